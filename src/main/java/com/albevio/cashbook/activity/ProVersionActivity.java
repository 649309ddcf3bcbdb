/*
 * Offers the ad-free purchase: the buy button starts the billing flow for PRODUCT_ID, and
 * onPurchasesUpdated stores the ad-free flag only when that ID is among the reported purchases,
 * then restarts at MainActivity.
 */
package com.albevio.cashbook.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.albevio.cashbook.AppPref.AppPref;
import com.albevio.cashbook.R;
import com.albevio.cashbook.databinding.ActivityProVersionBinding;
import com.android.billingclient.api.BillingClient;

import java.util.List;

/**
 * The pro version: buying it removes the ads. Only a purchase the billing client reports unlocks
 * it; then the app restarts at a fresh MainActivity.
 */
public class ProVersionActivity extends AppCompatActivity implements BillingClient.PurchasesUpdatedListener {

    /**
     * The same ID is both requested in the billing flow and looked for in the reported purchases.
     */
    public static final String PRODUCT_ID = "com.albevio.cashbook.adfree";

    ActivityProVersionBinding binding;
    Context context;
    BillingClient billingClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        context = ProVersionActivity.this;
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_pro_version);
        billingClient = new BillingClient(context, this);

        binding.imgClose.setOnClickListener(view -> onBackPressed());
        binding.btnBuy.setOnClickListener(view -> billingClient.launchBillingFlow(this, PRODUCT_ID));
    }

    @Override
    public void onPurchasesUpdated(List<String> purchases) {
        // Any list without this ID, including an empty one, counts as not completed and leaves the
        // flag unchanged.
        if (!purchases.contains(PRODUCT_ID)) {
            binding.txtStatus.setText("Purchase not completed");
            Toast.makeText(context, "Purchase not completed", Toast.LENGTH_SHORT).show();
            return;
        }
        AppPref.setIsAdfree(context, true);
        // NEW_TASK together with CLEAR_TASK ends every activity in the task, so a fresh
        // MainActivity replaces all the earlier screens.
        startActivity(new Intent(context, MainActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
        finish();
    }
}
