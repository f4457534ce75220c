/*
 * Fills the speaker-with-event row from a 64-bit dirty mask, so only the view groups whose bits
 * are set get recomputed. Setters and observable callbacks OR bits into mDirtyFlags under a lock
 * and then request a rebind. executeBindings later takes the mask, reads the SpeakerListItem once
 * and applies its name, image, empty-event state, upcoming event and expanded state. The included
 * row_event_list binding is invalidated, checked for pending work, given the lifecycle owner and
 * executed together with this row.
 */
package com.rallelin.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.rallelin.app.R;

public class RowSpeakerWithEventBindingImpl extends RowSpeakerWithEventBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five bound entries in all; setIncludes(0, ...) records that the root view at index 0
        // holds an include of row_event_list, whose binding lands at index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"row_event_list"},
            new int[] {4},
            new int[] {R.layout.row_event_list});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public RowSpeakerWithEventBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills the array as 0 root ConstraintLayout, 1 expand, 2
        // image, 3 text, 4 included binding, which matches the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowSpeakerWithEventBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[1]
            , (com.example.user.customwidgets.CircleImageView) bindings[2]
            , (com.example.user.customwidgets.CustomTextView) bindings[3]
            , (com.rallelin.app.databinding.RowEventListBinding) bindings[4]
            );
        this.expand.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        // Stores this binding on the root, so later bind calls on the same view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies inside each group mask (0x14, 0x15, 0x1c), so the next executeBindings
                // recomputes every view; assigning instead of OR-ing drops any bits already set.
                mDirtyFlags = 0x10L;
        }
        upcomingEvent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (upcomingEvent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Any id other than 63 returns false and changes nothing; a non-null value of the wrong type
     * for 63 throws ClassCastException.
     */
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
        // Moves the slot 2 listener to the new item, so its later property changes reach
        // onChangeSpeakerListItem.
        updateRegistration(2, SpeakerListItem);
        this.mSpeakerListItem = SpeakerListItem;
        synchronized(this) {
            // 0x4 lies inside every group mask, so a new item redraws the image, the text, the
            // event and the visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        upcomingEvent.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Returns true only when a dirty bit was set, which lets the base class schedule a rebind;
     * unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSpeakerListItemUpcomingEvent((com.rallelin.app.event.apimodels.resp.EventListItem) object, fieldId);
            case 1 :
                return onChangeUpcomingEvent((com.rallelin.app.databinding.RowEventListBinding) object, fieldId);
            case 2 :
                return onChangeSpeakerListItem((com.rallelin.app.speaker.apimodel.SpeakerListItem) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole object, marks bit 0x1; specific property ids are
     * ignored here.
     */
    private boolean onChangeSpeakerListItemUpcomingEvent(com.rallelin.app.event.apimodels.resp.EventListItem SpeakerListItemUpcomingEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpcomingEvent(com.rallelin.app.databinding.RowEventListBinding UpcomingEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 0 marks the whole item with 0x4, which covers all groups; field 133 marks only 0x8,
     * which only the visibility mask 0x1c covers; any other id returns false.
     */
    private boolean onChangeSpeakerListItem(com.rallelin.app.speaker.apimodel.SpeakerListItem SpeakerListItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // 133: property that drives the event row's visibility
        else if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means that changes arriving while views are
            // updated set fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rallelin.app.event.apimodels.resp.EventListItem speakerListItemUpcomingEvent = null;
        boolean speakerListItemUpcomingEventIsEmpty = false;
        com.rallelin.app.speaker.apimodel.SpeakerListItem speakerListItem = mSpeakerListItem;
        boolean speakerListItemExpanded = false;
        java.lang.String speakerListItemImage = null;
        java.lang.String speakerListItemDisplayName = null;
        int speakerListItemExpandedViewGONEVISIBLE = 0;
        java.lang.String speakerListItemName = null;

        // Example: a field-133 change yields only 0x8, which passes this gate and then only the
        // 0x1c block, so only the expanded state is read again.
        if ((dirtyFlags & 0x1dL) != 0) {

            if ((dirtyFlags & 0x14L) != 0) {
                if(speakerListItem != null) {
                    // read speakerListItem.name
                    speakerListItemName = speakerListItem.getName();
                    // read speakerListItem.displayName()
                    speakerListItemDisplayName = speakerListItem.displayName();
                    // read speakerListItem.eventEmpty
                    speakerListItemUpcomingEventIsEmpty = speakerListItem.isEventEmpty();
                    // read speakerListItem.image
                    speakerListItemImage = speakerListItem.getImage();
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                if (speakerListItem != null) {
                    // read speakerListItem.upcomingEvent
                    speakerListItemUpcomingEvent = speakerListItem.getUpcomingEvent();
                }
                // Runs even for a null item, pointing slot 0 at the current upcoming event so that
                // its changes come back as bit 0x1.
                updateRegistration(0, speakerListItemUpcomingEvent);
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (speakerListItem != null) {
                    // read speakerListItem.expanded
                    speakerListItemExpanded = speakerListItem.isExpanded();
                }
                if(speakerListItemExpanded) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
                // Example: expanded true gives VISIBLE; expanded false, or a null item, gives GONE
                // and takes the event row out of the layout.
                speakerListItemExpandedViewGONEVISIBLE = speakerListItemExpanded ? View.VISIBLE : View.GONE;
            }
        }


        if ((dirtyFlags & 0x14L) != 0) {
                    com.rallelin.app.util.CustomBindingAdapter.setVisibility(this.expand, speakerListItemUpcomingEventIsEmpty, false);
                    com.rallelin.app.util.CustomBindingAdapter.loadImage(this.image, speakerListItemImage, getDrawableFromResource(this.image, R.drawable.ag_placeholder), getDrawableFromResource(this.image, R.drawable.ag_placeholder), false, false);
                    // hideEmpty gets the raw name while the text itself is set from displayName();
                    // both adapters act on the same view.
                    com.rallelin.app.util.CustomBindingAdapter.hideEmpty(this.text, speakerListItemName);
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.text, speakerListItemDisplayName);
        }
        if ((dirtyFlags & 0x15L) != 0) {
                    this.upcomingEvent.setEventListItem(speakerListItemUpcomingEvent);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
                    this.upcomingEvent.getRoot().setVisibility(speakerListItemExpandedViewGONEVISIBLE);
        }
        // Runs on every pass, even when no group bit was set, so pending work in the event row is
        // flushed along with this row.
        executeBindingsOn(upcomingEvent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): speakerListItem.upcomingEvent
        flag 1 (0x2L): upcomingEvent
        flag 2 (0x4L): speakerListItem
        flag 3 (0x8L): speakerListItem field 133
        flag 4 (0x10L): null
        flag 5 (0x20L): !speakerListItem.expanded
        flag 6 (0x40L): speakerListItem.expanded
    flag mapping end*/
}
