/*
 * Abstract binding for the cell_grid_image layout that holds one DashboardItemModel variable and
 * exposes the layout's ImageView as drawerImg. The static inflate overloads build the view tree
 * from R.layout.cell_grid_image and cast DataBindingUtil's result to this type. The bind overloads
 * attach to a view already inflated from that layout. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies setModel, which stores the model and
 * schedules the views to be refreshed.
 */
package com.rallelin.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.rallelin.app.R;
import com.rallelin.app.dashboard.models.DashboardItemModel;

public abstract class CellGridImageBinding extends ViewDataBinding {
  @Bindable
  protected DashboardItemModel mModel;

  @Nullable
  public DashboardItemModel getModel() {
    return this.mModel;
  }

  public abstract void setModel(@Nullable DashboardItemModel model);

  @NonNull
  public final ImageView drawerImg;

  protected CellGridImageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView drawerImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerImg = drawerImg;
  }

  @NonNull
  public static CellGridImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellGridImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only because cell_grid_image produces this binding class, so the layout id
    // and the class must stay paired.
    return (CellGridImageBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.cell_grid_image, root, attachToRoot, component);
  }

  @NonNull
  public static CellGridImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CellGridImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Passes a null parent and attachToRoot false, so the returned root has no parent and the
    // caller must add it to a hierarchy.
    return (CellGridImageBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.cell_grid_image, null, false, component);
  }

  public static CellGridImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CellGridImageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The layout id tells DataBindingUtil which binding class to build for the given view.
    return (CellGridImageBinding)bind(component, view, R.layout.cell_grid_image);
  }
}
