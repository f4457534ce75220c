/*
 * Shows or hides the floating calendar button and the my-events button according to an
 * EventListModel, which is observed as a whole. setEventListModel registers the model in listener
 * slot 0, stores it and marks bit 0x1. Change notices then arrive in onFieldChange and set bit 0x1
 * or 0x2. executeBindings takes the bits under the lock, reads only the model properties those
 * bits require, and applies them through CustomBindingAdapter.setVisibility.
 */
package com.rallelin.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.FloatingActionButton;
import android.util.SparseIntArray;
import android.view.View;

import com.example.user.customwidgets.CustomButton;
import com.example.user.customwidgets.CustomRecyclerLayout;
import com.rallelin.app.R;
import com.rallelin.app.event.model.EventListModel;
import com.rallelin.app.util.CustomBindingAdapter;

/**
 * Binds the views of fragment_eventlist from its variable; see the flag mapping at the end.
 */
public class FragmentEventlistBindingImpl extends FragmentEventlistBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Only the recycler layout is found by id. myEvents (index 1) and floatingCalBtn (index 2) are
    // located by the binding tags that the constructor later clears.
    sViewsWithIds.put(R.id.recyclerLayout, 3);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentEventlistBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentEventlistBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // One local field: slot 0 holds the listener on the event list model.
      super(bindingComponent, root, 1
          , (FloatingActionButton) bindings[2]
          , (CustomButton) bindings[1]
          , (CustomRecyclerLayout) bindings[3]
      );
      this.mboundView0 = (ConstraintLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.myEvents.setTag(null);
      this.floatingCalBtn.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 falls inside both masks used in executeBindings, 0x7 and 0x5, so a full
        // invalidate refreshes both buttons.
        mDirtyFlags = 0x4L;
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
    // 113: eventListModel variable id
    if (113 == variableId) {
      setEventListModel((EventListModel) variable);
    }
    else {
      // Unknown variable ids leave the binding untouched and return false.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setEventListModel(@Nullable EventListModel EventListModel) {
    // Registering before storing moves the listener from the old model to the new one. A null
    // model just removes it.
    updateRegistration(0, EventListModel);
    this.mEventListModel = EventListModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(113);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeEventListModel((EventListModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEventListModel(EventListModel EventListModel, int fieldId) {
    // fieldId 0 is a whole-object notice and dirties both buttons through bit 0x1. Id 131 is the
    // property the flag mapping ties to showCalendar, and it sets only 0x2.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 131) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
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
      // The flags are copied and reset atomically, so a notice arriving mid-pass sets fresh bits
      // for the next rebind.
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // eventListModel
    EventListModel eventListModel = mEventListModel;
    // eventListModel.showMyEvents
    boolean eventListModelShowMyEvents = false;
    // eventListModel.showCalendar
    boolean eventListModelShowCalendar = false;

    if ((dirtyFlags & 0x7L) != 0) {


        // 0x5 leaves out bit 0x2. With dirty 0x2, 0x2 & 0x5 = 0, so showMyEvents is not re-read
        // and keeps its default of false, but the button is not touched either.
        if ((dirtyFlags & 0x5L) != 0) {

                if (eventListModel != null) {
                    // read eventListModel.showMyEvents
                    eventListModelShowMyEvents = eventListModel.isShowMyEvents();
                }
        }

            // This read has no inner mask because every bit in 0x7 can affect the calendar button,
            // including the lone 0x2 notice.
            if (eventListModel != null) {
                // read eventListModel.showCalendar
                eventListModelShowCalendar = eventListModel.isShowCalendar();
            }
    }
    // showCalendar has its own change notice (flag 1); showMyEvents changes come with notifyChange.
    if ((dirtyFlags & 0x7L) != 0) {

        // Example: a 131 notice yields dirty 0x2, which passes this 0x7 test but fails the 0x5
        // test below, so only the calendar button is updated.
        CustomBindingAdapter.setVisibility(this.floatingCalBtn, eventListModelShowCalendar, false);
    }
    if ((dirtyFlags & 0x5L) != 0) {

        CustomBindingAdapter.setVisibility(this.myEvents, eventListModelShowMyEvents, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): eventListModel
      flag 1 (0x2L): eventListModel.showCalendar
      flag 2 (0x4L): null
    flag mapping end*/
}
