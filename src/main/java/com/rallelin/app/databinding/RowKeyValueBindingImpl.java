/*
 * Binds a KeyValueModel to a card row. The key goes to the title, the value to the subtitle, one
 * text color to both texts, bg() to the card background and showArrow to the arrow's visibility.
 * The model holds the only observable slot; setKeyValueModel, setVariable and whole-object change
 * reports all set bit 0x1 and schedule a rebind. executeBindings takes and clears the bits under
 * the lock, then reads and applies every value together, since both bits pass the same 0x3 mask.
 */
package com.rallelin.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class RowKeyValueBindingImpl extends RowKeyValueBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.example.user.customwidgets.CustomCardView mboundView0;

    public RowKeyValueBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, read by the casts below as 0 the card root, 1 the title, 2 the subtitle and
        // 3 the arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowKeyValueBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, which setKeyValueModel registers for the model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.example.user.customwidgets.CustomTextView) bindings[2]
            , (com.example.user.customwidgets.CustomTextView) bindings[1]
            );
        this.imgArrow.setTag(null);
        this.mboundView0 = (com.example.user.customwidgets.CustomCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.subTitle.setTag(null);
        this.title.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 mask, so the first pass after construction writes
                // every view.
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
        // 83 is the same id passed to notifyPropertyChanged; any other id returns false and
        // changes nothing.
        if (83 == variableId) {
            setKeyValueModel((com.rallelin.app.event.model.KeyValueModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setKeyValueModel(@Nullable com.rallelin.app.event.model.KeyValueModel KeyValueModel) {
        // Registering before storing moves the change listener from the previous model to the new
        // one.
        updateRegistration(0, KeyValueModel);
        this.mKeyValueModel = KeyValueModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeKeyValueModel((com.rallelin.app.event.model.KeyValueModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeKeyValueModel(com.rallelin.app.event.model.KeyValueModel KeyValueModel, int fieldId) {
        // Only field id 0 marks the card dirty; a report under any other property id returns
        // false, and the card stays as it is until the whole model is signalled or replaced.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear together, so a bit set during the pass survives for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String keyValueModelValue = null;
        java.lang.String keyValueModelTextColor = null;
        java.lang.String keyValueModelKey = null;
        boolean keyValueModelShowArrow = false;
        com.rallelin.app.event.model.KeyValueModel KeyValueModel = mKeyValueModel;
        int keyValueModelBg = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the texts and color stay null, showArrow false and bg 0, and
                // these defaults are written to the views below.
                if (KeyValueModel != null) {
                    // read keyValueModel.value
                    keyValueModelValue = KeyValueModel.getValue();
                    // read keyValueModel.textColor
                    keyValueModelTextColor = KeyValueModel.getTextColor();
                    // read keyValueModel.key
                    keyValueModelKey = KeyValueModel.getKey();
                    // read keyValueModel.showArrow
                    keyValueModelShowArrow = KeyValueModel.isShowArrow();
                    // read keyValueModel.bg()
                    keyValueModelBg = KeyValueModel.bg();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.rallelin.app.util.CustomBindingAdapter.setVisibility(this.imgArrow, keyValueModelShowArrow, false);
            // bg() is passed straight through as the card color int, including the 0 that a null
            // model yields.
            this.mboundView0.setCardBackgroundColor(keyValueModelBg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, keyValueModelValue);
            // The single textColor string is applied to both subtitle and title, so the two always
            // share a color.
            com.rallelin.app.util.CustomBindingAdapter.setTextColor(this.subTitle, keyValueModelTextColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, keyValueModelKey);
            com.rallelin.app.util.CustomBindingAdapter.setTextColor(this.title, keyValueModelTextColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): keyValueModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
