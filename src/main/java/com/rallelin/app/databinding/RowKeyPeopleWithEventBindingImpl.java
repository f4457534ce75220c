/*
 * Binds a PersonMapModel to a row that shows an image, a text, an expand icon and an included
 * event row driven by a child RowEventListBinding. Setters and change callbacks set bits in
 * mDirtyFlags and schedule a rebind. executeBindings snapshots and clears those bits, rereads only
 * the values whose masks match, pushes them to the views and then runs the child's pending
 * bindings. The model, its KeyPersonListItem and that item's upcoming event each hold an
 * observable slot, re-registered on each read so listeners follow the current objects.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also reach the child.
 */
package com.rallelin.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.rallelin.app.R;

public class RowKeyPeopleWithEventBindingImpl extends RowKeyPeopleWithEventBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five binding slots; the include inside slot 0, the root, places the row_event_list
        // layout in slot 4, which the constructor casts to RowEventListBinding.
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

    public RowKeyPeopleWithEventBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowKeyPeopleWithEventBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots: 0 the item, 1 its upcoming event, 2 the model and 3 the child
        // binding, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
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

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The child is invalidated too, so a full refresh also redraws the included event row
        // instead of leaving its old content.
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
        // Pending work in the child counts as pending for this row, because the child is executed
        // from this binding's executeBindings.
        if (upcomingEvent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (163 == variableId) {
            setPersonMapModel((com.rallelin.app.keypersons.model.PersonMapModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonMapModel(@Nullable com.rallelin.app.keypersons.model.PersonMapModel PersonMapModel) {
        updateRegistration(2, PersonMapModel);
        this.mPersonMapModel = PersonMapModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included row on the same lifecycle owner as this row.
        upcomingEvent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangePersonMapModelKeyPersonListItem((com.rallelin.app.keypersons.api.KeyPersonListItem) object, fieldId);
            case 1 :
                return onChangePersonMapModelKeyPersonListItemUpcomingEvent((com.rallelin.app.event.apimodels.resp.EventListItem) object, fieldId);
            case 2 :
                return onChangePersonMapModel((com.rallelin.app.keypersons.model.PersonMapModel) object, fieldId);
            case 3 :
                return onChangeUpcomingEvent((com.rallelin.app.databinding.RowEventListBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePersonMapModelKeyPersonListItem(com.rallelin.app.keypersons.api.KeyPersonListItem KeyPersonListItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonMapModelKeyPersonListItemUpcomingEvent(com.rallelin.app.event.apimodels.resp.EventListItem KeyPersonListItemUpcomingEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePersonMapModel(com.rallelin.app.keypersons.model.PersonMapModel PersonMapModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpcomingEvent(com.rallelin.app.databinding.RowEventListBinding UpcomingEvent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 is in none of the masks in executeBindings; it only makes
                    // hasPendingBindings true, and the child itself is run through
                    // executeBindingsOn.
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
            // Read-and-clear under the lock, so a change arriving mid-pass sets a new bit for the
            // next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String personMapModelKeyPersonListItemName = null;
        com.rallelin.app.event.apimodels.resp.EventListItem PersonMapModelKeyPersonListItemUpcomingEvent = null;
        com.rallelin.app.keypersons.model.PersonMapModel PersonMapModel = mPersonMapModel;
        boolean personMapModelKeyPersonListItemIsEventEmpty = false;
        boolean personMapModelKeyPersonListItemExpanded = false;
        com.rallelin.app.keypersons.api.KeyPersonListItem PersonMapModelKeyPersonListItem = null;
        java.lang.String personMapModelKeyPersonListItemGetProfilePicture = null;
        int expandVANDPersonMapModelKeyPersonListItemExpandedViewVISIBLEViewGONE = 0;
        java.lang.String personMapModelKeyPersonListItemDisplayName = null;

        // Mask 0x37 is every bit except 0x8; any of them causes the item to be read again and slot
        // 0 to be re-registered, even when only one later block uses it.
        if ((dirtyFlags & 0x37L) != 0) {



                if (PersonMapModel != null) {
                    // read personMapModel.keyPersonListItem
                    PersonMapModelKeyPersonListItem = PersonMapModel.getKeyPersonListItem();
                }
                updateRegistration(0, PersonMapModelKeyPersonListItem);


                // Mask 0x25 (item, model, invalidate-all): name, picture and display text are only
                // read when the item or model itself changed; a null item leaves them null and
                // isEventEmpty false.
                if ((dirtyFlags & 0x25L) != 0) {
                    if (PersonMapModelKeyPersonListItem != null) {
                        // read personMapModel.keyPersonListItem.name
                        personMapModelKeyPersonListItemName = PersonMapModelKeyPersonListItem.getName();
                        // read personMapModel.keyPersonListItem.isEventEmpty()
                        personMapModelKeyPersonListItemIsEventEmpty = PersonMapModelKeyPersonListItem.isEventEmpty();
                        // read personMapModel.keyPersonListItem.displayName()
                        personMapModelKeyPersonListItemDisplayName = PersonMapModelKeyPersonListItem.displayName();
                        // read personMapModel.keyPersonListItem.profilePicture
                        personMapModelKeyPersonListItemGetProfilePicture = PersonMapModelKeyPersonListItem.getProfilePicture();
                    }
                }


                // Mask 0x27 adds the upcoming-event bit, so a change reported by the event object
                // rereads it and re-registers slot 1 without touching the text views.
                if ((dirtyFlags & 0x27L) != 0) {



                        if (PersonMapModelKeyPersonListItem != null) {
                            // read personMapModel.keyPersonListItem.upcomingEvent
                            PersonMapModelKeyPersonListItemUpcomingEvent = PersonMapModelKeyPersonListItem.getUpcomingEvent();
                        }
                    updateRegistration(1, PersonMapModelKeyPersonListItemUpcomingEvent);
                }
                // Mask 0x35 adds bit 0x10. For example, if only 0x10 is set, 0x37 and 0x35 match
                // but 0x25 and 0x27 do not, so only this visibility is recomputed and applied.
                if ((dirtyFlags & 0x35L) != 0) {



                        if (PersonMapModelKeyPersonListItem != null) {
                            // read personMapModel.keyPersonListItem.expanded
                            personMapModelKeyPersonListItemExpanded = PersonMapModelKeyPersonListItem.isExpanded();
                        }
                    if((dirtyFlags & 0x35L) != 0) {
                        if(personMapModelKeyPersonListItemExpanded) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read personMapModel.keyPersonListItem.expanded ? View.VISIBLE : View.GONE
                        expandVANDPersonMapModelKeyPersonListItemExpandedViewVISIBLEViewGONE = ((personMapModelKeyPersonListItemExpanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Each apply block uses the same mask as its read block, so the null and false defaults of
        // values that were not read are never written to the views.
        if ((dirtyFlags & 0x25L) != 0) {

            com.rallelin.app.util.CustomBindingAdapter.setVisibility(this.expand, personMapModelKeyPersonListItemIsEventEmpty, false);
            com.rallelin.app.util.CustomBindingAdapter.loadImage(this.image, personMapModelKeyPersonListItemGetProfilePicture, getDrawableFromResource(image, R.drawable.ag_placeholder), getDrawableFromResource(image, R.drawable.ag_placeholder), false, false);
            com.rallelin.app.util.CustomBindingAdapter.hideEmpty(this.text, personMapModelKeyPersonListItemName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text, personMapModelKeyPersonListItemDisplayName);
        }
        if ((dirtyFlags & 0x27L) != 0) {

                // The event is handed to the child binding, which fills its own views; a null
                // event is passed on unchanged.
                this.upcomingEvent.setEventListItem(PersonMapModelKeyPersonListItemUpcomingEvent);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            this.upcomingEvent.getRoot().setVisibility(expandVANDPersonMapModelKeyPersonListItemExpandedViewVISIBLEViewGONE);
        }
        // The child runs after its item and root visibility are set, so the row and its included
        // part update in the same pass.
        executeBindingsOn(upcomingEvent);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): personMapModel.keyPersonListItem
        flag 1 (0x2L): personMapModel.keyPersonListItem.upcomingEvent
        flag 2 (0x4L): personMapModel
        flag 3 (0x8L): upcomingEvent
        flag 4 (0x10L): personMapModel.keyPersonListItem.expanded
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): personMapModel.keyPersonListItem.expanded ? View.VISIBLE : View.GONE (not expanded)
        flag 7 (0x80L): personMapModel.keyPersonListItem.expanded ? View.VISIBLE : View.GONE (expanded)
    flag mapping end*/
}
