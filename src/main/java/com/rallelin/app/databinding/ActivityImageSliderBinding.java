/*
 * Declares the view fields and model slot for the image-slider screen, together with the static
 * entry points that create its binding. The inflate overloads without a component pass the default
 * component. The overloads without a parent inflate with no parent and without attaching. bind
 * wraps a view that already holds this layout. The concrete subclass fills the four view fields
 * and implements the model setter.
 */
package com.rallelin.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.R;
import com.rallelin.app.imageslider.viewmodel.ImageSliderModel;

public abstract class ActivityImageSliderBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView createOnelbl;
    @NonNull
    public final ViewPager imageSlider;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final CustomTextView stillWithoutAccountlbl;
    /**
     * Read back through getImageSliderModel and written only by the subclass setter, which also
     * schedules a rebind.
     */
    @Bindable
    protected ImageSliderModel mImageSliderModel;

    protected ActivityImageSliderBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CustomTextView createOnelbl
        , ViewPager imageSlider
        , ImageView imgClose
        , CustomTextView stillWithoutAccountlbl
    ) {
        super(bindingComponent, root, localFieldCount);
        this.createOnelbl = createOnelbl;
        this.imageSlider = imageSlider;
        this.imgClose = imgClose;
        this.stillWithoutAccountlbl = stillWithoutAccountlbl;
    }
    /**
     * Implemented by the subclass, which registers a listener on the model so its field changes
     * reach the labels.
     */
    public abstract void setImageSliderModel(@Nullable ImageSliderModel imageSliderModel);

    @Nullable
    public ImageSliderModel getImageSliderModel() {
        return mImageSliderModel;
    }

    @NonNull
    public static ActivityImageSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityImageSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast is needed because DataBindingUtil.inflate returns a binding of the general type
        // for the layout id given.
        return (ActivityImageSliderBinding)DataBindingUtil.<ActivityImageSliderBinding>inflate(inflater, R.layout.activity_image_slider, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityImageSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Uses no parent and attachToRoot false, so the caller must place the returned root view
        // in a hierarchy itself.
        return (ActivityImageSliderBinding)DataBindingUtil.<ActivityImageSliderBinding>inflate(inflater, R.layout.activity_image_slider, null, false, bindingComponent);
    }
    public static ActivityImageSliderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityImageSliderBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes this layout's id, so the view is bound as activity_image_slider.
        return (ActivityImageSliderBinding)bind(bindingComponent, view, R.layout.activity_image_slider);
    }
}
