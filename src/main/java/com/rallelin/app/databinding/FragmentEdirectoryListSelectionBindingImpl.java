/*
 * Concrete binding for fragment_edirectory_list_selection, which has no variables or expressions
 * and only locates its views by id. mapBindings fills a four-slot array: the root LinearLayout at
 * index 0, then searchView, recyclerLayout and btnDone at 1, 2 and 3. The constructor forwards
 * these to the superclass in that class's parameter order. The dirty-flag methods only set, report
 * and clear one bit, and executeBindings updates no view.
 */
package com.rallelin.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.SearchView;

import com.example.user.customwidgets.CustomButton;
import com.example.user.customwidgets.CustomRecyclerLayout;
import com.rallelin.app.R;

/**
 * Binding of fragment_edirectory_list_selection with no expressions: it only maps its views (by id).
 */
public class FragmentEdirectoryListSelectionBindingImpl extends FragmentEdirectoryListSelectionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to its slot in the array. The count of 4 given to mapBindings must cover the
    // highest index used here, which is 3.
    sViewsWithIds.put(R.id.searchView, 1);
    sViewsWithIds.put(R.id.recyclerLayout, 2);
    sViewsWithIds.put(R.id.btnDone, 3);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public FragmentEdirectoryListSelectionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentEdirectoryListSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The casts pick slots 3, 2 and 1 to match the superclass's parameter order (btnDone,
      // recyclerLayout, searchView), not the order in which ids were registered.
      super(bindingComponent, root, 0
          , (CustomButton) bindings[3]
          , (CustomRecyclerLayout) bindings[2]
          , (SearchView) bindings[1]
      );
      this.mboundView0 = (LinearLayout) bindings[0];
      this.mboundView0.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The single bit only signals a pending rebind. No expression depends on it.
        mDirtyFlags = 0x1L;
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
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is registered for observation, so this callback always reports no change.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Resetting the flags is the whole rebind, which makes hasPendingBindings return false
      // afterwards.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
