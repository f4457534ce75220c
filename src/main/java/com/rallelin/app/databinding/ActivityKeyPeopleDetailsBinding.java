/*
 * Declares the key-person detail screen's binding: a recycler view, an included toolbar binding
 * and a model slot, plus static inflate and bind helpers tied to activity_key_people_details. The
 * toolbar is a nested binding rather than a plain view, so the constructor registers it as
 * contained. The subclass then forwards invalidation, lifecycle and execution to it.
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

import com.example.user.customwidgets.CustomRecyclerView;
import com.rallelin.app.R;
import com.rallelin.app.keypersons.viewmodel.KeyPersonDetailViewModel;

public abstract class ActivityKeyPeopleDetailsBinding extends ViewDataBinding {
    @NonNull
    public final CustomRecyclerView detail;
    /**
     * Set only by the subclass setter and returned unchanged by getKeyPersonDetailViewModel.
     */
    @Bindable
    protected KeyPersonDetailViewModel mKeyPersonDetailViewModel;
    @NonNull
    public final ToolbarLayoutBinding toolbar;

    protected ActivityKeyPeopleDetailsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CustomRecyclerView detail
        , ToolbarLayoutBinding toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.detail = detail;
        this.toolbar = toolbar;
        // Links the toolbar binding to this one, so its rebind requests pass through this binding.
        setContainedBinding(this.toolbar);
    }
    public abstract void setKeyPersonDetailViewModel(@Nullable KeyPersonDetailViewModel keyPersonDetailViewModel);

    @Nullable
    public KeyPersonDetailViewModel getKeyPersonDetailViewModel() {
        return mKeyPersonDetailViewModel;
    }

    @NonNull
    public static ActivityKeyPeopleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityKeyPeopleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated layout is added to root, and the binding is still
        // returned.
        return (ActivityKeyPeopleDetailsBinding)DataBindingUtil.<ActivityKeyPeopleDetailsBinding>inflate(inflater, R.layout.activity_key_people_details, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityKeyPeopleDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityKeyPeopleDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Uses no parent and attachToRoot false, so the caller must add the returned root view to
        // a hierarchy.
        return (ActivityKeyPeopleDetailsBinding)DataBindingUtil.<ActivityKeyPeopleDetailsBinding>inflate(inflater, R.layout.activity_key_people_details, null, false, bindingComponent);
    }
    public static ActivityKeyPeopleDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityKeyPeopleDetailsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast narrows the general binding found for this view to this screen's type.
        return (ActivityKeyPeopleDetailsBinding)bind(bindingComponent, view, R.layout.activity_key_people_details);
    }
}
