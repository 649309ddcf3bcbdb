/*
 * Draws three charts for one shown month: bars of entries per day, a line of the current book's
 * entries per month of the shown year, and a pie of the current book's cash in against cash out.
 * setCharts reads the shown month from calendar and the book from the stored spinner position, so
 * the month arrows and a book switch both just call it again. On back, the change flag returns to
 * MainActivity with RESULT_OK.
 */
package com.albevio.cashbook.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.sqlite.db.SimpleSQLiteQuery;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.albevio.cashbook.AppPref.AppPref;
import com.albevio.cashbook.R;
import com.albevio.cashbook.adapter.SpinnerAdapter;
import com.albevio.cashbook.databinding.ActivityChartBinding;
import com.albevio.cashbook.dbhelper.AppDataBase;
import com.albevio.cashbook.dbhelper.cashbook.CashBook;
import com.albevio.cashbook.model.ChartData;
import com.albevio.cashbook.model.Trans;
import com.albevio.cashbook.utils.AppConstants;
import com.albevio.cashbook.utils.EditDeleteCashBookListener;
import com.albevio.cashbook.utils.MyAxisValueFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Summary charts of the entries: per day of the shown month, per month of its year for the
 * current book, and the book's cash in against cash out. A book switched here is reported back
 * to MainActivity as isChangeSpinnerPos.
 */
public class ChartActivity extends AppCompatActivity implements EditDeleteCashBookListener {

    //binding
    ActivityChartBinding binding;

    //Context
    Context context;
    //database
    AppDataBase appDataBase;
    //Models
    List<CashBook> cashBookList;
    SpinnerAdapter adapter;

    //shown month
    Calendar calendar = Calendar.getInstance();

