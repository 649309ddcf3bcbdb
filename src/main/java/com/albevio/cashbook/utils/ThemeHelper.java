/*
 * Maps a stored theme name to AppCompat's default night mode: "Light" forces day, "Dark" forces
 * night, and any other value follows the system setting on Android Q and later.
 */
package com.albevio.cashbook.utils;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.BuildCompat;

public class ThemeHelper {

    public static void applyTheme(String themeValue){
        switch (themeValue){
            case Constants.LIGHT_MODE:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
                break;
            case Constants.DARK_MODE:
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
                break;
            default:
                // Below Q the default branch changes nothing, so whatever mode was set earlier
                // stays in effect.
                if (BuildCompat.isAtLeastQ()){
                    AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
                }

                break;
        }
    }

}
