/*
 * Sets up adaptive banner ads and the ad-consent dialog. Ad unit and publisher ids come from
 * native methods in the native-lib library, loaded when the class is first used. setnpa copies the
 * stored consent status into the shared npaflag, and loadBanner reads that flag as it builds each
 * request, so setnpa must run first for the choice to apply. showPersonalizeDialog only reports
 * the user's choice to the listener and leaves storing it to the caller.
 */
package com.albevio.cashbook.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.albevio.cashbook.R;

public class AdConstant {

    static {
        // Static initializers run in source order, so the library is loaded before the field
        // initializers below call its native methods; if loading fails, the class cannot
        // initialize.
        System.loadLibrary("native-lib");
    }

    public static String AD_Banner=strADBANNER();
    public static String AD_Native = strAdNative();
    public static String AD_Full = strADFULL();
    public static String[] publisherIds = {strPUBLISHERID()};
    /**
     * Shared by all callers; true means requests ask for non-personalized ads, and only setnpa
     * changes it.
     */
    public static boolean npaflag = false;


    public static int adCount = 0;
    public static int adLimit = 2;

    /**
     * Converts the screen width from pixels to density-independent units for the adaptive banner,
     * e.g. 1080 px at density 2.75 gives 392. The cast requires c to be an Activity, and any other
     * Context throws ClassCastException.
     */
    public static AdSize getAdSize(Context c) {
        @SuppressWarnings("deprecation")
        Display display = ((Activity) c).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        int adWidth = (int) (outMetrics.widthPixels / outMetrics.density);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(c, adWidth);
    }

    public static AdView loadBanner(final Context c, FrameLayout adview) {
        final AdView mAdView = new AdView(c);
        mAdView.setAdUnitId(AD_Banner);
        // Clears the container first so repeated calls leave only one banner in it.
        adview.removeAllViews();
        adview.addView(mAdView);
        AdSize adSize = getAdSize(c);
        mAdView.setAdSize(adSize);

        // The "npa" extra set to "1" is how the AdMob adapter is asked to serve non-personalized
        // ads.
        if (npaflag) {
            Log.d("NPA", "" + npaflag);
            Bundle extras = new Bundle();
            extras.putString("npa", "1");
            mAdView.loadAd(new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras).build());
        } else {
            Log.d("NPA", "" + npaflag);
            mAdView.loadAd(new AdRequest.Builder().build());
        }
        return mAdView;
    }

    /**
     * Opens a link the way AppConstants.openUrl does, with the privacy policy URL as its fallback.
     */
    public static void privacyuriparse(String url, Context c) {
        AppConstants.openUrl(c, url);
    }

    /**
     * Only PERSONALIZED and NON_PERSONALIZED change the flag; any other status, such as UNKNOWN,
     * leaves npaflag as it was.
     */
    public static void setnpa(Context c) {
        if (ConsentInformation.getInstance(c).getConsentStatus() == ConsentStatus.PERSONALIZED) {
            npaflag = false;
        }

        if (ConsentInformation.getInstance(c).getConsentStatus() == ConsentStatus.NON_PERSONALIZED) {
            npaflag = true;
        }
        Log.d("consentStatus setting", "" + ConsentInformation.getInstance(c).getConsentStatus());
    }

    /**
     * Consent dialog that cannot be cancelled by tapping outside it. Cancel dismisses the dialog
     * before calling onCancel.
     */
    public static void showPersonalizeDialog(boolean privacyChanged, final Context c, String title, String description1, String description2, String description3, final AdsTwoButtonDialogListener twoButtonDialogListener) {

        final Dialog dialog = new Dialog(c);
        dialog.setContentView(R.layout.alert_dialog_addmob);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        final TextView txtTitle = dialog.findViewById(R.id.txtTitle);
        final TextView txtDesc1 = dialog.findViewById(R.id.txtDesc1);
        final TextView txtDesc2 = dialog.findViewById(R.id.txtDesc2);
        final TextView txtDesc3 = dialog.findViewById(R.id.txtDesc3);
        RadioButton radioPersonalized = dialog.findViewById(R.id.radioPersonalized);
        RadioButton radioNonPersonalized = dialog.findViewById(R.id.radioNonPersonalized);
        final RadioGroup radioGroup =dialog.findViewById(R.id.radioGroup);
        Button btnCancel = dialog.findViewById(R.id.btnCancel);
        Button btnOk = dialog.findViewById(R.id.btnOk);
        txtTitle.setText(title);
        txtDesc1.setText(description1);
        txtDesc2.setText(description2);
        txtDesc3.setText(description3);

        final TextView privacy =dialog.findViewById(R.id.txtprivacy);
        // The app name is read from resources, so the link text follows the app_name string.
        privacy.setText("Learn how "+c.getResources().getString(R.string.app_name)+" and our partners collect and use data.");
        privacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                privacyuriparse(AppConstants.PRIVACY_POLICY_URL,c);
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                twoButtonDialogListener.onCancel();
            }
        });

        // Preselect the current consent choice
        if (!privacyChanged) {
            // When privacyChanged is true, neither button is preselected, and pressing OK with
            // nothing checked reports false.
            radioNonPersonalized.setChecked((ConsentInformation.getInstance(c).getConsentStatus() == ConsentStatus.NON_PERSONALIZED));
            radioPersonalized.setChecked((ConsentInformation.getInstance(c).getConsentStatus() == ConsentStatus.PERSONALIZED));
        }


        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any state other than the personalized button checked, including no selection,
                // passes false; the listener runs before the dialog is dismissed.
                if (radioGroup.getCheckedRadioButtonId() == R.id.radioPersonalized) {
                    twoButtonDialogListener.onOk(true);
                } else {
                    twoButtonDialogListener.onOk(false);
                }
                dialog.dismiss();

            }
        });
        dialog.show();
    }

private static native String strADBANNER();

private static native String strADFULL();

private static native String strAdNative();

private static native String strPUBLISHERID();
}