    //boolean
    boolean isChangeSpinnerPos = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        context = ChartActivity.this;
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_chart);

        appDataBase = AppDataBase.getAppDataBase(context);
        init();
    }

    //initialization
    private void init() {
        // setSpinner must run before setCharts, which reads cashBookList.
        setToolBar();
        setSpinner();

        // Nothing gives these views data or an action.
        binding.spinner.setVisibility(View.GONE);
        binding.wordsView.setVisibility(View.GONE);
        binding.wordMonthlyView.setVisibility(View.GONE);
        binding.entrieDailyShare.setVisibility(View.GONE);
        binding.entrieMonthlyShare.setVisibility(View.GONE);
        binding.moodCountShare.setVisibility(View.GONE);
        binding.cardAdView.setVisibility(View.GONE);

        binding.left.setOnClickListener(view -> {
            // Calendar.add rolls the year, so one month back from a January gives the December of
            // the year before, and the monthly chart then shows that earlier year.
            calendar.add(Calendar.MONTH, -1);
            setCharts();
        });
        binding.right.setOnClickListener(view -> {
            calendar.add(Calendar.MONTH, 1);
            setCharts();
        });
        setCharts();
    }

    //setup toolbar
    private void setToolBar() {
        setSupportActionBar(binding.tools.toolbar);
        binding.tools.ivMenu.setOnClickListener(view -> onBackPressed());
    }

    //setup spinner with the real books only
    private void setSpinner() {
        cashBookList = appDataBase.cashDao().getAllCashBookNames();
        // Expects the stored position to index a book; that row is marked so the drop-down shows
        // it as chosen.
        cashBookList.get(AppPref.getSpinnerPos(context)).setSelected(true);
        adapter = new SpinnerAdapter(context, cashBookList, ChartActivity.this);
        binding.tools.spinner.setAdapter(adapter);
        binding.tools.spinner.setSelection(AppPref.getSpinnerPos(context));
    }

    private void setCharts() {
        // SimpleDateFormat without a locale uses the device default, so the month name follows the
        // device language.
        binding.monthYearText.setText(new SimpleDateFormat("MMMM yyyy").format(calendar.getTime()));
        // month and year are the two-digit month and four-digit year strings that the queries
        // compare against.
        String month = new SimpleDateFormat("MM").format(calendar.getTime());
        String year = new SimpleDateFormat("yyyy").format(calendar.getTime());
        String bookId = cashBookList.get(AppPref.getSpinnerPos(context)).getBook_id();

        // Entries per day of the shown month; the query takes no book, so it counts every book.
        List<Long> dates = appDataBase.cashDao().getDataByDate(month, year);
        // One counter per day of the shown month, for example 29 for a February in a leap year;
        // the bar x values run from 1 to that length.
        int[] counts = new int[calendar.getActualMaximum(Calendar.DAY_OF_MONTH)];
        Calendar day = Calendar.getInstance();
        for (Long date : dates) {
            day.setTimeInMillis(date);
            // An entry on the 15th lands in counts[14]; the day is read in the device time zone.
            counts[day.get(Calendar.DAY_OF_MONTH) - 1]++;
        }
        List<BarEntry> dailyEntries = new ArrayList<>();
        for (int i = 0; i < counts.length; i++) {
            dailyEntries.add(new BarEntry(i + 1, counts[i]));
        }
        // The count shown is every row the query returned, which is the sum of all the bars.
        binding.entrieDailyCountText.setText(String.valueOf(dates.size()));
        binding.dailyEntryBarChart.setData(new BarData(new BarDataSet(dailyEntries, month + "/" + year)));
        binding.dailyEntryBarChart.invalidate();

        // Entries per month of the shown year for the current book; x is the index into monthList.
        SimpleSQLiteQuery query = new SimpleSQLiteQuery("select strftime('%m',date(transactionDate/1000,'unixepoch','localtime')) grp, count(*) totalEntry from transactions\n" +
                "where book_id = ? and strftime('%Y',date(transactionDate/1000,'unixepoch','localtime')) = ?\n" +
                "group by grp order by grp", new Object[]{bookId, year});
        // The query yields one row per month that has entries, in month order, each with its
        // count; months without entries have no row.
        List<ChartData> chartDataList = appDataBase.cashDao().getChartData(query);
        LinkedHashMap<Integer, ChartData> monthList = new LinkedHashMap<>();
        List<Entry> monthlyEntries = new ArrayList<>();
        for (int i = 0; i < chartDataList.size(); i++) {
            // x is the row's index, not its month: if only March and July have entries, March is x
            // 0 and July is x 1, and monthList lets MyAxisValueFormatter map each index back to
            // its row.
            monthList.put(i, chartDataList.get(i));
            monthlyEntries.add(new Entry(i, chartDataList.get(i).getTotalEntry()));
        }
        binding.monthlyEntryLineChart.getXAxis().setValueFormatter(new MyAxisValueFormatter(monthList));
        binding.monthlyEntryLineChart.setData(new LineData(new LineDataSet(monthlyEntries, year)));
        binding.monthlyEntryLineChart.invalidate();

        // Cash in against cash out of the current book.
        Trans trans = appDataBase.transactionDao().getSumofExpense(bookId);
        List<PieEntry> pieEntries = new ArrayList<>();
        // The first slice is cash in and the second cash out; the colors of CUSTOM_COLORS are
        // applied to the slices in that order.
        pieEntries.add(new PieEntry(trans.getCredit(), getResources().getString(R.string.casin)));
        pieEntries.add(new PieEntry(trans.getDebit(), getResources().getString(R.string.casout)));
        PieDataSet pieDataSet = new PieDataSet(pieEntries, "");
        pieDataSet.setColors(AppConstants.CUSTOM_COLORS);
        binding.moodCountBarChart.setData(new PieData(pieDataSet));
        binding.moodCountBarChart.invalidate();
    }

    @Override
    public void onItemClick(int position) {
        // The drop-down closes on every tap, including a tap on the book already chosen.
        MainActivity.hideSpinner(binding.tools.spinner);
        // Another book becomes the current one; its position is stored and reported back.
        if (position != AppPref.getSpinnerPos(context)) {
            for (int k = 0; k < cashBookList.size(); k++) {
                cashBookList.get(k).setSelected(false);
            }
            cashBookList.get(position).setSelected(true);
            binding.tools.spinner.setSelection(position);
            AppPref.setSpinnerPos(context, position);
            isChangeSpinnerPos = true;
            // Only the monthly and pie charts depend on the book; the daily chart is redrawn too,
            // but its query takes no book.
            setCharts();
        }
    }

    @Override
    public void onItemUpdate(int position) {
        // SpinnerAdapter hides the edit icon of every book row, so this never comes.
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // Always returned; false when no other book was chosen.
        intent.putExtra("isChangeSpinnerPos", isChangeSpinnerPos);
        setResult(RESULT_OK, intent);
        finish();
    }
}
