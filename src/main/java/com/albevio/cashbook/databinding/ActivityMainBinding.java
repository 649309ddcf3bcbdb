/*
 * Typed holder for the views of the activity_main layout, together with one bindable Trans
 * variable named rowModel. Its fields cover the drawer (drawerLayout, imgDrawer, linDrawerTop,
 * recyclerDrawer), the main list and its empty-state text, the cash-in and cash-out cards, three
 * totals TextViews, the ad containers and the included toolbar binding. The static inflate and
 * bind factories all end in ViewDataBinding calls keyed by R.layout.activity_main. Subclasses fill
 * the fields through the protected constructor and implement setRowModel.
 */
package com.albevio.cashbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.albevio.cashbook.R;
import com.albevio.cashbook.model.Trans;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adViewContainer;

  @NonNull
  public final CardView btnCashIn;

  @NonNull
  public final CardView btnCashOut;

  /**
   * The drawer container. recyclerDrawer and linDrawerTop are separate fields, so they can be
   * reached without searching inside it.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final FrameLayout frmAdView;

  @NonNull
  public final ImageView imgDrawer;

  @NonNull
  public final LinearLayout linDrawerTop;

  @NonNull
  public final RelativeLayout linMain;

  @NonNull
  public final LinearLayout linbtns;

  @NonNull
  public final LinearLayout llAdBack;

  @NonNull
  public final RecyclerView recyclerDrawer;

  /**
   * The main list. txtNoRecord is a separate field that sits alongside it in the same layout.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested toolbar binding, not a plain view. The constructor links it to this binding as a
   * child.
   */
  @NonNull
  public final ToolbarBinding tools;

  /**
   * txtBalance, txtExpense and txtIncome are plain TextViews. This class writes no text to them.
   */
  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView txtExpense;

  @NonNull
  public final TextView txtIncome;

  @NonNull
  public final TextView txtNoRecord;

  /**
   * getRowModel reads this value. Only subclasses write it, through the abstract setRowModel. It
   * stays null until that setter is called.
   */
  @Bindable
  protected Trans mRowModel;

  /**
   * The views are passed in the ASCII order of their names, from adViewContainer to txtNoRecord,
   * and each is stored unchanged. _localFieldCount tells the base class how many observed fields
   * the subclass tracks.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adViewContainer, CardView btnCashIn, CardView btnCashOut, DrawerLayout drawerLayout,
      FrameLayout frameLayout, FrameLayout frmAdView, ImageView imgDrawer,
      LinearLayout linDrawerTop, RelativeLayout linMain, LinearLayout linbtns,
      LinearLayout llAdBack, RecyclerView recyclerDrawer, RecyclerView recyclerView,
      ToolbarBinding tools, TextView txtBalance, TextView txtExpense, TextView txtIncome,
      TextView txtNoRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adViewContainer = adViewContainer;
    this.btnCashIn = btnCashIn;
    this.btnCashOut = btnCashOut;
    this.drawerLayout = drawerLayout;
    this.frameLayout = frameLayout;
    this.frmAdView = frmAdView;
    this.imgDrawer = imgDrawer;
    this.linDrawerTop = linDrawerTop;
    this.linMain = linMain;
    this.linbtns = linbtns;
    this.llAdBack = llAdBack;
    this.recyclerDrawer = recyclerDrawer;
    this.recyclerView = recyclerView;
    this.tools = tools;
    // Must come after tools is assigned, because it registers that field's binding as a child.
    setContainedBinding(this.tools);
    this.txtBalance = txtBalance;
    this.txtExpense = txtExpense;
    this.txtIncome = txtIncome;
    this.txtNoRecord = txtNoRecord;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null component is accepted. The non-deprecated overloads supply DataBindingUtil's default.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller adds getRoot() to a window or
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_main layout. The result is cast to
   * ActivityMainBinding.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }

  /**
   * Null is accepted. The implementing subclass decides how the value is stored and how dependent
   * views are refreshed.
   */
  public abstract void setRowModel(@Nullable Trans mRowModel);

  @Nullable
  public Trans getRowModel() {
    return mRowModel;
  }
}
