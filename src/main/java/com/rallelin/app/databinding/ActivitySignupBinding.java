/*
 * Declares the typed handle for the sign-up layout. It keeps references to the sign-up button, a
 * CustomRecyclerLayout, the incomplete-profile text and the binding of an included toolbar, plus a
 * bindable SignUpModel slot. Subclasses supply setSignUpModel and the rebinding logic. The static
 * inflate and bind overloads all resolve through DataBindingUtil or ViewDataBinding.bind with the
 * activity_signup layout, and use the default component when none is passed.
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
import com.example.user.customwidgets.CustomRecyclerLayout;
import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.signup.models.SignUpModel;

public abstract class ActivitySignupBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnSignUP;
    /**
     * This is the binding object of the included toolbar layout, not a plain view, so its own
     * views are reached through it.
     */
    @NonNull
    public final ToolbarLayoutBinding included;
    @NonNull
    public final CustomRecyclerLayout recyclerLayout;
    @NonNull
    public final CustomTextView txtIncompleteProfile;
    /**
     * Written by the subclass setter and returned, possibly null, by getSignUpModel.
     */
    @Bindable
    protected SignUpModel mSignUpModel;

    protected ActivitySignupBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CustomButton btnSignUP
        , ToolbarLayoutBinding included
        , CustomRecyclerLayout recyclerLayout
        , CustomTextView txtIncompleteProfile
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSignUP = btnSignUP;
        this.included = included;
        // Links the included toolbar binding to this one as its container; this has to follow the
        // assignment because it reads the field.
        setContainedBinding(this.included);
        this.recyclerLayout = recyclerLayout;
        this.txtIncompleteProfile = txtIncompleteProfile;
    }
    public abstract void setSignUpModel(@Nullable SignUpModel signUpModel);
    @Nullable
    public SignUpModel getSignUpModel() {
        return mSignUpModel;
    }

    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        return (ActivitySignupBinding)DataBindingUtil.<ActivitySignupBinding>inflate(inflater, com.rallelin.app.R.layout.activity_signup, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view.
        return (ActivitySignupBinding)DataBindingUtil.<ActivitySignupBinding>inflate(inflater, com.rallelin.app.R.layout.activity_signup, null, false, component);
    }
    public static ActivitySignupBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySignupBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent component) {
        // view must be the root of an activity_signup layout, or the cast to this type will not
        // hold.
        return (ActivitySignupBinding)bind(component, view, com.rallelin.app.R.layout.activity_signup);
    }
}
