/*
 * Declares typed, final references to thirteen views of R.layout.dailog_new and a row field of
 * type Transactions that the layout shows. A subclass sets the views through the constructor and
 * implements setRowModel; in DailogNewBindingImpl that call fills the amount, remarks and date
 * views on the next rebind. The static inflate overloads inflate the layout and bind wraps an
 * inflated view. The overloads without a component pass DataBindingUtil's default component to the
 * deprecated ones.
 */
package com.albevio.cashbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevio.cashbook.R;
import com.albevio.cashbook.dbhelper.transaction.Transactions;

public abstract class DailogNewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCreateTransactions;

  @NonNull
  public final Button btnDeleteTransactions;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etRemarks;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final LinearLayout linCalOpen;

  @NonNull
  public final LinearLayout linRadios;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rdCashIn;

  @NonNull
  public final RadioButton rdCashOut;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textInOut;

  @NonNull
  public final TextView txtDate;

  /**
   * Written by setRowModel and read when the views are rebound; null until a row is set.
   */
  @Bindable
  protected Transactions mRowModel;

  /**
   * Each view arrives already cast to its field's type, in this exact order; a subclass that swaps
   * two views of the same type, such as etAmount and etRemarks, compiles but wires the wrong view.
   */
  protected DailogNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCreateTransactions, Button btnDeleteTransactions, EditText etAmount,
      EditText etRemarks, ImageView imgShare, LinearLayout linCalOpen, LinearLayout linRadios,
      RadioGroup radioGroup, RadioButton rdCashIn, RadioButton rdCashOut, TextView text,
      TextView textInOut, TextView txtDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateTransactions = btnCreateTransactions;
    this.btnDeleteTransactions = btnDeleteTransactions;
    this.etAmount = etAmount;
    this.etRemarks = etRemarks;
    this.imgShare = imgShare;
    this.linCalOpen = linCalOpen;
    this.linRadios = linRadios;
    this.radioGroup = radioGroup;
    this.rdCashIn = rdCashIn;
    this.rdCashOut = rdCashOut;
    this.text = text;
    this.textInOut = textInOut;
    this.txtDate = txtDate;
  }

  @NonNull
  public static DailogNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters; when it is true, the new
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DailogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DailogNewBinding>inflateInternal(inflater, R.layout.dailog_new, root, attachToRoot, component);
  }

  @NonNull
  public static DailogNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DailogNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // parent.
    return ViewDataBinding.<DailogNewBinding>inflateInternal(inflater, R.layout.dailog_new, null, false, component);
  }

  public static DailogNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailogNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (DailogNewBinding)bind(component, view, R.layout.dailog_new);
  }

  /**
   * The implementation stores the row, sets dirty bit 0x1 and requests a rebind; a null row blanks
   * the three bound views on the next pass.
   */
  public abstract void setRowModel(@Nullable Transactions rowModel);

  @Nullable
  public Transactions getRowModel() {
    // Returns the stored reference itself, not a copy.
    return mRowModel;
  }
}
