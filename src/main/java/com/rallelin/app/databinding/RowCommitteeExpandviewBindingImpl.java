/*
 * Fills an expandable card from a TagsWithColorItem: getTag() becomes the text of the text view at
 * slot 1, or an empty string when it is null, and isExpand() sets the rotation of the image at
 * slot 2 to 180 or 0 degrees and is passed to setVisibility for tableHeader. The item is observed
 * in slot 0; a whole-object change sets bit 0x1, property 112 sets 0x2, and invalidateAll sets
 * 0x4. The text refreshes only under mask 0x5, so a change reported with id 112 alone updates
 * rotation and header but not the text.
 */
package com.rallelin.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.rallelin.app.R;

public class RowCommitteeExpandviewBindingImpl extends RowCommitteeExpandviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // titleLayout, view and tableLayout are found by id into slots 4 to 6 and only exposed as
        // fields; executeBindings never writes to them.
        sViewsWithIds.put(R.id.titleLayout, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.tableLayout, 6);
    }
    // views
    @NonNull
    private final android.support.v7.widget.CardView mboundView0;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public RowCommitteeExpandviewBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 to 3 hold the card, text, image and tableHeader, and 4 to 6 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RowCommitteeExpandviewBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot for the item; the casts follow the base constructor's order
        // tableHeader, tableLayout, titleLayout, view.
        super(bindingComponent, root, 1
            , (android.support.constraint.ConstraintLayout) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (View) bindings[5]
            );
        // The card, text and image carry expressions but no ids, so they are held privately rather
        // than exposed.
        this.mboundView0 = (android.support.v7.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.user.customwidgets.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.tableHeader.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both masks 0x5 and 0x7, so a full invalidate rewrites text,
                // rotation and header.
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
        // 75 matches the id setTagsWithColorItem passes to notifyPropertyChanged; other ids return
        // false.
        if (75 == variableId) {
            setTagsWithColorItem((com.rallelin.app.sync.apimodels.TagsWithColorItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTagsWithColorItem(@Nullable com.rallelin.app.sync.apimodels.TagsWithColorItem TagsWithColorItem) {
        // Moves observer slot 0 to the new item so its later notifications reach onFieldChange;
        // null unregisters.
        updateRegistration(0, TagsWithColorItem);
        this.mTagsWithColorItem = TagsWithColorItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTagsWithColorItem((com.rallelin.app.sync.apimodels.TagsWithColorItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTagsWithColorItem(com.rallelin.app.sync.apimodels.TagsWithColorItem TagsWithColorItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 112) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copied and cleared under the lock so notifications during the pass are kept for a later
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tagsWithColorItemTag = null;
        java.lang.String tagsWithColorItemTagJavaLangObjectNullStringItem = null;
        boolean tagsWithColorItemTagJavaLangObjectNull = false;
        float tagsWithColorItemExpand180Float0Float = 0;
        boolean tagsWithColorItemExpand = false;
        com.rallelin.app.sync.apimodels.TagsWithColorItem tagsWithColorItem = mTagsWithColorItem;

        if ((dirtyFlags & 0x7L) != 0) {

                    // Example: with a null item, expand stays false, so the image rotation is 0f
                    // and tableHeader gets false.
                    if (tagsWithColorItem != null) {
                        // read tagsWithColorItem.expand
                        tagsWithColorItemExpand = tagsWithColorItem.isExpand();
                    }
                if((dirtyFlags & 0x7L) != 0) {
                    if(tagsWithColorItemExpand) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                        // read tagsWithColorItem.expand ? 180f : 0f
                        tagsWithColorItemExpand180Float0Float = ((tagsWithColorItemExpand) ? (180f) : (0f));

            // Only a new item (0x1) or a full invalidate (0x4) rereads the tag.
            if ((dirtyFlags & 0x5L) != 0) {

                        if (tagsWithColorItem != null) {
                            // read tagsWithColorItem.tag
                            tagsWithColorItemTag = tagsWithColorItem.getTag();
                        }


                        // read (tagsWithColorItem.tag) != (null)
                        tagsWithColorItemTagJavaLangObjectNull = (tagsWithColorItemTag) != (null);
                    if((dirtyFlags & 0x5L) != 0) {
                        if(tagsWithColorItemTagJavaLangObjectNull) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
                            // read tagsWithColorItem.tag != null ? tagsWithColorItem.tag : ""
                            tagsWithColorItemTagJavaLangObjectNullStringItem = ((tagsWithColorItemTagJavaLangObjectNull) ? (tagsWithColorItemTag) : (""));

            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, tagsWithColorItemTagJavaLangObjectNullStringItem);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setRotation needs API level 11, so on older builds the rotation is skipped.
            if (getBuildSdkInt() >= 11) {
                this.mboundView2.setRotation(tagsWithColorItemExpand180Float0Float);
            }
            com.rallelin.app.util.CustomBindingAdapter.setVisibility(this.tableHeader, tagsWithColorItemExpand, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tagsWithColorItem
        flag 1 (0x2L): tagsWithColorItem.expand
        flag 2 (0x4L): null
        flag 3 (0x8L): tagsWithColorItem.tag is null
        flag 4 (0x10L): tagsWithColorItem.tag is not null
        flag 5 (0x20L): tagsWithColorItem.expand is false
        flag 6 (0x40L): tagsWithColorItem.expand is true
    flag mapping end*/
}
