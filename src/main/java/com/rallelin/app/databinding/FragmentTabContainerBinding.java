/*
 * Typed handle on the fragment_tab_container layout, holding its TabLayout and ViewPager. Every
 * inflate and bind overload routes to DataBindingUtil with R.layout.fragment_tab_container and
 * casts the result to this type. The shorter overloads fill in the default DataBindingComponent,
 * and the parentless inflate also passes a null parent with attachToRoot false. A concrete
 * subclass passes the two views in through the protected constructor.
 */
package com.rallelin.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallelin.app.R;

/**
 * Binding for fragment_tab_container: tabLayout, viewPager.
 */
public abstract class FragmentTabContainerBinding extends ViewDataBinding {
  /**
   * Both view fields are final and set once by the constructor.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  protected FragmentTabContainerBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentTabContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return (FragmentTabContainerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_tab_container, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentTabContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentTabContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the inflated root is returned detached.
    return (FragmentTabContainerBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_tab_container, null, false, bindingComponent);
  }

  public static FragmentTabContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentTabContainerBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an already inflated fragment_tab_container view; the cast throws ClassCastException if
    // the binding returned is of another type.
    return (FragmentTabContainerBinding)bind(bindingComponent, view, R.layout.fragment_tab_container);
  }
}
