/*
 * Keeps the five text views of a report row in step with a PDFReport. setRowModel, or setVariable
 * with BR.rowModel, stores the row, sets dirty bit 0x1 and requests a rebind; executeBindings then
 * copies the row's five strings into the views. These methods share the dirty flags under
 * synchronized(this), and each pass takes and clears the flags in one locked step.
 */
package com.albevio.cashbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.albevio.cashbook.BR;

/**
 * Binding slots: 0 is the root LinearLayout, 1–5 the TextViews tagged binding_1 to binding_5,
 * showing rowModel's date, remarks, cash in, cash out and balance.
 */
public class RowPdfreportBindingImpl extends RowPdfreportBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings collects only views carrying binding tags, which is how the
        // five TextViews reach slots 1 to 5.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;

    public RowPdfreportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 6 must cover the highest tag index, 5, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowPdfreportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Each binding tag is cleared once its view is captured, so getTag on these views returns
        // null afterward.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags and schedules the first pass, which fills the views
        // from whatever row is set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 marks a rowModel change and 0x2 a full invalidation.
                mDirtyFlags = 0x2L;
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
        // Only this id is accepted, and the value must be a PDFReport or null, or the cast throws
        // ClassCastException; any other id returns false.
        if (BR.rowModel == variableId) {
            setRowModel((com.albevio.cashbook.model.PDFReport) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRowModel(@Nullable com.albevio.cashbook.model.PDFReport RowModel) {
        this.mRowModel = RowModel;
        synchronized(this) {
            // OR keeps a pending 0x2, so a row set right after construction still gets the full
            // first pass.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rowModelDate = null;
        java.lang.String rowModelRemarks = null;
        java.lang.String rowModelCashIn = null;
        java.lang.String rowModelCashOut = null;
        java.lang.String rowModelBalance = null;
        // Read once, so all five getters run on the same row even if setRowModel is called during
        // the pass; that call sets its bit again and schedules another pass.
        com.albevio.cashbook.model.PDFReport rowModel = mRowModel;

        // Example: with flags 0x2 from invalidateAll, 0x2 & 0x3 is nonzero and the getters run;
        // with a null row the five strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (rowModel != null) {
                    rowModelDate = rowModel.getDate();
                    rowModelRemarks = rowModel.getRemarks();
                    rowModelCashIn = rowModel.getCashIn();
                    rowModelCashOut = rowModel.getCashOut();
                    rowModelBalance = rowModel.getBalance();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Null text empties a view, so a null row blanks all five.
            this.mboundView1.setText(rowModelDate);
            this.mboundView2.setText(rowModelRemarks);
            this.mboundView3.setText(rowModelCashIn);
            this.mboundView4.setText(rowModelCashOut);
            this.mboundView5.setText(rowModelBalance);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
