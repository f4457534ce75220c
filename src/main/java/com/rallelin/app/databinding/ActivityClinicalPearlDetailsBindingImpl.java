/*
 * Binds a clinical pearl list item and a current page position onto the detail screen's views, and
 * drives an included toolbar binding alongside them. Each setter stores its value, sets its bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of those bits, clears
 * them, and recomputes only the view groups whose bits are set. The list item is also registered
 * as an observable, so an all-fields change on it sets the same bit through onFieldChange.
 * Invalidation, pending checks, the lifecycle owner and every bind pass are also forwarded to the
 * toolbar binding.
 */
package com.rallelin.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ActivityClinicalPearlDetailsBindingImpl extends ActivityClinicalPearlDetailsBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen binding slots in all; slot 8 is filled by the included toolbar_layout_basic
        // layout, which gets its own binding object rather than a plain view.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout_basic"},
            new int[] {8},
            new int[] {com.rallelin.app.R.layout.toolbar_layout_basic});
        // Maps view ids that carry no binding expression to fixed slots 9 to 14 of the bindings
        // array, so the constructor can pick them out by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.rallelin.app.R.id.nestedScrollView, 9);
        sViewsWithIds.put(com.rallelin.app.R.id.customViewPager, 10);
        sViewsWithIds.put(com.rallelin.app.R.id.countContainer, 11);
        sViewsWithIds.put(com.rallelin.app.R.id.fullScreen, 12);
        sViewsWithIds.put(com.rallelin.app.R.id.line, 13);
        sViewsWithIds.put(com.rallelin.app.R.id.details, 14);
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView2;

    public ActivityClinicalPearlDetailsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root once and returns the 15-slot array that the private
        // constructor below unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityClinicalPearlDetailsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: id 0 is the list item and id 1 is the
        // toolbar, matching the cases in onFieldChange. Each array index here must match the slot
        // assigned to that view, so a change to the slot tables above means these indices change
        // too.
        super(bindingComponent, root, 2
            , (com.example.user.customwidgets.CustomTextView) bindings[3]
            , (android.support.constraint.ConstraintLayout) bindings[11]
            , (com.example.user.customwidgets.CustomTextView) bindings[1]
            , (com.github.demono.AutoScrollViewPager) bindings[10]
            , (android.support.v7.widget.RecyclerView) bindings[14]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[13]
            , (android.support.v4.widget.NestedScrollView) bindings[9]
            , (com.rallelin.app.databinding.ToolbarLayoutBasicBinding) bindings[8]
            , (com.example.user.customwidgets.CustomTextView) bindings[7]
            , (com.example.user.customwidgets.CustomTextView) bindings[5]
            );
        // Clearing the bound views' tags before setRootTag leaves the root as the view that
        // carries this binding.
        this.addedBy.setTag(null);
        this.createOnelbl.setTag(null);
        this.imgDownvotes.setTag(null);
        this.imgUpvotes.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.example.user.customwidgets.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.txtDownVotes.setTag(null);
        this.txtUpVotes.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with the invalidate-all bit and schedules the
        // first pass, so the views are filled once even if no setter is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is included in both tests in executeBindings (0x9 and 0xc), so a full
                // invalidate recomputes every view group.
                mDirtyFlags = 0x8L;
        }
        // The toolbar keeps its own dirty state, so it has to be invalidated separately for a full
        // refresh.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any local bit is still set, or if the toolbar has unbound changes of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id: 145 goes to setListItem and 10 to setCurrentPos. Any other id
     * returns false, so the caller can tell the variable does not belong to this layout. A value
     * of the wrong type fails at the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (145 == variableId) {
            setListItem((com.rallelin.app.clinicalpearl.api.ClinicalPearlResp.ListItem) variable);
        }
        else if (10 == variableId) {
            setCurrentPos((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListItem(@Nullable com.rallelin.app.clinicalpearl.api.ClinicalPearlResp.ListItem ListItem) {
        // Registers the new item as observable local field 0, replacing the earlier registration,
        // so later notifications from it arrive in onFieldChange case 0.
        updateRegistration(0, ListItem);
        this.mListItem = ListItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding using the same id 145 that setVariable maps to the
        // list item.
        notifyPropertyChanged(145);
        super.requestRebind();
    }
    @Override
    public void setCurrentPos(@Nullable Integer currentPos) {
        // No observable registration is made for the position, because an Integer cannot report
        // changes; only this setter marks it dirty.
        this.mCurrentPos = currentPos;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when a registered observable reports a change; returning true asks the base class to
     * schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListItem((com.rallelin.app.clinicalpearl.api.ClinicalPearlResp.ListItem) object, fieldId);
            case 1 :
                return onChangeToolbar((com.rallelin.app.databinding.ToolbarLayoutBasicBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListItem(com.rallelin.app.clinicalpearl.api.ClinicalPearlResp.ListItem ListItem, int fieldId) {
        // Only a whole-object change (BR._all) marks the item dirty. A change reported for a
        // single property id returns false and leaves the views as they are.
        if (fieldId == com.rallelin.app.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.rallelin.app.databinding.ToolbarLayoutBasicBinding Toolbar, int fieldId) {
        // Same rule for the toolbar: only an all-fields change sets bit 0x2.
        if (fieldId == com.rallelin.app.BR._all) {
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
        // Snapshot and clear under the lock. A setter running on another thread after this point
        // sets fresh bits and triggers another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String listItemSubmittedBy = null;
        com.rallelin.app.clinicalpearl.api.ClinicalPearlResp.ListItem listItem = mListItem;
        int listItemUpVote = 0;
        android.graphics.drawable.Drawable listItemDownImage = null;
        java.lang.Integer currentPos = mCurrentPos;
        java.util.List listItemImages = null;
        int listItemDownVote = 0;
        java.lang.String txtUpVotesJavaLangStringVlistItemUpVote = null;
        java.lang.String javalangStringAddCurrentPos = null;
        java.lang.String txtDownVotesJavaLangStringVlistItemDownVote = null;
        java.lang.String mboundView2JavaLangStringAddCurrentPos = null;
        int vsizeInt2 = 0;
        android.graphics.drawable.Drawable listItemUpImage = null;

        // 0x9 is the list item bit 0x1 plus the invalidate-all bit 0x8, so this block runs after
        // setListItem or after a full invalidate.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item the defaults stay in place: both vote counts render as "0",
                // submittedBy and both drawables stay null, and the image count is 0, giving "/0".
                // For an item with five images and 12 up votes, the texts become "12" and "/5".
                if (listItem != null) {
                    // read listItem.upVote
                    listItemUpVote = listItem.getUpVote();
                    // read listItem.submittedBy
                    listItemSubmittedBy = listItem.getSubmittedBy();
                    // read listItem.images
                    listItemImages = listItem.getImages();
                    // read listItem.downImage()
                    listItemDownImage = listItem.downImage();
                    // read listItem.downVote
                    listItemDownVote = listItem.getDownVote();
                    // read listItem.upImage()
                    listItemUpImage = listItem.upImage();
                }


                // read listItem.upVote ^ ""
                txtUpVotesJavaLangStringVlistItemUpVote = "" + listItemUpVote;
                // read listItem.downVote ^ ""
                txtDownVotesJavaLangStringVlistItemDownVote = "" + listItemDownVote;


                // read listItem.images.size()
                vsizeInt2 = (listItemImages != null) ? listItemImages.size() : 0;


                // read "/" + (listItem.images.size())
                javalangStringAddCurrentPos = "/" + (vsizeInt2);
        }
        // 0xc is the position bit 0x4 plus 0x8. safeUnbox turns a null position into 0, and 1 is
        // added to show a one-based page, so position 2 shows "3" and a null position shows "1".
        if ((dirtyFlags & 0xcL) != 0) {



                // read currentPos ^ ""
                mboundView2JavaLangStringAddCurrentPos = "" + (android.databinding.ViewDataBinding.safeUnbox(currentPos) + 1);
        }
        // Views are written only after every value is computed, and each group is skipped when its
        // bits are clear. A change to the position alone therefore leaves the list item views
        // untouched.
        if ((dirtyFlags & 0x9L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.addedBy, listItemSubmittedBy);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createOnelbl, javalangStringAddCurrentPos);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgDownvotes, listItemDownImage);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgUpvotes, listItemUpImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDownVotes, txtDownVotesJavaLangStringVlistItemDownVote);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtUpVotes, txtUpVotesJavaLangStringVlistItemUpVote);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2JavaLangStringAddCurrentPos);
        }
        // Runs the toolbar's pending bindings on every pass, whatever the local dirty bits are.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listItem
        flag 1 (0x2L): toolbar
        flag 2 (0x4L): currentPos
        flag 3 (0x8L): null
    flag mapping end*/
}
