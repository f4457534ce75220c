/*
 * Binds a dashboard view model to a layout whose only data-driven view is msgUsername, which
 * receives the user detail's display prefix name. The public constructor gathers seven views into
 * an array through mapBindings, and the private one hands them to the base class. Setting the
 * model raises dirty bit 0x1, invalidateAll sets bit 0x2, and requestRebind schedules
 * executeBindings, which takes and clears the bits under the object's lock before reading the
 * model. The model is never registered as an observable, so the text refreshes only when the model
 * is set again or everything is invalidated.
 */
package com.rallelin.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.rallelin.app.R;

public class DashboardSliderBottombarBindingImpl extends DashboardSliderBottombarBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lists, by resource id and bindings slot, only the views that have no binding
        // expressions. Slots 0 and 1 (the root and msgUsername) are located through their layout
        // tags, which the constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bgImage, 2);
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.msgWelcome, 4);
        sViewsWithIds.put(R.id.eventSlider, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    // views
    @NonNull
    private final android.support.v4.widget.NestedScrollView boundView0;

    public DashboardSliderBottombarBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the bindings array length, covering slots 0 to 6 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DashboardSliderBottombarBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields because nothing here is registered for change callbacks.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.yarolegovich.discretescrollview.DiscreteScrollView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            );
        this.boundView0 = (android.support.v4.widget.NestedScrollView) bindings[0];
        this.boundView0.setTag(null);
        this.msgUsername.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x2 marks a full rebind; executeBindings tests
                // mask 0x3, so this bit alone makes the text refresh.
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
        // Only id 12 is handled; any other id returns false, so the caller knows the variable does
        // not belong to this layout.
        if (12 == variableId) {
            setDashboardViewModel((com.rallelin.app.dashboard.models.DashboardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDashboardViewModel(@Nullable com.rallelin.app.dashboard.models.DashboardViewModel DashboardViewModel) {
        this.mDashboardViewModel = DashboardViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means a setter running during this pass
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rallelin.app.dashboard.models.DashboardViewModel dashboardViewModel = mDashboardViewModel;
        java.lang.String dashboardViewModelUserDetailDisplayPrefixName = null;
        com.rallelin.app.signin.apimodels.UserDetail dashboardViewModelUserDetail = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (dashboardViewModel != null) {
                    // read dashboardViewModel.userDetail
                    dashboardViewModelUserDetail = dashboardViewModel.getUserDetail();
                }


                // A null model or a null user detail leaves the text null, so the view shows no
                // name.
                if (dashboardViewModelUserDetail != null) {
                    // read dashboardViewModel.userDetail.displayPrefixName
                    dashboardViewModelUserDetailDisplayPrefixName = dashboardViewModelUserDetail.getDisplayPrefixName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.msgUsername, dashboardViewModelUserDetailDisplayPrefixName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dashboardViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
