/*
 * Shows a CashBook's name in the dialog's edit field. setRowModel (or setVariable) stores the
 * model and sets bit 0x1 of mDirtyFlags, invalidateAll sets bit 0x2, and either one requests a
 * rebind. executeBindings then takes and clears the flags under the lock and, when either bit is
 * set, writes rowModel.getBookName() into etBookName. The name is read only at rebind time, so
 * later changes inside the same CashBook object reach the view only after another setRowModel or
 * invalidateAll.
 */
package com.albevio.cashbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.albevio.cashbook.BR;
import com.albevio.cashbook.R;

public class CreateCashbookDialogBindingImpl extends CreateCashbookDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.text, 1);
        sViewsWithIds.put(R.id.etBookName, 2);
        sViewsWithIds.put(R.id.btnDeleteCashBook, 3);
        sViewsWithIds.put(R.id.btnCreateCashBook, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CreateCashbookDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root plus the four IDs in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CreateCashbookDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; assigning it drops a pending 0x1, but the 0x3
                // mask in executeBindings still covers it.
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
        // Any other ID returns false; a value that is not a CashBook fails the cast with
        // ClassCastException.
        if (BR.rowModel == variableId) {
            setRowModel((com.albevio.cashbook.dbhelper.cashbook.CashBook) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRowModel(@Nullable com.albevio.cashbook.dbhelper.cashbook.CashBook RowModel) {
        // The field is stored before the flag is set, so the rebind it requests reads the new
        // model.
        this.mRowModel = RowModel;
        synchronized(this) {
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
        java.lang.String rowModelBookName = null;
        com.albevio.cashbook.dbhelper.cashbook.CashBook rowModel = mRowModel;

        // Mask 0x3 joins both bits: after setRowModel alone dirtyFlags is 0x1, and 0x1 & 0x3 = 1
        // passes; a null model leaves rowModelBookName null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (rowModel != null) {
                    rowModelBookName = rowModel.getBookName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // A null name passes null to setText, which leaves the field empty.
            this.etBookName.setText(rowModelBookName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
