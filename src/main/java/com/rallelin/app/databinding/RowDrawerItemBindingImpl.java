/*
 * Renders a DashboardItemModel as a drawer row: icon, background colour on the root LinearLayout,
 * name text and text colour. setModel and change events from the observable model set dirty bit
 * 0x1, and invalidateAll sets 0x2. Each of these paths calls requestRebind, and executeBindings
 * later takes and clears the flags under the object lock. It then pushes all four values whenever
 * either bit is set.
 */
package com.rallelin.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.rallelin.app.dashboard.models.DashboardItemModel;
import com.rallelin.app.util.CustomBindingAdapter;

public class RowDrawerItemBindingImpl extends RowDrawerItemBinding  {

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

    public RowDrawerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected: the root LinearLayout at index 0, drawerImg at 1 and title at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowDrawerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.example.user.customwidgets.CustomTextView) bindings[2]
            );
        // Clears the tags that marked bound views now that mapBindings has located them.
        this.drawerImg.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first pass so the views reflect the still-null model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; since executeBindings tests 0x3, either bit
                // yields the same full rebind.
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
        // Only the model's id is handled; any other id returns false with no side effects.
        if (18 == variableId) {
            setModel((DashboardItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable DashboardItemModel Model) {
        // Re-registers the change listener on the new model as local field 0, the one observable
        // field given to the super constructor.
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
        // Only field id 0 sets the dirty bit; other ids return false and schedule nothing.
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
            // Snapshot and reset share one lock, so updates that land during binding leave bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ModelForegroundColor = null;
        java.lang.String ModelBackgroundColor = null;
        java.lang.String ModelName = null;
        com.rallelin.app.dashboard.models.DashboardItemModel Model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all three strings stay null and are still handed to the
                // adapters below.
                if (Model != null) {
                    // read Model.foregroundColor
                    ModelForegroundColor = Model.foregroundColor();
                    // read Model.backgroundColor
                    ModelBackgroundColor = Model.backgroundColor();
                    // read Model.name
                    ModelName = Model.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // The model itself, possibly null, goes to loadDashboardImages, unlike the divider
                // row, which passes only the icon string.
                com.rallelin.app.util.CustomBindingAdapter.loadDashboardImages(this.drawerImg, Model);
                ViewBindingAdapter.setBackground(this.mboundView0, CustomBindingAdapter.convertStringColorToDrawable(ModelBackgroundColor));
                TextViewBindingAdapter.setText(this.title, ModelName);
                // The colour is applied after the text; both run on every rebind, so a change to
                // either value refreshes the title completely.
                com.rallelin.app.util.CustomBindingAdapter.setTextColor(this.title, ModelForegroundColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Model
        flag 1 (0x2L): null
    flag mapping end*/
}
