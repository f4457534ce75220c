/*
 * Concrete binding for the header row: it copies a HeaderTextRowModel's header text into title and
 * its subtitle into subTitle. The subtitle is also handed to CustomBindingAdapter.hideEmpty. A
 * model change is recorded as bit 0x1 in mDirtyFlags, and a full invalidation as bit 0x2.
 * executeBindings reads and clears these bits under the lock and refreshes all three view calls
 * together whenever any bit is set. The constructor calls invalidateAll, so the first pass runs
 * even when no model has been set.
 */
package com.rallelin.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.rallelin.app.exhibitor.HeaderTextRowModel;

public class RowHeaderTextBindingImpl extends RowHeaderTextBinding {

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

  public RowHeaderTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings collects three bound views; index 0 is the root layout, 1 the title and 2 the
    // subtitle, matching the casts in the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private RowHeaderTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.example.user.customwidgets.CustomTextView) bindings[2]
        , (com.example.user.customwidgets.CustomTextView) bindings[1]
        );
    this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.subTitle.setTag(null);
    this.title.setTag(null);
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
        // Any set bit counts as pending, including bits left from a pass that has not run yet.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 74: BR id of headerTextRowModel
    if (74 == variableId) {
      setHeaderTextRowModel((HeaderTextRowModel) variable);
    }
    else {
      // Any other variable id returns false, telling the caller this layout has no such variable.
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHeaderTextRowModel(@Nullable HeaderTextRowModel HeaderTextRowModel) {
    // Registers the new model as local field 0, so its property notifications reach onFieldChange
    // before the field is reassigned.
    updateRegistration(0, HeaderTextRowModel);
    this.mHeaderTextRowModel = HeaderTextRowModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(74);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHeaderTextRowModel((HeaderTextRowModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeHeaderTextRowModel(HeaderTextRowModel HeaderTextRowModel, int fieldId) {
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
    com.rallelin.app.exhibitor.HeaderTextRowModel headerTextRowModel = mHeaderTextRowModel;
    java.lang.String headerTextRowModelSubTitle = null;
    java.lang.String headerTextRowModelHeaderText = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null model both strings stay null, and each view call below receives null.
        if (headerTextRowModel != null) {
          // read headerTextRowModel.subTitle
          headerTextRowModelSubTitle = headerTextRowModel.getSubTitle();
          // read headerTextRowModel.headerText
          headerTextRowModelHeaderText = headerTextRowModel.getHeaderText();
        }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.subTitle, headerTextRowModelSubTitle);
      // hideEmpty runs after setText and receives the same subtitle string.
      com.rallelin.app.util.CustomBindingAdapter.hideEmpty(this.subTitle, headerTextRowModelSubTitle);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.title, headerTextRowModelHeaderText);
    }
  }
}
