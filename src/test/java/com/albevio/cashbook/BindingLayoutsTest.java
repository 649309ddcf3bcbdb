/*
 * Checks that the app's data-binding layouts inflate under the app theme with every generated view
 * field set, walking into bindings of included layouts as well. It then binds two entries through
 * TransactionAdapter in a laid-out RecyclerView and reads the row texts and running balance. Last
 * it gives the main screen's binding a Trans model and reads the totals. Amounts are shown with
 * two decimals and thousands grouping.
 */
package com.albevio.cashbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.albevio.cashbook.adapter.TransactionAdapter;
import com.albevio.cashbook.databinding.ActivityMainBinding;
import com.albevio.cashbook.databinding.RowTransactionsBinding;
import com.albevio.cashbook.dbhelper.transaction.Transactions;
import com.albevio.cashbook.model.Trans;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    /**
     * The theme wrapper lets themed attributes resolve when layouts are inflated outside an
     * activity.
     */
    private final ContextThemeWrapper context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);

    @Test
    public void everyLayoutInflatesWithAllItsViews() throws Exception {
        int[] layouts = {R.layout.activity_main, R.layout.toolbar, R.layout.custom_toolbar,
                R.layout.create_cashbook_dialog, R.layout.dailog_new, R.layout.dailog_deletenew,
                R.layout.dailog_backupnew, R.layout.dailog_filternew, R.layout.dailog_pdf_report,
                R.layout.dialog_cash_in_out, R.layout.row_transactions, R.layout.spinner_item,
                R.layout.spinner_open, R.layout.activity_calendar, R.layout.activity_chart};
        for (int layout : layouts) {
            // Inflates each layout detached (null parent, not attached) and names the failing
            // layout by its resource entry name.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), layout, null, false);
            assertAllFieldsSet(context.getResources().getResourceEntryName(layout), binding);
        }
    }

    /**
     * Reads the fields declared on the generated binding's superclass, where the view fields live,
     * since the object returned is a subclass of it. Fields starting with "m" are skipped, because
     * binding variables are null until set. Nested bindings are checked recursively with a dotted
     * path name.
     */
    private void assertAllFieldsSet(String name, ViewDataBinding binding) throws Exception {
        assertNotNull(name, binding);
        for (Field field : binding.getClass().getSuperclass().getDeclaredFields()) {
            if (field.getName().startsWith("m")) {
                continue;
            }
            Object view = field.get(binding);
            assertNotNull(name + "." + field.getName(), view);
            if (view instanceof ViewDataBinding) {
                assertAllFieldsSet(name + "." + field.getName(), (ViewDataBinding) view);
            }
        }
    }

    @Test
    public void rowsAndTotalsShowTheirModels() {
        Calendar day = Calendar.getInstance();
        day.set(2024, Calendar.MARCH, 5, 14, 30);
        List<Transactions> list = new ArrayList<>();
        list.add(entry("a", day.getTimeInMillis(), 1500f, 1, "Salary"));
        list.add(entry("b", day.getTimeInMillis(), 200.5f, 2, "Groceries"));

        // The RecyclerView only creates and binds rows once it is measured and laid out, so it is
        // given a fixed 480×800 size first.
        RecyclerView recycler = new RecyclerView(context);
        recycler.setLayoutManager(new LinearLayoutManager(context));
        recycler.setAdapter(new TransactionAdapter(context, list, position -> { }));
        recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 480, 800);
        shadowOf(Looper.getMainLooper()).idle();

        // Child 1 is the second entry, the cash-out one.
        RowTransactionsBinding row = DataBindingUtil.bind(recycler.getChildAt(1));
        // textAt(row, 0, 0) is the first text of the first line: the date as day/month/year and
        // 24-hour time.
        assertEquals("05/03/2024 14:30", textAt(row, 0, 0));
        assertEquals("Groceries", textAt(row, 1, 0));
        assertEquals("200.50", row.txtCashInOut.getText().toString());
        // The balance runs down the list: 1500 − 200.5 = 1299.5, shown as "1,299.50".
        assertEquals("1,299.50", row.txtBalance.getText().toString());

        ActivityMainBinding main = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.activity_main, null, false);
        // The totals are shown as set on the model; balance is given directly, not worked out from
        // credit and debit.
        Trans trans = new Trans();
        trans.setCredit(1500f);
        trans.setDebit(200.5f);
        trans.setBalance(1299.5f);
        main.setRowModel(trans);
        // Idling lets the pending binding run so the text views hold the new values.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1,500.00", main.txtIncome.getText().toString());
        assertEquals("200.50", main.txtExpense.getText().toString());
        assertEquals("1,299.50", main.txtBalance.getText().toString());
    }

    /**
     * Depends on the row layout: the root holds line groups whose children are the text views.
     */
    private static String textAt(RowTransactionsBinding row, int line, int column) {
        ViewGroup lines = (ViewGroup) ((ViewGroup) row.getRoot()).getChildAt(line);
        return ((TextView) lines.getChildAt(column)).getText().toString();
    }

    private static Transactions entry(String id, long date, float amount, int type, String remarks) {
        Transactions t = new Transactions();
        t.setTransaction_id(id);
        t.setTransactionDate(date);
        t.setAmount(amount);
        t.setTrsnsType(type);
        t.setRemarks(remarks);
        return t;
    }
}
