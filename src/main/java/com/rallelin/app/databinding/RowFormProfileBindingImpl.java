/*
 * Binds a FormItemModel to a profile row by loading the model's display image into a circular
 * image view, with the profile icon drawable passed as both fallback images. A new model from
 * setFormItemModel, or a whole-object change notice from the observed model, sets a bit in
 * mDirtyFlags under the instance lock and schedules a rebind. executeBindings later takes and
 * clears those bits and, if any relevant bit was set, pushes the image. The constructor finds the
 * views from the root, clears their tags and calls invalidateAll, so the first pass always runs.
 */
package com.rallelin.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.user.customwidgets.CircleImageView;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.dimodules.FormItemModel;
import com.rallelin.app.util.CustomBindingAdapter;

public class RowFormProfileBindingImpl extends RowFormProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the floating button is found by id, in slot 2 of the bindings array that the
        // private constructor casts. Slots 0 and 1, the root layout and the profile image, are
        // found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.floatingBtn, 2);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public RowFormProfileBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: the root layout, the profile image and the floating button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowFormProfileBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the FormItemModel, observed in registration slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.example.user.customwidgets.CircleImageView) bindings[1]
            );
        // The tags used to find the views are cleared once the views are mapped.
        this.imgProfilePic.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first binding pass, so the image is loaded even if no model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs in bit 0x2 (the full-refresh flag), which
                // executeBindings' 0x3 mask still catches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has not yet consumed a change.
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
        // Moves the observer from the old model to the new one, so only the current model's
        // changes reach onFieldChange.
        updateRegistration(0, FormItemModel);
        this.mFormItemModel = FormItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that property 97 changed, before the rebind is queued.
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Case 0 is the registration slot passed to updateRegistration in setFormItemModel.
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
        // The flags are read and cleared together under the lock. A change that arrives during the
        // pass then sets fresh bits and triggers another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String formItemModelDisplayImage = null;
        com.rallelin.app.basecomponents.dimodules.FormItemModel FormItemModel = mFormItemModel;

        // Mask 0x3 covers a new model (0x1) and a full refresh (0x2). After invalidateAll the
        // flags are 0x2, and 0x2 & 0x3 = 2, so the image loads.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the image path null, and that null is passed on to
                // loadImage.
                if (FormItemModel != null) {
                    // read formItemModel.displayImage
                    formItemModelDisplayImage = FormItemModel.getDisplayImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.rallelin.app.util.CustomBindingAdapter.loadImage(this.imgProfilePic, formItemModelDisplayImage, getDrawableFromResource(this.imgProfilePic, R.drawable.icon_profile), getDrawableFromResource(this.imgProfilePic, R.drawable.icon_profile), false, true);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): formItemModel
        flag 1 (0x2L): null
    flag mapping end*/
}
