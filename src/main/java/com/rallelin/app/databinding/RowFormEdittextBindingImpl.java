/*
 * Keeps an edit-text form row in two-way sync with a FormItemModel. Model values flow into the
 * label and into the edit text's text, hint, enabled state and input type, and text the user types
 * flows back through setValue. Setting the model or getting a change notification from it only ORs
 * a bit into mDirtyFlags and requests a rebind. executeBindings later snapshots and clears the
 * flags and applies the pending work. Bit 1 means the model changed and bit 2 means everything is
 * invalid; the text watcher is attached only on a bit-2 pass, so it is not re-added on every model
 * update.
 */
package com.rallelin.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.example.user.customwidgets.CustomEditText;
import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.dimodules.FormItemModel;

public class RowFormEdittextBindingImpl extends RowFormEdittextBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private InverseBindingListener etValueandroidTextAttrChanged;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CustomTextView mboundView1;

    static {
        // Maps the linMain id to slot 3 of the bindings array; this table has no entries for slots
        // 0 to 2 (root, label, edit text).
        sViewsWithIds.put(R.id.linMain, 3);
    }

    public RowFormEdittextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root LinearLayout, 1 the label CustomTextView, 2 etValue and 3
        // linMain, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private RowFormEdittextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (CustomEditText) bindings[2], (LinearLayout) bindings[3]);
        // Reverse path: reads the edit text's current string and writes it into the model. With no
        // model set it does nothing, so text typed before setFormItemModel stays only in the view.
        this.etValueandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(RowFormEdittextBindingImpl.this.etValue);
                FormItemModel formItemModel = RowFormEdittextBindingImpl.this.mFormItemModel;
                boolean formItemModelJavaLangObjectNull = formItemModel != null;
                if (formItemModelJavaLangObjectNull) {
                    formItemModel.setValue(callbackArg_0);
                }
            }
        };
        // Overwritten with 2 by invalidateAll at the end of this constructor.
        this.mDirtyFlags = -1;
        // Clears the view tag after mapBindings has used it to find this view.
        this.etValue.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Links root to this binding so a later bind or lookup on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 2 rather than OR-ing, so a pending bit 1 is absorbed; nothing is lost, because
     * executeBindings tests against mask 3 and treats 2 as a model change too.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is still waiting for executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Accepts only variable id 97 and routes it to setFormItemModel; any other id returns false
     * and changes nothing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (97 == variableId) {
            setFormItemModel((FormItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration moves the slot-0 change listener from the old model to the new one, so
     * later notifications from this model arrive in onFieldChange. Passing null is allowed and
     * clears the row on the next pass: null text and hint, input type 0, and a disabled field.
     */
    public void setFormItemModel(@Nullable FormItemModel FormItemModel) {
        updateRegistration(0, FormItemModel);
        this.mFormItemModel = FormItemModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies observers of this binding that variable 97 changed, then schedules the rebind.
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only registered slot, so any other localFieldId is ignored.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeFormItemModel((FormItemModel) object, fieldId);
    }

    private boolean onChangeFormItemModel(FormItemModel FormItemModel, int fieldId) {
        // Only field id 0 marks the row dirty; a notification for any other field id returns false
        // and leaves the views untouched.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        int formItemModelInputTypeValue;
        String formItemModelLabel;
        String formItemModelValue;
        String formItemModelHint;
        long dirtyFlags;
        // Snapshot and reset under the lock, so a change that arrives while the views are being
        // updated sets a fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FormItemModel formItemModel = this.mFormItemModel;
        boolean formItemModelEditable = false;
        // Mask 3 covers both bits. Example: after setFormItemModel the flags are 1, so 1 & 3
        // rebinds the views while 1 & 2 is 0 and the watcher is left alone; after invalidateAll
        // they are 2 and both blocks run.
        boolean formItemModelChanged = (dirtyFlags & 3) != 0;
        if (formItemModelChanged) {
            if (formItemModel != null) {
                formItemModelEditable = formItemModel.isEditable();
                formItemModelInputTypeValue = formItemModel.getInputTypeValue();
                formItemModelLabel = formItemModel.getLabel();
                formItemModelValue = formItemModel.getValue();
                formItemModelHint = formItemModel.getHint();
            } else {
                // A null model yields null text and hint and input type 0, and because
                // formItemModelEditable stays false the field is disabled.
                formItemModelInputTypeValue = 0;
                formItemModelLabel = null;
                formItemModelValue = null;
                formItemModelHint = null;
            }
        } else {
            formItemModelInputTypeValue = 0;
            formItemModelLabel = null;
            formItemModelValue = null;
            formItemModelHint = null;
        }
        if (formItemModelChanged) {
            this.etValue.setEnabled(formItemModelEditable);
            TextViewBindingAdapter.setText(this.etValue, formItemModelValue);
            this.etValue.setHint(formItemModelHint);
            TextViewBindingAdapter.setText(this.mboundView1, formItemModelLabel);
            // The input type is applied only when the build SDK level is 3 or higher.
            if (getBuildSdkInt() >= 3) {
                this.etValue.setInputType(formItemModelInputTypeValue);
            }
        }
        if ((2 & dirtyFlags) != 0) {
            // No custom before, on or after-change callbacks are supplied; only the inverse
            // listener is hooked, so each edit reaches the model through setValue.
            TextViewBindingAdapter.setTextWatcher(this.etValue, null, null, null, this.etValueandroidTextAttrChanged);
        }
    }
}
