/*
 * Abstract binding for the fragment_dashboard_pager layout. It exposes the layout's ViewPager and
 * two image views as public final fields and holds a DashboardPagerVM. The view-model setter is
 * left to the subclass, while getViewModel returns the last value stored, which may be null. The
 * static inflate and bind overloads pass this layout id to DataBindingUtil and cast the result to
 * this type. When no DataBindingComponent is supplied, they use the default one.
 */
package com.rallelin.app.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.rallelin.app.dashboard.models.DashboardPagerVM;

public abstract class FragmentDashboardPagerBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final android.support.v4.view.ViewPager dashboardPager;
    @NonNull
    public final ImageView end;
    @NonNull
    public final ImageView start;

    @Bindable
    protected DashboardPagerVM mViewModel;

    /**
     * The subclass resolves the views and hands them in here. _localFieldCount is the number of
     * observables it registers.
     */
    protected FragmentDashboardPagerBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.support.v4.view.ViewPager dashboardPager
        , android.widget.ImageView end
        , android.widget.ImageView start
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dashboardPager = dashboardPager;
        this.end = end;
        this.start = start;
    }
    //getters and abstract setters
    public abstract void setViewModel(@Nullable DashboardPagerVM viewModel);
    @Nullable
    public DashboardPagerVM getViewModel() {
        return mViewModel;
    }


    @NonNull
    public static FragmentDashboardPagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDashboardPagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // root lends layout parameters, and it becomes the parent only when attachToRoot is true.
        return (FragmentDashboardPagerBinding)android.databinding.DataBindingUtil.<FragmentDashboardPagerBinding>inflate(inflater, com.rallelin.app.R.layout.fragment_dashboard_pager, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentDashboardPagerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentDashboardPagerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the returned view is unattached.
        return (FragmentDashboardPagerBinding)android.databinding.DataBindingUtil.<FragmentDashboardPagerBinding>inflate(inflater, com.rallelin.app.R.layout.fragment_dashboard_pager, null, false, bindingComponent);
    }
    public static FragmentDashboardPagerBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentDashboardPagerBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Expects a view inflated from fragment_dashboard_pager and casts the binding found for it
        // to this type.
        return (FragmentDashboardPagerBinding)bind(bindingComponent, view, com.rallelin.app.R.layout.fragment_dashboard_pager);
    }
}
