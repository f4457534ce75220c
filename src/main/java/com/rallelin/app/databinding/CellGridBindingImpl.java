/*
 * Binds a dashboard item to a grid cell: its image, the root's background colour, and a coloured
 * name. Bit 0x1 in mDirtyFlags marks a new or changed item and 0x2 a full refresh. Both bits lead
 * to the same full update in executeBindings, which reads and clears the flags under the lock. The
 * item is registered at local slot 0, so its field changes also trigger a rebind.
 */
package com.rallelin.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class CellGridBindingImpl extends CellGridBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The three slots from mapBindings are the root layout (0), the image (1) and the name
        // text (2).
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView nameText;
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CellGridBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CellGridBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single slot used in setModel.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            );
        // Clearing the tags removes the layout's binding markers once the views are held in
        // fields.
        this.drawerImg.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameText = (com.example.user.customwidgets.CustomTextView) bindings[2];
        this.nameText.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the cell is filled even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x2 alone passes the 0x3 mask used in
                // executeBindings.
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
        java.lang.String modelBackgroundColor = null;
        java.lang.String modelName = null;
        android.graphics.drawable.Drawable rootLayoutGetDrawableRootLayoutConvertStringColorToDrawableModelBackgroundColor = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the colours and the name stay null, and the background
                // conversion below still runs with a null colour string.
                if (model != null) {
                    // read model.foregroundColor()
                    modelForegroundColor = model.foregroundColor();
                    // read model.backgroundColor()
                    modelBackgroundColor = model.backgroundColor();
                    // read model.name
                    modelName = model.getName();
                }
            // read com.rallelin.app.util.CustomBindingAdapter.convertStringColorToDrawable(model.backgroundColor())
            rootLayoutGetDrawableRootLayoutConvertStringColorToDrawableModelBackgroundColor = com.rallelin.app.util.CustomBindingAdapter.convertStringColorToDrawable(modelBackgroundColor);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // loadDashboardImages receives the whole model, which may be null, not a single field.
            com.rallelin.app.util.CustomBindingAdapter.loadDashboardImages(this.drawerImg, model);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.rootLayout, rootLayoutGetDrawableRootLayoutConvertStringColorToDrawableModelBackgroundColor);
            // The text colour is applied before the text itself is set.
            com.rallelin.app.util.CustomBindingAdapter.setTextColor(this.nameText, modelForegroundColor);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, modelName);
            // hideEmpty is given the name string directly, after the text has been set.
            com.rallelin.app.util.CustomBindingAdapter.hideEmpty(this.nameText, modelName);
        }
    }
}
