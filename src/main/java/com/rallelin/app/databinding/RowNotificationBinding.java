/*
 * Declares the binding for the row_notification layout: it exposes an ImageView and a
 * CustomTextView as public final fields and holds a NotificationItem variable named mModel. The
 * subclass implements setModel and the logic that writes the views. All static inflate and bind
 * overloads delegate to DataBindingUtil with the row_notification layout id, and they use the
 * default DataBindingComponent when no component is passed.
 */
package com.rallelin.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class RowNotificationBinding extends ViewDataBinding {
    /**
     * Both views are passed in by the subclass constructor, image first, and never change
     * afterwards.
     */
    @NonNull
    public final android.widget.ImageView image;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView txtMessage;
    // variables
    @Bindable
    protected com.rallelin.app.notification.apimodel.NotificationItem mModel;

    /**
     * _localFieldCount tells the base class how many observable fields the subclass will register.
     */
    protected RowNotificationBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView image
        , com.example.user.customwidgets.CustomTextView txtMessage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.txtMessage = txtMessage;
    }
    /**
     * Callers go through this method, not the protected field, so the subclass can react to the
     * new item.
     */
    public abstract void setModel(@Nullable com.rallelin.app.notification.apimodel.NotificationItem Model);
    /**
     * Returns the item last set, or null before any call.
     */
    @Nullable
    public com.rallelin.app.notification.apimodel.NotificationItem getModel() {
        return mModel;
    }
    @NonNull
    public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        // The cast holds because the layout id is fixed to row_notification; attachToRoot decides
        // whether the root joins the given parent.
        return (RowNotificationBinding)DataBindingUtil.<RowNotificationBinding>inflate(inflater, com.rallelin.app.R.layout.row_notification, root, attachToRoot, component);
    }
    @NonNull
    public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowNotificationBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates without a parent or attachment; the caller must add the root view to a
        // hierarchy.
        return (RowNotificationBinding)DataBindingUtil.<RowNotificationBinding>inflate(inflater, com.rallelin.app.R.layout.row_notification, null, false, component);
    }
    public static RowNotificationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RowNotificationBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Binds an already inflated row_notification view instead of inflating a new one, with the
        // component passed first.
        return (RowNotificationBinding)bind(component, view, com.rallelin.app.R.layout.row_notification);
    }
}
