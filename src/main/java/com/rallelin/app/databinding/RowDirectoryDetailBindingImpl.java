/*
 * Keeps the directory detail row's two text views in step with a DirectoryDetailRowModel. Setting
 * the model, or a change reported by that observable model, sets bit 0x1 in mDirtyFlags;
 * invalidateAll sets bit 0x2, and each path calls requestRebind. executeBindings later takes and
 * clears the flags and, when either bit was set, copies title, detail and autoLink onto the views.
 * The flags are read and written only inside synchronized(this) blocks.
 */
package com.rallelin.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.rallelin.app.edirectory.model.DirectoryDetailRowModel;

public class RowDirectoryDetailBindingImpl extends RowDirectoryDetailBinding  {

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
    private final com.example.user.customwidgets.CustomCardView mboundView0;

    public RowDirectoryDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected: the root card at index 0, title at 1 and detail at 2; no
        // included layouts or id-only views are declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowDirectoryDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.example.user.customwidgets.CustomTextView) bindings[2]
            , (com.example.user.customwidgets.CustomTextView) bindings[1]
            );
        // Clears the tags the layout used to mark bound views, now that mapBindings has located
        // them.
        this.detail.setTag(null);
        this.mboundView0 = (com.example.user.customwidgets.CustomCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first frame shows the current model, which is still null
        // at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped; executeBindings
                // tests 0x3, so either bit alone gives a full rebind.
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
        // Only the model's id is recognised; any other id returns false and changes nothing.
        if (16 == variableId) {
            setDirectoryDetailRowModel((DirectoryDetailRowModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDirectoryDetailRowModel(@Nullable DirectoryDetailRowModel DirectoryDetailRowModel) {
        // Moves the change listener from the previous model to this one as local field 0, matching
        // the field count of 1 passed to the super constructor.
        updateRegistration(0, DirectoryDetailRowModel);
        this.mDirectoryDetailRowModel = DirectoryDetailRowModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDirectoryDetailRowModel((DirectoryDetailRowModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDirectoryDetailRowModel(DirectoryDetailRowModel DirectoryDetailRowModel, int fieldId) {
        // Any other field id leaves the flags untouched and returns false, so no rebind follows.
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
            // Copying and zeroing in one locked step means a change that arrives during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String directoryDetailRowModelDetail = null;
        java.lang.String directoryDetailRowModelTitle = null;
        int directoryDetailRowModelAutoLink = 0;
        com.rallelin.app.edirectory.model.DirectoryDetailRowModel directoryDetailRowModel = mDirectoryDetailRowModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stand: both texts are null and the auto-link mask
                // is 0, so the row shows empty text without links.
                if (directoryDetailRowModel != null) {
                    // read directoryDetailRowModel.detail
                    directoryDetailRowModelDetail = directoryDetailRowModel.getDetail();
                    // read directoryDetailRowModel.title
                    directoryDetailRowModelTitle = directoryDetailRowModel.getTitle();
                    // read directoryDetailRowModel.autoLink
                    directoryDetailRowModelAutoLink = directoryDetailRowModel.getAutoLink();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The mask is set before the text because TextView applies auto-linking when text is
            // set; in the other order the new detail would stay unlinked.
            this.detail.setAutoLinkMask(directoryDetailRowModelAutoLink);
            TextViewBindingAdapter.setText(this.detail, directoryDetailRowModelDetail);
            TextViewBindingAdapter.setText(this.title, directoryDetailRowModelTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): directoryDetailRowModel
        flag 1 (0x2L): null
    flag mapping end*/
}
