package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads: it hands over the app's own mapper.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.albevio.cashbook.DataBinderMapperImpl());
  }
}
