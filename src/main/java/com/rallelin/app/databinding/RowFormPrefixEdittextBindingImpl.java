/*
 * Keeps a prefixed edit-text row in sync with a FormItemModel in both directions. The model feeds
 * the label, the prefix's text, hint and enabled state, and the edit text's text, hint, enabled
 * state and input type, while text the user types is written back with setValue. Model swaps and
 * change notifications set bit 1 of mDirtyFlags, invalidateAll sets bit 2, and each path requests
 * a rebind. executeBindings snapshots and clears the flags, reapplies every model value when
 * either bit is set, and attaches the text watcher only on a bit-2 pass.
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

public class RowFormPrefixEdittextBindingImpl extends RowFormPrefixEdittextBinding {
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
        // linMain is the only view found through this table, and it lands in slot 4.
        sViewsWithIds.put(R.id.linMain, 4);
    }

    public RowFormPrefixEdittextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 the label, 2 txtPrefix, 3 etValue and 4 linMain, as the
        // casts below expect.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RowFormPrefixEdittextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (CustomEditText) bindings[3], (LinearLayout) bindings[4], (CustomTextView) bindings[2]);
        // Typed text goes into the model through setValue; with no model set, the text stays only
        // in the view.
        this.etValueandroidTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String callbackArg_0 = TextViewBindingAdapter.getTextString(RowFormPrefixEdittextBindingImpl.this.etValue);
                FormItemModel formItemModel = RowFormPrefixEdittextBindingImpl.this.mFormItemModel;
                boolean formItemModelJavaLangObjectNull = formItemModel != null;
                if (formItemModelJavaLangObjectNull) {
                    formItemModel.setValue(callbackArg_0);
                }
            }
        };
        // Overwritten with 2 by invalidateAll at the end of this constructor.
        this.mDirtyFlags = -1;
        this.etValue.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        // The prefix tag is cleared as well, since txtPrefix was also located through mapBindings.
        this.txtPrefix.setTag(null);
        setRootTag(root);
        // The first pass runs as a full bind, so the text watcher gets attached.
        invalidateAll();
    }

    /**
     * Assigns 2 instead of OR-ing; bit 1 need not survive, because mask 3 in executeBindings
     * treats 2 as a model change as well.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Variable id 97 is the only one handled; any other id returns false and changes nothing.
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
     * Moves the slot-0 listener to the new model so its notifications reach onFieldChange. A null
     * model is allowed: the next pass empties both text views, clears both hints, sets input type
     * 0, and disables both the prefix and the edit text.
     */
    public void setFormItemModel(@Nullable FormItemModel FormItemModel) {
        updateRegistration(0, FormItemModel);
        this.mFormItemModel = FormItemModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    /**
     * Only slot 0 is registered, so other slots return false.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeFormItemModel((FormItemModel) object, fieldId);
    }

    private boolean onChangeFormItemModel(FormItemModel FormItemModel, int fieldId) {
        // Field id 0 is the one notification that triggers a full rebind of the row; other field
        // ids return false.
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
        String formItemModelPrefixHint;
        String formItemModelPrefixName;
        // Snapshot and clear under the lock, so changes made during the update leave a fresh bit
        // for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FormItemModel formItemModel = this.mFormItemModel;
        boolean formItemModelEditable = false;
        // Example: flags 1 after setFormItemModel satisfy mask 3 but not bit 2, so the views
        // refresh while the watcher stays as it was; flags 2 after invalidateAll run both blocks.
        boolean formItemModelChanged = (dirtyFlags & 3) != 0;
        if (formItemModelChanged) {
            if (formItemModel != null) {
                formItemModelEditable = formItemModel.isEditable();
                formItemModelPrefixName = formItemModel.getPrefixName();
                formItemModelPrefixHint = formItemModel.getPrefixHint();
                formItemModelInputTypeValue = formItemModel.getInputTypeValue();
                formItemModelLabel = formItemModel.getLabel();
                formItemModelValue = formItemModel.getValue();
                formItemModelHint = formItemModel.getHint();
            } else {
                formItemModelInputTypeValue = 0;
                formItemModelLabel = null;
                formItemModelValue = null;
                formItemModelHint = null;
                formItemModelPrefixName = null;
                formItemModelPrefixHint = null;
            }
        } else {
            formItemModelInputTypeValue = 0;
            formItemModelLabel = null;
            formItemModelValue = null;
            formItemModelHint = null;
            formItemModelPrefixName = null;
            formItemModelPrefixHint = null;
        }
        if (formItemModelChanged) {
            this.etValue.setEnabled(formItemModelEditable);
            TextViewBindingAdapter.setText(this.etValue, formItemModelValue);
            this.etValue.setHint(formItemModelHint);
            TextViewBindingAdapter.setText(this.mboundView1, formItemModelLabel);
            // The prefix follows the same editable flag as the edit text, so the two are enabled
            // or disabled together.
            this.txtPrefix.setEnabled(formItemModelEditable);
            this.txtPrefix.setHint(formItemModelPrefixHint);
            TextViewBindingAdapter.setText(this.txtPrefix, formItemModelPrefixName);
            // The input type is set only when the build SDK level is 3 or higher.
            if (getBuildSdkInt() >= 3) {
                this.etValue.setInputType(formItemModelInputTypeValue);
            }
        }
        if ((2 & dirtyFlags) != 0) {
            // Only the inverse listener is hooked; the null before, on and after callbacks add
            // nothing, so every edit reaches the model via setValue.
            TextViewBindingAdapter.setTextWatcher(this.etValue, null, null, null, this.etValueandroidTextAttrChanged);
        }
    }
}
