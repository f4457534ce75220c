/*
 * Declares the typed handle for the sign-in layout. It keeps public final references to the back
 * image, the mobile entry field, the country code and message texts, the verify button and the
 * mobile row, plus a bindable SignInModel slot. Subclasses supply setSignInModel and the rebinding
 * logic; this constructor only stores the view references it is given. Each static inflate and
 * bind overload funnels into DataBindingUtil or ViewDataBinding.bind with the activity_signin
 * layout, and uses DataBindingUtil's default component when none is passed.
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
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.user.customwidgets.CustomButton;
import com.example.user.customwidgets.CustomEditText;
import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.signin.models.SignInModel;

public abstract class ActivitySigninBinding extends ViewDataBinding {
    @NonNull
    public final ImageView back;
    @NonNull
    public final CustomButton btnVerifyMobile;
    @NonNull
    public final CustomEditText etVerifyMobile;
    @NonNull
    public final LinearLayout mobileLayout;
    @NonNull
    public final CustomTextView txtCounryCode;
    @NonNull
    public final CustomTextView txtVerifyText;
    @NonNull
    public final CustomTextView txtVerifyText2;
    @Bindable
    protected SignInModel mSignInModel;

    protected ActivitySigninBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView back
        , CustomButton btnVerifyMobile
        , CustomEditText etVerifyMobile
        , LinearLayout mobileLayout
        , CustomTextView txtCounryCode
        , CustomTextView txtVerifyText
        , CustomTextView txtVerifyText2
        ) {
        // _localFieldCount tells the base class how many observable objects this binding can
        // register; the implementation passes 1, for the model.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.btnVerifyMobile = btnVerifyMobile;
        this.etVerifyMobile = etVerifyMobile;
        this.mobileLayout = mobileLayout;
        this.txtCounryCode = txtCounryCode;
        this.txtVerifyText = txtVerifyText;
        this.txtVerifyText2 = txtVerifyText2;
    }
    public abstract void setSignInModel(@Nullable SignInModel signInModel);
    @Nullable
    public SignInModel getSignInModel() {
        return mSignInModel;
    }

    @NonNull
    public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, which is null unless one
        // was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent component) {
        // The cast holds only because activity_signin maps to this binding class. With
        // attachToRoot true, the inflated view is added to root.
        return (ActivitySigninBinding)DataBindingUtil.<ActivitySigninBinding>inflate(inflater, com.rallelin.app.R.layout.activity_signin, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySigninBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return (ActivitySigninBinding)DataBindingUtil.<ActivitySigninBinding>inflate(inflater, com.rallelin.app.R.layout.activity_signin, null, false, component);
    }
    public static ActivitySigninBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivitySigninBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent component) {
        // view must be the root of an activity_signin layout; the base bind call builds the
        // binding for that layout id, and the result is cast to this type.
        return (ActivitySigninBinding)bind(component, view, com.rallelin.app.R.layout.activity_signin);
    }
}
