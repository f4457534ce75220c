/*
 * Concrete filter-row binding that shows a tag's text, paints tagColor from the item's color
 * string and switches the checkbox drawable by the item's filtered state. mDirtyFlags uses three
 * bits: 0x1 when the item is replaced or reports a general change, 0x2 when it reports a change to
 * filtered, and 0x4 from invalidateAll. executeBindings reads and clears the bits under the lock.
 * It refreshes the checkbox for any of the three bits, but the text and color only for 0x1 or 0x4,
 * so toggling the filter alone leaves them untouched.
 */
package com.rallelin.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.rallelin.app.R;
import com.rallelin.app.sync.apimodels.TagsWithColorItem;

public class RowFilterBindingImpl extends RowFilterBinding  {

    /**
     * Both are null: all four views are found through binding tags and none by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public RowFilterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills index 0 with the root layout, 1 with the color view, 2 with the tag
        // text and 3 with the selection box.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowFilterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (com.example.user.customwidgets.CustomTextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.selectionBox.setTag(null);
        this.tag.setTag(null);
        this.tagColor.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x4. Both masks 0x7 and 0x5 include this bit, so
                // every view is refreshed.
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
        // An unknown id leaves the binding unchanged and returns false. An object of the wrong
        // type for id 136 throws ClassCastException.
        boolean variableSet = true;
        // 136: id of the tagsWithColorItem variable
        if (136 == variableId) {
            setTagsWithColorItem((TagsWithColorItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTagsWithColorItem(@Nullable TagsWithColorItem tagsWithColorItem) {
        // Moves the change listener to the new item, so the item's later notifications arrive in
        // onFieldChange as slot 0.
        updateRegistration(0, tagsWithColorItem);
        this.mTagsWithColorItem = tagsWithColorItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(136);
        // Bit 0x1 was set above, so the next pass refreshes the text, the color and the checkbox
        // together.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTagsWithColorItem((TagsWithColorItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTagsWithColorItem(TagsWithColorItem tagsWithColorItem, int fieldId) {
        // 0: any property changed, 14: the filtered property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    // Only the checkbox depends on bit 0x2. Field ids other than 0 and 14 return
                    // false and schedule nothing.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so bits set by a concurrent setter
            // are kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tagsWithColorItemColorHax = null;
        java.lang.String tagsWithColorItemTag = null;
        boolean tagsWithColorItemIsFiltered = false;
        com.rallelin.app.sync.apimodels.TagsWithColorItem tagsWithColorItem = mTagsWithColorItem;
        android.graphics.drawable.Drawable selectionBoxAndroidDrawableAgCheckboxSelectedSelectionBoxAndroidDrawableAgCheckboxUnselected = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // Color and tag are read only when the item changed or everything was invalidated. On
            // a filtered-only pass they stay null, but the block that applies them is skipped as
            // well.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (tagsWithColorItem != null) {
                        // read tagsWithColorItem.colorHax
                        tagsWithColorItemColorHax = tagsWithColorItem.getColor_hax();
                        // read tagsWithColorItem.tag
                        tagsWithColorItemTag = tagsWithColorItem.getTag();
                    }
            }

                    // filtered is read on every pass. A null item counts as not filtered and shows
                    // the unselected box.
                    if (tagsWithColorItem != null) {
                        // read tagsWithColorItem.filtered
                        tagsWithColorItemIsFiltered = tagsWithColorItem.isFiltered();
                    }
            if((dirtyFlags & 0x7L) != 0) {
                if(tagsWithColorItemIsFiltered) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read tagsWithColorItem.filtered ? @drawable/ag_checkbox_selected : @drawable/ag_checkbox_unselected
                selectionBoxAndroidDrawableAgCheckboxSelectedSelectionBoxAndroidDrawableAgCheckboxUnselected = ((tagsWithColorItemIsFiltered) ? (getDrawableFromResource(selectionBox, R.drawable.ag_checkbox_selected)) : (getDrawableFromResource(selectionBox, R.drawable.ag_checkbox_unselected)));
        }

        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.selectionBox, selectionBoxAndroidDrawableAgCheckboxSelectedSelectionBoxAndroidDrawableAgCheckboxUnselected);
        }
        // Example: a filtered-only change gives flags 0x2. 0x2 & 0x7 is nonzero, so the checkbox
        // updates, while 0x2 & 0x5 is zero, so this block is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tag, tagsWithColorItemTag);
            // The color string is turned into a background drawable; with a null item, null is
            // passed to the converter.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.tagColor, com.rallelin.app.util.CustomBindingAdapter.convertStringColorToDrawable(tagsWithColorItemColorHax));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
