/*
 * Declares the typed binding for the row_thumbnails layout: it exposes the layout's single
 * ImageView and holds the ThumbnailRowModel variable, leaving the setter to the concrete subclass.
 * The inflate overloads inflate that layout through DataBindingUtil, falling back to its default
 * component when none is given. The bind overloads attach a binding to a view that is already
 * inflated and cast the result to this type.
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

import com.rallelin.app.exhibitor.ThumbnailRowModel;

public abstract class RowThumbnailsBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected ThumbnailRowModel mThumbnailRowModel;
    /**
     * This is the layout's only public view; the subclass supplies it from slot 1 of the mapped
     * views.
     */
    @NonNull
    public final ImageView image;

    /**
     * _localFieldCount tells the base class how many observable fields to track; the subclass
     * passes 1.
     */
    protected RowThumbnailsBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
    /**
     * Left abstract so the implementation can register the model for change notification before
     * storing it.
     */
    public abstract void setThumbnailRowModel(@Nullable ThumbnailRowModel thumbnailRowModel);
    @Nullable
    public ThumbnailRowModel getThumbnailRowModel() {
        return mThumbnailRowModel;
    }

    /**
     * The root still supplies layout params when attachToRoot is false; the row is then returned
     * unattached.
     */
    @NonNull
    public static RowThumbnailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowThumbnailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<RowThumbnailsBinding>inflate(inflater, com.rallelin.app.R.layout.row_thumbnails, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, so the root view gets no layout params from a container.
     */
    @NonNull
    public static RowThumbnailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowThumbnailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<RowThumbnailsBinding>inflate(inflater, com.rallelin.app.R.layout.row_thumbnails, null, false, bindingComponent);
    }

    /**
     * The layout id is passed so the lookup resolves to this layout's binding type before the
     * cast.
     */
    public static RowThumbnailsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RowThumbnailsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RowThumbnailsBinding)bind(bindingComponent, view, com.rallelin.app.R.layout.row_thumbnails);
    }
}
