/*
 * Lists a book's entries for a date range with running balances and totals, plus a button that
 * writes the same rows into a PDF and shares it. onCreate loads the entries once and builds
 * reportList and total, and both the screen list and the PDF read those fields, so the PDF matches
 * what is shown. generatePdf writes the file through writePdf and writeLine and then hands it to
 * sharePdf; a failed write shares nothing.
 */
package com.albevio.cashbook.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.albevio.cashbook.R;
import com.albevio.cashbook.adapter.PdfReportAdapter;
import com.albevio.cashbook.databinding.ActivityPdfReportBinding;
import com.albevio.cashbook.dbhelper.AppDataBase;
import com.albevio.cashbook.dbhelper.transaction.Transactions;
import com.albevio.cashbook.model.PDFReport;
import com.albevio.cashbook.model.Trans;
import com.albevio.cashbook.utils.AppConstants;
import com.albevio.cashbook.utils.Constants;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.pdmodel.PDPage;
import com.tom_roush.pdfbox.pdmodel.PDPageContentStream;
import com.tom_roush.pdfbox.pdmodel.common.PDRectangle;
import com.tom_roush.pdfbox.pdmodel.font.PDFont;
import com.tom_roush.pdfbox.pdmodel.font.PDType0Font;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The book's entries between startDate and endDate (both days included) with their totals, and a
 * button that writes them into a PDF file and shares it.
 */
public class PdfReportActivity extends AppCompatActivity {

    /**
     * In PDF points; 40 is both the top margin and the lowest y at which a row may start.
     */
    private static final float PAGE_MARGIN = 40;
    private static final float LINE_HEIGHT = 16;
    // x of the columns: date, remarks, cash in, cash out, balance
    private static final float[] COLUMNS = {40, 115, 305, 390, 475};

