/*
 * Gives typed access to the views of the row_transactions layout and holds the Transactions model
 * that one row shows. The inflate overloads create the view tree and its binding together, either
 * under a parent or detached. The bind overloads attach a binding to a view that already holds
 * this layout. Overloads without a component pass DataBindingUtil's default component. A subclass
 * implements setRowModel, which stores the model in mRowModel and schedules a rebind; getRowModel
 * reads the same field back.
 */
package com.albevio.cashbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevio.cashbook.R;
import com.albevio.cashbook.dbhelper.transaction.Transactions;

public abstract class RowTransactionsBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtCashInOut;

  /**
   * Bindable so the layout can refer to it as rowModel; setRowModel assigns it and getRowModel
   * returns it.
   */
  @Bindable
  protected Transactions mRowModel;

  /**
   * Both view fields are final and are filled once here, in the order the subclass passes them.
   */
  protected RowTransactionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtBalance, TextView txtCashInOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtBalance = txtBalance;
    this.txtCashInOut = txtCashInOut;
  }

  @NonNull
  public static RowTransactionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters, which suits rows that an
    // adapter adds itself.
    return ViewDataBinding.<RowTransactionsBinding>inflateInternal(inflater, R.layout.row_transactions, root, attachToRoot, component);
  }

  @NonNull
  public static RowTransactionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RowTransactionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowTransactionsBinding>inflateInternal(inflater, R.layout.row_transactions, null, false, component);
  }

  public static RowTransactionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowTransactionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from row_transactions, because the lookup goes by
    // that layout id.
    return (RowTransactionsBinding)bind(component, view, R.layout.row_transactions);
  }

  public abstract void setRowModel(@Nullable Transactions rowModel);

  @Nullable
  public Transactions getRowModel() {
    return mRowModel;
  }
}
