/*
 * Fills a row_add_research_paper row from a FormItemModel, and the only value written is the
 * model's label, which goes into a private CustomTextView. The constructor maps six views, passes
 * four of them to the parent and keeps the root and label view for itself. Setting a model, or a
 * whole-object change notification from it, raises bit 0x1. invalidateAll raises 0x2. Either bit
 * makes executeBindings re-read the label and set the text.
 */
package com.rallelin.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.dimodules.FormItemModel;

public class RowAddResearchPaperBindingImpl extends RowAddResearchPaperBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 2 to 5 come from view ids; slot 0 is the root, and slot 1 is the label view, which has
    // no entry here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linMain, 2);
    sViewsWithIds.put(R.id.imgInfo, 3);
    sViewsWithIds.put(R.id.imgAdd, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final CustomTextView mboundView1;

  public RowAddResearchPaperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root, the label view and the four views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private RowAddResearchPaperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field, slot 0, for the observed FormItemModel; the casts follow slots 4, 3, 2 and
    // 5 in the order of the parent's parameters.
    super(bindingComponent, root, 1
        , (ImageView) bindings[4]
        , (ImageView) bindings[3]
        , (LinearLayout) bindings[2]
        , (RecyclerView) bindings[5]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // The label view is kept privately because only this class writes to it.
    this.mboundView1 = (CustomTextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidate bit and falls within the 0x3 mask that executeBindings
        // checks.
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
    // 97 is the formItemModel variable id; any other id returns false.
    boolean variableSet = true;
      // 97: variable id of "formItemModel"
      if (97 == variableId) {
          setFormItemModel((FormItemModel) variable);
      }
      else {
          variableSet = false;
      }
      return variableSet;
  }

  @Override
  public void setFormItemModel(@Nullable FormItemModel FormItemModel) {
    // Moves the observer in slot 0 to the new model, so its change notifications reach
    // onFieldChange.
    updateRegistration(0, FormItemModel);
    this.mFormItemModel = FormItemModel;
    synchronized(this) {
      // 0x1 falls within the 0x3 mask, so the next pass rewrites the label.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(97);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeFormItemModel((FormItemModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeFormItemModel(FormItemModel FormItemModel, int fieldId) {
    // Only fieldId 0, a whole-object change, marks the row dirty; a notification for a single
    // property returns false, so the label is not refreshed.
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
      // Clears under the lock, so changes made during this pass raise bits for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    FormItemModel formItemModel = mFormItemModel;
    String formItemModelLabel = null;

    if ((dirtyFlags & 0x3L) != 0) {


        // A null model leaves the label null, and that null is passed to setText.
        if (formItemModel != null) {
            // read formItemModel.label
            formItemModelLabel = formItemModel.getLabel();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // Runs whenever 0x1 or 0x2 was set, for example 0x2 & 0x3 = 0x2 after invalidateAll.
        TextViewBindingAdapter.setText(this.mboundView1, formItemModelLabel);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): formItemModel
      flag 1 (0x2L): null
    flag mapping end*/
}
