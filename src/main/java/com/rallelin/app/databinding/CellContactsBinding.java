/*
 * Base type for the contacts cell layout: it holds the image view and the contact model, and its
 * static inflate and bind entry points all resolve to the cell_contacts layout through
 * DataBindingUtil. The concrete subclass supplies setContactModel and the rebind logic. Overloads
 * without a component argument pass DataBindingUtil's default component.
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

import com.example.user.customwidgets.CircleImageView;
import com.rallelin.app.event.model.ContactModel;

public abstract class CellContactsBinding extends ViewDataBinding {
    /**
     * Set once in the constructor from the view the subclass resolves, and never reassigned.
     */
    @NonNull
    public final CircleImageView image;
    /**
     * Written only by the subclass setter; getContactModel returns it as is, which is null until a
     * model is set.
     */
    @Bindable
    protected ContactModel mContactModel;

    protected CellContactsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CircleImageView image
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
    public abstract void setContactModel(@Nullable ContactModel contactModel);
    @Nullable
    public ContactModel getContactModel() {
        return mContactModel;
    }

    @NonNull
    public static CellContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CellContactsBinding>inflate(inflater, com.rallelin.app.R.layout.cell_contacts, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CellContactsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static CellContactsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CellContactsBinding>inflate(inflater, com.rallelin.app.R.layout.cell_contacts, null, false, bindingComponent);
    }
    /**
     * view must be the root of an inflated cell_contacts layout, and the result is cast to this
     * type.
     */
    public static CellContactsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CellContactsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (CellContactsBinding)bind(bindingComponent, view, com.rallelin.app.R.layout.cell_contacts);
    }
}
