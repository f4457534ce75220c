/*
 * Gives typed access to the views of the activity_grp_detail layout, including an app bar with a
 * collapsing toolbar, a tab layout with a view pager, a recycler view, a submit button and several
 * text views, plus a bindable IplGroupViewModel. Every view is passed into the constructor once
 * and kept in a final field, so callers reach them without lookups. The static inflate and bind
 * overloads hand the activity_grp_detail layout id to DataBindingUtil, which builds the concrete
 * subclass; overloads without a component use the default one. setModel is abstract, leaving to
 * the subclass how the model reaches the views.
 */
package com.rallelin.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.R;
import com.rallelin.app.ipl.viewmodel.IplGroupViewModel;

public abstract class ActivityGrpDetailBinding extends ViewDataBinding {
    @NonNull
    public final CustomTextView alreadySubmitted;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final RelativeLayout groupRootLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final CustomTextView showGrpParam;
    @NonNull
    public final Button submitBtn;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView txtGrpName;
    @NonNull
    public final CustomTextView txtNoResult;
    @NonNull
    public final ViewPager viewpager;
    /**
     * Set through the subclass's setModel; getModel returns null until a model has been set.
     */
    @Bindable
    protected IplGroupViewModel mModel;

    /**
     * No included layout binding is taken here, so no setContainedBinding call is needed;
     * _localFieldCount sizes the table of objects the subclass observes.
     */
    protected ActivityGrpDetailBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CustomTextView alreadySubmitted
        , AppBarLayout appBarLayout
        , CollapsingToolbarLayout collapsingToolbar
        , RelativeLayout groupRootLayout
        , RecyclerView recyclerView
        , CustomTextView showGrpParam
        , Button submitBtn
        , TabLayout tabLayout
        , TextView txtGrpName
        , CustomTextView txtNoResult
        , ViewPager viewpager
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.alreadySubmitted = alreadySubmitted;
        this.appBarLayout = appBarLayout;
        this.collapsingToolbar = collapsingToolbar;
        this.groupRootLayout = groupRootLayout;
        this.recyclerView = recyclerView;
        this.showGrpParam = showGrpParam;
        this.submitBtn = submitBtn;
        this.tabLayout = tabLayout;
        this.txtGrpName = txtGrpName;
        this.txtNoResult = txtNoResult;
        this.viewpager = viewpager;
    }
    /**
     * Implementations are expected to store the model in mModel, since getModel reads only that
     * field.
     */
    public abstract void setModel(@Nullable IplGroupViewModel Model);
    @Nullable
    public IplGroupViewModel getModel() {
        return mModel;
    }
    @NonNull
    public static ActivityGrpDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the inflated hierarchy is added to root; with false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static ActivityGrpDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityGrpDetailBinding>inflate(inflater, R.layout.activity_grp_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGrpDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, so the caller must place getRoot() into a view
     * hierarchy itself.
     */
    @NonNull
    public static ActivityGrpDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityGrpDetailBinding>inflate(inflater, R.layout.activity_grp_detail, null, false, bindingComponent);
    }
    public static ActivityGrpDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Looks the binding up by the activity_grp_detail layout id, so view must be the root inflated
     * from that layout for the cast to hold.
     */
    public static ActivityGrpDetailBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityGrpDetailBinding)bind(bindingComponent, view, R.layout.activity_grp_detail);
    }
}
