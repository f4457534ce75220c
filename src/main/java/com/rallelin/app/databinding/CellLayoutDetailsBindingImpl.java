/*
 * Concrete binding for cell_layout_details that loads the image at a LayoutDetailsItem's path into
 * its ImageView through CustomBindingAdapter.loadImage. The ag_placeholder drawable serves as both
 * placeholder and fallback. The constructor maps the root ConstraintLayout and the image, clears
 * their tags and calls invalidateAll. setLayoutDetailsItem, setVariable and change notifications
 * only set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the flags
 * under the lock and reloads the image when either bit is set.
 */
package com.rallelin.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.rallelin.app.R;
import com.rallelin.app.sync.apimodels.LayoutDetailsItem;
import com.rallelin.app.util.CustomBindingAdapter;

public class CellLayoutDetailsBindingImpl extends CellLayoutDetailsBinding {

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
  private final ConstraintLayout rootLayout;

  public CellLayoutDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots: 0 is the root ConstraintLayout and 1 the image, and no views are looked up by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private CellLayoutDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ImageView) bindings[1]
        );
    this.image.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Ensures loadImage runs once even if no item is ever set, in which case it receives a null
    // path.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwriting a pending bit 0 is harmless, because bit 1 alone passes the 0x3 check.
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
    // 91 is the only accepted variable id and matches the id passed to notifyPropertyChanged.
    if (91 == variableId) {
      setLayoutDetailsItem((LayoutDetailsItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLayoutDetailsItem(@Nullable LayoutDetailsItem LayoutDetailsItem) {
    // Local field 0 is what onFieldChange switches on to reach onChangeLayoutDetailsItem.
    updateRegistration(0, LayoutDetailsItem);
    this.mLayoutDetailsItem = LayoutDetailsItem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(91);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutDetailsItem((LayoutDetailsItem) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutDetailsItem(LayoutDetailsItem LayoutDetailsItem, int fieldId) {
    // Only field id 0 marks the binding dirty. Property-specific notifications return false and
    // trigger no reload.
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
      // Taking and clearing the flags under the lock keeps a concurrent set from being lost,
      // because it sets a new bit and queues another pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String layoutDetailsItemPath = null;
    LayoutDetailsItem layoutDetailsItem = mLayoutDetailsItem;
    Drawable fallbackDrawable = null;
    Drawable placeholderDrawable = null;

    if ((dirtyFlags & 0x3L) != 0) {

        if (layoutDetailsItem != null) {
          // read layoutDetailsItem.getPath()
          layoutDetailsItemPath = layoutDetailsItem.getPath();
        }

        // Both drawables come from the same resource and are looked up again on every dirty pass.
        fallbackDrawable = getDrawableFromResource(image, R.drawable.ag_placeholder);
        placeholderDrawable = getDrawableFromResource(image, R.drawable.ag_placeholder);
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Example: with no item set, the flags start with every bit set, so 0x3 matches and
      // loadImage gets a null path with the placeholder drawables.
      CustomBindingAdapter.loadImage(this.image, layoutDetailsItemPath, placeholderDrawable, fallbackDrawable, false, false);
    }
  }
  // bit 0: layoutDetailsItem changed, bit 1: full rebind requested
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
