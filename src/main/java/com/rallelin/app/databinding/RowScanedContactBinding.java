/*
 * Declares the view references and the EdirectoryItem variable for the row_scaned_contact layout,
 * and leaves setEdirectoryItem to a subclass that writes the item into those views. Callers get an
 * instance through the static inflate or bind factories, each of which passes the layout id to
 * DataBindingUtil or ViewDataBinding and casts the result. Overloads without a
 * DataBindingComponent use DataBindingUtil's default component.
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
import android.widget.LinearLayout;

import com.example.user.customwidgets.CircleImageView;
import com.example.user.customwidgets.CustomButton;
import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.R;
import com.rallelin.app.edirectory.apimodel.EdirectoryItem;

public abstract class RowScanedContactBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor from the mapped views, so it
   * always refers to the same view in this row.
   */
  @NonNull
  public final LinearLayout btnReqLayout;

  @NonNull
  public final CustomButton btnSendReq;

  @NonNull
  public final LinearLayout btnSendReqLayout;

  @NonNull
  public final ImageView imgAccept;

  @NonNull
  public final CircleImageView imgEdirectory;

  @NonNull
  public final ImageView imgReject;

  @NonNull
  public final ImageView imgShowPopup;

  @NonNull
  public final LinearLayout memberCallLayout;

  @NonNull
  public final CustomTextView txtCell;

  @NonNull
  public final CustomTextView txtCell2;

  @NonNull
  public final CustomTextView txtEmail;

  @NonNull
  public final CustomTextView txtName;

  @NonNull
  public final CustomTextView txtRegIdExmember;

  @NonNull
  public final CustomTextView txtRequestText;

  /**
   * Holds the item for this row; it is null until a subclass sets it, and getEdirectoryItem
   * returns it as is.
   */
  @Bindable
  protected EdirectoryItem mEdirectoryItem;

  /**
   * The view arguments come from the subclass's mapped views; _localFieldCount is passed through
   * to ViewDataBinding as the number of observed fields.
   */
  protected RowScanedContactBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout btnReqLayout, CustomButton btnSendReq,
      LinearLayout btnSendReqLayout, ImageView imgAccept, CircleImageView imgEdirectory,
      ImageView imgReject, ImageView imgShowPopup, LinearLayout memberCallLayout,
      CustomTextView txtCell, CustomTextView txtCell2, CustomTextView txtEmail,
      CustomTextView txtName, CustomTextView txtRegIdExmember, CustomTextView txtRequestText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReqLayout = btnReqLayout;
    this.btnSendReq = btnSendReq;
    this.btnSendReqLayout = btnSendReqLayout;
    this.imgAccept = imgAccept;
    this.imgEdirectory = imgEdirectory;
    this.imgReject = imgReject;
    this.imgShowPopup = imgShowPopup;
    this.memberCallLayout = memberCallLayout;
    this.txtCell = txtCell;
    this.txtCell2 = txtCell2;
    this.txtEmail = txtEmail;
    this.txtName = txtName;
    this.txtRegIdExmember = txtRegIdExmember;
    this.txtRequestText = txtRequestText;
  }

  @Nullable
  public EdirectoryItem getEdirectoryItem() {
    return mEdirectoryItem;
  }

  /**
   * This method is abstract, so the subclass decides how the item reaches the views;
   * getEdirectoryItem only reads the field.
   */
  public abstract void setEdirectoryItem(@Nullable EdirectoryItem edirectoryItem);

  @NonNull
  public static RowScanedContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so any binding adapters
    // supplied there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowScanedContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // When attachToRoot is true, the inflated row is added to root; root may be null, in which
    // case no parent layout params are applied.
    return (RowScanedContactBinding)DataBindingUtil.<RowScanedContactBinding>inflate(inflater, R.layout.row_scaned_contact, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowScanedContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowScanedContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates the row detached: with a null root and false, the caller must attach the returned
    // root view itself.
    return (RowScanedContactBinding)DataBindingUtil.<RowScanedContactBinding>inflate(inflater, R.layout.row_scaned_contact, null, false, bindingComponent);
  }

  public static RowScanedContactBinding bind(@NonNull View view) {
    // Wraps a view already inflated from row_scaned_contact, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowScanedContactBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The layout id selects which binding class DataBindingUtil creates for the view; the cast
    // relies on that class extending this one.
    return (RowScanedContactBinding)bind(bindingComponent, view, R.layout.row_scaned_contact);
  }
}
