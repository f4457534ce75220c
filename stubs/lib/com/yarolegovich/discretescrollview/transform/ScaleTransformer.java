// Stand-in for the DiscreteScrollView library (com.yarolegovich.discretescrollview), which no registry serves.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

/**
 * Scales each item by its distance from the centre: maxScale for the centred item, going down to
 * minScale for an item one item-width or more away.
 */
public class ScaleTransformer {

    private float maxScale = 1f;
    private float minScale = 0.8f;
    private Pivot.X pivotX;
    private Pivot.Y pivotY;

    /**
     * position is the item's distance from the centre in item widths (0 = centred).
     */
    public void transformItem(View item, float position) {
        // With no pivot set, the view keeps its own pivot, while the library's pivots default to
        // CENTER.
        if (pivotX != null) {
            item.setPivotX(pivotX.of(item.getWidth()));
        }
        if (pivotY != null) {
            item.setPivotY(pivotY.of(item.getHeight()));
        }
        float closeness = 1f - Math.min(1f, Math.abs(position));
        float scale = minScale + (maxScale - minScale) * closeness;
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder {

        private final ScaleTransformer transformer = new ScaleTransformer();

        public Builder setMaxScale(float scale) {
            transformer.maxScale = scale;
            return this;
        }

        public Builder setMinScale(float scale) {
            transformer.minScale = scale;
            return this;
        }

        public Builder setPivotX(Pivot.X pivotX) {
            transformer.pivotX = pivotX;
            return this;
        }

        public Builder setPivotY(Pivot.Y pivotY) {
            transformer.pivotY = pivotY;
            return this;
        }

        public ScaleTransformer build() {
            return transformer;
        }
    }
}
