/*
 * Holds final, non-null references to two Buttons, two LinearLayouts and two TextViews of
 * R.layout.dailog_filternew, each assigned once through the constructor by a subclass. The static
 * inflate overloads create a binding by inflating that layout, and bind wraps a view already
 * inflated from it. The overloads without a component pass DataBindingUtil's default component to
 * the deprecated ones, which take it as a plain Object and call into ViewDataBinding.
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

public abstract class DailogFilternewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final LinearLayout linEndDate;

  @NonNull
  public final LinearLayout linStartDate;

  @NonNull
  public final TextView txtEndDate;

  @NonNull
  public final TextView txtStartDate;

  /**
   * Subclasses pass each view already cast, in this parameter order; since the fields are final,
   * they cannot be rewired after construction.
   */
  protected DailogFilternewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnOk, LinearLayout linEndDate, LinearLayout linStartDate,
      TextView txtEndDate, TextView txtStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.linEndDate = linEndDate;
    this.linStartDate = linStartDate;
    this.txtEndDate = txtEndDate;
    this.txtStartDate = txtStartDate;
  }

  @NonNull
  public static DailogFilternewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DailogFilternewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters; when it is true, the
    // inflated view is also added to root.
    return ViewDataBinding.<DailogFilternewBinding>inflateInternal(inflater, R.layout.dailog_filternew, root, attachToRoot, component);
  }

  @NonNull
  public static DailogFilternewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DailogFilternewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the returned root carries no layout
    // parameters from a parent.
    return ViewDataBinding.<DailogFilternewBinding>inflateInternal(inflater, R.layout.dailog_filternew, null, false, component);
  }

  public static DailogFilternewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DailogFilternewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of this layout.
    return (DailogFilternewBinding)bind(component, view, R.layout.dailog_filternew);
  }
}
