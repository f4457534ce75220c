/*
 * Exposes the views of the activity_get_otp layout: three buttons, an OTP edit text, a resend text
 * view and an included basic toolbar with its own binding, together with a bindable OtpModel. The
 * inflate and bind overloads pass the layout id to DataBindingUtil, which returns the concrete
 * subclass. Overloads without a component use the default one. setOtpModel is abstract, so the
 * subclass handles observing the model and requesting a rebind.
 */
package com.rallelin.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.user.customwidgets.CustomButton;
import com.example.user.customwidgets.CustomEditText;
import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.R;
import com.rallelin.app.otp.models.OtpModel;

public abstract class ActivityGetOtpBinding extends ViewDataBinding {
    @NonNull
    public final CustomButton btnChange;
    @NonNull
    public final CustomButton btnCkeckOtp;
    @NonNull
    public final CustomButton btnResendOtp;
    @NonNull
    public final CustomEditText etOtp;
    @NonNull
    public final ToolbarLayoutBasicBinding toolbar;
    @NonNull
    public final CustomTextView txtResendOtp;
    /**
     * Holds the model last passed to setOtpModel; getOtpModel returns it as is, and it is null
     * until a model is set.
     */
    @Bindable
    protected OtpModel mOtpModel;

    /**
     * The view arguments arrive already cast from the inflated hierarchy; _localFieldCount sizes
     * the table of observed objects.
     */
    protected ActivityGetOtpBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CustomButton btnChange
        , CustomButton btnCkeckOtp
        , CustomButton btnResendOtp
        , CustomEditText etOtp
        , ToolbarLayoutBasicBinding toolbar
        , CustomTextView txtResendOtp
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnChange = btnChange;
        this.btnCkeckOtp = btnCkeckOtp;
        this.btnResendOtp = btnResendOtp;
        this.etOtp = etOtp;
        this.toolbar = toolbar;
        // Stored toolbar is registered as a contained binding so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.toolbar);
        this.txtResendOtp = txtResendOtp;
    }
    public abstract void setOtpModel(@Nullable OtpModel OtpModel);
    @Nullable
    public OtpModel getOtpModel() {
        return mOtpModel;
    }
    @NonNull
    public static ActivityGetOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With attachToRoot true the inflated hierarchy is added to root; with false, root only
     * supplies layout parameters.
     */
    @NonNull
    public static ActivityGetOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityGetOtpBinding>inflate(inflater, R.layout.activity_get_otp, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGetOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment; the caller places getRoot() into a hierarchy.
     */
    @NonNull
    public static ActivityGetOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityGetOtpBinding>inflate(inflater, R.layout.activity_get_otp, null, false, bindingComponent);
    }
    public static ActivityGetOtpBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Looks the binding up by the activity_get_otp layout id, so view must be the root inflated
     * from that layout.
     */
    public static ActivityGetOtpBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityGetOtpBinding)bind(bindingComponent, view, R.layout.activity_get_otp);
    }
}
