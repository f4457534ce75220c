/*
 * Keeps the dashboard header views in step with two bound values: a dashboard item that sets the
 * group background, and user details that drive the QR code, avatar, name and profile visibility.
 * Each setter sets its own bit in mDirtyFlags under the lock and asks for a rebind.
 * executeBindings later takes and clears those bits and touches only the views whose bits are set.
 * Bit 0x1 stands for the group item, 0x2 for the user details and 0x4 for a full refresh from
 * invalidateAll. Only the group item has a change listener, so field changes inside it also set
 * 0x1.
 */
package com.rallelin.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.rallelin.app.R;

public class BaseDashboardLayoutBindingImpl extends BaseDashboardLayoutBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id, and each value is that view's slot in
        // the array built by mapBindings; slots 6 to 9 follow the slots 0 to 5 used by the other
        // views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sosLayout, 6);
        sViewsWithIds.put(R.id.btnSosYellow, 7);
        sViewsWithIds.put(R.id.btnSosRed, 8);
        sViewsWithIds.put(R.id.dashboard_menu_container, 9);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView groupBackground;
    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces this with
     * 0x4 before any binding runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BaseDashboardLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns a 10-slot array, so every index read in the
        // private constructor must stay below 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Slots 0 and 1 (root layout and group background) are kept private here, and the other eight
     * go to the base class in its parameter order. The 1 is the count of observed local fields,
     * matching the single registration slot used by setGroupItem.
     */
    private BaseDashboardLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.example.user.customwidgets.CustomButton) bindings[8]
            , (com.example.user.customwidgets.CustomButton) bindings[7]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (com.example.user.customwidgets.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.support.constraint.ConstraintLayout) bindings[6]
            , (com.example.user.customwidgets.CustomTextView) bindings[4]
            );
        // Clearing each tag removes the binding marker left by the layout once the view is held in
        // a field.
        this.imgQrCode.setTag(null);
        this.imgUser.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.groupBackground = (android.widget.ImageView) bindings[1];
        this.groupBackground.setTag(null);
        this.profileLayout.setTag(null);
        this.txtUserName.setTag(null);
        // setRootTag links root to this binding, and invalidateAll then schedules a first full
        // pass so every view gets a value even before any setter is called.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough: 0x4 alone passes both masks tested in
                // executeBindings, because 0x4 & 0x6 and 0x4 & 0x5 are both nonzero, so every view
                // is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading under the same lock the setters use gives a consistent snapshot of pending bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the ids 103 and 53 are accepted. Any other id leaves state untouched and returns
        // false, so the caller knows the variable does not belong to this layout.
        boolean variableSet = true;
        if (103 == variableId) {
            setGroupItem((com.rallelin.app.dashboard.models.DashboardItemModel) variable);
        }
        else if (53 == variableId) {
            setUserDetail((com.rallelin.app.signin.apimodels.UserDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupItem(@Nullable com.rallelin.app.dashboard.models.DashboardItemModel GroupItem) {
        // Moves the change listener at local slot 0 from the old item to the new one before
        // storing it, so later field changes of the new item reach onFieldChange.
        updateRegistration(0, GroupItem);
        this.mGroupItem = GroupItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    @Override
    public void setUserDetail(@Nullable com.rallelin.app.signin.apimodels.UserDetail UserDetail) {
        // No listener is registered for user details, so only calling this setter marks bit 0x2;
        // changes made inside the same object need another call before they show.
        this.mUserDetail = UserDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local slot 0 is the only registered slot, so notifications from any other slot return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeGroupItem((com.rallelin.app.dashboard.models.DashboardItemModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGroupItem(com.rallelin.app.dashboard.models.DashboardItemModel GroupItem, int fieldId) {
        // Only a notification with field id 0 marks the item dirty and returns true; any other
        // field id returns false and causes no rebind.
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
        // Taking and clearing the flags in one locked step means a setter that runs during this
        // pass sets a fresh bit for the next pass, and that change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rallelin.app.dashboard.models.DashboardItemModel groupItem = mGroupItem;
        com.rallelin.app.signin.apimodels.UserDetail userDetail = mUserDetail;
        java.lang.String userDetailDisplayUserName = null;
        boolean userDetailShowQrcode = false;
        android.graphics.Bitmap userDetailQrCodeDetail = null;
        boolean userDetailIsShowProfileInDashboard = false;
        java.lang.String userDetailDisplayImage = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // Example: after only setUserDetail the flags are 0x2. Since 0x2 & 0x6 is nonzero,
                // the user fields are read; since 0x2 & 0x5 is zero, the group background below is
                // left as it is.
                if ((dirtyFlags & 0x6L) != 0) {

                        // With null user details the locals keep their defaults (null text, image
                        // URL and bitmap, false flags), and these are still passed to the adapters
                        // below.
                        if (userDetail != null) {
                            // read userDetail.showProfileInDashboard
                            userDetailIsShowProfileInDashboard = userDetail.isShowProfileInDashboard();
                            // read userDetail.qrCodeDetail
                            userDetailQrCodeDetail = userDetail.getQrCodeDetail();
                            // read userDetail.showQrcode
                            userDetailShowQrcode = userDetail.isShowQrcode();
                            // read userDetail.displayUserName
                            userDetailDisplayUserName = userDetail.getDisplayUserName();
                            // read userDetail.displayImage
                            userDetailDisplayImage = userDetail.getDisplayImage();
                        }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.rallelin.app.util.CustomBindingAdapter.loadBitmap(this.imgQrCode, userDetailQrCodeDetail);
            com.rallelin.app.util.CustomBindingAdapter.setVisibility(this.imgQrCode, userDetailShowQrcode, false);
            // The same placeholder drawable is supplied for both drawable arguments.
            com.rallelin.app.util.CustomBindingAdapter.loadImage(this.imgUser, userDetailDisplayImage, getDrawableFromResource(imgUser, R.drawable.ag_placeholder), getDrawableFromResource(imgUser, R.drawable.ag_placeholder), false, false);
            com.rallelin.app.util.CustomBindingAdapter.setVisibility(this.profileLayout, userDetailIsShowProfileInDashboard, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtUserName, userDetailDisplayUserName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs only when bit 0x1 or 0x4 is set, and groupItem may be null here.
            com.rallelin.app.util.CustomBindingAdapter.setGroupBackground(this.groupBackground, groupItem);
        }
    }
}
