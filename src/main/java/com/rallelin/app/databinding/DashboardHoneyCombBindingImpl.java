/*
 * Builds the dashboard_honey_comb binding by finding the seven menu items by id in an inflated
 * tree and keeping the root LinearLayout. The layout declares no variables or expressions.
 * setVariable, onFieldChange and executeBindings therefore change no views; they only accept calls
 * and clear the dirty flag. mDirtyFlags is the only mutable state, and every read or write of it
 * runs under synchronized(this).
 */
package com.rallelin.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.rallelin.app.R;
import com.rallelin.app.dashboard.views.HoneyCombMenuItem;

/**
 * Binding of dashboard_honey_comb with no expressions: it only maps its views (by id).
 */
public class DashboardHoneyCombBindingImpl extends DashboardHoneyCombBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array that mapBindings fills. Slot 0 is taken
    // by the root, so the menu items use slots 1 to 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.menuItem1, 1);
    sViewsWithIds.put(R.id.menuItem2, 2);
    sViewsWithIds.put(R.id.menuItem3, 3);
    sViewsWithIds.put(R.id.menuItem4, 4);
    sViewsWithIds.put(R.id.menuItem5, 5);
    sViewsWithIds.put(R.id.menuItem6, 6);
    sViewsWithIds.put(R.id.menuItem7, 7);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public DashboardHoneyCombBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // The count 8 is one root slot plus seven menu items. It must match the highest slot put in
      // sViewsWithIds plus one, or the casts in the private constructor fail.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private DashboardHoneyCombBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Local field count 0, because nothing in this layout is observed. The casts read slots 1 to
      // 7 in the order the superclass constructor expects.
      super(bindingComponent, root, 0
          , (HoneyCombMenuItem) bindings[1]
          , (HoneyCombMenuItem) bindings[2]
          , (HoneyCombMenuItem) bindings[3]
          , (HoneyCombMenuItem) bindings[4]
          , (HoneyCombMenuItem) bindings[5]
          , (HoneyCombMenuItem) bindings[6]
          , (HoneyCombMenuItem) bindings[7]
      );
      this.mboundView0 = (LinearLayout) bindings[0];
      // Clears the root's layout tag so it is not looked up again. setRootTag then stores this
      // binding on the root, so a later lookup on that view returns the same object.
      this.mboundView0.setTag(null);
      setRootTag(root);
      // Marks the binding dirty and schedules a first pass, which clears the flag.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the single full-invalidation bit listed in the flag mapping. requestRebind then
        // schedules executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit set, including the all-ones start value, means a pass is still pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every variableId although nothing is stored, because the layout has no
    // variables to reject.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No case exists because no field is observed, so every change report returns false and
    // schedules nothing.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Swaps the flags to zero under the lock, which makes hasPendingBindings report false. There
    // are no view updates to run afterwards.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
