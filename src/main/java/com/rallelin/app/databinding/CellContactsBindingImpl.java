/*
 * Binds a contact model to a cell with a round image and a name text. Bit 0x1 of mDirtyFlags marks
 * a new or changed model and bit 0x2 a full refresh. Setters and change callbacks set bits under
 * the lock, and executeBindings clears them and reloads both views. The model is registered at
 * local slot 0, so field changes inside it are picked up as well as reassignment.
 */
package com.rallelin.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.rallelin.app.R;

public class CellContactsBindingImpl extends CellContactsBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no included layouts and no views listed by id, the three slots from mapBindings are
        // the root (0), the image (1) and the name text (2).
        sViewsWithIds = null;
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView nameText;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CellContactsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellContactsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single slot used in
        // setContactModel.
        super(bindingComponent, root, 1
            , (com.example.user.customwidgets.CircleImageView) bindings[1]
            );
        // Clearing the tags removes the layout's binding markers once the views are held in
        // fields.
        this.image.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (com.example.user.customwidgets.CustomTextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views are filled even before a model is set.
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
        // Only the id 124 is accepted; any other id returns false without touching state.
        if (124 == variableId) {
            setContactModel((com.rallelin.app.event.model.ContactModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContactModel(@Nullable com.rallelin.app.event.model.ContactModel ContactModel) {
        // Moves the listener at slot 0 to the new model before storing it, so that model's field
        // changes reach onFieldChange.
        updateRegistration(0, ContactModel);
        this.mContactModel = ContactModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(124);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContactModel((com.rallelin.app.event.model.ContactModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContactModel(com.rallelin.app.event.model.ContactModel ContactModel, int fieldId) {
        // Only field id 0 marks the model dirty; other ids return false and no rebind follows.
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
        // Flags are read and cleared in one locked step, so a setter running during the pass sets
        // a bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rallelin.app.event.model.ContactModel contactModel = mContactModel;
        java.lang.String contactModelImage = null;
        java.lang.String contactModelName = null;

        // Either bit (0x1 or 0x2) passes this mask, so a model change and a full refresh do the
        // same work.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null model leaves the image URL and name null, and both are still passed to
                // the views below.
                if (contactModel != null) {
                    // read contactModel.image
                    contactModelImage = contactModel.getImage();
                    // read contactModel.name
                    contactModelName = contactModel.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The placeholder drawable is passed for both drawable arguments.
            com.rallelin.app.util.CustomBindingAdapter.loadImage(this.image, contactModelImage, getDrawableFromResource(image, R.drawable.ag_placeholder), getDrawableFromResource(image, R.drawable.ag_placeholder), false, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, contactModelName);
        }
    }
}
