/*
 * Holds the views of the spinner_open layout: the root LinearLayout linMain, the text
 * txtCashBookName, and the images imgEdit and imgCreate. The layout has no variables, so callers
 * set text and listeners on these fields directly. The inflate overloads create the tree and its
 * binding together, either attached to a parent or detached. bind wraps an existing spinner_open
 * view. Overloads without a component use DataBindingUtil's default.
 */
package com.albevio.cashbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevio.cashbook.R;

public abstract class SpinnerOpenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCreate;

  @NonNull
  public final ImageView imgEdit;

  @NonNull
  public final LinearLayout linMain;

  @NonNull
  public final TextView txtCashBookName;

  /**
   * All four fields are final and are stored in the order the subclass supplies them, so they stay
   * fixed for the binding's life.
   */
  protected SpinnerOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCreate, ImageView imgEdit, LinearLayout linMain, TextView txtCashBookName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCreate = imgCreate;
    this.imgEdit = imgEdit;
    this.linMain = linMain;
    this.txtCashBookName = txtCashBookName;
  }

  @NonNull
  public static SpinnerOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpinnerOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SpinnerOpenBinding>inflateInternal(inflater, R.layout.spinner_open, root, attachToRoot, component);
  }

  @NonNull
  public static SpinnerOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SpinnerOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root gets no parent layout parameters until it is added to a view
    // group.
    return ViewDataBinding.<SpinnerOpenBinding>inflateInternal(inflater, R.layout.spinner_open, null, false, component);
  }

  public static SpinnerOpenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SpinnerOpenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails if the view was not inflated from spinner_open.
    return (SpinnerOpenBinding)bind(component, view, R.layout.spinner_open);
  }
}
