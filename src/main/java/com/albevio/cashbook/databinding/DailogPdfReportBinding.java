/*
 * Holds final, non-null references to two Buttons, two LinearLayouts and two TextViews of
 * R.layout.dailog_pdf_report, each set once through the constructor by a subclass. The static
 * inflate overloads inflate that layout, and bind wraps a view already inflated from it. The
 * overloads without a component pass DataBindingUtil's default component to the deprecated ones,
 * which take it as a plain Object and call into ViewDataBinding.
 */
package com.albevio.cashbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.albevio.cashbook.R;

public abstract class DailogPdfReportBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPdfCancel;

  @NonNull
  public final Button btnPdfOk;

  @NonNull
  public final LinearLayout linPdfEndDate;

  @NonNull
  public final LinearLayout linPdfStartDate;

  @NonNull
  public final TextView txtPdfEndDate;

  @NonNull
  public final TextView txtPdfStartDate;

  /**
   * Views must come already cast and in this order; two parameters of the same type, such as
   * txtPdfEndDate and txtPdfStartDate, can be swapped by a subclass without a compile error.
   */
  protected DailogPdfReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPdfCancel, Button btnPdfOk, LinearLayout linPdfEndDate,
      LinearLayout linPdfStartDate, TextView txtPdfEndDate, TextView txtPdfStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPdfCancel = btnPdfCancel;
    this.btnPdfOk = btnPdfOk;
    this.linPdfEndDate = linPdfEndDate;
    this.linPdfStartDate = linPdfStartDate;
    this.txtPdfEndDate = txtPdfEndDate;
    this.txtPdfStartDate = txtPdfStartDate;
  }

  @NonNull
  public static DailogPdfReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DailogPdfReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters; with true, the new view is
    // also added to it.
    return ViewDataBinding.<DailogPdfReportBinding>inflateInternal(inflater, R.layout.dailog_pdf_report, root, attachToRoot, component);
  }

  @NonNull
  public static DailogPdfReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DailogPdfReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // parent.
    return ViewDataBinding.<DailogPdfReportBinding>inflateInternal(inflater, R.layout.dailog_pdf_report, null, false, component);
  }

  public static DailogPdfReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailogPdfReportBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (DailogPdfReportBinding)bind(component, view, R.layout.dailog_pdf_report);
  }
}
