/*
 * Application subclass that stores static references to itself and its context, and applies the
 * theme from AppPref.getDayNightTheme before calling super.onCreate.
 */
package com.albevio.cashbook;

import android.app.Application;
import android.content.Context;

import com.albevio.cashbook.AppPref.AppPref;
import com.albevio.cashbook.utils.ThemeHelper;

public class MyApp extends Application {

    private static MyApp mInstance;
    private static Context context;

    public static synchronized MyApp getInstance() {
        return mInstance;
    }

    @Override
    public void onCreate() {
        context=this;

        ThemeHelper.applyTheme(AppPref.getDayNightTheme(context));
        super.onCreate();
        // getInstance returns null until this line has run.
        mInstance = this;
    }
}
