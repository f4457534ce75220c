/*
 * Binds a ListModel to a selectable list row: the name goes to the location text, and the selected
 * flag picks the inner image's background, a check-circle drawable when selected and a round gray
 * one otherwise. setListModel and the change callback set bits in mDirtyFlags under the lock and
 * request a rebind. executeBindings takes and clears those bits and, when either bit is set,
 * rereads both fields and updates both views. Only slot 0, the model, is observed.
 */
package com.rallelin.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.rallelin.app.R;
import com.rallelin.app.customdialog.model.ListModel;

public class RowListItemBindingImpl extends RowListItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // cardLocationRow has an id but no binding expression, so it is listed here to get slot 3 in
    // the mapBindings array.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.cardLocationRow, 3);
  }
  // views
  @NonNull
  private final android.widget.ImageView mboundView2;

  public RowListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private RowListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Array order from mapBindings: 0 is linMain, the root; 1 the text; 2 the image; 3
    // cardLocationRow.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[3]
        , (com.example.user.customwidgets.CustomTextView) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        );
    this.customTextLocation.setTag(null);
    this.linMain.setTag(null);
    this.mboundView2 = (android.widget.ImageView) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 & 0x3 = 2, so a full invalidation sets both the text and the background on the next
        // pass.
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
    // Any other variable id returns false and leaves the row unchanged.
    if (82 == variableId) {
      setListModel((ListModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setListModel(@Nullable ListModel ListModel) {
    // Moves slot 0's listener to the new model so that its changes reach onChangeListModel.
    updateRegistration(0, ListModel);
    this.mListModel = ListModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(82);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeListModel((ListModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeListModel(ListModel ListModel, int fieldId) {
    // Only field id 0 marks the model dirty; other ids return false and schedule nothing.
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
      // Taking and zeroing the flags in one locked step keeps a change made during this pass for
      // the next one.
      mDirtyFlags = 0;
    }
    java.lang.String listModelName = null;
    // Defaults to false, so a null model gets the round gray background and a null name.
    boolean listModelSelected = false;
    android.graphics.drawable.Drawable androidxDatabindingViewBindingAdapterViewBackgroundListModelSelectedMboundView2AndroidDrawableIcCheckCircleMboundView2AndroidDrawableRoundGray = null;
    com.rallelin.app.customdialog.model.ListModel listModel = mListModel;

    if ((dirtyFlags & 0x3L) != 0) {



        if (listModel != null) {
          // read listModel.selected
          listModelSelected = listModel.isSelected();
          // read listModel.name
          listModelName = listModel.getName();
        }
      if((dirtyFlags & 0x3L) != 0) {
        if(listModelSelected) {
                dirtyFlags |= 0x8L;
        }
        else {
                dirtyFlags |= 0x4L;
        }
      }


        // read listModel.selected ? @drawable/ic_check_circle : @drawable/round_gray
        androidxDatabindingViewBindingAdapterViewBackgroundListModelSelectedMboundView2AndroidDrawableIcCheckCircleMboundView2AndroidDrawableRoundGray = ((listModelSelected) ? (getDrawableFromResource(mboundView2, R.drawable.ic_check_circle)) : (getDrawableFromResource(mboundView2, R.drawable.round_gray)));
    }
    // Example: when isSelected() returns true, this pass sets the name as the text and
    // ic_check_circle as the background; if the model then reports field id 0 and isSelected()
    // returns false, the next pass swaps in round_gray.
    if ((dirtyFlags & 0x3L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.customTextLocation, listModelName);
      android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, androidxDatabindingViewBindingAdapterViewBackgroundListModelSelectedMboundView2AndroidDrawableIcCheckCircleMboundView2AndroidDrawableRoundGray);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): listModel
      flag 1 (0x2L): null
    flag mapping end*/
}
