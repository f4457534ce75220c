/*
 * Keeps two labels of the image slider in step with its model: one shows a slash and the image
 * count, the other shows the current position counted from 1. The model setter registers a
 * listener, so field changes arrive in onFieldChange, which sets dirty bits. executeBindings later
 * takes those bits and writes only the labels they affect. Every flag read and write happens under
 * the instance lock.
 */
package com.rallelin.app.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.rallelin.app.R;
import com.rallelin.app.imageslider.viewmodel.ImageSliderModel;

import java.util.List;

public class ActivityImageSliderBindingImpl extends ActivityImageSliderBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the slider and the close button are looked up by id. The root and the two labels
        // fill slots 0 to 2 without an id entry, so mapBindings is asked for 5 slots.
        sViewsWithIds.put(R.id.imageSlider, 3);
        sViewsWithIds.put(R.id.imgClose, 4);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;
    public ActivityImageSliderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityImageSliderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, which setImageSliderModel uses for the model.
        super(bindingComponent, root, 1
            , (com.example.user.customwidgets.CustomTextView) bindings[1]
            , (android.support.v4.view.ViewPager) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.example.user.customwidgets.CustomTextView) bindings[2]
            );
        // Tags are cleared only on the views this class writes to and on the root.
        this.createOnelbl.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stillWithoutAccountlbl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies outside the three field bits, yet both masks used in executeBindings
                // (0xb and 0xd) include it, so an invalidate refreshes both labels.
                mDirtyFlags = 0x8L;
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
        if (66 == variableId) {
            setImageSliderModel((ImageSliderModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageSliderModel(@Nullable ImageSliderModel ImageSliderModel) {
        // Registering under local field 0 drops any listener on a previous model. That slot number
        // is how onFieldChange routes case 0 to onChangeImageSliderModel.
        updateRegistration(0, ImageSliderModel);
        this.mImageSliderModel = ImageSliderModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its model variable changed, then schedules
        // executeBindings.
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImageSliderModel((ImageSliderModel) object, fieldId);
        }
        return false;
    }
    // dirty flags: 0x1 whole model, 0x2 slider images, 0x4 current position
    private boolean onChangeImageSliderModel(ImageSliderModel ImageSliderModel, int fieldId) {
        // Field id 0 marks the whole model as changed. Any id other than 0, 92 or 10 returns false
        // and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 92) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        java.lang.String stringValueOfImageSliderModelCurrentPosPlus1 = null;
        List imageSliderModelSliderImages = null;
        int imageSliderModelSliderImagesSize = 0;
        int imageSliderModelCurrentPos = 0;
        ImageSliderModel imageSliderModel = mImageSliderModel;
        java.lang.String slashImageSliderModelSliderImagesSize = null;

        // 0xf covers all four bits, so nothing is read from the model when no bit is set.
        if ((dirtyFlags & 0xfL) != 0) {
                // 0xb is 0x8|0x2|0x1. The count label is rebuilt on a full invalidate, a new model
                // or a new image list, but not when only the position changes.
                if((dirtyFlags & 0xbL) != 0) {
                    if (imageSliderModel != null) {
                        // read imageSliderModel.sliderImages
                        imageSliderModelSliderImages = imageSliderModel.getSliderImages();
                    }
                    // A null model or a null list leaves the size at 0, so the label shows "/0"
                    // instead of failing.
                    if (imageSliderModelSliderImages != null) {
                        // read imageSliderModel.sliderImages.size()
                        imageSliderModelSliderImagesSize = imageSliderModelSliderImages.size();
                    }
                    // read ("/") + (imageSliderModel.sliderImages.size())
                    slashImageSliderModelSliderImagesSize = "/" + imageSliderModelSliderImagesSize;
                }
                // 0xd is 0x8|0x4|0x1 and applies the same rule to the position label. For example,
                // currentPos 2 with five images gives the labels "3" and "/5". A null model gives
                // "1".
                if((dirtyFlags & 0xdL) != 0) {
                    if (imageSliderModel != null) {
                        // read imageSliderModel.currentPos
                        imageSliderModelCurrentPos = imageSliderModel.getCurrentPos();
                    }
                    // read imageSliderModel.currentPos + 1
                    stringValueOfImageSliderModelCurrentPosPlus1 = "" + (imageSliderModelCurrentPos + 1);
                }
        }
        // The text setters run outside the lock and use only the values computed above.
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.createOnelbl, slashImageSliderModelSliderImagesSize);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.stillWithoutAccountlbl, stringValueOfImageSliderModelCurrentPosPlus1);
        }
    }
}
