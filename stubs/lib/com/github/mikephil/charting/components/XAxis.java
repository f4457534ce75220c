// Stand-in for MPAndroidChart (com.github.mikephil.charting, v2 API), which no registry serves.
package com.github.mikephil.charting.components;

/**
 * The label axis of a chart: where the labels sit, grid lines and how many labels are skipped
 * between two drawn ones when they do not fit.
 */
public class XAxis {

    public enum XAxisPosition {
        /**
         * Only two of the library's positions; it also has BOTH_SIDED, TOP_INSIDE and
         * BOTTOM_INSIDE.
         */
        TOP, BOTTOM
    }

    private XAxisPosition position = XAxisPosition.TOP;
    private boolean drawGridLines = true;
    private int spaceBetweenLabels = 4;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    public XAxisPosition getPosition() {
        return position;
    }

    public void setDrawGridLines(boolean enabled) {
        drawGridLines = enabled;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setSpaceBetweenLabels(int characters) {
        spaceBetweenLabels = characters;
    }

    public int getSpaceBetweenLabels() {
        return spaceBetweenLabels;
    }
}
