/*
 * Drives ChartActivity from the main screen's drawer, over entries seeded in two books in January
 * to March of the current year. It reads the MPAndroidChart data sets as integer y values. These
 * are a daily entry-count bar chart, a monthly count line chart and a cash in/out pie chart. It
 * then switches book on the chart screen and checks that main takes the switch over when the
 * result is handed back. Without a switch, the result reports no change.
 */
package com.albevio.cashbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albevio.cashbook.AppPref.AppPref;
import com.albevio.cashbook.activity.ChartActivity;
import com.albevio.cashbook.activity.MainActivity;
import com.albevio.cashbook.dbhelper.AppDataBase;
import com.albevio.cashbook.dbhelper.cashbook.CashBook;
import com.albevio.cashbook.dbhelper.transaction.Transactions;
import com.albevio.cashbook.utils.AppConstants;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.DataSet;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class ChartActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * Captured once so that seeded dates and the expected month labels use the same year.
     */
    private final int year = Calendar.getInstance().get(Calendar.YEAR);
    private MainActivity main;
    private ShadowActivity.IntentForResult request;
    private ChartActivity chart;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        Robolectric.buildActivity(MainActivity.class).setup(); // first launch seeds "Daily Book" (id 1)
        AppDataBase db = AppDataBase.getAppDataBase(app);
        db.cashDao().insertCashBook(new CashBook("2", "Shop"));
        // Book 1: January 3 in 100 and out 40, January 10 in 50, February 7 out 30. Book 2:
        // January 3 in 500, March 1 in 20.
        add(db, "1", Calendar.JANUARY, 3, 1, 100);
        add(db, "1", Calendar.JANUARY, 3, 2, 40);
        add(db, "1", Calendar.JANUARY, 10, 1, 50);
        add(db, "1", Calendar.FEBRUARY, 7, 2, 30);
        add(db, "2", Calendar.JANUARY, 3, 1, 500);
        add(db, "2", Calendar.MARCH, 1, 1, 20);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // drawer row 2 is "chart"
        ((RecyclerView) main.findViewById(R.id.recyclerDrawer)).findViewHolderForAdapterPosition(2).itemView.performClick();
        request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(105, request.requestCode);
        chart = Robolectric.buildActivity(ChartActivity.class, request.intent).setup().get();
    }

    @After
    public void reset() throws Exception {
        TestStatics.reset();
    }

    /**
     * Adds an entry at noon on the given day of the captured year with a unique id; type 1 is cash
     * in and 2 cash out.
     */
    private void add(AppDataBase db, String book, int month, int day, int type, float amount) {
        Calendar c = Calendar.getInstance();
        c.set(year, month, day, 12, 0);
        Transactions t = new Transactions();
        t.setTransaction_id(AppConstants.getUniqueId());
        t.setBook_id(book);
        t.setTransactionDate(c.getTimeInMillis());
        t.setAmount(amount);
        t.setTrsnsType(type);
        t.setRemarks("r");
        db.transactionDao().insertTransaction(t);
    }

    // the y values of the chart's data set
    private String values(DataSet<?> set) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < set.getEntryCount(); i++) {
            s.append((int) set.getEntryForIndex(i).getY()).append(' ');
        }
        return s.toString().trim();
    }

    private String text(int id) {
        return ((TextView) chart.findViewById(id)).getText().toString();
    }

    /**
     * The book spinner is looked up under the toolbar view `tools`.
     */
    private Spinner bookSpinner() {
        return chart.findViewById(R.id.tools).findViewById(R.id.spinner);
    }

    /**
     * The toolbar menu icon ends the chart screen, then its result is handed to main through the
     * original request.
     */
    private void back() {
        chart.findViewById(R.id.ivMenu).performClick();
        shadowOf(main).receiveResult(request.intent, shadowOf(chart).getResultCode(), shadowOf(chart).getResultIntent());
    }

    @Test
    public void chartsHoldTheBooksEntriesAndTheSwitchIsKept() {
        // One left press per month since January (MONTH is 0-based): in April, three presses.
        for (int m = Calendar.getInstance().get(Calendar.MONTH); m > 0; m--) {
            chart.findViewById(R.id.left).performClick();
        }
        assertEquals("January " + year, text(R.id.monthYearText));
        DataSet<?> days = ((BarChart) chart.findViewById(R.id.dailyEntryBarChart)).getData().getDataSetByIndex(0);
        // every book's entries: day 3 has three, day 10 one
        assertEquals("0 0 3 0 0 0 0 0 0 1 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0 0", values(days));
        assertEquals("4", text(R.id.entrieDailyCountText));
        chart.findViewById(R.id.right).performClick();
        assertEquals("February " + year, text(R.id.monthYearText));
        days = ((BarChart) chart.findViewById(R.id.dailyEntryBarChart)).getData().getDataSetByIndex(0);
        // Index is day − 1, so index 6 is February 7 with its one entry.
        assertEquals(1f, days.getEntryForIndex(6).getY(), 0);
        assertEquals("1", text(R.id.entrieDailyCountText));

        LineChart monthly = chart.findViewById(R.id.monthlyEntryLineChart);
        // The monthly line holds only the shown book (book 1): 3 entries in January and 1 in
        // February. A point is made only for months with entries, labelled by short month name.
        assertEquals("3 1", values(monthly.getData().getDataSetByIndex(0)));
        assertEquals("Jan", monthly.getXAxis().getValueFormatter().getFormattedValue(0));
        assertEquals("Feb", monthly.getXAxis().getValueFormatter().getFormattedValue(1));
        PieChart pie = chart.findViewById(R.id.moodCountBarChart);
        // Pie slices are cash in 100 + 50 = 150 and cash out 40 + 30 = 70, coloured in that order.
        assertEquals("150 70", values(pie.getData().getDataSetByIndex(0)));
        assertEquals(Arrays.asList(0xff21ab9a, 0xfff36b7f), pie.getData().getDataSetByIndex(0).getColors());

        // For book 2 the points are January and March, so index 1 is labelled "Mar", and the pie
        // is 500 + 20 = 520 in, 0 out.
        bookSpinner().getAdapter().getDropDownView(1, null, bookSpinner()).performClick();
        assertEquals("1 1", values(monthly.getData().getDataSetByIndex(0)));
        assertEquals("Mar", monthly.getXAxis().getValueFormatter().getFormattedValue(1));
        assertEquals("520 0", values(pie.getData().getDataSetByIndex(0)));

        back();
        assertEquals(1, AppPref.getSpinnerPos(app));
        assertEquals(1, ((Spinner) main.findViewById(R.id.spinner)).getSelectedItemPosition());
        // Main now shows book 2, with its two entries.
        assertEquals(2, ((RecyclerView) main.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void pickingTheShownBookReportsNoChange() {
        // Picking the book already shown reports isChangeSpinnerPos false; the default true in the
        // read makes a missing extra fail.
        bookSpinner().getAdapter().getDropDownView(0, null, bookSpinner()).performClick();
        back();
        assertFalse(shadowOf(chart).getResultIntent().getBooleanExtra("isChangeSpinnerPos", true));
        assertEquals(0, AppPref.getSpinnerPos(app));
    }
}
