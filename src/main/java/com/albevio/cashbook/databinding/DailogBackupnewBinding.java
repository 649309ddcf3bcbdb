/*
 * Gives typed access to the backup dialog's two text views, RestoreBackup and takeBackup, from
 * layout dailog_backupnew. Every inflate overload reaches ViewDataBinding.inflateInternal, those
 * without a component passing DataBindingUtil.getDefaultComponent(), and bind wraps a view that
 * already holds the layout. DailogBackupnewBindingImpl passes the found views into the protected
 * constructor once.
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

public abstract class DailogBackupnewBinding extends ViewDataBinding {
  @NonNull
  public final TextView RestoreBackup;

  @NonNull
  public final TextView takeBackup;

  /**
   * RestoreBackup comes before takeBackup here, the reverse of their slot numbers in the subclass.
   */
  protected DailogBackupnewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView RestoreBackup, TextView takeBackup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RestoreBackup = RestoreBackup;
    this.takeBackup = takeBackup;
  }

  @NonNull
  public static DailogBackupnewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new root to root right away; false only borrows its layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DailogBackupnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DailogBackupnewBinding>inflateInternal(inflater, R.layout.dailog_backupnew, root, attachToRoot, component);
  }

  @NonNull
  public static DailogBackupnewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DailogBackupnewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller places the returned root.
    return ViewDataBinding.<DailogBackupnewBinding>inflateInternal(inflater, R.layout.dailog_backupnew, null, false, component);
  }

  public static DailogBackupnewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailogBackupnewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID picks the binding, so the view must be this layout's root.
    return (DailogBackupnewBinding)bind(component, view, R.layout.dailog_backupnew);
  }
}
