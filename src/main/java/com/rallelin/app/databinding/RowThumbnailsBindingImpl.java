/*
 * Loads a thumbnail into the row's image from the url of a ThumbnailRowModel. Setting the model,
 * or a whole-object change the model reports, sets bit 0x1 in mDirtyFlags; invalidateAll, called
 * from the constructor, sets bit 0x2. A rebind request leads to executeBindings, which swaps the
 * flags to zero under the lock. If either bit was set, it reads the url once and hands it to
 * CustomBindingAdapter.loadImage.
 */
package com.rallelin.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.rallelin.app.exhibitor.ThumbnailRowModel;

public class RowThumbnailsBindingImpl extends RowThumbnailsBinding  {

    /**
     * No includes and no views known only by id, so both lookup tables are null.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    /**
     * mapBindings fills two slots: 0 is the root ConstraintLayout, 1 is the image.
     */
    public RowThumbnailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowThumbnailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field; slot 0 holds the ThumbnailRowModel.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so a later bind on that view finds it.
        setRootTag(root);
        // Requests the first pass only after the view fields are set, since executeBindings uses
        // them.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2; executeBindings tests the mask 0x3, so this forces a full
     * pass just as a model change does.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 157 is accepted, and a value of the wrong type throws ClassCastException. Other ids
     * return false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (157 == variableId) {
            setThumbnailRowModel((ThumbnailRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Moves the slot-0 observer to the new model, stores it, sets bit 0x1, notifies listeners of
     * property 157, then requests a rebind.
     */
    public void setThumbnailRowModel(@Nullable ThumbnailRowModel ThumbnailRowModel) {
        updateRegistration(0, ThumbnailRowModel);
        this.mThumbnailRowModel = ThumbnailRowModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(157);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeThumbnailRowModel((ThumbnailRowModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) marks the row dirty; other property ids return false.
     */
    private boolean onChangeThumbnailRowModel(ThumbnailRowModel ThumbnailRowModel, int fieldId) {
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
        // Copy and clear happen in one locked step, so a change made during binding sets new bits
        // for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.rallelin.app.exhibitor.ThumbnailRowModel thumbnailRowModel = mThumbnailRowModel;
        java.lang.String thumbnailRowModelUrl = null;

        // With a null model the url stays null but is still passed on, so clearing the model also
        // reaches the image.
        if ((dirtyFlags & 0x3L) != 0) {

                if (thumbnailRowModel != null) {
                    // read thumbnailRowModel.url
                    thumbnailRowModelUrl = thumbnailRowModel.getUrl();
                }
        }
        // Both drawable arguments are null and both booleans false, so the url is the only input
        // that varies between calls.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

                com.rallelin.app.util.CustomBindingAdapter.loadImage(this.image, thumbnailRowModelUrl, (android.graphics.drawable.Drawable)null, (android.graphics.drawable.Drawable)null, false, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): thumbnailRowModel
        flag 1 (0x2L): null
    flag mapping end*/
}
