/*
 * Resolves this app's data-bound layouts to their binding classes and translates between layout
 * tag strings, layout resource ids and binding variable ids. getDataBinder turns a layout resource
 * id into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's
 * tag against the expected "layout/<name>_0" string before it constructs the matching binding.
 * getLayoutId goes the other way through InnerLayoutIdLookup, and convertBrIdToString reads names
 * from InnerBrLookup, which mirrors the BR constants. The lookup tables are filled in static
 * initializers and only read afterwards, and collectDependencies adds the base adapters library's
 * mapper.
 */
package com.albevio.cashbook;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.albevio.cashbook.databinding.ActivityCalendarBindingImpl;
import com.albevio.cashbook.databinding.ActivityChartBindingImpl;
import com.albevio.cashbook.databinding.ActivityMainBindingImpl;
import com.albevio.cashbook.databinding.ActivityPdfReportBindingImpl;
import com.albevio.cashbook.databinding.ActivityProVersionBindingImpl;
import com.albevio.cashbook.databinding.CreateCashbookDialogBindingImpl;
import com.albevio.cashbook.databinding.CustomToolbarBindingImpl;
import com.albevio.cashbook.databinding.DailogBackupnewBindingImpl;
import com.albevio.cashbook.databinding.DailogDeletenewBindingImpl;
import com.albevio.cashbook.databinding.DailogFilternewBindingImpl;
import com.albevio.cashbook.databinding.DailogNewBindingImpl;
import com.albevio.cashbook.databinding.DailogPdfReportBindingImpl;
import com.albevio.cashbook.databinding.DialogCashInOutBindingImpl;
import com.albevio.cashbook.databinding.RowPdfreportBindingImpl;
import com.albevio.cashbook.databinding.RowTransactionsBindingImpl;
import com.albevio.cashbook.databinding.SpinnerItemBindingImpl;
import com.albevio.cashbook.databinding.SpinnerOpenBindingImpl;
import com.albevio.cashbook.databinding.ToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean the layout is not handled by this mapper.
   */
  private static final int LAYOUT_ACTIVITYCALENDAR = 1;

  private static final int LAYOUT_ACTIVITYCHART = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYPDFREPORT = 4;

  private static final int LAYOUT_ACTIVITYPROVERSION = 5;

  private static final int LAYOUT_CREATECASHBOOKDIALOG = 6;

  private static final int LAYOUT_CUSTOMTOOLBAR = 7;

  private static final int LAYOUT_DAILOGBACKUPNEW = 8;

  private static final int LAYOUT_DAILOGDELETENEW = 9;

  private static final int LAYOUT_DAILOGFILTERNEW = 10;

  private static final int LAYOUT_DAILOGNEW = 11;

  private static final int LAYOUT_DAILOGPDFREPORT = 12;

  private static final int LAYOUT_DIALOGCASHINOUT = 13;

  private static final int LAYOUT_ROWPDFREPORT = 14;

  private static final int LAYOUT_ROWTRANSACTIONS = 15;

  private static final int LAYOUT_SPINNERITEM = 16;

  private static final int LAYOUT_SPINNEROPEN = 17;

  private static final int LAYOUT_TOOLBAR = 18;

  /**
   * Keyed by R.layout resource id, with the LAYOUT_ constants as values; the capacity of 18
   * matches the number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);

  static {
    // Each resource id must map to the LAYOUT_ constant whose case in getDataBinder builds that
    // layout's binding; a wrong pairing would run the wrong tag check and throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_calendar, LAYOUT_ACTIVITYCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chart, LAYOUT_ACTIVITYCHART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pdf_report, LAYOUT_ACTIVITYPDFREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro_version, LAYOUT_ACTIVITYPROVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_cashbook_dialog, LAYOUT_CREATECASHBOOKDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_toolbar, LAYOUT_CUSTOMTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dailog_backupnew, LAYOUT_DAILOGBACKUPNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dailog_deletenew, LAYOUT_DAILOGDELETENEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dailog_filternew, LAYOUT_DAILOGFILTERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dailog_new, LAYOUT_DAILOGNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dailog_pdf_report, LAYOUT_DAILOGPDFREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cash_in_out, LAYOUT_DIALOGCASHINOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_pdfreport, LAYOUT_ROWPDFREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_transactions, LAYOUT_ROWTRANSACTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_item, LAYOUT_SPINNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.spinner_open, LAYOUT_SPINNEROPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View view,
      int layoutId) {
    // An id that is not in the table, such as a layout from another module, gives 0 here, skips
    // the whole block and ends at return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is checked before the switch so that a tagless root of a known layout fails with
      // its own message instead of a tag mismatch.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case compares the tag with the one string its layout's root carries, e.g.
      // "layout/activity_main_0" for activity_main; any other tag throws IllegalArgumentException
      // instead of returning null, so a wrong view passed for a known layout is reported at once.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCALENDAR: {
          if ("layout/activity_calendar_0".equals(tag)) {
            return new ActivityCalendarBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHART: {
          if ("layout/activity_chart_0".equals(tag)) {
            return new ActivityChartBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_chart is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPDFREPORT: {
          if ("layout/activity_pdf_report_0".equals(tag)) {
            return new ActivityPdfReportBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPROVERSION: {
          if ("layout/activity_pro_version_0".equals(tag)) {
            return new ActivityProVersionBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pro_version is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATECASHBOOKDIALOG: {
          if ("layout/create_cashbook_dialog_0".equals(tag)) {
            return new CreateCashbookDialogBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for create_cashbook_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CUSTOMTOOLBAR: {
          if ("layout/custom_toolbar_0".equals(tag)) {
            return new CustomToolbarBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for custom_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_DAILOGBACKUPNEW: {
          if ("layout/dailog_backupnew_0".equals(tag)) {
            return new DailogBackupnewBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for dailog_backupnew is invalid. Received: " + tag);
        }
        case  LAYOUT_DAILOGDELETENEW: {
          if ("layout/dailog_deletenew_0".equals(tag)) {
            return new DailogDeletenewBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for dailog_deletenew is invalid. Received: " + tag);
        }
        case  LAYOUT_DAILOGFILTERNEW: {
          if ("layout/dailog_filternew_0".equals(tag)) {
            return new DailogFilternewBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for dailog_filternew is invalid. Received: " + tag);
        }
        case  LAYOUT_DAILOGNEW: {
          if ("layout/dailog_new_0".equals(tag)) {
            return new DailogNewBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for dailog_new is invalid. Received: " + tag);
        }
        case  LAYOUT_DAILOGPDFREPORT: {
          if ("layout/dailog_pdf_report_0".equals(tag)) {
            return new DailogPdfReportBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for dailog_pdf_report is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCASHINOUT: {
          if ("layout/dialog_cash_in_out_0".equals(tag)) {
            return new DialogCashInOutBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cash_in_out is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPDFREPORT: {
          if ("layout/row_pdfreport_0".equals(tag)) {
            return new RowPdfreportBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_pdfreport is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTRANSACTIONS: {
          if ("layout/row_transactions_0".equals(tag)) {
            return new RowTransactionsBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for row_transactions is invalid. Received: " + tag);
        }
        case  LAYOUT_SPINNERITEM: {
          if ("layout/spinner_item_0".equals(tag)) {
            return new SpinnerItemBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for spinner_item is invalid. Received: " + tag);
        }
        case  LAYOUT_SPINNEROPEN: {
          if ("layout/spinner_open_0".equals(tag)) {
            return new SpinnerOpenBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for spinner_open is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBAR: {
          if ("layout/toolbar_0".equals(tag)) {
            return new ToolbarBindingImpl(mapperComponent, view);
          }
          throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
        }
      }
    }
    // Only reached for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, because every local id from 1
    // to 18 has a case that either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent mapperComponent, View[] views,
      int layoutId) {
    // A null or empty array yields null before any lookup, which also keeps views[0] below from
    // failing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is read, and it must be non-null once the layout id is
      // known.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so no layout here is built from several roots, and a known id
      // with a tagged first view still ends at return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the same result as a tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    // The tag must match exactly, e.g. "layout/toolbar_0" gives R.layout.toolbar; the map sits in
    // a nested class, so it is built only when this method first reads it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // For example 0 gives "_all" and 1 gives "rowModel"; any other id gives null, since
    // SparseArray.get returns null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single mapper added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the base adapters library's mapper as the one dependency this mapper reports.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Names of binding variables indexed by BR id; each entry must match its constant in BR, or
   * convertBrIdToString reports the wrong name.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "rowModel");
    }
  }

  /**
   * Maps each root tag string to its R.layout id; every key must equal the tag tested in
   * getDataBinder for the same layout, so that getLayoutId and getDataBinder agree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(18);

    static {
      sKeys.put("layout/activity_calendar_0", R.layout.activity_calendar);
      sKeys.put("layout/activity_chart_0", R.layout.activity_chart);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_pdf_report_0", R.layout.activity_pdf_report);
      sKeys.put("layout/activity_pro_version_0", R.layout.activity_pro_version);
      sKeys.put("layout/create_cashbook_dialog_0", R.layout.create_cashbook_dialog);
      sKeys.put("layout/custom_toolbar_0", R.layout.custom_toolbar);
      sKeys.put("layout/dailog_backupnew_0", R.layout.dailog_backupnew);
      sKeys.put("layout/dailog_deletenew_0", R.layout.dailog_deletenew);
      sKeys.put("layout/dailog_filternew_0", R.layout.dailog_filternew);
      sKeys.put("layout/dailog_new_0", R.layout.dailog_new);
      sKeys.put("layout/dailog_pdf_report_0", R.layout.dailog_pdf_report);
      sKeys.put("layout/dialog_cash_in_out_0", R.layout.dialog_cash_in_out);
      sKeys.put("layout/row_pdfreport_0", R.layout.row_pdfreport);
      sKeys.put("layout/row_transactions_0", R.layout.row_transactions);
      sKeys.put("layout/spinner_item_0", R.layout.spinner_item);
      sKeys.put("layout/spinner_open_0", R.layout.spinner_open);
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
    }
  }
}
