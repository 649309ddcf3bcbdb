/*
 * Binds layout custom_toolbar, which exposes no view fields or variables, so an instance serves
 * only to inflate or wrap that layout and reach its root. The inflate overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and end in
 * ViewDataBinding.inflateInternal.
 */
package com.albevio.cashbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevio.cashbook.R;

public abstract class CustomToolbarBinding extends ViewDataBinding {
  /**
   * Only the three base-class values are passed; no views are stored here.
   */
  protected CustomToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attachToRoot act as in LayoutInflater: with true, the root is added to the
    // parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CustomToolbarBinding>inflateInternal(inflater, R.layout.custom_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CustomToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CustomToolbarBinding>inflateInternal(inflater, R.layout.custom_toolbar, null, false, component);
  }

  /**
   * The view must be the root of custom_toolbar for the cast to succeed.
   */
  public static CustomToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CustomToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomToolbarBinding)bind(component, view, R.layout.custom_toolbar);
  }
}
