/*
 * Typed holder for the views of the activity_calendar layout. It exposes the calendar picker, the
 * ad card and its placeholder, the recycler list and the included toolbar binding as final fields.
 * Every static inflate and bind factory ends in a ViewDataBinding call keyed by
 * R.layout.activity_calendar. ActivityCalendarBindingImpl supplies the actual view instances to
 * the protected constructor.
 */
package com.albevio.cashbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.albevio.cashbook.R;
import com.albevio.cashbook.utils.RobotoCalendarView;

public abstract class ActivityCalendarBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardAdView;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final RecyclerView recyclerCalendar;

  @NonNull
  public final RobotoCalendarView robotoCalendarPicker;

  /**
   * A nested binding for the included toolbar, not a plain view. Its rebinding is driven from this
   * binding.
   */
  @NonNull
  public final ToolbarBinding tools;

  /**
   * _localFieldCount is the number of observed fields that the subclass tracks.
   * ActivityCalendarBindingImpl passes 1, for the toolbar.
   */
  protected ActivityCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardAdView, FrameLayout flAdplaceholder, RecyclerView recyclerCalendar,
      RobotoCalendarView robotoCalendarPicker, ToolbarBinding tools) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAdView = cardAdView;
    this.flAdplaceholder = flAdplaceholder;
    this.recyclerCalendar = recyclerCalendar;
    this.robotoCalendarPicker = robotoCalendarPicker;
    this.tools = tools;
    // Must run after tools is assigned, because it registers that field's binding as a child of
    // this one.
    setContainedBinding(this.tools);
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is allowed. The default from DataBindingUtil is what the non-deprecated
    // overloads pass.
    return ViewDataBinding.<ActivityCalendarBinding>inflateInternal(inflater, R.layout.activity_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCalendarBinding>inflateInternal(inflater, R.layout.activity_calendar, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_calendar layout. The result is cast to this
   * type.
   */
  public static ActivityCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCalendarBinding)bind(component, view, R.layout.activity_calendar);
  }
}
