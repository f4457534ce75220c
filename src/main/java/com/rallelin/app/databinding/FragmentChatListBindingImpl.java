/*
 * Binds two nullable Boolean flags to the visibility of two views in the chat list layout. Each
 * setter stores its value, sets its own dirty bit and asks for a rebind. executeBindings later
 * takes and clears the bits under the object's lock and pushes only the affected values through
 * CustomBindingAdapter.setVisibility. Bit 0x1 belongs to showFloatingButton, 0x2 to showButton,
 * and 0x4 is set by invalidateAll to refresh both views.
 */
package com.rallelin.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.rallelin.app.R;
import com.rallelin.app.util.CustomBindingAdapter;

public class FragmentChatListBindingImpl extends FragmentChatListBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recyclerLayout, 3);
        sViewsWithIds.put(R.id.imgBaground, 4);
        sViewsWithIds.put(R.id.fabPostMessage, 5);
        sViewsWithIds.put(R.id.fabUploadPhoto, 6);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public FragmentChatListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are needed: the root at 0, the views at 1 and 2, and the four id-mapped
        // views at 3 to 6. The count must cover the highest index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentChatListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.example.user.customwidgets.CustomButton) bindings[1]
            , (com.github.clans.fab.FloatingActionButton) bindings[5]
            , (com.github.clans.fab.FloatingActionButton) bindings[6]
            , (android.support.design.widget.FloatingActionButton) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.example.user.customwidgets.CustomRecyclerLayout) bindings[3]
            );
        this.btnCreateCase.setTag(null);
        this.floatingActionMenu.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0x4 set, so the first executeBindings applies both visibilities even if
        // neither setter has been called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns the flags rather than ORing them. 0x4 alone lies in both masks 0x5
                // and 0x6, so every view refreshes.
                mDirtyFlags = 0x4L;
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
        // Ids 54 and 37 are the ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, telling the caller the variable was not taken. A non-Boolean value fails
        // the cast with ClassCastException.
        if (54 == variableId) {
            setShowFloatingButton((Boolean) variable);
        }
        else if (37 == variableId) {
            setShowButton((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShowFloatingButton(@Nullable Boolean ShowFloatingButton) {
        this.mShowFloatingButton = ShowFloatingButton;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setShowButton(@Nullable Boolean ShowButton) {
        this.mShowButton = ShowButton;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0, so no field
        // change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags in one locked step. A setter running concurrently then
            // marks its bit for the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        java.lang.Boolean showFloatingButton = mShowFloatingButton;
        java.lang.Boolean showButton = mShowButton;
        boolean showFloatingButtonUnboxed = false;
        boolean showButtonUnboxed = false;

        // Mask 0x5 is the showFloatingButton bit plus the invalidateAll bit; 0x6 pairs showButton
        // with it. Example: after only setShowButton(true) the flags are 0x2. 0x2 & 0x5 is 0, so
        // floatingActionMenu is left alone, while 0x2 & 0x6 is 2, so btnCreateCase is updated. A
        // null Boolean unboxes to false.
        if ((dirtyFlags & 0x5L) != 0) {
            showFloatingButtonUnboxed = ViewDataBinding.safeUnbox(showFloatingButton);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            showButtonUnboxed = ViewDataBinding.safeUnbox(showButton);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            CustomBindingAdapter.setVisibility(this.btnCreateCase, showButtonUnboxed);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            CustomBindingAdapter.setVisibility(this.floatingActionMenu, showFloatingButtonUnboxed);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
