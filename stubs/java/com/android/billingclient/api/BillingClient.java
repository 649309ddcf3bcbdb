// Stand-in for the Play billing client (not served here): replaces com.android.billingclient.api's
// BillingClient for ProVersionActivity. There is no store to ask, so every purchase and query
// answers unpaid; only a test's own call to setPurchaseForTest makes a product owned.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class BillingClient {

    /** Told the products owned after a purchase flow; empty when nothing was bought. */
    public interface PurchasesUpdatedListener {
        void onPurchasesUpdated(List<String> purchases);
    }

    private static final List<String> purchases = new ArrayList<>();

    private final PurchasesUpdatedListener listener;

    public BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** Tests only: the product now counts as bought. */
    public static void setPurchaseForTest(String productId) {
        purchases.add(productId);
    }

    /** No payment can be made here: the listener gets only what a test set. */
    public void launchBillingFlow(Activity activity, String productId) {
        listener.onPurchasesUpdated(new ArrayList<>(purchases));
    }
}
