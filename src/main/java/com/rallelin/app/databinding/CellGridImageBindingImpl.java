/*
 * Concrete binding for cell_grid_image that fills drawerImg from a DashboardItemModel and paints
 * the root ConstraintLayout with the model's background color. The constructor locates the two
 * bound views, clears their tags and calls invalidateAll. setModel, setVariable and change
 * notifications from the model only set bits in mDirtyFlags and request a rebind. executeBindings
 * later reads and clears those bits under the same lock and pushes model values into the views,
 * rebinding both views when either bit is set.
 */
package com.rallelin.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.rallelin.app.dashboard.models.DashboardItemModel;
import com.rallelin.app.util.CustomBindingAdapter;

public class CellGridImageBindingImpl extends CellGridImageBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Both are null: the layout includes no other layouts, and views are matched only through
    // their binding tags, not by id.
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  public CellGridImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two bound views: slot 0 is the root ConstraintLayout and slot 1 the ImageView, matching the
    // casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private CellGridImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (ImageView) bindings[1]
        );
    // Clears the binding tag the layout placed on the view once it has been mapped.
    this.drawerImg.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings pass fills the views even if no model is
    // ever set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the flags rather than ORing into them. A pending model bit is dropped, but 0x2
      // alone still passes the 0x3 test in executeBindings, so nothing is skipped.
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
    // 18 is the only variable id this binding accepts, and it matches the id passed to
    // notifyPropertyChanged in setModel. Any other id returns false and leaves the binding
    // unchanged.
    if (18 == variableId) {
      setModel((DashboardItemModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable DashboardItemModel Model) {
    // Registers the new model under local field 0, which is the id onFieldChange switches on.
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(18);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeModel((DashboardItemModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeModel(DashboardItemModel Model, int fieldId) {
    // Only a notification with field id 0 marks the binding dirty and returns true. Changes
    // reported for a specific property return false and cause no rebind.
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
      // The flags are copied and cleared under the lock, so a setModel arriving during this pass
      // sets a fresh bit and queues another pass instead of being lost. Example: after setModel
      // the flags are 0x1, and 0x1 & 0x3 is nonzero, so both views are rebound.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String modelBackgroundColor = null;
    DashboardItemModel model = mModel;

    if ((dirtyFlags & 0x3L) != 0) {

        // With a null model the color stays null, and the null model itself is still passed to
        // loadDashboardImages.
        if (model != null) {
          // read model.backgroundColor()
          modelBackgroundColor = model.backgroundColor();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      CustomBindingAdapter.loadDashboardImages(this.drawerImg, model);
      ViewBindingAdapter.setBackground(this.rootLayout, CustomBindingAdapter.convertStringColorToDrawable(modelBackgroundColor));
    }
  }
  // bit 0: model changed, bit 1: full rebind requested
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
