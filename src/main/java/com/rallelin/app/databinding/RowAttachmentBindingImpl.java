/*
 * Drives an attachment row with a title, a description, a frame, a progress bar and a button image
 * whose icon and visibility follow the attachment's state. setAttachment and the field-change
 * callbacks set dirty bits. executeBindings takes and clears those bits, reads values from the
 * attachment, and writes only the views whose bits are set. Bit 0x1 means a new attachment or a
 * whole-object change, 0x2 a change to property 84, and 0x4 a full invalidation. Bits 0x8 to 0x40
 * exist only in the local copy during a pass and record which branch of each condition was taken.
 */
package com.rallelin.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.rallelin.app.R;

public class RowAttachmentBindingImpl extends RowAttachmentBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
    sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.example.user.customwidgets.CustomCardView mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;

    public RowAttachmentBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 tagged views are collected: the card, the title, the frame, the button, the progress
        // bar and the description.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowAttachmentBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.example.user.customwidgets.CustomTextView) bindings[5]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (com.example.user.customwidgets.CustomTextView) bindings[1]
            );
        this.longDesc.setTag(null);
        this.mboundView0 = (com.example.user.customwidgets.CustomCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.progressBar.setTag(null);
        this.rowBtn.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both the 0x5 and 0x7 masks, so the first pass writes every
                // view.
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
        // 134 is the only variable id this binding accepts.
        if (134 == variableId) {
            setAttachment((com.rallelin.app.announcements.apimodel.Attachment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAttachment(@Nullable com.rallelin.app.announcements.apimodel.Attachment Attachment) {
        // Observing the attachment in slot 0 routes its change notifications to
        // onChangeAttachment.
        updateRegistration(0, Attachment);
        this.mAttachment = Attachment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(134);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAttachment((com.rallelin.app.announcements.apimodel.Attachment) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAttachment(com.rallelin.app.announcements.apimodel.Attachment Attachment, int fieldId) {
        // fieldId 0 sets 0x1 and rereads everything. Property 84 sets 0x2, which only the 0x7
        // checks test, so only the progress bar and the button's visibility refresh.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 84) {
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
        // These defaults apply when the attachment is null: every flag is false and progress is 0.
        boolean attachmentDownloadVisibility = false;
        boolean attachmentProgressVisibility = false;
        java.lang.String attachmentName = null;
        java.lang.String attachmentDesc = null;
        boolean attachmentIsExists = false;
        android.graphics.drawable.Drawable rowBtnDrawable = null;
        int attachmentProgress = 0;
        boolean attachmentProgressIsZero = false;
        boolean attachmentProgressIsComplete = false;
        boolean rowBtnVisible = false;
        com.rallelin.app.announcements.apimodel.Attachment updatedAttachment = mAttachment;

        if ((dirtyFlags & 0x7L) != 0) {

                // Only 0x1 or 0x4 rereads the text, the visibility flags, isExists and the icon.
                // In a pass with only 0x2, these locals keep their defaults, but the writes at the
                // 0x5 check are skipped too, so the defaults never reach the views.
                if ((dirtyFlags & 0x5L) != 0) {

                        if(updatedAttachment != null) {
                            // read attachment.downloadVisibility
                            attachmentDownloadVisibility = updatedAttachment.downloadVisibility();
                            // read attachment.progressVisibility
                            attachmentProgressVisibility = updatedAttachment.progressVisibility();
                            // read attachment.name
                            attachmentName = updatedAttachment.getName();
                            // read attachment.desc
                            attachmentDesc = updatedAttachment.getDesc();
                            // read attachment.isExists()
                            attachmentIsExists = updatedAttachment.isExists();
                        }
                    // 0x40 or 0x20 records which branch of the isExists choice was taken; nothing
                    // later in this method reads them.
                    if((dirtyFlags & 0x5L) != 0) {
                        if(attachmentIsExists) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read attachment.isExists() ? @drawable/ag_open_file : @drawable/ag_download_document
                        rowBtnDrawable = getDrawableFromResource(this.rowBtn, attachmentIsExists ? R.drawable.ag_open_file : R.drawable.ag_download_document);
                }
            // Progress is read on any of 0x1, 0x2 or 0x4; a null attachment leaves it at 0.
            if(updatedAttachment != null) {
                // read attachment.progress
                attachmentProgress = updatedAttachment.getProgress();
            }


                // read (attachment.progress) == (0)
                attachmentProgressIsZero = (attachmentProgress) == (0);
            // Setting 0x8 only for nonzero progress means the comparison with 100 below is
            // computed only when it can matter.
            if((dirtyFlags & 0x7L) != 0) {
                if(attachmentProgressIsZero) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Example: progress 40 sets 0x8, complete is false and the button is hidden. Progress 100
        // sets 0x8, complete is true and the button is shown. Progress 0 sets 0x10, complete stays
        // false, and the button is shown through the zero branch.
        if ((dirtyFlags & 0x8L) != 0) {

                // read (attachment.progress) == (100)
                attachmentProgressIsComplete = (attachmentProgress) == (100);
        }

        // With a null attachment, progress is 0, so the button ends up visible.
        if ((dirtyFlags & 0x7L) != 0) {

                // rowBtn is visible when the progress is 0 or 100
                rowBtnVisible = attachmentProgressIsZero ? true : attachmentProgressIsComplete;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.longDesc, attachmentDesc);
            // The frame follows downloadVisibility and the progress bar follows
            // progressVisibility, each with the same trailing false argument.
            com.rallelin.app.util.CustomBindingAdapter.setVisibility(this.mboundView2, attachmentDownloadVisibility, false);
            com.rallelin.app.util.CustomBindingAdapter.setVisibility(this.progressBar, attachmentProgressVisibility, false);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rowBtn, rowBtnDrawable);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, attachmentName);
        }
        // This block runs on 0x2-only passes too, so a change to property 84 moves the bar and
        // toggles the button without rewriting the text or the icon.
        if ((dirtyFlags & 0x7L) != 0) {

            this.progressBar.setProgress(attachmentProgress);
            com.rallelin.app.util.CustomBindingAdapter.setVisibility(this.rowBtn, rowBtnVisible, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): attachment
        flag 1 (0x2L): attachment property 84
        flag 2 (0x4L): null
        flag 3 (0x8L): attachment.progress != 0
        flag 4 (0x10L): attachment.progress == 0
        flag 5 (0x20L): !attachment.isExists()
        flag 6 (0x40L): attachment.isExists()
    flag mapping end*/
}
