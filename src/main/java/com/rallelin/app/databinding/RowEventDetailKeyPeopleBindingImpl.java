/*
 * Fills one key-people row from a PeoplesItem: the image view gets the item's image through
 * CustomBindingAdapter.loadImage with a user placeholder, and the text view gets its name.
 * setPeoplesItem, or setVariable with id 143, stores the item, registers it as observable field 0
 * and sets dirty bit 0x1. invalidateAll sets bit 0x2. Either bit makes executeBindings, which runs
 * after requestRebind, read both getters and update both views. A whole-object change notification
 * from the item sets bit 0x1 again.
 */
package com.rallelin.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.example.user.customwidgets.CircleImageView;
import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.R;
import com.rallelin.app.event.apimodels.resp.PeoplesItem;
import com.rallelin.app.util.CustomBindingAdapter;

/**
 * Binds the views of row_event_detail_key_people from its variable; see the flag mapping at the end.
 */
public class RowEventDetailKeyPeopleBindingImpl extends RowEventDetailKeyPeopleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // No id map: both views are found through their binding tags and take slots 1 and 2 after the
    // root.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public RowEventDetailKeyPeopleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private RowEventDetailKeyPeopleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // One local field, slot 0, holds the observed PeoplesItem.
      super(bindingComponent, root, 1
          , (CircleImageView) bindings[1]
          , (CustomTextView) bindings[2]
      );
      this.mboundView0 = (ConstraintLayout) bindings[0];
      this.mboundView0.setTag(null);
      // Clears the lookup tags on the views, now that each is held in a field.
      this.image.setTag(null);
      this.text.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigned rather than ORed; bit 0x2 alone already triggers a full refresh in
        // executeBindings.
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
    // 143: peoplesItem variable id
    if (143 == variableId) {
      // The cast is unchecked, so a value of another type for id 143 throws ClassCastException.
      setPeoplesItem((PeoplesItem) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setPeoplesItem(@Nullable PeoplesItem PeoplesItem) {
    // Registers the new item at local field 0 in place of any earlier one, so change notifications
    // from it reach onFieldChange.
    updateRegistration(0, PeoplesItem);
    this.mPeoplesItem = PeoplesItem;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding that property 143 changed, then schedules executeBindings.
    notifyPropertyChanged(143);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangePeoplesItem((PeoplesItem) object, fieldId);
    }
    return false;
  }
  private boolean onChangePeoplesItem(PeoplesItem PeoplesItem, int fieldId) {
    // fieldId 0 means all properties changed; a notification for a single property returns false
    // and leaves the row as it is.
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
    PeoplesItem peoplesItem = mPeoplesItem;
    java.lang.String peoplesItemName = null;
    java.lang.String peoplesItemImage = null;

    // Example: after setPeoplesItem the flags are 0x1, and 0x1 & 0x3 is nonzero, so both getters
    // run; with a null item both strings stay null.
    if ((dirtyFlags & 0x3L) != 0) {

        if (peoplesItem != null) {
            // read getName()
            peoplesItemName = peoplesItem.getName();
            // read getImage()
            peoplesItemImage = peoplesItem.getImage();
        }
    }
    // A new item or a full invalidate refreshes every view of the row.
    if ((dirtyFlags & 0x3L) != 0) {

        // Both drawable arguments are ag_placeholder_user; with a null item, peoplesItemImage is
        // passed as null.
        CustomBindingAdapter.loadImage(this.image, peoplesItemImage, getDrawableFromResource(this.image, R.drawable.ag_placeholder_user), getDrawableFromResource(this.image, R.drawable.ag_placeholder_user), false, false);
        // A null name is passed to setText as it is.
        TextViewBindingAdapter.setText(this.text, peoplesItemName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): peoplesItem
      flag 1 (0x2L): null
    flag mapping end*/
}
