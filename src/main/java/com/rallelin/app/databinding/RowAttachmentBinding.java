/*
 * Abstract binding for the row_attachment layout. It exposes two text views, a progress bar and a
 * button image, and holds the bound attachment. The static inflate and bind methods build an
 * instance through DataBindingUtil, and the overloads without a component argument pass the
 * default component. The concrete subclass implements setAttachment and stores the value in
 * mAttachment, which getAttachment returns.
 */
package com.rallelin.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.rallelin.app.announcements.apimodel.Attachment;

/**
 * The four view fields are final and assigned once in the constructor, so they are valid for the
 * whole life of the binding.
 */
public abstract class RowAttachmentBinding extends ViewDataBinding {
    @NonNull
    public final com.example.user.customwidgets.CustomTextView longDesc;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final ImageView rowBtn;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView title;
    /**
     * Written by the subclass setter and read by getAttachment; stays null until an attachment is
     * set.
     */
    @Bindable
    protected Attachment mAttachment;

    /**
     * _localFieldCount is the number of observable slots the subclass uses. The views arrive
     * already resolved from the layout's tagged views.
     */
    protected RowAttachmentBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.example.user.customwidgets.CustomTextView longDesc, ProgressBar progressBar, ImageView rowBtn, com.example.user.customwidgets.CustomTextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.longDesc = longDesc;
        this.progressBar = progressBar;
        this.rowBtn = rowBtn;
        this.title = title;
    }

    /**
     * Implementations store the value and schedule a rebind; null is allowed and clears the row's
     * values.
     */
    public abstract void setAttachment(@Nullable Attachment Attachment);

    @Nullable
    public Attachment getAttachment() {
        return mAttachment;
    }

    @NonNull
    public static RowAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil currently holds and may be null.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast holds because row_attachment is the layout that produces this binding type.
        return (RowAttachmentBinding)android.databinding.DataBindingUtil.inflate(inflater, com.rallelin.app.R.layout.row_attachment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowAttachmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowAttachmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null root and attachToRoot false produce a detached view, and no parent layout params
        // are applied to it.
        return (RowAttachmentBinding)android.databinding.DataBindingUtil.inflate(inflater, com.rallelin.app.R.layout.row_attachment, null, false, bindingComponent);
    }

    public static RowAttachmentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view of the row_attachment layout.
     * @param view The root view of the inflated layout.
     * @param bindingComponent The DataBindingComponent, usually from {@link android.databinding.DataBindingUtil#getDefaultComponent()}.
     */
    public static RowAttachmentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id tells the library which binding type to build for the given view.
        return (RowAttachmentBinding)bind(bindingComponent, view, com.rallelin.app.R.layout.row_attachment);
    }
}
