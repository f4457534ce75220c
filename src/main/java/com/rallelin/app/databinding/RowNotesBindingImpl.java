/*
 * Binds a NotesModel to a card row with three text views: the note text, the title of the model's
 * nested DummyObject, and that object's start time string. The dirty bits split the work. Bit 0x1
 * (model replaced, or a fieldId 0 change) refreshes all views. Bit 0x2 (a fieldId 122 change)
 * refreshes only the note text. Bit 0x4 is the full rebind set by invalidateAll. executeBindings
 * takes and clears the bits under the lock, reads only what the set bits need, and writes through
 * TextViewBindingAdapter and the app's CustomBindingAdapter.
 */
package com.rallelin.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class RowNotesBindingImpl extends RowNotesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.example.user.customwidgets.CustomCardView mboundView0;

    public RowNotesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // In the 4-slot array, slot 0 is the card root, 1 parentName, 2 startDate and 3 note.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowNotesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes views in the order note, parentName, startDate, so the slots are
        // read as 3, 1, 2; changing one order without the other swaps views.
        super(bindingComponent, root, 1
            , (com.example.user.customwidgets.CustomTextView) bindings[3]
            , (com.example.user.customwidgets.CustomTextView) bindings[1]
            , (com.example.user.customwidgets.CustomTextView) bindings[2]
            );
        this.mboundView0 = (com.example.user.customwidgets.CustomCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.note.setTag(null);
        this.parentName.setTag(null);
        this.startDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit and falls under both masks in executeBindings, so
                // every view is written.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 34 is accepted; other ids return false, and the cast is unchecked.
        if (34 == variableId) {
            setNotesModel((com.rallelin.app.event.model.NotesModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setNotesModel(@Nullable com.rallelin.app.event.model.NotesModel NotesModel) {
        // The model is registered as observed field 0 before it is stored, so its change notices
        // reach onChangeNotesModel.
        updateRegistration(0, NotesModel);
        this.mNotesModel = NotesModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeNotesModel((com.rallelin.app.event.model.NotesModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNotesModel(com.rallelin.app.event.model.NotesModel NotesModel, int fieldId) {
        // fieldId 0 sets 0x1, which redraws everything, while fieldId 122 sets 0x2, which redraws
        // only the note. Any other field change returns false and triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 122) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rallelin.app.event.model.NotesModel notesModel = mNotesModel;
        java.lang.String notesModelDummyObjectTitle = null;
        java.lang.String notesModelDummyObjectStartTimeString = null;
        boolean booleanDummyObjectStartTimeDummyObjectStart_time0L = false;
        com.rallelin.app.event.model.NotesModel.DummyObject dummyObject = null;
        java.lang.String notesModelNote = null;
        long dummyObjectStartTime = 0;

        // Mask 0x5 means the model changed or a full rebind is pending; a fieldId 122 change alone
        // skips this block.
        if ((dirtyFlags & 0x5L) != 0) {

                if (notesModel != null) {
                    // read notesModel.dummyObject
                    dummyObject = notesModel.getDummyObject();
                }


                // A null model or DummyObject leaves the title and time string null and start_time
                // at 0, so the start-time flag is false. A nonzero start_time such as 1500 makes
                // it true.
                if (dummyObject != null) {
                    // read notesModel.dummyObject.title
                    notesModelDummyObjectTitle = dummyObject.getTitle();
                    // read notesModel.dummyObject.startTimeString
                    notesModelDummyObjectStartTimeString = dummyObject.startTimeString();
                    // read notesModel.dummyObject.start_time
                    dummyObjectStartTime = dummyObject.getStart_time();
                }


                // read notesModel.dummyObject.start_time != 0L
                booleanDummyObjectStartTimeDummyObjectStart_time0L = (dummyObjectStartTime) != (0L);
        }
        // The note is reread for any of the three bits; a null model leaves it null.
        if ((dirtyFlags & 0x7L) != 0) {



                if (notesModel != null) {
                    // read notesModel.note
                    notesModelNote = notesModel.getNote();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.note, notesModelNote);
        }
        // The title goes to hideEmpty before it is set as parentName's text. startDate gets its
        // time string, and setVisibility receives the start_time != 0 flag with false as its third
        // argument.
        if ((dirtyFlags & 0x5L) != 0) {

            com.rallelin.app.util.CustomBindingAdapter.hideEmpty(this.parentName, notesModelDummyObjectTitle);
            TextViewBindingAdapter.setText(this.parentName, notesModelDummyObjectTitle);
            TextViewBindingAdapter.setText(this.startDate, notesModelDummyObjectStartTimeString);
            com.rallelin.app.util.CustomBindingAdapter.setVisibility(this.startDate, booleanDummyObjectStartTimeDummyObjectStart_time0L, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
