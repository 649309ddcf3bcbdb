/*
 * Drives the PDF report flow end to end under Robolectric. setUp inserts transactions at day
 * offsets from now. openReport picks a start and end date in the menu's dialog and builds the
 * report screen from the intent MainActivity starts. The tests then check the listed rows, the
 * totals, the written PDF file and the share chooser. Each test ends by clearing shared statics
 * through TestStatics.reset.
 */
package com.albevio.cashbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albevio.cashbook.activity.MainActivity;
import com.albevio.cashbook.activity.PdfReportActivity;
import com.albevio.cashbook.dbhelper.AppDataBase;
import com.albevio.cashbook.dbhelper.transaction.Transactions;
import com.albevio.cashbook.utils.AppConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.Calendar;

/** J11: menu generatepdf, a date range, OK; the report screen, its PDF file and its share. */
@RunWith(RobolectricTestRunner.class)
public class PdfReportActivityTest {
    private final MyApp app = (MyApp) RuntimeEnvironment.getApplication();
    private MainActivity main;

    @Before
    public void setUp() {
        Robolectric.buildActivity(MainActivity.class).setup(); // seeds "Daily Book" (id 1)
        // The 10-to-2-days-ago range used below holds only Salary (9 days ago), Groceries and the
        // 48 Tea rows (5 days ago); old and new lie outside it, and no row lies between 4 and 1
        // days ago.
        add("old", 20, 1, 999f);
        add("Salary", 9, 1, 500f);
        add("Groceries", 5, 2, 120.5f);
        for (int i = 0; i < 48; i++) {
            add("Tea " + i, 5, 2, 1f); // enough rows for a second page
        }
        add("new", 0, 1, 777f);
        // Built after the inserts; the tests drive this instance's menu.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void dropDbSingleton() throws Exception {
        TestStatics.reset();
    }

    /**
     * Uses remarks as the transaction id, so remarks are kept distinct here; type 1 rows count as
     * cash in and type 2 as cash out in the totals checked below. The date keeps the current time
     * of day.
     */
    private void add(String remarks, int daysAgo, int type, float amount) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -daysAgo);
        Transactions t = new Transactions();
        t.setTransaction_id(remarks);
        t.setBook_id("1");
        t.setTransactionDate(c.getTimeInMillis());
        t.setRemarks(remarks);
        t.setTrsnsType(type);
        t.setAmount(amount);
        AppDataBase.getAppDataBase(app).transactionDao().insertTransaction(t);
    }

    /**
     * Opens the date picker behind the given row and sets it to the day daysAgo before today. It
     * then confirms the picker and idles the main looper so the dialog's date callback runs before
     * the next step.
     */
    private void pickDate(Dialog pdfDialog, int viewId, int daysAgo) {
        pdfDialog.findViewById(viewId).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, -daysAgo);
        picker.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Called with the earlier date first. Captures the intent MainActivity starts on OK and builds
     * the report screen from it, then idles so any work posted to the main looper finishes.
     */
    private PdfReportActivity openReport(int fromDaysAgo, int toDaysAgo) {
        shadowOf(main).clickMenuItem(R.id.generatepdf);
        Dialog pdfDialog = ShadowDialog.getLatestDialog();
        pickDate(pdfDialog, R.id.linPdfStartDate, fromDaysAgo);
        pickDate(pdfDialog, R.id.linPdfEndDate, toDaysAgo);
        pdfDialog.findViewById(R.id.btnPdfOk).performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        PdfReportActivity report = Robolectric.buildActivity(PdfReportActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return report;
    }

    private String text(PdfReportActivity report, int id) {
        return ((TextView) report.findViewById(id)).getText().toString();
    }

    private File[] pdfFiles() {
        return new File(AppConstants.getTempDirectory(app)).listFiles((dir, name) -> name.endsWith(".pdf"));
    }

    @Test
    public void listsRangeWritesPdfAndSharesIt() throws Exception {
        PdfReportActivity report = openReport(10, 2);
        RecyclerView list = report.findViewById(R.id.recyclerPdf);
        // 50 = Salary + Groceries + 48 Tea rows.
        assertEquals(50, list.getAdapter().getItemCount());
        // Measuring and laying out makes the RecyclerView create child views, which getChildAt
        // reads.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 1000);
        shadowOf(Looper.getMainLooper()).idle();
        // Salary, the earliest row in range, is listed first; the row's second child holds the
        // remarks.
        assertEquals("Salary", ((TextView) ((ViewGroup) list.getChildAt(0)).getChildAt(1)).getText().toString());
        // Cash in is 500.00 from Salary; cash out is 120.50 + 48 × 1 = 168.50; balance is 500.00 −
        // 168.50 = 331.50.
        assertEquals("500.00 168.50 331.50", text(report, R.id.txtTotalCashIn) + " "
                + text(report, R.id.txtTotalCashOut) + " " + text(report, R.id.txtTotalBalance));

        report.findViewById(R.id.btnGeneratePdf).performClick();
        Intent chooser = shadowOf(report).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND + " application/pdf", send.getAction() + " " + send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // Exactly one PDF is in the temp directory, and the shared URI points at it through the
        // provider's temp path.
        File[] files = pdfFiles();
        assertEquals(1, files.length);
        assertEquals("content://com.albevio.cashbook.provider/temp/" + files[0].getName(), uri.toString());

        // Needs the pdftotext tool on the host. Its output is read fully before waitFor so the
        // process cannot block on a full pipe.
        Process p = new ProcessBuilder("pdftotext", "-layout", files[0].getPath(), "-").start();
        String pdf = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, p.waitFor());
        for (String s : new String[]{"Daily Book", "Salary", "500.00", "Groceries", "120.50", "Tea 47", "168.50", "331.50"}) {
            assertTrue(pdf, pdf.contains(s));
        }
        // The out-of-range amounts must not appear.
        assertFalse(pdf, pdf.contains("999.00") || pdf.contains("777.00"));
        // pdftotext ends each page with a form feed and split drops the trailing empty piece, so
        // two pages give two parts.
        assertEquals(2, pdf.split("\f").length); // two pages
    }

    @Test
    public void emptyRangeWritesNoFile() {
        // Groceries and Tea are 5 days ago and new is today, so this range holds no rows.
        PdfReportActivity report = openReport(4, 1);
        assertEquals(View.VISIBLE, report.findViewById(R.id.txtNoRecord).getVisibility());
        report.findViewById(R.id.btnGeneratePdf).performClick();
        assertEquals("No record found, no PDF created", ShadowToast.getTextOfLatestToast());
        // No chooser is started and no file is written.
        assertNull(shadowOf(report).getNextStartedActivity());
        assertEquals(0, pdfFiles().length);
    }
}
