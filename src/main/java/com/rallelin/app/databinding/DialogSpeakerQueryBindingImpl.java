/*
 * Keeps SpeakerMessageModel's message and the etMessage field in step in both directions. Model to
 * view: setSpeakerMessageModel registers the model as observable slot 0 and sets bit 0x1. Change
 * notifications for field 0 or 155 set 0x1 or 0x2, and executeBindings copies getMessage() into
 * the edit text. View to model: a full invalidation (bit 0x4) installs a text watcher whose
 * etMessageAttrChanged listener writes the typed text back with setMessage. The dirty bits are the
 * state shared by setters, callbacks and executeBindings, and every access to them is guarded by
 * synchronized(this).
 */
package com.rallelin.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.rallelin.app.R;

public class DialogSpeakerQueryBindingImpl extends DialogSpeakerQueryBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.txtSharePopupTitle, 2);
        sViewsWithIds.put(R.id.linearSharePopupCustomButtons, 3);
        sViewsWithIds.put(R.id.btnCancel, 4);
        sViewsWithIds.put(R.id.btnOk, 5);
    }
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etMessageAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on each text change in etMessage once the watcher is installed; with no model set,
        // it reads the text and discards it.
        @Override
        public void onChange() {
            // Inverse of speakerMessageModel.setMessage( ... )
            //         is speakerMessageModel.getMessage()
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etMessage);
            // localize variables for thread safety
            // speakerMessageModel != null
            boolean speakerMessageModelJavaLangObjectNull = false;
            // speakerMessageModel
            com.rallelin.app.speaker.model.SpeakerMessageModel speakerMessageModel = mSpeakerMessageModel;



            // The model is read once into a local, so the null check and the setMessage call use
            // the same reference even if the field is replaced meanwhile.
            speakerMessageModelJavaLangObjectNull = (speakerMessageModel) != (null);
            if (speakerMessageModelJavaLangObjectNull) {




                // If setMessage raises a notification for field 155, onChangeSpeakerMessageModel
                // sets bit 0x2, and the next pass writes the message back into etMessage.
                speakerMessageModel.setMessage(((java.lang.String) callbackArg_0));
            }
        }
    };

    public DialogSpeakerQueryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogSpeakerQueryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 reserves observable slot 0 for the message model.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.example.user.customwidgets.CustomButton) bindings[4]
            , (com.example.user.customwidgets.CustomButton) bindings[5]
            , (com.example.user.customwidgets.CustomEditText) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.example.user.customwidgets.CustomTextView) bindings[2]
            );
        this.SharePopupLayout.setTag(null);
        this.etMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that installs the text watcher; mask 0x7 in executeBindings
                // also includes it, so a full invalidation refreshes the text as well.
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
        // 59 is the only id accepted here, for speakerMessageModel.
        if (59 == variableId) {
            setSpeakerMessageModel((com.rallelin.app.speaker.model.SpeakerMessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSpeakerMessageModel(@Nullable com.rallelin.app.speaker.model.SpeakerMessageModel SpeakerMessageModel) {
        // Moves the slot-0 listener from the previous model to this one, so later notifications
        // reach onFieldChange.
        updateRegistration(0, SpeakerMessageModel);
        this.mSpeakerMessageModel = SpeakerMessageModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSpeakerMessageModel((com.rallelin.app.speaker.model.SpeakerMessageModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSpeakerMessageModel(com.rallelin.app.speaker.model.SpeakerMessageModel SpeakerMessageModel, int fieldId) {
        // Field 0 stands for a change of all properties and 155 for the message; both return true
        // to request a rebind, and other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 155) {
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
        com.rallelin.app.speaker.model.SpeakerMessageModel speakerMessageModel = mSpeakerMessageModel;
        java.lang.String speakerMessageModelMessage = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // A null model yields a null message, so the field is cleared.
                if (speakerMessageModel != null) {
                    // read speakerMessageModel.message
                    speakerMessageModelMessage = speakerMessageModel.getMessage();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etMessage, speakerMessageModelMessage);
        }
        // Only a full invalidation, as done once in the constructor, installs the watcher. Setting
        // a new model leaves the installed listener in place, and it reads mSpeakerMessageModel at
        // each change.
        if ((dirtyFlags & 0x4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMessage, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMessageAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): speakerMessageModel
        flag 1 (0x2L): speakerMessageModel.message
        flag 2 (0x4L): null
    flag mapping end*/
}
