// Stand-in for MPAndroidChart (not served here): replaces its LineData.
package com.github.mikephil.charting.data;

public class LineData extends ChartData<LineDataSet> {

    public LineData(LineDataSet dataSet) {
        super(dataSet);
    }
}
