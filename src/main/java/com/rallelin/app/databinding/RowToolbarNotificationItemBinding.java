/*
 * Declares the typed binding for the row_toolbar_notification_item layout. It exposes the icon
 * image, the count container and the count text, and holds the ToolbarItemModel variable, leaving
 * the setter to the concrete subclass. The inflate overloads create the layout through
 * DataBindingUtil, using its default component when none is passed. The bind overloads attach a
 * binding to an inflated view of that layout and cast it to this type.
 */
package com.rallelin.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.toolbar.model.ToolbarItemModel;

public abstract class RowToolbarNotificationItemBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected ToolbarItemModel mToolbarItemModel;
    /**
     * Shows the icon; the subclass passes the whole model to the image adapter for it.
     */
    @NonNull
    public final ImageView addToNotification;
    /**
     * Wraps the count; its visibility follows the model's showNotificationCount.
     */
    @NonNull
    public final LinearLayout layoutNotCount;
    /**
     * Shows the model's counts as text.
     */
    @NonNull
    public final CustomTextView txtNotificationCount;

    /**
     * _localFieldCount is how many observable fields the base tracks; the subclass passes 1. The
     * three views arrive already located by the subclass.
     */
    protected RowToolbarNotificationItemBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView addToNotification, LinearLayout layoutNotCount, CustomTextView txtNotificationCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addToNotification = addToNotification;
        this.layoutNotCount = layoutNotCount;
        this.txtNotificationCount = txtNotificationCount;
    }
    /**
     * Left abstract so the implementation can register the model for change notification as it
     * stores it.
     */
    public abstract void setToolbarItemModel(@Nullable ToolbarItemModel toolbarItemModel);
    @Nullable
    public ToolbarItemModel getToolbarItemModel() {
        return mToolbarItemModel;
    }

    /**
     * With attachToRoot false, root only supplies layout params and the row comes back unattached.
     */
    @NonNull
    public static RowToolbarNotificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowToolbarNotificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<RowToolbarNotificationItemBinding>inflate(inflater, com.rallelin.app.R.layout.row_toolbar_notification_item, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so no container layout params are applied.
     */
    @NonNull
    public static RowToolbarNotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowToolbarNotificationItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<RowToolbarNotificationItemBinding>inflate(inflater, com.rallelin.app.R.layout.row_toolbar_notification_item, null, false, bindingComponent);
    }

    /**
     * The layout id lets the lookup resolve this layout's binding before the cast.
     */
    public static RowToolbarNotificationItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RowToolbarNotificationItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RowToolbarNotificationItemBinding)bind(bindingComponent, view, com.rallelin.app.R.layout.row_toolbar_notification_item);
    }
}
