/*
 * A subclass fills the row's text views from mRowModel: setRowModel is abstract, and in
 * RowPdfreportBindingImpl it stores the row and schedules a rebind. The static inflate overloads
 * create a new binding, and bind wraps an inflated view. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones.
 */
package com.albevio.cashbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevio.cashbook.R;
import com.albevio.cashbook.model.PDFReport;

/**
 * View holder for R.layout.row_pdfreport. Its views have no IDs; they show the layout variable
 * rowModel, of type PDFReport.
 */
public abstract class RowPdfreportBinding extends ViewDataBinding {
  /**
   * Null until setRowModel runs; a null row leaves the five text views blank on the subclass's
   * next pass.
   */
  @Bindable
  protected PDFReport mRowModel;

  protected RowPdfreportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No views are passed up, since none have ids; the subclass reaches them through its own
    // slots.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setRowModel(@Nullable PDFReport mRowModel);

  @Nullable
  public PDFReport getRowModel() {
    // Returns the stored reference, not a copy.
    return mRowModel;
  }

  @NonNull
  public static RowPdfreportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowPdfreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowPdfreportBinding>inflateInternal(inflater, R.layout.row_pdfreport, root, attachToRoot, component);
  }

  @NonNull
  public static RowPdfreportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowPdfreportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root gets no parent layout parameters.
    return ViewDataBinding.<RowPdfreportBinding>inflateInternal(inflater, R.layout.row_pdfreport, null, false, component);
  }

  public static RowPdfreportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowPdfreportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (RowPdfreportBinding)bind(component, view, R.layout.row_pdfreport);
  }
}
