/*
 * Drives CalendarActivity the way a user reaches it, from the main screen's drawer, with entries
 * seeded in two books across this month and the previous one. Helpers read the month grid by view
 * tags over 42 cells and list the days whose entry mark is visible. Another helper clicks a day by
 * its text. The calendar's result is handed back to main by hand, so the tests can check how main
 * reloads its list and takes over a book switch.
 */
package com.albevio.cashbook;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albevio.cashbook.AppPref.AppPref;
import com.albevio.cashbook.activity.CalendarActivity;
import com.albevio.cashbook.activity.MainActivity;
import com.albevio.cashbook.dbhelper.AppDataBase;
import com.albevio.cashbook.dbhelper.cashbook.CashBook;
import com.albevio.cashbook.dbhelper.transaction.Transactions;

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
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class CalendarActivityTest {
    private final Context app = RuntimeEnvironment.getApplication();
    private MainActivity main;
    private ShadowActivity.IntentForResult request;
    private CalendarActivity cal;
    private View grid;

    @Before
    public void setUp() {
        // Runs io work on the calling thread so database loads finish before each assertion.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        Robolectric.buildActivity(MainActivity.class).setup(); // first launch seeds "Daily Book" (id 1)
        AppDataBase db = AppDataBase.getAppDataBase(app);
        db.cashDao().insertCashBook(new CashBook("2", "Office"));
        // Book 1 gets two entries on day 3 and one on day 10 of this month and one on day 5 of
        // last month; book 2 gets one on day 20 of this month.
        add(db, "1", 0, 3, "a");
        add(db, "1", 0, 3, "b");
        add(db, "1", 0, 10, "c");
        add(db, "1", -1, 5, "d");
        add(db, "2", 0, 20, "e");
        // A second main screen is built after the inserts so that its lists include them; the
        // first launch only seeds the default book.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // drawer row 1 is "calendar"
        ((RecyclerView) main.findViewById(R.id.recyclerDrawer)).findViewHolderForAdapterPosition(1).itemView.performClick();
        // The drawer starts the calendar for a result with code 101; Robolectric only records it,
        // so the calendar is built from that intent.
        request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(101, request.requestCode);
        cal = Robolectric.buildActivity(CalendarActivity.class, request.intent).setup().get();
        grid = cal.findViewById(R.id.robotoCalendarPicker);
    }

    @After
    public void tearDown() throws Exception {
        TestStatics.reset();
    }

    /**
     * Puts an entry with amount 10 and type 1 in the given book, dated on day `day` of the month
     * `months` away from the current one.
     */
    private static void add(AppDataBase db, String book, int months, int day, String id) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.add(Calendar.MONTH, months);
        c.set(Calendar.DAY_OF_MONTH, day);
        Transactions t = new Transactions();
        t.setTransaction_id(id);
        t.setBook_id(book);
        t.setTransactionDate(c.getTimeInMillis());
        t.setAmount(10f);
        t.setTrsnsType(1);
        t.setRemarks(id);
        db.transactionDao().insertTransaction(t);
    }

    // the days of the shown month whose entry mark is visible
    private String marked() {
        // Collects the day numbers of cells whose circle is visible, e.g. "3 10"; two entries on
        // day 3 still give one mark.
        StringBuilder days = new StringBuilder();
        for (int i = 1; i <= 42; i++) {
            if (grid.findViewWithTag("dayOfTheMonthCircleImage1" + i).getVisibility() == View.VISIBLE) {
                days.append(((TextView) grid.findViewWithTag("dayOfTheMonthText" + i)).getText()).append(' ');
            }
        }
        return days.toString().trim();
    }

    /**
     * Only visible cells are compared, and the first match is clicked; if no cell matches, nothing
     * happens.
     */
    private void clickDay(String day) {
        for (int i = 1; i <= 42; i++) {
            TextView text = grid.findViewWithTag("dayOfTheMonthText" + i);
            if (text.getVisibility() == View.VISIBLE && text.getText().toString().equals(day)) {
                grid.findViewWithTag("dayOfTheMonthLayout" + i).performClick();
                return;
            }
        }
    }

    /**
     * Counts adapter items, so the result does not depend on layout.
     */
    private int listed(android.app.Activity activity, int id) {
        return ((RecyclerView) activity.findViewById(id)).getAdapter().getItemCount();
    }

    /**
     * Gives main the calendar's result code and intent through the original request, as the
     * framework would on return.
     */
    private void backToMain() {
        shadowOf(main).receiveResult(request.intent, shadowOf(cal).getResultCode(), shadowOf(cal).getResultIntent());
    }

    @Test
    public void marksDaysListsMovesMonthsAndDeletes() {
        assertEquals("3 10", marked());
        clickDay("3");
        assertEquals(2, listed(cal, R.id.recyclerCalendar));
        // The previous month shows only day 5 marked and an empty list, since no day is selected
        // there.
        cal.findViewById(R.id.leftButton).performClick();
        assertEquals("5", marked());
        assertEquals(0, listed(cal, R.id.recyclerCalendar));
        cal.findViewById(R.id.rightButton).performClick();
        assertEquals("3 10", marked());

        clickDay("10");
        // The list is laid out so that its first row exists to click; the confirm dialog's OK
        // deletes the day-10 entry and its mark.
        RecyclerView list = cal.findViewById(R.id.recyclerCalendar);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        list.getChildAt(0).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.txtOk).performClick();
        assertEquals(0, listed(cal, R.id.recyclerCalendar));
        assertEquals("3", marked());

        cal.findViewById(R.id.ivMenu).performClick();
        backToMain();
        // Main reloads book 1 on return: four entries less the deleted one leaves three.
        assertEquals(3, listed(main, R.id.recyclerView));
    }

    @Test
    public void bookSwitchedThereIsMainsBook() {
        Spinner spinner = cal.findViewById(R.id.spinner);
        // Picking row 1 (Office) in the calendar's book spinner marks only its day 20.
        spinner.getAdapter().getDropDownView(1, null, spinner).performClick();
        assertEquals("20", marked());
        cal.onBackPressed();
        backToMain();
        // After return, main shows the book picked in the calendar: both the stored position and
        // its spinner are 1, and one entry is listed.
        assertEquals(1, AppPref.getSpinnerPos(app));
        assertEquals(1, ((Spinner) main.findViewById(R.id.spinner)).getSelectedItemPosition());
        assertEquals(1, listed(main, R.id.recyclerView));
    }
}
