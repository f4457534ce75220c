/*
 * Base type for the parent-event row. It holds the color tag view and the title view, the bindable
 * EventListItem, and static factories that inflate or bind the row_parent_event layout. Every
 * inflate overload ends in DataBindingUtil.inflate with that layout id, and both bind overloads
 * end in ViewDataBinding.bind. Overloads without a component pass DataBindingUtil's default one.
 * The setter is abstract, so a subclass decides how storing an item schedules a view update.
 */
package com.rallelin.app.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.rallelin.app.R;

@SuppressWarnings("unchecked")
public abstract class RowParentEventBinding extends android.databinding.ViewDataBinding {
    @SuppressWarnings("unused")
    protected RowParentEventBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
        , android.view.View tagColor
        , com.example.user.customwidgets.CustomTextView title
        ) {
        // localFieldCount tells the base class how many observable fields the subclass will
        // register.
        super(bindingComponent, root_, localFieldCount);
        this.tagColor = tagColor;
        this.title = title;
    }
    /**
     * Implementations must store the item in mEventListItem, because getEventListItem only reads
     * that field.
     */
    public abstract void setEventListItem(@Nullable com.rallelin.app.event.apimodels.resp.EventListItem EventListItem);
    @Nullable
    public com.rallelin.app.event.apimodels.resp.EventListItem getEventListItem() {
        return mEventListItem;
    }
    @Bindable
    protected com.rallelin.app.event.apimodels.resp.EventListItem mEventListItem;

    // views
    @NonNull
    public final android.view.View tagColor;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView title;

    @NonNull
    public static RowParentEventBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so the result matches the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowParentEventBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<RowParentEventBinding>inflate(inflater, R.layout.row_parent_event, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowParentEventBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null root with attachToRoot false, so the inflated row comes back detached.
     */
    @NonNull
    public static RowParentEventBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<RowParentEventBinding>inflate(inflater, R.layout.row_parent_event, null, false, bindingComponent);
    }
    @NonNull
    public static RowParentEventBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowParentEventBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from row_parent_event.
        return (RowParentEventBinding) bind(bindingComponent, view, R.layout.row_parent_event);
    }
}
