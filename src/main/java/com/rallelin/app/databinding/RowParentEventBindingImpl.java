/*
 * Keeps an event row's title, timing text and color tag in step with one EventListItem. Setting
 * the item, or a field-0 change on it, ORs bit 0x1 into mDirtyFlags and requests a rebind;
 * invalidateAll sets 0x2 instead. executeBindings takes and clears the bits under the lock. When
 * either bit is set, it reads the item's tag color, title and timings() and applies them, so
 * setter, notification and invalidation all reach the views through that one method.
 */
package com.rallelin.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class RowParentEventBindingImpl extends RowParentEventBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.example.user.customwidgets.CustomCardView cardView;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView timeView;

    public RowParentEventBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The four tagged views arrive as 0 card, 1 color tag, 2 title, 3 time, and the
        // constructor below depends on these positions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowParentEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only local field slot 0 is used, by setEventListItem.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            , (com.example.user.customwidgets.CustomTextView) bindings[2]
            );
        this.cardView = (com.example.user.customwidgets.CustomCardView) bindings[0];
        this.cardView.setTag(null);
        this.timeView = (com.example.user.customwidgets.CustomTextView) bindings[3];
        this.timeView.setTag(null);
        this.tagColor.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Forces the first bind; with no item set, the texts become null and both color helpers
        // receive a null string.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing; either bit passes the 0x3 test, so no work is skipped.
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
        // Any id other than the one this layout declares returns false without touching the item.
        if (147 == variableId) {
            setEventListItem((com.rallelin.app.event.apimodels.resp.EventListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEventListItem(@Nullable com.rallelin.app.event.apimodels.resp.EventListItem EventListItem) {
        // Registration comes first, so notifications reaching onFieldChange come from the new item
        // rather than the previous one.
        updateRegistration(0, EventListItem);
        this.mEventListItem = EventListItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEventListItem((com.rallelin.app.event.apimodels.resp.EventListItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEventListItem(com.rallelin.app.event.apimodels.resp.EventListItem EventListItem, int fieldId) {
        // Only field id 0 dirties the row; other ids return false and trigger nothing.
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
        // Reading and zeroing in one locked step keeps a notification that arrives during the
        // updates for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rallelin.app.event.apimodels.resp.EventListItem eventListItem = mEventListItem;
        java.lang.String eventListItemTagColor = null;
        java.lang.String eventListItemTitle = null;
        java.lang.String eventListItemTimings = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item, all three strings stay null.
                if (eventListItem != null) {
                    // read eventListItem.tagColor
                    eventListItemTagColor = eventListItem.getTagColor();
                    // read eventListItem.title
                    eventListItemTitle = eventListItem.getTitle();
                    // read eventListItem.timings()
                    eventListItemTimings = eventListItem.timings();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, eventListItemTimings);
            // The same tag color string feeds the visibility helper and then the background
            // converter, both applied to the same view.
            com.rallelin.app.util.CustomBindingAdapter.hideEmpty(this.tagColor, eventListItemTagColor);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tagColor, com.rallelin.app.util.CustomBindingAdapter.convertStringColorToDrawable(eventListItemTagColor));
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, eventListItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
