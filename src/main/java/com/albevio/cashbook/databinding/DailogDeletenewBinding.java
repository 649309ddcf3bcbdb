/*
 * Gives typed access to the delete dialog's cancel, delete and OK text views in layout
 * dailog_deletenew. A caller obtains an instance through inflate, optionally into a parent, or
 * through bind on an existing root; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the three views once through the
 * protected constructor.
 */
package com.albevio.cashbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevio.cashbook.R;

/**
 * Abstract, so instances come only from the static factories.
 */
public abstract class DailogDeletenewBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtDelete;

  @NonNull
  public final TextView txtOk;

  /**
   * Views arrive in the order txtCancel, txtDelete, txtOk.
   */
  protected DailogDeletenewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtCancel, TextView txtDelete, TextView txtOk) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtCancel = txtCancel;
    this.txtDelete = txtDelete;
    this.txtOk = txtOk;
  }

  @NonNull
  public static DailogDeletenewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new root to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DailogDeletenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DailogDeletenewBinding>inflateInternal(inflater, R.layout.dailog_deletenew, root, attachToRoot, component);
  }

  @NonNull
  public static DailogDeletenewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DailogDeletenewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached from any parent.
    return ViewDataBinding.<DailogDeletenewBinding>inflateInternal(inflater, R.layout.dailog_deletenew, null, false, component);
  }

  public static DailogDeletenewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailogDeletenewBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only when view is the root of dailog_deletenew.
    return (DailogDeletenewBinding)bind(component, view, R.layout.dailog_deletenew);
  }
}
