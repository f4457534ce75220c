// Stand-in for the DiscreteScrollView library (com.yarolegovich.discretescrollview), which no registry serves.
package com.yarolegovich.discretescrollview.transform;

/**
 * Point of an item that stays fixed while the item is scaled.
 */
public class Pivot {

    public enum X {
        /**
         * The library also has LEFT and RIGHT.
         */
        CENTER;

        float of(int width) {
            return width / 2f;
        }
    }

    public enum Y {
        BOTTOM;

        float of(int height) {
            return height;
        }
    }
}
