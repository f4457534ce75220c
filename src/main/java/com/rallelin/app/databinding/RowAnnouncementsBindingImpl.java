/*
 * Binds one announcement item to a card row showing a title, a short description and a date. The
 * setter stores the item, observes it, sets dirty bit 0x1 and requests a rebind. Later,
 * executeBindings takes and clears the dirty bits, reads name, short description, date and
 * background from the item, and writes them to the three text views. A whole-object change
 * reported by the observed item sets the same bit. invalidateAll sets bit 0x2 so that the first
 * pass writes every view. Every read or write of the dirty bits holds the instance lock.
 */
package com.rallelin.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class RowAnnouncementsBindingImpl extends RowAnnouncementsBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.example.user.customwidgets.CustomCardView mboundView0;

    public RowAnnouncementsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the layout under root and collects its 4 tagged views into an array
        // indexed by tag. The private constructor then casts that array into the view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowAnnouncementsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives one observable slot, slot 0, which
        // setAnnouncementsListItem registers the item in.
        super(bindingComponent, root, 1
            , (com.example.user.customwidgets.CustomTextView) bindings[1]
            , (com.example.user.customwidgets.CustomTextView) bindings[3]
            , (com.example.user.customwidgets.CustomTextView) bindings[2]
            );
        // The tags were only needed to locate the views during mapping, so they are cleared once
        // the views are captured.
        this.date.setTag(null);
        this.mboundView0 = (com.example.user.customwidgets.CustomCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.shortDesc.setTag(null);
        this.title.setTag(null);
        // Storing this binding on the root lets a later lookup on the same view return this
        // instance instead of building a new one.
        setRootTag(root);
        // This runs last, after every view field is assigned, so the first rebind can safely write
        // to all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the "null" bit in the flag mapping, and executeBindings tests mask 0x3.
                // This alone therefore forces a full write, even when no item was ever set; in
                // that case the views get null text and background.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 32 is the only id accepted here. Any other id returns false and changes nothing.
        if (32 == variableId) {
            setAnnouncementsListItem((com.rallelin.app.announcements.apimodel.AnnouncementsListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAnnouncementsListItem(@Nullable com.rallelin.app.announcements.apimodel.AnnouncementsListItem AnnouncementsListItem) {
        // The new item goes into observable slot 0, which replaces whatever was observed there
        // before.
        updateRegistration(0, AnnouncementsListItem);
        this.mAnnouncementsListItem = AnnouncementsListItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The same id 32 used by setVariable is announced to listeners of this binding.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAnnouncementsListItem((com.rallelin.app.announcements.apimodel.AnnouncementsListItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAnnouncementsListItem(com.rallelin.app.announcements.apimodel.AnnouncementsListItem AnnouncementsListItem, int fieldId) {
        // Only fieldId 0, a whole-object change, marks the row dirty. A change reported for a
        // specific property returns false and triggers no rebind.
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
            // The bits are copied and zeroed under the lock, so a change that arrives during the
            // pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String announcementsListItemName = null;
        java.lang.String announcementsListItemShortDesc = null;
        java.lang.String announcementsListItemDate = null;
        android.graphics.drawable.Drawable announcementsListItemBackground = null;
        com.rallelin.app.announcements.apimodel.AnnouncementsListItem AnnouncementsListItem = mAnnouncementsListItem;

        // Mask 0x3 covers both a new or changed item (0x1) and invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item every local stays null, so the views below are written with
                // null values.
                if (AnnouncementsListItem != null) {
                    // read AnnouncementsListItem.name
                    announcementsListItemName = AnnouncementsListItem.getName();
                    // read AnnouncementsListItem.short_desc
                    announcementsListItemShortDesc = AnnouncementsListItem.getShort_desc();
                    // read AnnouncementsListItem.date()
                    announcementsListItemDate = AnnouncementsListItem.date();
                    // read AnnouncementsListItem.background()
                    announcementsListItemBackground = AnnouncementsListItem.background();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.date, announcementsListItemDate);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.date, announcementsListItemBackground);
            // hideEmpty and setHtmlText get the same string, in this order. Both receive null when
            // no item is set.
            com.rallelin.app.util.CustomBindingAdapter.hideEmpty(this.shortDesc, announcementsListItemShortDesc);
            com.rallelin.app.util.CustomBindingAdapter.setHtmlText(this.shortDesc, announcementsListItemShortDesc);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, announcementsListItemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): announcementsListItem
        flag 1 (0x2L): null
    flag mapping end*/
}
