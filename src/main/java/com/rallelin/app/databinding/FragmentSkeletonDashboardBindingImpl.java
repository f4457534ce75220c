/*
 * Connects the fragment_skeleton_dashboard layout to its binding by locating ten id-tagged views
 * and the root ConstraintLayout, then passing them to the superclass constructor. It binds no
 * variables, so the rebinding cycle only moves a dirty flag: the constructor calls invalidateAll,
 * which sets the flag and schedules executeBindings, and executeBindings clears the flag without
 * touching any view.
 */
package com.rallelin.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.R;

/**
 * Binding of fragment_skeleton_dashboard with no expressions: it only maps its views (by id).
 */
public class FragmentSkeletonDashboardBindingImpl extends FragmentSkeletonDashboardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the ten
    // ids take slots 1 through 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.menu4, 1);
    sViewsWithIds.put(R.id.menu5, 2);
    sViewsWithIds.put(R.id.menu6, 3);
    sViewsWithIds.put(R.id.menu7, 4);
    sViewsWithIds.put(R.id.menu8, 5);
    sViewsWithIds.put(R.id.menu9, 6);
    sViewsWithIds.put(R.id.menu10, 7);
    sViewsWithIds.put(R.id.menu11, 8);
    sViewsWithIds.put(R.id.menu4Text, 9);
    sViewsWithIds.put(R.id.menu5Text, 10);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentSkeletonDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // Size 11 covers the root at slot 0 plus the ten id slots registered above.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FragmentSkeletonDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Local field count 0 means nothing observable is registered. Slots are passed in the
      // superclass parameter order rather than slot order: menu10 (slot 7) comes first and menu4
      // (slot 1) comes third.
      super(bindingComponent, root, 0
          , (ImageView) bindings[7]
          , (ImageView) bindings[8]
          , (ImageView) bindings[1]
          , (CustomTextView) bindings[9]
          , (ImageView) bindings[2]
          , (CustomTextView) bindings[10]
          , (ImageView) bindings[3]
          , (ImageView) bindings[4]
          , (ImageView) bindings[5]
          , (ImageView) bindings[6]
      );
      this.mboundView0 = (ConstraintLayout) bindings[0];
      this.mboundView0.setTag(null);
      // Records this binding on the root view so the binding can later be looked up from that
      // view.
      setRootTag(root);
      // The field initializer ran after super() returned and set the flags to all ones; this call
      // replaces that value with 0x1.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Every variable id is reported as set, although this layout stores nothing.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the flags under the lock is all this pass does, so hasPendingBindings
      // returns false afterwards.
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
