/*
 * Concrete binding for cell_grid_slider_dashboard that shows a DashboardItemModel's name, text
 * color, image and color stripe, and stores the model as the root FrameLayout's tag. The
 * constructor maps five views, clears the tags of the tagged ones and calls invalidateAll.
 * setModel, setVariable and model change notifications only set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears the flags under the lock and, when bit 0 or bit 1
 * is set, reads the model once and applies every value. The card is mapped by id but receives no
 * bound values.
 */
package com.rallelin.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.R;
import com.rallelin.app.dashboard.models.DashboardItemModel;
import com.rallelin.app.util.CustomBindingAdapter;

public class CellGridSliderDashboardBindingImpl extends CellGridSliderDashboardBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps the card's view id to slot 4 of the bindings array, so the card is found by id, while
    // the other four views are matched by their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.card, 4);
  }
  // views
  @NonNull
  private final FrameLayout rootFrame;
  @NonNull
  private final ImageView stripeImage;

  public CellGridSliderDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 is the root FrameLayout, 1 drawerImg, 2 cellTitle, 3 the stripe image and 4
    // the card, matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private CellGridSliderDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (CardView) bindings[4]
        , (CustomTextView) bindings[2]
        , (ImageView) bindings[1]
        );
    // The card gets no setTag(null) because it was located through sViewsWithIds by id.
    this.cellTitle.setTag(null);
    this.drawerImg.setTag(null);
    this.rootFrame = (FrameLayout) bindings[0];
    this.rootFrame.setTag(null);
    this.stripeImage = (ImageView) bindings[3];
    this.stripeImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites any pending model bit. This is harmless because the 0x3 test rebinds on either
      // bit.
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
    // Only variable id 18 is accepted, and it is also the id passed to notifyPropertyChanged in
    // setModel.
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
    // Local field 0 is the id onFieldChange uses to dispatch to onChangeModel.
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
    // Marks the binding dirty and returns true only for field id 0. Notifications naming a single
    // property are ignored.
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
      // Copying and clearing under the lock means a change made while the views are being updated
      // sets a new bit and triggers a later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String modelForegroundColor = null;
    String modelName = null;
    Drawable modelColorStripeDrawable = null;
    DashboardItemModel model = mModel;
    // These are the defaults kept for a null model: spannedView stays false, so
    // modelNotSpannedView becomes true.
    boolean modelSpannedView = false;
    boolean modelNotSpannedView = false;

    if ((dirtyFlags & 0x3L) != 0) {

        // Each accessor is called once per pass, and its result is reused for all views below.
        if (model != null) {
          // read model.foregroundColor()
          modelForegroundColor = model.foregroundColor();
          // read model.colorStripeDrawable()
          modelColorStripeDrawable = model.colorStripeDrawable();
          // read model.getName()
          modelName = model.getName();
          // read model.spannedView()
          modelSpannedView = model.spannedView();
        }


        // read !model.spannedView()
        modelNotSpannedView = !modelSpannedView;
    }
    // Example: a null model leaves the name, color and stripe drawable null and
    // modelNotSpannedView true. The title gets null through hideEmpty and setText, and the stripe
    // image gets no drawable while being passed true.
    if ((dirtyFlags & 0x3L) != 0) {

      CustomBindingAdapter.hideEmpty(this.cellTitle, modelName);
      CustomBindingAdapter.setTextColor(this.cellTitle, modelForegroundColor);
      TextViewBindingAdapter.setText(this.cellTitle, modelName);
      CustomBindingAdapter.loadDashboardImages(this.drawerImg, model);
      // The constructor cleared this tag, and it now holds the bound model, or null when none is
      // set, so code reading the tag must handle both.
      this.rootFrame.setTag(model);
      ImageViewBindingAdapter.setImageDrawable(this.stripeImage, modelColorStripeDrawable);
      // Receives the negated spannedView value, so a spanned model passes false here.
      CustomBindingAdapter.setVisibility(this.stripeImage, modelNotSpannedView, false);
    }
  }
  // bit 0: model changed, bit 1: full rebind requested
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
