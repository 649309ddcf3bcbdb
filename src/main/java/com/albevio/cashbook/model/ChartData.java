/*
 * Holds one chart point, a group key string and its float total; MyAxisValueFormatter reads that
 * group key as a two-digit month number.
 */
package com.albevio.cashbook.model;

public class ChartData {

    String grp;
    float totalEntry;

    public String getGrp() {
        return grp;
    }

    public float getTotalEntry() {
        return totalEntry;
    }

    public void setGrp(String grp) {
        this.grp = grp;
    }

    public void setTotalEntry(float totalEntry) {
        this.totalEntry = totalEntry;
    }
}
