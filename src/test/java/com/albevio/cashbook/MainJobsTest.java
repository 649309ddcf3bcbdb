/*
 * Runs each main-screen job end to end. Every test reaches main through the splash and acts
 * through the screen's buttons, spinner, toolbar menu, drawer and dialogs, then checks DAO rows,
 * shown totals or the intents started. The helpers click, idle the main looper and return the
 * latest dialog, so calls chain: a tap on delete returns the confirm dialog, whose OK is tapped
 * next. Opened controllers are kept in a list so relaunch and teardown can destroy them, and
 * `main` always points at the current main screen. Io work runs on the calling thread.
 */
package com.albevio.cashbook;

import static android.os.Looper.getMainLooper;
import static com.codemybrainsout.ratingdialog.R.id.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.net.Uri;
import android.view.*;
import android.widget.*;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.albevio.cashbook.AppPref.AppPref;
import com.albevio.cashbook.activity.*;
import com.albevio.cashbook.dbhelper.AppDataBase;
import com.albevio.cashbook.dbhelper.cashbook.CashBook;
import com.albevio.cashbook.dbhelper.transaction.Transactions;
import com.albevio.cashbook.utils.*;
import com.google.ads.consent.*;
import com.google.android.gms.ads.*;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.*;

/** The main-screen jobs, each run from the launcher through the screen's own views. */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest {
    /**
     * IN and OUT open the entry dialog from the main screen; SAVE is that dialog's save button.
     */
    private static final int IN = R.id.btnCashIn, OUT = R.id.btnCashOut, SAVE = R.id.btnCreateTransactions;
    /**
     * Controllers built by relaunch; `main` is the activity of the first one.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();
    private MainActivity main;

    @Before
    public void start() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        relaunch();
    }

    @After
    public void reset() throws Exception {
        // Screens are destroyed first; the ad flag is static and set by the ads-setting test, so
        // it is cleared before the shared reset.
        closeAll();
        AdConstant.npaflag = false;
        TestStatics.reset();
    }

    /** Destroys the open screens, so none is left to follow a theme change. */
    private void closeAll() {
        // pause, stop, destroy follow the lifecycle order.
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        opened.clear();
    }

    /**
     * Goes through the splash each time so whatever it checks at start runs, then builds main from
     * the intent it started.
     */
    private void relaunch() {
        closeAll();
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        splash.destroy();
        opened.add(Robolectric.buildActivity(MainActivity.class, next).setup());
        main = (MainActivity) opened.get(0).get();
    }

    /**
     * Returns the most recently shown dialog, which is the older one when the click opened none; a
     * failed save therefore returns the entry dialog still showing.
     */
    private static Dialog click(View v) {
        v.performClick();
        shadowOf(getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private static Dialog tap(Dialog d, int id) { return click(d.findViewById(id)); }

    private static void fill(Dialog d, int id, String text) {
        EditText e = d.findViewById(id);
        e.requestFocus();
        e.setText(text);
    }

    /**
     * String.valueOf turns a missing error into "null" rather than throwing.
     */
    private static String err(Dialog d, int id) { return String.valueOf(((EditText) d.findViewById(id)).getError()); }

    /** Confirms the day n days before today in the picker that opener opens. */
    private static void pick(Dialog d, int opener, int n) {
        DatePickerDialog p = (DatePickerDialog) tap(d, opener);
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -n);
        p.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        click(p.getButton(Dialog.BUTTON_POSITIVE));
    }

    /**
     * The long literal keeps n × 86,400,000 from overflowing int: 25 days is 2,160,000,000, above
     * 2,147,483,647.
     */
    private static long daysAgo(int n) { return AppConstants.getOnlyDate(System.currentTimeMillis() - n * 86400000L); }

    private Spinner spinner() { return main.findViewById(R.id.spinner); }

    /**
     * Spinner items are CashBook objects, the last of which is the "Create new" row.
     */
    private String name(int row) { return ((CashBook) spinner().getAdapter().getItem(row)).getBookName(); }

    /**
     * Clicking a book row selects it, clicking the last row opens the create dialog, and the edit
     * icon opens the rename dialog.
     */
    private Dialog book(int row, boolean edit) {
        View v = spinner().getAdapter().getDropDownView(row, null, spinner());
        return click(edit ? v.findViewById(R.id.imgEdit) : v);
    }

    private void newBook(String name) {
        Dialog d = book(spinner().getAdapter().getCount() - 1, false);
        fill(d, R.id.etBookName, name);
        tap(d, R.id.btnCreateCashBook);
    }

    private void add(int btn, String amount, String remarks, int daysAgo) {
        // Advancing the clock a minute gives entries made one after another distinct, increasing
        // times, so date-ordered lists keep their add order.
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(1));
        Dialog d = click(main.findViewById(btn));
        if (daysAgo > 0) pick(d, R.id.linCalOpen, daysAgo);
        fill(d, R.id.etAmount, amount);
        fill(d, R.id.etRemarks, remarks);
        tap(d, SAVE);
    }

    /** Lays a list out tall enough for every row; returns row pos, or null past the end. */
    private View row(int list, int pos) {
        RecyclerView rv = main.findViewById(list);
        rv.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(9000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 800, 9000);
        return pos < rv.getAdapter().getItemCount() ? rv.findViewHolderForAdapterPosition(pos).itemView : null;
    }

    private int count() { return ((RecyclerView) main.findViewById(R.id.recyclerView)).getAdapter().getItemCount(); }

    /**
     * Walks drawer rows until the title text matches; null when no row has that title, as for ads
     * settings once ads are off.
     */
    private View drawerRow(int title) {
        View v;
        for (int i = 0; (v = row(R.id.recyclerDrawer, i)) != null; i++)
            if (main.getString(title).equals(text(v, R.id.tv_title))) return v;
        return null;
    }

    private Dialog drawer(int title) {
        // Lets delayed main-looper work run before the drawer row is clicked.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        return click(drawerRow(title));
    }

    private Menu menu() { return ((Toolbar) main.findViewById(R.id.tools)).getMenu(); }

    private Dialog menu(int id) {
        // performIdentifierAction fires the toolbar item as a tap would.
        menu().performIdentifierAction(id, 0);
        shadowOf(getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    private static String text(View parent, int id) { return ((TextView) parent.findViewById(id)).getText().toString(); }

    private static String text(Dialog d, int id) { return text(d.getWindow().getDecorView(), id); }

    /**
     * Income, expense and balance, space-separated, as shown on screen.
     */
    private String totals() {
        View v = main.getWindow().getDecorView();
        return text(v, R.id.txtIncome) + " " + text(v, R.id.txtExpense) + " " + text(v, R.id.txtBalance);
    }

    /**
     * Reads the book from the DAO as "type amount remarks;" per entry, in DAO order; amounts print
     * as floats, e.g. 100.0.
     */
    private String rows(String bookId) {
        StringBuilder s = new StringBuilder();
        for (Transactions t : AppDataBase.getAppDataBase(main).transactionDao().getTransactionsWithId(bookId))
            s.append(t.getTrsnsType()).append(' ').append(t.getAmount()).append(' ').append(t.getRemarks()).append(';');
        return s.toString();
    }

    private List<CashBook> books() { return AppDataBase.getAppDataBase(main).cashDao().getAllCashBookNames(); }

    private Intent started() { return shadowOf(main).getNextStartedActivity(); }

    /**
     * A chooser wraps the real intent in EXTRA_INTENT; the extra is read from that inner intent.
     */
    private static String sent(Intent chooser, String extra) { return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(extra); }

    @Test
    public void createBook() {
        // With one book, row 1 is "Create new". An empty name gives Required, the name check
        // ignores case, and the name is trimmed before saving.
        Dialog d = book(1, false);
        tap(d, R.id.btnCreateCashBook);
        assertEquals("Required", err(d, R.id.etBookName));
        fill(d, R.id.etBookName, "dAILY bOOK");
        tap(d, R.id.btnCreateCashBook);
        assertEquals("Already available cashbook", ShadowToast.getTextOfLatestToast());
        fill(d, R.id.etBookName, " Office ");
        tap(d, R.id.btnCreateCashBook);
        assertEquals("Office", books().get(1).getBookName());
        // The new book is selected and stored as position 1, and "Create new" moves to row 2.
        assertEquals("Office Create new", name(1) + " " + name(2));
        assertEquals(1, spinner().getSelectedItemPosition());
        assertEquals(1, AppPref.getSpinnerPos(main));
    }

    @Test
    public void switchBookIsShownAndKept() {
        newBook("Office");
        add(IN, "40", "fee", 0);
        book(0, false);
        add(OUT, "5", "bus", 0);
        add(OUT, "7", "tea", 0);
        assertEquals(2, count());
        // Daily Book has two cash-outs: 0 in, 5 + 7 = 12 out, balance −12.
        assertEquals("0.00 12.00 -12.00", totals());
        book(1, false);
        assertEquals(1, count());
        assertEquals("40.00 0.00 40.00", totals());
        // Relaunch restores the selected book from the stored position.
        relaunch();
        assertEquals(1, spinner().getSelectedItemPosition());
        assertEquals("40.00 0.00 40.00", totals());
    }

    @Test
    public void renameBook() {
        Dialog d = book(0, true);
        assertEquals("RENAME Daily Book", text(d, R.id.text) + " " + text(d, R.id.etBookName));
        // A whitespace-only name counts as empty.
        fill(d, R.id.etBookName, "  ");
        tap(d, R.id.btnCreateCashBook);
        assertEquals("Required", err(d, R.id.etBookName));
        fill(d, R.id.etBookName, "Home");
        tap(d, R.id.btnCreateCashBook);
        assertEquals("Home Home", books().get(0).getBookName() + " " + name(0));
    }

    @Test
    public void deleteCurrentBookWithItsEntries() {
        add(IN, "9", "gift", 0);
        newBook("Office");
        add(IN, "40", "fee", 0);
        String office = books().get(1).getBook_id();
        // The rename dialog's delete asks for confirmation; cancel keeps both books, OK removes
        // the book and its entries.
        Dialog rename = book(1, true);
        tap(tap(rename, R.id.btnDeleteCashBook), R.id.txtCancel);
        assertEquals(2, books().size());
        tap(tap(rename, R.id.btnDeleteCashBook), R.id.txtOk);
        assertEquals(1, books().size());
        assertEquals("", rows(office));
        // One book plus the "Create new" row.
        assertEquals(2, spinner().getAdapter().getCount());
        // the first book takes the deleted one's place
        assertEquals(0, AppPref.getSpinnerPos(main));
        assertEquals(1, count());
        add(OUT, "4", "bus", 0);
        assertEquals("1 9.0 gift;2 4.0 bus;", rows("1"));
        // deleting a book above the current one keeps the current one shown
        newBook("Home");
        add(IN, "3", "key", 0);
        // Home sat at position 1; deleting book 0 moves it to position 0 and it stays shown with
        // its 3.00.
        tap(tap(book(0, true), R.id.btnDeleteCashBook), R.id.txtOk);
        assertEquals(0, AppPref.getSpinnerPos(main));
        assertEquals("Home", name(0));
        assertEquals("3.00 0.00 3.00", totals());
        assertEquals(1, count());
    }

    @Test
    public void addCashInAndOut() {
        Dialog d = click(main.findViewById(IN));
        // Amount is validated before remarks: each save reports the first empty field only.
        tap(d, SAVE);
        assertEquals("Required", err(d, R.id.etAmount));
        fill(d, R.id.etAmount, "100");
        tap(d, SAVE);
        assertEquals("Required", err(d, R.id.etRemarks));
        fill(d, R.id.etRemarks, "salary");
        tap(d, SAVE);
        assertEquals("Record Added", ShadowToast.getTextOfLatestToast());
        d = click(main.findViewById(OUT));
        pick(d, R.id.linCalOpen, 3);
        // The picker's max date is not in the future, so entries cannot be dated ahead.
        assertTrue(((DatePickerDialog) ShadowDialog.getLatestDialog()).getDatePicker().getMaxDate() <= System.currentTimeMillis());
        fill(d, R.id.etAmount, "30");
        fill(d, R.id.etRemarks, "tea");
        tap(d, SAVE);
        // Rows are in date order: tea, dated three days back, comes before today's salary.
        assertEquals("2 30.0 tea;1 100.0 salary;", rows("1"));
        Transactions t = AppDataBase.getAppDataBase(main).transactionDao().getTransactionsWithId("1").get(0);
        assertEquals(daysAgo(3), AppConstants.getOnlyDate(t.getTransactionDate()));
        assertEquals(2, count());
        assertEquals("100.00 30.00 70.00", totals());
    }

    @Test
    public void editAndShareEntry() {
        add(IN, "100", "salary", 0);
        add(OUT, "30", "tea", 0);
        Dialog d = click(row(R.id.recyclerView, 1));
        pick(d, R.id.linCalOpen, 2);
        // Cancelling the dialog throws away the picked date; reopening shows today again.
        d.cancel();
        d = click(row(R.id.recyclerView, 1));
        assertEquals(AppConstants.getFormattedDate(System.currentTimeMillis(), "dd/MM/yyyy"), text(d, R.id.txtDate));
        assertEquals("30.00", text(d, R.id.etAmount));
        fill(d, R.id.etAmount, "45");
        fill(d, R.id.etRemarks, "lunch");
        tap(d, R.id.rdCashIn);
        pick(d, R.id.linCalOpen, 2);
        tap(d, SAVE);
        // The edit changes amount, remarks, type and date; its older date moves it to row 0.
        assertEquals("1 45.0 lunch;1 100.0 salary;", rows("1"));
        assertEquals("145.00 0.00 145.00", totals());
        // The share icon in an entry's dialog starts a chooser whose text holds the date, amount
        // with type and remark.
        tap(click(row(R.id.recyclerView, 0)), R.id.imgShare);
        String msg = sent(started(), Intent.EXTRA_TEXT);
        assertTrue(msg, msg.startsWith("Entry Date : " + AppConstants.getFormattedDate(daysAgo(2), "dd/MM/yyyy")));
        assertTrue(msg, msg.contains("Amount : 45.0 (Cash In)\nRemark : lunch"));
    }

    @Test
    public void deleteEntry() {
        add(IN, "100", "salary", 0);
        add(OUT, "30", "tea", 0);
        Dialog d = click(row(R.id.recyclerView, 1));
        // The first confirm is cancelled and the entry stays; the second is confirmed and removes
        // it.
        tap(tap(d, R.id.btnDeleteTransactions), R.id.txtCancel);
        assertEquals("1 100.0 salary;2 30.0 tea;", rows("1"));
        tap(tap(d, R.id.btnDeleteTransactions), R.id.txtOk);
        assertEquals("1 100.0 salary;", rows("1"));
        assertEquals(1, count());
        assertEquals("100.00 0.00 100.00", totals());
    }

    @Test
    public void totalsAndRunningBalance() {
        // The no-record text shows only while the book is empty.
        assertEquals(View.VISIBLE, main.findViewById(R.id.txtNoRecord).getVisibility());
        add(IN, "500", "a", 0);
        add(IN, "200", "b", 0);
        add(OUT, "150", "c", 0);
        assertEquals(View.GONE, main.findViewById(R.id.txtNoRecord).getVisibility());
        assertEquals("700.00 150.00 550.00", totals());
        String[] balances = {"500.00", "700.00", "550.00"};
        // Balances run in list order: 500, 500 + 200 = 700, 700 − 150 = 550.
        for (int i = 0; i < 3; i++) assertEquals(balances[i], text(row(R.id.recyclerView, i), R.id.txtBalance));
        // a list opened at its end binds the last rows first
        for (int i = 0; i < 27; i++) {
            Transactions t = new Transactions();
            t.setTransaction_id("t" + i);
            t.setBook_id("1");
            t.setTransactionDate(System.currentTimeMillis());
            t.setAmount(1f);
            t.setTrsnsType(1);
            t.setRemarks("r" + i);
            AppDataBase.getAppDataBase(main).transactionDao().insertTransaction(t);
        }
        relaunch();
        RecyclerView rv = main.findViewById(R.id.recyclerView);
        rv.scrollToPosition(29);
        rv.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 800, 300);
        // Row 29 is the last of 30 entries: 550 + 27 × 1 = 577, although the earlier rows of this
        // 300-pixel list were never bound.
        assertEquals("577.00", text(rv.findViewHolderForAdapterPosition(29).itemView, R.id.txtBalance));
    }

    @Test
    public void filterByDatesThenCancel() {
        add(IN, "1", "old", 5);
        add(IN, "2", "mid", 2);
        add(IN, "3", "new", 0);
        Dialog f = menu(R.id.filter);
        // Entries are 5, 2 and 0 days old; a range of 3 to 1 days back keeps only "mid" and swaps
        // the filter icon.
        pick(f, R.id.linStartDate, 3);
        pick(f, R.id.linEndDate, 1);
        tap(f, R.id.btnOk);
        assertEquals(1, count());
        assertEquals(R.drawable.ic_filter_not, shadowOf(menu().getItem(0).getIcon()).getCreatedFromResId());
        add(OUT, "4", "today", 0);
        // A new entry dated today falls outside the range and is not listed.
        assertEquals(1, count());
        // an edit under the filter replaces that same entry in the whole book's list
        Dialog d = click(row(R.id.recyclerView, 0));
        fill(d, R.id.etAmount, "20");
        tap(d, SAVE);
        tap(menu(R.id.filter), R.id.btnCancel);
        // Cancelling the filter lists all four entries, and "mid" now shows 20.00 in its place
        // rather than as a copy.
        assertEquals(4, count());
        assertEquals(R.drawable.ic_filter, shadowOf(menu().getItem(0).getIcon()).getCreatedFromResId());
        assertEquals("1.00", text(row(R.id.recyclerView, 0), R.id.txtCashInOut));
        assertEquals("20.00", text(row(R.id.recyclerView, 1), R.id.txtCashInOut));
        // the filter stays on when the book is switched
        newBook("Office");
        add(IN, "7", "x", 0);
        add(IN, "8", "y", 0);
        book(0, false);
        f = menu(R.id.filter);
        pick(f, R.id.linStartDate, 1);
        // Only a start date is picked here, and Office's two entries of today both pass once the
        // book is switched.
        tap(f, R.id.btnOk);
        book(1, false);
        assertEquals(2, count());
        // A delete under the filter removes only that entry, and the filtered list shrinks with
        // it.
        tap(tap(click(row(R.id.recyclerView, 0)), R.id.btnDeleteTransactions), R.id.txtOk);
        assertEquals("1 8.0 y;", rows(books().get(1).getBook_id()));
        assertEquals(1, count());
    }

    @Test
    public void pdfDialogOpensReport() {
        Dialog d = menu(R.id.generatepdf);
        pick(d, R.id.linPdfStartDate, 7);
        // Cancel throws away the picked start date; reopening shows today.
        tap(d, R.id.btnPdfCancel);
        d = menu(R.id.generatepdf);
        assertEquals(AppConstants.getFormattedDate(System.currentTimeMillis(), "dd/MM/yyyy"), text(d, R.id.txtPdfStartDate));
        pick(d, R.id.linPdfStartDate, 7);
        tap(d, R.id.btnPdfOk);
        Intent i = started();
        assertEquals(PdfReportActivity.class.getName(), i.getComponent().getClassName());
        // The report screen gets the start date and the book's name and id as extras.
        assertEquals(daysAgo(7), AppConstants.getOnlyDate(i.getLongExtra("startDate", 0)));
        assertEquals("Daily Book 1", i.getStringExtra("cashbook") + " " + i.getStringExtra("cashbookId"));
    }

    @Test
    public void backupToCsvAndRestore() throws Exception {
        add(IN, "100", "salary", 0);
        add(OUT, "30.5", "tea, \"chai\"", 0);
        tap(drawer(R.string.backup), R.id.takeBackup);
        // The backup is shared through a chooser with a content URI.
        Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content", ((Uri) share.getParcelableExtra(Intent.EXTRA_STREAM)).getScheme());
        File backup = new File(AppConstants.getTempDirectory(main)).listFiles()[0];
        String written = new String(Files.readAllBytes(backup.toPath()));
        // The CSV has a header, an id of hex digits and dashes, the type as a word, and the amount
        // without a trailing .0. Remarks are quoted with inner quotes doubled.
        assertTrue(written, written.matches("Id,Type,Amount,Date,Remarks,\n[-0-9a-f]+,Cash In,100,[0-9/ :]+,\"salary\",\n[-0-9a-f]+,Cash Out,30.5,[0-9/ :]+,\"tea, \"\"chai\"\"\",\n"));
        File csv = new File(main.getCacheDir(), "mine.csv");
        Files.write(csv.toPath(), "Id,Type,Amount,Date,Remarks,\nx,cash in,10,01/02/2024 10:00,rent,\ny,Cash Out,four,02/02/2024 11:30,milk,\n".getBytes());
        tap(drawer(R.string.backup), R.id.RestoreBackup);
        Intent pickCsv = shadowOf(main).getNextStartedActivityForResult().intent;
        // A cancelled file pick leaves the book as it was.
        shadowOf(main).receiveResult(pickCsv, Activity.RESULT_CANCELED, null);
        assertEquals("1 100.0 salary;2 30.5 tea, \"chai\";", rows("1"));
        shadowOf(main).receiveResult(pickCsv, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(csv)));
        shadowOf(getMainLooper()).idle();
        // One bad amount ("four") rejects the whole file: nothing is added or removed.
        assertEquals("1 100.0 salary;2 30.5 tea, \"chai\";", rows("1"));
        assertEquals(2, count());
        Files.write(csv.toPath(), "Id,Type,Amount,Date,Remarks,\nx,cash in,10,01/02/2024 10:00,rent,\ny,Cash Out,4,02/02/2024 11:30,milk,\n".getBytes());
        shadowOf(main).receiveResult(pickCsv, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(csv)));
        shadowOf(getMainLooper()).idle();
        // A valid file replaces the book's entries; the type word is matched without regard to
        // case.
        assertEquals("1 10.0 rent;2 4.0 milk;", rows("1"));
        assertEquals(2, count());
        assertEquals("10.00 4.00 6.00", totals());
        shadowOf(main).receiveResult(pickCsv, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(backup)));
        shadowOf(getMainLooper()).idle();
        // Restoring the file written earlier brings back the original entries.
        assertEquals("1 100.0 salary;2 30.5 tea, \"chai\";", rows("1"));
    }

    @Test
    public void deleteAllEntriesOfCurrentBook() {
        newBook("Office");
        add(IN, "40", "fee", 0);
        book(0, false);
        add(IN, "1", "a", 0);
        add(IN, "2", "b", 0);
        tap(drawer(R.string.deleteall), R.id.txtCancel);
        assertEquals("1 1.0 a;1 2.0 b;", rows("1"));
        tap(drawer(R.string.deleteall), R.id.txtOk);
        assertEquals("", rows("1"));
        // Delete-all clears only the current book; Office keeps its entry.
        assertEquals("1 40.0 fee;", rows(books().get(1).getBook_id()));
        assertEquals(0, count());
        assertEquals("0.00 0.00 0.00", totals());
    }

    @Test
    public void nightAndDayMode() {
        drawer(R.string.daymode);
        // Choosing day mode while already light starts nothing.
        assertNull(started());
        drawer(R.string.nightmode);
        assertEquals("Dark", AppPref.getDayNightTheme(main));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
        // Night mode stores "Dark", sets the default night mode, and restarts main by finishing it
        // and starting a new one.
        assertTrue(main.isFinishing());
        assertEquals(MainActivity.class.getName(), started().getComponent().getClassName());
        relaunch();
        drawer(R.string.daymode);
        assertEquals("Light", AppPref.getDayNightTheme(main));
        assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void rateUsFeedbackThenAlreadySubmitted() {
        // The first back press shows the rating dialog instead of finishing.
        main.onBackPressed();
        Dialog rating = ShadowDialog.getLatestDialog();
        assertFalse(main.isFinishing());
        ((RatingBar) rating.findViewById(dialog_rating_rating_bar)).setRating(2);
        fill(rating, dialog_rating_feedback, "more colours");
        tap(rating, dialog_rating_button_feedback_submit);
        // Submitting written feedback with a low rating starts a mail intent whose text begins
        // with the feedback.
        Intent mail = started();
        assertEquals("mailto:feedback@mail.example", mail.getDataString());
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).startsWith("more colours"));
        drawer(R.string.rate);
        // Once feedback is sent, the drawer's rate item only shows a toast, and back finishes the
        // screen.
        assertEquals("Already Submitted", ShadowToast.getTextOfLatestToast());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void shareApp() {
        drawer(R.string.share);
        Intent chooser = started();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Simple Cash Book - Cash Management", sent(chooser, Intent.EXTRA_SUBJECT));
        assertTrue(sent(chooser, Intent.EXTRA_TEXT).endsWith("?id=com.albevio.cashbook"));
    }

    @Test
    public void privacyPolicyAndTerms() {
        drawer(R.string.privacy);
        Intent i = started();
        assertEquals(Intent.ACTION_VIEW + " " + AppConstants.PRIVACY_POLICY_URL, i.getAction() + " " + i.getDataString());
        drawer(R.string.terms);
        assertEquals(AppConstants.TERMS_SERVICES, started().getDataString());
    }

    @Test
    public void adsSettingConsent() {
        Dialog d = drawer(R.string.ads_setting);
        tap(d, R.id.radioNonPersonalized);
        // Cancel leaves the consent status UNKNOWN even after a radio was picked.
        tap(d, R.id.btnCancel);
        assertEquals(ConsentStatus.UNKNOWN, ConsentInformation.getInstance(main).getConsentStatus());
        d = drawer(R.string.ads_setting);
        tap(d, R.id.radioNonPersonalized);
        tap(d, R.id.btnOk);
        assertEquals(ConsentStatus.NON_PERSONALIZED, ConsentInformation.getInstance(main).getConsentStatus());
        assertTrue(AdConstant.npaflag);
        d = drawer(R.string.ads_setting);
        // The dialog reopens with the stored choice checked; OK with personalized clears the
        // static flag.
        assertTrue(((RadioButton) d.findViewById(R.id.radioNonPersonalized)).isChecked());
        tap(d, R.id.radioPersonalized);
        tap(d, R.id.btnOk);
        assertFalse(AdConstant.npaflag);
    }

    @Test
    public void appLockSwitchIsStored() {
        // The lock switch sits in the drawer row titled by the pdfreport string.
        View lock = drawerRow(R.string.pdfreport).findViewById(R.id.switchAppLock);
        assertEquals(View.VISIBLE, lock.getVisibility());
        click(lock);
        assertTrue(AppPref.isSystemLock(main));
        relaunch();
        lock = drawerRow(R.string.pdfreport).findViewById(R.id.switchAppLock);
        // The stored lock state survives a relaunch, and a second click turns it off.
        assertTrue(((CompoundButton) lock).isChecked());
        click(lock);
        assertFalse(AppPref.isSystemLock(main));
    }

    @Test
    public void adsNeverLoadButCallbacksRun() throws Exception {
        // Under Robolectric the banner and interstitial stay loading and no native ad arrives.
        assertTrue(((AdView) ((ViewGroup) main.findViewById(R.id.adViewContainer)).getChildAt(0)).isLoading());
        Field interstitial = MainActivity.class.getDeclaredField("admob_interstitial");
        interstitial.setAccessible(true);
        assertTrue(((InterstitialAd) interstitial.get(null)).isLoading());
        assertNull(MainActivity.nativeAd);
        int[] runs = {0};
        // Each BackPressedAd call runs its callback at once, and the ad count stays 0.
        MainActivity.BackPressedAd(() -> runs[0]++);
        MainActivity.BackPressedAd(() -> runs[0]++);
        assertEquals(2, runs[0]);
        assertEquals(0, AdConstant.adCount);
        AppPref.setIsAdfree(main, true);
        relaunch();
        // With ad-free set, the ad frame is hidden and the ads-setting row leaves the drawer.
        assertEquals(View.GONE, main.findViewById(R.id.frmAdView).getVisibility());
        assertNull(drawerRow(R.string.ads_setting));
    }

    @Test
    public void drawerOpensCalendarChartAndPro() {
        drawer(R.string.calendar);
        // Calendar and chart open for a result (chart with code 105); the pro screen opens with a
        // plain start.
        assertEquals(CalendarActivity.class.getName(), shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
        drawer(R.string.chart);
        assertEquals(105, shadowOf(main).getNextStartedActivityForResult().requestCode);
        drawer(R.string.pro_version);
        assertEquals(ProVersionActivity.class.getName(), started().getComponent().getClassName());
    }
}
