// Stand-in for MPAndroidChart (com.github.mikephil.charting, v2 API), which no registry serves.
package com.github.mikephil.charting.components;

/**
 * The chart's legend; this stand-in draws none, it only keeps the flag.
 */
public class Legend {
    private boolean enabled = true;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
