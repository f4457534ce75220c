/*
 * Drives a toolbar notification icon and its count badge from a ToolbarItemModel. The icon goes
 * through CustomBindingAdapter.loadDashboardImages with the whole model, the badge container's
 * visibility follows showNotificationCount, and the badge text is the counts integer as a string.
 * Setting the model, or a whole-object change it reports, sets bit 0x1; invalidateAll sets 0x2.
 * executeBindings clears the flags under the lock and updates all three views when either bit was
 * set.
 */
package com.rallelin.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.rallelin.app.toolbar.model.ToolbarItemModel;

public class RowToolbarNotificationItemBindingImpl extends RowToolbarNotificationItemBinding  {

    /**
     * No includes and no views known only by id, so both tables are null.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings fills four slots: 0 root FrameLayout, 1 icon, 2 count container, 3 count text.
     */
    public RowToolbarNotificationItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowToolbarNotificationItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field; slot 0 holds the ToolbarItemModel.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.example.user.customwidgets.CustomTextView) bindings[3]
            );
        this.addToNotification.setTag(null);
        this.layoutNotCount.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtNotificationCount.setTag(null);
        // Ties this binding to the root view so a later bind finds it.
        setRootTag(root);
        // Comes after all view fields are set, because the pass it requests touches them.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2; through the mask 0x3 this forces a full pass.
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
     * Only a whole-object change (fieldId 0) marks the row dirty; changes to single properties
     * return false.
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
        // Locked copy-and-clear, so a change made during binding is kept for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.rallelin.app.toolbar.model.ToolbarItemModel toolbarItemModel = mToolbarItemModel;
        // Defaults apply when the model is null: count 0 and badge hidden.
        int toolbarItemModelCounts = 0;
        java.lang.String integerToStringToolbarItemModelCounts = null;
        boolean toolbarItemModelShowNotificationCount = false;

        // For example, counts 7 becomes the text "7". A null model yields "0" with the badge
        // hidden, because showNotificationCount stays false.
        if ((dirtyFlags & 0x3L) != 0) {

                if (toolbarItemModel != null) {
                    // read toolbarItemModel.showNotificationCount()
                    toolbarItemModelShowNotificationCount = toolbarItemModel.showNotificationCount();
                    // read toolbarItemModel.counts
                    toolbarItemModelCounts = toolbarItemModel.getCounts();
                }


                // read "" + toolbarItemModel.counts
                integerToStringToolbarItemModelCounts = "" + toolbarItemModelCounts;
        }
        // A null model is still passed to the icon adapter, so clearing the model also reaches the
        // icon.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

                com.rallelin.app.util.CustomBindingAdapter.loadDashboardImages(this.addToNotification, toolbarItemModel);
                // Visibility and text are set in the same pass, so a badge that reappears never
                // shows a stale count.
                com.rallelin.app.util.CustomBindingAdapter.setVisibility(this.layoutNotCount, toolbarItemModelShowNotificationCount, false);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.txtNotificationCount, integerToStringToolbarItemModelCounts);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarItemModel
        flag 1 (0x2L): null
    flag mapping end*/
}
