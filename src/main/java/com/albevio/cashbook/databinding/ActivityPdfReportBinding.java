/*
 * Gives typed access to the views of the PDF report screen: a static inflate or bind call turns
 * layout activity_pdf_report into an instance whose final fields hold its button, back image, list
 * and text views. Every inflate overload ends in ViewDataBinding.inflateInternal, and the
 * overloads without a component pass DataBindingUtil.getDefaultComponent().
 * ActivityPdfReportBindingImpl finds the views and passes them to the constructor, so the fields
 * are set once and stay fixed.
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
import androidx.recyclerview.widget.RecyclerView;

import com.albevio.cashbook.R;

/**
 * View holder for R.layout.activity_pdf_report. Each field is the view with the matching ID.
 */
public abstract class ActivityPdfReportBinding extends ViewDataBinding {
  @NonNull
  public final Button btnGeneratePdf;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerPdf;

  @NonNull
  public final TextView txtBookName;

  @NonNull
  public final TextView txtDateRange;

  @NonNull
  public final TextView txtNoRecord;

  @NonNull
  public final TextView txtTotalBalance;

  @NonNull
  public final TextView txtTotalCashIn;

  @NonNull
  public final TextView txtTotalCashOut;

  /**
   * Only subclasses call this; the first three arguments go unchanged to ViewDataBinding, and each
   * view argument is stored in the field of the same name.
   */
  protected ActivityPdfReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnGeneratePdf, ImageView imgBack, RecyclerView recyclerPdf, TextView txtBookName,
      TextView txtDateRange, TextView txtNoRecord, TextView txtTotalBalance,
      TextView txtTotalCashIn, TextView txtTotalCashOut) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGeneratePdf = btnGeneratePdf;
    this.imgBack = imgBack;
    this.recyclerPdf = recyclerPdf;
    this.txtBookName = txtBookName;
    this.txtDateRange = txtDateRange;
    this.txtNoRecord = txtNoRecord;
    this.txtTotalBalance = txtTotalBalance;
    this.txtTotalCashIn = txtTotalCashIn;
    this.txtTotalCashOut = txtTotalCashOut;
  }

  @NonNull
  public static ActivityPdfReportBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPdfReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_pdf_report through the library, which picks the binding class
    // from that layout ID.
    return ViewDataBinding.<ActivityPdfReportBinding>inflateInternal(inflater, R.layout.activity_pdf_report, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPdfReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPdfReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPdfReportBinding>inflateInternal(inflater, R.layout.activity_pdf_report, null, false, component);
  }

  /**
   * The view must be the root of activity_pdf_report, since the layout ID passed on selects the
   * binding to build.
   */
  public static ActivityPdfReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPdfReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPdfReportBinding)bind(component, view, R.layout.activity_pdf_report);
  }
}
