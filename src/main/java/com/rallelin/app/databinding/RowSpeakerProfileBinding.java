/*
 * Declares the binding type for the row_speaker_profile layout: four public view fields, the
 * bindable ProfileModel, and static inflate and bind helpers keyed by
 * R.layout.row_speaker_profile. A concrete subclass implements setProfileModel to store the model
 * and refresh the views.
 */
package com.rallelin.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.user.customwidgets.CircleImageView;
import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.R;
import com.rallelin.app.speaker.model.ProfileModel;

public abstract class RowSpeakerProfileBinding extends android.databinding.ViewDataBinding {
  // views
  @NonNull
  public final CircleImageView image;
  @NonNull
  public final CustomTextView txtDesignation;
  @NonNull
  public final CustomTextView txtLocation;
  @NonNull
  public final CustomTextView txtName;
  // variables
  @Bindable
  protected ProfileModel mProfileModel;

  /**
   * localFieldCount is the number of observables the subclass will register. The subclass supplies
   * the four views after locating them in the inflated layout.
   */
  protected RowSpeakerProfileBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
    , CircleImageView image
    , CustomTextView txtDesignation
    , CustomTextView txtLocation
    , CustomTextView txtName
  ) {
    super(bindingComponent, root, localFieldCount);
    this.image = image;
    this.txtDesignation = txtDesignation;
    this.txtLocation = txtLocation;
    this.txtName = txtName;
  }
  /**
   * The getter below only returns the stored model; storing it and refreshing the views are left
   * to the implementation of this method.
   */
  public abstract void setProfileModel(@Nullable ProfileModel profileModel);
  @Nullable
  public ProfileModel getProfileModel() {
    return mProfileModel;
  }
  /**
   * The overloads without a component argument fall back to the default binding component from
   * DataBindingUtil.
   */
  @NonNull
  public static RowSpeakerProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static RowSpeakerProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<RowSpeakerProfileBinding>inflate(inflater, R.layout.row_speaker_profile, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static RowSpeakerProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates with no parent and without attaching, so the new root receives no layout params from
   * a parent.
   */
  @NonNull
  public static RowSpeakerProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return android.databinding.DataBindingUtil.<RowSpeakerProfileBinding>inflate(inflater, R.layout.row_speaker_profile, null, false, bindingComponent);
  }
  /**
   * Binds a view that was already inflated from row_speaker_profile, using the default component.
   */
  public static RowSpeakerProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static RowSpeakerProfileBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
    return (RowSpeakerProfileBinding)bind(bindingComponent, view, R.layout.row_speaker_profile);
  }
}
