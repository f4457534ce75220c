/*
 * Declares the typed handle for the row_key_people_with_event layout: four public view references,
 * the bindable PersonMapModel field and static factories. The inflate overloads without a
 * component fall back to DataBindingUtil's default component. The two-argument inflate creates a
 * view with a null parent that is not attached, while bind wraps a view that is already inflated.
 * Each factory casts its result to this type. The constructor registers the included upcomingEvent
 * binding as a contained child of this one.
 */
package com.rallelin.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.rallelin.app.R;
import com.rallelin.app.keypersons.model.PersonMapModel;

public abstract class RowKeyPeopleWithEventBinding extends ViewDataBinding {
    @NonNull
    public final ImageView expand;
    @NonNull
    public final com.example.user.customwidgets.CircleImageView image;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView text;
    /**
     * upcomingEvent is a full child binding for an included layout rather than a plain view.
     */
    @NonNull
    public final RowEventListBinding upcomingEvent;
    @Bindable
    protected PersonMapModel mPersonMapModel;

    protected RowKeyPeopleWithEventBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView expand
        , com.example.user.customwidgets.CircleImageView image
        , com.example.user.customwidgets.CustomTextView text
        , RowEventListBinding upcomingEvent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expand = expand;
        this.image = image;
        this.text = text;
        this.upcomingEvent = upcomingEvent;
        setContainedBinding(this.upcomingEvent);
    }
    /**
     * Implementations must store the model and request a rebind; getPersonMapModel only returns
     * the stored field.
     */
    public abstract void setPersonMapModel(@Nullable PersonMapModel PersonMapModel);
    @Nullable
    public PersonMapModel getPersonMapModel() {
        return mPersonMapModel;
    }

    @NonNull
    public static RowKeyPeopleWithEventBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowKeyPeopleWithEventBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return (RowKeyPeopleWithEventBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.row_key_people_with_event, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowKeyPeopleWithEventBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowKeyPeopleWithEventBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RowKeyPeopleWithEventBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.row_key_people_with_event, null, false, bindingComponent);
    }
    public static RowKeyPeopleWithEventBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RowKeyPeopleWithEventBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RowKeyPeopleWithEventBinding)bind(bindingComponent, view, R.layout.row_key_people_with_event);
    }
}
