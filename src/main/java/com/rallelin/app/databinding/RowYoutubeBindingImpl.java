/*
 * Binds a YouTube list item to a card row: the item's title, thumbnail and description, plus a
 * description that switches between a collapsed and an expanded text view. Setting the item, or a
 * change reported by the item or by its nested ExpandableTextModel, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later copies and clears those bits, then re-reads and
 * re-applies only the groups of values whose bits are set. The item is observed as local field 1
 * and its expandable-text model as local field 0, and the model's registration is renewed on each
 * bind pass.
 */
package com.rallelin.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.rallelin.app.R;
import com.rallelin.app.event.model.ExpandableTextModel;
import com.rallelin.app.youtubevideo.apimodel.YoutubeListItem;

public class RowYoutubeBindingImpl extends RowYoutubeBinding  {

    /**
     * The layout includes no sub-layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The text container has an id but no expressions, so it is found by id and stored in slot
        // 6 of the seven-slot array that mapBindings fills.
        sViewsWithIds.put(R.id.textContainer, 6);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView2;

    public RowYoutubeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills slots 0 through 6, which the private
        // constructor casts to typed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowYoutubeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 for the expandable-text model and 1 for
        // the list item, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.example.user.customwidgets.CustomCardView) bindings[0]
            , (com.example.user.customwidgets.CustomTextView) bindings[3]
            , (com.example.user.customwidgets.CustomTextView) bindings[5]
            , (com.example.user.customwidgets.CustomTextView) bindings[4]
            , (android.widget.FrameLayout) bindings[6]
            );
        // Each bound view's tag is cleared once it has been located, since the tag only served to
        // identify it during mapBindings.
        this.cardView.setTag(null);
        this.collapsedText.setTag(null);
        this.expandCollapse.setTag(null);
        this.expandedText.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.example.user.customwidgets.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        // setRootTag links the root back to this binding. invalidateAll then marks everything
        // dirty, so the first pass fills every view even if no item is ever set: the title is
        // hidden, the collapsed view is used and the toggle shows readMore.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x8 is the full-refresh bit, and both masks in executeBindings (0xf and 0xa) include it.
     * Assigning instead of ORing loses nothing, because 0x8 alone selects every group.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Pending means at least one dirty bit is still set, that is, a change has been recorded that
     * executeBindings has not yet consumed.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 78 is the id for this binding's one variable, the same id setYoutubeListItem passes to
        // notifyPropertyChanged. Any other id leaves the binding unchanged and returns false. A
        // value of another type under id 78 fails the cast with ClassCastException.
        if (78 == variableId) {
            setYoutubeListItem((YoutubeListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setYoutubeListItem(@Nullable YoutubeListItem YoutubeListItem) {
        // Registering first moves the change listener from the previous item to the new one under
        // local field 1, or drops it when the new item is null. Later change reports from the new
        // item then reach onChangeYoutubeListItem.
        updateRegistration(1, YoutubeListItem);
        this.mYoutubeListItem = YoutubeListItem;
        synchronized(this) {
            // 0x2 is tested by both masks, so it refreshes the title, thumbnail, placeholder and
            // description group as well as the expand state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    /**
     * Returning true tells the base class that the change affects this layout, so a rebind is
     * scheduled. An unknown local field returns false and causes nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeYoutubeListItemExpandableTextModel((ExpandableTextModel) object, fieldId);
            case 1 :
                return onChangeYoutubeListItem((YoutubeListItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeYoutubeListItemExpandableTextModel(ExpandableTextModel YoutubeListItemExpandableTextModel, int fieldId) {
        // 0 means all properties changed
        if (fieldId == 0) {
            // A whole-object change sets 0x1, which only the 0xf mask selects. The expand state
            // and toggle text are recomputed, but the title and description group is not (0x1 &
            // 0xa is 0).
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 133) {
            // Property 133 sets its own bit, 0x4, which also falls only under 0xf. Any other
            // property id returns false without marking anything.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeYoutubeListItem(YoutubeListItem YoutubeListItem, int fieldId) {
        // Only a whole-object change of the item (field id 0) counts. A report about a single
        // property of the item is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change recorded while the views are
        // being updated then sets a fresh bit and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in effect when the item or its model is null: not expanded, no text,
        // title hidden.
        boolean youtubeListItemExpandableTextModelIsExpanded = false;
        boolean youtubeListItemExpandableTextModelNotExpanded = false;
        java.lang.String expandCollapseText = null;
        ExpandableTextModel youtubeListItemExpandableTextModel = null;
        YoutubeListItem youtubeListItem = mYoutubeListItem;
        java.lang.String youtubeListItemDescription = null;
        java.lang.String youtubeListItemTitle = null;
        boolean youtubeListItemTitleNotEmpty = false;
        java.lang.String youtubeListItemYoutubThumb = null;
        android.graphics.drawable.Drawable youtubeListItemYouTubPlaceHolder = null;
        java.lang.String youtubeListItemTitleOrEmpty = null;
        int youtubeListItemTitleVisibility = 0;

        // 0xf covers all four change bits, so this block runs on any change. The inner 0xa test
        // (0x2 or 0x8) limits re-reading of the item's fields to item changes and full refreshes.
        // For example, dirty 0x4 passes 0xf but fails 0xa, so only the expand state is read again.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xaL) != 0) {

                if (youtubeListItem != null) {
                    // read youtubeListItem.description
                    youtubeListItemDescription = youtubeListItem.getDescription();
                    // read youtubeListItem.title
                    youtubeListItemTitle = youtubeListItem.getTitle();
                    // read youtubeListItem.youtubThumb
                    youtubeListItemYoutubThumb = youtubeListItem.getYoutubThumb();
                    // read youtubeListItem.youTubPlaceHolder
                    youtubeListItemYouTubPlaceHolder = youtubeListItem.getYouTubPlaceHolder();
                }

                // read youtubeListItem.title != null && youtubeListItem.title.length() > 0
                youtubeListItemTitleNotEmpty = (youtubeListItemTitle != null) && (youtubeListItemTitle.length() > 0);
                // Bits 0x10 to 0x80 only record, in the local copy of the flags, which branch the
                // title conditionals took.
                if (youtubeListItemTitleNotEmpty) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                // A null or empty title gives the text "" and visibility GONE. A title such as
                // "Intro" gives "Intro" and VISIBLE.
                youtubeListItemTitleOrEmpty = ((youtubeListItemTitleNotEmpty) ? (youtubeListItemTitle) : (""));
                youtubeListItemTitleVisibility = ((youtubeListItemTitleNotEmpty) ? (View.VISIBLE) : (View.GONE));
            }

            if (youtubeListItem != null) {
                // read youtubeListItem.expandableTextModel
                youtubeListItemExpandableTextModel = youtubeListItem.getExpandableTextModel();
            }
            // Registering on every pass makes field 0 follow whatever model the item currently
            // returns. If the item swaps in a new model, the old one stops being observed, and a
            // null model clears the registration.
            this.updateRegistration(0, youtubeListItemExpandableTextModel);

            if (youtubeListItemExpandableTextModel != null) {
                // read youtubeListItem.expandableTextModel.isExpanded
                youtubeListItemExpandableTextModelIsExpanded = youtubeListItemExpandableTextModel.isExpanded();
            }
            if ((dirtyFlags & 0xfL) != 0) {
                // 0x200 and 0x100 record the expanded or collapsed branch in the local flags only.
                if(youtubeListItemExpandableTextModelIsExpanded) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

            // read youtubeListItem.expandableTextModel.isExpanded ? @string/readLess : @string/readMore
            expandCollapseText = ((youtubeListItemExpandableTextModelIsExpanded) ? (expandCollapse.getResources().getString(R.string.readLess)) : (expandCollapse.getResources().getString(R.string.readMore)));
            // read !youtubeListItem.expandableTextModel.isExpanded
            youtubeListItemExpandableTextModelNotExpanded = !youtubeListItemExpandableTextModelIsExpanded;
        }

        // This block is skipped when only the model bits 0x1 or 0x4 are set. In that case the null
        // locals for the title and description never reach the views.
        if ((dirtyFlags & 0xaL) != 0) {
            com.rallelin.app.util.CustomBindingAdapter.setHtmlText(this.collapsedText, youtubeListItemDescription);
            com.rallelin.app.util.CustomBindingAdapter.hideEmpty(this.expandCollapse, youtubeListItemDescription);
            com.rallelin.app.util.CustomBindingAdapter.setHtmlText(this.expandedText, youtubeListItemDescription);
            // The placeholder drawable is passed for both of loadImage's drawable arguments.
            com.rallelin.app.util.CustomBindingAdapter.loadImage(this.mboundView1, youtubeListItemYoutubThumb, youtubeListItemYouTubPlaceHolder, youtubeListItemYouTubPlaceHolder, false, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, youtubeListItemTitleOrEmpty);
            this.mboundView2.setVisibility(youtubeListItemTitleVisibility);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The collapsed view gets the negated flag and the expanded view gets the flag itself,
            // so exactly one of them is passed true. With no model, isExpanded stays false, so the
            // collapsed view and the readMore text are used.
            com.rallelin.app.util.CustomBindingAdapter.setVisibility(this.collapsedText, youtubeListItemExpandableTextModelNotExpanded, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.expandCollapse, expandCollapseText);
            com.rallelin.app.util.CustomBindingAdapter.setVisibility(this.expandedText, youtubeListItemExpandableTextModelIsExpanded, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
