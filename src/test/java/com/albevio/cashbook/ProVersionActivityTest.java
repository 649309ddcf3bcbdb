/*
 * Checks the pro-version purchase flow, opened from the drawer's sixth row. A buy with no purchase
 * set leaves the app with ads. A buy after BillingClient.setPurchaseForTest marks the app ad-free,
 * finishes the screen and restarts MainActivity on a cleared task. The restarted drawer then has
 * one row fewer.
 */
package com.albevio.cashbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albevio.cashbook.AppPref.AppPref;
import com.albevio.cashbook.activity.MainActivity;
import com.albevio.cashbook.activity.ProVersionActivity;
import com.android.billingclient.api.BillingClient;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J20: the pro version, opened from the drawer, bought through the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ProVersionActivityTest {

    @After
    public void dropDbSingleton() throws Exception {
        TestStatics.reset();
    }

    @Test
    public void buyingUnpaidUnlocksNothingAndASetPurchaseMakesTheAppAdFree() {
        MyApp app = (MyApp) RuntimeEnvironment.getApplication();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView drawer = main.findViewById(R.id.recyclerDrawer);
        // Row count before buying, compared after the restart.
        int rows = drawer.getAdapter().getItemCount();
        drawer.findViewHolderForAdapterPosition(5).itemView.performClick(); // "pro version"
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(ProVersionActivity.class.getName(), intent.getComponent().getClassName());
        ProVersionActivity pro = Robolectric.buildActivity(ProVersionActivity.class, intent).setup().get();

        // No purchase has been set yet, so the buy fails and the ad-free preference stays false.
        pro.findViewById(R.id.btnBuy).performClick();
        assertEquals("Purchase not completed", ((TextView) pro.findViewById(R.id.txtStatus)).getText().toString());
        assertFalse(AppPref.getIsAdfree(app));

        // Sets a purchase of PRODUCT_ID so the next buy succeeds.
        BillingClient.setPurchaseForTest(ProVersionActivity.PRODUCT_ID);
        pro.findViewById(R.id.btnBuy).performClick();
        assertTrue(AppPref.getIsAdfree(app));
        assertTrue(pro.isFinishing());
        Intent restart = shadowOf(pro).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // A fresh MainActivity built from the restart intent builds its drawer again with the
        // ad-free preference now set.
        main = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        // the ads-settings row is gone
        assertEquals(rows - 1, ((RecyclerView) main.findViewById(R.id.recyclerDrawer)).getAdapter().getItemCount());
    }
}
