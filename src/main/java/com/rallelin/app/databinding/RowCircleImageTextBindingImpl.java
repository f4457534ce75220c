/*
 * Binds a LinkImageModel to a row that shows a circular image and a caption. Setting the model, or
 * a whole-object change from the observed model, sets dirty bit 0x1; invalidateAll sets 0x2.
 * executeBindings takes and clears the bits, and on either bit it reads url and text. It then
 * loads the image with the same placeholder drawable used for both the loading and the error
 * state, and hides or fills the caption. The dirty bits are only touched while holding the
 * instance lock.
 */
package com.rallelin.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.rallelin.app.R;

public class RowCircleImageTextBindingImpl extends RowCircleImageTextBinding  {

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
    private final android.support.constraint.ConstraintLayout mboundView0;

    public RowCircleImageTextBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 tagged views: the root layout, the image and the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowCircleImageTextBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.example.user.customwidgets.CircleImageView) bindings[1]
            , (com.example.user.customwidgets.CustomTextView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 passes the 0x3 mask on its own, so construction triggers a full write even
                // without a model.
                mDirtyFlags = 0x2L;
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
        // Only id 95 is accepted; any other id returns false with no state change.
        if (95 == variableId) {
            setImageModel((com.rallelin.app.speaker.model.LinkImageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImageModel(@Nullable com.rallelin.app.speaker.model.LinkImageModel ImageModel) {
        // Slot 0 observes the new model in place of the previous one, so its change callbacks
        // arrive at onChangeImageModel.
        updateRegistration(0, ImageModel);
        this.mImageModel = ImageModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeImageModel((com.rallelin.app.speaker.model.LinkImageModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeImageModel(com.rallelin.app.speaker.model.LinkImageModel ImageModel, int fieldId) {
        // A change to a specific property returns false and does not mark the row dirty; only a
        // whole-object change does.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are cleared while the lock is held, so any change arriving mid-pass is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String imageModelUrl = null;
        java.lang.String imageModelText = null;
        com.rallelin.app.speaker.model.LinkImageModel ImageModel = mImageModel;
        android.graphics.drawable.Drawable errorDrawable = null;
        android.graphics.drawable.Drawable placeholderDrawable = null;

        // Both drawables are resolved on every full pass, even when the model is null.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, url and text stay null; loadImage gets a null url and the
                // caption is handed null.
                if (ImageModel != null) {
                    // read ImageModel.url
                    imageModelUrl = ImageModel.getUrl();
                    // read ImageModel.text
                    imageModelText = ImageModel.getText();
                }


                // read @drawable/ag_placeholder
                placeholderDrawable = getDrawableFromResource(image, R.drawable.ag_placeholder);


                // read @drawable/ag_placeholder
                errorDrawable = getDrawableFromResource(image, R.drawable.ag_placeholder);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The error and placeholder arguments are the same drawable, so a failed load looks
            // like the loading state.
            com.rallelin.app.util.CustomBindingAdapter.loadImage(this.image, imageModelUrl, errorDrawable, placeholderDrawable, false, false);
            // The visibility check runs before the text is set, and both receive the same value.
            com.rallelin.app.util.CustomBindingAdapter.hideEmpty(this.text, imageModelText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.text, imageModelText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ImageModel
        flag 1 (0x2L): null
    flag mapping end*/
}
