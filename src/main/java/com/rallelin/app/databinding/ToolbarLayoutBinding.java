/*
 * Declares the views of toolbar_layout, which include two Toolbars, a SearchView, frames, image
 * views and text views, along with one bindable ToolbarModel variable. The concrete subclass
 * receives the views through the protected constructor and must implement setToolbarModel.
 * getToolbarModel returns whatever mToolbarModel currently holds. The static inflate and bind
 * factories resolve the layout id through DataBindingUtil and cast to this type, using the default
 * binding component when none is passed.
 */
package com.rallelin.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.toolbar.model.ToolbarModel;

public abstract class ToolbarLayoutBinding extends ViewDataBinding {
    @NonNull
    public final ImageView addToNotification;
    @NonNull
    public final FrameLayout frameFilter;
    @NonNull
    public final FrameLayout frameNotification;
    @NonNull
    public final FrameLayout frameToolbar;
    @NonNull
    public final ImageView imgAttachment;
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
    public final ImageView imgMail;
    @NonNull
    public final ImageView imgProfile;
    @NonNull
    public final ImageView imgRefresh;
    @NonNull
    public final ImageView imgSearch;
    @NonNull
    public final ImageView imgShare;
    @NonNull
    public final ImageView imgSupport;
    @NonNull
    public final LinearLayout layoutNotCount;
    @NonNull
    public final LinearLayout linMain;
    /**
     * This is the v7 SearchView from the support library, not the framework widget, so its API is
     * that of android.support.v7.widget.
     */
    @NonNull
    public final SearchView searchView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final Toolbar toolbarSearch;
    @NonNull
    public final CustomTextView txtNotificationCount;
    @NonNull
    public final CustomTextView txtTitle;
    @Bindable
    protected ToolbarModel mToolbarModel;
    /**
     * The parameters follow field-name (alphabetical) order, not their position in the layout.
     * Many of them share a type, so a swapped pair such as imgBack and imgChat, both ImageView,
     * would compile and silently put each view in the other's field.
     */
    protected ToolbarLayoutBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , ImageView addToNotification
        , FrameLayout frameFilter
        , FrameLayout frameNotification
        , FrameLayout frameToolbar
        , ImageView imgAttachment
        , ImageView imgBack
        , ImageView imgChat
        , ImageView imgClose
        , ImageView imgContact
        , ImageView imgFilter
        , ImageView imgFilterApply
        , ImageView imgFlorePlan
        , ImageView imgInfo
        , ImageView imgMail
        , ImageView imgProfile
        , ImageView imgRefresh
        , ImageView imgSearch
        , ImageView imgShare
        , ImageView imgSupport
        , LinearLayout layoutNotCount
        , LinearLayout linMain
        , SearchView searchView
        , Toolbar toolbar
        , Toolbar toolbarSearch
        , CustomTextView txtNotificationCount
        , CustomTextView txtTitle
        ) {
        // localFieldCount is forwarded so that the base class can size its table of observed
        // objects.
        super(bindingComponent, root, localFieldCount);
        this.addToNotification = addToNotification;
        this.frameFilter = frameFilter;
        this.frameNotification = frameNotification;
        this.frameToolbar = frameToolbar;
        this.imgAttachment = imgAttachment;
        this.imgBack = imgBack;
        this.imgChat = imgChat;
        this.imgClose = imgClose;
        this.imgContact = imgContact;
        this.imgFilter = imgFilter;
        this.imgFilterApply = imgFilterApply;
        this.imgFlorePlan = imgFlorePlan;
        this.imgInfo = imgInfo;
        this.imgMail = imgMail;
        this.imgProfile = imgProfile;
        this.imgRefresh = imgRefresh;
        this.imgSearch = imgSearch;
        this.imgShare = imgShare;
        this.imgSupport = imgSupport;
        this.layoutNotCount = layoutNotCount;
        this.linMain = linMain;
        this.searchView = searchView;
        this.toolbar = toolbar;
        this.toolbarSearch = toolbarSearch;
        this.txtNotificationCount = txtNotificationCount;
        this.txtTitle = txtTitle;
    }
    /**
     * Implemented by the concrete subclass; this class only declares it and exposes the stored
     * value through getToolbarModel.
     */
    public abstract void setToolbarModel(@Nullable ToolbarModel toolbarModel);
    /**
     * Returns the field as it is, which is null until a model has been set.
     */
    @Nullable
    public ToolbarModel getToolbarModel() {
        return mToolbarModel;
    }
    /**
     * Delegates to the four-argument form using the default binding component.
     */
    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates toolbar_layout under root. When attachToRoot is false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ToolbarLayoutBinding)DataBindingUtil.<ToolbarLayoutBinding>inflate(inflater, com.rallelin.app.R.layout.toolbar_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Uses no parent, so the view is created detached.
     */
    @NonNull
    public static ToolbarLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (ToolbarLayoutBinding)DataBindingUtil.<ToolbarLayoutBinding>inflate(inflater, com.rallelin.app.R.layout.toolbar_layout, null, false, bindingComponent);
    }
    /**
     * Binds an existing view using the default binding component.
     */
    public static ToolbarLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id picks the implementation that matches a view inflated from toolbar_layout.
     */
    public static ToolbarLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        return (ToolbarLayoutBinding)bind(bindingComponent, view, com.rallelin.app.R.layout.toolbar_layout);
    }
}
