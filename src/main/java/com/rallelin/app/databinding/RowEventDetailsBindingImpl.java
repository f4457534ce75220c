/*
 * Fills one event row from an EventListItem, writing its title, timings(), event status and
 * address into four text views. setEventListItem, or setVariable with id 147, stores the item,
 * observes it as local field 0 and sets dirty bit 0x1. invalidateAll sets bit 0x2, and a
 * whole-object change on the item sets 0x1. Each of these requests a rebind. executeBindings then
 * refreshes all four views whenever either bit is set.
 */
package com.rallelin.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.event.apimodels.resp.EventListItem;

/**
 * Binds the views of row_event_details from its variable; see the flag mapping at the end.
 */
public class RowEventDetailsBindingImpl extends RowEventDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views are found by their binding tags rather than by ids.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public RowEventDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Five slots: the root LinearLayout plus the four text views.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private RowEventDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots are 1 title, 2 timings, 3 status and 4 address. The superclass takes them as
      // address, status, timings, title, hence the order 4, 3, 2, 1.
      super(bindingComponent, root, 1
          , (CustomTextView) bindings[4]
          , (CustomTextView) bindings[3]
          , (CustomTextView) bindings[2]
          , (CustomTextView) bindings[1]
      );
      this.mboundView0 = (LinearLayout) bindings[0];
      this.mboundView0.setTag(null);
      // Clears the lookup tags, now that each view is held in a field.
      this.title.setTag(null);
      this.timings.setTag(null);
      this.status.setTag(null);
      this.address.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than ORed, since 0x2 already forces all four views to refresh.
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
    // 147: eventListItem variable id
    if (147 == variableId) {
      // The cast is unchecked, so a value of another type for id 147 throws ClassCastException.
      setEventListItem((EventListItem) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setEventListItem(@Nullable EventListItem EventListItem) {
    // Swaps the object observed at local field 0 for the new item.
    updateRegistration(0, EventListItem);
    this.mEventListItem = EventListItem;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Notifies this binding's observers of property 147, then schedules executeBindings.
    notifyPropertyChanged(147);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeEventListItem((EventListItem) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEventListItem(EventListItem EventListItem, int fieldId) {
    // Only the all-properties notification (fieldId 0) marks the row dirty; other field ids return
    // false.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    EventListItem eventListItem = mEventListItem;
    java.lang.String eventListItemTitle = null;
    java.lang.String eventListItemTimings = null;
    java.lang.String eventListItemEventStatus = null;
    java.lang.String eventListItemEventAddress = null;

    // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 = 0x2 is nonzero, so the getters run if an
    // item is set; otherwise all four strings stay null.
    if ((dirtyFlags & 0x3L) != 0) {

        if (eventListItem != null) {
            // read getTitle()
            eventListItemTitle = eventListItem.getTitle();
            // read timings()
            eventListItemTimings = eventListItem.timings();
            // read getEvent_status()
            eventListItemEventStatus = eventListItem.getEvent_status();
            // read getEventAddress()
            eventListItemEventAddress = eventListItem.getEventAddress();
        }
    }
    // A new item or a full invalidate refreshes every view of the row.
    if ((dirtyFlags & 0x3L) != 0) {

        // Null strings are passed through, as happens with a null item.
        TextViewBindingAdapter.setText(this.title, eventListItemTitle);
        TextViewBindingAdapter.setText(this.timings, eventListItemTimings);
        TextViewBindingAdapter.setText(this.status, eventListItemEventStatus);
        TextViewBindingAdapter.setText(this.address, eventListItemEventAddress);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): eventListItem
      flag 1 (0x2L): null
    flag mapping end*/
}
