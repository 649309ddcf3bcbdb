/*
 * Supplies the views for a spinner of CashBook entries. The closed spinner gets a compact title
 * row, and the open drop-down gets one styled row per entry. Drop-down rows report taps on the row
 * and on its edit icon to the EditDeleteCashBookListener by position. After any drop-down row has
 * been tapped, the shared isClick flag makes every drop-down row built later also show which book
 * is selected.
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

public class CustomSpinnerAdapter extends ArrayAdapter<CashBook> {
    Context context;
    /**
     * This is the same list handed to ArrayAdapter, so getCount here and super.getPosition see the
     * same entries.
     */
    List<CashBook> cashBookList;
    EditDeleteCashBookListener listener;
    /**
     * Starts false and is only ever set to true, when a drop-down row is tapped. It is shared by
     * all rows, so from the first tap on, every newly built drop-down row gets selection styling.
     */
    boolean isClick;

    public CustomSpinnerAdapter(Context context, List<CashBook> list, EditDeleteCashBookListener editDeleteCashBookListener) {
        super(context, 0, list);
        this.context = context;
        this.cashBookList = list;
        this.listener = editDeleteCashBookListener;
    }

    public int getCount() {
        return this.cashBookList.size();
    }

    /**
     * The id is just the position, so ids shift whenever the list changes.
     */
    public long getItemId(int i) {
        return i;
    }

    /**
     * Delegates to ArrayAdapter, which finds the entry by equals in the backing list and returns
     * -1 when it is absent.
     */
    @Override
    public int getPosition(CashBook cashBook) {
        return super.getPosition(cashBook);
    }

    /**
     * Builds a fresh spinner_item row on each call and shows only the book name of entry i.
     */
    public View getView(int i, View view, ViewGroup viewGroup) {
        SpinnerItemBinding spinnerItemBinding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.spinner_item, viewGroup, false);
        spinnerItemBinding.txtTitleValue.setText(this.cashBookList.get(i).getBookName());
        spinnerItemBinding.executePendingBindings();
        return spinnerItemBinding.getRoot();
    }

    /**
     * Styles the row from the text already on txtCashBookName, so it must run after setText. A
     * name equal to "CREATE NEW" in any letter case gets the create icon, toolbar background and
     * white text. Any other name gets the edit icon, drawer background and recycleBalance text.
     */
    private void checkLastPos(SpinnerOpenBinding spinnerOpenBinding){
        if (spinnerOpenBinding.txtCashBookName.getText().toString().equalsIgnoreCase("CREATE NEW")) {
            spinnerOpenBinding.imgEdit.setVisibility(View.GONE);
            spinnerOpenBinding.imgCreate.setVisibility(View.VISIBLE);
            spinnerOpenBinding.linMain.setBackgroundColor(context.getResources().getColor(R.color.toolbar));
            spinnerOpenBinding.txtCashBookName.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            spinnerOpenBinding.imgEdit.setVisibility(View.VISIBLE);
            spinnerOpenBinding.imgCreate.setVisibility(View.GONE);
            spinnerOpenBinding.linMain.setBackgroundColor(context.getResources().getColor(R.color.drawer));
            spinnerOpenBinding.txtCashBookName.setTextColor(context.getResources().getColor(R.color.recycleBalance));
        }
    }
    public View getDropDownView(final int i, View view, ViewGroup viewGroup) {
        SpinnerOpenBinding spinnerOpenBinding = DataBindingUtil.inflate(LayoutInflater.from(this.context), R.layout.spinner_open, viewGroup, false);
        spinnerOpenBinding.txtCashBookName.setText(this.cashBookList.get(i).getBookName());
        checkLastPos(spinnerOpenBinding);
        // Position i is captured when the row is built, so the tap reports that row's index.
        spinnerOpenBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               isClick=true;
                listener.onItemClick(i);
            }
        });
        spinnerOpenBinding.imgEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemUpdate(i);
            }
        });

        // With isClick set, rows whose book id is not "0" are restyled. A selected book gets the
        // calendar_back background. An unselected one gets the drawer background and then
        // checkLastPos again, which resets the background and text colour from its name. Rows with
        // id "0" keep the styling from the first checkLastPos call.
        if(isClick){
            if (!this.cashBookList.get(i).getBook_id().equalsIgnoreCase("0")) {
                if (this.cashBookList.get(i).isSelected()) {
                    spinnerOpenBinding.linMain.setBackgroundColor(this.context.getResources().getColor(R.color.calendar_back));
                } else {
                    spinnerOpenBinding.linMain.setBackgroundColor(context.getResources().getColor(R.color.drawer));
                    checkLastPos(spinnerOpenBinding);
                }
            }
        }

        spinnerOpenBinding.executePendingBindings();
        return spinnerOpenBinding.getRoot();
    }
}
