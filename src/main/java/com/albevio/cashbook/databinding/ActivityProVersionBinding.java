/*
 * Gives typed access to the pro version screen's buy button, close image and status text, created
 * by inflating layout activity_pro_version or by binding an existing view of it. The inflate
 * overloads without a component pass DataBindingUtil.getDefaultComponent(), and all of them reach
 * ViewDataBinding.inflateInternal, while bind goes through ViewDataBinding.bind.
 * ActivityProVersionBindingImpl supplies the three views once through the protected constructor.
 */
package com.albevio.cashbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevio.cashbook.R;

/**
 * View holder for R.layout.activity_pro_version. Each field is the view with the matching ID.
 */
public abstract class ActivityProVersionBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBuy;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtStatus;

  /**
   * The three views arrive in the order btnBuy, imgClose, txtStatus and are stored unchanged.
   */
  protected ActivityProVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnBuy, ImageView imgClose, TextView txtStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.imgClose = imgClose;
    this.txtStatus = txtStatus;
  }

  @NonNull
  public static ActivityProVersionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot true adds the inflated root to it at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityProVersionBinding>inflateInternal(inflater, R.layout.activity_pro_version, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityProVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the returned root unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityProVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityProVersionBinding>inflateInternal(inflater, R.layout.activity_pro_version, null, false, component);
  }

  public static ActivityProVersionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityProVersionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of activity_pro_version, because that layout
    // ID selects the binding that is built.
    return (ActivityProVersionBinding)bind(component, view, R.layout.activity_pro_version);
  }
}
