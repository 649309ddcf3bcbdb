/*
 * Typed holder for the views of the activity_chart layout. Its fields cover month navigation
 * (left, right, monthYearText, spinner) and chart sections that each have a container, a share
 * ImageView and a chart from the MPAndroidChart library. It also holds the ad card, its
 * placeholder and the included toolbar binding. The static inflate and bind factories all end in
 * ViewDataBinding calls keyed by R.layout.activity_chart. ActivityChartBindingImpl fills the
 * fields through the protected constructor.
 */
package com.albevio.cashbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.albevio.cashbook.R;

public abstract class ActivityChartBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardAdView;

  /**
   * Daily entries are drawn as a BarChart. It sits inside dailyEntryView together with
   * entrieDailyCountText and entrieDailyShare.
   */
  @NonNull
  public final BarChart dailyEntryBarChart;

  @NonNull
  public final LinearLayout dailyEntryView;

  @NonNull
  public final TextView entrieDailyCountText;

  @NonNull
  public final ImageView entrieDailyShare;

  @NonNull
  public final ImageView entrieMonthlyShare;

  @NonNull
  public final FrameLayout flAdplaceholder;

  @NonNull
  public final ImageView left;

  @NonNull
  public final TextView monthYearText;

  /**
   * A LineChart, placed inside monthlyEntryView next to entrieMonthlyShare.
   */
  @NonNull
  public final LineChart monthlyEntryLineChart;

  @NonNull
  public final LinearLayout monthlyEntryView;

  /**
   * Typed as a PieChart, inside moodCountView beside moodCountShare.
   */
  @NonNull
  public final PieChart moodCountBarChart;

  @NonNull
  public final ImageView moodCountShare;

  @NonNull
  public final LinearLayout moodCountView;

  @NonNull
  public final ImageView right;

  @NonNull
  public final Spinner spinner;

  /**
   * A nested toolbar binding, not a plain view. This binding registers it as a child in the
   * constructor.
   */
  @NonNull
  public final ToolbarBinding tools;

  @NonNull
  public final ImageView wordCountShare;

  @NonNull
  public final TextView wordCountText;

  @NonNull
  public final ImageView wordMonthlyCountShare;

  /**
   * A LineChart, inside wordMonthlyView beside wordMonthlyCountShare.
   */
  @NonNull
  public final LineChart wordMonthlyLineBarChart;

  @NonNull
  public final LinearLayout wordMonthlyView;

  /**
   * A BarChart, inside wordsView together with wordCountText and wordCountShare.
   */
  @NonNull
  public final BarChart wordsBarChart;

  @NonNull
  public final LinearLayout wordsView;

  protected ActivityChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardAdView, BarChart dailyEntryBarChart, LinearLayout dailyEntryView,
      TextView entrieDailyCountText, ImageView entrieDailyShare, ImageView entrieMonthlyShare,
      FrameLayout flAdplaceholder, ImageView left, TextView monthYearText,
      LineChart monthlyEntryLineChart, LinearLayout monthlyEntryView, PieChart moodCountBarChart,
      ImageView moodCountShare, LinearLayout moodCountView, ImageView right, Spinner spinner,
      ToolbarBinding tools, ImageView wordCountShare, TextView wordCountText,
      ImageView wordMonthlyCountShare, LineChart wordMonthlyLineBarChart,
      LinearLayout wordMonthlyView, BarChart wordsBarChart, LinearLayout wordsView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardAdView = cardAdView;
    this.dailyEntryBarChart = dailyEntryBarChart;
    this.dailyEntryView = dailyEntryView;
    this.entrieDailyCountText = entrieDailyCountText;
    this.entrieDailyShare = entrieDailyShare;
    this.entrieMonthlyShare = entrieMonthlyShare;
    this.flAdplaceholder = flAdplaceholder;
    this.left = left;
    this.monthYearText = monthYearText;
    this.monthlyEntryLineChart = monthlyEntryLineChart;
    this.monthlyEntryView = monthlyEntryView;
    this.moodCountBarChart = moodCountBarChart;
    this.moodCountShare = moodCountShare;
    this.moodCountView = moodCountView;
    this.right = right;
    this.spinner = spinner;
    this.tools = tools;
    // Placed right after tools is assigned, because it registers that field's binding as a child
    // of this one.
    setContainedBinding(this.tools);
    this.wordCountShare = wordCountShare;
    this.wordCountText = wordCountText;
    this.wordMonthlyCountShare = wordMonthlyCountShare;
    this.wordMonthlyLineBarChart = wordMonthlyLineBarChart;
    this.wordMonthlyView = wordMonthlyView;
    this.wordsBarChart = wordsBarChart;
    this.wordsView = wordsView;
  }

  @NonNull
  public static ActivityChartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is accepted. The non-deprecated overloads pass DataBindingUtil's default
    // instead.
    return ViewDataBinding.<ActivityChartBinding>inflateInternal(inflater, R.layout.activity_chart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must place getRoot() into a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChartBinding>inflateInternal(inflater, R.layout.activity_chart, null, false, component);
  }

  /**
   * Expects a view that is the root of an inflated activity_chart layout. The result is cast to
   * ActivityChartBinding.
   */
  public static ActivityChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChartBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityChartBinding)bind(component, view, R.layout.activity_chart);
  }
}
