/*
 * Holds the views of the cash book dialog (two buttons, a name field and a text view) together
 * with the CashBook shown in it. Instances come from inflate or bind on layout
 * create_cashbook_dialog, with the default component filled in when none is given. setRowModel is
 * abstract so the subclass can mark the binding dirty and rebind, and getRowModel returns whatever
 * was last set, or null.
 */
package com.albevio.cashbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevio.cashbook.R;
import com.albevio.cashbook.dbhelper.cashbook.CashBook;

/**
 * Abstract base whose final view fields are filled once by the subclass constructor.
 */
public abstract class CreateCashbookDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCreateCashBook;

  @NonNull
  public final Button btnDeleteCashBook;

  @NonNull
  public final EditText etBookName;

  @NonNull
  public final TextView text;

  @Bindable
  protected CashBook mRowModel;

  /**
   * Argument order is create button, delete button, name field, text view.
   */
  protected CreateCashbookDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCreateCashBook, Button btnDeleteCashBook, EditText etBookName, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateCashBook = btnCreateCashBook;
    this.btnDeleteCashBook = btnDeleteCashBook;
    this.etBookName = etBookName;
    this.text = text;
  }

  @NonNull
  public static CreateCashbookDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreateCashbookDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CreateCashbookDialogBinding>inflateInternal(inflater, R.layout.create_cashbook_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CreateCashbookDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CreateCashbookDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CreateCashbookDialogBinding>inflateInternal(inflater, R.layout.create_cashbook_dialog, null, false, component);
  }

  public static CreateCashbookDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CreateCashbookDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (CreateCashbookDialogBinding)bind(component, view, R.layout.create_cashbook_dialog);
  }

  /**
   * The subclass stores the value and schedules a rebind that copies its book name into
   * etBookName.
   */
  public abstract void setRowModel(@Nullable CashBook rowModel);

  /**
   * Returns null until a model is set.
   */
  @Nullable
  public CashBook getRowModel() {
    return mRowModel;
  }
}
