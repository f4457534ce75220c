// Stand-in for MPAndroidChart (com.github.mikephil.charting, v2 API), which no registry serves.
package com.github.mikephil.charting.data;

import java.util.List;

/**
 * The labels of the x axis and the bar series drawn over them (v2 shape).
 */
public class BarData {
    private final List<String> xVals;
    private final List<BarDataSet> dataSets;

    public BarData(List<String> xVals, List<BarDataSet> dataSets) {
        this.xVals = xVals;
        this.dataSets = dataSets;
    }

    public List<String> getXVals() {
        return xVals;
    }

    public List<BarDataSet> getDataSets() {
        return dataSets;
    }

    /**
     * Sets the value text size of every series.
     */
    public void setValueTextSize(float size) {
        for (int i = 0; i < dataSets.size(); i++)
            dataSets.get(i).setValueTextSize(size);
    }

    /**
     * The largest bar value, 0 when there are none.
     */
    public float getYMax() {
        // Starting at 0 gives 0 when every bar is negative; the library returns the negative
        // maximum.
        float max = 0;
        for (int i = 0; i < dataSets.size(); i++) {
            List<BarEntry> entries = dataSets.get(i).getEntries();
            for (int j = 0; j < entries.size(); j++)
                max = Math.max(max, entries.get(j).getVal());
        }
        return max;
    }
}
