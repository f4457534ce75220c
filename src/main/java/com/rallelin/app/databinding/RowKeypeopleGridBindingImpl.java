/*
 * Binds a PersonMapModel to a key-person grid row: the person's profile picture goes to the
 * circular image, the display name to the name text, and the tag-wise designation to the
 * designation text. Setters and change callbacks only set bits in mDirtyFlags under the object
 * lock and request a rebind. executeBindings later takes and clears those bits and updates only
 * the views whose inputs changed. Two observables are watched: the model in slot 1, and its nested
 * keyPersonListItem in slot 0, which is registered again on every pass so a swapped item is
 * watched in place of the old one.
 */
package com.rallelin.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.rallelin.app.R;
import com.rallelin.app.util.CustomBindingAdapter;

public class RowKeypeopleGridBindingImpl extends RowKeypeopleGridBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final com.example.user.customwidgets.CustomCardView mboundView0;

  public RowKeypeopleGridBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 4-slot array of views that the private constructor unpacks by index.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private RowKeypeopleGridBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of observed slots: 0 for keyPersonListItem and 1 for the model, matching the
    // cases in onFieldChange.
    super(bindingComponent, root, 2
        , (com.example.user.customwidgets.CircleImageView) bindings[1]
        , (com.example.user.customwidgets.CustomTextView) bindings[3]
        , (com.example.user.customwidgets.CustomTextView) bindings[2]
        );
    // mapBindings located these views through their layout tags; the tags are cleared once the
    // views are held in fields.
    this.imgUser.setTag(null);
    this.mboundView0 = (com.example.user.customwidgets.CustomCardView) bindings[0];
    this.mboundView0.setTag(null);
    this.txtDesignation.setTag(null);
    this.txtName.setTag(null);
    setRootTag(root);
    // Forces the first pass to bind every view even before any model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 falls inside both masks used in executeBindings, so a full invalidation rebinds all
        // three views: 0x4 & 0x7 = 4 and 0x4 & 0x6 = 4.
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
    // Any other variable id leaves the binding untouched and returns false.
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
    // Moves slot 1's listener from the previous model to this one, so changes it reports reach
    // onFieldChange.
    updateRegistration(1, PersonMapModel);
    this.mPersonMapModel = PersonMapModel;
    synchronized(this) {
        // 0x2 lies inside both 0x7 and 0x6, so a new model makes the next pass reread the person
        // item and the designation.
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(163);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 only ever holds the keyPersonListItem registered during executeBindings.
        return onChangePersonMapModelKeyPersonListItem((com.rallelin.app.keypersons.api.KeyPersonListItem) object, fieldId);
      case 1 :
        return onChangePersonMapModel((com.rallelin.app.keypersons.model.PersonMapModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangePersonMapModelKeyPersonListItem(com.rallelin.app.keypersons.api.KeyPersonListItem PersonMapModelKeyPersonListItem, int fieldId) {
    // Only a change reported with field id 0 sets a bit; any other id returns false and schedules
    // nothing.
    if (fieldId == 0) {
      synchronized(this) {
          // 0x1 is inside 0x7 but not 0x6: with dirty flags 0x1, 0x1 & 0x7 = 1 rebinds image and
          // name, while 0x1 & 0x6 = 0 leaves the designation as it is.
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangePersonMapModel(com.rallelin.app.keypersons.model.PersonMapModel PersonMapModel, int fieldId) {
    if (fieldId == 0) {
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
      // Reading and zeroing the flags in one locked step means a change that arrives during this
      // pass sets fresh bits and gets its own rebind.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String personMapModelKeyPersonListItemDisplayName = null;
    java.lang.String personMapModelKeyPersonListItemProfilePicture = null;
    java.lang.String personMapModelTagWiseDesignationsItemDesignation = null;
    com.rallelin.app.keypersons.api.TagWiseDesignationsItem personMapModelTagWiseDesignationsItem = null;
    com.rallelin.app.keypersons.api.KeyPersonListItem personMapModelKeyPersonListItem = null;
    // Read once into a local so the whole pass works from one model even if the setter runs
    // meanwhile.
    com.rallelin.app.keypersons.model.PersonMapModel personMapModel = mPersonMapModel;

    if ((dirtyFlags & 0x7L) != 0) {

        if (personMapModel != null) {
          // read personMapModel.keyPersonListItem
          personMapModelKeyPersonListItem = personMapModel.getKeyPersonListItem();
        }
        // Runs even when the item is null, which drops the listener from any item watched before.
        updateRegistration(0, personMapModelKeyPersonListItem);

        if (personMapModelKeyPersonListItem != null) {
          // read personMapModel.keyPersonListItem.displayName()
          personMapModelKeyPersonListItemDisplayName = personMapModelKeyPersonListItem.displayName();
          // read personMapModel.keyPersonListItem.profilePicture
          personMapModelKeyPersonListItemProfilePicture = personMapModelKeyPersonListItem.getProfilePicture();
        }

      // The designation is reread only when the model itself changed or everything was
      // invalidated, not when only the nested item reported a change.
      if ((dirtyFlags & 0x6L) != 0) {

          if (personMapModel != null) {
            // read personMapModel.tagWiseDesignationsItem
            personMapModelTagWiseDesignationsItem = personMapModel.getTagWiseDesignationsItem();
          }

        if (personMapModelTagWiseDesignationsItem != null) {
          // read personMapModel.tagWiseDesignationsItem.designation
          personMapModelTagWiseDesignationsItemDesignation = personMapModelTagWiseDesignationsItem.getDesignation();
              }
            }
          }
    if ((dirtyFlags & 0x7L) != 0) {

      // The same placeholder drawable is passed in both drawable positions; CustomBindingAdapter
      // defines their roles and the meaning of the two false flags.
      CustomBindingAdapter.loadImage(this.imgUser, personMapModelKeyPersonListItemProfilePicture, getDrawableFromResource(this.imgUser, R.drawable.ag_placeholder_committee), getDrawableFromResource(this.imgUser, R.drawable.ag_placeholder_committee), false, false);
      CustomBindingAdapter.hideEmpty(this.txtName, personMapModelKeyPersonListItemDisplayName);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, personMapModelKeyPersonListItemDisplayName);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      CustomBindingAdapter.hideEmpty(this.txtDesignation, personMapModelTagWiseDesignationsItemDesignation);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDesignation, personMapModelTagWiseDesignationsItemDesignation);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): personMapModel.keyPersonListItem
      flag 1 (0x2L): personMapModel
      flag 2 (0x4L): null
    flag mapping end*/
}
