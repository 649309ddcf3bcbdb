/*
 * Puts the device credential in front of the main screen: with the lock setting on and a secure
 * device, it starts the system confirmation screen and waits for its result; otherwise it opens
 * MainActivity at once.
 */
package com.albevio.cashbook.activity;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.albevio.cashbook.AppPref.AppPref;
import com.albevio.cashbook.R;
import com.albevio.cashbook.utils.AppConstants;
import com.albevio.cashbook.utils.Constants;

/**
 * Launcher screen without a layout. With the app lock on and a secure device it asks for the
 * device credential first; the main screen opens only when that is confirmed.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (AppPref.isSystemLock(this) && AppConstants.isDeviceSecure(this)) {
            KeyguardManager keyguardManager = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
            // The app name is the title of the confirmation screen; null leaves out a description.
            Intent intent = keyguardManager.createConfirmDeviceCredentialIntent(getString(R.string.app_name), null);
            startActivityForResult(intent, Constants.LOCK_REQUEST_CODE);
        } else {
            openMain();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constants.LOCK_REQUEST_CODE) {
            // A cancelled or failed confirmation closes the splash without opening the main
            // screen.
            if (resultCode == RESULT_OK) {
                openMain();
            } else {
                finish();
            }
        }
    }

    private void openMain() {
        startActivity(new Intent(this, MainActivity.class));
        // finish removes the splash, so pressing back in MainActivity does not return here.
        finish();
    }
}
