/*
 * Keeps the grid row's photo, name and designation in step with a CommitteeListItem through a
 * bitmask of pending work. setCommitteeListItem and the item's change callbacks set bit 0x1,
 * invalidateAll sets 0x2, and each requests a rebind. executeBindings later takes and clears the
 * mask under the object's lock, reads the item once, and pushes image, text and visibility to the
 * views. Outcome bits for the null and empty checks go only into the local copy of the mask, where
 * 0x200 decides whether displayName() is called. mDirtyFlags and mCommitteeListItem are the state
 * shared by the setter, the callbacks and the binding pass.
 */
package com.rallelin.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.example.user.customwidgets.CircleImageView;
import com.example.user.customwidgets.CustomCardView;
import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.R;
import com.rallelin.app.committee.apimodel.CommitteeListItem;
import com.rallelin.app.util.CustomBindingAdapter;

public class RowCommitteeGridBindingImpl extends RowCommitteeGridBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final CustomCardView mboundView0;

  // dirty flag
  private  long mDirtyFlags = -1;

  /**
   * Maps the view tree into four slots: 0 is the card, 1 the photo, 2 the name and 3 the
   * designation. The private constructor unpacks them in that order.
   */
  public RowCommitteeGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private RowCommitteeGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 matches the single observable slot, index 0, under which
    // setCommitteeListItem registers the item.
    super(bindingComponent, root, 1
        , (CircleImageView) bindings[1]
        , (CustomTextView) bindings[3]
        , (CustomTextView) bindings[2]
        );
    this.imgUser.setTag(null);
    this.mboundView0 = (CustomCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.txtDesignation.setTag(null);
    this.txtName.setTag(null);
    setRootTag(root);
    // Starts with a full pass pending, so the first executeBindings fills every view even before
    // any item is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the mask rather than ORing into it. 0x2 alone passes every (flags & 0x3) test in
      // executeBindings, so all views are rewritten from the current item.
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
    // Only variable id 44 is accepted, the same id announced in setCommitteeListItem. Any other id
    // returns false, and a value that is not a CommitteeListItem fails the cast.
    if (44 == variableId) {
      setCommitteeListItem((CommitteeListItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setCommitteeListItem(@Nullable CommitteeListItem committeeListItem) {
    // Moves the change listener to the new item under local field 0, so the item's later
    // notifications arrive through onFieldChange.
    updateRegistration(0, committeeListItem);
    this.mCommitteeListItem = committeeListItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(44);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeCommitteeListItem((CommitteeListItem) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCommitteeListItem(CommitteeListItem object, int fieldId) {
    // field id 0 stands for any property of the item
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // Returning true makes the base class schedule a rebind. Notifications naming a single
      // property return false and leave the views unchanged.
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes and clears the mask in one locked step. A setter call made during this pass sets
      // fresh bits and schedules another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String committeeListItemName = null;
    java.lang.String committeeListItemDisplayImage = null;
    java.lang.String committeeListItemDesignation = null;
    java.lang.String committeeListItemDisplayName = null;
    java.lang.String txtDesignationAndroidStringCommitteeListItemDesignationEmptyString = null;
    java.lang.String committeeListItemDisplayNameAndroidStringCommitteeListItemDisplayNameEmptyString = null;
    boolean committeeListItemNameNotNull = false;
    boolean committeeListItemDesignationNotNull = false;
    int committeeListItemNameLength = 0;
    int committeeListItemDesignationLength = 0;
    boolean committeeListItemName0 = false;
    boolean committeeListItemDesignation0 = false;
    int txtNameVISIBLETXTNameGONE = 0;
    int txtDesignationVISIBLETXTDesignationGONE = 0;
    CommitteeListItem committeeListItem = mCommitteeListItem;

    // Runs for a new or changed item (0x1) or a full invalidation (0x2). With neither bit set, the
    // views keep their last values.
    if ((dirtyFlags & 0x3L) != 0) {

        // A null item leaves name, image and designation null, which gives empty texts and both
        // text views GONE.
        if (committeeListItem != null) {
          // read committeeListItem.name
          committeeListItemName = committeeListItem.getName();
          // read committeeListItem.displayImage
          committeeListItemDisplayImage = committeeListItem.getDisplayImage();
          // read committeeListItem.designation
          committeeListItemDesignation = committeeListItem.getDesignation();
        }

        // read committeeListItem.name != null
        committeeListItemNameNotNull = (committeeListItemName) != (null);
        // read committeeListItem.designation != null
        committeeListItemDesignationNotNull = (committeeListItemDesignation) != (null);
      if((dirtyFlags & 0x3L) != 0) {
        if(committeeListItemNameNotNull) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(committeeListItemDesignationNotNull) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }

        // read committeeListItem.name.length
        committeeListItemNameLength = ((committeeListItemName) != null) ? (committeeListItemName.length()) : (0);
        // read committeeListItem.designation.length
        committeeListItemDesignationLength = ((committeeListItemDesignation) != null) ? (committeeListItemDesignation.length()) : (0);
        // read (committeeListItem.name != null) && (committeeListItem.name.length > 0)
        committeeListItemName0 = committeeListItemNameNotNull && ((committeeListItemNameLength) > (0));
        // read (committeeListItem.designation != null) && (committeeListItem.designation.length > 0)
        committeeListItemDesignation0 = committeeListItemDesignationNotNull && ((committeeListItemDesignationLength) > (0));
      // Null and empty both count as not shown. Name "" is non-null with length 0, so 0x4 is set
      // and txtName becomes GONE.
      if((dirtyFlags & 0x3L) != 0) {
        if(committeeListItemName0) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(committeeListItemDesignation0) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }

        // read (txtName.VISIBLE : txtName.GONE)
        txtNameVISIBLETXTNameGONE = ((committeeListItemName0) ? (View.VISIBLE) : (View.GONE));
        // read (txtDesignation.VISIBLE : txtDesignation.GONE)
        txtDesignationVISIBLETXTDesignationGONE = ((committeeListItemDesignation0) ? (View.VISIBLE) : (View.GONE));
    }

    // 0x200 is set only when the name is non-null, so a null name never reaches displayName().
    if ((dirtyFlags & 0x200L) != 0) {

        if (committeeListItem != null) {
          // read committeeListItem.displayName()
          committeeListItemDisplayName = committeeListItem.displayName();
        }
    }

    // For name "Ann", the text is displayName()'s result and the view is VISIBLE. For a null name,
    // the text is "" and the view is GONE. For name "", the text still comes from displayName()
    // but the view stays GONE.
    if ((dirtyFlags & 0x3L) != 0) {

        // read committeeListItem.designation != null ? committeeListItem.designation : ""
        txtDesignationAndroidStringCommitteeListItemDesignationEmptyString = ((committeeListItemDesignationNotNull) ? (committeeListItemDesignation) : (""));
        // read committeeListItem.name != null ? committeeListItem.displayName() : ""
        committeeListItemDisplayNameAndroidStringCommitteeListItemDisplayNameEmptyString = ((committeeListItemNameNotNull) ? (committeeListItemDisplayName) : (""));
    }

    if ((dirtyFlags & 0x3L) != 0) {

      // The same placeholder drawable fills both drawable arguments. The image string is null when
      // the item or its image is null.
      CustomBindingAdapter.loadImage(this.imgUser, committeeListItemDisplayImage, getDrawableFromResource(imgUser, R.drawable.ag_placeholder_committee), getDrawableFromResource(imgUser, R.drawable.ag_placeholder_committee), false, false);
      TextViewBindingAdapter.setText(this.txtDesignation, txtDesignationAndroidStringCommitteeListItemDesignationEmptyString);
      this.txtDesignation.setVisibility(txtDesignationVISIBLETXTDesignationGONE);
      TextViewBindingAdapter.setText(this.txtName, committeeListItemDisplayNameAndroidStringCommitteeListItemDisplayNameEmptyString);
      this.txtName.setVisibility(txtNameVISIBLETXTNameGONE);
    }
  }
  /* flag mapping
      flag 0 (0x1L): committeeListItem
      flag 1 (0x2L): null
      flag 2 (0x4L): name shown ? txtName.VISIBLE : txtName.GONE, false
      flag 3 (0x8L): name shown ? txtName.VISIBLE : txtName.GONE, true
      flag 4 (0x10L): designation shown ? txtDesignation.VISIBLE : txtDesignation.GONE, false
      flag 5 (0x20L): designation shown ? txtDesignation.VISIBLE : txtDesignation.GONE, true
      flag 6 (0x40L): committeeListItem.designation != null, false
      flag 7 (0x80L): committeeListItem.designation != null, true
      flag 8 (0x100L): committeeListItem.name != null, false
      flag 9 (0x200L): committeeListItem.name != null, true
    flag mapping end*/
}
