// Stand-in for the DiscreteScrollView library (com.yarolegovich.discretescrollview), which no registry serves.
package com.yarolegovich.discretescrollview;

import android.support.v7.widget.RecyclerView;

/**
 * Direction in which a DiscreteScrollView scrolls.
 */
public enum DSVOrientation {
    HORIZONTAL(RecyclerView.HORIZONTAL);

    final int recyclerOrientation;

    DSVOrientation(int recyclerOrientation) {
        this.recyclerOrientation = recyclerOrientation;
    }
}
