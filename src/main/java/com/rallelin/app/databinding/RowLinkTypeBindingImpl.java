/*
 * Shows a LinksItem's display image in the row's inner ImageView, passing the logo drawable to the
 * image loader in both drawable positions. setLinksItem and the change callback only set bits in
 * mDirtyFlags under the lock and request a rebind. executeBindings takes and clears those bits and
 * reloads the image when either bit is set. One observable slot, slot 0, tracks the current item.
 */
package com.rallelin.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.rallelin.app.R;
import com.rallelin.app.sync.apimodels.LinksItem;
import com.rallelin.app.util.CustomBindingAdapter;

public class RowLinkTypeBindingImpl extends RowLinkTypeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final android.widget.ImageView mboundView1;

  public RowLinkTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects 2 views: the card at index 0 and the image at index 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private RowLinkTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.example.user.customwidgets.CustomCardView) bindings[0]
        );
    this.cardView.setTag(null);
    this.mboundView1 = (android.widget.ImageView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is inside the 0x3 mask, so a full invalidation reloads the image: 0x2 & 0x3 = 2.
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
    // Any other variable id returns false and changes nothing.
    if (154 == variableId) {
      setLinksItem((LinksItem) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLinksItem(@Nullable LinksItem LinksItem) {
    // Moves slot 0's listener from the old item to the new one.
    updateRegistration(0, LinksItem);
    this.mLinksItem = LinksItem;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(154);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeLinksItem((LinksItem) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLinksItem(LinksItem LinksItem, int fieldId) {
    // Only field id 0 marks the item dirty; any other id returns false.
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
      dirtyFlags = mDirtyFlags;
      // Reading and zeroing the flags together lets a change that lands during this pass schedule
      // a fresh pass.
      mDirtyFlags = 0;
    }
    java.lang.String linksItemDisplayImage = null;
    com.rallelin.app.sync.apimodels.LinksItem linksItem = mLinksItem;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null item the URL stays null and is passed to loadImage as is.
        if (linksItem != null) {
          // read linksItem.displayImage
          linksItemDisplayImage = linksItem.getDisplayImage();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      CustomBindingAdapter.loadImage(this.mboundView1, linksItemDisplayImage, getDrawableFromResource(this.mboundView1, R.drawable.logo), getDrawableFromResource(this.mboundView1, R.drawable.logo), false, false);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): linksItem
      flag 1 (0x2L): null
    flag mapping end*/
}
