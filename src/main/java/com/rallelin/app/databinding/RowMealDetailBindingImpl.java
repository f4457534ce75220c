/*
 * Shows a meal detail's name and description in two text views. A set or a whole-object change of
 * the item raises dirty bit 0x1, and invalidateAll sets 0x2. executeBindings copies and clears the
 * mask under the lock on this, then writes both texts when either bit is set. All three views are
 * located by binding tag, since there is no id map.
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
import com.rallelin.app.meal.apimodel.MealDetail;

/**
 * Binds the views of row_meal_detail from its variable; see the flag mapping at the end.
 */
public class RowMealDetailBindingImpl extends RowMealDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No includes and no id-only views, so mapBindings finds slots 0 to 2 purely by tag.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final CustomTextView mboundView1;
  @NonNull
  private final CustomTextView mboundView2;

  public RowMealDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Three slots: the root layout in 0, the name text in 1 and the description text in 2.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private RowMealDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // One local field, the MealDetail under local id 0. No views are handed to the superclass.
      super(bindingComponent, root, 1
      );
      this.mboundView0 = (LinearLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView1 = (CustomTextView) bindings[1];
      this.mboundView1.setTag(null);
      this.mboundView2 = (CustomTextView) bindings[2];
      this.mboundView2.setTag(null);
      setRootTag(root);
      // Marks the row dirty, so the first pass clears both texts even with no item.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones initial mask with just the invalidate bit.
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
    // 76: mealDetail variable id
    if (76 == variableId) {
      setMealDetail((MealDetail) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setMealDetail(@Nullable MealDetail MealDetail) {
    // Moves change observation from the previous item to this one under local id 0.
    updateRegistration(0, MealDetail);
    this.mMealDetail = MealDetail;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    // Id 76 tells listeners on this binding that mealDetail changed.
    notifyPropertyChanged(76);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeMealDetail((MealDetail) object, fieldId);
    }
    return false;
  }
  private boolean onChangeMealDetail(MealDetail MealDetail, int fieldId) {
    // Only fieldId 0, a change of the whole object, re-dirties the row. Other ids return false.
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
      // Copying and zeroing under one lock keeps a concurrent set from being lost. Its bit
      // survives for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    MealDetail mealDetail = mMealDetail;
    java.lang.String mealDetailName = null;
    java.lang.String mealDetailDescription = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null item leaves name and description null, which empties both views.
        if (mealDetail != null) {
            // read getName()
            mealDetailName = mealDetail.getName();
            // read getDescription()
            mealDetailDescription = mealDetail.getDescription();
        }
    }
    // A new item or a full invalidate refreshes every view of the row.
    if ((dirtyFlags & 0x3L) != 0) {

        // Slot 1 gets the name and slot 2 gets the description, matching the order in the
        // constructor.
        TextViewBindingAdapter.setText(this.mboundView1, mealDetailName);
        TextViewBindingAdapter.setText(this.mboundView2, mealDetailDescription);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): mealDetail
      flag 1 (0x2L): null
    flag mapping end*/
}
