/*
 * Shows one clinical pearl list item in a card row: the item's listImage() goes to the image view,
 * getTitle() to the title and formattedDate() to the short description, which is also passed
 * getDate() through CustomBindingAdapter.hideEmpty. setListItem, or setVariable with id 145,
 * registers the item for change callbacks, sets dirty bit 0x1 and asks for a rebind.
 * executeBindings later takes and clears the bits under the lock and writes to the views.
 * invalidateAll sets bit 0x2, and the constructor calls it so the first pass writes every view
 * even before an item is set.
 */
package com.rallelin.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.rallelin.app.R;
import com.rallelin.app.util.CustomBindingAdapter;

public class RowClinicalPearlBindingImpl extends RowClinicalPearlBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // sViewsWithIds holds only the arrow, which fills slot 4 of the bindings array and is
        // handed to the base class with no expression bound to it.
        sViewsWithIds.put(R.id.arrow, 4);
    }
    // views
    @NonNull
    private final com.example.user.customwidgets.CustomCardView mboundView0;

    public RowClinicalPearlBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a five-slot array, slot 4 from sViewsWithIds and
        // the other slots from the views the layout marks for binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowClinicalPearlBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields (slot 0, the list item); the casts must
        // follow the base constructor's order arrow, image, shortDesc, title.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.example.user.customwidgets.CustomTextView) bindings[3]
            , (com.example.user.customwidgets.CustomTextView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (com.example.user.customwidgets.CustomCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.shortDesc.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first rebind fills the views, with null values if no item
        // has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x2 alone is enough because executeBindings
                // tests the mask 0x3.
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
        if (145 == variableId) {
            setListItem((com.rallelin.app.clinicalpearl.api.ClinicalPearlResp.ListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListItem(@Nullable com.rallelin.app.clinicalpearl.api.ClinicalPearlResp.ListItem ListItem) {
        // Moves observer slot 0 from the previous item to this one, so later changes on it reach
        // onFieldChange with localFieldId 0; passing null just unregisters.
        updateRegistration(0, ListItem);
        this.mListItem = ListItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(145);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListItem((com.rallelin.app.clinicalpearl.api.ClinicalPearlResp.ListItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListItem(com.rallelin.app.clinicalpearl.api.ClinicalPearlResp.ListItem ListItem, int fieldId) {
        // Field id 0 means the whole object changed; other property ids are ignored because no
        // single property is tracked. Returning true makes the base class schedule a rebind.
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
        // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits and
        // triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String listItemListImage = null;
        java.lang.String listItemTitle = null;
        java.lang.String listItemDate = null;
        java.lang.String listItemFormattedDate = null;
        com.rallelin.app.clinicalpearl.api.ClinicalPearlResp.ListItem listItem = mListItem;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all four strings stay null and are still passed on to the view
                // setters below.
                if (listItem != null) {
                    // read listItem.listImage
                    listItemListImage = listItem.listImage();
                    // read listItem.title
                    listItemTitle = listItem.getTitle();
                    // read listItem.date
                    listItemDate = listItem.getDate();
                    // read listItem.formattedDate()
                    listItemFormattedDate = listItem.formattedDate();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            CustomBindingAdapter.loadImage(this.image, listItemListImage, getDrawableFromResource(this.image, R.drawable.ag_placeholder_default), getDrawableFromResource(this.image, R.drawable.ag_placeholder_default), false, false);
            CustomBindingAdapter.hideEmpty(this.shortDesc, listItemDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shortDesc, listItemFormattedDate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, listItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listItem
        flag 1 (0x2L): null
    flag mapping end*/
}
