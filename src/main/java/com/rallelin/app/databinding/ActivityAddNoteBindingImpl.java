/*
 * Keeps the note edit field and NotesModel.note in step in both directions. setNotesModel and the
 * observable callbacks set bits in mDirtyFlags, using the mapping listed at the end, and then
 * request a rebind. executeBindings later takes a snapshot of the bits, clears them, copies the
 * note into txtNote and installs a text watcher. Edits typed into txtNote flow back through
 * txtNoteandroidTextAttrChanged into notesModel.setNote. The included toolbar binding is
 * invalidated, rebound and given the lifecycle owner together with this binding.
 */
package com.rallelin.app.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;

import com.example.user.customwidgets.CustomButton;
import com.example.user.customwidgets.CustomEditText;
import com.rallelin.app.R;
import com.rallelin.app.event.model.NotesModel;

public class ActivityAddNoteBindingImpl extends ActivityAddNoteBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four binding slots: 0 is the root, 1 is txtNote, 2 is the toolbar_layout_basic binding
    // included under the root, and 3 is btnSubmit, which is found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout_basic"},
            new int[] {2},
            new int[] {R.layout.toolbar_layout_basic});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnSubmit, 3);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  // goes from the inverse to the attribute's field.
  private InverseBindingListener txtNoteandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of NotesModel.note
            //         is notesModel.setNote((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(txtNote);
            // localize variables for thread safety
            // notesModel
            com.rallelin.app.event.model.NotesModel notesModel = mNotesModel;
            // notesModel != null
            boolean notesModelJavaLangObjectNull = false;



            notesModelJavaLangObjectNull = (notesModel) != (null);
            if (notesModelJavaLangObjectNull) {


                notesModel.setNote(((java.lang.String) callbackArg_0));
            }
        }
    };

  public ActivityAddNoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityAddNoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The value 2 is the number of observed local fields: 0 is notesModel and 1 is the toolbar,
      // matching the cases in onFieldChange.
      super(bindingComponent, root, 2
          , (CustomButton) bindings[3]
          , (ToolbarLayoutBasicBinding) bindings[2]
          , (CustomEditText) bindings[1]
      );
      this.mboundView0 = (ConstraintLayout) bindings[0];
      this.mboundView0.setTag(null);
      this.txtNote.setTag(null);
      setRootTag(root);
      invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only flag 3 (0x8) is set. executeBindings treats it as a full refresh: 0x8 is inside the
        // 0xd mask, so the text is set, and it also triggers installing the text watcher.
        mDirtyFlags = 0x8L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Bindings are still pending if either this binding or the included toolbar has unapplied
    // changes.
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 34: notesModel variable id
    if (34 == variableId) {
      setNotesModel((NotesModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setNotesModel(@Nullable NotesModel NotesModel) {
    // Registers the model as local field 0, so its property changes reach onFieldChange. A later
    // call with another model replaces that registration.
    updateRegistration(0, NotesModel);
    this.mNotesModel = NotesModel;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(34);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeNotesModel((NotesModel) object, fieldId);
      case 1 :
        return onChangeToolbar((ToolbarLayoutBasicBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeNotesModel(NotesModel NotesModel, int fieldId) {
    // 0: all fields, 122: note
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 122) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeToolbar(ToolbarLayoutBasicBinding Toolbar, int fieldId) {
    // Sets 0x2, which is outside 0xd, so txtNote is left alone. The toolbar still gets rebound
    // through executeBindingsOn.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The snapshot and reset happen under the lock, so a change that arrives while bindings run
    // sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // notesModel.note
    java.lang.String notesModelNote = null;
    // notesModel
    com.rallelin.app.event.model.NotesModel notesModel = mNotesModel;
    // notesModel != null
    boolean notesModelJavaLangObjectNull = false;

    // The mask 0xd is 0x1 | 0x4 | 0x8. Example: a note change sets 0x4, and 0x4 & 0xd = 4, so the
    // note is read. With a null model, notesModelNote stays null and the field's text is set to
    // null.
    if ((dirtyFlags & 0xdL) != 0) {



            notesModelJavaLangObjectNull = (notesModel) != (null);
        if (notesModelJavaLangObjectNull) {




            notesModelNote = notesModel.getNote();
        }
    }
    if ((dirtyFlags & 0xdL) != 0) {

        TextViewBindingAdapter.setText(this.txtNote, notesModelNote);
    }
    // The watcher is attached only on a full invalidation, not on every model or note change.
    if ((dirtyFlags & 0x8L) != 0) {

        TextViewBindingAdapter.setTextWatcher(this.txtNote, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, txtNoteandroidTextAttrChanged);
    }
    executeBindingsOn(toolbar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): notesModel
      flag 1 (0x2L): toolbar
      flag 2 (0x4L): notesModel.note
      flag 3 (0x8L): null
    flag mapping end*/
}
