/*
 * Binds a TagsWithColorItem to a LinearLayout row of two text views. img gets the item's
 * background() drawable, and txtName gets its getTag() text, with null text replaced by an empty
 * string. Setting the item, or a change event from it, sets dirty bit 0x1, and invalidateAll sets
 * 0x2. executeBindings, run after requestRebind, clears the flags under the lock and applies both
 * values when either bit is set.
 */
package com.rallelin.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.rallelin.app.sync.apimodels.TagsWithColorItem;

public class RowEventTagBindingImpl extends RowEventTagBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No view is looked up by id alone, so all three slots come from the layout's tagged
        // views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    @Override
    public void setTagsWithColorItem(@Nullable TagsWithColorItem TagsWithColorItem) {
        // Registers the item at local field id 0 so its change events reach onFieldChange, then
        // marks bit 0x1 and leaves the view work to requestRebind.
        updateRegistration(0, TagsWithColorItem);
        this.mTagsWithColorItem = TagsWithColorItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    // dirty flag
    private  long mDirtyFlags = -1L;

    public RowEventTagBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root LinearLayout at 0, img at 1 and txtName at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private RowEventTagBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.example.user.customwidgets.CustomTextView) bindings[1]
            , (com.example.user.customwidgets.CustomTextView) bindings[2]
            );
        this.img.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtName.setTag(null);
        setRootTag(root);
        // Forces a first pass even when no item has been set; that pass shows an empty name and a
        // null background.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x2, which the 0x3 mask in executeBindings treats as a full
     * rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for every variable id but this one, leaving the binding untouched.
        if (75 == variableId) {
            setTagsWithColorItem((TagsWithColorItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTagsWithColorItem((TagsWithColorItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTagsWithColorItem(TagsWithColorItem TagsWithColorItem, int fieldId) {
        // A change for field id 0 is the only one that redraws; others return false.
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
        // Taking and zeroing the flags together means edits made during the update raise new bits
        // and cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean tagsWithColorItemTagIsNotNull = false;
        android.graphics.drawable.Drawable tagsWithColorItemBackground = null;
        com.rallelin.app.sync.apimodels.TagsWithColorItem tagsWithColorItem = mTagsWithColorItem;
        java.lang.String tagsWithColorItemTag = null;
        java.lang.String tagsWithColorItemTagOrEmpty =null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves both the drawable and the tag null.
                if (tagsWithColorItem != null) {
                    // read tagsWithColorItem.background
                    tagsWithColorItemBackground = tagsWithColorItem.background();
                    // read tagsWithColorItem.tag
                    tagsWithColorItemTag = tagsWithColorItem.getTag();
                }


                // read tagsWithColorItem.tag != null
                tagsWithColorItemTagIsNotNull = (tagsWithColorItemTag) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(tagsWithColorItemTagIsNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read tagsWithColorItem.tag != null ? tagsWithColorItem.tag : ""
                tagsWithColorItemTagOrEmpty = tagsWithColorItemTagIsNotNull ? tagsWithColorItemTag : "";
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The background() result is applied to img unchanged, null included.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.img, tagsWithColorItemBackground);
            // A null item and a null tag both arrive here as "", so setText never receives null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, tagsWithColorItemTagOrEmpty);
        }
    }
}
