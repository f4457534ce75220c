/*
 * Defines the typed view holder for the toolbar_layout_new layout: each public final field is one
 * view from that layout, and mToolbarModel is the single bound variable. Callers get instances
 * from the static inflate and bind factories. Those factories delegate to DataBindingUtil or
 * ViewDataBinding.bind with R.layout.toolbar_layout_new and cast the result to this type. A
 * concrete subclass fills the view fields through the protected constructor and implements
 * setToolbarModel, which stores the model and schedules the view updates.
 */
package com.rallelin.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.R;
import com.rallelin.app.toolbar.model.ToolbarModel;

public abstract class ToolbarLayoutNewBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameFilter;
    @NonNull
    public final FrameLayout frameToolbar;
    @NonNull
    public final ImageView imgBack;
    @NonNull
    public final ImageView imgChat;
    @NonNull
    public final ImageView imgClose;
    @NonNull
    public final ImageView imgContact;
    @NonNull
    public final ImageView imgFilter;
    @NonNull
    public final ImageView imgFilterApply;
    @NonNull
    public final ImageView imgFlorePlan;
    @NonNull
    public final ImageView imgInfo;
    @NonNull
    public final ImageView imgRefresh;
    @NonNull
    public final ImageView imgSearch;
    @NonNull
    public final ImageView imgShare;
    @NonNull
    public final ImageView imgSupport;
    @NonNull
    public final LinearLayout linMain;
    @NonNull
    public final android.support.v7.widget.SearchView searchView;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbar;
    @NonNull
    public final android.support.v7.widget.RecyclerView toolbarRecycler;
    @NonNull
    public final android.support.v7.widget.Toolbar toolbarSearch;
    @NonNull
    public final CustomTextView txtTitle;
    @Bindable
    protected ToolbarModel mToolbarModel;

    /**
     * The subclass passes the views it located in the inflated tree. _localFieldCount is the
     * number of observable fields the binding tracks; the subclass passes 1, for the model. Each
     * view argument is stored unchanged, so the fields point at the same views for the binding's
     * whole lifetime.
     */
    protected ToolbarLayoutNewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameFilter, FrameLayout frameToolbar, ImageView imgBack, ImageView imgChat
        , ImageView imgClose, ImageView imgContact, ImageView imgFilter, ImageView imgFilterApply
        , ImageView imgFlorePlan, ImageView imgInfo, ImageView imgRefresh, ImageView imgSearch
        , ImageView imgShare, ImageView imgSupport, LinearLayout linMain, android.support.v7.widget.SearchView searchView
        , android.support.v7.widget.Toolbar toolbar, android.support.v7.widget.RecyclerView toolbarRecycler
        , android.support.v7.widget.Toolbar toolbarSearch, CustomTextView txtTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameFilter = frameFilter;
        this.frameToolbar = frameToolbar;
        this.imgBack = imgBack;
        this.imgChat = imgChat;
        this.imgClose = imgClose;
        this.imgContact = imgContact;
        this.imgFilter = imgFilter;
        this.imgFilterApply = imgFilterApply;
        this.imgFlorePlan = imgFlorePlan;
        this.imgInfo = imgInfo;
        this.imgRefresh = imgRefresh;
        this.imgSearch = imgSearch;
        this.imgShare = imgShare;
        this.imgSupport = imgSupport;
        this.linMain = linMain;
        this.searchView = searchView;
        this.toolbar = toolbar;
        this.toolbarRecycler = toolbarRecycler;
        this.toolbarSearch = toolbarSearch;
        this.txtTitle = txtTitle;
    }

    /**
     * The subclass implements this. It also changes which model is observed and schedules a
     * rebind. Null is accepted, and the toolbar then falls back to default values.
     */
    public abstract void setToolbarModel(@android.support.annotation.Nullable ToolbarModel toolbarModel);

    @android.support.annotation.Nullable
    public ToolbarModel getToolbarModel() {
        return mToolbarModel;
    }

    @NonNull
    public static ToolbarLayoutNewBinding inflate(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolbarLayoutNewBinding inflate(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        return (ToolbarLayoutNewBinding)DataBindingUtil.<ToolbarLayoutNewBinding>inflate(inflater, R.layout.toolbar_layout_new, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ToolbarLayoutNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ToolbarLayoutNewBinding inflate(@NonNull LayoutInflater inflater, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        return (ToolbarLayoutNewBinding)DataBindingUtil.<ToolbarLayoutNewBinding>inflate(inflater, R.layout.toolbar_layout_new, null, false, bindingComponent);
    }
    /**
     * Wraps a view that was already inflated from toolbar_layout_new, using the default component.
     */
    public static ToolbarLayoutNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ToolbarLayoutNewBinding bind(@NonNull View view, @android.support.annotation.Nullable DataBindingComponent bindingComponent) {
        // Delegates to ViewDataBinding.bind with this layout id and casts the returned binding to
        // this type.
        return (ToolbarLayoutNewBinding)bind(bindingComponent, view, R.layout.toolbar_layout_new);
    }
}
