/*
 * Binds one EventListItem onto the row_event_list views and keeps them in step with changes to
 * that item. setEventListItem and invalidateAll set bits in mDirtyFlags and request a rebind, and
 * property changes on the observed item arrive in onFieldChange, each setting one bit.
 * executeBindings snapshots and clears the flags, reads the item once, and refreshes only the view
 * groups whose mask overlaps the snapshot. The views come from one mapBindings array built in the
 * public constructor, and every access to mDirtyFlags takes the instance lock.
 */
package com.rallelin.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.rallelin.app.R;
import com.rallelin.app.event.apimodels.resp.EventListItem;

public class RowEventListBindingImpl extends RowEventListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views with an id but no bound expression get fixed slots 13 to 15 of the bindings array;
        // slots 0 to 12 hold the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgLocation, 13);
        sViewsWithIds.put(R.id.details, 14);
        sViewsWithIds.put(R.id.startTimeContainer, 15);
    }

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    /**
     * mapBindings fills a 16-slot array: slot 0 is the root ConstraintLayout, 1 to 12 the bound
     * views, 13 to 15 the id-only views.
     */
    public RowEventListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private RowEventListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observable slot, index 0, used for the EventListItem. The casts must
        // follow the base constructor's parameter order, e.g. slot 4 is address and slot 1 is
        // viewSpacer.
        super(bindingComponent, root, 1
                , (com.example.user.customwidgets.CustomTextView) bindings[4]
                , (android.support.v7.widget.RecyclerView) bindings[14]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.ImageView) bindings[11]
                , (android.view.View) bindings[12]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.LinearLayout) bindings[15]
                , (com.example.user.customwidgets.CustomTextView) bindings[5]
                , (com.example.user.customwidgets.CustomTextView) bindings[6]
                , (com.example.user.customwidgets.CustomTextView) bindings[9]
                , (android.view.View) bindings[2]
                , (com.example.user.customwidgets.CustomTextView) bindings[7]
                , (com.example.user.customwidgets.CustomTextView) bindings[8]
                , (com.example.user.customwidgets.CustomTextView) bindings[3]
                , (android.view.View) bindings[1]
        );
        // Tags are cleared on the tagged views after mapBindings has read them; imgLocation,
        // details and startTimeContainer were found by id and keep theirs.
        this.address.setTag(null);
        this.imgVenueAttendance.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.parentDisable.setTag(null);
        this.selectionImage.setTag(null);
        this.startTimeLbl.setTag(null);
        this.startTimeVal.setTag(null);
        this.status.setTag(null);
        this.tagColor.setTag(null);
        this.timingLabel.setTag(null);
        this.timings.setTag(null);
        this.title.setTag(null);
        this.viewSpacer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 appears in every mask tested in executeBindings (0x1f, 0x11, 0x19, 0x13, 0x15),
            // so all groups are recomputed. Assigning rather than OR-ing also replaces the
            // all-ones field initializer, which runs before the constructor body.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, the full-refresh bit included, means the views lag behind the current
            // item.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 147 is the id this binding also reports through notifyPropertyChanged; other ids return
        // false so the caller knows nothing was applied, and a value of the wrong type fails the
        // cast with ClassCastException.
        if (147 == variableId) {
            setEventListItem((com.rallelin.app.event.apimodels.resp.EventListItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEventListItem(@Nullable com.rallelin.app.event.apimodels.resp.EventListItem EventListItem) {
        // Moves the slot-0 listener onto the new item, so its later property changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, EventListItem);
        this.mEventListItem = EventListItem;
        synchronized (this) {
            // Bit 0x1 is part of every group mask, so a new item refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true asks for a rebind; any other slot id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeEventListItem((EventListItem) object, fieldId);
        }
        return false;
    }

    private boolean onChangeEventListItem(EventListItem EventListItem, int fieldId) {
        // fieldId 0 means the whole object changed and marks 0x1, hence every group. Each other id
        // sets one bit that only one mask adds to 0x11: 141 sets 0x2 (mask 0x13, hasChilds), 138
        // sets 0x4 (0x15, attending), 81 sets 0x8 (0x19, venue attendance).
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 141) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 138) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 81) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other property changes are ignored and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock keeps bits set by a concurrent change during this
        // pass for the next one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String eventListItemEndTimeFormated = null;
        // When the item is null every value below keeps its default, e.g. showAttendOption and
        // showTagColor become true and the tag strip width is 6.
        com.rallelin.app.event.apimodels.resp.EventListItem eventListItem = mEventListItem;
        java.lang.String eventListItemTagColor = null;
        boolean timingslblVisibility = false;
        java.lang.String eventListItemTitle = null;
        java.lang.String eventListItemEventAddress = null;
        java.lang.String eventListItemStartTimeFormated = null;
        boolean eventListItemIsHideAttendOption = false;
        boolean showAttendOption = false;
        java.lang.String eventListItemStringwithcolonAppModuleResourcesGetStringStarttime = null;
        android.graphics.drawable.Drawable eventListItemIsVanueAttendenceAgEventAttendedAgEventAttendAttendGetDrawableFromResourceImgVenueAttendanceImgVenueAttendanceImgVenueAttendanceImgVenueAttendance = null;
        boolean eventListItemParentView = false;
        int eventListItemIsParentViewInt6Int10 = 0;
        int eventListItemStatusColor = 0;
        android.graphics.drawable.Drawable eventListItemIsAttendingAgEventAttendGetDrawableFromResourceSelectionImageSelectionImageGetDrawableFromResourceSelectionImageAgEventNotAttend = null;
        java.lang.String eventListItemTimings = null;
        boolean eventListItemHideTagColor = false;
        boolean showTagColor = false;
        boolean eventListItemVanueAttendOption = false;
        boolean eventListItemVanueAttendence = false;
        boolean eventListItemHasChilds = false;
        boolean eventListItemAttending = false;
        boolean disableParent = false;
        boolean eventListItemHasChildsBParentDisableVisible = false;
        boolean eventListItemHasChildsBInverseMboundView0VisibleVisible = false;
        java.lang.String eventListItemEventStatus = null;
        int eventListItemIsHasChildsInvMboundView0ResourcesGetColorBlack000000OpacityWhite = 0;

        // 0x1f spans the five bits the setters and callbacks use; the checks below narrow it to
        // each group.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Refreshed only when bit 0x1 or 0x10 is set: a new item, a whole-object change or
            // invalidateAll; no single-property notification reaches these views.
            if ((dirtyFlags & 0x11L) != 0) {

                    if (eventListItem != null) {
                        // read eventListItem.tagColor
                        eventListItemTagColor = eventListItem.getTagColor();
                        // read eventListItem.hideAttendOption
                        eventListItemIsHideAttendOption = eventListItem.isHideAttendOption();
                        // read eventListItem.parentView
                        eventListItemParentView = eventListItem.parentView();
                        // read eventListItem.event_status
                        eventListItemEventStatus = eventListItem.getEvent_status();
                        // read eventListItem.startTimeAsc
                        eventListItemStartTimeFormated = eventListItem.start_timeAsc();
                        // read eventListItem.stringwithcolon(timingLabel.getResources().getString(R.string.endtime))
                        eventListItemEndTimeFormated = eventListItem.stringwithcolon(timingLabel.getResources().getString(R.string.endtime));
                        // read eventListItem.timingslblVisibility
                        timingslblVisibility = eventListItem.timingslblVisibility();
                        // read eventListItem.title
                        eventListItemTitle = eventListItem.getTitle();
                        // read eventListItem.eventAddress
                        eventListItemEventAddress = eventListItem.getEventAddress();
                        // read eventListItem.statusColor
                        eventListItemStatusColor = eventListItem.getStatusColor();
                        // read eventListItem.hideTagColor
                        eventListItemHideTagColor = eventListItem.isHideTagColor();
                        // read eventListItem.stringwithcolon(startTimeLbl.getResources().getString(R.string.starttime))
                        eventListItemStringwithcolonAppModuleResourcesGetStringStarttime = eventListItem.stringwithcolon(startTimeLbl.getResources().getString(R.string.starttime));
                        // read eventListItem.timings
                        eventListItemTimings = eventListItem.timings();
                        // read eventListItem.vanueAttendOption
                        eventListItemVanueAttendOption = eventListItem.isVanueAttendOption();
                    }
                    if (eventListItemParentView) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }

                    // read !eventListItem.isHideAttendOption()
                    showAttendOption = !eventListItemIsHideAttendOption;
                    // read eventListItem.parentView() ? 10 : 6
                    eventListItemIsParentViewInt6Int10 = ((eventListItemParentView) ? (10) : (6));

                    // read !eventListItem.isHideTagColor()
                    showTagColor = !eventListItemHideTagColor;
            }

            // Also recomputed for property id 81, which picks the venue icon.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (eventListItem != null) {
                        // read eventListItem.vanueAttendence
                        eventListItemVanueAttendence = eventListItem.isVanueAttendence();
                    }
                    if(eventListItemVanueAttendence) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }

                    // read eventListItem.isVanueAttendence() ? R.drawable.ag_event_attend : R.drawable.ag_event_attended
                    eventListItemIsVanueAttendenceAgEventAttendedAgEventAttendAttendGetDrawableFromResourceImgVenueAttendanceImgVenueAttendanceImgVenueAttendanceImgVenueAttendance = getDrawableFromResource(imgVenueAttendance, eventListItemVanueAttendence ? R.drawable.ag_event_attend : R.drawable.ag_event_attended);
            }
            // Also recomputed for property id 141. With the ac_disable_parent_event resource true
            // and hasChilds true, the row gets the dimmed background and a visible parentDisable
            // overlay; with hasChilds false it gets white, no overlay and a visible status.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (eventListItem != null) {
                        // read eventListItem.hasChilds
                        eventListItemHasChilds = eventListItem.isHasChilds();
                    }
                    // read parentDisable.getResources().getBoolean(R.bool.ac_disable_parent_event) && eventListItem.hasChilds
                    eventListItemHasChildsBParentDisableVisible = (parentDisable.getResources().getBoolean(R.bool.ac_disable_parent_event)) & eventListItemHasChilds;
                    // read mboundView0.getResources().getBoolean(R.bool.ac_disable_parent_event) && eventListItem.hasChilds
                    disableParent = (mboundView0.getResources().getBoolean(R.bool.ac_disable_parent_event)) & eventListItemHasChilds;
                    // read !eventListItem.hasChilds
                    eventListItemHasChildsBInverseMboundView0VisibleVisible = !eventListItemHasChilds;
                    if(disableParent) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }

                    // a disabled parent row gets the dimmed background, any other row white
                    eventListItemIsHasChildsInvMboundView0ResourcesGetColorBlack000000OpacityWhite = getColorFromResource(mboundView0, disableParent ? R.color.black_000000_opacity_1 : R.color.white);
            }
            // Also recomputed for property id 138; attending picks the attend drawable, otherwise
            // the not-attend one.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (eventListItem != null) {
                        // read eventListItem.attending
                        eventListItemAttending = eventListItem.isAttending();
                    }
                    if(eventListItemAttending) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }

                    // read eventListItem.isAttending() ? R.drawable.ag_event_attend : R.drawable.ag_event_not_attend
                    eventListItemIsAttendingAgEventAttendGetDrawableFromResourceSelectionImageSelectionImageGetDrawableFromResourceSelectionImageAgEventNotAttend = getDrawableFromResource(selectionImage, eventListItemAttending ? R.drawable.ag_event_attend : R.drawable.ag_event_not_attend);
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.address, eventListItemEventAddress);
            com.rallelin.app.util.CustomBindingAdapter.setVisibility(this.imgVenueAttendance, eventListItemVanueAttendOption, false);
            com.rallelin.app.util.CustomBindingAdapter.setVisibility(this.selectionImage, showAttendOption, false);
            // Label and value both receive the formatted start time here, so one string drives
            // hideEmpty for both.
            com.rallelin.app.util.CustomBindingAdapter.hideEmpty(this.startTimeLbl, eventListItemStartTimeFormated);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeLbl, eventListItemStringwithcolonAppModuleResourcesGetStringStarttime);
            com.rallelin.app.util.CustomBindingAdapter.hideEmpty(this.startTimeVal, eventListItemStartTimeFormated);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeVal, eventListItemStartTimeFormated);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.status, eventListItemEventStatus);
            // With no item the color is 0, which as an ARGB int is fully transparent.
            this.status.setTextColor(eventListItemStatusColor);
            // 10 for parent rows and 6 for others, the same flag that shows viewSpacer below.
            com.rallelin.app.util.CustomBindingAdapter.layoutWidth(this.tagColor, eventListItemIsParentViewInt6Int10);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tagColor, com.rallelin.app.util.CustomBindingAdapter.convertStringColorToDrawable(eventListItemTagColor));
            com.rallelin.app.util.CustomBindingAdapter.setVisibility(this.tagColor, showTagColor, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timingLabel, eventListItemEndTimeFormated);
            com.rallelin.app.util.CustomBindingAdapter.setVisibility(this.timingLabel, timingslblVisibility, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timings, eventListItemTimings);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, eventListItemTitle);
            com.rallelin.app.util.CustomBindingAdapter.setVisibility(this.viewSpacer, eventListItemParentView, false);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgVenueAttendance, eventListItemIsVanueAttendenceAgEventAttendedAgEventAttendAttendGetDrawableFromResourceImgVenueAttendanceImgVenueAttendanceImgVenueAttendanceImgVenueAttendance);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // Background, overlay and status visibility all belong to the 0x13 group, so a 141
            // change updates exactly these three.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, com.rallelin.app.util.CustomBindingAdapter.convertColorToDrawable(eventListItemIsHasChildsInvMboundView0ResourcesGetColorBlack000000OpacityWhite));
            com.rallelin.app.util.CustomBindingAdapter.setVisibility(this.parentDisable, eventListItemHasChildsBParentDisableVisible, false);
            com.rallelin.app.util.CustomBindingAdapter.setVisibility(this.status, eventListItemHasChildsBInverseMboundView0VisibleVisible, false);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // A 138 change redraws only the selection image.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.selectionImage, eventListItemIsAttendingAgEventAttendGetDrawableFromResourceSelectionImageSelectionImageGetDrawableFromResourceSelectionImageAgEventNotAttend);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
