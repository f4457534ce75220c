/*
 * Declares the view fields and the bindable view model slot for the directory details layout, plus
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * The overloads without a component fall back to DataBindingUtil's default component, and each
 * casts the library's result to this type. A concrete subclass fills in the fields through the
 * constructor and implements the setter.
 */
package com.rallelin.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.user.customwidgets.CustomButton;
import com.example.user.customwidgets.CustomRecyclerView;
import com.rallelin.app.edirectory.viewmodel.DirectoryDetailViewModel;

public abstract class ActivityDirectoryDetailsBinding extends ViewDataBinding {

    @NonNull
    public final CustomButton btnMemberChat;
    @NonNull
    public final CustomRecyclerView detail;
    @NonNull
    public final ToolbarLayoutBasicBinding toolbar;
    /**
     * Holds the model the setter stores; getDirectoryDetailViewModel returns it as is, so it is
     * null until a model is set.
     */
    @Bindable
    protected DirectoryDetailViewModel mDirectoryDetailViewModel;

    /**
     * _localFieldCount tells the base class how many observable fields a subclass will register;
     * the view references arrive already resolved from the inflated layout.
     */
    protected ActivityDirectoryDetailsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CustomButton btnMemberChat
        , CustomRecyclerView detail
        , ToolbarLayoutBasicBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnMemberChat = btnMemberChat;
        this.detail = detail;
        this.toolbar = toolbar;
        // Links the included toolbar binding to this one as its parent binding.
        setContainedBinding(this.toolbar);
    }

    /**
     * Each implementation decides whether storing the model also marks anything dirty or schedules
     * a rebind.
     */
    public abstract void setDirectoryDetailViewModel(@Nullable DirectoryDetailViewModel directoryDetailViewModel);

    @Nullable
    public DirectoryDetailViewModel getDirectoryDetailViewModel() {
        return mDirectoryDetailViewModel;
    }

    @NonNull
    public static ActivityDirectoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDirectoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because the layout resource is activity_directory_details; pointing this
        // at another layout would fail with ClassCastException.
        return (ActivityDirectoryDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.rallelin.app.R.layout.activity_directory_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDirectoryDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityDirectoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable DataBindingComponent bindingComponent) {
        // Passes a null parent and attachToRoot false, so the root view is not added anywhere and
        // no parent layout params are applied.
        return (ActivityDirectoryDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.rallelin.app.R.layout.activity_directory_details, null, false, bindingComponent);
    }
    public static ActivityDirectoryDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityDirectoryDetailsBinding bind(@NonNull View view,
        @Nullable DataBindingComponent bindingComponent) {
        // Binds to an existing view tree inflated from activity_directory_details; the layout id
        // selects which binding is produced.
        return (ActivityDirectoryDetailsBinding)bind(bindingComponent, view, com.rallelin.app.R.layout.activity_directory_details);
    }
}