    ActivityPdfReportBinding binding;
    Context context;
    List<PDFReport> reportList = new ArrayList<>();
    Trans total = new Trans();
    String cashbook;
    String dateRange;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        context = PdfReportActivity.this;
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdf_report);

        long startDate = getIntent().getLongExtra("startDate", System.currentTimeMillis());
        long endDate = getIntent().getLongExtra("endDate", System.currentTimeMillis());
        cashbook = getIntent().getStringExtra("cashbook");
        dateRange = AppConstants.getFormattedDate(startDate, Constants.DATE_FORMAT) + " - " + AppConstants.getFormattedDate(endDate, Constants.DATE_FORMAT);
        binding.txtBookName.setText(cashbook);
        binding.txtDateRange.setText(dateRange);
        binding.imgBack.setOnClickListener(view -> onBackPressed());
        binding.btnGeneratePdf.setOnClickListener(view -> generatePdf());

        // Entries are fetched by the cashbookId extra, while the title shows the cashbook name
        // extra.
        List<Transactions> transactionsList = AppDataBase.getAppDataBase(context).transactionDao().getTransactionsFilterDate(getIntent().getStringExtra("cashbookId"), startDate, endDate);
        // Type 1 is cash in, 2 cash out; the running balance starts at 0 on the first day.
        float balance = 0;
        for (Transactions transactions : transactionsList) {
            if (transactions.getTrsnsType() == 1) {
                balance += transactions.getAmount();
                total.setCredit(total.getCredit() + transactions.getAmount());
            } else {
                balance -= transactions.getAmount();
                total.setDebit(total.getDebit() + transactions.getAmount());
            }
            // Each row puts the amount in the cash-in or cash-out column by type, followed by the
            // balance after it; for example, 100 in then 30 out gives balances of 100 and 70.
            reportList.add(new PDFReport(transactions.getStringDate(), transactions.getRemarks(),
                    transactions.getTrsnsType() == 1 ? transactions.getStringAmount() : "",
                    transactions.getTrsnsType() == 1 ? "" : transactions.getStringAmount(),
                    AppConstants.formatNumber(balance)));
        }
        // Equals the last running balance; for example, 100 minus 30 gives 70.
        total.setBalance(total.getCredit() - total.getDebit());
        binding.txtTotalCashIn.setText(total.getStringCredit());
        binding.txtTotalCashOut.setText(total.getStringdebit());
        binding.txtTotalBalance.setText(total.getStringBalance());
        binding.txtNoRecord.setVisibility(reportList.isEmpty() ? View.VISIBLE : View.GONE);

        binding.recyclerPdf.setLayoutManager(new LinearLayoutManager(context));
        binding.recyclerPdf.setAdapter(new PdfReportAdapter(context, reportList));
    }

    private void generatePdf() {
        if (reportList.isEmpty()) {
            Toast.makeText(context, "No record found, no PDF created", Toast.LENGTH_SHORT).show();
            return;
        }
        // The current date and time go into the name, so exports made at different times get
        // different files.
        File file = new File(AppConstants.getTempDirectory(context), AppConstants.REPORT_FILE_NAME_PRE + AppConstants.getFileNameCurrentDateTime() + ".pdf");
        try {
            writePdf(file);
        } catch (Exception e) {
            // e.g. a remark with a character the font lacks
            e.printStackTrace();
            Toast.makeText(context, "Something went wrong, no PDF created", Toast.LENGTH_SHORT).show();
            return;
        }
        sharePdf(file);
    }

    // The book and the range on top of page 1, the column heads on every page, the totals last.
    private void writePdf(File file) throws Exception {
        // pdfbox-android needs the app context before any font or page is used.
        PDFBoxResourceLoader.init(getApplicationContext());
        PDDocument document = new PDDocument();
        // The font from res/font is embedded in the document and used for every line, headings
        // included.
        PDFont font = PDType0Font.load(document, getResources().openRawResource(R.font.bold));
        List<String[]> lines = new ArrayList<>();
        for (PDFReport report : reportList) {
            lines.add(new String[]{report.getDate(), report.getRemarks(), report.getCashIn(), report.getCashOut(), report.getBalance()});
        }
        // The totals row goes through the same paging as the entries, so lines is never empty and
        // the final stream.close always has a stream.
        lines.add(new String[]{"Total", "", total.getStringCredit(), total.getStringdebit(), total.getStringBalance()});

        PDPageContentStream stream = null;
        float y = 0;
        for (String[] line : lines) {
            // A new A4 page starts for the first row and whenever y has dropped below the margin;
            // the previous page's stream is closed first.
            if (stream == null || y < PAGE_MARGIN) {
                if (stream != null) {
                    stream.close();
                }
                PDPage page = new PDPage(PDRectangle.A4);
                document.addPage(page);
                stream = new PDPageContentStream(document, page);
                // A4 is about 842 points high, so y starts near 802. Page 1 puts the title there,
                // the range 22 lower, and the column heads 46 lower at about 756, which leaves
                // room for 44 rows; later pages put the heads at 802 and fit 47 rows.
                y = page.getMediaBox().getHeight() - PAGE_MARGIN;
                if (document.getNumberOfPages() == 1) {
                    writeLine(stream, font, 16, y, new String[]{cashbook});
                    writeLine(stream, font, 11, y - 22, new String[]{dateRange});
                    y -= 46;
                }
                writeLine(stream, font, 10, y, new String[]{"Date", "Remarks", "Cash In", "Cash Out", "Balance"});
                y -= LINE_HEIGHT;
            }
            writeLine(stream, font, 10, y, line);
            y -= LINE_HEIGHT;
        }
        stream.close();
        document.save(file);
        document.close();
    }

    /**
     * Writes one baseline of texts, with text i starting at COLUMNS[i], so a one-element array
     * such as the title starts at the left margin of 40.
     */
    private void writeLine(PDPageContentStream stream, PDFont font, float size, float y, String[] texts) throws Exception {
        stream.setFont(font, size);
        for (int i = 0; i < texts.length; i++) {
            String text = texts[i];
            // A long remark is cut where the cash in column starts.
            while (texts.length > 1 && i == 1 && font.getStringWidth(text) / 1000 * size > COLUMNS[2] - COLUMNS[1] - 8) {
                text = text.substring(0, text.length() - 1);
            }
            // Each column is its own text object, so newLineAtOffset places the text at an
            // absolute position rather than relative to the previous column.
            stream.beginText();
            stream.newLineAtOffset(COLUMNS[i], y);
            stream.showText(text);
            stream.endText();
        }
    }

    private void sharePdf(File file) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("application/pdf");
        // The read grant lets the app picked in the chooser open the content URI.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The authority must match the FileProvider declared for the app, and the file must lie in
        // a path that provider shares.
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, "com.albevio.cashbook.provider", file));
        startActivity(Intent.createChooser(intent, "Share PDF File using"));
    }
}
