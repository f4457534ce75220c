/*
 * Fills the exhibitor detail screen from an ExhibitorsItem and the current image position. A
 * change to the item, through setExhibitorsItem or a field-0 notification from the observed item,
 * sets bit 0x1. That bit drives the name and HTML description texts, their card, the image counter
 * suffix, and the visibility of the image card, image frame and booth star. Setting currentPos
 * sets bit 0x2 and drives the one-based position label. invalidateAll sets bit 0x4, which both
 * masks 0x5 and 0x6 include, so a full pass refreshes everything. executeBindings takes and clears
 * the bits under the lock, computes values from local copies, then applies only the dirty groups.
 */
package com.rallelin.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.rallelin.app.R;

public class ExhibitorDetailBindingImpl extends ExhibitorDetailBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the scroll view and the image pager are found by id; the other bound views in slots
        // 0 to 8 are located by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.exhibitorScroll, 9);
        sViewsWithIds.put(R.id.exhibitionImgPager, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout boundView0;
    @NonNull
    private final android.widget.FrameLayout boundView2;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView boundView4;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView boundView7;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView boundView8;

    public ExhibitorDetailBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the bindings array length for slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ExhibitorDetailBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable slot: the exhibitor item is registered, while currentPos is a plain Integer
        // and is never observed.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.CardView) bindings[6]
            , (android.support.v7.widget.CardView) bindings[1]
            , (com.example.user.customwidgets.CustomTextView) bindings[3]
            , (com.github.demono.AutoScrollViewPager) bindings[10]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            );
        this.cardDesc.setTag(null);
        this.cardImages.setTag(null);
        this.createOnelbl.setTag(null);
        this.imgStar.setTag(null);
        // Views bound only through expressions are kept in private fields and are not exposed by
        // the base class.
        this.boundView0 = (android.widget.FrameLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView2 = (android.widget.FrameLayout) bindings[2];
        this.boundView2.setTag(null);
        this.boundView4 = (com.example.user.customwidgets.CustomTextView) bindings[4];
        this.boundView4.setTag(null);
        this.boundView7 = (com.example.user.customwidgets.CustomTextView) bindings[7];
        this.boundView7.setTag(null);
        this.boundView8 = (com.example.user.customwidgets.CustomTextView) bindings[8];
        this.boundView8.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Id 10 selects currentPos and id 120 the exhibitor; any other id returns false.
        if (10 == variableId) {
            setCurrentPos((java.lang.Integer) variable);
        }
        else if (120 == variableId) {
            setExhibitorsItem((com.rallelin.app.exhibitor.apimodel.ExhibitorsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurrentPos(@Nullable java.lang.Integer CurrentPos) {
        // Not registered as an observable, so only this setter marks the position label dirty.
        this.mCurrentPos = CurrentPos;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setExhibitorsItem(@Nullable com.rallelin.app.exhibitor.apimodel.ExhibitorsItem ExhibitorsItem) {
        // Moves the slot-0 listener from the previous item to the new one.
        updateRegistration(0, ExhibitorsItem);
        this.mExhibitorsItem = ExhibitorsItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeExhibitorsItem((com.rallelin.app.exhibitor.apimodel.ExhibitorsItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExhibitorsItem(com.rallelin.app.exhibitor.apimodel.ExhibitorsItem ExhibitorsItem, int fieldId) {
        // Only field 0, meaning all properties changed, marks the item dirty; notifications for
        // single properties return false and trigger no rebind.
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
            // Copying and zeroing under the lock lets setters that run during this pass queue bits
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer currentPos = mCurrentPos;
        com.rallelin.app.exhibitor.apimodel.ExhibitorsItem exhibitorsItem = mExhibitorsItem;
        java.lang.String positionText = null;
        java.util.List<java.lang.String> exhibitorsItemImages = null;
        java.lang.String exhibitorsItemName = null;
        java.lang.String exhibitorsItemDesc = null;
        boolean exhibitorsItemShowBooth = false;
        boolean exhibitorsItemShowImages = false;
        boolean exhibitorsItemNameNotNull = false;
        boolean exhibitorsItemDescNotNull = false;
        boolean nameNotEmpty = false;
        boolean descNotEmpty = false;
        boolean showCardDesc = false;
        int boundView7Visibility = 0;
        int boundView8Visibility = 0;
        int cardDescVisibility = 0;
        java.lang.String createOnelblText = null;

        // Example: currentPos 2 gives "3"; a null position unboxes to 0 and gives "1".
        if ((dirtyFlags & 0x6L) != 0) {
                // read ("") + (currentPos + 1)
                positionText = ("") + (android.databinding.ViewDataBinding.safeUnbox(currentPos) + 1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item every value stays null or false: both texts end up empty, the
                // counter reads "/0", both show flags are false and the description card is gone.
                if (exhibitorsItem != null) {
                    exhibitorsItemShowBooth = exhibitorsItem.showBooth();
                    exhibitorsItemImages = exhibitorsItem.getImages();
                    exhibitorsItemDesc = exhibitorsItem.getDesc();
                    exhibitorsItemShowImages = exhibitorsItem.showImages();
                    exhibitorsItemName = exhibitorsItem.getName();
                }

                exhibitorsItemDescNotNull = (exhibitorsItemDesc) != (null);
                exhibitorsItemNameNotNull = (exhibitorsItemName) != (null);
            if (exhibitorsItemDescNotNull) {
                    dirtyFlags |= 0x100L;
            }
            else {
                    dirtyFlags |= 0x80L;
            }
            if (exhibitorsItemNameNotNull) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }

                // Null lists and strings count as length 0; for example, three images give the
                // counter text "/3".
                int imagesSize = (exhibitorsItemImages != null) ? (exhibitorsItemImages.size()) : (0);
                int descLength = (exhibitorsItemDesc != null) ? (exhibitorsItemDesc.length()) : (0);
                int nameLength = (exhibitorsItemName != null) ? (exhibitorsItemName.length()) : (0);

                // read ("/") + (images.size)
                createOnelblText = ("/") + (imagesSize);
                // read desc != null && desc.length() > 0
                descNotEmpty = (exhibitorsItemDescNotNull) && ((descLength) > (0));
                // read name != null && name.length() > 0
                nameNotEmpty = (exhibitorsItemNameNotNull) && ((nameLength) > (0));
            if (descNotEmpty) {
                    dirtyFlags |= 0x4000L;
            }
            else {
                    dirtyFlags |= 0x2000L;
            }
            if (nameNotEmpty) {
                    dirtyFlags |= 0x400L | 0x1000L;
            }
            else {
                    dirtyFlags |= 0x200L | 0x800L;
            }

                // Each text view is shown only for non-empty text; a description of "" hides
                // boundView8 just as null does.
                boundView8Visibility = ((descNotEmpty) ? (View.VISIBLE) : (View.GONE));
                boundView7Visibility = ((nameNotEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // read name != null ? name : ""
                if (!exhibitorsItemNameNotNull) {
                    // Nulls become empty strings only after the emptiness tests above, so the
                    // texts set below are never null when an item change is applied.
                    exhibitorsItemName = "";
                }
                // read desc != null ? desc : ""
                if (!exhibitorsItemDescNotNull) {
                    exhibitorsItemDesc = "";
                }
                // the description card shows when either the name or the description has text
                showCardDesc = (nameNotEmpty) || (descNotEmpty);
            if (showCardDesc) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }

                // Example: name "Acme" with a null description keeps cardDesc visible while
                // boundView8 is gone; if both are empty, the whole card is hidden.
                cardDescVisibility = ((showCardDesc) ? (View.VISIBLE) : (View.GONE));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.cardDesc.setVisibility(cardDescVisibility);
            // The image card and image frame follow showImages and the booth star follows
            // showBooth, each through the project's CustomBindingAdapter.setVisibility.
            com.rallelin.app.util.CustomBindingAdapter.setVisibility(this.cardImages, exhibitorsItemShowImages, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createOnelbl, createOnelblText);
            com.rallelin.app.util.CustomBindingAdapter.setVisibility(this.imgStar, exhibitorsItemShowBooth, false);
            com.rallelin.app.util.CustomBindingAdapter.setVisibility(this.boundView2, exhibitorsItemShowImages, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView7, exhibitorsItemName);
            this.boundView7.setVisibility(boundView7Visibility);
            // The description goes through CustomBindingAdapter.setHtmlText rather than plain
            // setText.
            com.rallelin.app.util.CustomBindingAdapter.setHtmlText(this.boundView8, exhibitorsItemDesc);
            this.boundView8.setVisibility(boundView8Visibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The position label updates on bit 0x2 or a full pass, independently of item changes.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.boundView4, positionText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): exhibitorsItem
        flag 1 (0x2L): currentPos
        flag 2 (0x4L): null
    flag mapping end*/
}
