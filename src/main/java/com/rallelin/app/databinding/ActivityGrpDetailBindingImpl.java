/*
 * Binds the group-detail layout: the constructor finds eleven views by their tags, hands them to
 * the parent class, then marks the binding dirty so a first bind is scheduled. The model arrives
 * through setVariable or setModel. Dirty bits live in mDirtyFlags under the instance lock, and
 * executeBindings takes them and clears them. No view value is derived from the model here, and
 * onFieldChange ignores every change.
 */
package com.rallelin.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.rallelin.app.R;
import com.rallelin.app.ipl.viewmodel.IplGroupViewModel;

public class ActivityGrpDetailBindingImpl extends ActivityGrpDetailBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root layout,
        // which is why mapBindings asks for 11 slots (0 through 10).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtNoResult, 1);
        sViewsWithIds.put(R.id.app_bar_layout, 2);
        sViewsWithIds.put(R.id.collapsing_toolbar, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.txtGrpName, 5);
        sViewsWithIds.put(R.id.showGrpParam, 6);
        sViewsWithIds.put(R.id.tab_layout, 7);
        sViewsWithIds.put(R.id.viewpager, 8);
        sViewsWithIds.put(R.id.submitBtn, 9);
        sViewsWithIds.put(R.id.alreadySubmitted, 10);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll replaces the value with 0x2.
     */
    private long mDirtyFlags = -1L;
    public ActivityGrpDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityGrpDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the order of the parent constructor's parameters, not slot order:
        // alreadySubmitted comes from slot 10 and groupRootLayout from slot 0. The 0 is the number
        // of observed local fields, which matches onFieldChange returning false.
        super(bindingComponent, root, 0
            , (com.example.user.customwidgets.CustomTextView) bindings[10]
            , (android.support.design.widget.AppBarLayout) bindings[2]
            , (android.support.design.widget.CollapsingToolbarLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            , (com.example.user.customwidgets.CustomTextView) bindings[6]
            , (android.widget.Button) bindings[9]
            , (android.support.design.widget.TabLayout) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.example.user.customwidgets.CustomTextView) bindings[1]
            , (android.support.v4.view.ViewPager) bindings[8]
            );
        this.groupRootLayout.setTag(null);
        setRootTag(root);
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
        // Any id other than 18 leaves the model untouched and returns false, so the caller learns
        // this binding has no such variable.
        if (18 == variableId) {
            setModel((IplGroupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable IplGroupViewModel Model) {
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means a change flagged during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
