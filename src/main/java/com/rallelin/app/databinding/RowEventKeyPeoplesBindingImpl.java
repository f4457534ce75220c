/*
 * Keeps a key-people row in step with its item through a dirty mask. Setting the item, or a
 * whole-object change reported for it, raises bit 0x1. invalidateAll sets the mask to 0x2, and
 * each of these requests a rebind. executeBindings takes and clears the mask under the lock on
 * this, then writes the master item's name to title and the comma-separated names to names. A null
 * item or a null master item yields null text.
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
import com.rallelin.app.event.apimodels.resp.EventListKeyPeople;
import com.rallelin.app.sync.apimodels.MasterItem;

/**
 * Binds the views of row_event_key_peoples from its variable; see the flag mapping at the end.
 */
public class RowEventKeyPeoplesBindingImpl extends RowEventKeyPeoplesBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // With no includes and no id map, mapBindings finds the three views only by their binding
    // tags.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public RowEventKeyPeoplesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The 3 is the array size: slot 0 is the root layout, slot 1 is title and slot 2 is names.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private RowEventKeyPeoplesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // One local field is observed, the item under local id 0. The argument order maps slot 2 to
      // names and slot 1 to title.
      super(bindingComponent, root, 1
          , (CustomTextView) bindings[2]
          , (CustomTextView) bindings[1]
      );
      this.mboundView0 = (LinearLayout) bindings[0];
      // These views have been found, so their tags are cleared.
      this.mboundView0.setTag(null);
      this.title.setTag(null);
      this.names.setTag(null);
      setRootTag(root);
      // Marks everything dirty, so the first pass writes both views even if no item is ever set.
      // Both views then get null text.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing, which replaces the all-ones initial value of mDirtyFlags with
        // the single invalidate bit.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit means a set or invalidate has not yet been applied by executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 107: eventListKeyPeople variable id
    if (107 == variableId) {
      setEventListKeyPeople((EventListKeyPeople) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setEventListKeyPeople(@Nullable EventListKeyPeople EventListKeyPeople) {
    // Swaps the observed object from the previous item to this one under local id 0. Change
    // callbacks then arrive in onFieldChange.
    updateRegistration(0, EventListKeyPeople);
    this.mEventListKeyPeople = EventListKeyPeople;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Listeners on this binding hear of the new variable value through id 107.
    notifyPropertyChanged(107);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeEventListKeyPeople((EventListKeyPeople) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEventListKeyPeople(EventListKeyPeople EventListKeyPeople, int fieldId) {
    // fieldId 0 marks a change of the whole item, and only that re-dirties the row. A change
    // reported for a single property returns false and leaves the mask as it was.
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
    // The mask is copied and zeroed in one locked step. A set arriving while the views are being
    // written then raises a fresh bit and schedules another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    EventListKeyPeople eventListKeyPeople = mEventListKeyPeople;
    java.lang.String eventListKeyPeopleCommaSeparatedNames = null;
    // eventListKeyPeople.masterItem
    MasterItem eventListKeyPeopleMasterItem = null;
    // eventListKeyPeople.masterItem.name
    java.lang.String eventListKeyPeopleMasterItemName = null;

    // 0x3 tests both bits. On a new binding the constructor leaves 0x2, and a later set makes it
    // 0x2|0x1 = 0x3. Either value enters this branch.
    if ((dirtyFlags & 0x3L) != 0) {

        if (eventListKeyPeople != null) {
            // read getCommaSeparatedNames()
            eventListKeyPeopleCommaSeparatedNames = eventListKeyPeople.getCommaSeparatedNames();
            // read eventListKeyPeople.masterItem
            eventListKeyPeopleMasterItem = eventListKeyPeople.getMasterItem();
        }
        // The master item is checked separately because getMasterItem can return null even when
        // the item is present.
        if (eventListKeyPeopleMasterItem != null) {
            // read eventListKeyPeople.masterItem.name
            eventListKeyPeopleMasterItemName = eventListKeyPeopleMasterItem.getName();
        }
    }
    // A new item or a full invalidate refreshes every view of the row.
    if ((dirtyFlags & 0x3L) != 0) {

        // The texts were read in the first block, so both views are written from the same snapshot
        // of the item.
        TextViewBindingAdapter.setText(this.title, eventListKeyPeopleMasterItemName);
        TextViewBindingAdapter.setText(this.names, eventListKeyPeopleCommaSeparatedNames);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): eventListKeyPeople
      flag 1 (0x2L): null
    flag mapping end*/
}
