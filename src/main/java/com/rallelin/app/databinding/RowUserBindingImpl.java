/*
 * Binds one SpeakerListItem to a speaker row. The constructor finds the row's views through
 * mapBindings, clears their tags and schedules a first bind. setSpeakerListItem, called directly
 * or through setVariable(63, ...), stores the item, sets dirty bit 0x1 and requests a rebind. A
 * whole-object change reported by the item sets the same bit through onFieldChange.
 * executeBindings then takes and clears the bits and pushes the item's image, name and
 * displayName() into the image and text views, and every later read or write of mDirtyFlags
 * happens under the instance lock.
 */
package com.rallelin.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.rallelin.app.R;

public class RowUserBindingImpl extends RowUserBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views with an id but no binding expression; R.id.expand goes into slot 3 of the bindings
     * array and is handed to the superclass as its ImageView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.expand, 3);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public RowUserBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 4 slots from the inflated tree: slot 0 is the root
        // ConstraintLayout, slots 1 and 2 the tagged views, slot 3 the expand view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowUserBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 holds the speaker item registered
        // in setSpeakerListItem.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.example.user.customwidgets.CircleImageView) bindings[1]
            , (com.example.user.customwidgets.CustomTextView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules a bind before any item is set, so the views start with null values applied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 1 alone; executeBindings tests mask
                // 0x3, so this bit refreshes every view just as the item bit does.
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
        // 63 is the binding id of speakerListItem
        if (63 == variableId) {
            setSpeakerListItem((com.rallelin.app.speaker.apimodel.SpeakerListItem) variable);
        }
        else {
            // Ids other than 63 are reported as not set, so the caller can tell the variable was
            // not taken.
            variableSet = false;
        }
            return variableSet;
    }

    public void setSpeakerListItem(@Nullable com.rallelin.app.speaker.apimodel.SpeakerListItem SpeakerListItem) {
        // Moves the change listener in local slot 0 from the previous item to this one, so only
        // the current item's notifications reach onFieldChange.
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
    private boolean onChangeSpeakerListItem(com.rallelin.app.speaker.apimodel.SpeakerListItem SpeakerListItem, int fieldId) {
        // Field id 0 is the id used when the whole observable reports a change; single-property
        // ids return false and set no bit.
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
        // Snapshot and clear under the lock: a change arriving while views are being set raises
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String speakerListItemName = null;
        java.lang.String speakerListItemDisplayName = null;
        com.rallelin.app.speaker.apimodel.SpeakerListItem speakerListItem = mSpeakerListItem;
        java.lang.String speakerListItemImage = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all three strings stay null and are still pushed to the views,
                // overwriting whatever the row showed before.
                if (speakerListItem != null) {
                    // read speakerListItem.name
                    speakerListItemName = speakerListItem.getName();
                    // read speakerListItem.displayName()
                    speakerListItemDisplayName = speakerListItem.displayName();
                    // read speakerListItem.image
                    speakerListItemImage = speakerListItem.getImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The ag_placeholder drawable, resolved from the image view's resources, is passed for
            // both drawable arguments.
            com.rallelin.app.util.CustomBindingAdapter.loadImage(this.image, speakerListItemImage, getDrawableFromResource(image, R.drawable.ag_placeholder), getDrawableFromResource(image, R.drawable.ag_placeholder), false, false);
            // hideEmpty receives name, while setText below receives displayName(), so the two
            // calls see different strings.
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
