/*
 * Shows a FormItemModel's label in a single text view and keeps it current. setFormItemModel and
 * model change notifications set bit 1 of mDirtyFlags and request a rebind, and invalidateAll sets
 * bit 2. executeBindings snapshots and clears the flags and rewrites the label when either bit is
 * set. Data flows one way only; nothing here writes back into the model.
 */
package com.rallelin.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.basecomponents.dimodules.FormItemModel;

public class RowFormLabelBindingImpl extends RowFormLabelBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id, so this table is null.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CustomTextView mboundView1;

    public RowFormLabelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root LinearLayout and 1 the label CustomTextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RowFormLabelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues the first full bind, so the label is written even if no model is ever set; it
        // then shows null text.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * True until executeBindings clears the flags.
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
     * Only variable id 97 is accepted; any other id returns false with no effect.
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
     * Moves the slot-0 change listener to the new model, records it and marks bit 1. Null is
     * allowed and clears the label on the next pass.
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

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeFormItemModel((FormItemModel) object, fieldId);
    }

    /**
     * Field id 0 is the only notification that forces the label to be rewritten.
     */
    private boolean onChangeFormItemModel(FormItemModel FormItemModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Reading and zeroing under the lock means a change made during the update sets a new bit
        // and gets its own pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        FormItemModel formItemModel = this.mFormItemModel;
        String formItemModelLabel = null;
        // Example: flags 1 from a model swap and flags 2 from invalidateAll both hit mask 3, while
        // flags 0 skip the write entirely.
        boolean formItemModelChanged = (dirtyFlags & 3) != 0;
        if (formItemModelChanged && formItemModel != null) {
            formItemModelLabel = formItemModel.getLabel();
        }
        if (formItemModelChanged) {
            TextViewBindingAdapter.setText(this.mboundView1, formItemModelLabel);
        }
    }
}
