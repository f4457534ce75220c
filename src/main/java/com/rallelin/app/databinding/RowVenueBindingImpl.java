/*
 * Shows one LocationsItem in a venue card. Name, address, phone, cell, email and url each become a
 * text value and a visibility, and the default image is loaded into mboundView1. setLocationsItem,
 * called directly or through setVariable(168, ...), stores the item, observes it in local slot 0
 * and sets dirty bit 0x1. invalidateAll sets bit 0x2, and executeBindings refreshes every view
 * when either bit is present. A field with no value gets GONE and an empty text, while mapView,
 * floorPlan and btnDirection are located here but receive no values.
 */
package com.rallelin.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.rallelin.app.R;
import com.rallelin.app.sync.apimodels.LocationsItem;

public class RowVenueBindingImpl extends RowVenueBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 12);
        sViewsWithIds.put(R.id.floorPlan, 13);
        sViewsWithIds.put(R.id.btnDirection, 14);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    /**
     * Container whose visibility follows the url field; txtLink receives the url text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView10;
    /**
     * Receives the name both as text and as its own visibility.
     */
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView2;
    /**
     * Receives the address both as text and as its own visibility.
     */
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView3;
    /**
     * Container whose visibility follows the phone field; txtPhone receives the phone text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Container whose visibility follows the cell field; txtCell receives the cell text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    /**
     * Container whose visibility follows the email field; txtEmail receives the email text.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView8;

    public RowVenueBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 15 slots: 0 is the root card view, 1 to 11 are the tagged views, and
        // 12 to 14 are the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private RowVenueBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, slot 0 being the item; the eight casts
        // become the parent's public view fields.
        super(bindingComponent, root, 1
            , (com.example.user.customwidgets.CustomButton) bindings[14]
            , (com.example.user.customwidgets.CustomCardView) bindings[0]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.gms.maps.MapView) bindings[12]
            , (com.example.user.customwidgets.CustomTextView) bindings[7]
            , (com.example.user.customwidgets.CustomTextView) bindings[9]
            , (com.example.user.customwidgets.CustomTextView) bindings[11]
            , (com.example.user.customwidgets.CustomTextView) bindings[5]
            );
        // Clears the tags mapBindings used to locate each view; cardView is the root, slot 0.
        this.cardView.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (com.example.user.customwidgets.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.example.user.customwidgets.CustomTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.txtCell.setTag(null);
        this.txtEmail.setTag(null);
        this.txtLink.setTag(null);
        this.txtPhone.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it.
        setRootTag(root);
        // Schedules a first bind, so with no item set every container starts GONE with empty
        // texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with bit 1 alone; any bit inside 0x3 makes
                // executeBindings rebind all views.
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
        // 168 is the binding id of locationsItem
        if (168 == variableId) {
            setLocationsItem((LocationsItem) variable);
        }
        else {
            // Ids other than 168 are declined, so the caller can tell the variable was not taken.
            variableSet = false;
        }
            return variableSet;
    }

    public void setLocationsItem(@Nullable LocationsItem LocationsItem) {
        // Moves the listener in slot 0 from the old item to the new one; with null the old
        // listener is simply dropped.
        updateRegistration(0, LocationsItem);
        this.mLocationsItem = LocationsItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that property 168 changed; the views themselves change
        // only when executeBindings runs.
        notifyPropertyChanged(168);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLocationsItem((LocationsItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLocationsItem(LocationsItem LocationsItem, int fieldId) {
        // A whole-object change (field id 0) marks the item dirty; single-property changes return
        // false and set no bit.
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
        // Snapshot and clear under the lock, so a change arriving during this pass raises new bits
        // and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works on one item even if the setter runs meanwhile.
        com.rallelin.app.sync.apimodels.LocationsItem locationsItem = mLocationsItem;
        java.lang.String locationsItemCell = null;
        java.lang.String locationsItemDefaultImage = null;
        java.lang.String locationsItemEmail = null;
        java.lang.String locationsItemAddress = null;
        java.lang.String locationsItemPhone = null;
        java.lang.String locationsItemName = null;
        java.lang.String locationsItemUrl = null;
        boolean hasCell = false;
        boolean hasEmail = false;
        boolean hasAddress = false;
        boolean hasPhone = false;
        boolean hasName = false;
        boolean hasUrl = false;
        int cellVisibility = 0;
        int emailVisibility = 0;
        int addressVisibility = 0;
        int phoneVisibility = 0;
        int nameVisibility = 0;
        int urlVisibility = 0;
        java.lang.String cellText = null;
        java.lang.String emailText = null;
        java.lang.String addressText = null;
        java.lang.String phoneText = null;
        java.lang.String nameText = null;
        java.lang.String urlText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves all seven strings null, so every field counts as absent:
                // containers go GONE and texts become "".
                if (locationsItem != null) {
                    // read locationsItem.cell
                    locationsItemCell = locationsItem.getCell();
                    // read locationsItem.defaultImage
                    locationsItemDefaultImage = locationsItem.getDefaultImage();
                    // read locationsItem.email
                    locationsItemEmail = locationsItem.getEmail();
                    // read locationsItem.address
                    locationsItemAddress = locationsItem.getAddress();
                    // read locationsItem.phone
                    locationsItemPhone = locationsItem.getPhone();
                    // read locationsItem.name
                    locationsItemName = locationsItem.getName();
                    // read locationsItem.url
                    locationsItemUrl = locationsItem.getUrl();
                }

                // a field counts as present only when it is non-null and non-empty
                hasCell = (locationsItemCell != null) && (locationsItemCell.length() > 0);
                hasEmail = (locationsItemEmail != null) && (locationsItemEmail.length() > 0);
                hasAddress = (locationsItemAddress != null) && (locationsItemAddress.length() > 0);
                hasPhone = (locationsItemPhone != null) && (locationsItemPhone.length() > 0);
                hasName = (locationsItemName != null) && (locationsItemName.length() > 0);
                hasUrl = (locationsItemUrl != null) && (locationsItemUrl.length() > 0);
            if((dirtyFlags & 0x3L) != 0) {
                if(hasCell) {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasEmail) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasAddress) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasPhone) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasName) {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x1000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasUrl) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }

                // Example: an email of "" gives hasEmail false and emailVisibility GONE, while a
                // name of "Hall A" gives VISIBLE.
                cellVisibility = ((hasCell) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                emailVisibility = ((hasEmail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                addressVisibility = ((hasAddress) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                phoneVisibility = ((hasPhone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                nameVisibility = ((hasName) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                urlVisibility = ((hasUrl) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

                // Absent values become "" rather than null, so each text view is cleared
                // explicitly; a null url leaves txtLink showing "".
                phoneText = ((hasPhone) ? (locationsItemPhone) : (""));
                addressText = ((hasAddress) ? (locationsItemAddress) : (""));
                urlText = ((hasUrl) ? (locationsItemUrl) : (""));
                cellText = ((hasCell) ? (locationsItemCell) : (""));
                emailText = ((hasEmail) ? (locationsItemEmail) : (""));
                nameText = ((hasName) ? (locationsItemName) : (""));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both calls receive the same defaultImage string; no drawables and false for both
            // flags are passed to loadImage.
            com.rallelin.app.util.CustomBindingAdapter.hideEmpty(this.mboundView1, locationsItemDefaultImage);
            com.rallelin.app.util.CustomBindingAdapter.loadImage(this.mboundView1, locationsItemDefaultImage, (android.graphics.drawable.Drawable)null, (android.graphics.drawable.Drawable)null, false, false);
            // Each container's visibility and its text view's text come from the same hasX value,
            // so they change together.
            this.mboundView10.setVisibility(urlVisibility);
            // Name and address have no separate container; their text views get both text and
            // visibility.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, nameText);
            this.mboundView2.setVisibility(nameVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, addressText);
            this.mboundView3.setVisibility(addressVisibility);
            this.mboundView4.setVisibility(phoneVisibility);
            this.mboundView6.setVisibility(cellVisibility);
            this.mboundView8.setVisibility(emailVisibility);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtCell, cellText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtEmail, emailText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtLink, urlText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtPhone, phoneText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): locationsItem
        flag 1 (0x2L): null
    flag mapping end*/
}
