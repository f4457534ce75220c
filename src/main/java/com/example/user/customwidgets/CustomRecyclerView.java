/*
 * Keeps a separate empty view's visibility in step with the adapter's row count. An observer
 * registered on the current adapter re-checks the count on changes, inserts and removes, and
 * setAdapter and setEmptyView re-check it at once. The recycler's own visibility is never changed.
 */
package com.example.user.customwidgets;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * RecyclerView that can show an empty view in its place while its adapter has no rows.
 */
public class CustomRecyclerView extends RecyclerView {

    private View emptyView;

    /**
     * Only full changes, inserts and removes are observed, because item changes and moves do not
     * alter the row count.
     */
    private final AdapterDataObserver emptyObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            updateEmptyView();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            updateEmptyView();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            updateEmptyView();
        }
    };

    public CustomRecyclerView(Context context) {
        super(context);
    }

    public CustomRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        // The observer moves from the old adapter to the new one, so a replaced adapter no longer
        // drives the empty view.
        Adapter old = getAdapter();
        if (old != null) {
            old.unregisterAdapterDataObserver(emptyObserver);
        }
        super.setAdapter(adapter);
        if (adapter != null) {
            adapter.registerAdapterDataObserver(emptyObserver);
        }
        updateEmptyView();
    }

    /**
     * The view shown instead of the list while there is no adapter or it has no rows.
     */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        updateEmptyView();
    }

    private void updateEmptyView() {
        if (emptyView != null) {
            boolean empty = getAdapter() == null || getAdapter().getItemCount() == 0;
            // A non-empty list sets the empty view to GONE, so it takes no layout space.
            emptyView.setVisibility(empty ? VISIBLE : GONE);
        }
    }
}
