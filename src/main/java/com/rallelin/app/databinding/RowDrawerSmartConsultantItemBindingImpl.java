/*
 * Binds one row layout, a LinearLayout holding an image view, to a DashboardItemModel by painting
 * the row background from the model's colour string. Setting the model or receiving a whole-object
 * change notification ORs a dirty bit and requests a rebind. executeBindings then takes and clears
 * the bits under the object lock and, if bit 0x1 or 0x2 is set, reads backgroundColor() and
 * applies it. mDirtyFlags is shared between the caller's thread and the rebind pass, so every
 * access to it is synchronized.
 */
package com.rallelin.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.rallelin.app.R;
import com.rallelin.app.dashboard.models.DashboardItemModel;

public class RowDrawerSmartConsultantItemBindingImpl extends RowDrawerSmartConsultantItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.drawer_img, 1);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Pending-change bits: 0x1 means the model changed and 0x2 means a full rebind. Starting at -1
     * marks everything pending until the constructor's invalidateAll sets the value to 0x2.
     */
    private long mDirtyFlags = -1L;
    public RowDrawerSmartConsultantItemBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root LinearLayout and index 1 is the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowDrawerSmartConsultantItemBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first pass applies the background even if no model is ever set; with a null model
        // the colour string stays null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are replaced by the
                // full-rebind bit.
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
        // Only this variable id is handled; any other id returns false, telling the caller the
        // value was not taken.
        if (18 == variableId) {
            setModel((DashboardItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable DashboardItemModel Model) {
        // Observes the new model at local field 0 so that its change notifications come back
        // through onFieldChange.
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
        // Field id 0 means the whole object changed; a notification for a single property returns
        // false and does not mark the row dirty.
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
            // Reading and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelBackgroundColor = null;
        com.rallelin.app.dashboard.models.DashboardItemModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.backgroundColor()
                    modelBackgroundColor = model.backgroundColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for either bit; a null model passes a null string to the converter.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, com.rallelin.app.util.CustomBindingAdapter.convertStringColorToDrawable(modelBackgroundColor));
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
