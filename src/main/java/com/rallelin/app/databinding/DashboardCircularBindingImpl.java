/*
 * Binds the dashboard_circular layout by writing a String menu title into txtSelected.
 * setMenuTitle and invalidateAll each set a bit in mDirtyFlags under the object's lock and then
 * request a rebind. executeBindings later takes and clears those bits, and copies the title when
 * either bit is set. No observable fields are tracked, so the text changes only through the setter
 * or invalidateAll.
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
import android.widget.ImageView;

import com.example.user.customwidgets.CustomTextView;
import com.example.user.customwidgets.view.CircleImageView;
import com.example.user.customwidgets.view.CircleLayout;
import com.rallelin.app.R;

/**
 * Binds the views of dashboard_circular from its variable; see the flag mapping at the end.
 */
public class DashboardCircularBindingImpl extends DashboardCircularBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array. Slot 0 is the root and slot 1 is txtSelected,
    // which is found by its binding tag rather than by id, so only slots 2 to 4 appear here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mainCircleLayout, 2);
    sViewsWithIds.put(R.id.imgCentre, 3);
    sViewsWithIds.put(R.id.bottomImage, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public DashboardCircularBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      // mapBindings walks the root's tree and fills 5 slots, one per bound view.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private DashboardCircularBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The slots go to the base constructor in its parameter order; 0 means no observable fields
      // are registered.
      super(bindingComponent, root, 0
          , (ImageView) bindings[4]
          , (CircleImageView) bindings[3]
          , (CircleLayout) bindings[2]
          , (CustomTextView) bindings[1]
      );
      this.mboundView0 = (ConstraintLayout) bindings[0];
      // Clears the marker tags that mapBindings used to find these views.
      this.mboundView0.setTag(null);
      this.txtSelected.setTag(null);
      // Stores this binding on the root so later lookups on that view return it.
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags rather than OR-ing them; 0x2 alone suffices because executeBindings
        // tests 0x3, e.g. 0x2 & 0x3 = 2, which is non-zero.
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
    // 68: menuTitle variable id
    if (68 == variableId) {
      // A non-String value throws ClassCastException.
      setMenuTitle((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setMenuTitle(@Nullable String MenuTitle) {
    this.mMenuTitle = MenuTitle;
    synchronized(this) {
        // OR keeps any invalidateAll bit that is still pending.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(68);
    super.requestRebind();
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
      // Reading and clearing under one lock means a setter running during binding sets fresh bits
      // for the next pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // menuTitle
    java.lang.String menuTitle = mMenuTitle;

    // 0x3 covers both menuTitle (0x1) and invalidateAll (0x2).
    if ((dirtyFlags & 0x3L) != 0) {

        // The title under the centre image names the selected menu.
        TextViewBindingAdapter.setText(this.txtSelected, menuTitle);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): menuTitle
      flag 1 (0x2L): null
    flag mapping end*/
}
