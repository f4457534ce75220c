/*
 * Binds an IplGroupsItem to a button: the item's name becomes the button text, and its selected
 * state picks both the background drawable and the text colour. Three dirty bits drive the work:
 * 0x1 for a new item or a general change notice, 0x2 for a change to only the selected property,
 * and 0x4 for a full refresh. executeBindings snapshots and clears the bits under the lock. It
 * recomputes the background and colour for any of the three bits, but re-reads the name only for
 * 0x1 or 0x4. A selection toggle therefore restyles the button without touching its text.
 */
package com.rallelin.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.example.user.customwidgets.CustomButton;
import com.rallelin.app.R;
import com.rallelin.app.ipl.apimodels.IplGroupsItem;

public class RowGroupNameBindingImpl extends RowGroupNameBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is found by id: both the root and the button are located through their binding
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public RowGroupNameBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 2 slots: the root layout (0) and the button (1).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RowGroupNameBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the IplGroupsItem in registration slot 0.
        super(bindingComponent, root, 1
            , (com.example.user.customwidgets.CustomButton) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.showGrpName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit, which both the 0x7 and 0x5 masks in
                // executeBindings include.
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
        // 38: iplGroupsItem
        if (38 == variableId) {
            setIplGroupsItem((com.rallelin.app.ipl.apimodels.IplGroupsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIplGroupsItem(@Nullable IplGroupsItem IplGroupsItem) {
        // Moves the observer to the new item, so the old item's selection changes stop reaching
        // this row.
        updateRegistration(0, IplGroupsItem);
        this.mIplGroupsItem = IplGroupsItem;
        synchronized(this) {
            // Bit 0x1 marks a new item, which refreshes text, background and colour.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case 0 is the slot registered in setIplGroupsItem.
                return onChangeIplGroupsItem((IplGroupsItem) object, fieldId);


        }
        return false;
    }
    private boolean onChangeIplGroupsItem(IplGroupsItem IplGroupsItem, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 100: selected
        else if (fieldId == 100) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Changes to other specific properties, including the name, are ignored unless they come
        // as the general notice.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String iplGroupsItemName = null;
        boolean iplGroupsItemSelected = false;
        // The bits are taken and cleared together, so updates during the pass trigger a new pass
        // instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable showGrpNameAndroidDrawableBorderOutlineActionbarShowGrpNameAndroidDrawableBtnNewSelectorRoundCornerDrawable = null;
        int showGrpNameAndroidColorActionbarShowGrpNameAndroidColorWhiteColor = 0;
        com.rallelin.app.ipl.apimodels.IplGroupsItem iplGroupsItem = mIplGroupsItem;
        boolean iplGroupsItemSelectedForColor = false;

        // Any of the three bits recomputes the selected-dependent styling.
        if ((dirtyFlags & 0x7L) != 0) {



                // A null item leaves selected false and the name null, so the row shows the
                // unselected style.
                if (iplGroupsItem != null) {
                    // read iplGroupsItem.selected
                    iplGroupsItemSelected = iplGroupsItem.isSelected();
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(iplGroupsItemSelected) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            iplGroupsItemSelectedForColor = iplGroupsItemSelected;
            // read (iplGroupsItem.selected) ? @drawable/border_outline_actionbar : @drawable/btn_new_selector_round_corner
            showGrpNameAndroidDrawableBorderOutlineActionbarShowGrpNameAndroidDrawableBtnNewSelectorRoundCornerDrawable = iplGroupsItemSelected ? getDrawableFromResource(this.showGrpName, R.drawable.border_outline_actionbar) : getDrawableFromResource(this.showGrpName, R.drawable.btn_new_selector_round_corner);

                // read (iplGroupsItem.selected) ? @color/actionbar : @color/white
                showGrpNameAndroidColorActionbarShowGrpNameAndroidColorWhiteColor = iplGroupsItemSelectedForColor ? getColorFromResource(this.showGrpName, R.color.actionbar) : getColorFromResource(this.showGrpName, R.color.white);

            // The name is re-read only for 0x1 or 0x4. With flags 0x2 (selection only), 0x2 & 0x5
            // = 0, so the text is kept. With 0x1, 0x1 & 0x5 = 1, so the name is reloaded.
            if ((dirtyFlags & 0x5L) != 0) {
                if (iplGroupsItem != null) {
                    // read iplGroupsItem.name
                    iplGroupsItemName = iplGroupsItem.getName();
                }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null name from a null item is passed to setText as null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.showGrpName, iplGroupsItemName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Selected gives border_outline_actionbar with the actionbar colour, and not selected
            // gives btn_new_selector_round_corner with white. The drawable and colour always
            // change together.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.showGrpName, showGrpNameAndroidDrawableBorderOutlineActionbarShowGrpNameAndroidDrawableBtnNewSelectorRoundCornerDrawable);
            this.showGrpName.setTextColor(showGrpNameAndroidColorActionbarShowGrpNameAndroidColorWhiteColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iplGroupsItem
        flag 1 (0x2L): iplGroupsItem.selected
        flag 2 (0x4L): null
    flag mapping end*/
}
