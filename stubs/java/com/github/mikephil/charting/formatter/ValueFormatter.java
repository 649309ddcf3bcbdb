// Stand-in for MPAndroidChart (not served here): replaces its ValueFormatter.
// Subclasses such as MyAxisValueFormatter turn a value into its label.
package com.github.mikephil.charting.formatter;

public abstract class ValueFormatter {

    public abstract String getFormattedValue(float value);
}
