/*
 * Fills one directory row card from an EdirectoryItem: name, registration id, city, two phone
 * numbers, email, request message, image and a view-profile text. Setting the item or receiving a
 * whole-object change notification sets bit 0x1 and requests a rebind. executeBindings then takes
 * the bits, reads every field of the item once and works out null and empty tests. It then writes
 * text and visibility to every bound view in one block that runs when bit 0x1 or 0x2 is set.
 * Higher bits are ORed only into the local copy and decide whether displayName() and
 * getDisplayRegId() are called. The dirty bits are shared with setter threads, so access to them
 * is synchronized.
 */
package com.rallelin.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.rallelin.app.R;
import com.rallelin.app.edirectory.apimodel.EdirectoryItem;

public class RowEdirectoryBindingImpl extends RowEdirectoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have ids but no expressions take slots 12 to 18; slots 0 to 11 belong to
        // views that carry expressions.
        sViewsWithIds.put(R.id.imgShowPopup, 12);
        sViewsWithIds.put(R.id.memberCallLayout, 13);
        sViewsWithIds.put(R.id.btnReqLayout, 14);
        sViewsWithIds.put(R.id.imgAccept, 15);
        sViewsWithIds.put(R.id.imgReject, 16);
        sViewsWithIds.put(R.id.btnSendReqLayout, 17);
        sViewsWithIds.put(R.id.btnSendReq, 18);
    }
    /**
     * Bound views with no public field: the root card, the city text and the two containers whose
     * visibility follows the phone fields.
     */
    @NonNull
    private final com.example.user.customwidgets.CustomCardView mboundView0;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView5;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    /**
     * Pending-change bits: 0x1 means the item changed and 0x2 means a full rebind; -1 keeps
     * everything pending until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    public RowEdirectoryBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots, indexes 0 to 18, matching the highest index used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private RowEdirectoryBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must match the parent constructor's parameters, and each index must
        // agree with the layout and sViewsWithIds, or the cast fails when the row is inflated.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[14]
            , (com.example.user.customwidgets.CustomButton) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (com.example.user.customwidgets.CircleImageView) bindings[2]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (com.example.user.customwidgets.CustomTextView) bindings[8]
            , (com.example.user.customwidgets.CustomTextView) bindings[10]
            , (com.example.user.customwidgets.CustomTextView) bindings[11]
            , (com.example.user.customwidgets.CustomTextView) bindings[3]
            , (com.example.user.customwidgets.CustomTextView) bindings[6]
            , (com.example.user.customwidgets.CustomTextView) bindings[1]
            , (com.example.user.customwidgets.CustomTextView) bindings[4]
            );
        this.imgEdirectory.setTag(null);
        this.mboundView0 = (com.example.user.customwidgets.CustomCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.example.user.customwidgets.CustomTextView) bindings[5];
        this.mboundView5.setTag(null);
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
        this.txtViewProfile.setTag(null);
        setRootTag(root);
        // The first pass runs on bit 0x2, so every view gets a value even before an item arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending item bit is replaced by the
                // full-rebind bit, which drives the same write block.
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
        // Only this variable id is accepted; any other id returns false and the item is left
        // unchanged.
        if (111 == variableId) {
            setEdirectoryItem((EdirectoryItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEdirectoryItem(@Nullable EdirectoryItem EdirectoryItem) {
        // Observing the item at local field 0 routes its notifications to onFieldChange with
        // localFieldId 0.
        updateRegistration(0, EdirectoryItem);
        this.mEdirectoryItem = EdirectoryItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(111);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEdirectoryItem((EdirectoryItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEdirectoryItem(EdirectoryItem EdirectoryItem, int fieldId) {
        // Only a whole-object notification (field id 0) marks the row dirty; changes to a single
        // property are ignored here.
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
            // Taking and clearing the bits together means a setter that runs during this pass
            // triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String edirectoryItemEmail = null;
        java.lang.String edirectoryItemCell = null;
        java.lang.String edirectoryItemName = null;
        boolean edirectoryItemEditProfileVisible = false;
        java.lang.String edirectoryItemRequestMsg = null;
        java.lang.String edirectoryItemCity = null;
        java.lang.String edirectoryItemDisplayImage = null;
        java.lang.String edirectoryItemCell2 = null;
        java.lang.String edirectoryItemRegId = null;
        java.lang.String edirectoryItemViewProfileText = null;
        java.lang.String edirectoryItemDisplayName = null;
        java.lang.String edirectoryItemDisplayRegId = null;
        boolean edirectoryItemNameNotNull = false;
        boolean edirectoryItemRequestMsgNotNull = false;
        int edirectoryItemEmailLength = 0;
        int edirectoryItemCellLength = 0;
        int edirectoryItemNameLength = 0;
        int edirectoryItemCityLength = 0;
        int edirectoryItemCell2Length = 0;
        int edirectoryItemRegIdLength = 0;
        boolean edirectoryItemEmailNotEmpty = false;
        boolean edirectoryItemCellNotEmpty = false;
        boolean edirectoryItemNameNotEmpty = false;
        boolean edirectoryItemCityNotEmpty = false;
        boolean edirectoryItemCell2NotEmpty = false;
        boolean edirectoryItemRegIdNotEmpty = false;
        // The field is read once, so the whole pass works on the same item even if the setter runs
        // meanwhile.
        com.rallelin.app.edirectory.apimodel.EdirectoryItem edirectoryItem = mEdirectoryItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item every string stays null, every test false and every length
                // zero, so the optional views are hidden and take empty text, while txtViewProfile
                // receives null text.
                if (edirectoryItem != null) {
                    // read edirectoryItem.email
                    edirectoryItemEmail = edirectoryItem.getEmail();
                    // read edirectoryItem.cell
                    edirectoryItemCell = edirectoryItem.getCell();
                    // read edirectoryItem.name
                    edirectoryItemName = edirectoryItem.getName();
                    // read edirectoryItem.editProfileVisible
                    edirectoryItemEditProfileVisible = edirectoryItem.isEditProfileVisible();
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
                    // read edirectoryItem.viewProfileText
                    edirectoryItemViewProfileText = edirectoryItem.getViewProfileText();
                }


                // read edirectoryItem.name != null
                edirectoryItemNameNotNull = (edirectoryItemName) != (null);
                // read edirectoryItem.requestMsg != null
                edirectoryItemRequestMsgNotNull = (edirectoryItemRequestMsg) != (null);
            // Bit 0x20 records a non-null name and later decides whether displayName() is called.
            if((dirtyFlags & 0x3L) != 0) {
                if(edirectoryItemNameNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(edirectoryItemRequestMsgNotNull) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }


                // read edirectoryItem.email != null ? edirectoryItem.email.length() : 0
                edirectoryItemEmailLength = ((edirectoryItemEmail) != (null)) ? (edirectoryItemEmail.length()) : (0);
                // read edirectoryItem.cell != null ? edirectoryItem.cell.length() : 0
                edirectoryItemCellLength = ((edirectoryItemCell) != (null)) ? (edirectoryItemCell.length()) : (0);
                // read edirectoryItem.name != null ? edirectoryItem.name.length() : 0
                edirectoryItemNameLength = ((edirectoryItemName) != (null)) ? (edirectoryItemName.length()) : (0);
                // read edirectoryItem.city != null ? edirectoryItem.city.length() : 0
                edirectoryItemCityLength = ((edirectoryItemCity) != (null)) ? (edirectoryItemCity.length()) : (0);
                // read edirectoryItem.cell2 != null ? edirectoryItem.cell2.length() : 0
                edirectoryItemCell2Length = ((edirectoryItemCell2) != (null)) ? (edirectoryItemCell2.length()) : (0);
                // read edirectoryItem.regId != null ? edirectoryItem.regId.length() : 0
                edirectoryItemRegIdLength = ((edirectoryItemRegId) != (null)) ? (edirectoryItemRegId.length()) : (0);


                // read (edirectoryItem.email != null) & (edirectoryItem.email.length() > 0)
                edirectoryItemEmailNotEmpty = ((edirectoryItemEmail) != (null)) & ((edirectoryItemEmailLength) > (0));
                // read (edirectoryItem.cell != null) & (edirectoryItem.cell.length() > 0)
                edirectoryItemCellNotEmpty = ((edirectoryItemCell) != (null)) & ((edirectoryItemCellLength) > (0));
                // read (edirectoryItem.name != null) & (edirectoryItem.name.length() > 0)
                edirectoryItemNameNotEmpty = (edirectoryItemNameNotNull) & ((edirectoryItemNameLength) > (0));
                // read (edirectoryItem.city != null) & (edirectoryItem.city.length() > 0)
                edirectoryItemCityNotEmpty = ((edirectoryItemCity) != (null)) & ((edirectoryItemCityLength) > (0));
                // read (edirectoryItem.cell2 != null) & (edirectoryItem.cell2.length() > 0)
                edirectoryItemCell2NotEmpty = ((edirectoryItemCell2) != (null)) & ((edirectoryItemCell2Length) > (0));
                // read (edirectoryItem.regId != null) & (edirectoryItem.regId.length() > 0)
                edirectoryItemRegIdNotEmpty = ((edirectoryItemRegId) != (null)) & ((edirectoryItemRegIdLength) > (0));
            // Each non-empty test requires a non-null value and a length above zero. For example,
            // an email of "" has length 0, so the email is treated as absent and txtEmail is
            // hidden.
            if((dirtyFlags & 0x3L) != 0) {
                if(edirectoryItemEmailNotEmpty) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(edirectoryItemCellNotEmpty) {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(edirectoryItemNameNotEmpty) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(edirectoryItemCityNotEmpty) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(edirectoryItemCell2NotEmpty) {
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x4000000L;
                }
            }
            // A non-empty regId sets bit 0x20000, which the blocks below use to fetch the
            // formatted id.
            if((dirtyFlags & 0x3L) != 0) {
                if(edirectoryItemRegIdNotEmpty) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x10000L;
                }
            }
        }

        // The name text comes from displayName(), not from the raw name, and is fetched only for a
        // non-null name. For example, a name of "" sets 0x20, so displayName() is called and its
        // result becomes the text, yet txtName stays GONE because the length is 0.
        if((dirtyFlags & 0x20L) != 0) {

                if(edirectoryItem != null) {
                    // read edirectoryItem.displayName()
                    edirectoryItemDisplayName = edirectoryItem.displayName();
                }
        }
        // The raw regId only decides visibility; the text shown is getDisplayRegId(). A null or
        // empty regId skips the call and leaves the text empty.
        if((dirtyFlags & 0x20000L) != 0) {

                if(edirectoryItem != null) {
                    // read edirectoryItem.displayRegId
                    edirectoryItemDisplayRegId = edirectoryItem.getDisplayRegId();
                }
        }
        // Runs for either bit and sets every view on each pass, so a reused row does not keep any
        // field from an earlier item.
        if ((dirtyFlags & 0x3L) != 0) {
            // missing or empty values are shown as empty text
            java.lang.String emailText = edirectoryItemEmailNotEmpty ? edirectoryItemEmail : "";
            java.lang.String cityText = edirectoryItemCityNotEmpty ? edirectoryItemCity : "";
            java.lang.String cell2Text = edirectoryItemCell2NotEmpty ? edirectoryItemCell2 : "";
            java.lang.String cellText = edirectoryItemCellNotEmpty ? edirectoryItemCell : "";
            // The request message is only tested for null, so an empty message is passed through
            // as empty text.
            java.lang.String requestMsgText = edirectoryItemRequestMsgNotNull ? edirectoryItemRequestMsg : "";
            java.lang.String regIdText = edirectoryItemRegIdNotEmpty ? edirectoryItemDisplayRegId : "";
            java.lang.String nameText = edirectoryItemNameNotNull ? edirectoryItemDisplayName : "";

            // The image URL may be null; the same placeholder drawable is passed to both drawable
            // parameters.
            com.rallelin.app.util.CustomBindingAdapter.loadImage(this.imgEdirectory, edirectoryItemDisplayImage, getDrawableFromResource(imgEdirectory, R.drawable.ag_placeholder_committee), getDrawableFromResource(imgEdirectory, R.drawable.ag_placeholder_committee), false, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, cityText);
            this.mboundView5.setVisibility(edirectoryItemCityNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE);
            // Whole phone rows collapse together with their number, not only the text views inside
            // them.
            this.mboundView7.setVisibility(edirectoryItemCellNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE);
            this.mboundView9.setVisibility(edirectoryItemCell2NotEmpty ? android.view.View.VISIBLE : android.view.View.GONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtCell, cellText);
            this.txtCell.setVisibility(edirectoryItemCellNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtCell2, cell2Text);
            this.txtCell2.setVisibility(edirectoryItemCell2NotEmpty ? android.view.View.VISIBLE : android.view.View.GONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtEmail, emailText);
            this.txtEmail.setVisibility(edirectoryItemEmailNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, nameText);
            // Visibility uses the non-empty test while the text above uses the non-null test.
            this.txtName.setVisibility(edirectoryItemNameNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtRegIdExmember, regIdText);
            this.txtRegIdExmember.setVisibility(edirectoryItemRegIdNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtRequestText, requestMsgText);
            // The view-profile text is passed as read, even when null; its visibility follows
            // isEditProfileVisible() through the project's adapter.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtViewProfile, edirectoryItemViewProfileText);
            com.rallelin.app.util.CustomBindingAdapter.setVisibility(this.txtViewProfile, edirectoryItemEditProfileVisible, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): edirectoryItem
        flag 1 (0x2L): null
    flag mapping end*/
}
