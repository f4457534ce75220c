/*
 * Declares the typed binding for the row_list_item layout, with fields for the outer linMain
 * layout, the inner cardLocationRow layout and the location text, plus a bindable ListModel. The
 * static overloads inflate or bind with that layout id through DataBindingUtil or the base bind
 * call and cast the result. The overloads without a component use DataBindingUtil's default, and
 * the subclass's setListModel pushes the model into the views.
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
import android.widget.LinearLayout;

import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.R;
import com.rallelin.app.customdialog.model.ListModel;

public abstract class RowListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cardLocationRow;

  @NonNull
  public final CustomTextView customTextLocation;

  /**
   * Current list entry, written by setListModel and returned unchanged by getListModel; it may be
   * null.
   */
  @Bindable
  protected ListModel mListModel;

  @NonNull
  public final LinearLayout linMain;

  protected RowListItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cardLocationRow, CustomTextView customTextLocation,
      LinearLayout linMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLocationRow = cardLocationRow;
    this.customTextLocation = customTextLocation;
    this.linMain = linMain;
  }

  /**
   * Implementations keep the model and schedule a rebind; a null model is accepted.
   */
  public abstract void setListModel(@Nullable ListModel listModel);

  @Nullable
  public ListModel getListModel() {
    return mListModel;
  }

  @NonNull
  public static RowListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // Root supplies layout params and, when attachToRoot is true, becomes the parent the row
    // joins.
    return (RowListItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.row_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RowListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflated without any parent; the caller attaches the returned root itself.
    return (RowListItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.row_list_item, null, false, bindingComponent);
  }

  public static RowListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static RowListItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The view must come from row_list_item for the cast to hold.
    return (RowListItemBinding)bind(bindingComponent, view, R.layout.row_list_item);
  }
}
