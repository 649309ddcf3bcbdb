/*
 * Static helpers and fixed values shared across the app. They cover display formatting of amounts
 * and dates, UUID ids, a temp folder beside the databases folder with recursive deletion, link
 * opening with a fallback, and a device-lock check. Nothing is cached: each formatter call builds
 * a new DecimalFormat or SimpleDateFormat, which takes separators and month names from the default
 * locale.
 */
package com.albevio.cashbook.utils;

import android.app.KeyguardManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.github.mikephil.charting.utils.ColorTemplate;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.UUID;

public class AppConstants {


    /**
     * Two colors for chart data sets, built from hex strings by the charting library's
     * ColorTemplate.
     */
    public static final int[] CUSTOM_COLORS = {
            ColorTemplate.rgb("#21ab9a"),
            ColorTemplate.rgb("#f36b7f")
    };

    public static final String APP_EMAIL_SUBJECT = "Your Suggestion - Simple Cash Book - Cash Management";
    public static final String APP_EMAIL_ID = "feedback@cashbook.example";
    public static final String APP_PLAY_STORE_URL = "https://play.google.com/store/apps/details?id=com.albevio.cashbook";
    public static String PRIVACY_POLICY_URL="https://cashbook.example/policy/privacypolicy.html";
    public static String TERMS_SERVICES="https://cashbook.example/policy/termsofservice.html";

    public static String url="https://www.google.com/";

    public static String DISCLOSURE_DIALOG_DESC="We would like to inform you regarding the 'Consent to Collection and Use Of Data'\n\nWe store your data on your device only, we don’t store them on our server.";
    public static String playStoreUrl="https://play.google.com/store/apps/details?id=com.albevio.cashbook";
    public static String ASSET_PATH = "file:///android_asset/";

    /**
     * Underscores separate day, month, year, hour, minute and second, so the result holds no
     * slashes or colons and can serve as a file name.
     */
    public static String getFileNameCurrentDateTime() {
        Calendar calendar = Calendar.getInstance();
        Date date = new Date(calendar.getTimeInMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("dd_MM_yyyy_HH_mm_ss");
        return sdf.format(date);
    }

    // For Open drawer List View
    public static final int DRAWER_ITEM_APP_LOCK = 1;
    public static final int DRAWER_ITEM_CALENDAR = 2;
    public static final int DRAWER_ITEM_SUMMARY = 3;
    public static final int DRAWER_ITEM_BACKUP = 4;
    public static final int DRAWER_ITEM_DELETE_ALL = 5;
    public static final int DRAWER_ITEM_LINE = 6;
    public static final int DRAWER_ITEM_THEME = 7;
    public static final int DRAWER_ITEM_NIGHT_MODE=8;
    public static final int DRAWER_ITEM_DAY_MODE=9;
    public static final int DRAWER_ITEM_LINE_SECOND=10;
    public static final int DRAWER_ITEM_COMMUNICATION=11;
    public static final int DRAWER_ITEM_RATE = 12;
    public static final int DRAWER_ITEM_SHARE = 13;
    public static final int DRAWER_ITEM_PRIVACY_POLICY=14;
    public static final int DRAWER_ITEM_TERMS=15;
    public static final int DRAWER_ITEM_PRO_VERSION=16;
    public static final int DRAWER_ITEM_ADS_SETTING=17;

    public static final int OPEN_CSV = 100;

    // for Rating Dialog
    public static final String RATING_BAR_TITLE = "How was your experience with us?";

    public static final String REPORT_FILE_NAME_PRE = "Report";


    /**
     * The temp folder sits next to the databases folder; mkdir creates only this last level, and
     * the path is returned whether or not the folder now exists.
     */
    public static String getTempDirectory(Context context) {
        File f = new File(getDatabasePath(context), "temp");
        if (!f.exists()) {
            f.mkdir();
        }
        return f.getAbsolutePath();
    }

    /**
     * Removes the temp folder and everything under it; any exception is printed and swallowed, so
     * callers carry on.
     */
    public static void deleteTempFile(Context context) {
        try {
            File dir = new File(getTempDirectory(context));
            deleteFolder(dir);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Depth first, so files and subfolders go before the folder itself, since File.delete cannot
     * remove a folder that still has entries.
     */
    static void deleteFolder(File folder) {
        File[] files = folder.listFiles();
        for (File f : files) {
            if (f.isDirectory()) {
                deleteFolder(f);
            } else {
                f.delete();
            }
        }
        folder.delete();
    }

    /**
     * The fallback on ActivityNotFoundException is the privacy policy URL, not the requested link.
     * When no app can view links at all, nothing opens.
     */
    public static void openUrl(Context context, String url) {
        Uri uri = Uri.parse(url);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // These flags open the link as its own document and task and keep it out of the history;
        // the fallback intent below carries none of them.
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            try {
                context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PRIVACY_POLICY_URL)));
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Goes two levels up from the database file, first to the folder holding cashbook.db and then
     * to the folder that contains that one.
     */
    public static String getDatabasePath(Context context) {
        return new File(context.getDatabasePath(Constants.APP_DB_NAME).getParent()).getParent();
    }

    public static boolean isDeviceSecure(Context context) {
        KeyguardManager keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        // True only on JELLY_BEAN or later with a secure lock screen set, such as a PIN, pattern
        // or password.
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN && keyguardManager.isKeyguardSecure());
    }

    /**
     * No grouping and always two decimals, so 1234.5 gives "1234.50" and 7 gives "7.00".
     */
    public static String formatValue(float value) {
        DecimalFormat df = new DecimalFormat("####0.00");
        return df.format(value);
    }

    public static String formatNumber(float value) {
        DecimalFormat df = new DecimalFormat("#,###,###,##0.00");
        return df.format(value);
    }

    /**
     * Optional decimals, so 12.50 gives "12.5", 12.0 gives "12" and 0.5 gives "0.5". Rounding is
     * half-even by DecimalFormat default.
     */
    public static String getAmountFormatter(Float amount) {
        DecimalFormat df = new DecimalFormat("#####0.##");
        return df.format(amount);
    }

    /**
     * @return the given time formatted with the given pattern
     */
    public static String getFormattedDate(long millis, String dateFormat) {
        Date date = new Date(millis);
        SimpleDateFormat format = new SimpleDateFormat(dateFormat);
        return format.format(date);
    }

    /**
     * Reuses the caller's SimpleDateFormat instead of building one; SimpleDateFormat is not
     * thread-safe, so one instance should not be shared across threads.
     */
    public static String getFormattedDate(long millis, SimpleDateFormat dateFormat) {
        Date date = new Date(millis);
        return dateFormat.format(date);
    }

    /**
     * Truncates to midnight at the start of the same day in the default time zone, e.g.
     * 15:42:10.500 becomes 00:00:00.000 that day, so any two times on the same local day give the
     * same value.
     */
    public static long getOnlyDate(long millisec) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millisec);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * A random version-4 UUID as a 36-character string with hyphens.
     */
    public static String getUniqueId() {
        return String.valueOf(UUID.randomUUID());
    }
}
