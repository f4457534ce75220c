/*
 * Keeps the sign-in views in step with a SignInModel in both directions. Model to view: the setter
 * registers the model as local field 0, property changes set dirty bits in onFieldChange, and
 * executeBindings reads only the getters whose bits are set and writes only the matching views.
 * View to model: a text watcher on etVerifyMobile runs the inverse listener, which writes the
 * typed text back through setMobileNo. Dirty bits live in one long guarded by synchronizing on
 * this binding: 0x1 means a new model, 0x2 to 0x20 mean single properties, and 0x40 means
 * invalidateAll.
 */
package com.rallelin.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.rallelin.app.R;
import com.rallelin.app.signin.models.SignInModel;

public class ActivitySigninBindingImpl extends ActivitySigninBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts appear in this screen.
        sIncludes = null;
        // Only these two views are found by id. Slots 1 to 5 are the bound views and slot 0 is the
        // root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mobileLayout, 6);
        sViewsWithIds.put(R.id.btnVerifyMobile, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Runs when the watcher installed in executeBindings reports a text change in etVerifyMobile.
     */
    private android.databinding.InverseBindingListener etVerifyMobileandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of signInModel.mobileNo
            //         is signInModel.setMobileNo((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etVerifyMobile);
            // signInModel != null
            boolean signInModelJavaLangObjectNull = false;
            // signInModel
            com.rallelin.app.signin.models.SignInModel signInModel = mSignInModel;

            // With no model set, the typed text is dropped, so the model only sees edits made
            // while one is attached.
            signInModelJavaLangObjectNull = (signInModel) != (null);
            if (signInModelJavaLangObjectNull) {
                signInModel.setMobileNo(((java.lang.String) callbackArg_0));
            }
        }
    };

    public ActivitySigninBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the bound views at 1 to 5, and the id-only views at 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySigninBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: back is slot 1, txtCounryCode is slot 4 and
        // etVerifyMobile is slot 5.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.example.user.customwidgets.CustomButton) bindings[7]
            , (com.example.user.customwidgets.CustomEditText) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.example.user.customwidgets.CustomTextView) bindings[4]
            , (com.example.user.customwidgets.CustomTextView) bindings[2]
            , (com.example.user.customwidgets.CustomTextView) bindings[3]
            );
        // The bound views and the root have their tags reset after mapping; the id-only
        // mobileLayout and btnVerifyMobile are left as they are.
        this.back.setTag(null);
        this.etVerifyMobile.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtCounryCode.setTag(null);
        this.txtVerifyText.setTag(null);
        this.txtVerifyText2.setTag(null);
        setRootTag(root);
        // Sets bit 0x40, so the first pass reads every model property and installs the text
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is the full-invalidate flag: every mask in executeBindings includes it,
                // and it is the only bit that installs the text watcher.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of signInModel
        if (40 == variableId) {
            // Passing id 40 with an object that is not a SignInModel throws ClassCastException at
            // this cast.
            setSignInModel((SignInModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignInModel(@Nullable SignInModel SignInModel) {
        // Registers the new model as local field 0, so its property changes reach onFieldChange.
        // This happens before the field is assigned.
        updateRegistration(0, SignInModel);
        this.mSignInModel = SignInModel;
        synchronized(this) {
            // Bit 0x1 stands for a new model, and it makes executeBindings re-read every property.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that property 40 changed, then schedules a rebind.
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSignInModel((SignInModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignInModel(SignInModel SignInModel, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // signInModel.topMessage
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // signInModel.emailLogin
        else if (fieldId == 106) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // signInModel.descMessage
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // signInModel.countryCode
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // signInModel.mobileHint
        else if (fieldId == 127) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // showBack and mobileNo have no bit of their own, so a change to either alone is not
        // picked up until the model is replaced or invalidateAll runs. Unknown ids return false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model is null: strings stay null and booleans false, which
        // makes emailLoginNot true.
        java.lang.String signInModelDescMessage = null;
        java.lang.String signInModelMobileNo = null;
        java.lang.String signInModelTopMessage = null;
        boolean signInModelShowBack = false;
        java.lang.String signInModelMobileHint = null;
        java.lang.String signInModelCountryCode = null;
        boolean signInModelEmailLogin = false;
        boolean emailLoginNot = false;
        com.rallelin.app.signin.models.SignInModel signInModel = mSignInModel;

        // 0x7f covers all seven bits; if none is set, no getter runs.
        if ((dirtyFlags & 0x7fL) != 0) {
            // Each mask is one property bit ORed with 0x1 (new model) and 0x40 (invalidate); for
            // example 0x49 is descMessage's 0x8 plus those two.
            if ((dirtyFlags & 0x49L) != 0) {
                if (signInModel != null) {
                    // read signInModel.descMessage
                    signInModelDescMessage = signInModel.getDescMessage();
                }
            }
            // showBack and mobileNo share mask 0x41 because neither has a property bit.
            if ((dirtyFlags & 0x41L) != 0) {
                if (signInModel != null) {
                    // read signInModel.showBack
                    signInModelShowBack = signInModel.isShowBack();
                    // read signInModel.mobileNo
                    signInModelMobileNo = signInModel.getMobileNo();
                }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                if (signInModel != null) {
                    // read signInModel.mobileHint
                    signInModelMobileHint = signInModel.getMobileHint();
                }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                if (signInModel != null) {
                    // read signInModel.countryCode
                    signInModelCountryCode = signInModel.getCountryCode();
                }
            }
            if ((dirtyFlags & 0x43L) != 0) {
                if (signInModel != null) {
                    // read signInModel.topMessage
                    signInModelTopMessage = signInModel.getTopMessage();
                }
            }
            if((dirtyFlags & 0x45L) != 0) {
                if (signInModel != null) {
                    // read signInModel.emailLogin
                    signInModelEmailLogin = signInModel.isEmailLogin();
                }
                // read !signInModel.emailLogin
                emailLoginNot = !signInModelEmailLogin;
            }
        }
        // The view writes reuse the read masks, so a view is only touched when its value was just
        // read.
        if ((dirtyFlags & 0x41L) != 0) {
            com.rallelin.app.util.CustomBindingAdapter.setVisibility(this.back, signInModelShowBack, false);
            // setText leaves the field alone when the text already matches, which stops the
            // inverse listener's own write-back from resetting it.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etVerifyMobile, signInModelMobileNo);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.etVerifyMobile.setHint(signInModelMobileHint);
        }
        // Installed only on a full invalidate, not on each property change.
        if ((dirtyFlags & 0x40L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVerifyMobile, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etVerifyMobileandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtCounryCode, signInModelCountryCode);
        }
        if ((dirtyFlags & 0x45L) != 0) {
            // The country code and the second message hide or show together, both driven by the
            // negated emailLogin flag.
            com.rallelin.app.util.CustomBindingAdapter.setVisibility(this.txtCounryCode, emailLoginNot, false);
            com.rallelin.app.util.CustomBindingAdapter.setVisibility(this.txtVerifyText2, emailLoginNot, false);
        }
        if ((dirtyFlags & 0x43L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtVerifyText, signInModelTopMessage);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtVerifyText2, signInModelDescMessage);
        }
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x40.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
