// Stand-in for the DiscreteScrollView library (com.yarolegovich.discretescrollview), which no registry serves.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

/**
 * A RecyclerView that always comes to rest with one item in its centre (the current item), like a
 * pager of cards. Its layout manager is a DiscreteScrollLayoutManager.
 */
public class DiscreteScrollView extends RecyclerView {

    private DiscreteScrollLayoutManager layoutManager;

    public DiscreteScrollView(Context context) {
        super(context);
        init(context);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        layoutManager = new DiscreteScrollLayoutManager(context);
        setLayoutManager(layoutManager);
        new PagerSnapHelper().attachToRecyclerView(this);
    }

    public void setOrientation(DSVOrientation orientation) {
        layoutManager.setOrientation(orientation.recyclerOrientation);
    }

    /**
     * How many items beyond the visible ones are laid out on each side.
     */
    public void setOffscreenItems(int items) {
        layoutManager.setOffscreenItems(items);
    }

    /**
     * Time a smooth scroll takes to move by one item.
     */
    public void setItemTransitionTimeMillis(int millis) {
        layoutManager.setTransitionTimeMillis(millis);
    }

    public void setItemTransformer(ScaleTransformer transformer) {
        layoutManager.setItemTransformer(transformer);
    }
}
