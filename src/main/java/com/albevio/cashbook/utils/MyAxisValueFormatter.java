/*
 * Turns chart axis positions into short month names. It looks each position up in a map of
 * ChartData and reads the entry's group key as a two-digit month number.
 */
package com.albevio.cashbook.utils;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.albevio.cashbook.model.ChartData;

import java.text.DecimalFormat;
import java.util.LinkedHashMap;

public class MyAxisValueFormatter extends ValueFormatter {

    private DecimalFormat mFormat;
    LinkedHashMap<Integer, ChartData> monthList;

    public MyAxisValueFormatter(LinkedHashMap<Integer, ChartData> monthList) {
        this.monthList = monthList;
    }


    @Override
    public String getFormattedValue(float value) {
        if (monthList != null) {
            // The float axis value is truncated to an int key, so 2.9 looks up entry 2, and a
            // position with no entry gives an empty label.
            if (monthList.get((int) value) != null) {
                return getMonth(String.valueOf(monthList.get(((int) value)).getGrp()));
            }
        }
        return "";
    }

    public String getMonth(String s) {
        // Only zero-padded "01" to "12" match; "1", or "null" from a null group key via
        // String.valueOf, falls to the default and gives an empty string.
        switch (s) {
            case "01":
                return "Jan";
            case "02":
                return "Feb";
            case "03":
                return "Mar";
            case "04":
                return "Apr";
            case "05":
                return "May";
            case "06":
                return "Jun";
            case "07":
                return "Jul";
            case "08":
                return "Aug";
            case "09":
                return "Sep";
            case "10":
                return "Oct";
            case "11":
                return "Nov";
            case "12":
                return "Dec";
            default:
                return "";
        }
    }
}
