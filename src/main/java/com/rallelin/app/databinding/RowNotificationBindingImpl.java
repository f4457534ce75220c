/*
 * Keeps a notification row's image, time and message views in step with one NotificationItem.
 * setModel and change callbacks from the observed item only set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes and clears those bits under the object lock, reads the
 * item's image, time, title and image-visible flag, and pushes them to the views. invalidateAll
 * runs at the end of construction and forces the first full bind.
 */
package com.rallelin.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.rallelin.app.R;

public class RowNotificationBindingImpl extends RowNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.example.user.customwidgets.CustomCardView cardView;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView timeView;

    public RowNotificationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the four tagged views of the inflated layout into an array, and the
        // private constructor relies on its indexes: 0 card, 1 image, 2 message, 3 time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the only one used, by setModel's
        // updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.example.user.customwidgets.CustomTextView) bindings[2]
            );
        // Each mapped view's tag is set to null once the view has been captured here.
        this.image.setTag(null);
        this.cardView = (com.example.user.customwidgets.CustomCardView) bindings[0];
        this.cardView.setTag(null);
        this.timeView = (com.example.user.customwidgets.CustomTextView) bindings[3];
        this.timeView.setTag(null);
        this.txtMessage.setTag(null);
        setRootTag(root);
        // Schedules a first bind even if setModel is never called; with a null model both texts
        // are set to null and the visibility flag to false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything. It is assigned rather than ORed, so a pending
                // 0x1 is dropped, but executeBindings treats either bit the same way through its
                // 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit remains, that is, between a dirty mark and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the one variable id this layout declares is accepted; any other id returns false
        // and leaves the model untouched.
        if (18 == variableId) {
            setModel((com.rallelin.app.notification.apimodel.NotificationItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.rallelin.app.notification.apimodel.NotificationItem Model) {
        // Registers the listener on slot 0 before storing the field, so later notifications from
        // this item reach onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.rallelin.app.notification.apimodel.NotificationItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.rallelin.app.notification.apimodel.NotificationItem Model, int fieldId) {
        // Only a notification with field id 0 marks the row dirty; other field ids return false
        // and cause no rebind.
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
        // Reading and zeroing together under the lock means a change that arrives during the view
        // updates sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelImage = null;
        com.rallelin.app.notification.apimodel.NotificationItem Model = mModel;
        java.lang.String modelTime = null;
        boolean modelIsImageVisible = false;
        java.lang.String modelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves every local at its default: null image and texts, and false
                // for visibility.
                if (Model != null) {
                    // read model.image
                    modelImage = Model.getImage();
                    // read model.time
                    modelTime = Model.getTime();
                    // read model.title
                    modelTitle = Model.getTitle();
                    // read model.imageVisible
                    modelIsImageVisible = Model.isImageVisible();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The same placeholder drawable is passed for both drawable arguments, and the two
            // trailing false flags go straight to the helper.
            com.rallelin.app.util.CustomBindingAdapter.loadImage(this.image, modelImage, getDrawableFromResource(image, R.drawable.ag_placeholder_default), getDrawableFromResource(image, R.drawable.ag_placeholder_default), false, false);
            // Visibility is applied after the load call, on the same image view.
            com.rallelin.app.util.CustomBindingAdapter.setVisibility(this.image, modelIsImageVisible, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, modelTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtMessage, modelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
