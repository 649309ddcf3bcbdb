package com.albevio.cashbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.albevio.cashbook.databinding.ActivityMainBinding;
import com.albevio.cashbook.databinding.ToolbarBinding;
import com.albevio.cashbook.model.Trans;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class DataBindingRuntimeTest {
    @Test
    public void setContentViewBindsTheLayoutItsToolbarAndItsModel() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ActivityMainBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_main);

        for (Object[] holder : new Object[][] {{ActivityMainBinding.class, binding}, {ToolbarBinding.class, binding.tools}}) {
            for (Field field : ((Class<?>) holder[0]).getFields()) {
                assertNotNull(field.getName(), field.get(holder[1]));
            }
        }
        assertSame(activity.findViewById(R.id.tools), binding.tools.getRoot());
        assertSame(binding, DataBindingUtil.bind(binding.getRoot()));
        assertSame(binding.tools, DataBindingUtil.bind(binding.tools.getRoot()));

        Trans trans = new Trans();
        trans.setCredit(1500f);
        trans.setDebit(200.5f);
        trans.setBalance(1299.5f);
        binding.setRowModel(trans);
        binding.executePendingBindings();
        assertFalse(binding.hasPendingBindings());
        assertEquals("1,500.00", binding.txtIncome.getText().toString());
        assertEquals("200.50", binding.txtExpense.getText().toString());
        assertEquals("1,299.50", binding.txtBalance.getText().toString());
    }
}
