/*
 * Binds an EdirectoryItem to a selectable card row holding an image, a checkbox, a name text and a
 * city text. The setter and the item's change callback only set bits in mDirtyFlags and request a
 * rebind. executeBindings later copies and clears those bits under the lock, then pushes item
 * values into the views. Bit 0x1 means the item changed and bit 0x2 means a full invalidate, so
 * the mask 0x3 selects either. The checkbox is two-way: a listener attached during a full rebind
 * writes the checked state back into the item.
 */
package com.rallelin.app.databinding;

import android.databinding.InverseBindingListener;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.CompoundButton;

import com.rallelin.app.R;
import com.rallelin.app.edirectory.apimodel.EdirectoryItem;
import com.rallelin.app.util.CustomBindingAdapter;

public class RowEdirectorySelectionBindingImpl extends RowEdirectorySelectionBinding  {

    /**
     * Both tables are null because every view in this layout is located through its binding tag,
     * with no included layouts and no views found only by id.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.example.user.customwidgets.CustomCardView mboundView0;
    /**
     * Holds the city text view, kept private because the base binding has no public field for it;
     * mboundView0 above is the root card.
     */
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener imgSelectionandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the checkbox's checked state changes on the view side. It copies isChecked
        // into the currently bound item and writes nothing while no item is set.
        @Override
        public void onChange() {
            // Inverse of edirectoryItem.selected
            boolean callbackArg_0 = imgSelection.isChecked();
            // localize variables for thread safety
            EdirectoryItem edirectoryItem = mEdirectoryItem;
            if (edirectoryItem != null) {
                edirectoryItem.setSelected(callbackArg_0);
            }
        }
    };

    /**
     * mapBindings fills a 5-slot array, cast below as 0 root card, 1 name text, 2 checkbox, 3
     * image and 4 city text.
     */
    public RowEdirectorySelectionBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowEdirectorySelectionBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observation slot 0, which updateRegistration and
        // onFieldChange use for the item.
        super(bindingComponent, root, 1
            , (com.example.user.customwidgets.CircleImageView) bindings[3]
            , (android.widget.CheckBox) bindings[2]
            , (com.example.user.customwidgets.CustomTextView) bindings[1]
            );
        // Clears the tags mapBindings used to locate each view, so the views no longer carry them.
        this.imgEdirectory.setTag(null);
        this.imgSelection.setTag(null);
        this.mboundView0 = (com.example.user.customwidgets.CustomCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.example.user.customwidgets.CustomTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.txtName.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit, so the first executeBindings fills every view and attaches
        // the checkbox listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is a plain assignment, not an OR: any pending 0x1 is replaced by 0x2, which on its
        // own already passes every update check.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from a setter or invalidateAll until the next executeBindings clears the
        // bits.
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
        // Uses the same id that setEdirectoryItem passes to notifyPropertyChanged. Any other id
        // returns false, telling the caller that the variable is not part of this layout.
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
        // Points observation slot 0 at the new item, so that item's change notifications arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, EdirectoryItem);
        this.mEdirectoryItem = EdirectoryItem;
        synchronized(this) {
            // Sets the bit under the same lock that executeBindings uses to read and clear the
            // flags.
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
        // Only field id 0, the binding library's whole-object change, marks the item dirty. A
        // notification for a single property returns false and triggers no rebind.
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
        // Copying and clearing under the lock means a change that arrives during binding sets
        // fresh bits and gets its own later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        EdirectoryItem edirectoryItem = mEdirectoryItem;
        boolean edirectoryItemIsSelected = false;
        java.lang.String edirectoryItemName = null;
        java.lang.String edirectoryItemCity = null;
        java.lang.String edirectoryItemDisplayImage = null;
        java.lang.String edirectoryItemDisplayName = null;
        boolean edirectoryItemNameNotNull = false;
        boolean edirectoryItemNameNotEmpty = false;
        boolean edirectoryItemCityNotEmpty = false;
        int txtNameVisibility = 0;
        int mboundView4Visibility = 0;
        java.lang.String txtNameText = null;
        java.lang.String mboundView4Text = null;

        // With a null item every value keeps its default: unchecked, empty texts, both text views
        // GONE, and the image loaded with a null source.
        if ((dirtyFlags & 0x3L) != 0) {

                if (edirectoryItem != null) {
                    // read edirectoryItem.selected
                    edirectoryItemIsSelected = edirectoryItem.isSelected();
                    // read edirectoryItem.name
                    edirectoryItemName = edirectoryItem.getName();
                    // read edirectoryItem.city
                    edirectoryItemCity = edirectoryItem.getCity();
                    // read edirectoryItem.displayImage
                    edirectoryItemDisplayImage = edirectoryItem.getDisplayImage();
                }

                // Bits 0x4 through 0x200 are set only in the local copy and record which branch
                // each condition took. Of these, only 0x8 is read later, to decide whether
                // displayName() is called.
                edirectoryItemNameNotNull = edirectoryItemName != null;
                if ((dirtyFlags & 0x3L) != 0) {
                    if (edirectoryItemNameNotNull) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // Example: name "" gives NotNull true and NotEmpty false. displayName() is still
                // read and set as the text, but txtName is GONE.
                edirectoryItemNameNotEmpty = edirectoryItemNameNotNull && edirectoryItemName.length() > 0;
                edirectoryItemCityNotEmpty = edirectoryItemCity != null && edirectoryItemCity.length() > 0;
                if ((dirtyFlags & 0x3L) != 0) {
                    if (edirectoryItemNameNotEmpty) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    if (edirectoryItemCityNotEmpty) {
                            dirtyFlags |= 0x20L | 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x10L | 0x40L;
                    }
                }

                // Example: name "Ann" and city "" set 0x8, 0x200 and 0x10|0x40. txtName is VISIBLE
                // and shows displayName(); the city view is GONE with "".
                txtNameVisibility = edirectoryItemNameNotEmpty ? View.VISIBLE : View.GONE;
                mboundView4Visibility = edirectoryItemCityNotEmpty ? View.VISIBLE : View.GONE;
        }
        // displayName() is reached only when the name is non-null. A null name leaves txtName's
        // text as "".
        if ((dirtyFlags & 0x8L) != 0) {
                if (edirectoryItem != null) {
                    // read edirectoryItem.displayName()
                    edirectoryItemDisplayName = edirectoryItem.displayName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // empty text when the city is missing or empty
                mboundView4Text = edirectoryItemCityNotEmpty ? edirectoryItemCity : "";
                // empty text when the name is missing
                txtNameText = edirectoryItemNameNotNull ? edirectoryItemDisplayName : "";
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The same placeholder resource is passed for both drawable arguments, along with the
            // item's display image value.
            CustomBindingAdapter.loadImage(this.imgEdirectory, edirectoryItemDisplayImage, getDrawableFromResource(this.imgEdirectory, R.drawable.ag_placeholder_committee), getDrawableFromResource(this.imgEdirectory, R.drawable.ag_placeholder_committee), false, false);
            CompoundButtonBindingAdapter.setChecked(this.imgSelection, edirectoryItemIsSelected);
            TextViewBindingAdapter.setText(this.mboundView4, mboundView4Text);
            this.mboundView4.setVisibility(mboundView4Visibility);
            TextViewBindingAdapter.setText(this.txtName, txtNameText);
            this.txtName.setVisibility(txtNameVisibility);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // The listener is attached only on a full invalidate, not on each item change. It
            // reads mEdirectoryItem when it fires, so swapping items needs no new listener.
            CompoundButtonBindingAdapter.setListeners(this.imgSelection, (CompoundButton.OnCheckedChangeListener)null, imgSelectionandroidCheckedAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): edirectoryItem
        flag 1 (0x2L): null
        flag 2 (0x4L): edirectoryItem.name != null ? edirectoryItem.displayName() : "" == false
        flag 3 (0x8L): edirectoryItem.name != null ? edirectoryItem.displayName() : "" == true
        flag 4 (0x10L): city not empty ? edirectoryItem.city : "" == false
        flag 5 (0x20L): city not empty ? edirectoryItem.city : "" == true
        flag 6 (0x40L): city not empty ? View.VISIBLE : View.GONE == false
        flag 7 (0x80L): city not empty ? View.VISIBLE : View.GONE == true
        flag 8 (0x100L): name not empty ? View.VISIBLE : View.GONE == false
        flag 9 (0x200L): name not empty ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
