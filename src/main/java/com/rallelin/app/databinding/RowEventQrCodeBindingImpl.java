/*
 * Binds a QrCodeModel to a card row. The model's bg() colour and isAttended() flag become the card
 * background, a status text and its size, an icon drawable, and the state passed to the visibility
 * adapter of a second image. Setting the model, or a change event from it, raises bit 0x1 in
 * mDirtyFlags, and invalidateAll replaces the flags with 0x2. Each of these calls requestRebind.
 * executeBindings then takes and clears the flags under the object lock, and writes all five view
 * properties whenever either bit is set.
 */
package com.rallelin.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.rallelin.app.R;
import com.rallelin.app.event.model.QrCodeModel;

public class RowEventQrCodeBindingImpl extends RowEventQrCodeBinding {

    /**
     * There are no included layouts, so mapBindings only has to find views of this layout itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps the qRCode view id to slot 4 of the bindings array, so mapBindings locates that
        // LinearLayout by its id and the constructor can cast bindings[4].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qRCode, 4);
    }

    // views
    @NonNull
    private final com.example.user.customwidgets.CustomCardView mboundView0;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;

    /**
     * Registers the model as observable at local field id 0 before storing it, so its later change
     * events reach onFieldChange with that id. It then marks bit 0x1 and schedules a rebind
     * instead of touching views directly.
     */
    @Override
    public void setQrCodeModel(@Nullable QrCodeModel QrCodeModel) {
        updateRegistration(0, QrCodeModel);
        this.mQrCodeModel = QrCodeModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(110);
        super.requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * Collects the five views of the layout, slots 0 to 4, into an array and hands it to the
     * private constructor.
     */
    public RowEventQrCodeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RowEventQrCodeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observable local field: the model at id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Clears the tag that mapBindings used to find each bound view, now that the view is held
        // in a field.
        this.imgQrCode.setTag(null);
        this.mboundView0 = (com.example.user.customwidgets.CustomCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.example.user.customwidgets.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Starts from a dirty state so the first executeBindings fills every view even if no model
        // is ever set.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the flags, because 0x2 alone already triggers every output
     * through the 0x3 mask in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a bit set on another thread is seen; any
        // non-zero bit means a rebind is due.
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
        // Accepts only its one variable id. Any other id leaves the binding unchanged and returns
        // false, so the caller knows the variable does not belong here.
        if (110 == variableId) {
            setQrCodeModel((QrCodeModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the registered model, is watched; unknown ids return false and no
        // rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeQrCodeModel((QrCodeModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQrCodeModel(QrCodeModel QrCodeModel, int fieldId) {
        // Only field id 0 marks the model dirty; a change reported for any other field id returns
        // false and nothing is redrawn.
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
        // Copies and clears the flags in one locked step. A change arriving while views are being
        // updated then sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int qrCodeModelBg = 0;
        float qrCodeModelStatusTextViewTextSize = 0f;
        boolean qrCodeModelStatusTextViewIsAttended = false;
        boolean qrCodeModelIsAttended11 = false;
        android.graphics.drawable.Drawable qrCodeModelIsAttended1ImgQrCodeAndroidDrawableAgEventAttendedImgQrCodeAndroidDrawableAgQrCode = null;
        com.rallelin.app.event.model.QrCodeModel qrCodeModel = mQrCodeModel;
        java.lang.String qrCodeModelIsAttended11mboundView2AndroidStringScanQrCodeMboundView2AndroidStringAttended = null;

        // Bit 0x1 (model set or changed) or bit 0x2 (invalidateAll) recomputes every value; with
        // neither bit set, the views keep what they show.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, bg stays 0 and the attended flag stays false, so the row is
                // drawn in its not-attended form.
                if (qrCodeModel != null) {
                    // read qrCodeModel.bg
                    qrCodeModelBg = qrCodeModel.bg();
                    // read qrCodeModel.isAttended
                    qrCodeModelStatusTextViewIsAttended = qrCodeModel.isAttended();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(qrCodeModelStatusTextViewIsAttended) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read !qrCodeModel.isAttended()
                qrCodeModelIsAttended11 = !qrCodeModelStatusTextViewIsAttended;
            if((dirtyFlags & 0x3L) != 0) {
                if(qrCodeModelIsAttended11) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read qrCodeModel.isAttended() ? @dimen/unit_24dp : @dimen/unit_16dp
                qrCodeModelStatusTextViewTextSize = qrCodeModelStatusTextViewIsAttended ? mboundView2.getResources().getDimension(R.dimen.unit_24dp) : mboundView2.getResources().getDimension(R.dimen.unit_16dp);


                // read qrCodeModel.isAttended() ? @string/attended : @string/scanQrCode
                qrCodeModelIsAttended11mboundView2AndroidStringScanQrCodeMboundView2AndroidStringAttended = qrCodeModelStatusTextViewIsAttended ? mboundView2.getResources().getString(R.string.attended) : mboundView2.getResources().getString(R.string.scanQrCode);


                // read !qrCodeModel.isAttended() ? @drawable/ag_qr_code : @drawable/ag_event_attended
                qrCodeModelIsAttended1ImgQrCodeAndroidDrawableAgEventAttendedImgQrCodeAndroidDrawableAgQrCode = qrCodeModelIsAttended11 ? getDrawableFromResource(imgQrCode, R.drawable.ag_qr_code) : getDrawableFromResource(imgQrCode, R.drawable.ag_event_attended);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // All five setters run together whenever either dirty bit is set, so the icon, text,
            // size, colour and visibility never get out of step.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgQrCode, qrCodeModelIsAttended1ImgQrCodeAndroidDrawableAgEventAttendedImgQrCodeAndroidDrawableAgQrCode);
            // The int from bg() is passed straight through as the card colour; a null model gives
            // 0.
            this.mboundView0.setCardBackgroundColor(qrCodeModelBg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, qrCodeModelIsAttended11mboundView2AndroidStringScanQrCodeMboundView2AndroidStringAttended);
            android.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView2, qrCodeModelStatusTextViewTextSize);
            // The negated attended flag, not isAttended() itself, is what drives mboundView3
            // through CustomBindingAdapter.setVisibility.
            com.rallelin.app.util.CustomBindingAdapter.setVisibility(this.mboundView3, qrCodeModelIsAttended11, false);
        }
    }
}
