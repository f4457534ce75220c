/*
 * Builds one image view per page on demand and returns that view as the page key, so
 * instantiateItem, destroyItem and isViewFromObject all deal in the same object. Each view is
 * filled from the url at its position through CustomBindingAdapter.loadImage, with the placeholder
 * drawable passed for both drawable arguments. The url list is held as given, not copied, so a
 * later change to it needs notifyDataSetChanged on this adapter.
 */
package com.rallelin.app.imageslider.view;

import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.rallelin.app.R;
import com.rallelin.app.util.CustomBindingAdapter;
import com.rallelin.app.util.GetResources;

import java.util.List;

/**
 * Pages of images for the image pagers (full screen slider, exhibitor and clinical pearl
 * galleries). A tap on a page goes to the given listener; the pager's current item tells which.
 */
public class ImagePagerAdapter extends PagerAdapter {

    private final List<String> images;
    /**
     * True gives FIT_CENTER, so the whole image shows; false gives CENTER_CROP, which fills the
     * page and cuts the edges.
     */
    private final boolean fitCenter;
    /**
     * One listener is shared by every page; when it is null, pages get no click listener.
     */
    private final View.OnClickListener onClickListener;

    public ImagePagerAdapter(List<String> images, boolean fitCenter, View.OnClickListener onClickListener) {
        this.images = images;
        this.fitCenter = fitCenter;
        this.onClickListener = onClickListener;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        ImageView imageView = new AppCompatImageView(container.getContext());
        imageView.setScaleType(fitCenter ? ImageView.ScaleType.FIT_CENTER : ImageView.ScaleType.CENTER_CROP);
        if (onClickListener != null)
            imageView.setOnClickListener(onClickListener);
        CustomBindingAdapter.loadImage(imageView, images.get(position), GetResources.getDrawable(container.getContext(), R.drawable.ag_placeholder),
                GetResources.getDrawable(container.getContext(), R.drawable.ag_placeholder), false, false);
        // The view must be added to the container here, because the pager only removes it again in
        // destroyItem.
        container.addView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return imageView;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages instead of throwing.
        return images == null ? 0 : images.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // An identity test is enough because instantiateItem returns the view itself as the key.
        return view == object;
    }
}
