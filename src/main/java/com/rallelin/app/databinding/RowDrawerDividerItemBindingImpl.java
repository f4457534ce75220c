/*
 * Binds a DashboardItemModel to the drawer divider row: the model's icon is loaded into drawerImg,
 * and its background colour string becomes the root LinearLayout's background. setModel and change
 * events from the observable model set dirty bit 0x1, invalidateAll sets 0x2, and each path
 * schedules requestRebind. executeBindings then takes and clears the flags under the object lock
 * and pushes both values when either bit is present.
 */
package com.rallelin.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.rallelin.app.dashboard.models.DashboardItemModel;
import com.rallelin.app.util.CustomBindingAdapter;

public class RowDrawerDividerItemBindingImpl extends RowDrawerDividerItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RowDrawerDividerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views are collected: the root LinearLayout at index 0 and the ImageView at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowDrawerDividerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        // Tags that marked bound views are cleared once mapBindings has found them.
        this.drawerImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first pass, so the null model's values reach the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 bit; executeBindings tests 0x3, so the result is a
                // full rebind either way.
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
        // Any id other than the model's returns false and leaves the state unchanged.
        if (18 == variableId) {
            setModel((DashboardItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable DashboardItemModel Model) {
        // Moves the change listener from the old model to this one as local field 0, the single
        // observable field declared to the super constructor.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((DashboardItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(DashboardItemModel Model, int fieldId) {
        // Only field id 0 marks the row dirty; other ids return false and cause no rebind.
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
            // The copy and the reset happen in one locked step, so changes made while binding set
            // new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ModelBackgroundColor = null;
        java.lang.String ModelIcon = null;
        com.rallelin.app.dashboard.models.DashboardItemModel Model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves both strings null, and those nulls are still passed to the
                // adapters below.
                if (Model != null) {
                    // read Model.backgroundColor
                    ModelBackgroundColor = Model.backgroundColor();
                    // read Model.icon
                    ModelIcon = Model.getIcon();
                }
        }
        // The image and the background are always updated together, because both depend on the
        // same 0x3 test.
        if ((dirtyFlags & 0x3L) != 0) {

                com.rallelin.app.util.CustomBindingAdapter.loadImage(this.drawerImg, ModelIcon, (android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, false, false);
                // CustomBindingAdapter turns the colour string into a Drawable before it is set as
                // the root background.
                ViewBindingAdapter.setBackground(this.mboundView0, CustomBindingAdapter.convertStringColorToDrawable(ModelBackgroundColor));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model
        flag 1 (0x2L): null
    flag mapping end*/
}
