/*
 * Binds a dashboard item to a card cell with a title and an image. Bit 0x1 of mDirtyFlags marks a
 * new or changed item and 0x2 a full refresh, and both lead to the same full update in
 * executeBindings. Setters and change callbacks set bits under the lock, and executeBindings takes
 * and clears them before touching the views. The item is registered at local slot 0, so its field
 * changes are observed as well as reassignment.
 */
package com.rallelin.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class CellGridCardBindingImpl extends CellGridCardBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three slots from mapBindings are the root layout (0), the image (1) and the title
        // (2).
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CellGridCardBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellGridCardBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The title comes from slot 2 and the image from slot 1, and the 1 is the single observed
        // local field used by setModel.
        super(bindingComponent, root, 1
            , (com.example.user.customwidgets.CustomTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Clearing the tags removes the layout's binding markers once the views are held in
        // fields.
        this.cellTitle.setTag(null);
        this.drawerImg.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the card is filled even before a model is set.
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
        // Only the id 18 is accepted; any other id returns false without touching state.
        if (18 == variableId) {
            setModel((com.rallelin.app.dashboard.models.DashboardItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.rallelin.app.dashboard.models.DashboardItemModel Model) {
        // Moves the listener at slot 0 to the new model before storing it, so that model's field
        // changes reach onFieldChange.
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
                return onChangeModel((com.rallelin.app.dashboard.models.DashboardItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.rallelin.app.dashboard.models.DashboardItemModel Model, int fieldId) {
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
        com.rallelin.app.dashboard.models.DashboardItemModel model = mModel;
        java.lang.String modelForegroundColor = null;
        java.lang.String modelName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves the colour and the name null, and these values are still
                // passed to the title below.
                if (model != null) {
                    // read model.foregroundColor()
                    modelForegroundColor = model.foregroundColor();
                    // read model.name
                    modelName = model.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // hideEmpty runs before the colour and text are set, and it is given the name string,
            // not the view's current text.
            com.rallelin.app.util.CustomBindingAdapter.hideEmpty(this.cellTitle, modelName);
            com.rallelin.app.util.CustomBindingAdapter.setTextColor(this.cellTitle, modelForegroundColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cellTitle, modelName);
            // loadDashboardImages receives the whole model, which may be null.
            com.rallelin.app.util.CustomBindingAdapter.loadDashboardImages(this.drawerImg, model);
        }
    }
}
