/*
 * Concrete address-row binding with two-way text. executeBindings copies the model's label, hint,
 * value and input type into the views, and a text watcher on etValue writes each edit back through
 * FormItemModel.setValue. Bit 0x1 of mDirtyFlags marks a new model or a general model change, and
 * bit 0x2 comes from invalidateAll. Both bits refresh the displayed values, but the watcher is
 * attached only on a pass with 0x2, which the constructor's invalidateAll sets before the first
 * pass. imgLocation and linMain are found by id and get no bound values here.
 */
package com.rallelin.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.rallelin.app.R;
import com.rallelin.app.basecomponents.dimodules.FormItemModel;

public class RowFormAddressBindingImpl extends RowFormAddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // linMain and imgLocation have plain ids, so mapBindings places them at indices 3 and 4,
        // after the three tagged views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linMain, 3);
        sViewsWithIds.put(R.id.imgLocation, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView labelView;

    public RowFormAddressBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: 0 root, 1 label, 2 value field, 3 linMain, 4 imgLocation.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowFormAddressBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.example.user.customwidgets.CustomEditText) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Tags are cleared only on the three views that were found by tag.
        this.etValue.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.labelView = (com.example.user.customwidgets.CustomTextView) bindings[1];
        this.labelView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, which is also the bit that attaches the text watcher, so every
                // invalidateAll reattaches it.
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
        // An unknown id leaves the binding unchanged and returns false. An object of the wrong
        // type for id 97 throws ClassCastException.
        boolean variableSet = true;
        // 97: id of the formItemModel variable
        if (97 == variableId) {
            setFormItemModel((FormItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFormItemModel(@Nullable FormItemModel formItemModel) {
        // Moves the change listener to the new model, so the model's later notifications arrive in
        // onFieldChange as slot 0.
        updateRegistration(0, formItemModel);
        this.mFormItemModel = formItemModel;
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
    private boolean onChangeFormItemModel(FormItemModel formItemModel, int fieldId) {
        // 0: any property of the model changed
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Any field id other than 0 returns false and causes no rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so bits set by a concurrent setter
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rallelin.app.basecomponents.dimodules.FormItemModel formItemModel = mFormItemModel;
        java.lang.String formItemModelValue = null;
        java.lang.String formItemModelHint = null;
        int formItemModelInputTypeValue = 0;
        java.lang.String formItemModelLabel = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves all four values at null or 0, so the views get empty text
                // and input type 0.
                if (formItemModel != null) {
                    // read formItemModel.value
                    formItemModelValue = formItemModel.getValue();
                    // read formItemModel.hint
                    formItemModelHint = formItemModel.getHint();
                    // read formItemModel.inputTypeValue
                    formItemModelInputTypeValue = formItemModel.getInputTypeValue();
                    // read formItemModel.label
                    formItemModelLabel = formItemModel.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.etValue.setHint(formItemModelHint);
            // TextViewBindingAdapter.setText compares the new text with the current text first, so
            // a value the watcher just wrote back does not reset the field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etValue, formItemModelValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, formItemModelLabel);
                if(getBuildSdkInt() >= 3) {
                    this.etValue.setInputType(formItemModelInputTypeValue);
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // All three other callbacks are null, so only etValueAttrChanged listens; it runs
            // after each edit.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etValue, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etValueAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Runs after each text change. It reads the field as a String and stores it in the current
     * model; when there is no model, the edit is not stored anywhere.
     */
    private android.databinding.InverseBindingListener etValueAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of formItemModel.value
            //         is formItemModel.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etValue);
            com.rallelin.app.basecomponents.dimodules.FormItemModel formItemModel = mFormItemModel;
            boolean formItemModelJavaLangObjectNull = false;



            formItemModelJavaLangObjectNull = (formItemModel) != (null);
            if (formItemModelJavaLangObjectNull) {




                // The typed text goes straight into the model. Per onChangeFormItemModel, only a
                // fieldId 0 notification from the model would schedule a rebind.
                formItemModel.setValue(((java.lang.String) (callbackArg_0)));
            }
        }
    };
}
