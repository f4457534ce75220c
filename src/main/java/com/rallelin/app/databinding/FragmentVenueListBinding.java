/*
 * Abstract binding type for the fragment_venue_list layout that exposes its CustomRecyclerLayout
 * as a final public field. Every inflate overload ends in DataBindingUtil.inflate with that layout
 * id, and the bind overloads attach a binding to a view that is already inflated. Overloads that
 * take no DataBindingComponent fill in DataBindingUtil's default component. The concrete instance
 * returned is produced by DataBindingUtil rather than by this class.
 */
package com.rallelin.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class FragmentVenueListBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final com.example.user.customwidgets.CustomRecyclerLayout recyclerLayout;
    /**
     * localFieldCount is how many observable fields the concrete subclass tracks; recyclerLayout
     * comes from the subclass's mapped view array.
     */
    protected FragmentVenueListBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.example.user.customwidgets.CustomRecyclerLayout recyclerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerLayout = recyclerLayout;
    }

    @NonNull
    public static FragmentVenueListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentVenueListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout id fixes which XML is inflated, and the generic type makes DataBindingUtil
        // return this binding type.
        return android.databinding.DataBindingUtil.<FragmentVenueListBinding>inflate(inflater, com.rallelin.app.R.layout.fragment_venue_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentVenueListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentVenueListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attachToRoot false, so the new view is returned detached
        // and no parent layout params are generated for it.
        return android.databinding.DataBindingUtil.<FragmentVenueListBinding>inflate(inflater, com.rallelin.app.R.layout.fragment_venue_list, null, false, bindingComponent);
    }
    public static FragmentVenueListBinding bind(@NonNull View view) {
        // Wraps a view inflated earlier, using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentVenueListBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast expects the view to come from fragment_venue_list, the layout id passed to
        // ViewDataBinding.bind.
        return (FragmentVenueListBinding)bind(bindingComponent, view, com.rallelin.app.R.layout.fragment_venue_list);
    }
}
