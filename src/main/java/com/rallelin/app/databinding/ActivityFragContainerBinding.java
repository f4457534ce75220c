/*
 * Gives typed access to the views of the activity_frag_container layout: a frame for fragments and
 * an included toolbar layout with its own binding, plus a bindable title string. The static
 * inflate and bind methods hand the layout id to DataBindingUtil, which builds the concrete
 * subclass. Overloads without a component pass the default component. The title setter is
 * abstract, so the subclass decides how a new title reaches the views.
 */
package com.rallelin.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rallelin.app.R;

public abstract class ActivityFragContainerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ToolbarLayoutBinding toolBar;
    @Bindable
    protected String mTitle;

    /**
     * Subclasses pass in views already found in the inflated hierarchy; _localFieldCount sizes the
     * table of objects that ViewDataBinding observes for this binding.
     */
    protected ActivityFragContainerBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , FrameLayout frameContainer
        , ToolbarLayoutBinding toolBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameContainer = frameContainer;
        this.toolBar = toolBar;
        // Marks the toolbar binding as contained by this one, so a rebind request from the toolbar
        // is routed through this parent binding.
        setContainedBinding(this.toolBar);
    }
    public abstract void setTitle(@Nullable String Title);
    @Nullable
    public String getTitle() {
        return mTitle;
    }
    @NonNull
    public static ActivityFragContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the inflated hierarchy is added to root; with false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static ActivityFragContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityFragContainerBinding>inflate(inflater, R.layout.activity_frag_container, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityFragContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, so the caller must place getRoot() into a view
     * hierarchy itself.
     */
    @NonNull
    public static ActivityFragContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityFragContainerBinding>inflate(inflater, R.layout.activity_frag_container, null, false, bindingComponent);
    }
    public static ActivityFragContainerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Looks the binding up by the activity_frag_container layout id, so view must be the root
     * inflated from that layout.
     */
    public static ActivityFragContainerBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityFragContainerBinding)bind(bindingComponent, view, R.layout.activity_frag_container);
    }
}
