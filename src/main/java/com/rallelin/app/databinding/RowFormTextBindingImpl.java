/*
 * Binds a FormItemModel to a text form row: the label goes into one text view, and the value, hint
 * and input type go into the value field. A new model from setFormItemModel, or a whole-object
 * change notice from the model, sets bit 0x1 under the lock and schedules a rebind. invalidateAll
 * sets 0x2 for a full refresh. executeBindings snapshots and clears the flags, reads all four
 * model properties in one go, and writes them to the views only when bit 0x1 or 0x2 was set. A
 * null value is shown as an empty string rather than passed on as null.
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
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.dimodules.FormItemModel;

public class RowFormTextBindingImpl extends RowFormTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only linMain is found by id, in slot 3. The label and value views in slots 1 and 2 are
        // found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linMain, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final CustomTextView mboundView1;

    public RowFormTextBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: the root, the label, the value field and linMain.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowFormTextBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the FormItemModel in registration slot 0.
        super(bindingComponent, root, 1
            , (com.example.user.customwidgets.CustomTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        // The tags that located the views are cleared once the views are held in fields.
        this.etValue.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.user.customwidgets.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Ensures the first pass runs even when no model is set, leaving the views with empty text
        // and input type 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 97: formItemModel
        if (97 == variableId) {
            setFormItemModel((com.rallelin.app.basecomponents.dimodules.FormItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFormItemModel(@Nullable FormItemModel FormItemModel) {
        // Re-points the observer to the new model, so the old one's changes no longer trigger
        // rebinds.
        updateRegistration(0, FormItemModel);
        this.mFormItemModel = FormItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFormItemModel((FormItemModel) object, fieldId);


        }
        return false;
    }
    private boolean onChangeFormItemModel(FormItemModel FormItemModel, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps changes made during the pass for a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int formItemModelInputTypeValue = 0;
        java.lang.String formItemModelLabel = null;
        java.lang.String formItemModelValue = null;
        java.lang.String etValueValueEtValueAndroidEmptyFormItemModelValue = null;
        java.lang.String formItemModelHint = null;
        com.rallelin.app.basecomponents.dimodules.FormItemModel FormItemModel = mFormItemModel;
        boolean etValueValueEtValueAndroidEmptyFormItemModelValueNotNull = false;

        // With bit 0x1 or 0x2 set, every property is re-read together. There are no finer
        // per-property bits.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the input type at 0 and the label, value and hint at null.
                if (FormItemModel != null) {
                    // read formItemModel.inputTypeValue
                    formItemModelInputTypeValue = FormItemModel.getInputTypeValue();
                    // read formItemModel.label
                    formItemModelLabel = FormItemModel.getLabel();
                    // read formItemModel.value
                    formItemModelValue = FormItemModel.getValue();
                    // read formItemModel.hint
                    formItemModelHint = FormItemModel.getHint();
                }


                // read (formItemModel.value) != null
                etValueValueEtValueAndroidEmptyFormItemModelValueNotNull = (formItemModelValue) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(etValueValueEtValueAndroidEmptyFormItemModelValueNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (formItemModel.value) != null ? formItemModel.value : ""
                etValueValueEtValueAndroidEmptyFormItemModelValue = etValueValueEtValueAndroidEmptyFormItemModelValueNotNull ? formItemModelValue : "";
        }
        // A null value becomes "" before setText. A model with value null clears the field, while
        // a value of "42" is shown as-is.
        if ((dirtyFlags & 0x3L) != 0) {

            this.etValue.setHint(formItemModelHint);
            // TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
            // re-binding the same value does not reset the field's cursor.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etValue, etValueValueEtValueAndroidEmptyFormItemModelValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, formItemModelLabel);
            // TextView.setInputType exists from API level 3, hence the guard. A null model gives
            // 0, which is InputType.TYPE_NULL.
            if (getBuildSdkInt() >= 3) {
                this.etValue.setInputType(formItemModelInputTypeValue);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): formItemModel
        flag 1 (0x2L): null
    flag mapping end*/
}
