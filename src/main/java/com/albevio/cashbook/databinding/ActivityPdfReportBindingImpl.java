/*
 * Builds the PDF report binding from an inflated view tree. The public constructor has mapBindings
 * collect ten views into an array by slot number, and the private constructor casts each slot to
 * its view type and hands them to ActivityPdfReportBinding. mDirtyFlags is shared, under the
 * object's lock, by invalidateAll, hasPendingBindings and executeBindings: invalidating sets it
 * and asks for a rebind, and executing takes and clears it. The layout binds no expressions, so a
 * rebind changes no view.
 */
package com.albevio.cashbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.albevio.cashbook.R;

/**
 * Binding slots: 0 is the root LinearLayout and 1–9 are the views listed in sViewsWithIds.
 */
public class ActivityPdfReportBindingImpl extends ActivityPdfReportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.txtBookName, 2);
        sViewsWithIds.put(R.id.txtDateRange, 3);
        sViewsWithIds.put(R.id.txtTotalCashIn, 4);
        sViewsWithIds.put(R.id.txtTotalCashOut, 5);
        sViewsWithIds.put(R.id.txtTotalBalance, 6);
        sViewsWithIds.put(R.id.recyclerPdf, 7);
        sViewsWithIds.put(R.id.txtNoRecord, 8);
        sViewsWithIds.put(R.id.btnGeneratePdf, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPdfReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: slot 0 for the root LinearLayout plus the nine IDs in sViewsWithIds, so adding
        // an ID to the table means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPdfReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: slot 9 (btnGeneratePdf)
        // comes first and slot 1 (imgBack) second, while 0 declares no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // setRootTag stores this binding on root so the library can look it up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the first rebind is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x1 is the only bit this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and zeroes the flags in one locked step, so an invalidate arriving meanwhile is
        // kept for the next pass; no view is written afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
