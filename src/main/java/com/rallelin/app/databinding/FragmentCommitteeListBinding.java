/*
 * Abstract binding for the fragment_committee_list layout that exposes its single recycler view as
 * a public final field. The static inflate and bind overloads all pass this layout's id to
 * DataBindingUtil and cast the result to this type. When no DataBindingComponent is given, they
 * fill in the default one. The concrete subclass supplies the rebinding logic.
 */
package com.rallelin.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

public abstract class FragmentCommitteeListBinding extends android.databinding.ViewDataBinding {

    // views
    @NonNull
    public final com.example.user.customwidgets.CustomRecyclerLayout recyclerLayout;

    /**
     * The subclass resolves the views and passes them in here. _localFieldCount is how many
     * observable fields it registers.
     */
    protected FragmentCommitteeListBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , com.example.user.customwidgets.CustomRecyclerLayout recyclerLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerLayout = recyclerLayout;
    }

    @NonNull
    public static FragmentCommitteeListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * root supplies layout parameters, and it becomes the parent of the inflated view only when
     * attachToRoot is true.
     */
    @NonNull
    public static FragmentCommitteeListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (FragmentCommitteeListBinding)android.databinding.DataBindingUtil.<FragmentCommitteeListBinding>inflate(inflater, com.rallelin.app.R.layout.fragment_committee_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCommitteeListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCommitteeListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passes a null parent and false, so the returned view is not attached to anything.
        return (FragmentCommitteeListBinding)android.databinding.DataBindingUtil.<FragmentCommitteeListBinding>inflate(inflater, com.rallelin.app.R.layout.fragment_committee_list, null, false, bindingComponent);
    }
    public static FragmentCommitteeListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentCommitteeListBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view already inflated from fragment_committee_list and casts the binding found
        // for it to this type.
        return (FragmentCommitteeListBinding)bind(bindingComponent, view, com.rallelin.app.R.layout.fragment_committee_list);
    }
}
