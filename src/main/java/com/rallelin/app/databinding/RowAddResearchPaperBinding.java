/*
 * Declares the binding for a row_add_research_paper layout: an add image, an info image, a
 * LinearLayout and a nested RecyclerView, all driven by one FormItemModel. The model lives in a
 * protected @Bindable field. The implementing subclass sets it through the abstract
 * setFormItemModel, and getFormItemModel returns it. The inflate and bind overloads resolve the
 * layout through DataBindingUtil or ViewDataBinding.bind, using the default component when none is
 * supplied.
 */
package com.rallelin.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rallelin.app.R;
import com.rallelin.app.basecomponents.dimodules.FormItemModel;

public abstract class RowAddResearchPaperBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAdd;
  @NonNull
  public final ImageView imgInfo;
  @NonNull
  public final LinearLayout linMain;
  @NonNull
  public final RecyclerView recyclerView;
  /**
   * Holds the form item shown by this row; it is null until setFormItemModel is called.
   */
  @Bindable
  protected FormItemModel mFormItemModel;
  /**
   * The views arrive already resolved; the subclass passes a local field count of 1 for the
   * observed model.
   */
  protected RowAddResearchPaperBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imgAdd, ImageView imgInfo, LinearLayout linMain,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAdd = imgAdd;
    this.imgInfo = imgInfo;
    this.linMain = linMain;
    this.recyclerView = recyclerView;
  }
  /**
   * The implementation also watches the model for changes and schedules a rebind.
   */
  public abstract void setFormItemModel(@Nullable FormItemModel formItemModel);
  @Nullable
  public FormItemModel getFormItemModel() {
    // Returns the model last set, or null.
    return mFormItemModel;
  }
  @NonNull
  public static RowAddResearchPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static RowAddResearchPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast relies on row_add_research_paper being registered with this binding type.
    return (RowAddResearchPaperBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.row_add_research_paper, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static RowAddResearchPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static RowAddResearchPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Detached inflation: nothing is attached, and layout params are not resolved against a
    // parent.
    return (RowAddResearchPaperBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.row_add_research_paper, null, false, bindingComponent);
  }
  public static RowAddResearchPaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static RowAddResearchPaperBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must be the root of an inflated row_add_research_paper layout.
    return (RowAddResearchPaperBinding)bind(bindingComponent, view, R.layout.row_add_research_paper);
  }
}
