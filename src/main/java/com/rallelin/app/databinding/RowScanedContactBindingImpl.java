/*
 * Binds one EdirectoryItem to a contact row: a card holding a photo, a name, a registration id, an
 * email, a city, two cell numbers, a request message and two button layouts. setEdirectoryItem
 * stores the item, registers it for change callbacks on local field 0 and schedules a rebind.
 * onFieldChange then turns each property notification into a bit in mDirtyFlags. executeBindings
 * copies and clears those bits under the object lock and refreshes only the views whose mask
 * matches, so a change to one of the three request-related booleans touches a single view. A text
 * field is shown only when it is non-empty, and a null item makes every visibility this class sets
 * GONE.
 */
package com.rallelin.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.example.user.customwidgets.CircleImageView;
import com.example.user.customwidgets.CustomButton;
import com.example.user.customwidgets.CustomCardView;
import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.R;
import com.rallelin.app.edirectory.apimodel.EdirectoryItem;
import com.rallelin.app.util.CustomBindingAdapter;

/**
 * Views passed to the superclass are reached through its public fields. The five private
 * mboundView fields below are views this row binds but does not expose.
 */
public class RowScanedContactBindingImpl extends RowScanedContactBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no bound expression still need a slot in the bindings array.
        // These five take slots 14 to 18 so the constructor can hand them to the superclass;
        // mapBindings fills the remaining slots from the bound views in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgShowPopup, 14);
        sViewsWithIds.put(R.id.memberCallLayout, 15);
        sViewsWithIds.put(R.id.imgAccept, 16);
        sViewsWithIds.put(R.id.imgReject, 17);
        sViewsWithIds.put(R.id.btnSendReq, 18);
    }
    // views
    @NonNull
    private final CustomCardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final CustomTextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * Scans root for 19 views (slots 0 to 18) and hands the resulting array to the private
     * constructor.
     */
    public RowScanedContactBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private RowScanedContactBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, matching the single item registered on
        // field 0. The casts fix which slot feeds which superclass field, so the slot numbers must
        // stay in step with sViewsWithIds and the layout.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[12]
            , (CustomButton) bindings[18]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (CircleImageView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (CustomTextView) bindings[8]
            , (CustomTextView) bindings[10]
            , (CustomTextView) bindings[11]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[5]
            , (CustomTextView) bindings[2]
            );
        // Each bound view's tag is reset to null once the view has been found. The id-only views
        // in slots 14 to 18 are left as they are.
        this.btnReqLayout.setTag(null);
        this.btnSendReqLayout.setTag(null);
        this.imgEdirectory.setTag(null);
        this.mboundView0 = (CustomCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (CustomTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.txtCell.setTag(null);
        this.txtCell2.setTag(null);
        this.txtEmail.setTag(null);
        this.txtName.setTag(null);
        this.txtRegIdExmember.setTag(null);
        this.txtRequestText.setTag(null);
        // setRootTag links root back to this binding. invalidateAll then sets the all-dirty bit,
        // so the first executeBindings fills every view even if no item has been set.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x10 rather than ORing it in; no setter or field callback sets this
     * bit. Every mask in executeBindings includes 0x10, so the next pass refreshes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit is still set, that is, between a change and the
     * next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 111 is accepted, the same id that setEdirectoryItem announces. The cast
     * throws ClassCastException if the value is not an EdirectoryItem, and any other id returns
     * false without touching state.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (111 == variableId) {
            setEdirectoryItem((EdirectoryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registering on local field 0 comes first, so that onFieldChange hears this item's property
     * changes. The whole-item bit 0x1 is part of every mask, so setting it marks every view group
     * dirty.
     */
    @Override
    public void setEdirectoryItem(@Nullable EdirectoryItem EdirectoryItem) {
        updateRegistration(0, EdirectoryItem);
        this.mEdirectoryItem = EdirectoryItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    /**
     * Dispatches change callbacks by local field id. Only field 0, the item, is registered, so any
     * other id returns false and triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEdirectoryItem((EdirectoryItem) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a property id to its dirty bit: 0 (the whole object) sets 0x1, 47 sets 0x2, 21 sets 0x4
     * and 20 sets 0x8. Returning true tells the caller to schedule a rebind, while any other id
     * returns false and leaves the views as they are.
     */
    private boolean onChangeEdirectoryItem(EdirectoryItem EdirectoryItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 20) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot of the flags and zeroing them under the lock means a change that
        // arrives while the views are being updated sets a fresh bit. The next pass picks it up
        // instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals keep their defaults (null, false, 0) when their mask does not match. They are
        // written to views only under that same mask, so those defaults never reach the screen.
        java.lang.String edirectoryItemEmail = null;
        java.lang.String edirectoryItemCell = null;
        java.lang.String edirectoryItemName = null;
        java.lang.String edirectoryItemDisplayName = null;
        java.lang.String edirectoryItemCity = null;
        java.lang.String edirectoryItemDisplayImage = null;
        java.lang.String edirectoryItemCell2 = null;
        java.lang.String edirectoryItemRegId = null;
        java.lang.String edirectoryItemDisplayRegId = null;
        java.lang.String edirectoryItemRequestMsg = null;
        boolean edirectoryItemAllConditionApply = false;
        boolean edirectoryItemSetAllCondition = false;
        boolean edirectoryItemShowReqMsg = false;
        boolean edirectoryItemShowSendReq = false;
        boolean edirectoryItemShowReqLayout = false;
        com.rallelin.app.edirectory.apimodel.EdirectoryItem edirectoryItem = mEdirectoryItem;
        int edirectoryItemAllConditionApplyViewVISIBLEViewGONE = 0;
        int edirectoryItemSetAllConditionViewVISIBLEViewGONE = 0;
        int edirectoryItemEmailViewVISIBLEViewGONE = 0;
        int edirectoryItemCellViewVISIBLEViewGONE = 0;
        int edirectoryItemNameViewVISIBLEViewGONE = 0;
        int edirectoryItemCityViewVISIBLEViewGONE = 0;
        int edirectoryItemCell2ViewVISIBLEViewGONE = 0;
        int edirectoryItemRegIdViewVISIBLEViewGONE = 0;
        int edirectoryItemShowReqMsgViewVISIBLEViewGONE = 0;
        int edirectoryItemShowSendReqViewVISIBLEViewGONE = 0;
        int edirectoryItemShowReqLayoutViewVISIBLEViewGONE = 0;
        java.lang.String edirectoryItemEmailText = null;
        java.lang.String edirectoryItemCellText = null;
        java.lang.String edirectoryItemNameText = null;
        java.lang.String edirectoryItemCityText = null;
        java.lang.String edirectoryItemCell2Text = null;
        java.lang.String edirectoryItemRegIdText = null;
        java.lang.String edirectoryItemRequestMsgText = null;

        // 0x1f covers all five bits, so this outer test skips the work only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x11 is the whole-item bit or the all-dirty bit. Every text field and both
            // card-level visibilities are recomputed together here, because no per-property bit
            // exists for them.
            if ((dirtyFlags & 0x11L) != 0) {

                    // With a null item, every string stays null and both condition flags stay
                    // false. Everything below then resolves to empty text and GONE.
                    if (edirectoryItem != null) {
                        // read edirectoryItem.email
                        edirectoryItemEmail = edirectoryItem.getEmail();
                        // read edirectoryItem.cell
                        edirectoryItemCell = edirectoryItem.getCell();
                        // read edirectoryItem.name
                        edirectoryItemName = edirectoryItem.getName();
                        // read edirectoryItem.allConditionApply
                        edirectoryItemAllConditionApply = edirectoryItem.isAllConditionApply();
                        // read edirectoryItem.setAllCondition
                        edirectoryItemSetAllCondition = edirectoryItem.isSetAllCondition();
                        // read edirectoryItem.requestMsg
                        edirectoryItemRequestMsg = edirectoryItem.getRequestMsg();
                        // read edirectoryItem.city
                        edirectoryItemCity = edirectoryItem.getCity();
                        // read edirectoryItem.displayImage
                        edirectoryItemDisplayImage = edirectoryItem.getDisplayImage();
                        // read edirectoryItem.cell2
                        edirectoryItemCell2 = edirectoryItem.getCell2();
                        // read edirectoryItem.regId
                        edirectoryItemRegId = edirectoryItem.getRegId();
                    }

                // a field is shown only when it is neither null nor empty
                boolean edirectoryItemEmailShown = edirectoryItemEmail != null && edirectoryItemEmail.length() > 0;
                boolean edirectoryItemCellShown = edirectoryItemCell != null && edirectoryItemCell.length() > 0;
                boolean edirectoryItemNameShown = edirectoryItemName != null && edirectoryItemName.length() > 0;
                boolean edirectoryItemCityShown = edirectoryItemCity != null && edirectoryItemCity.length() > 0;
                boolean edirectoryItemCell2Shown = edirectoryItemCell2 != null && edirectoryItemCell2.length() > 0;
                boolean edirectoryItemRegIdShown = edirectoryItemRegId != null && edirectoryItemRegId.length() > 0;

                // read edirectoryItem.allConditionApply ? View.VISIBLE : View.GONE
                edirectoryItemAllConditionApplyViewVISIBLEViewGONE = ((edirectoryItemAllConditionApply) ? (0) : (8));
                // read edirectoryItem.setAllCondition ? View.VISIBLE : View.GONE
                edirectoryItemSetAllConditionViewVISIBLEViewGONE = ((edirectoryItemSetAllCondition) ? (0) : (8));
                // Example: an email of "" gives shown false, so txtEmail gets GONE (8) and the
                // text "". An email of "x" gives VISIBLE (0) and the text "x".
                edirectoryItemEmailViewVISIBLEViewGONE = ((edirectoryItemEmailShown) ? (0) : (8));
                edirectoryItemCellViewVISIBLEViewGONE = ((edirectoryItemCellShown) ? (0) : (8));
                edirectoryItemNameViewVISIBLEViewGONE = ((edirectoryItemNameShown) ? (0) : (8));
                edirectoryItemCityViewVISIBLEViewGONE = ((edirectoryItemCityShown) ? (0) : (8));
                edirectoryItemCell2ViewVISIBLEViewGONE = ((edirectoryItemCell2Shown) ? (0) : (8));
                edirectoryItemRegIdViewVISIBLEViewGONE = ((edirectoryItemRegIdShown) ? (0) : (8));

                // displayName() is called only when name is non-null, which also implies the item
                // is non-null. An empty name still gets its display text, but its view is GONE,
                // because visibility tests for non-empty while the text tests for non-null.
                if (edirectoryItemName != null) {
                    // read edirectoryItem.displayName()
                    edirectoryItemDisplayName = edirectoryItem.displayName();
                }
                // The display form of the reg id is read only for a non-empty regId; otherwise the
                // text falls back to "" further down.
                if (edirectoryItemRegIdShown) {
                    // read edirectoryItem.displayRegId
                    edirectoryItemDisplayRegId = edirectoryItem.getDisplayRegId();
                }

                edirectoryItemEmailText = ((edirectoryItemEmailShown) ? (edirectoryItemEmail) : (""));
                edirectoryItemCellText = ((edirectoryItemCellShown) ? (edirectoryItemCell) : (""));
                edirectoryItemCityText = ((edirectoryItemCityShown) ? (edirectoryItemCity) : (""));
                // The request message falls back to "" only on null, so an empty message is set as
                // it is. Its visibility comes from showReqMsg, not from its content.
                edirectoryItemRequestMsgText = ((edirectoryItemRequestMsg != null) ? (edirectoryItemRequestMsg) : (""));
                edirectoryItemCell2Text = ((edirectoryItemCell2Shown) ? (edirectoryItemCell2) : (""));
                edirectoryItemRegIdText = ((edirectoryItemRegIdShown) ? (edirectoryItemDisplayRegId) : (""));
                edirectoryItemNameText = ((edirectoryItemName != null) ? (edirectoryItemDisplayName) : (""));
            }
            // 0x13 adds bit 0x2 (fieldId 47) to the item and all-dirty bits, so that notification
            // on its own recomputes only the request-message visibility.
            if ((dirtyFlags & 0x13L) != 0) {

                    if (edirectoryItem != null) {
                        // read edirectoryItem.showReqMsg
                        edirectoryItemShowReqMsg = edirectoryItem.isShowReqMsg();
                    }

                // read edirectoryItem.showReqMsg ? View.VISIBLE : View.GONE
                edirectoryItemShowReqMsgViewVISIBLEViewGONE = ((edirectoryItemShowReqMsg) ? (0) : (8));
            }
            // 0x19 pairs bit 0x8 (fieldId 20) with the item and all-dirty bits for the
            // send-request layout.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (edirectoryItem != null) {
                        // read edirectoryItem.showSendReq
                        edirectoryItemShowSendReq = edirectoryItem.isShowSendReq();
                    }

                // read edirectoryItem.showSendReq ? View.VISIBLE : View.GONE
                edirectoryItemShowSendReqViewVISIBLEViewGONE = ((edirectoryItemShowSendReq) ? (0) : (8));
            }
            // 0x15 pairs bit 0x4 (fieldId 21) with the item and all-dirty bits for the
            // request-button layout.
            if ((dirtyFlags & 0x15L) != 0) {

                    if (edirectoryItem != null) {
                        // read edirectoryItem.showReqLayout
                        edirectoryItemShowReqLayout = edirectoryItem.isShowReqLayout();
                    }

                // read edirectoryItem.showReqLayout ? View.VISIBLE : View.GONE
                edirectoryItemShowReqLayoutViewVISIBLEViewGONE = ((edirectoryItemShowReqLayout) ? (0) : (8));
            }
        }
        // Each view write below uses the same mask as the computation that produced its value, so
        // a view is touched only when its inputs were recomputed.
        if ((dirtyFlags & 0x15L) != 0) {
            this.btnReqLayout.setVisibility(edirectoryItemShowReqLayoutViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            this.btnSendReqLayout.setVisibility(edirectoryItemShowSendReqViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The same placeholder drawable is passed for both drawable arguments, and a null
            // displayImage is handed to loadImage unchanged.
            CustomBindingAdapter.loadImage(this.imgEdirectory, edirectoryItemDisplayImage, getDrawableFromResource(this.imgEdirectory, R.drawable.ag_placeholder_committee), getDrawableFromResource(this.imgEdirectory, R.drawable.ag_placeholder_committee), false, false);
            // The root card is hidden whenever setAllCondition is false, and the inner layout
            // whenever allConditionApply is false. Both are independent of the text fields.
            this.mboundView0.setVisibility(edirectoryItemSetAllConditionViewVISIBLEViewGONE);
            this.mboundView1.setVisibility(edirectoryItemAllConditionApplyViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, edirectoryItemCityText);
            this.mboundView6.setVisibility(edirectoryItemCityViewVISIBLEViewGONE);
            // The containers mboundView7 and mboundView9 follow the same non-empty rule as txtCell
            // and txtCell2, so an empty number hides its whole container.
            this.mboundView7.setVisibility(edirectoryItemCellViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(edirectoryItemCell2ViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtCell, edirectoryItemCellText);
            this.txtCell.setVisibility(edirectoryItemCellViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtCell2, edirectoryItemCell2Text);
            this.txtCell2.setVisibility(edirectoryItemCell2ViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtEmail, edirectoryItemEmailText);
            this.txtEmail.setVisibility(edirectoryItemEmailViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, edirectoryItemNameText);
            this.txtName.setVisibility(edirectoryItemNameViewVISIBLEViewGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtRegIdExmember, edirectoryItemRegIdText);
            this.txtRegIdExmember.setVisibility(edirectoryItemRegIdViewVISIBLEViewGONE);
            // txtRequestText gets its text here under 0x11 but its visibility under 0x13 below. A
            // showReqMsg change on its own therefore toggles the visibility without rereading the
            // message.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtRequestText, edirectoryItemRequestMsgText);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            this.txtRequestText.setVisibility(edirectoryItemShowReqMsgViewVISIBLEViewGONE);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): edirectoryItem
        flag 1 (0x2L): edirectoryItem.showReqMsg
        flag 2 (0x4L): edirectoryItem.showReqLayout
        flag 3 (0x8L): edirectoryItem.showSendReq
        flag 4 (0x10L): null
    flag mapping end*/
}
