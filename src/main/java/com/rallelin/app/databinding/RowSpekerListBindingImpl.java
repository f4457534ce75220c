/*
 * Shows one speaker row by copying the item's image, name and display name into two views whenever
 * a two-bit dirty mask is non-zero. setSpeakerListItem and the item's observable callback both set
 * bit 0x1, invalidateAll sets 0x2, and executeBindings consumes the mask. There is a single
 * observable slot, and it follows the current item.
 */
package com.rallelin.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.rallelin.app.R;

public class RowSpekerListBindingImpl extends RowSpekerListBinding {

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
    private final android.support.constraint.ConstraintLayout mboundView0;

    public RowSpekerListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three entries: 0 root ConstraintLayout, 1 image, 2 text, which matches
        // the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowSpekerListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observable slots; slot 0 follows the bound item.
        super(bindingComponent, root, 1
            , (com.example.user.customwidgets.CircleImageView) bindings[1]
            , (com.example.user.customwidgets.CustomTextView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask in executeBindings, so the first pass, or any
                // later invalidation, always rewrites both views.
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
        // 63: speakerListItem variable id
        if (63 == variableId) {
            setSpeakerListItem((com.rallelin.app.speaker.apimodel.SpeakerListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSpeakerListItem(@Nullable com.rallelin.app.speaker.apimodel.SpeakerListItem SpeakerListItem) {
        // Moves the slot 0 listener to the new item, so a whole-object change on it comes back
        // through onChangeSpeakerListItem.
        updateRegistration(0, SpeakerListItem);
        this.mSpeakerListItem = SpeakerListItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSpeakerListItem((com.rallelin.app.speaker.apimodel.SpeakerListItem) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, meaning the whole object changed, marks the row dirty; any specific property
     * id returns false and changes nothing.
     */
    private boolean onChangeSpeakerListItem(com.rallelin.app.speaker.apimodel.SpeakerListItem SpeakerListItem, int fieldId) {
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
            // Taking and clearing the mask under the lock keeps changes that arrive during the
            // update for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rallelin.app.speaker.apimodel.SpeakerListItem speakerListItem = mSpeakerListItem;
        java.lang.String speakerListItemImage = null;
        java.lang.String speakerListItemDisplayName = null;
        java.lang.String speakerListItemName = null;

        // Both bits share one group: for example, a new item (0x1) or an invalidation (0x2) both
        // give a non-zero result with 0x3.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, all three strings stay null, and those nulls are still passed
                // to the adapters below.
                if(speakerListItem != null) {
                    // read speakerListItem.name
                    speakerListItemName = speakerListItem.getName();
                    // read speakerListItem.displayName()
                    speakerListItemDisplayName = speakerListItem.displayName();
                    // read speakerListItem.image
                    speakerListItemImage = speakerListItem.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                    // The same placeholder drawable is passed for both drawable arguments of
                    // loadImage.
                    com.rallelin.app.util.CustomBindingAdapter.loadImage(this.image, speakerListItemImage, getDrawableFromResource(this.image, R.drawable.ag_placeholder), getDrawableFromResource(this.image, R.drawable.ag_placeholder), false, false);
                    com.rallelin.app.util.CustomBindingAdapter.hideEmpty(this.text, speakerListItemName);
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.text, speakerListItemDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): speakerListItem
        flag 1 (0x2L): null
    flag mapping end*/
}
