package com.example.user.customwidgets;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.example.user.customwidgets.util.CustomRecyclerScrollCallback;

/**
 * A list screen body: the recycler view inside a pull-to-refresh layout, with a centred message
 * ("loading ..." or "no data") shown while the list is empty. With a scroll callback and the
 * server's row count it also asks for the next page when the last row is reached.
 */
public class CustomRecyclerLayout extends FrameLayout {

    public CustomRecyclerView recyclerView;

    private SwipeRefreshLayout swipeRefreshLayout;
    private CustomTextView txtNoData;
    private RecyclerView.ItemDecoration itemDecoration;
    private CustomRecyclerScrollCallback scrollCallback;
    /**
     * Blocks a second page request while one is loading. Only setApiRunning(false) clears it.
     */
    private boolean isApiRunning;
    /**
     * This stays zero until the screen sets it, so no page is asked for before the total is known.
     */
    private int apiDataCount;

    public CustomRecyclerLayout(Context context) {
        super(context);
        init(context);
    }

    public CustomRecyclerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomRecyclerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        swipeRefreshLayout = new SwipeRefreshLayout(context);
        recyclerView = new CustomRecyclerView(context);
        // The recycler sits inside the refresh layout, so a pull at the top of the list starts a
        // refresh.
        swipeRefreshLayout.addView(recyclerView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        addView(swipeRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        txtNoData = new CustomTextView(context);
        txtNoData.setGravity(Gravity.CENTER);
        txtNoData.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics());
        txtNoData.setPadding(padding, padding, padding, padding);
        // It is added after the refresh layout, so it draws on top of the list, centred.
        addView(txtNoData, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        // From here on the recycler shows or hides this message itself as rows come and go.
        recyclerView.setEmptyView(txtNoData);

        // Rows are separated by a thin divider unless the screen removes it.
        itemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        recyclerView.addItemDecoration(itemDecoration);

        // Off until a screen enables it and sets its refresh callback.
        swipeRefreshLayout.setEnabled(false);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView view, int newState) {
                if (scrollCallback != null) {
                    scrollCallback.onStateChange(newState);
                }
            }

            @Override
            public void onScrolled(RecyclerView view, int dx, int dy) {
                if (scrollCallback == null) {
                    return;
                }
                // This is reported only for an upward scroll that has reached the top.
                if (dy < 0 && !view.canScrollVertically(-1)) {
                    scrollCallback.onScrollToTop(dx, dy);
                }
                // A list with no adapter counts as zero rows loaded.
                int loaded = view.getAdapter() == null ? 0 : view.getAdapter().getItemCount();
                // The next page is asked for only when scrolling down at the bottom, with no call
                // running and fewer rows loaded than the server has. For example, 20 of 45 loaded
                // asks for more; 45 of 45 does not.
                if (dy > 0 && !view.canScrollVertically(1) && !isApiRunning && loaded < apiDataCount) {
                    // Running until the screen reports the page with setApiRunning(false).
                    isApiRunning = true;
                    scrollCallback.onScrolled(dx, dy);
                    // The loaded count is the offset of the next page, for example 20 after a
                    // first page of 20.
                    scrollCallback.paginated(loaded);
                }
            }
        });
    }

    /**
     * Marks a call for this list as running or finished. When it finishes the refresh spinner
     * stops.
     */
    public void setApiRunning(boolean apiRunning) {
        isApiRunning = apiRunning;
        // Starting a call never shows the spinner here; only the pull gesture shows it.
        if (!apiRunning) {
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    public boolean isApiRunning() {
        return isApiRunning;
    }

    public void setSwipeRefreshEnable(boolean enable) {
        swipeRefreshLayout.setEnabled(enable);
    }

    public void setSwipeRefreshCallback(SwipeRefreshLayout.OnRefreshListener listener) {
        swipeRefreshLayout.setOnRefreshListener(listener);
    }

    /**
     * The message shown while the list is empty.
     */
    public void setNoDataMsg(String msg) {
        txtNoData.setText(msg);
    }

    public void setScrollCallback(CustomRecyclerScrollCallback scrollCallback) {
        this.scrollCallback = scrollCallback;
    }

    /**
     * The number of rows the server has for this list; pages are asked for until that many are
     * loaded.
     */
    public void setApiDataCount(int apiDataCount) {
        this.apiDataCount = apiDataCount;
    }

    /**
     * Removes the row divider, for lists whose rows are cards.
     */
    public void removeItemDecorator() {
        // The decoration is null after the first removal, so later calls do nothing.
        if (itemDecoration != null) {
            recyclerView.removeItemDecoration(itemDecoration);
            itemDecoration = null;
        }
    }
}
