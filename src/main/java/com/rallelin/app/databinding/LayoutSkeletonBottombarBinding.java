/*
 * Abstract binding type for layout_skeleton_bottombar that exposes the LinearLayout startOption
 * and one variable of type SkeletonBottomBarModel. The variable's value is kept in the @Bindable
 * field mSkeletonBottomBarModel. getSkeletonBottomBarModel reads that field, while the setter is
 * abstract, so a concrete subclass decides how a new model reaches the views. The inflate and bind
 * overloads resolve to DataBindingUtil with the layout_skeleton_bottombar id and use the default
 * DataBindingComponent when none is given.
 */
package com.rallelin.app.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.rallelin.app.dashboard.models.SkeletonBottomBarModel;

public abstract class LayoutSkeletonBottombarBinding extends android.databinding.ViewDataBinding {
  @NonNull
  public final LinearLayout startOption;
  @Bindable
  protected SkeletonBottomBarModel mSkeletonBottomBarModel;
  /**
   * The subclass supplies its tracked observable-field count and startOption from its mapped view
   * array.
   */
  protected LayoutSkeletonBottombarBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
      , LinearLayout startOption) {
    super(bindingComponent, root, localFieldCount);
    this.startOption = startOption;
  }
  /**
   * Abstract, leaving dirty-flag handling and rebinding to the concrete binding.
   */
  public abstract void setSkeletonBottomBarModel(@Nullable SkeletonBottomBarModel SkeletonBottomBarModel);
  @Nullable
  public SkeletonBottomBarModel getSkeletonBottomBarModel() {
    return mSkeletonBottomBarModel;
  }

  @NonNull
  public static LayoutSkeletonBottombarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; root may be null.
    return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayoutSkeletonBottombarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The layout_skeleton_bottombar id selects the XML, and the type argument fixes the returned
    // binding type.
    return android.databinding.DataBindingUtil.<LayoutSkeletonBottombarBinding>inflate(inflater, com.rallelin.app.R.layout.layout_skeleton_bottombar, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static LayoutSkeletonBottombarBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form using the default component.
    return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static LayoutSkeletonBottombarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // Inflating with null and false returns the view detached, with no parent layout params
    // generated.
    return android.databinding.DataBindingUtil.<LayoutSkeletonBottombarBinding>inflate(inflater, com.rallelin.app.R.layout.layout_skeleton_bottombar, null, false, bindingComponent);
  }
  public static LayoutSkeletonBottombarBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
  }
  public static LayoutSkeletonBottombarBinding bind(@NonNull View view,
      @Nullable android.databinding.DataBindingComponent bindingComponent) {
    // The cast expects the view to have been inflated from layout_skeleton_bottombar.
    return (LayoutSkeletonBottombarBinding)bind(bindingComponent, view, com.rallelin.app.R.layout.layout_skeleton_bottombar);
  }
}
