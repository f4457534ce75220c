/*
 * Draws a toolbar icon by handing the whole ToolbarItemModel to
 * CustomBindingAdapter.loadDashboardImages; the row reads no model property itself. Setting the
 * model, or a whole-object change it reports, sets bit 0x1 in mDirtyFlags, and invalidateAll sets
 * 0x2. executeBindings clears the flags under the lock and calls the adapter when either bit was
 * set.
 */
package com.rallelin.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.rallelin.app.toolbar.model.ToolbarItemModel;

public class RowToolbarItemBindingImpl extends RowToolbarItemBinding  {

    /**
     * No includes and no views known only by id, so both tables are null.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    /**
     * mapBindings fills two slots: 0 is the root ConstraintLayout, 1 is imgSearch.
     */
    public RowToolbarItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowToolbarItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field; slot 0 is the ToolbarItemModel.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.imgSearch.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties this binding to the root view so a later bind finds it.
        setRootTag(root);
        // Comes last so the requested first pass sees every field set.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2; the mask 0x3 in executeBindings makes this a full pass.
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
     * Only id 49 is accepted; a wrong type throws ClassCastException, and other ids return false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (49 == variableId) {
            setToolbarItemModel((ToolbarItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Re-points the slot-0 observer, stores the model, sets bit 0x1, notifies property 49 and
     * requests a rebind.
     */
    public void setToolbarItemModel(@Nullable ToolbarItemModel ToolbarItemModel) {
        updateRegistration(0, ToolbarItemModel);
        this.mToolbarItemModel = ToolbarItemModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarItemModel((ToolbarItemModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) marks the row dirty; other property ids return false.
     */
    private boolean onChangeToolbarItemModel(ToolbarItemModel ToolbarItemModel, int fieldId) {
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
        // Locked copy-and-clear, so a change during binding is kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.rallelin.app.toolbar.model.ToolbarItemModel toolbarItemModel = mToolbarItemModel;
        // A null model is passed to the adapter as well, so clearing the model still reaches the
        // icon.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

                com.rallelin.app.util.CustomBindingAdapter.loadDashboardImages(this.imgSearch, toolbarItemModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarItemModel
        flag 1 (0x2L): null
    flag mapping end*/
}
