/*
 * Holds typed references to the views of fragment_skeleton_dashboard: eight ImageViews and two
 * CustomTextViews, with no variables. Static inflate and bind overloads resolve to DataBindingUtil
 * calls keyed by R.layout.fragment_skeleton_dashboard, using the default DataBindingComponent when
 * none is passed. Each overload casts the library's result to this type. The constructor receives
 * every view from a subclass and stores each one in a public final field.
 */
package com.rallelin.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.R;

/**
 * Binding for fragment_skeleton_dashboard: menu10, menu11, menu4, menu4Text, menu5, menu5Text,
 * menu6, menu7, menu8, menu9.
 */
public abstract class FragmentSkeletonDashboardBinding extends ViewDataBinding {
  /**
   * Each of these view fields is final and assigned once in the constructor, so callers can read
   * the views but never replace them.
   */
  @NonNull
  public final ImageView menu10;

  @NonNull
  public final ImageView menu11;

  @NonNull
  public final ImageView menu4;

  /**
   * menu4Text and menu5Text are the only fields typed CustomTextView; all the others are
   * ImageView.
   */
  @NonNull
  public final CustomTextView menu4Text;

  @NonNull
  public final ImageView menu5;

  @NonNull
  public final CustomTextView menu5Text;

  @NonNull
  public final ImageView menu6;

  @NonNull
  public final ImageView menu7;

  @NonNull
  public final ImageView menu8;

  @NonNull
  public final ImageView menu9;

  /**
   * Parameters run in name order (menu10, menu11, menu4, …) rather than numeric order. Because
   * eight of them share the ImageView type, swapped arguments still compile but attach the wrong
   * view to a field.
   */
  protected FragmentSkeletonDashboardBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView menu10, ImageView menu11, ImageView menu4,
      CustomTextView menu4Text, ImageView menu5, CustomTextView menu5Text, ImageView menu6,
      ImageView menu7, ImageView menu8, ImageView menu9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.menu10 = menu10;
    this.menu11 = menu11;
    this.menu4 = menu4;
    this.menu4Text = menu4Text;
    this.menu5 = menu5;
    this.menu5Text = menu5Text;
    this.menu6 = menu6;
    this.menu7 = menu7;
    this.menu8 = menu8;
    this.menu9 = menu9;
  }

  @NonNull
  public static FragmentSkeletonDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSkeletonDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // A non-null root supplies layout params, and attachToRoot decides whether the view is added
    // to it. The cast throws ClassCastException if the library returns a binding that is not of
    // this type.
    return (FragmentSkeletonDashboardBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_skeleton_dashboard, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentSkeletonDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSkeletonDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and no attaching, the root is returned detached and its XML layout params
    // go unresolved.
    return (FragmentSkeletonDashboardBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_skeleton_dashboard, null, false, bindingComponent);
  }

  public static FragmentSkeletonDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSkeletonDashboardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from this layout rather than creating a new one; the cast
    // holds only for this layout's binding type.
    return (FragmentSkeletonDashboardBinding)bind(bindingComponent, view, R.layout.fragment_skeleton_dashboard);
  }
}
