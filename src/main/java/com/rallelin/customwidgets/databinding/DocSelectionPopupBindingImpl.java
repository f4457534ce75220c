/*
 * Keeps the six option rows of the doc_selection_popup layout in step with a MediaPopupModel,
 * showing each row only when the matching model flag is true. The constructor locates the views,
 * then marks everything dirty so that the first pass reads all flags. setMediaPopupModel registers
 * the model as observed field 0, and later property changes arrive through onFieldChange, which
 * sets one dirty bit per property. executeBindings takes and clears the dirty mask under the lock,
 * recomputes only the rows whose bits are set, and applies View.VISIBLE or View.GONE to them.
 * Every access to mDirtyFlags after construction happens inside synchronized(this), so a change
 * that arrives after the mask is taken stays pending for the next pass.
 */
package com.rallelin.customwidgets.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.example.user.customwidgets.MediaPopupModel;
import com.rallelin.customwidgets.BR;
import com.rallelin.customwidgets.R;

public class DocSelectionPopupBindingImpl extends DocSelectionPopupBinding  {

    /**
     * There are no included layouts, so mapBindings has nothing of that kind to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // cardView, linTitle and imgClose are found by their ids and placed at fixed slots 7, 8
        // and 9 of the bindings array; mapBindings fills slots 0 to 6 from the layout's tagged
        // views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 7);
        sViewsWithIds.put(R.id.linTitle, 8);
        sViewsWithIds.put(R.id.imgClose, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DocSelectionPopupBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array: slots 0 to 9, one per located view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DocSelectionPopupBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the observed-field count and maps slots to rows: 1 galary, 2 camera, 3 file,
        // 4 video, 5 audio, 6 contact, with 7, 8 and 9 for cardView, imgClose and linTitle as cast
        // below.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clears the tags on the views that mapBindings located by tag. The three views found by
        // id keep their tags.
        this.linAudio.setTag(null);
        this.linCamera.setTag(null);
        this.linContact.setTag(null);
        this.linFile.setTag(null);
        this.linGalary.setTag(null);
        this.linVideo.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view back to this binding.
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x80 and requests the first pass, which reads
        // every flag because each row mask contains 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so pending bits are dropped; 0x80 alone already
                // forces all six rows to be recomputed.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the invalidateAll bit 0x80, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 8 is accepted. Any other id, including BR.mediaPopupModel (3), leaves the
        // binding unchanged and returns false so the caller can tell.
        boolean variableSet = true;
        if (BR.MediaPopupModel == variableId) {
            setMediaPopupModel((MediaPopupModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMediaPopupModel(@Nullable MediaPopupModel MediaPopupModel) {
        // Registers this model as observed local field 0, the slot that onFieldChange switches on.
        updateRegistration(0, MediaPopupModel);
        this.mMediaPopupModel = MediaPopupModel;
        synchronized(this) {
            // Bit 0x1 is in every row mask, so any new model recomputes all six rows; with null,
            // every flag reads false and every row becomes GONE.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the MediaPopupModel variable changed.
        notifyPropertyChanged(BR.MediaPopupModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeMediaPopupModel((com.example.user.customwidgets.MediaPopupModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMediaPopupModel(MediaPopupModel MediaPopupModel, int fieldId) {
        // Each property id sets its own bit: a change to BR.video (5) sets 0x10, which only the
        // video mask 0x91 contains, so executeBindings updates linVideo alone.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.galary) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.camera) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.file) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.video) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.audio) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.contact) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // Property ids the popup does not use, such as BR.MediaPopupModel itself, return false and
        // set no bit.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock, so bits set while this pass runs survive
            // for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean mediaPopupModelGalary = false;
        int mediaPopupModelGalaryViewVISIBLEViewGONE = 0;
        boolean mediaPopupModelIsCamera = false;
        int mediaPopupModelCameraViewVISIBLEViewGONE = 0;
        int mediaPopupModelContactViewVISIBLEViewGONE = 0;
        boolean mediaPopupModelIsAudio = false;
        int mediaPopupModelFileViewVISIBLEViewGONE = 0;
        boolean mediaPopupModelIsContact = false;
        int mediaPopupModelAudioViewVISIBLEViewGONE = 0;
        int mediaPopupModelVideoViewVISIBLEViewGONE = 0;
        boolean mediaPopupModelIsVideo = false;
        boolean mediaPopupModelIsFile = false;
        // Reads the field once, so all six rows use the same model even if the setter runs during
        // the pass.
        com.example.user.customwidgets.MediaPopupModel mediaPopupModel1 = mMediaPopupModel;

        // 0xff covers bits 0 to 7: the model, its six properties and invalidateAll. Bits above
        // 0x80 play no part in this test.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x91 is 0x80 (invalidateAll), plus 0x10 (video), plus 0x01 (model). The other five
            // blocks pair 0x81 with one property bit the same way: 0xa1 audio, 0x83 galary, 0x85
            // camera, 0xc1 contact, 0x89 file.
            if ((dirtyFlags & 0x91L) != 0) {

                    // With a null model the flag stays false, so the row resolves to 0x8
                    // (View.GONE) and nothing fails.
                    if (mediaPopupModel1 != null) {
                        // read mediaPopupModel.isVideo()
                        mediaPopupModelIsVideo = mediaPopupModel1.isVideo();
                    }
                    if((dirtyFlags & 0x91L) != 0) {
                        if(mediaPopupModelIsVideo) {
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x10000L;
                        }
                    }


                    // read mediaPopupModel.isVideo() ? View.VISIBLE : View.GONE
                    mediaPopupModelVideoViewVISIBLEViewGONE = ((mediaPopupModelIsVideo) ? (0x0) : (0x8));
            }
            // For the audio row, BR.audio sets bit 0x20, which joins the model and invalidateAll
            // bits as 0xa1.
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (mediaPopupModel1 != null) {
                        // read mediaPopupModel.isAudio()
                        mediaPopupModelIsAudio = mediaPopupModel1.isAudio();
                    }
                    if((dirtyFlags & 0xa1L) != 0) {
                        if(mediaPopupModelIsAudio) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }


                    // read mediaPopupModel.isAudio() ? View.VISIBLE : View.GONE
                    mediaPopupModelAudioViewVISIBLEViewGONE = ((mediaPopupModelIsAudio) ? (0x0) : (0x8));
            }
            // For the galary row, BR.galary sets bit 0x2, tested together with the model and
            // invalidateAll bits as 0x83.
            if ((dirtyFlags & 0x83L) != 0) {

                    if (mediaPopupModel1 != null) {
                        // read mediaPopupModel.isGalary()
                        mediaPopupModelGalary = mediaPopupModel1.isGalary();
                    }
                    if((dirtyFlags & 0x83L) != 0) {
                        if(mediaPopupModelGalary) {
                                dirtyFlags |= 0x8000L;
                        }
                        else {
                                dirtyFlags |= 0x4000L;
                        }
                    }


                    // read mediaPopupModel.isGalary() ? View.VISIBLE : View.GONE
                    mediaPopupModelGalaryViewVISIBLEViewGONE = ((mediaPopupModelGalary) ? (0x0) : (0x8));
            }
            // For the camera row, BR.camera sets bit 0x4, tested as 0x85.
            if ((dirtyFlags & 0x85L) != 0) {

                    if (mediaPopupModel1 != null) {
                        // read mediaPopupModel.isCamera()
                        mediaPopupModelIsCamera = mediaPopupModel1.isCamera();
                    }
                    if((dirtyFlags & 0x85L) != 0) {
                        if(mediaPopupModelIsCamera) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                    // read mediaPopupModel.isCamera() ? View.VISIBLE : View.GONE
                    mediaPopupModelCameraViewVISIBLEViewGONE = ((mediaPopupModelIsCamera) ? (0x0) : (0x8));
            }
            // For the contact row, BR.contact sets bit 0x40, tested as 0xc1.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (mediaPopupModel1 != null) {
                        // read mediaPopupModel.isContact()
                        mediaPopupModelIsContact = mediaPopupModel1.isContact();
                    }
                    if((dirtyFlags & 0xc1L) != 0) {
                        if(mediaPopupModelIsContact) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                    // read mediaPopupModel.isContact() ? View.VISIBLE : View.GONE
                    mediaPopupModelContactViewVISIBLEViewGONE = ((mediaPopupModelIsContact) ? (0x0) : (0x8));
            }
            // For the file row, BR.file sets bit 0x8, tested as 0x89.
            if ((dirtyFlags & 0x89L) != 0) {

                    if (mediaPopupModel1 != null) {
                        // read mediaPopupModel.isFile()
                        mediaPopupModelIsFile = mediaPopupModel1.isFile();
                    }
                    if((dirtyFlags & 0x89L) != 0) {
                        if(mediaPopupModelIsFile) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                    // read mediaPopupModel.isFile() ? View.VISIBLE : View.GONE
                    mediaPopupModelFileViewVISIBLEViewGONE = ((mediaPopupModelIsFile) ? (0x0) : (0x8));
            }
        }
        // Each setVisibility runs under the same mask that computed its value. A row that was not
        // recomputed keeps its local default of 0, which is View.VISIBLE, and applying it would
        // show a row the model hides.
        if ((dirtyFlags & 0xa1L) != 0) {

            this.linAudio.setVisibility(mediaPopupModelAudioViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            this.linCamera.setVisibility(mediaPopupModelCameraViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.linContact.setVisibility(mediaPopupModelContactViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            this.linFile.setVisibility(mediaPopupModelFileViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            this.linGalary.setVisibility(mediaPopupModelGalaryViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.linVideo.setVisibility(mediaPopupModelVideoViewVISIBLEViewGONE);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x80
     * before any pass. Only bits 0 to 7 decide which rows are recomputed.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MediaPopupModel
        flag 1 (0x2L): MediaPopupModel.galary
        flag 2 (0x4L): MediaPopupModel.camera
        flag 3 (0x8L): MediaPopupModel.file
        flag 4 (0x10L): MediaPopupModel.video
        flag 5 (0x20L): MediaPopupModel.audio
        flag 6 (0x40L): MediaPopupModel.contact
        flag 7 (0x80L): invalidateAll
        flag 8 (0x100L): MediaPopupModel.isContact() ? View.VISIBLE : View.GONE
        flag 9 (0x200L): MediaPopupModel.isContact() ? View.VISIBLE : View.GONE
        flag 10 (0x400L): MediaPopupModel.isFile() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): MediaPopupModel.isFile() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): MediaPopupModel.isCamera() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): MediaPopupModel.isCamera() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): MediaPopupModel.isGalary() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): MediaPopupModel.isGalary() ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): MediaPopupModel.isVideo() ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): MediaPopupModel.isVideo() ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): MediaPopupModel.isAudio() ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): MediaPopupModel.isAudio() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
