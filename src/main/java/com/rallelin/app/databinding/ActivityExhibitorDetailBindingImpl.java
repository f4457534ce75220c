/*
 * Fills ActivityExhibitorDetailBinding from the inflated view tree and drives its two includes.
 * mapBindings fills a 3-slot array with the root LinearLayout at 0, the toolbar include at 1 and
 * the exhibitor_detail include at 2. No other view has an id to look up. The dirty mask holds 0x1
 * for a toolbar change, 0x2 for an exhibitor detail change and 0x4 for a full invalidation. Every
 * pass of executeBindings runs the toolbar first and then the detail section.
 */
package com.rallelin.app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.rallelin.app.R;

/**
 * Binding of activity_exhibitor_detail with no expressions: it only maps its views (by id and includes).
 */
public class ActivityExhibitorDetailBindingImpl extends ActivityExhibitorDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Both includes hang off the root at index 0; the array size 3 must match the count handed to
    // mapBindings.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout_basic", "exhibitor_detail"},
            new int[] {1, 2},
            new int[] {R.layout.toolbar_layout_basic, R.layout.exhibitor_detail});
    // Left null because every mapped view here is an include; none is found by id.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityExhibitorDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityExhibitorDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Local field count 2 gives slot 0 to the toolbar and slot 1 to the exhibitor detail, the
      // order onFieldChange relies on.
      super(bindingComponent, root, 2
          , (ExhibitorDetailBinding) bindings[2]
          , (ToolbarLayoutBasicBinding) bindings[1]
      );
      this.mboundView0 = (LinearLayout) bindings[0];
      this.mboundView0.setTag(null);
      setRootTag(root);
      // Replaces the all-ones initial mask with 0x4 and schedules the first pass once all fields
      // are set.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    toolbar.invalidateAll();
    // A full invalidation is pushed down to both includes so they redraw everything too.
    exhibitorDetail.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    // Checks its own mask first, then each include; any one with queued work makes the result
    // true.
    if (exhibitorDetail.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Stores nothing and reports every id as accepted.
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
    exhibitorDetail.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((ToolbarLayoutBasicBinding) object, fieldId);
      case 1 :
        // Example: the detail binding reports id 0, so slot 1 routes here, the mask gains 0x2 and
        // the true result makes the library request a rebind.
        return onChangeExhibitorDetail((ExhibitorDetailBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(ToolbarLayoutBasicBinding Toolbar, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeExhibitorDetail(ExhibitorDetailBinding ExhibitorDetail, int fieldId) {
    // Only the whole-object id 0 counts; any other id returns false and triggers no rebind.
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
    // Copy and clear under the lock, so bits set during the pass stay for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    executeBindingsOn(toolbar);
    // Runs after the toolbar, within the same pass.
    executeBindingsOn(exhibitorDetail);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 1 (0x2L): exhibitorDetail
      flag 2 (0x4L): null
    flag mapping end*/
}
