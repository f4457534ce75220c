/*
 * Binds a ProfileModel to the speaker row: a name, a designation, a location, an image and a text
 * colour shared by the name and designation. setProfileModel registers the model on local field 0
 * and marks bit 0x1 dirty. executeBindings copies and clears the flags under the lock; when bit
 * 0x1 or the all-dirty bit 0x2 is set, it rewrites every view in one pass. A null model leaves
 * every value null, and those nulls are passed on unchanged to the adapters.
 */
package com.rallelin.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.user.customwidgets.CircleImageView;
import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.R;
import com.rallelin.app.speaker.model.ProfileModel;
import com.rallelin.app.util.CustomBindingAdapter;

public class RowSpeakerProfileBindingImpl extends RowSpeakerProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view needs an id-only slot, so every slot comes from the bound views in the layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    /**
     * mapBindings fills five slots: 0 the root, 1 the image, 2 the name, 3 the designation and 4
     * the location, which is the order the private constructor casts them in.
     */
    public RowSpeakerProfileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowSpeakerProfileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (CircleImageView) bindings[1]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtDesignation.setTag(null);
        this.txtLocation.setTag(null);
        this.txtName.setTag(null);
        setRootTag(root);
        // invalidateAll sets the all-dirty bit, so the first pass fills the views before any model
        // has been set.
        invalidateAll();
    }

    /**
     * 0x2 is the all-dirty bit. It replaces the flags rather than being ORed in, and the 0x3 mask
     * in executeBindings covers it.
     */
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
        // Only id 158, the one setProfileModel announces, is accepted; other ids return false and
        // change nothing.
        if (158 == variableId) {
            setProfileModel((ProfileModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration on local field 0 routes the model's change callbacks to onFieldChange.
     * notifyPropertyChanged(158) then informs this binding's own listeners before the rebind is
     * requested.
     */
    @Override
    public void setProfileModel(@Nullable ProfileModel ProfileModel) {
        updateRegistration(0, ProfileModel);
        this.mProfileModel = ProfileModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProfileModel((ProfileModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 (the whole object) marks bit 0x1. A notification for any single property id
     * returns false, so the row is refreshed only when the whole model is announced as changed or
     * is set again.
     */
    private boolean onChangeProfileModel(ProfileModel ProfileModel, int fieldId) {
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
        // The flags are copied and cleared under the lock, so changes that arrive during the pass
        // set new bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileModelName = null;
        java.lang.String profileModelDesignation = null;
        java.lang.String profileModelTextColor = null;
        java.lang.String profileModelLocation = null;
        com.rallelin.app.speaker.model.ProfileModel profileModel = mProfileModel;
        java.lang.String profileModelImage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // All five getters run together whenever 0x3 matches. There is no per-property
                // bit, so any refresh rereads everything.
                if (profileModel != null) {
                    // read profileModel.name
                    profileModelName = profileModel.getName();
                    // read profileModel.textColor
                    profileModelTextColor = profileModel.getTextColor();
                    // read profileModel.location
                    profileModelLocation = profileModel.getLocation();
                    // read profileModel.image
                    profileModelImage = profileModel.getImage();
                    // read profileModel.designation
                    profileModelDesignation = profileModel.getDesignation();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The user placeholder drawable is passed for both drawable arguments of loadImage.
            CustomBindingAdapter.loadImage(this.image, profileModelImage, getDrawableFromResource(this.image, R.drawable.ag_placeholder_user), getDrawableFromResource(this.image, R.drawable.ag_placeholder_user), false, false);
            // The same textColor string styles both the designation and the name, and a null
            // colour is passed through as it is.
            CustomBindingAdapter.setTextColor(this.txtDesignation, profileModelTextColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDesignation, profileModelDesignation);
            // The location goes through hideEmpty and then setText with the same value, while the
            // name and designation have no such step.
            CustomBindingAdapter.hideEmpty(this.txtLocation, profileModelLocation);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtLocation, profileModelLocation);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, profileModelName);
            CustomBindingAdapter.setTextColor(this.txtName, profileModelTextColor);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileModel
        flag 1 (0x2L): null
    flag mapping end*/
}
