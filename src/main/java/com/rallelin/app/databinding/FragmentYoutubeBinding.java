/*
 * Abstract binding type for the fragment_youtube layout that exposes its single
 * CustomRecyclerLayout as a public final field. Each inflate overload resolves to
 * DataBindingUtil.inflate with that layout id. The bind overloads attach a binding to a view
 * inflated earlier. Overloads without a DataBindingComponent use DataBindingUtil's default
 * component, and DataBindingUtil chooses the concrete subclass that is returned.
 */
package com.rallelin.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class FragmentYoutubeBinding extends android.databinding.ViewDataBinding {
    @NonNull
    public final com.example.user.customwidgets.CustomRecyclerLayout recyclerLayout;
    /**
     * The subclass passes how many observable fields it tracks and the recycler view from its
     * mapped array.
     */
    protected FragmentYoutubeBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , com.example.user.customwidgets.CustomRecyclerLayout recyclerLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerLayout = recyclerLayout;
    }

    @NonNull
    public static FragmentYoutubeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentYoutubeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The fragment_youtube layout id selects the XML, and the type argument fixes the returned
        // binding type.
        return android.databinding.DataBindingUtil.<FragmentYoutubeBinding>inflate(inflater, com.rallelin.app.R.layout.fragment_youtube, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentYoutubeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentYoutubeBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Passing null and false returns the inflated view detached, with no parent layout params
        // generated.
        return android.databinding.DataBindingUtil.<FragmentYoutubeBinding>inflate(inflater, com.rallelin.app.R.layout.fragment_youtube, null, false, bindingComponent);
    }
    public static FragmentYoutubeBinding bind(@NonNull View view) {
        // Wraps an already inflated view using the default component.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentYoutubeBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast expects the view to have been inflated from fragment_youtube.
        return (FragmentYoutubeBinding)bind(bindingComponent, view, com.rallelin.app.R.layout.fragment_youtube);
    }
}
