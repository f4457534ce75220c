/*
 * Declares the binding for the main screen: a drawer layout with two frame containers, a refresh
 * button, and four nested bindings for two image sliders, a toolbar and a bottom bar. The
 * constructor registers each nested binding as contained, so its rebinds run through this one. The
 * static inflate and bind overloads tie every instance to activity_main and fill in the default
 * component when none is passed. The subclass implements setMainActivityModel.
 */
package com.rallelin.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.DrawerLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.example.user.customwidgets.CustomButton;
import com.rallelin.app.R;
import com.rallelin.app.main.models.MainActivityModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final LayoutSkeletonBottombarBinding bottomNav;
    /**
     * bottomSlider and topSlider share the ImageSliderBinding type but are separate instances,
     * each bound to its own copy of the slider layout.
     */
    @NonNull
    public final ImageSliderBinding bottomSlider;
    /**
     * contentFrame and drawerFragment are plain FrameLayout views with no binding of their own.
     */
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final FrameLayout drawerFragment;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final ToolbarLayoutNewBinding included;
    @NonNull
    public final CustomButton refresh;
    @NonNull
    public final ImageSliderBinding topSlider;
    /**
     * Written only by the subclass setter. getMainActivityModel returns it as stored, which may be
     * null.
     */
    @Bindable
    protected MainActivityModel mMainActivityModel;

    protected ActivityMainBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LayoutSkeletonBottombarBinding bottomNav
        , ImageSliderBinding bottomSlider
        , FrameLayout contentFrame
        , FrameLayout drawerFragment
        , DrawerLayout drawerLayout
        , ToolbarLayoutNewBinding included
        , CustomButton refresh
        , ImageSliderBinding topSlider
    ) {
        super(bindingComponent, root, localFieldCount);
        this.bottomNav = bottomNav;
        // Each included binding is linked right after its field is assigned. The plain views
        // contentFrame, drawerFragment, drawerLayout and refresh need no such call.
        setContainedBinding(this.bottomNav);
        this.bottomSlider = bottomSlider;
        setContainedBinding(this.bottomSlider);
        this.contentFrame = contentFrame;
        this.drawerFragment = drawerFragment;
        this.drawerLayout = drawerLayout;
        this.included = included;
        setContainedBinding(this.included);
        this.refresh = refresh;
        this.topSlider = topSlider;
        setContainedBinding(this.topSlider);
    }
    public abstract void setMainActivityModel(@Nullable MainActivityModel mainActivityModel);

    @Nullable
    public MainActivityModel getMainActivityModel() {
        return mMainActivityModel;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated layout is added to root, and the binding is still
        // returned.
        return (ActivityMainBinding)DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Uses no parent and attachToRoot false, so the caller must attach the returned root view
        // itself.
        return (ActivityMainBinding)DataBindingUtil.<ActivityMainBinding>inflate(inflater, R.layout.activity_main, null, false, bindingComponent);
    }
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityMainBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast narrows the general binding found for this view to the main-screen type.
        return (ActivityMainBinding)bind(bindingComponent, view, R.layout.activity_main);
    }
}
