/*
 * Two-way binds a ResearchPaperModel to a row that has title and URL edit texts, plus title and
 * URL display texts. The model's edit flag goes to one container and its negation to another.
 * Setter and property callbacks set bits in mDirtyFlags: 0x1 model, 0x2 edit, 0x4 title, 0x8 url
 * and 0x10 full invalidate. executeBindings then refreshes only the views tied to the set bits.
 * Text watchers attached on a full invalidate copy typed text back into the model.
 */
package com.rallelin.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.rallelin.app.R;
import com.rallelin.app.signup.models.ResearchPaperModel;
import com.rallelin.app.util.CustomBindingAdapter;

public class RowEditResearchPaperBindingImpl extends RowEditResearchPaperBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // imgRemove and editLayout carry no bindings, so mapBindings finds them by id and stores
        // them in slots 7 and 8, after the tagged views 0 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgRemove, 7);
        sViewsWithIds.put(R.id.editLayout, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etTitleandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when etTitle's text changes. It reads the text as a String and stores it as the
        // model's title, and does nothing while no model is set.
        @Override
        public void onChange() {
            // Inverse of mResearchPaperModel.title
            //         is mResearchPaperModel.setTitle((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etTitle);
            // localize variables for thread safety
            // mResearchPaperModel
            com.rallelin.app.signup.models.ResearchPaperModel mResearchPaperModel = RowEditResearchPaperBindingImpl.this.mResearchPaperModel;
            // mResearchPaperModel != null
            boolean mResearchPaperModelJavaLangObjectNull = false;



            mResearchPaperModelJavaLangObjectNull = (mResearchPaperModel) != (null);
            if (mResearchPaperModelJavaLangObjectNull) {









                mResearchPaperModel.setTitle(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    private android.databinding.InverseBindingListener etUrlandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Does the same write-back as the title listener, copying etUrl's text into the model's
        // URL.
        @Override
        public void onChange() {
            // Inverse of mResearchPaperModel.url
            //         is mResearchPaperModel.setUrl((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etUrl);
            // localize variables for thread safety
            // mResearchPaperModel
            com.rallelin.app.signup.models.ResearchPaperModel mResearchPaperModel = RowEditResearchPaperBindingImpl.this.mResearchPaperModel;
            // mResearchPaperModel != null
            boolean mResearchPaperModelJavaLangObjectNull = false;



            mResearchPaperModelJavaLangObjectNull = (mResearchPaperModel) != (null);
            if (mResearchPaperModelJavaLangObjectNull) {









                mResearchPaperModel.setUrl(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public RowEditResearchPaperBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 9 slots: 0 root card, 1 inner layout, 2 title edit, 3 URL edit, 4
        // viewLayout, 5 title text, 6 URL text, and 7 and 8 from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowEditResearchPaperBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observation slot 0 for the model.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (com.example.user.customwidgets.CustomEditText) bindings[2]
            , (com.example.user.customwidgets.CustomEditText) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (com.example.user.customwidgets.CustomCardView) bindings[0]
            , (com.example.user.customwidgets.CustomTextView) bindings[5]
            , (com.example.user.customwidgets.CustomTextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Only tagged views are cleared here. imgRemove and editLayout were located by id and are
        // left alone.
        this.etTitle.setTag(null);
        this.etUrl.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rowItemAddRemove.setTag(null);
        this.txtTitlePaper.setTag(null);
        this.txtUrlPage.setTag(null);
        this.viewLayout.setTag(null);
        setRootTag(root);
        // Sets 0x10, so the first pass writes every view and attaches both text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 replaces any pending bits. On its own, 0x10 passes each of the
                // masks 0x13, 0x15, 0x19 and 0x10.
                mDirtyFlags = 0x10L;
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
        // Uses the same id that setResearchPaperModel passes to notifyPropertyChanged; any other
        // id returns false.
        if (11 == variableId) {
            setResearchPaperModel((ResearchPaperModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResearchPaperModel(@Nullable ResearchPaperModel ResearchPaperModel) {
        // Moves observation slot 0 to the new model, so its property notifications reach
        // onChangeResearchPaperModel.
        updateRegistration(0, ResearchPaperModel);
        this.mResearchPaperModel = ResearchPaperModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeResearchPaperModel((ResearchPaperModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeResearchPaperModel(ResearchPaperModel ResearchPaperModel, int fieldId) {
        // Field id 0, a whole-object change, sets 0x1, which passes every update mask. Ids 29, 129
        // and 73 set only the edit, title and url bits. Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 129) {
            // Example: id 129 sets 0x4. The next pass matches only 0x1f and 0x15, so it reads the
            // title and updates etTitle and txtTitlePaper, leaving the URL texts and visibility
            // untouched.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 73) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a change that arrives mid-binding set fresh
        // bits for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String researchPaperModelTitle = null;
        boolean researchPaperModelEdit = false;
        java.lang.String researchPaperModelUrl = null;
        com.rallelin.app.signup.models.ResearchPaperModel researchPaperModel = mResearchPaperModel;
        boolean researchPaperModelEditBooleanFalseInt0ViewVISIBLEViewGONE = false;

        // 0x1f covers all five bits. The nested masks combine the model and invalidate bits with
        // edit (0x13), title (0x15) or url (0x19). With a null model, texts stay null and edit
        // stays false.
        if ((dirtyFlags & 0x1fL) != 0) {


                // The negation of edit is kept for the second container, so a null model gives
                // mboundView1 false and viewLayout true.
                if ((dirtyFlags & 0x13L) != 0) {

                        if (researchPaperModel != null) {
                            // read researchPaperModel.edit
                            researchPaperModelEdit = researchPaperModel.isEdit();
                        }


                        // read !researchPaperModel.edit
                        researchPaperModelEditBooleanFalseInt0ViewVISIBLEViewGONE = !researchPaperModelEdit;
                }
                if ((dirtyFlags & 0x15L) != 0) {

                        if (researchPaperModel != null) {
                            // read researchPaperModel.title
                            researchPaperModelTitle = researchPaperModel.getTitle();
                        }
                }
                if ((dirtyFlags & 0x19L) != 0) {

                        if (researchPaperModel != null) {
                            // read researchPaperModel.url
                            researchPaperModelUrl = researchPaperModel.getUrl();
                        }
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // The same title goes into both the edit text and the display text.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etTitle, researchPaperModelTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitlePaper, researchPaperModelTitle);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only the inverse listener is installed; the three null callbacks add nothing.
            // Because the listener reads mResearchPaperModel when it fires, swapping models needs
            // no new watcher.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTitle, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTitleandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etUrl, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etUrlandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etUrl, researchPaperModelUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtUrlPage, researchPaperModelUrl);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // mboundView1 receives edit and viewLayout receives its negation, so the two
            // containers always get opposite values.
            CustomBindingAdapter.setVisibility(this.mboundView1, researchPaperModelEdit, false);
            CustomBindingAdapter.setVisibility(this.viewLayout, researchPaperModelEditBooleanFalseInt0ViewVISIBLEViewGONE, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): researchPaperModel
        flag 1 (0x2L): researchPaperModel.edit
        flag 2 (0x4L): researchPaperModel.title
        flag 3 (0x8L): researchPaperModel.url
        flag 4 (0x10L): null
    flag mapping end*/
}
