/*
 * Abstract binding for the row_key_people_list layout. It holds a circular image view and a text
 * view and keeps the bound PersonMapModel. Its static factories either inflate the layout or
 * attach to a view that is already inflated. Each overload without a component argument passes
 * DataBindingUtil's default component to the overload that takes one. setPersonMapModel is
 * abstract, so a concrete subclass must write mPersonMapModel and decide how the model reaches the
 * two views.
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

import com.example.user.customwidgets.CircleImageView;
import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.R;
import com.rallelin.app.keypersons.model.PersonMapModel;

public abstract class RowKeyPeopleListBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView image;

  @NonNull
  public final CustomTextView text;

  @Bindable
  protected PersonMapModel mPersonMapModel;

  /**
   * localFieldCount tells the base class how many observable objects the binding may register, and
   * both views arrive already found in the inflated hierarchy.
   */
  protected RowKeyPeopleListBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount,
      CircleImageView image, CustomTextView text) {
    super(bindingComponent, root_, localFieldCount);
    this.image = image;
    this.text = text;
  }

  public abstract void setPersonMapModel(@Nullable PersonMapModel personMapModel);

  @Nullable
  public PersonMapModel getPersonMapModel() {
    return mPersonMapModel;
  }

  @NonNull
  public static RowKeyPeopleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new row is added to root; with false, root only supplies layout
    // parameters and the caller adds the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowKeyPeopleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<RowKeyPeopleListBinding>inflate(inflater, R.layout.row_key_people_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowKeyPeopleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowKeyPeopleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the returned root view has no layout parameters from a container
    // until someone adds it to one.
    return DataBindingUtil.<RowKeyPeopleListBinding>inflate(inflater, R.layout.row_key_people_list, null, false, bindingComponent);
  }

  public static RowKeyPeopleListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowKeyPeopleListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id passed here ties the view to row_key_people_list, so the result can be cast to
    // this binding type.
    return (RowKeyPeopleListBinding)bind(bindingComponent, view, R.layout.row_key_people_list);
  }
}
