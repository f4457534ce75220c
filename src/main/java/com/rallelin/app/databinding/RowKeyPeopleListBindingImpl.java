/*
 * Binds a PersonMapModel to a row with a circular image and a text view. setPersonMapModel or
 * setVariable stores the model, sets a dirty bit and schedules a rebind. Change reports from the
 * model or its KeyPersonListItem also set bits, through onFieldChange. executeBindings then takes
 * and clears the bits, reads the item's picture, name and display name, and pushes them to the
 * views through the binding adapters. mDirtyFlags is the state that every path shares, and it is
 * only touched inside synchronized(this).
 */
package com.rallelin.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.rallelin.app.R;

public class RowKeyPeopleListBindingImpl extends RowKeyPeopleListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public RowKeyPeopleListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 3 views from the root; the private constructor reads index
        // 0 as the root layout, 1 as the image and 2 as the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowKeyPeopleListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable slots: slot 0 watches the KeyPersonListItem and
        // slot 1 the PersonMapModel, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.example.user.customwidgets.CircleImageView) bindings[1]
            , (com.example.user.customwidgets.CustomTextView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);

        setRootTag(root);
        // The field initializer leaves every bit set; invalidateAll narrows that to the
        // invalidate-all bit 0x4, which still passes the 0x7 mask, so the first executeBindings
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 163 is the same id this class passes to notifyPropertyChanged; any other id leaves the
        // binding unchanged and returns false.
        if (163 == variableId) {
            setPersonMapModel((com.rallelin.app.keypersons.model.PersonMapModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonMapModel(@Nullable com.rallelin.app.keypersons.model.PersonMapModel PersonMapModel) {
        // Registering slot 1 before storing moves the change listener from the old model to the
        // new one.
        updateRegistration(1, PersonMapModel);
        this.mPersonMapModel = PersonMapModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangePersonMapModelKeyPersonListItem((com.rallelin.app.keypersons.api.KeyPersonListItem) object, fieldId);
            case 1 :
                return onChangePersonMapModel((com.rallelin.app.keypersons.model.PersonMapModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangePersonMapModelKeyPersonListItem(com.rallelin.app.keypersons.api.KeyPersonListItem KeyPersonListItem, int fieldId) {
        // Only field id 0 marks the row dirty; any other property id returns false and causes no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonMapModel(com.rallelin.app.keypersons.model.PersonMapModel PersonMapModel, int fieldId) {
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
            // Copying and zeroing under the lock means a change that arrives while the views are
            // updating sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String personMapModelKeyPersonListItemName = null;
        com.rallelin.app.keypersons.api.KeyPersonListItem PersonMapModelKeyPersonListItem = null;
        com.rallelin.app.keypersons.model.PersonMapModel PersonMapModel = mPersonMapModel;
        java.lang.String personMapModelKeyPersonListItemGetProfilePicture = null;
        java.lang.String personMapModelKeyPersonListItemDisplayName = null;

        // Mask 0x7 covers the item, the model and invalidate-all, so any recorded change rereads
        // everything; a null model or item leaves all three strings null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (PersonMapModel != null) {
                    // read personMapModel.keyPersonListItem
                    PersonMapModelKeyPersonListItem = PersonMapModel.getKeyPersonListItem();
                }
                // Re-registering slot 0 on each pass makes the listener follow the model's current
                // item, so a replaced item stops being observed.
                updateRegistration(0, PersonMapModelKeyPersonListItem);


                if (PersonMapModelKeyPersonListItem != null) {
                    // read personMapModel.keyPersonListItem.name
                    personMapModelKeyPersonListItemName = PersonMapModelKeyPersonListItem.getName();
                    // read personMapModel.keyPersonListItem.displayName()
                    personMapModelKeyPersonListItemDisplayName = PersonMapModelKeyPersonListItem.displayName();
                    // read personMapModel.keyPersonListItem.profilePicture
                    personMapModelKeyPersonListItemGetProfilePicture = PersonMapModelKeyPersonListItem.getProfilePicture();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.rallelin.app.util.CustomBindingAdapter.loadImage(this.image, personMapModelKeyPersonListItemGetProfilePicture, getDrawableFromResource(image, R.drawable.ag_placeholder), getDrawableFromResource(image, R.drawable.ag_placeholder), false, false);
            // hideEmpty receives the raw name while setText receives displayName(), so the text's
            // visibility follows the name even though the shown text comes from displayName.
            com.rallelin.app.util.CustomBindingAdapter.hideEmpty(this.text, personMapModelKeyPersonListItemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text, personMapModelKeyPersonListItemDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): personMapModel.keyPersonListItem
        flag 1 (0x2L): personMapModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
