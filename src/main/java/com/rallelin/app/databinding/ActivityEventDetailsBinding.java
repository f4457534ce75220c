/*
 * Declares the view fields and the bindable event detail view model slot for the event details
 * layout. Static factories either inflate activity_event_details or bind a view already inflated
 * from it. Factories without a component use DataBindingUtil's default one and cast the result to
 * this type. A subclass supplies the setter and the actual binding work.
 */
package com.rallelin.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.user.customwidgets.CustomEditText;
import com.rallelin.app.event.viewmodels.EventDetailViewModel;

public abstract class ActivityEventDetailsBinding extends ViewDataBinding {

    @NonNull
    public final CustomEditText addComment;
    @NonNull
    public final RecyclerView detail;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final View line;
    @NonNull
    public final ImageView sendCommentBtn;
    /**
     * Binding of the included toolbar layout rather than a plain view; the toolbar's own views are
     * reached through its fields.
     */
    @NonNull
    public final ToolbarLayoutBasicBinding toolbar;
    /**
     * Returned as is by getEventDetailViewModel, so it is null until setEventDetailViewModel
     * stores a model.
     */
    @Bindable
    protected EventDetailViewModel mEventDetailViewModel;

    /**
     * Each view argument is stored in the matching final field, so a subclass must pass its
     * resolved views in exactly this order.
     */
    protected ActivityEventDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CustomEditText addComment
        , RecyclerView detail
        , ImageView imageView
        , View line
        , ImageView sendCommentBtn
        , ToolbarLayoutBasicBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addComment = addComment;
        this.detail = detail;
        this.imageView = imageView;
        this.line = line;
        this.sendCommentBtn = sendCommentBtn;
        this.toolbar = toolbar;
        // Makes the included toolbar binding a child of this binding.
        setContainedBinding(this.toolbar);
    }

    public abstract void setEventDetailViewModel(@Nullable EventDetailViewModel eventDetailViewModel);

    @Nullable
    public EventDetailViewModel getEventDetailViewModel() {
        return mEventDetailViewModel;
    }

    @NonNull
    public static ActivityEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated root is added to the given parent; with false the
        // parent only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because the layout resource is activity_event_details.
        return (ActivityEventDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.rallelin.app.R.layout.activity_event_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns a detached root that the caller must
        // attach itself.
        return (ActivityEventDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.rallelin.app.R.layout.activity_event_details, null, false, bindingComponent);
    }
    public static ActivityEventDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityEventDetailsBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Binds to an existing view tree inflated from activity_event_details; the layout id
        // selects which binding is produced.
        return (ActivityEventDetailsBinding)bind(bindingComponent, view, com.rallelin.app.R.layout.activity_event_details);
    }
}
