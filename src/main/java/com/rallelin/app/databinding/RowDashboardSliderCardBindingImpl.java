/*
 * Binds one EventListItem to a card with a title, a subtitle and a speakers line, and colours the
 * card from the item. Setting the item, or a whole-object change notice from it, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under the
 * instance lock and pushes the item's values into the four views. The constructor ends with
 * invalidateAll, so the first pass writes every view even if no item is ever set.
 */
package com.rallelin.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.rallelin.app.event.apimodels.resp.EventListItem;

public class RowDashboardSliderCardBindingImpl extends RowDashboardSliderCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = null;
    @NonNull
    private final CardView cardView;
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView subTitleView;
    @NonNull
    private final TextView speakersView;

    public RowDashboardSliderCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array with 4 view slots; the private
        // constructor reads slots 0 to 3, so this count must match the tagged views in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private RowDashboardSliderCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, is reserved; setEventListItem uses it through
        // updateRegistration.
        super(bindingComponent, root, 1
        );
        this.cardView = (CardView) bindings[0];
        // Each view's tag is cleared once the view has been taken from the bindings array.
        this.cardView.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.subTitleView = (TextView) bindings[2];
        this.subTitleView.setTag(null);
        this.speakersView = (TextView) bindings[3];
        this.speakersView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 belongs to no variable; it replaces the all-ones start value and only
                // forces the next pass, whose 0x3 mask includes it, to write all four views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed, whether it came from a new item, a change
            // notice or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 147 belongs to this layout; any other id returns false so the caller knows the
        // variable was not taken, and a value of another type fails the cast with a
        // ClassCastException.
        if (147 == variableId) {
            setEventListItem((EventListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEventListItem(@Nullable EventListItem eventListItem) {
        // Moves the listener in slot 0 from the previous item to the new one, so that later
        // notices from this item reach onFieldChange.
        updateRegistration(0, eventListItem);
        this.mEventListItem = eventListItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEventListItem((EventListItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEventListItem(EventListItem eventListItem, int fieldId) {
        // Only field id 0, the id data binding uses when all properties of an object change, marks
        // the item dirty; a notice for a single property returns false and causes no rebind.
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
            // Flags are copied and zeroed in one locked step, so a change that lands during the
            // pass sets fresh bits and asks for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // eventListItem
        EventListItem eventListItem = mEventListItem;
        // eventListItem.randomColor
        int eventListItemRandomColor = 0;
        // eventListItem.title
        String eventListItemTitle = null;
        // eventListItem.sliderSubTitle()
        String eventListItemSliderSubTitle = null;
        // eventListItem.commaSaparetedSpeakerName
        String eventListItemCommaSaparetedSpeakerName = null;

        // Both bit 0x1 and bit 0x2 lead to reading the item; with a null item the defaults stay,
        // so the card gets colour 0 and all three texts are set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (eventListItem != null) {
                    // read eventListItem.randomColor
                    eventListItemRandomColor = eventListItem.getRandomColor();
                    // read eventListItem.title
                    eventListItemTitle = eventListItem.getTitle();
                    // read eventListItem.sliderSubTitle()
                    eventListItemSliderSubTitle = eventListItem.sliderSubTitle();
                    // read eventListItem.commaSaparetedSpeakerName
                    eventListItemCommaSaparetedSpeakerName = eventListItem.getCommaSaparetedSpeakerName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.cardView.setCardBackgroundColor(eventListItemRandomColor);
            TextViewBindingAdapter.setText(this.titleView, eventListItemTitle);
            TextViewBindingAdapter.setText(this.subTitleView, eventListItemSliderSubTitle);
            TextViewBindingAdapter.setText(this.speakersView, eventListItemCommaSaparetedSpeakerName);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eventListItem
        flag 1 (0x2L): null
    flag mapping end*/
}
