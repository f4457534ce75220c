/*
 * Declares the binding for the activity_add_note layout: a submit button, the included toolbar's
 * binding, the note edit field and a bindable NotesModel variable. Each static inflate and bind
 * overload passes the activity_add_note layout id to the data binding library and casts the result
 * to this type. Overloads without a component use the default component. The concrete subclass
 * implements setNotesModel, which is the only writer of mNotesModel.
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

import com.example.user.customwidgets.CustomButton;
import com.example.user.customwidgets.CustomEditText;
import com.rallelin.app.R;
import com.rallelin.app.event.model.NotesModel;

public abstract class ActivityAddNoteBinding extends ViewDataBinding {
  @NonNull
  public final CustomButton btnSubmit;

  @NonNull
  public final ToolbarLayoutBasicBinding toolbar;

  @NonNull
  public final CustomEditText txtNote;

  /**
   * Holds the model last passed to setNotesModel, or null before then; getNotesModel returns it
   * unchanged.
   */
  @Bindable
  protected NotesModel mNotesModel;

  protected ActivityAddNoteBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CustomButton btnSubmit, ToolbarLayoutBasicBinding toolbar,
      CustomEditText txtNote) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.toolbar = toolbar;
    // Links the included toolbar binding to this one, so the toolbar is treated as a child of this
    // binding rather than as a standalone one.
    setContainedBinding(this.toolbar);
    this.txtNote = txtNote;
  }

  public abstract void setNotesModel(@Nullable NotesModel notesModel);

  @Nullable
  public NotesModel getNotesModel() {
    return mNotesModel;
  }

  @NonNull
  public static ActivityAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because the library builds the binding that matches the layout id it is
    // given.
    return (ActivityAddNoteBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_add_note, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityAddNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and does not attach the result, so the caller must add the binding's
    // root view to a hierarchy itself.
    return (ActivityAddNoteBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.activity_add_note, null, false, bindingComponent);
  }

  /**
   * Expects a view that was inflated from activity_add_note.
   */
  public static ActivityAddNoteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddNoteBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (ActivityAddNoteBinding)bind(bindingComponent, view, R.layout.activity_add_note);
  }
}
