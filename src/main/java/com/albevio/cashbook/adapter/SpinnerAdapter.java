/*
 * Supplies the closed and drop-down views for a spinner of CashBook entries. Selection styling is
 * applied on every drop-down row, with no click flag. A row whose name is "CREATE NEW" in any
 * letter case is styled as the create action. Taps on a row or its edit icon are reported to the
 * EditDeleteCashBookListener by position.
 */
package com.albevio.cashbook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import com.albevio.cashbook.R;
import com.albevio.cashbook.databinding.SpinnerItemBinding;
import com.albevio.cashbook.databinding.SpinnerOpenBinding;
import com.albevio.cashbook.dbhelper.cashbook.CashBook;
import com.albevio.cashbook.utils.EditDeleteCashBookListener;

import java.util.List;

public class SpinnerAdapter extends ArrayAdapter<CashBook> {
    Context context;
    /**
     * This is the same list given to ArrayAdapter, so the count and super.getPosition agree.
     */
    List<CashBook> cashBookList;
    EditDeleteCashBookListener listener;

    public SpinnerAdapter(Context context, List<CashBook> list, EditDeleteCashBookListener editDeleteCashBookListener) {
        super(context, 0, list);
        this.context = context;
        this.cashBookList = list;
        this.listener = editDeleteCashBookListener;
    }

    public int getCount() {
        return this.cashBookList.size();
    }

    /**
     * The id is the position itself, so it changes when entries move.
     */
    public long getItemId(int i) {
        return i;
    }

    /**
     * Delegates to ArrayAdapter, which matches by equals and returns -1 for an entry not in the
     * list.
     */
    @Override
    public int getPosition(CashBook cashBook) {
        return super.getPosition(cashBook);
    }

    /**
     * Inflates a new spinner_item row each call and shows only the book name at position i.
     */
    public View getView(int i, View view, ViewGroup viewGroup) {
        SpinnerItemBinding spinnerItemBinding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.spinner_item, viewGroup, false);
        spinnerItemBinding.txtTitleValue.setText(this.cashBookList.get(i).getBookName());
        spinnerItemBinding.executePendingBindings();
        return spinnerItemBinding.getRoot();
    }

    public View getDropDownView(final int i, View view, ViewGroup viewGroup) {
        SpinnerOpenBinding spinnerOpenBinding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.spinner_open, viewGroup, false);
        spinnerOpenBinding.txtCashBookName.setText(this.cashBookList.get(i).getBookName());
        // The style comes from the displayed name. "CREATE NEW" in any letter case gets the create
        // icon, toolbar background and white text. Any other name gets both icons hidden and the
        // drawer background.
        if (spinnerOpenBinding.txtCashBookName.getText().toString().equalsIgnoreCase("CREATE NEW")) {
            spinnerOpenBinding.imgEdit.setVisibility(View.GONE);
            spinnerOpenBinding.imgCreate.setVisibility(View.VISIBLE);
            spinnerOpenBinding.linMain.setBackgroundColor(context.getResources().getColor(R.color.toolbar));
            spinnerOpenBinding.txtCashBookName.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            spinnerOpenBinding.imgEdit.setVisibility(View.GONE);
            spinnerOpenBinding.imgCreate.setVisibility(View.GONE);
            spinnerOpenBinding.linMain.setBackgroundColor(context.getResources().getColor(R.color.drawer));
        }

        // Position i is fixed when the row is built, so the listener reports that row's index.
        spinnerOpenBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(i);
            }
        });
        spinnerOpenBinding.imgEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemUpdate(i);
            }
        });
        // Selection overrides the background set above: a selected entry gets calendar_back and
        // keeps its text colour. An unselected entry gets recycleBalance text, which would also
        // recolour a "CREATE NEW" row. That is why the create styling is applied again, to restore
        // white text and the toolbar background.
        if (this.cashBookList.get(i).isSelected()) {
            spinnerOpenBinding.linMain.setBackgroundColor(this.context.getResources().getColor(R.color.calendar_back));
        } else {
            spinnerOpenBinding.txtCashBookName.setTextColor(context.getResources().getColor(R.color.recycleBalance));
            if (spinnerOpenBinding.txtCashBookName.getText().toString().equalsIgnoreCase("CREATE NEW")) {
                spinnerOpenBinding.imgEdit.setVisibility(View.GONE);
                spinnerOpenBinding.imgCreate.setVisibility(View.VISIBLE);
                spinnerOpenBinding.linMain.setBackgroundColor(context.getResources().getColor(R.color.toolbar));
                spinnerOpenBinding.txtCashBookName.setTextColor(context.getResources().getColor(R.color.white));
            }
        }
        spinnerOpenBinding.executePendingBindings();
        return spinnerOpenBinding.getRoot();
    }
}
