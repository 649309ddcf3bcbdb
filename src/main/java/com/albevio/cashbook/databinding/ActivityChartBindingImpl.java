/*
 * Concrete binding for activity_chart. It collects 25 slots from the inflated tree, passes 23 of
 * them (slots 1 to 24 except 0 and with the toolbar at 1) to the parent constructor, and keeps
 * slot 0 as the root LinearLayout. A dirty-flag bitmask, written by invalidateAll and
 * onChangeTools and cleared by executeBindings, records pending work. The only binding work is
 * forwarding to the included toolbar binding. The lifecycle owner and the invalidation are also
 * passed on to it.
 */
package com.albevio.cashbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.albevio.cashbook.BR;
import com.albevio.cashbook.R;

public class ActivityChartBindingImpl extends ActivityChartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 25 slots: 0 is the root, 1 holds the included toolbar's binding, and 2 to 24 hold views
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        // Declares that the root, at index 0, includes the "toolbar" layout, and that its binding
        // goes into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        // Each id maps to the slot that the private constructor casts. For example R.id.cardAdView
        // maps to 10, which becomes the first constructor argument, a CardView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.left, 2);
        sViewsWithIds.put(R.id.monthYearText, 3);
        sViewsWithIds.put(R.id.right, 4);
        sViewsWithIds.put(R.id.spinner, 5);
        sViewsWithIds.put(R.id.dailyEntryView, 6);
        sViewsWithIds.put(R.id.entrieDailyCountText, 7);
        sViewsWithIds.put(R.id.entrieDailyShare, 8);
        sViewsWithIds.put(R.id.dailyEntryBarChart, 9);
        sViewsWithIds.put(R.id.cardAdView, 10);
        sViewsWithIds.put(R.id.fl_adplaceholder, 11);
        sViewsWithIds.put(R.id.monthlyEntryView, 12);
        sViewsWithIds.put(R.id.entrieMonthlyShare, 13);
        sViewsWithIds.put(R.id.monthlyEntryLineChart, 14);
        sViewsWithIds.put(R.id.wordsView, 15);
        sViewsWithIds.put(R.id.wordCountText, 16);
        sViewsWithIds.put(R.id.wordCountShare, 17);
        sViewsWithIds.put(R.id.wordsBarChart, 18);
        sViewsWithIds.put(R.id.wordMonthlyView, 19);
        sViewsWithIds.put(R.id.wordMonthlyCountShare, 20);
        sViewsWithIds.put(R.id.wordMonthlyLineBarChart, 21);
        sViewsWithIds.put(R.id.moodCountView, 22);
        sViewsWithIds.put(R.id.moodCountShare, 23);
        sViewsWithIds.put(R.id.moodCountBarChart, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of length 25 from the root view using the include and id
        // tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the parent's alphabetical parameter list. For example, slot 9
        // (dailyEntryBarChart) is the second argument and slot 24 (moodCountBarChart) is the
        // twelfth. The 1 is the count of observed fields, which is only the toolbar.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[10]
            , (com.github.mikephil.charting.charts.BarChart) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.github.mikephil.charting.charts.LineChart) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (com.github.mikephil.charting.charts.PieChart) bindings[24]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.Spinner) bindings[5]
            , (com.albevio.cashbook.databinding.ToolbarBinding) bindings[1]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[20]
            , (com.github.mikephil.charting.charts.LineChart) bindings[21]
            , (android.widget.LinearLayout) bindings[19]
            , (com.github.mikephil.charting.charts.BarChart) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that served only to locate this view while mapping.
        this.mboundView0.setTag(null);
        // Associates the root view with this binding so that a later bind on it can return the
        // same binding.
        setRootTag(root);
        // Sets the initial dirty state and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full invalidation, while 0x1 is reserved for toolbar changes set by
                // onChangeTools.
                mDirtyFlags = 0x2L;
        }
        // The included toolbar keeps its own flags, so it has to be invalidated separately.
        tools.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true when either this binding or the toolbar still has work queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tools.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the toolbar, so both bindings share one lifecycle.
        tools.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the toolbar. For any other id, false means no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeTools((com.albevio.cashbook.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTools(com.albevio.cashbook.databinding.ToolbarBinding Tools, int fieldId) {
        // Only BR._all, a change to the whole toolbar object, sets bit 0x1. Any other fieldId
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and reset together under the lock, so updates made during this
        // pass carry over to the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(tools);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
