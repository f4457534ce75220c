/*
 * Holds the views of a layout whose root ConstraintLayout contains one CustomTextView, and keeps
 * that text view in step with a nullable String message. The public constructor maps the view tree
 * into a two-slot array and keeps both views. It then calls invalidateAll so the first binding
 * pass writes whatever message is current. setMessage, reached directly or through setVariable,
 * records a change bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears all bits under the object lock and writes the text only when the message bit or the
 * full-invalidation bit was set.
 */
package com.rallelin.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentUnauthBindingImpl extends FragmentUnauthBinding  {

    /**
     * Null because this layout has no included layouts; with no id-only views either, both bound
     * views are located by mapBindings through their binding tags.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView1;

    public FragmentUnauthBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the slot count for mapBindings: slot 0 receives the root ConstraintLayout and
        // slot 1 the CustomTextView, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentUnauthBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // mapBindings has already used this tag to find the view, so it is cleared; the same is
        // done for the text view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.user.customwidgets.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view, so a later bind or lookup on that same view
        // returns this instance instead of mapping it again.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single invalidation bit and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x2 alone already passes the 0x3 test in
                // executeBindings, so a pending message bit adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any setter or invalidateAll until executeBindings copies the flags and
            // resets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 155 is known to this layout; the value is cast to String, so a
        // non-String object passed under that id throws ClassCastException.
        if (155 == variableId) {
            setMessage((String) variable);
        }
        else {
            // Any other id returns false, letting the caller tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMessage(@Nullable String Message) {
        // The field is written before the flag is raised, so the pass that the flag triggers reads
        // the new value.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 155 that setVariable routes here, so observers of this binding hear
        // about the message change.
        notifyPropertyChanged(155);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are tracked (local field count 0), so every callback reports no
        // change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs after this point sets a
            // fresh bit and triggers another pass, instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String message = mMessage;
        // Mask 0x3 covers message (0x1) and invalidate (0x2). After only setMessage, dirtyFlags is
        // 0x1 and 0x1 & 0x3 = 1, so the text is written; after invalidateAll, 0x2 & 0x3 = 2 also
        // writes it. A null message is passed to setText as is.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, message);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
