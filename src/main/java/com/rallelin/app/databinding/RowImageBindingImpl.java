/*
 * Concrete binding for the image row: it passes a LinkImageModel's resource id to
 * CustomBindingAdapter.imageFromResID and its text to both hideEmpty and setText. A model change
 * is recorded as bit 0x1 in mDirtyFlags, and a full invalidation as bit 0x2. executeBindings reads
 * and clears the bits under the lock and updates both views together when either bit is set. The
 * constructor calls invalidateAll, so the first pass runs even before a model is set.
 */
package com.rallelin.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.rallelin.app.speaker.model.LinkImageModel;

public class RowImageBindingImpl extends RowImageBinding {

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
  private final android.support.constraint.ConstraintLayout mboundView0;

  // dirty flags: 0x1 model, 0x2 invalidate all
  private long mDirtyFlags = 0xffffffffffffffffL;

  public RowImageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects three bound views; index 0 is the root layout, 1 the image and 2 the
    // text, matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RowImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (android.widget.ImageView) bindings[1]
        , (com.example.user.customwidgets.CustomTextView) bindings[2]
        );
    this.image.setTag(null);
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.text.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replacing the flags with 0x2 is enough, because executeBindings tests the mask 0x3 and
        // 0x2 passes it.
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
    // 95: BR id of imageModel
    if (95 == variableId) {
      setImageModel((LinkImageModel) variable);
    }
    else {
      // Any other variable id returns false, telling the caller this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setImageModel(@Nullable LinkImageModel ImageModel) {
    // Registers the new model as local field 0, so its property notifications reach onFieldChange.
    updateRegistration(0, ImageModel);
    this.mImageModel = ImageModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(95);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeImageModel((LinkImageModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeImageModel(LinkImageModel ImageModel, int fieldId) {
    // 0: any property changed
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
      // Copying and clearing under the lock means a change arriving during the pass sets fresh
      // bits and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.rallelin.app.speaker.model.LinkImageModel imageModel = mImageModel;
    java.lang.String imageModelText = null;
    int imageModelImage = 0;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model the text stays null and the image id stays 0, and those defaults are
        // what the adapters below receive.
        if (imageModel != null) {
          // read imageModel.text
          imageModelText = imageModel.getText();
          // read imageModel.image
          imageModelImage = imageModel.getImage();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      com.rallelin.app.util.CustomBindingAdapter.imageFromResID(this.image, imageModelImage);
      // Here hideEmpty runs before setText, the reverse of the order used for the header row's
      // subtitle.
      com.rallelin.app.util.CustomBindingAdapter.hideEmpty(this.text, imageModelText);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.text, imageModelText);
    }
  }
}
