/*
 * Abstract binding type for the image_slider layout that exposes a CustomViewPagerLayout as the
 * final field imageSlider. Every inflate overload resolves to DataBindingUtil.inflate with the
 * image_slider layout id. The bind overloads wrap an existing view, and the overloads that omit a
 * DataBindingComponent substitute DataBindingUtil's default component.
 */
package com.rallelin.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class ImageSliderBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final com.example.user.customwidgets.CustomViewPagerLayout imageSlider;
    /**
     * localFieldCount and imageSlider are supplied by the concrete subclass, the latter from its
     * mapped view array.
     */
    protected ImageSliderBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.example.user.customwidgets.CustomViewPagerLayout imageSlider) {
        super(bindingComponent, root, localFieldCount);
        this.imageSlider = imageSlider;
    }

    @NonNull
    public static ImageSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ImageSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The image_slider layout id picks the XML to inflate.
        return android.databinding.DataBindingUtil.<ImageSliderBinding>inflate(inflater, com.rallelin.app.R.layout.image_slider, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ImageSliderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ImageSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent and false return the inflated view detached.
        return android.databinding.DataBindingUtil.<ImageSliderBinding>inflate(inflater, com.rallelin.app.R.layout.image_slider, null, false, bindingComponent);
    }
    public static ImageSliderBinding bind(@NonNull View view) {
        // Binds a view inflated earlier, using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ImageSliderBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast expects a view inflated from image_slider.
        return (ImageSliderBinding)bind(bindingComponent, view, com.rallelin.app.R.layout.image_slider);
    }
}
