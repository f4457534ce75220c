/*
 * Exposes the YouTube row's views as public fields and provides the ways to create a binding for
 * the row_youtube layout. It keeps one YoutubeListItem in mYoutubeListItem for getYoutubeListItem.
 * Each inflate or bind overload called without a component fills in DataBindingUtil's default
 * component. It then inflates or binds with the row_youtube layout id and casts the result to this
 * type. The constructor stores the five views it receives.
 */
package com.rallelin.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.rallelin.app.R;
import com.rallelin.app.youtubevideo.apimodel.YoutubeListItem;

public abstract class RowYoutubeBinding extends android.databinding.ViewDataBinding {
    // variables
    @android.databinding.Bindable
    protected YoutubeListItem mYoutubeListItem;


    protected RowYoutubeBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , com.example.user.customwidgets.CustomCardView cardView
        , com.example.user.customwidgets.CustomTextView collapsedText
        , com.example.user.customwidgets.CustomTextView expandCollapse
        , com.example.user.customwidgets.CustomTextView expandedText
        , android.widget.FrameLayout textContainer
    ) {
        // _localFieldCount sizes the parent's table of observed objects.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.collapsedText = collapsedText;
        this.expandCollapse = expandCollapse;
        this.expandedText = expandedText;
        this.textContainer = textContainer;
    }
    /**
     * Has no body here; getYoutubeListItem only returns what ends up in mYoutubeListItem.
     */
    public abstract void setYoutubeListItem(@Nullable YoutubeListItem YoutubeListItem);
    @Nullable
    public YoutubeListItem getYoutubeListItem() {
        return mYoutubeListItem;
    }

    @NonNull
    public static RowYoutubeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default component may be null when the application never set one.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowYoutubeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot false, root only supplies layout params and the row is not added to
        // it.
        return (RowYoutubeBinding)android.databinding.DataBindingUtil.<RowYoutubeBinding>inflate(inflater, R.layout.row_youtube, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowYoutubeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowYoutubeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null root with false inflates the row detached and without parent layout params.
        return (RowYoutubeBinding)android.databinding.DataBindingUtil.<RowYoutubeBinding>inflate(inflater, R.layout.row_youtube, null, false, bindingComponent);
    }
    public static RowYoutubeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RowYoutubeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view already inflated from row_youtube and returns its binding cast to this
        // type.
        return (RowYoutubeBinding)bind(bindingComponent, view, R.layout.row_youtube);
    }
    @NonNull
    public final com.example.user.customwidgets.CustomCardView cardView;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView collapsedText;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView expandCollapse;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView expandedText;
    @NonNull
    public final android.widget.FrameLayout textContainer;
}
