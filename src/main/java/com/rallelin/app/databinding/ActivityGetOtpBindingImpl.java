/*
 * Keeps the OTP screen in step with an OtpModel. It shows the model's top message, OTP message,
 * button text and OTP, and writes text typed into the OTP field back to the model. setOtpModel
 * observes the model as local field 0 and sets dirty bits, and onFieldChange turns change events
 * from the model or the toolbar binding into more bits. executeBindings clears the bits under the
 * lock, reads only the properties whose bits are set, and pushes them to the views. The dirty long
 * is shared by these methods and guarded by synchronizing on this.
 */
package com.rallelin.app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.example.user.customwidgets.CustomButton;
import com.example.user.customwidgets.CustomEditText;
import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.R;
import com.rallelin.app.otp.models.OtpModel;

public class ActivityGetOtpBindingImpl extends ActivityGetOtpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: root at 0, the two message text views at 1 and 2, the edit text at 3, the
        // change button at 4, the included toolbar at 5, and the views at 6 to 8 found by id
        // through sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
            , new String[] {"toolbar_layout_basic"}
            , new int[] {5}
            , new int[] {R.layout.toolbar_layout_basic});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnCkeckOtp, 6);
        sViewsWithIds.put(R.id.btnResendOtp, 7);
        sViewsWithIds.put(R.id.txtResendOtp, 8);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final CustomTextView mboundView1;
    @NonNull
    private final CustomTextView mboundView2;
    // Inverse Binding Event Handlers
    private InverseBindingListener etOtpandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the OTP field's text changes: the current text is copied into the model
        // through setOtp, and nothing is written while no model is set.
        @Override
        public void onChange() {
            // Inverse of viewModel.otp
            String viewModelOtp = TextViewBindingAdapter.getTextString(etOtp);
            // viewModel
            OtpModel viewModel = mOtpModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setOtp(((String) (viewModelOtp)));
            }
        }
    };
    /**
     * Starts with all bits set, so the first pass treats every binding as dirty.
     */
    private long mDirtyFlags = -1L;

    public ActivityGetOtpBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityGetOtpBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes a local field count of 2, one slot for the model and one for the toolbar,
        // matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (CustomButton) bindings[4]
            , (CustomButton) bindings[6]
            , (CustomButton) bindings[7]
            , (CustomEditText) bindings[3]
            , (ToolbarLayoutBasicBinding) bindings[5]
            , (CustomTextView) bindings[8]
            );
        this.btnChange.setTag(null);
        this.etOtp.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x20, which every mask in executeBindings includes, so the first pass
        // writes all views and attaches the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit and the only bit that reattaches the text watcher
                // to etOtp.
                mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 88 is the only variable id handled; others return false.
        if (88 == variableId) {
            setOtpModel((OtpModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOtpModel(@Nullable OtpModel OtpModel) {
        // Swaps the observed object in local slot 0, dropping the listener on any previous model
        // so its changes stop reaching this binding.
        updateRegistration(0, OtpModel);
        this.mOtpModel = OtpModel;
        synchronized(this) {
            // 0x1 marks the whole model as changed, and every property mask in executeBindings
            // includes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(88);
        // requestRebind schedules executeBindings rather than running it at once, so several
        // setters can share one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOtpModel((OtpModel) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarLayoutBasicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOtpModel(OtpModel OtpModel, int fieldId) {
        // Field id 0 means every property of the model changed, so the whole-model bit is set; ids
        // 70, 142 and 148 set their own bits 0x4, 0x8 and 0x10, and unknown ids report no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 70) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 142) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 148) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(ToolbarLayoutBasicBinding ToolBar, int fieldId) {
        // The toolbar bit 0x2 appears in none of the masks in executeBindings; the toolbar is
        // refreshed through executeBindingsOn instead.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then clearing under the lock means bits set by another thread during the
            // pass survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String OtpModelOtpMessageJavaLangObjectNullStringEmptyOtpModelOtpMessage = null;
        boolean OtpModelOtpMessageJavaLangObjectNull = false;
        java.lang.String OtpModelTopMessageJavaLangObjectNullStringEmptyOtpModelTopMessage = null;
        boolean OtpModelTopMessageJavaLangObjectNull = false;
        java.lang.String OtpModelTopMessage = null;
        OtpModel OtpModel = mOtpModel;
        java.lang.String OtpModelOtpMessage = null;
        java.lang.String OtpModelBtnText = null;
        java.lang.String OtpModelOtp = null;

        // 0x3d is the union of every bit that leads to a model read (0x1, 0x4, 0x8, 0x10, 0x20),
        // so a pass with only the toolbar bit 0x2 reads nothing from the model.
        if ((dirtyFlags & 0x3dL) != 0) {

                // 0x25 combines the whole-model, field 70 and full-refresh bits. For example, a
                // change with field id 70 sets 0x4, and 0x4 & 0x25 is nonzero, so the top message
                // is reread while the OTP (mask 0x21) is left alone.
                if ((dirtyFlags & 0x25L) != 0) {

                    if (OtpModel != null) {
                        // read otpModel.topMessage
                        OtpModelTopMessage = OtpModel.getTopMessage();
                    }

                    // read otpModel.topMessage != null
                    OtpModelTopMessageJavaLangObjectNull = OtpModelTopMessage != null;
                    if(OtpModelTopMessageJavaLangObjectNull) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

            // 0x31 adds bit 0x10, set by field id 148, to the whole-model and refresh bits.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (OtpModel != null) {
                        // read otpModel.btnText
                        OtpModelBtnText = OtpModel.getBtnText();
                    }
            }

            // 0x29 adds bit 0x8, set by field id 142, to the whole-model and refresh bits.
            if ((dirtyFlags & 0x29L) != 0) {

                    if (OtpModel != null) {
                        // read otpModel.otpMessage
                        OtpModelOtpMessage = OtpModel.getOtpMessage();
                    }

                    // read otpModel.otpMessage != null
                    OtpModelOtpMessageJavaLangObjectNull = OtpModelOtpMessage != null;
                if(OtpModelOtpMessageJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // 0x21 has no per-field bit, so the OTP is reread only when the model is replaced,
            // reports field 0, or everything is invalidated; with a null model OtpModelOtp stays
            // null.
            if ((dirtyFlags & 0x21L) != 0) {

                    if (OtpModel != null) {
                        // read otpModel.otp
                        OtpModelOtp = OtpModel.getOtp();
                    }
            }
        }

            // A null message becomes an empty string before it reaches the text view, so a missing
            // message clears the view.
            if ((dirtyFlags & 0x29L) != 0) {
                // read otpModel.otpMessage != null ? otpModel.otpMessage : ""
                OtpModelOtpMessageJavaLangObjectNullStringEmptyOtpModelOtpMessage = ((OtpModelOtpMessageJavaLangObjectNull) ? (OtpModelOtpMessage) : (""));
            }

            if ((dirtyFlags & 0x25L) != 0) {
                // read otpModel.topMessage != null ? otpModel.topMessage : ""
                OtpModelTopMessageJavaLangObjectNullStringEmptyOtpModelTopMessage = ((OtpModelTopMessageJavaLangObjectNull) ? (OtpModelTopMessage) : (""));
            }

        // Each view is written under the same mask that guarded its read, so a view is only
        // touched when its value was just computed.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.btnChange, OtpModelBtnText);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.etOtp, OtpModelOtp);
        }
        // The watcher is attached with only the inverse listener, which feeds edits back to the
        // model through etOtpandroidTextAttrChanged.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.etOtp, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etOtpandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, OtpModelTopMessageJavaLangObjectNullStringEmptyOtpModelTopMessage);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, OtpModelOtpMessageJavaLangObjectNullStringEmptyOtpModelOtpMessage);
        }
        // The included toolbar is bound last, in the same pass, whatever bits were set.
        executeBindingsOn(toolbar);
    }
}
