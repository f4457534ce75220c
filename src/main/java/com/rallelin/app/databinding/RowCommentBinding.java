/*
 * Declares the typed binding for the row_comment layout: seven views with ids exposed as public
 * final fields plus the bindable comment model, whose setter is left to the subclass. Each static
 * inflate and bind overload ends in DataBindingUtil with R.layout.row_comment, and the forms
 * without a component pass the default one.
 */
package com.rallelin.app.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class RowCommentBinding extends android.databinding.ViewDataBinding {
    /**
     * Written only through the subclass setter; stays null until setCommentModel is called.
     */
    @Bindable
    protected com.rallelin.app.event.model.CommentModel mCommentModel;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView collapsedText;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView expandCollapse;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView expandedText;
    @NonNull
    public final android.widget.ImageView statusImg;
    @NonNull
    public final android.widget.FrameLayout textContainer;
    @NonNull
    public final com.example.user.customwidgets.CircleImageView userImage;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView userName;
    /**
     * localFieldCount is the number of observable slots the subclass will use;
     * RowCommentBindingImpl passes 2.
     */
    protected RowCommentBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, com.example.user.customwidgets.CustomTextView collapsedText, com.example.user.customwidgets.CustomTextView expandCollapse, com.example.user.customwidgets.CustomTextView expandedText, android.widget.ImageView statusImg, android.widget.FrameLayout textContainer, com.example.user.customwidgets.CircleImageView userImage, com.example.user.customwidgets.CustomTextView userName) {
        super(bindingComponent, root, localFieldCount);
        this.collapsedText = collapsedText;
        this.expandCollapse = expandCollapse;
        this.expandedText = expandedText;
        this.statusImg = statusImg;
        this.textContainer = textContainer;
        this.userImage = userImage;
        this.userName = userName;
    }
    /**
     * RowCommentBindingImpl implements this by registering the model for change callbacks, marking
     * it dirty and asking for a rebind.
     */
    public abstract void setCommentModel(@Nullable com.rallelin.app.event.model.CommentModel CommentModel);
    @Nullable
    public com.rallelin.app.event.model.CommentModel getCommentModel() {
        return mCommentModel;
    }
    @NonNull
    public static RowCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated row is added to root; root also supplies layout
        // params when it is non-null.
        return android.databinding.DataBindingUtil.<RowCommentBinding>inflate(inflater, com.rallelin.app.R.layout.row_comment, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // No parent is given, so the row is neither attached nor given parent layout params.
        return android.databinding.DataBindingUtil.<RowCommentBinding>inflate(inflater, com.rallelin.app.R.layout.row_comment, null, false, bindingComponent);
    }
    @NonNull
    public static RowCommentBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowCommentBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view that is already inflated; the cast assumes it came from row_comment.
        return (RowCommentBinding) bind(bindingComponent, view, com.rallelin.app.R.layout.row_comment);
    }
}
