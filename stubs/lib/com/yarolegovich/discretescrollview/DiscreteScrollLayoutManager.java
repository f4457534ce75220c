// Stand-in for the DiscreteScrollView library (com.yarolegovich.discretescrollview), which no registry serves.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.yarolegovich.discretescrollview.transform.ScaleTransformer;

/**
 * Layout manager of DiscreteScrollView: a linear list whose current item is the one nearest the
 * centre. Scrolling to a position centres that item, and the item transformer is applied to
 * every item after each layout and scroll.
 */
public class DiscreteScrollLayoutManager extends LinearLayoutManager {

    private ScaleTransformer itemTransformer;
    private int offscreenItems;
    private int transitionTimeMillis = 150;
    private int pendingCenterPosition = RecyclerView.NO_POSITION;

    /**
     * In this stub, layout comes from LinearLayoutManager. The library's
     * DiscreteScrollLayoutManager extends RecyclerView.LayoutManager and places its items itself.
     */
    public DiscreteScrollLayoutManager(Context context) {
        super(context, HORIZONTAL, false);
    }

    /**
     * The adapter position of the item nearest the centre, or NO_POSITION when nothing is laid
     * out.
     */
    public int getCurrentPosition() {
        // The stub works the current position out on each call by scanning the laid-out children
        // for the one nearest the centre, so it gives NO_POSITION when no child is attached. The
        // library keeps a stored current position, which it updates as scrolls end, and returns
        // that.
        View closest = null;
        float closestDistance = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float distance = Math.abs(distanceFromCentre(child));
            if (distance < closestDistance) {
                closestDistance = distance;
                closest = child;
            }
        }
        return closest == null ? RecyclerView.NO_POSITION : getPosition(closest);
    }

    void setItemTransformer(ScaleTransformer itemTransformer) {
        this.itemTransformer = itemTransformer;
        requestLayout();
    }

    void setOffscreenItems(int offscreenItems) {
        this.offscreenItems = offscreenItems;
        requestLayout();
    }

    void setTransitionTimeMillis(int transitionTimeMillis) {
        this.transitionTimeMillis = transitionTimeMillis;
    }

    @Override
    protected int getExtraLayoutSpace(RecyclerView.State state) {
        // Room for the given number of items on each side beyond the visible ones.
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        int itemSize = child == null ? 0 : (getOrientation() == HORIZONTAL ? child.getWidth() : child.getHeight());
        return Math.max(super.getExtraLayoutSpace(state), offscreenItems * itemSize);
    }

    @Override
    public void scrollToPosition(int position) {
        pendingCenterPosition = position;
        super.scrollToPosition(position);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (pendingCenterPosition != RecyclerView.NO_POSITION) {
            View view = findViewByPosition(pendingCenterPosition);
            if (view != null) {
                int position = pendingCenterPosition;
                pendingCenterPosition = RecyclerView.NO_POSITION;
                int offset = getOrientation() == HORIZONTAL
                        ? (getWidth() - view.getWidth()) / 2
                        : (getHeight() - view.getHeight()) / 2;
                scrollToPositionWithOffset(position, offset);
                return;
            }
        }
        applyTransformation();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollHorizontallyBy(dx, recycler, state);
        applyTransformation();
        return scrolled;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        applyTransformation();
        return scrolled;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(recyclerView.getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                // Centre the target instead of aligning an edge.
                return (boxStart + boxEnd) / 2 - (viewStart + viewEnd) / 2;
            }

            @Override
            protected int calculateTimeForScrolling(int dx) {
                View child = getChildCount() > 0 ? getChildAt(0) : null;
                int itemSize = child == null ? 0 : (getOrientation() == HORIZONTAL ? child.getWidth() : child.getHeight());
                if (itemSize <= 0) {
                    return super.calculateTimeForScrolling(dx);
                }
                // One item takes the item transition time.
                return Math.max(1, (int) ((long) transitionTimeMillis * Math.abs(dx) / itemSize));
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }

    private float distanceFromCentre(View child) {
        if (getOrientation() == HORIZONTAL) {
            return (getDecoratedLeft(child) + getDecoratedRight(child)) / 2f - getWidth() / 2f;
        }
        return (getDecoratedTop(child) + getDecoratedBottom(child)) / 2f - getHeight() / 2f;
    }

    private void applyTransformation() {
        if (itemTransformer == null) {
            return;
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int size = getOrientation() == HORIZONTAL ? child.getWidth() : child.getHeight();
            itemTransformer.transformItem(child, size == 0 ? 0 : distanceFromCentre(child) / size);
        }
    }
}
