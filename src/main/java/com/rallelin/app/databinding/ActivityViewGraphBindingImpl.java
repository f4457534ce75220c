/*
 * Concrete binding for activity_view_graph: it maps five views into an array, passes four of them
 * to the parent and accepts one variable, the GraphActivityModel. setVariable routes id 43 to the
 * setter, which stores the reference. invalidateAll, hasPendingBindings and executeBindings manage
 * a single dirty bit.
 */
package com.rallelin.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.user.customwidgets.CustomTextView;
import com.github.mikephil.charting.charts.BarChart;
import com.rallelin.app.R;
import com.rallelin.app.quizandpols.model.GraphActivityModel;

/**
 * Binding of activity_view_graph with no expressions: it only maps its views (by id).
 */
public class ActivityViewGraphBindingImpl extends ActivityViewGraphBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots: 1 txtQueName, 2 chart1, 3 imgPrev and 4 imgNext, with 0 left for the root
    // LinearLayout.
    sViewsWithIds.put(R.id.txtQueName, 1);
    sViewsWithIds.put(R.id.chart1, 2);
    sViewsWithIds.put(R.id.imgPrev, 3);
    sViewsWithIds.put(R.id.imgNext, 4);
  }
  // views
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityViewGraphBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ActivityViewGraphBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Arguments follow the parent's parameter order, not slot order, so imgNext is read from
      // slot 4 before imgPrev is read from slot 3.
      super(bindingComponent, root, 0
          , (BarChart) bindings[2]
          , (ImageView) bindings[4]
          , (ImageView) bindings[3]
          , (CustomTextView) bindings[1]
      );
      this.mboundView0 = (LinearLayout) bindings[0];
      this.mboundView0.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // Starts true and turns false only when the id is not 43.
    boolean variableSet = true;
    // 43: graphActivityModel variable id
    if (43 == variableId) {
      setGraphActivityModel((GraphActivityModel) variable);
    }
    else {
      // Returning false tells the caller this layout has no variable with that id; a value of
      // another type under id 43 fails the cast instead.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setGraphActivityModel(@Nullable GraphActivityModel GraphActivityModel) {
    // Only the field changes: no bit is set and no rebind is requested.
    this.mGraphActivityModel = GraphActivityModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No local fields are observed, so every call returns false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
