/*
 * Binds activity_sos from its color variable and drives the included toolbar. mapBindings fills a
 * 5-slot array: root LinearLayout at 0, a plain View at 1 whose background comes from color,
 * toolbar include at 2, mapView at 3 and detail at 4. setColor stores the string and sets bit 0x2,
 * a toolbar change sets 0x1 and a full invalidation sets 0x4. executeBindings redraws the
 * background only when 0x2 or 0x4 is set, then runs the toolbar's pending bindings.
 */
package com.rallelin.app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.gms.maps.MapView;
import com.rallelin.app.R;
import com.rallelin.app.util.CustomBindingAdapter;

/**
 * Binds the views of activity_sos from its variable; see the flag mapping at the end.
 */
public class ActivitySosBindingImpl extends ActivitySosBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The size 5 must equal the count given to mapBindings so the indexes in the private
    // constructor line up.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout_basic"},
            new int[] {2},
            new int[] {R.layout.toolbar_layout_basic});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mapView, 3);
    sViewsWithIds.put(R.id.detail, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final View mboundView1;

  public ActivitySosBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivitySosBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Local field count 1 gives slot 0 to the toolbar; color gets no slot because it is set only
      // through setColor and is never observed.
      super(bindingComponent, root, 1
          , (RecyclerView) bindings[4]
          , (MapView) bindings[3]
          , (ToolbarLayoutBasicBinding) bindings[2]
      );
      this.mboundView0 = (LinearLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.mboundView1 = (View) bindings[1];
      // The plain View has no id and is mapped from its marker tag, which is cleared here along
      // with the root's.
      this.mboundView1.setTag(null);
      setRootTag(root);
      // Called last, once every field is set: replaces the all-ones initial mask with 0x4 and
      // schedules the first pass.
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the toolbar also makes this binding report pending work.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 125: color variable id
    if (125 == variableId) {
      // A value that is not a String fails this cast with a ClassCastException.
      setColor((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setColor(@Nullable String Color) {
    // No updateRegistration here: the value is a plain String, so only this setter can mark it
    // dirty.
    this.mColor = Color;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // Notifies observers of this binding that variable 125 changed, then schedules the pass that
    // repaints the background.
    notifyPropertyChanged(125);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeToolbar((ToolbarLayoutBasicBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeToolbar(ToolbarLayoutBasicBinding Toolbar, int fieldId) {
    // Only the whole-object id 0 sets 0x1; other ids return false and request no rebind.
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
    // Copy and clear under the lock, so a bit set while the pass runs is kept for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // color
    java.lang.String color = mColor;

    // 0x6 is 0x4 | 0x2. Example: setColor alone leaves 0x2, and 0x2 & 0x6 = 0x2, so the background
    // is rebuilt; a toolbar change alone leaves 0x1, and 0x1 & 0x6 = 0, so the background is not
    // touched.
    if ((dirtyFlags & 0x6L) != 0) {

        // The strip under the toolbar takes the colour of the alert.
        ViewBindingAdapter.setBackground(this.mboundView1, CustomBindingAdapter.convertStringColorToDrawable(color));
    }
    // The toolbar's pending bindings run last in this pass, whichever bits were set.
    executeBindingsOn(toolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 1 (0x2L): color
      flag 2 (0x4L): null
    flag mapping end*/
}
