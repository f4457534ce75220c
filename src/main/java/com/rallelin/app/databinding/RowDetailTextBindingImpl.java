/*
 * Feeds one string through CustomBindingAdapter.setHtmlText into the longDesc view of a card row.
 * setText, or setVariable with id 19, stores the string, sets dirty bit 0x1 and requests a rebind.
 * executeBindings takes and clears the bits under the lock and applies the current string when bit
 * 0x1 or the full-refresh bit 0x2 is set. Nothing is observed, so the view changes only through
 * another setText call.
 */
package com.rallelin.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.example.user.customwidgets.CustomCardView;
import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.util.CustomBindingAdapter;

public class RowDetailTextBindingImpl extends RowDetailTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final CustomCardView cardView;

    public RowDetailTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the card root and 1 the longDesc view handed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, includes, viewsWithIds));
    }
    private RowDetailTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are reserved; setText registers no listener and onFieldChange below
        // always returns false.
        super(bindingComponent, root, 0
            , (CustomTextView) bindings[1]
            );
        this.longDesc.setTag(null);
        this.cardView = (CustomCardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 makes the first pass apply mText even if setText was never called, so a
                // null text is pushed on the first bind.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 19 maps to setText; other ids return false, and a non-String value fails the cast.
        if (19 == variableId) {
            setText((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setText(@Nullable String text) {
        this.mText = text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the text property changed, before the rebind runs.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing together under the lock means a setText that arrives during the
            // pass leaves a bit set for another pass.
            mDirtyFlags = 0;
        }
        // text
        String text = mText;

        // Example: after setText alone the flags are 0x1 and 0x1 & 0x3 is nonzero, so the string
        // is applied.
        if ((dirtyFlags & 0x3L) != 0) {

            CustomBindingAdapter.setHtmlText(this.longDesc, text);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): text
        flag 1 (0x2L): null
    flag mapping end*/
}
