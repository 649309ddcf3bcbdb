/*
 * Binds the main screen layout: a static table maps each view ID to a slot in a 19-element array,
 * the constructor casts those slots into the ActivityMainBinding fields, and the included toolbar
 * becomes its own binding in slot 1. setRowModel stores a Trans and marks it dirty;
 * executeBindings later copies its credit, debit and balance strings into the three total
 * TextViews and runs the toolbar's pending bindings. The dirty bits, guarded by
 * synchronized(this), are 0x1 for a toolbar change, 0x2 for a new row model and 0x4 for a full
 * invalidate.
 */
package com.albevio.cashbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.albevio.cashbook.BR;
import com.albevio.cashbook.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 19 is the number of binding slots: the root at 0, the toolbar include at 1, and the
        // views listed below at 2 to 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Slot 0, the root, includes the toolbar layout, whose binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.drawerLayout, 2);
        sViewsWithIds.put(R.id.linMain, 3);
        sViewsWithIds.put(R.id.frmAdView, 4);
        sViewsWithIds.put(R.id.llAdBack, 5);
        sViewsWithIds.put(R.id.adViewContainer, 6);
        sViewsWithIds.put(R.id.linbtns, 7);
        sViewsWithIds.put(R.id.btnCashIn, 8);
        sViewsWithIds.put(R.id.btnCashOut, 9);
        sViewsWithIds.put(R.id.frameLayout, 10);
        sViewsWithIds.put(R.id.txtIncome, 11);
        sViewsWithIds.put(R.id.txtExpense, 12);
        sViewsWithIds.put(R.id.txtBalance, 13);
        sViewsWithIds.put(R.id.recyclerView, 14);
        sViewsWithIds.put(R.id.txtNoRecord, 15);
        sViewsWithIds.put(R.id.linDrawerTop, 16);
        sViewsWithIds.put(R.id.imgDrawer, 17);
        sViewsWithIds.put(R.id.recyclerDrawer, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills the array from these tables before the private
        // constructor reads it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: the toolbar binding, which onFieldChange
        // watches as field 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.albevio.cashbook.databinding.ToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with only the full-invalidate bit.
                mDirtyFlags = 0x4L;
        }
        // The included toolbar binding is invalidated as well, so it also rebinds.
        tools.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending toolbar bindings count as pending for this binding too.
        if (tools.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tools.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // rowModel is the only variable here; any other ID returns false, so the caller knows
        // nothing was set.
        if (BR.rowModel == variableId) {
            setRowModel((com.albevio.cashbook.model.Trans) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRowModel(@Nullable com.albevio.cashbook.model.Trans RowModel) {
        this.mRowModel = RowModel;
        synchronized(this) {
            // Bit 0x2 alone is enough for executeBindings to refresh the three totals.
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTools((com.albevio.cashbook.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTools(com.albevio.cashbook.databinding.ToolbarBinding Tools, int fieldId) {
        // Only a change to all of the toolbar's fields sets bit 0x1; other field IDs are ignored.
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
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rowModelStringCredit = null;
        java.lang.String rowModelStringdebit = null;
        java.lang.String rowModelStringBalance = null;
        com.albevio.cashbook.model.Trans rowModel = mRowModel;

        // 0x6 covers a new row model or a full invalidate; a null row model leaves all three texts
        // null.
        if ((dirtyFlags & 0x6L) != 0) {
                if (rowModel != null) {
                    rowModelStringCredit = rowModel.getStringCredit();
                    rowModelStringdebit = rowModel.getStringdebit();
                    rowModelStringBalance = rowModel.getStringBalance();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            this.txtIncome.setText(rowModelStringCredit);
            this.txtExpense.setText(rowModelStringdebit);
            this.txtBalance.setText(rowModelStringBalance);
        }
        // Runs on every pass, whatever the flags.
        executeBindingsOn(tools);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
