/*
 * Binds the polls screen layout. It resolves the root LinearLayout, an included toolbar binding
 * and nine views found by id into one array, and passes them to the ActivityPollsBinding
 * constructor. From then on it only drives rebinding of the included toolbar. One long of dirty
 * bits, guarded by synchronizing on this binding, records pending work: 0x1 when the toolbar
 * object changes and 0x4 from invalidateAll. executeBindings snapshots and clears those bits, then
 * rebinds the toolbar; the quiz model is stored but not read here.
 */
package com.rallelin.app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.rallelin.app.R;
import com.rallelin.app.quizandpols.model.QuizActivityModel;

public class ActivityPollsBindingImpl extends ActivityPollsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, matching the count given to mapBindings: slot 0 is the root, slot 1 the
        // included toolbar, and slots 2 to 10 the views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The view in slot 0 holds one include of toolbar_layout, and that include's binding goes
        // into slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {com.rallelin.app.R.layout.toolbar_layout});
        // These views are found by id, and each is mapped to its slot in the bindings array; for
        // example the constructor casts slot 10 to the CustomButton it passes first.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtTimer, 2);
        sViewsWithIds.put(R.id.frame, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
        sViewsWithIds.put(R.id.imgBlock, 5);
        sViewsWithIds.put(R.id.qaBottom, 6);
        sViewsWithIds.put(R.id.timesUpLayout, 7);
        sViewsWithIds.put(R.id.txtFinishLabel, 8);
        sViewsWithIds.put(R.id.btnOk, 9);
        sViewsWithIds.put(R.id.btnNext, 10);
    }

    public ActivityPollsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPollsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; local field id 0 is the included toolbar,
        // as onFieldChange expects.
        super(bindingComponent, root, 1
            , (com.example.user.customwidgets.CustomButton) bindings[10]
            , (com.example.user.customwidgets.CustomTextView) bindings[9]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.rallelin.app.databinding.ToolbarLayoutBinding) bindings[1]
            , (com.example.user.customwidgets.CustomTextView) bindings[8]
            , (com.example.user.customwidgets.CustomTextView) bindings[2]
            , (com.example.user.customwidgets.viewpager.NonSwipeableViewPager) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Only the root view has its tag reset, and setRootTag then ties this binding to the root.
        this.viewPollaActivity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces, rather than ORs into, the all-ones starting value, so
                // a full rebind is pending. The toolbar is invalidated too because each pass
                // rebinds it.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar counts as pending here, so this returns true while
        // either binding still has dirty bits.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id of quizActivityModel
        if (39 == variableId) {
            // Passing id 39 with an object that is not a QuizActivityModel throws
            // ClassCastException at this cast; a null value is accepted.
            setQuizActivityModel((QuizActivityModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuizActivityModel(@Nullable QuizActivityModel QuizActivityModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested.
        this.mQuizActivityModel = QuizActivityModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner, so both bindings observe under one
        // owner.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only field handled; reports for any other id return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.rallelin.app.databinding.ToolbarLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.rallelin.app.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        // field id 0 means the whole object changed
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
            // Snapshot and clear under the lock, so a bit set by another thread after this point
            // triggers a fresh pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every pass rebinds the included toolbar, and executeBindingsOn runs that toolbar's own
        // pending bindings.
        executeBindingsOn(toolbar);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
