/*
 * Reads and writes the app's settings as single keys in one private SharedPreferences file,
 * through static getter and setter pairs that keep no cached state. Each call fetches the
 * preferences again through getPref, so any Context of the app reaches the same stored values.
 */
package com.albevio.cashbook.AppPref;

import android.content.Context;
import android.content.SharedPreferences;

import com.albevio.cashbook.utils.Constants;

/**
 * The app's settings, kept in its SharedPreferences.
 */
public class AppPref {

    /**
     * All screens share this file name; renaming it or a key below makes the stored values read
     * back as their defaults.
     */
    private static final String PREF_NAME = "com.albevio.cashbook";
    private static final String DAY_NIGHT_THEME = "DAY_NIGHT_THEME";
    private static final String IS_ADFREE = "IS_ADFREE";
    private static final String IS_FIRST_LAUNCH = "IS_FIRST_LAUNCH";
    private static final String SPINNER_POS = "SPINNER_POS";
    private static final String SYSTEM_LOCK = "SYSTEM_LOCK";
    private static final String IS_RATE_US_SHOWN = "IS_RATE_US_SHOWN";

    /**
     * MODE_PRIVATE keeps the file readable only by this app.
     */
    private static SharedPreferences getPref(Context context) {
        return context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    public static String getDayNightTheme(Context context) {
        // Falls back to Constants.LIGHT_MODE until a theme is stored.
        return getPref(context).getString(DAY_NIGHT_THEME, Constants.LIGHT_MODE);
    }

    public static void setDayNightTheme(Context context, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so an
        // immediate read already sees the new value.
        getPref(context).edit().putString(DAY_NIGHT_THEME, value).apply();
    }

    public static boolean getIsAdfree(Context context) {
        return getPref(context).getBoolean(IS_ADFREE, false);
    }

    public static void setIsAdfree(Context context, boolean value) {
        getPref(context).edit().putBoolean(IS_ADFREE, value).apply();
    }

    /**
     * False until the first launch has seeded the default book.
     */
    public static boolean IsFirstLaunch(Context context) {
        return getPref(context).getBoolean(IS_FIRST_LAUNCH, false);
    }

    public static void setIsFirstLaunch(Context context, boolean value) {
        getPref(context).edit().putBoolean(IS_FIRST_LAUNCH, value).apply();
    }

    public static int getSpinnerPos(Context context) {
        // Position of the current book in the book list; 0, the first book, when none was ever
        // stored.
        return getPref(context).getInt(SPINNER_POS, 0);
    }

    public static void setSpinnerPos(Context context, int value) {
        getPref(context).edit().putInt(SPINNER_POS, value).apply();
    }

    public static boolean isSystemLock(Context context) {
        return getPref(context).getBoolean(SYSTEM_LOCK, false);
    }

    public static void setSystemLock(Context context, boolean value) {
        getPref(context).edit().putBoolean(SYSTEM_LOCK, value).apply();
    }

    public static boolean getIsRateUsShown(Context context) {
        return getPref(context).getBoolean(IS_RATE_US_SHOWN, false);
    }

    public static void setIsRateUsShown(Context context, boolean value) {
        getPref(context).edit().putBoolean(IS_RATE_US_SHOWN, value).apply();
    }
}
