/*
 * Abstract binding for the fragment_contact_us layout. It holds the form's button, three text
 * inputs and image as public final fields, plus the ContactUsViewModel that feeds them. setModel
 * is left to the subclass, which registers the model for change events and rebinds. getModel
 * returns whatever was last stored, which may be null. The static inflate and bind overloads route
 * through DataBindingUtil with this layout id, filling in the default DataBindingComponent when
 * none is given.
 */
package com.rallelin.app.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.rallelin.app.contactus.ContactUsViewModel;

public abstract class FragmentContactUsBinding extends android.databinding.ViewDataBinding {

    @NonNull
    public final com.example.user.customwidgets.CustomButton btnContactUsAskForAssistence;
    @NonNull
    public final com.example.user.customwidgets.CustomEditText edtxtContactUsQuery;
    @NonNull
    public final com.example.user.customwidgets.CustomEditText edtxtEmail;
    @NonNull
    public final com.example.user.customwidgets.CustomEditText edtxtName;
    @NonNull
    public final ImageView imgSc;

    @Bindable
    protected ContactUsViewModel mModel;

    /**
     * The subclass passes in the views already resolved, in the order listed. _localFieldCount
     * tells the base class how many observables the subclass watches.
     */
    protected FragmentContactUsBinding(android.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , com.example.user.customwidgets.CustomButton btnContactUsAskForAssistence
        , com.example.user.customwidgets.CustomEditText edtxtContactUsQuery
        , com.example.user.customwidgets.CustomEditText edtxtEmail
        , com.example.user.customwidgets.CustomEditText edtxtName
        , android.widget.ImageView imgSc
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnContactUsAskForAssistence = btnContactUsAskForAssistence;
        this.edtxtContactUsQuery = edtxtContactUsQuery;
        this.edtxtEmail = edtxtEmail;
        this.edtxtName = edtxtName;
        this.imgSc = imgSc;
    }
    //getters and abstract setters
    public abstract void setModel(@Nullable ContactUsViewModel model);
    @Nullable
    public ContactUsViewModel getModel() {
        return mModel;
    }


    @NonNull
    public static FragmentContactUsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentContactUsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // root lends layout parameters, and it becomes the parent only when attachToRoot is true.
        return (FragmentContactUsBinding)android.databinding.DataBindingUtil.<FragmentContactUsBinding>inflate(inflater, com.rallelin.app.R.layout.fragment_contact_us, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentContactUsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentContactUsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the returned view is unattached.
        return (FragmentContactUsBinding)android.databinding.DataBindingUtil.<FragmentContactUsBinding>inflate(inflater, com.rallelin.app.R.layout.fragment_contact_us, null, false, bindingComponent);
    }
    public static FragmentContactUsBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentContactUsBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Binds a view already inflated from fragment_contact_us and casts the binding found for
        // it to this type.
        return (FragmentContactUsBinding)bind(bindingComponent, view, com.rallelin.app.R.layout.fragment_contact_us);
    }
}
