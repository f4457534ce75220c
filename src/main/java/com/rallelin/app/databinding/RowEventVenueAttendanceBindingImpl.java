/*
 * Renders a VenueAttendanceModel into a card row. The model's bg() colour fills the card. Its
 * isAttended() flag picks the status text, the text size, the imgQrCode drawable and the state
 * handed to mboundView3's visibility adapter. setVenueAttendanceModel and change events from the
 * model raise dirty bit 0x1, invalidateAll sets 0x2, and each asks for a rebind. executeBindings
 * then swaps the flags to zero under the lock and writes all five properties if either bit was
 * set.
 */
package com.rallelin.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.rallelin.app.R;
import com.rallelin.app.event.model.VenueAttendanceModel;

public class RowEventVenueAttendanceBindingImpl extends RowEventVenueAttendanceBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * The qRCode container is the one view found by its id. It lands in slot 4, which the
     * constructor passes to the base class as qRCode.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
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
     * Registration at local id 0 comes first so the base class follows change events from this
     * model. The field is then stored, bit 0x1 set and a rebind requested.
     */
    @Override
    public void setVenueAttendanceModel(@Nullable VenueAttendanceModel VenueAttendanceModel) {
        updateRegistration(0, VenueAttendanceModel);
        this.mVenueAttendanceModel = VenueAttendanceModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(149);
        super.requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = -1L;

    public RowEventVenueAttendanceBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: card root at 0, imgQrCode at 1, the text view at 2, the second image at 3
        // and qRCode at 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private RowEventVenueAttendanceBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field: the model.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            );
        // Each bound view's lookup tag is cleared once the view is stored in its field.
        this.imgQrCode.setTag(null);
        this.mboundView0 = (com.example.user.customwidgets.CustomCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.example.user.customwidgets.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Guarantees a first full bind, so a row with no model still shows the not-attended state.
        invalidateAll();
    }

    /**
     * Assigns 0x2 outright; any pending 0x1 is absorbed because both bits lead to the same full
     * update.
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
        // Any set bit, whether from the setter, a model event or invalidateAll, counts as pending.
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
        // Only this variable id is handled; others return false and change nothing.
        if (149 == variableId) {
            setVenueAttendanceModel((VenueAttendanceModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the registered model; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeVenueAttendanceModel((VenueAttendanceModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVenueAttendanceModel(VenueAttendanceModel VenueAttendanceModel, int fieldId) {
        // Only field id 0 sets bit 0x1; other field ids return false without a rebind.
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
        // The snapshot and reset happen together, so an update arriving mid-bind sets new bits for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int venueAttendanceModelBg = 0;
        float venueAttendanceModelStatusTextViewTextSize = 0f;
        boolean venueAttendanceModelStatusTextViewIsAttended = false;
        boolean venueAttendanceModelIsAttended11 = false;
        android.graphics.drawable.Drawable venueAttendanceModelIsAttended1ImgQrCodeAndroidDrawableAgEventAttendedImgQrCodeAndroidDrawableAgVenueAttendance = null;
        com.rallelin.app.event.model.VenueAttendanceModel venueAttendanceModel = mVenueAttendanceModel;
        java.lang.String venueAttendanceModelIsAttended11mboundView2AndroidStringGetAttendMboundView2AndroidStringAttended = null;

        // The 0x3 mask covers both a new or changed model (0x1) and invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves bg at 0 and attended at false.
                if (venueAttendanceModel != null) {
                    // read venueAttendanceModel.bg
                    venueAttendanceModelBg = venueAttendanceModel.bg();
                    // read venueAttendanceModel.isAttended
                    venueAttendanceModelStatusTextViewIsAttended = venueAttendanceModel.isAttended();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(venueAttendanceModelStatusTextViewIsAttended) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read !venueAttendanceModel.isAttended()
                venueAttendanceModelIsAttended11 = !venueAttendanceModelStatusTextViewIsAttended;
            if((dirtyFlags & 0x3L) != 0) {
                if(venueAttendanceModelIsAttended11) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read venueAttendanceModel.isAttended() ? @dimen/unit_24dp : @dimen/unit_16dp
                venueAttendanceModelStatusTextViewTextSize = venueAttendanceModelStatusTextViewIsAttended ? mboundView2.getResources().getDimension(R.dimen.unit_24dp) : mboundView2.getResources().getDimension(R.dimen.unit_16dp);


                // read venueAttendanceModel.isAttended() ? @string/attended : @string/getAttend
                venueAttendanceModelIsAttended11mboundView2AndroidStringGetAttendMboundView2AndroidStringAttended = venueAttendanceModelStatusTextViewIsAttended ? mboundView2.getResources().getString(R.string.attended) : mboundView2.getResources().getString(R.string.getAttend);


                // read !venueAttendanceModel.isAttended() ? @drawable/ag_venue_attendance : @drawable/ag_event_attended
                venueAttendanceModelIsAttended1ImgQrCodeAndroidDrawableAgEventAttendedImgQrCodeAndroidDrawableAgVenueAttendance = venueAttendanceModelIsAttended11 ? getDrawableFromResource(imgQrCode, R.drawable.ag_venue_attendance) : getDrawableFromResource(imgQrCode, R.drawable.ag_event_attended);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: isAttended() false yields ag_venue_attendance here, getAttend at unit_16dp
            // on mboundView2, and true for the visibility adapter. isAttended() true yields
            // ag_event_attended, attended at unit_24dp, and false.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgQrCode, venueAttendanceModelIsAttended1ImgQrCodeAndroidDrawableAgEventAttendedImgQrCodeAndroidDrawableAgVenueAttendance);
            // A null model gives colour int 0 here.
            this.mboundView0.setCardBackgroundColor(venueAttendanceModelBg);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, venueAttendanceModelIsAttended11mboundView2AndroidStringGetAttendMboundView2AndroidStringAttended);
            android.databinding.adapters.TextViewBindingAdapter.setTextSize(this.mboundView2, venueAttendanceModelStatusTextViewTextSize);
            // The negated attended flag is what drives mboundView3.
            com.rallelin.app.util.CustomBindingAdapter.setVisibility(this.mboundView3, venueAttendanceModelIsAttended11, false);
        }
    }
}
