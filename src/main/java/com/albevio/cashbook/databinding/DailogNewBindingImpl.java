/*
 * Connects the rowModel variable to three views. setRowModel, or setVariable with BR.rowModel,
 * stores the Transactions row, sets dirty bit 0x1 and requests a rebind; executeBindings then
 * copies the row's amount value, remarks and string date into etAmount, etRemarks and txtDate.
 * mDirtyFlags, guarded by synchronized(this), is the state these methods share, and invalidateAll
 * uses bit 0x2 to force the same update without a new row.
 */
package com.albevio.cashbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.albevio.cashbook.BR;
import com.albevio.cashbook.R;

public class DailogNewBindingImpl extends DailogNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Thirteen keys fill slots 1 to 13 and the root takes slot 0, which gives the array length
        // of 14 below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text, 1);
        sViewsWithIds.put(R.id.textInOut, 2);
        sViewsWithIds.put(R.id.imgShare, 3);
        sViewsWithIds.put(R.id.linRadios, 4);
        sViewsWithIds.put(R.id.radioGroup, 5);
        sViewsWithIds.put(R.id.rdCashIn, 6);
        sViewsWithIds.put(R.id.rdCashOut, 7);
        sViewsWithIds.put(R.id.etAmount, 8);
        sViewsWithIds.put(R.id.etRemarks, 9);
        sViewsWithIds.put(R.id.linCalOpen, 10);
        sViewsWithIds.put(R.id.txtDate, 11);
        sViewsWithIds.put(R.id.btnDeleteTransactions, 12);
        sViewsWithIds.put(R.id.btnCreateTransactions, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DailogNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DailogNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the order of the base constructor's parameters: btnCreateTransactions is
        // slot 13 and comes first, while txtDate, slot 11, comes last.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is separate from the row bit 0x1, and executeBindings tests both with
                // mask 0x3, so either one triggers the view update.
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
        // Only this id is accepted, and the value must be a Transactions or null, or the cast
        // throws ClassCastException; any other id returns false and changes nothing.
        if (BR.rowModel == variableId) {
            setRowModel((com.albevio.cashbook.dbhelper.transaction.Transactions) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRowModel(@Nullable com.albevio.cashbook.dbhelper.transaction.Transactions RowModel) {
        this.mRowModel = RowModel;
        synchronized(this) {
            // OR keeps any pending 0x2 from invalidateAll, so both bits survive until the next
            // pass.
            mDirtyFlags |= 0x1L;
        }
        super.requestRebind();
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
        java.lang.String rowModelAmountValue = null;
        java.lang.String rowModelRemarks = null;
        java.lang.String rowModelStringDate = null;
        // The row is read once, so all three getters run on the same object even if setRowModel is
        // called meanwhile; that call sets its bit again and schedules another pass.
        com.albevio.cashbook.dbhelper.transaction.Transactions rowModel = mRowModel;

        // Example: after setRowModel(t) the flags are 0x1, and 0x1 & 0x3 is nonzero, so t's
        // getters run; with a null row the three strings stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (rowModel != null) {
                    rowModelAmountValue = rowModel.getAmountValue();
                    rowModelRemarks = rowModel.getRemarks();
                    rowModelStringDate = rowModel.getStringDate();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Each pass overwrites whatever the user typed in etAmount and etRemarks; null text
            // empties a view, so a null row blanks all three.
            this.etAmount.setText(rowModelAmountValue);
            this.etRemarks.setText(rowModelRemarks);
            this.txtDate.setText(rowModelStringDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
