/*
 * Declares the view fields and static factories for the doc_selection_popup layout and leaves the
 * variable setter to DocSelectionPopupBindingImpl. Callers either inflate the layout through an
 * inflate overload or wrap an already inflated root with bind. Every path goes through
 * DataBindingUtil or ViewDataBinding.bind, which consult DataBinderMapperImpl to build the
 * concrete subclass. Overloads without a DataBindingComponent fall back to
 * DataBindingUtil.getDefaultComponent(). The view fields are set once in the constructor, while
 * mMediaPopupModel is written by the subclass setter.
 */
package com.rallelin.customwidgets.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.user.customwidgets.MediaPopupModel;

public abstract class DocSelectionPopupBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout linAudio;

  @NonNull
  public final LinearLayout linCamera;

  @NonNull
  public final LinearLayout linContact;

  @NonNull
  public final LinearLayout linFile;

  @NonNull
  public final LinearLayout linGalary;

  @NonNull
  public final LinearLayout linTitle;

  @NonNull
  public final LinearLayout linVideo;

  /**
   * Holds the current model, or null until setMediaPopupModel runs; executeBindings in the
   * subclass reads it to decide each row's visibility.
   */
  @Bindable
  protected MediaPopupModel mMediaPopupModel;

  /**
   * _localFieldCount tells the base class how many observable objects this binding tracks; the
   * subclass passes 1 for the model. The view arguments arrive already located in the inflated
   * hierarchy.
   */
  protected DocSelectionPopupBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ImageView imgClose, LinearLayout linAudio,
      LinearLayout linCamera, LinearLayout linContact, LinearLayout linFile,
      LinearLayout linGalary, LinearLayout linTitle, LinearLayout linVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imgClose = imgClose;
    this.linAudio = linAudio;
    this.linCamera = linCamera;
    this.linContact = linContact;
    this.linFile = linFile;
    this.linGalary = linGalary;
    this.linTitle = linTitle;
    this.linVideo = linVideo;
  }

  @Nullable
  public MediaPopupModel getMediaPopupModel() {
    return mMediaPopupModel;
  }

  public abstract void setMediaPopupModel(@Nullable MediaPopupModel mediaPopupModel);

  @NonNull
  public static DocSelectionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DocSelectionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because DataBinderMapperImpl builds a DocSelectionPopupBindingImpl for this
    // layout; if the root tag does not match, the mapper throws instead.
    return (DocSelectionPopupBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.rallelin.customwidgets.R.layout.doc_selection_popup, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DocSelectionPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DocSelectionPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the hierarchy is inflated detached from any
    // container.
    return (DocSelectionPopupBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.rallelin.customwidgets.R.layout.doc_selection_popup, null, false, bindingComponent);
  }

  public static DocSelectionPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DocSelectionPopupBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Takes the same mapper path as inflate, so view must be the root of a doc_selection_popup
    // hierarchy that carries the expected tag, or the mapper throws.
    return (DocSelectionPopupBinding)bind(bindingComponent, view, com.rallelin.customwidgets.R.layout.doc_selection_popup);
  }
}
