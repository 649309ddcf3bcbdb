// Stand-in for MPAndroidChart (not served here): replaces its ColorTemplate.
// rgb parses "#rrggbb" into an opaque colour int.
package com.github.mikephil.charting.utils;

public class ColorTemplate {

    public static int rgb(String hex) {
        return 0xff000000 | Integer.parseInt(hex.replace("#", ""), 16);
    }
}
