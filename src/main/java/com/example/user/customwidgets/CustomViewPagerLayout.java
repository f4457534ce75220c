/*
 * Builds a banner from a ViewPager, filled by a private PagerAdapter that makes one image view per
 * string and loads it with Glide. An overlaid row of dots changes opacity to mark the selected
 * page. setViewPager replaces the adapter and rebuilds the dots. startAutoScroll sets a flag and
 * posts a runnable that advances one page and reposts itself. Attaching to and detaching from the
 * window repost and remove that runnable, so it does not run while the view is off screen.
 */
package com.example.user.customwidgets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.user.customwidgets.util.OnPageClickListener;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Image banner: a pager of images with a row of dots for the current page, that can move on by
 * itself every AUTO_SCROLL_DELAY ms.
 */
public class CustomViewPagerLayout extends FrameLayout {

    /**
     * The interval in milliseconds between automatic page moves, and the wait before the first
     * move.
     */
    private static final long AUTO_SCROLL_DELAY = 3000;

    private ViewPager viewPager;
    private LinearLayout indicator;
    /**
     * False by default, so auto scroll stops on the last page unless setCycle(true) is called.
     */
    private boolean isCycle;
    private boolean isAutoScroll;
    /**
     * Handler on the looper of the thread that creates the view; it carries the auto-scroll
     * runnable between posts.
     */
    private final Handler handler = new Handler();

    private final Runnable autoScrollRunnable = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = viewPager.getAdapter();
            // Returning without reposting ends the chain. This happens when auto scroll is off,
            // there is no adapter, or there are fewer than two pages.
            if (!isAutoScroll || adapter == null || adapter.getCount() < 2) {
                return;
            }
            // Example with 3 pages: from page 2, next is 3, which is past the end. With cycling it
            // wraps to 0; without cycling the flag is cleared and scrolling stays on the last
            // page.
            int next = viewPager.getCurrentItem() + 1;
            if (next >= adapter.getCount()) {
                if (!isCycle) {
                    isAutoScroll = false;
                    return;
                }
                next = 0;
            }
            viewPager.setCurrentItem(next, true);
            // getCurrentItem is read on each run, so a page the user swipes to becomes the
            // starting point of the next automatic step.
            handler.postDelayed(this, AUTO_SCROLL_DELAY);
        }
    };

    public CustomViewPagerLayout(Context context) {
        super(context);
        init(context);
    }

    public CustomViewPagerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CustomViewPagerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        viewPager = new ViewPager(context);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        // The dots sit in an 8 dp padded horizontal row at the bottom centre. The row is added
        // after the pager, so the FrameLayout draws it on top.
        int padding = dp(8);
        indicator.setPadding(padding, padding, padding, padding);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        // Only the dots follow a page change; a swipe by the user does not reset the auto-scroll
        // timer.
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectDot(position);
            }
        });
    }

    /**
     * Shows the images of urls (file paths when isLocalPath), cropped to fill the page when
     * centerCrop and fitted otherwise; zoomEnabled pages can be pinched. placeHolder, when given,
     * is shown while an image loads and when it fails.
     */
    public void setViewPager(List<String> urls, boolean showIndicator, boolean centerCrop, boolean zoomEnabled,
                             OnPageClickListener onPageClickListener, boolean isLocalPath, Drawable placeHolder) {
        // A null list is treated as empty, giving a pager with no pages and no dots.
        List<String> images = urls == null ? new ArrayList<String>() : urls;
        viewPager.setAdapter(new ImageAdapter(images, centerCrop, zoomEnabled, onPageClickListener, isLocalPath, placeHolder));
        indicator.removeAllViews();
        // With one image or none the row is hidden even when showIndicator is true, but one dot is
        // still built for each image.
        indicator.setVisibility(showIndicator && images.size() > 1 ? VISIBLE : GONE);
        // Each dot is an 8x8 dp white oval with 3 dp side margins. Its index equals its page
        // index, and selectDot sets its opacity.
        for (int i = 0; i < images.size(); i++) {
            View dot = new View(getContext());
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(Color.WHITE);
            dot.setBackground(circle);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dp(8), dp(8));
            params.setMargins(dp(3), 0, dp(3), 0);
            indicator.addView(dot, params);
        }
        // Marks the current page right away, because the page listener fires only when the page
        // changes.
        selectDot(viewPager.getCurrentItem());
    }

    public void startAutoScroll() {
        isAutoScroll = true;
        // Removing first stops repeated calls from stacking several runnables, which would move
        // pages faster than the delay.
        handler.removeCallbacks(autoScrollRunnable);
        handler.postDelayed(autoScrollRunnable, AUTO_SCROLL_DELAY);
    }

    /**
     * When set, auto scroll goes from the last page back to the first instead of stopping.
     */
    public void setCycle(boolean cycle) {
        isCycle = cycle;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resumes only if auto scroll was still on when detached; the first move comes a full
        // delay after attaching.
        if (isAutoScroll) {
            handler.removeCallbacks(autoScrollRunnable);
            handler.postDelayed(autoScrollRunnable, AUTO_SCROLL_DELAY);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // isAutoScroll is kept as it is, so onAttachedToWindow can resume the chain.
        handler.removeCallbacks(autoScrollRunnable);
        super.onDetachedFromWindow();
    }

    /**
     * The selected dot is fully opaque and the others are at 40%. A position beyond the dot count
     * leaves every dot at 40%.
     */
    private void selectDot(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            indicator.getChildAt(i).setAlpha(i == position ? 1f : 0.4f);
        }
    }

    /**
     * Converts dp to pixels with the display density and truncates the result; for example, 8 dp
     * at density 2.0 gives 16 px.
     */
    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Builds page views on demand and returns each view itself as its page key, which
     * isViewFromObject matches by identity.
     */
    private class ImageAdapter extends PagerAdapter {
        private final List<String> urls;
        private final boolean centerCrop;
        private final boolean zoomEnabled;
        private final OnPageClickListener onPageClickListener;
        private final boolean isLocalPath;
        private final Drawable placeHolder;

        ImageAdapter(List<String> urls, boolean centerCrop, boolean zoomEnabled, OnPageClickListener onPageClickListener,
                     boolean isLocalPath, Drawable placeHolder) {
            this.urls = urls;
            this.centerCrop = centerCrop;
            this.zoomEnabled = zoomEnabled;
            this.onPageClickListener = onPageClickListener;
            this.isLocalPath = isLocalPath;
            this.placeHolder = placeHolder;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, final int position) {
            // TouchImageView sets its own matrix scale type, so centerCrop applies only to pages
            // that cannot zoom.
            ImageView imageView = zoomEnabled ? new TouchImageView(getContext()) : new AppCompatImageView(getContext());
            if (!zoomEnabled) {
                imageView.setScaleType(centerCrop ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
            }
            if (onPageClickListener != null) {
                imageView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reports the index of the page this view was created for.
                        onPageClickListener.onClick(position);
                    }
                });
            }
            RequestOptions options = new RequestOptions().placeholder(placeHolder).error(placeHolder);
            // Local paths are loaded as File objects; anything else goes to Glide as a string
            // model.
            Object model = isLocalPath ? new File(urls.get(position)) : urls.get(position);
            Glide.with(getContext()).load(model).apply(options).into(imageView);
            container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return imageView;
        }

        @Override
        public int getCount() {
            return urls.size();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // A destroyed page is removed from the container; if it is shown again,
            // instantiateItem builds and loads a new view.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
