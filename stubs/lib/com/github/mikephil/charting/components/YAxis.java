// Stand-in for MPAndroidChart (com.github.mikephil.charting, v2 API), which no registry serves.
package com.github.mikephil.charting.components;

/**
 * The value axis of a chart. Only whether grid lines are drawn is kept.
 */
public class YAxis {
    private boolean drawGridLines = true;

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }
}
