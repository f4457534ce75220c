/*
 * Shows a FormItemModel's QR bitmap in the row's image view through
 * CustomBindingAdapter.loadBitmap. It uses two dirty bits: 0x1 for a new model or a whole-object
 * change, and 0x2 for a full invalidate. Either bit leads to one read of the bitmap in
 * executeBindings. The model is observed on slot 0, so a whole-object change notification
 * schedules a rebind.
 */
package com.rallelin.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rallelin.app.basecomponents.dimodules.FormItemModel;
import com.rallelin.app.util.CustomBindingAdapter;

public class RowQrCodeBindingImpl extends RowQrCodeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is found by id alone; both views that this class uses come from the indexed
        // binding array.
        sViewsWithIds = null;
    }

    public RowQrCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The two slots are index 0 for the root LinearLayout and index 1 for the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowQrCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observer slot is used, for the FormItemModel.
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        this.imgQrCode.setTag(null);
        this.qRCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside mask 0x3, so the first bind loads the bitmap even when no
                // model is set.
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
            // 97: formItemModel variable id
            if (97 == variableId) {
                setFormItemModel((FormItemModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setFormItemModel(@Nullable FormItemModel formItemModel) {
        // Slot 0's listener moves to the new model, so its change notifications come back through
        // onFieldChange.
        updateRegistration(0, formItemModel);
        this.mFormItemModel = formItemModel;
        synchronized(this) {
            // Bit 0x1 also falls inside mask 0x3, so setting a model always reloads the bitmap.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFormItemModel((FormItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFormItemModel(FormItemModel formItemModel, int fieldId) {
        // Only field id 0, the whole object, marks the row dirty; a notification for any single
        // model property returns false and leaves the bitmap as it is.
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
            dirtyFlags = mDirtyFlags;
            // Clearing the bits under the lock means a change that arrives during this pass
            // schedules another bind.
            mDirtyFlags = 0;
        }
        FormItemModel formItemModel = mFormItemModel;
        Bitmap formItemModelQrCode = null;

        // With a null model the bitmap stays null, and null is what loadBitmap receives.
        if ((dirtyFlags & 0x3L) != 0) {
                if (formItemModel != null) {
                    // read formItemModel.qrCode
                    formItemModelQrCode = formItemModel.getQrCode();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
                CustomBindingAdapter.loadBitmap(this.imgQrCode, formItemModelQrCode);
        }
    }
    /**
     * The all-ones start value is replaced by invalidateAll in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
