/*
 * Concrete binding for the group rating row: it shows an IplGroupsItem's name in groupName and a
 * selected or unselected checkbox image in rating. Pending work is kept as bits in mDirtyFlags.
 * setIplGroupsItem, or a property change on the registered item, sets bits and requests a rebind.
 * executeBindings then reads and clears the bits under the object lock and pushes only the
 * affected values to the views. The constructor calls invalidateAll, so the first pass refreshes
 * both views even when no item has been set.
 */
package com.rallelin.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.rallelin.app.R;
import com.rallelin.app.ipl.apimodels.IplGroupsItem;

public class RowGroupRatingBindingImpl extends RowGroupRatingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.support.constraint.ConstraintLayout mboundView0;

  // dirty flags: 0x1 item, 0x2 item.selected, 0x4 invalidate all
  private long mDirtyFlags = 0xffffffffffffffffL;

  public RowGroupRatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects three bound views; index 0 is the root layout, 1 the rating image and 2
    // the name text, matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RowGroupRatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.example.user.customwidgets.CustomTextView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        );
    this.groupName.setTag(null);
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rating.setTag(null);
    // setRootTag links root to this binding after the child view tags are cleared, so a later bind
    // on the same view can find this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This replaces the flags rather than ORing into them, because the 0x4 bit alone passes
        // both the 0x7 and the 0x5 checks in executeBindings.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including bits left from a pass that has not run yet.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 38: BR id of iplGroupsItem
    if (38 == variableId) {
      setIplGroupsItem((IplGroupsItem) variable);
    }
    else {
      // Any other variable id returns false, telling the caller this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIplGroupsItem(@Nullable IplGroupsItem IplGroupsItem) {
    // Registers the new item as local field 0, so its property notifications reach onFieldChange;
    // this happens before the field is assigned.
    updateRegistration(0, IplGroupsItem);
    this.mIplGroupsItem = IplGroupsItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(38);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the only registration this binding makes, so every other id falls
        // through to false.
        return onChangeIplGroupsItem((IplGroupsItem) object, fieldId);
    }
    return false;
  }
  private boolean onChangeIplGroupsItem(IplGroupsItem IplGroupsItem, int fieldId) {
    // 0: any property changed
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // 100: BR id of selected
    else if (fieldId == 100) {
      synchronized(this) {
          // Bit 0x2 refreshes only the image: for flags 0x2, 0x2 & 0x7 is 2 so the drawable
          // updates, but 0x2 & 0x5 is 0 so the name is not read again.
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
      // Copying and clearing under the lock means a change arriving during the pass sets fresh
      // bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String ratingJavaLangStringName = null;
    android.graphics.drawable.Drawable ratingAndroidRColorDrawableAgCheckboxUnselectedAndroidRColorDrawableAgCheckboxSelected = null;
    com.rallelin.app.ipl.apimodels.IplGroupsItem iplGroupsItem = mIplGroupsItem;
    boolean iplGroupsItemSelected = false;

    if ((dirtyFlags & 0x7L) != 0) {



        // With a null item, selected stays false and the unselected drawable is shown.
        if (iplGroupsItem != null) {
          // read iplGroupsItem.selected
          iplGroupsItemSelected = iplGroupsItem.isSelected();
        }
      if ((dirtyFlags & 0x7L) != 0) {
        if (iplGroupsItemSelected) {
            // The 0x8 and 0x10 bits only mark the branch taken in this local copy; no check below
            // tests them.
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }


        // read rating.getDrawable(iplGroupsItemSelected ? @drawable/ag_checkbox_selected : @drawable/ag_checkbox_unselected)
        ratingAndroidRColorDrawableAgCheckboxUnselectedAndroidRColorDrawableAgCheckboxSelected = getDrawableFromResource(rating, iplGroupsItemSelected ? R.drawable.ag_checkbox_selected : R.drawable.ag_checkbox_unselected);
    }
    if ((dirtyFlags & 0x5L) != 0) {



        // With a null item the name stays null and setText receives null.
        if (iplGroupsItem != null) {
          // read iplGroupsItem.name
          ratingJavaLangStringName = iplGroupsItem.getName();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x5L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.groupName, ratingJavaLangStringName);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rating, ratingAndroidRColorDrawableAgCheckboxUnselectedAndroidRColorDrawableAgCheckboxSelected);
    }
  }
}
