/*
 * Declares the typed binding for the exhibitor_detail layout: public references to six views, two
 * bindable variables (the current image position and the exhibitor item) and static factories.
 * Factory overloads without a component use DataBindingUtil's default component. The others
 * inflate or bind R.layout.exhibitor_detail and cast the result to this type. The concrete
 * subclass implements both setters and turns the variables into view state.
 */
package com.rallelin.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.example.user.customwidgets.CustomTextView;
import com.github.demono.AutoScrollViewPager;
import com.rallelin.app.R;
import com.rallelin.app.exhibitor.apimodel.ExhibitorsItem;

public abstract class ExhibitorDetailBinding extends android.databinding.ViewDataBinding   {

	// variables
	@Bindable
	protected Integer mCurrentPos;
    /**
     * Holds the exhibitor shown on screen; the subclass setter writes it and observes it for
     * changes.
     */
    @Bindable
    protected ExhibitorsItem mExhibitorsItem;

	// views
	@NonNull
	public final CardView cardDesc;
	@NonNull
	public final CardView cardImages;
	@NonNull
	public final CustomTextView createOnelbl;
	@NonNull
	public final AutoScrollViewPager exhibitionImgPager;
	@NonNull
	public final ScrollView exhibitorScroll;
	@NonNull
	public final ImageView imgStar;

	/**
	 * The subclass passes 1 as localFieldCount, reserving one observable slot for the exhibitor
	 * item.
	 */
	protected ExhibitorDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
		, CardView cardDesc
        , CardView cardImages
        , CustomTextView createOnelbl
        , AutoScrollViewPager exhibitionImgPager
        , ScrollView exhibitorScroll
        , ImageView imgStar
        ) {
			super(bindingComponent, root, localFieldCount);
            this.cardDesc = cardDesc;
            this.cardImages = cardImages;
            this.createOnelbl = createOnelbl;
            this.exhibitionImgPager = exhibitionImgPager;
            this.exhibitorScroll = exhibitorScroll;
            this.imgStar = imgStar;
        }

	/**
	 * Implementations store the position and schedule a rebind of the position label.
	 */
	public abstract void setCurrentPos(@Nullable Integer currentPos);

	@Nullable
	public Integer getCurrentPos() {
		// Null until set; a null position is treated as 0 when the label is computed.
		return mCurrentPos;
	}

    /**
     * Implementations replace the observed exhibitor and schedule a rebind.
     */
    public abstract void setExhibitorsItem(@Nullable ExhibitorsItem exhibitorsItem);

    @Nullable
    public ExhibitorsItem getExhibitorsItem() {
        // Returns the item last passed to setExhibitorsItem, or null.
        return mExhibitorsItem;
    }

    @NonNull
    public static ExhibitorDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExhibitorDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates exhibitor_detail under root, attaching it when attachToRoot is true.
        return (ExhibitorDetailBinding)android.databinding.DataBindingUtil
            .<ViewDataBinding>inflate(inflater, R.layout.exhibitor_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ExhibitorDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ExhibitorDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root view is left detached.
        return (ExhibitorDetailBinding)android.databinding.DataBindingUtil
            .<ViewDataBinding>inflate(inflater, R.layout.exhibitor_detail, null, false, bindingComponent);
    }
    public static ExhibitorDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ExhibitorDetailBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Wraps a view tree already inflated from exhibitor_detail.
        return (ExhibitorDetailBinding)bind(bindingComponent, view, R.layout.exhibitor_detail);
    }
}
