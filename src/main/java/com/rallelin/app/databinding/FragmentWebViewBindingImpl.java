/*
 * Concrete binding for fragment_web_view. It maps the root ConstraintLayout and four id-addressed
 * views into a five-slot array and passes the four views to the superclass fields. setVariable
 * accepts only id 18 and routes it to setModel as a String, and setModel stores the value in
 * mModel. mDirtyFlags names bit 0x1 for the model and bit 0x2 for full invalidation.
 * executeBindings only takes and clears these bits and does not write to any view.
 */
package com.rallelin.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentWebViewBindingImpl extends FragmentWebViewBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id gets its own slot, 1 to 4, with slot 0 kept for the root; the constructor reads
        // the views back from these indices.
        sViewsWithIds.put(com.rallelin.app.R.id.progressBar, 1);
        sViewsWithIds.put(com.rallelin.app.R.id.swipeRefresh, 2);
        sViewsWithIds.put(com.rallelin.app.R.id.webView, 3);
        sViewsWithIds.put(com.rallelin.app.R.id.errorMsg, 4);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public FragmentWebViewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root plus the four ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentWebViewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the superclass parameters: bindings[4] becomes errorMsg, [1]
        // progressBar, [2] swipeRefresh and [3] webView.
        super(bindingComponent, root, 0
            , (com.example.user.customwidgets.CustomTextView) bindings[4]
            , (android.widget.ProgressBar) bindings[1]
            , (android.support.v4.widget.SwipeRefreshLayout) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // The root's tag is no longer needed once the view is held in a field.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit from the flag mapping below.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 18 is accepted; a non-String value under that id fails with ClassCastException
        // in the cast.
        if (18 == variableId) {
            setModel((String) variable);
        }
        else {
            // Other ids return false, letting the caller tell that this layout lacks that
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable String Model) {
        this.mModel = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed objects (local field count 0), so change callbacks always return false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and resetting under the lock keeps hasPendingBindings consistent with setters
            // on other threads.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
