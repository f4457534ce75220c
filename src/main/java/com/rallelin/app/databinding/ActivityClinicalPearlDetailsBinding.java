/*
 * Declares the binding for the activity_clinical_pearl_details layout. It exposes an author label,
 * vote icons and counts, an auto-scrolling pager, a details list, a full-screen icon, a nested
 * scroll view and the included toolbar's binding. It also declares two bindable variables: a boxed
 * current position and a ClinicalPearlResp.ListItem. Each static inflate and bind overload passes
 * this layout id to the data binding library and casts the result. Overloads without a component
 * use the default component. The concrete subclass implements both setters.
 */
package com.rallelin.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.example.user.customwidgets.CustomTextView;
import com.github.demono.AutoScrollViewPager;
import com.rallelin.app.R;
import com.rallelin.app.clinicalpearl.api.ClinicalPearlResp;

public abstract class ActivityClinicalPearlDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView addedBy;

  @NonNull
  public final ConstraintLayout countContainer;

  @NonNull
  public final CustomTextView createOnelbl;

  @NonNull
  public final AutoScrollViewPager customViewPager;

  @NonNull
  public final RecyclerView details;

  @NonNull
  public final ImageView fullScreen;

  @NonNull
  public final ImageView imgDownvotes;

  @NonNull
  public final ImageView imgUpvotes;

  @NonNull
  public final View line;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ToolbarLayoutBasicBinding toolbar;

  @NonNull
  public final CustomTextView txtDownVotes;

  @NonNull
  public final CustomTextView txtUpVotes;

  /**
   * Boxed Integer rather than int, so it can be null. getCurrentPos returns null until
   * setCurrentPos has run.
   */
  @Bindable
  protected Integer mCurrentPos;

  /**
   * The list item this screen shows; it stays null until setListItem stores one.
   */
  @Bindable
  protected ClinicalPearlResp.ListItem mListItem;

  /**
   * Parameters follow the same order as the fields, and the subclass fills them from its mapped
   * view array in that order. Swapping two views of the same type would compile but bind the wrong
   * view.
   */
  protected ActivityClinicalPearlDetailsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomTextView addedBy, ConstraintLayout countContainer,
      CustomTextView createOnelbl, AutoScrollViewPager customViewPager, RecyclerView details,
      ImageView fullScreen, ImageView imgDownvotes, ImageView imgUpvotes, View line,
      NestedScrollView nestedScrollView, ToolbarLayoutBasicBinding toolbar,
      CustomTextView txtDownVotes, CustomTextView txtUpVotes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addedBy = addedBy;
    this.countContainer = countContainer;
    this.createOnelbl = createOnelbl;
    this.customViewPager = customViewPager;
    this.details = details;
    this.fullScreen = fullScreen;
    this.imgDownvotes = imgDownvotes;
    this.imgUpvotes = imgUpvotes;
    this.line = line;
    this.nestedScrollView = nestedScrollView;
    this.toolbar = toolbar;
    // Registers the included toolbar binding as a child of this one; the other views are plain
    // view references.
    setContainedBinding(this.toolbar);
    this.txtDownVotes = txtDownVotes;
    this.txtUpVotes = txtUpVotes;
  }

  /**
   * The concrete subclass stores the value and decides how it triggers a rebind.
   */
  public abstract void setCurrentPos(@Nullable Integer currentPos);

  @Nullable
  public Integer getCurrentPos() {
    return mCurrentPos;
  }

  public abstract void setListItem(@Nullable ClinicalPearlResp.ListItem ListItem);

  @Nullable
  public ClinicalPearlResp.ListItem getListItem() {
    return mListItem;
  }

  @NonNull
  public static ActivityClinicalPearlDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityClinicalPearlDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because the library returns the binding that matches the given layout id.
    return (ActivityClinicalPearlDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_clinical_pearl_details, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityClinicalPearlDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityClinicalPearlDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // view.
    return (ActivityClinicalPearlDetailsBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_clinical_pearl_details, null, false, bindingComponent);
  }

  public static ActivityClinicalPearlDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityClinicalPearlDetailsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Expects a view inflated from activity_clinical_pearl_details.
    return (ActivityClinicalPearlDetailsBinding)bind(bindingComponent, view, R.layout.activity_clinical_pearl_details);
  }
}
