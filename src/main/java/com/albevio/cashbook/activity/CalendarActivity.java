/*
 * Shows a month calendar and, below it, the entries of the tapped day for the current book, which
 * is the book at the stored spinner position. Calendar callbacks set or clear the chosen day and
 * reload the list through loadDay. A book switch or a confirmed deletion redraws both the calendar
 * and the list and sets a flag. On back, both flags go to the caller as the extras isChange and
 * isDelete with RESULT_OK.
 */
package com.albevio.cashbook.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.albevio.cashbook.AppPref.AppPref;
import com.albevio.cashbook.R;
import com.albevio.cashbook.adapter.SpinnerAdapter;
import com.albevio.cashbook.adapter.TransactionAdapter;
import com.albevio.cashbook.databinding.ActivityCalendarBinding;
import com.albevio.cashbook.databinding.DailogDeletenewBinding;
import com.albevio.cashbook.dbhelper.AppDataBase;
import com.albevio.cashbook.dbhelper.cashbook.CashBook;
import com.albevio.cashbook.dbhelper.transaction.Transactions;
import com.albevio.cashbook.utils.EditDeleteCashBookListener;
import com.albevio.cashbook.utils.OnTransactionRecyclerClick;
import com.albevio.cashbook.utils.RobotoCalendarView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Calendar screen: a month grid marking the days with entries of the current book, and the
 * entries of a tapped day. A book switch and deletions are reported back to MainActivity.
 */
public class CalendarActivity extends AppCompatActivity implements RobotoCalendarView.RobotoCalendarListener, EditDeleteCashBookListener, OnTransactionRecyclerClick {

    ActivityCalendarBinding binding;
    DailogDeletenewBinding deleteBinding;
    Dialog deleteDialog;
    Context context;
    AppDataBase appDataBase;
    List<CashBook> cashBookList;
    TransactionAdapter transactionAdapter;
    //day whose entries are listed, null when none is
    Date date;
    /**
     * Set once a different book is chosen; returned as the isChange extra.
     */
    boolean isChange = false;
    /**
     * Set after any confirmed deletion; returned as the isDelete extra.
     */
    boolean isDelete = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        context = CalendarActivity.this;
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_calendar);
        appDataBase = AppDataBase.getAppDataBase(context);

        // The ad card stays visible only while MainActivity holds a native ad.
        if (MainActivity.nativeAd == null) {
            binding.cardAdView.setVisibility(View.GONE);
        }
        binding.tools.ivMenu.setOnClickListener(view -> onBackPressed());
        setSpinner();

        binding.recyclerCalendar.setLayoutManager(new LinearLayoutManager(this));
        transactionAdapter = new TransactionAdapter(context, new ArrayList<>(), this);
        binding.recyclerCalendar.setAdapter(transactionAdapter);

        binding.robotoCalendarPicker.setRobotoCalendarListener(this);
        // Opens on today's month with no day chosen, so the list starts empty.
        binding.robotoCalendarPicker.setDate(new Date());
    }

    //setup spinner with the real books only
    private void setSpinner() {
        cashBookList = appDataBase.cashDao().getAllCashBookNames();
        // Expects the stored position to index a book in the list; the row at it is marked as
        // selected for the drop-down.
        cashBookList.get(AppPref.getSpinnerPos(context)).setSelected(true);
        binding.tools.spinner.setAdapter(new SpinnerAdapter(context, cashBookList, this));
        binding.tools.spinner.setSelection(AppPref.getSpinnerPos(context));
    }

    //lists the entries of the chosen day of the current book
    private void loadDay() {
        List<Transactions> list = new ArrayList<>();
        if (date != null) {
            // The stored position is read again on every load, so after a book switch the same day
            // shows the new book's entries.
            list = appDataBase.transactionDao().getDataByDates(cashBookList.get(AppPref.getSpinnerPos(context)).getBook_id(), date.getTime());
        }
        // With no chosen day, the empty list clears whatever was shown.
        transactionAdapter.setList(list);
    }

    @Override
    public void onDayClick(Date date) {
        this.date = date;
        loadDay();
    }

    @Override
    public void onDayLongClick(Date date) {
        onDayClick(date);
    }

    @Override
    public void onRightButtonClick() {
        // Paging to another month drops the chosen day, so the list never shows a day outside the
        // shown month.
        onDayClick(null);
    }

    @Override
    public void onLeftButtonClick() {
        onDayClick(null);
    }

    @Override
    public void onItemClick(int position) {
        // The drop-down closes on every row tap, even when the current book is tapped again and
        // nothing else changes.
        MainActivity.hideSpinner(binding.tools.spinner);
        if (position != AppPref.getSpinnerPos(context)) {
            // Only the tapped row stays marked; for example, position 1 of three books gives
            // false, true, false.
            for (int k = 0; k < cashBookList.size(); k++) {
                cashBookList.get(k).setSelected(k == position);
            }
            binding.tools.spinner.setSelection(position);
            AppPref.setSpinnerPos(context, position);
            isChange = true;
            // Redraws the calendar for the new book before the list reloads.
            binding.robotoCalendarPicker.updateView();
            loadDay();
        }
    }

    @Override
    public void onItemUpdate(int position) {
    }

    @Override
    public void onTransRecyclClick(int pos) {
        deleteBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.dailog_deletenew, null, false);
        deleteDialog = new Dialog(context);
        deleteDialog.setContentView(deleteBinding.getRoot());
        deleteDialog.setCancelable(true);
        deleteDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        deleteDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        deleteDialog.show();
        deleteBinding.txtDelete.setText(getResources().getString(R.string.deletemsg));
        deleteBinding.txtCancel.setOnClickListener(view -> deleteDialog.dismiss());
        deleteBinding.txtOk.setOnClickListener(view -> {
            deleteDialog.dismiss();
            // pos indexes the adapter's current list, which holds the chosen day's entries, so the
            // entry removed is the one tapped.
            appDataBase.transactionDao().deleteTransaction(transactionAdapter.getList().get(pos));
            isDelete = true;
            // The calendar and the day list are both refreshed so the deleted entry disappears
            // from them.
            binding.robotoCalendarPicker.updateView();
            loadDay();
        });
    }

    @Override
    public void onBackPressed() {
        // finish is called without super.onBackPressed, so this method sets the result every time
        // before the screen closes.
        Intent intent = new Intent();
        intent.putExtra("isChange", isChange);
        intent.putExtra("isDelete", isDelete);
        setResult(RESULT_OK, intent);
        finish();
    }
}
