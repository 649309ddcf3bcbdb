// Stand-in for MPAndroidChart (not served here): replaces its ChartData base.
// Keeps the data sets a chart shows.
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

public abstract class ChartData<T extends DataSet<? extends Entry>> {

    private final List<T> mDataSets;

    @SafeVarargs
    public ChartData(T... dataSets) {
        mDataSets = Arrays.asList(dataSets);
    }

    public T getDataSetByIndex(int index) {
        return mDataSets.get(index);
    }
}
