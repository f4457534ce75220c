/*
 * Turns each list event into an AdapterChange and posts it with runOnUiThread. When the Runnable
 * runs, the change is applied to whatever adapter the recycler view then holds. If the view has no
 * adapter at that point, the change is dropped. Moves become a full refresh, and a null activity
 * or layout makes every event a no-op.
 */
package com.rallelin.app.callbacks;

import android.app.Activity;
import android.databinding.ObservableList;
import android.support.v7.widget.RecyclerView;

import com.example.user.customwidgets.CustomRecyclerLayout;

/**
 * Keeps the adapter of a recycler layout in step with the observable list it shows. The adapter
 * is told on the ui thread, whatever thread changed the list.
 */
public class OnListUpdatedCallback<T> extends ObservableList.OnListChangedCallback<ObservableList<T>> {

    /**
     * Used only for runOnUiThread.
     */
    private Activity activity;
    private CustomRecyclerLayout recyclerLayout;

    public OnListUpdatedCallback(Activity activity, CustomRecyclerLayout recyclerLayout) {
        this.activity = activity;
        this.recyclerLayout = recyclerLayout;
    }

    @Override
    public void onChanged(ObservableList<T> sender) {
        notifyAdapter(new AdapterChange() {
            @Override
            public void apply(RecyclerView.Adapter adapter) {
                adapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onItemRangeChanged(ObservableList<T> sender, final int positionStart, final int itemCount) {
        // The positions are final so the anonymous class can capture them; they are applied later,
        // as they were when the event fired.
        notifyAdapter(new AdapterChange() {
            @Override
            public void apply(RecyclerView.Adapter adapter) {
                adapter.notifyItemRangeChanged(positionStart, itemCount);
            }
        });
    }

    @Override
    public void onItemRangeInserted(ObservableList<T> sender, final int positionStart, final int itemCount) {
        notifyAdapter(new AdapterChange() {
            @Override
            public void apply(RecyclerView.Adapter adapter) {
                adapter.notifyItemRangeInserted(positionStart, itemCount);
            }
        });
    }

    @Override
    public void onItemRangeMoved(ObservableList<T> sender, int fromPosition, int toPosition, int itemCount) {
        // A moved range is reported as a full data change instead of item moves.
        onChanged(sender);
    }

    @Override
    public void onItemRangeRemoved(ObservableList<T> sender, final int positionStart, final int itemCount) {
        notifyAdapter(new AdapterChange() {
            @Override
            public void apply(RecyclerView.Adapter adapter) {
                adapter.notifyItemRangeRemoved(positionStart, itemCount);
            }
        });
    }

    private void notifyAdapter(final AdapterChange change) {
        if (activity == null || recyclerLayout == null) return;
        // On the UI thread this runs at once. From any other thread it is queued, so the adapter
        // may hear of a change after the list has moved on.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The adapter is read when the Runnable runs, not when the event fires, so an
                // adapter set in between still gets the change.
                RecyclerView.Adapter adapter = recyclerLayout.recyclerView.getAdapter();
                if (adapter != null) {
                    change.apply(adapter);
                }
            }
        });
    }

    private interface AdapterChange {
        void apply(RecyclerView.Adapter adapter);
    }
}
