/*
 * Exposes the views of fragment_chat_list together with two bindable Boolean variables, showButton
 * and showFloatingButton. The views are a create button, two clans FloatingActionButtons, a
 * support design FloatingActionButton held as floatingActionMenu, a background image and a
 * CustomRecyclerLayout. Both setters are abstract, so the concrete subclass decides how a new
 * value is stored and applied; each getter returns the matching protected field. The inflate and
 * bind overloads resolve R.layout.fragment_chat_list.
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

import com.example.user.customwidgets.CustomButton;
import com.example.user.customwidgets.CustomRecyclerLayout;
import com.rallelin.app.R;

/**
 * Binding for fragment_chat_list: the chat list with its create button and floating actions.
 */
public abstract class FragmentChatListBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnCreateCase;

  /**
   * Fully qualified names are needed because two libraries here each provide a class called
   * FloatingActionButton.
   */
  @NonNull
  public final com.github.clans.fab.FloatingActionButton fabPostMessage;

  @NonNull
  public final com.github.clans.fab.FloatingActionButton fabUploadPhoto;

  /**
   * Despite its name, this field is the support design FloatingActionButton, not a clans menu
   * type.
   */
  @NonNull
  public final android.support.design.widget.FloatingActionButton floatingActionMenu;

  @NonNull
  public final ImageView imgBaground;

  @NonNull
  public final CustomRecyclerLayout recyclerLayout;

  /**
   * A boxed Boolean, so it can be true, false or null. It stays null until setShowButton runs.
   */
  @Bindable
  protected Boolean mShowButton;

  /**
   * Also a boxed Boolean that stays null until its setter runs.
   */
  @Bindable
  protected Boolean mShowFloatingButton;

  /**
   * The concrete subclass passes the six views in this order. Each is assigned once to a final
   * field.
   */
  protected FragmentChatListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnCreateCase, com.github.clans.fab.FloatingActionButton fabPostMessage,
      com.github.clans.fab.FloatingActionButton fabUploadPhoto,
      android.support.design.widget.FloatingActionButton floatingActionMenu,
      ImageView imgBaground, CustomRecyclerLayout recyclerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreateCase = btnCreateCase;
    this.fabPostMessage = fabPostMessage;
    this.fabUploadPhoto = fabUploadPhoto;
    this.floatingActionMenu = floatingActionMenu;
    this.imgBaground = imgBaground;
    this.recyclerLayout = recyclerLayout;
  }

  /**
   * Implemented by the subclass. The shown code does not show which views this value affects.
   */
  public abstract void setShowButton(@Nullable Boolean showButton);

  @Nullable
  public Boolean getShowButton() {
    // Returns null when the variable was never set or was set to null.
    return mShowButton;
  }

  /**
   * Also implemented by the subclass. The effect on the views depends on that implementation.
   */
  public abstract void setShowFloatingButton(@Nullable Boolean showFloatingButton);

  @Nullable
  public Boolean getShowFloatingButton() {
    // Returns null until setShowFloatingButton assigns a value.
    return mShowFloatingButton;
  }

  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when the mapper returns a subclass of this type for fragment_chat_list.
    return (FragmentChatListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_chat_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentChatListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with attachToRoot false leaves the tree detached for the caller to attach.
    return (FragmentChatListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_chat_list, null, false, bindingComponent);
  }

  public static FragmentChatListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentChatListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Expects a view inflated from fragment_chat_list.
    return (FragmentChatListBinding)bind(bindingComponent, view, R.layout.fragment_chat_list);
  }
}
