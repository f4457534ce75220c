/*
 * Binds a toolbar layout to a single ToolbarModel: it shows or hides each toolbar button, sets the
 * back icon, the title and the notification count text, and routes every button click back to the
 * model. setToolbarModel registers the model under local field 0, so the model's property changes
 * arrive in onFieldChange, which turns each property id into one bit of mDirtyFlags. requestRebind
 * later leads to executeBindings, which takes and clears those bits, re-reads only the properties
 * whose mask matches and pushes them onto the views. Bit 0x20000, set by invalidateAll, matches
 * every mask and is also the only bit that attaches the fifteen click listeners, each of which
 * looks up the current model when clicked. Outside its initializer, mDirtyFlags is only read or
 * written inside synchronized(this) blocks.
 */
package com.rallelin.app.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import com.rallelin.app.R;
import com.rallelin.app.util.CustomBindingAdapter;

/**
 * Implements the callback Listener so each OnClickListener created in the constructor can hand its
 * click back to _internalCallbackOnClick together with its own source id.
 */
public class ToolbarLayoutBindingImpl extends ToolbarLayoutBinding implements com.rallelin.app.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource ids of seven views that carry an id but no binding expression to fixed
     * slots 20 to 26 of the bindings array, so mapBindings can place them by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameToolbar, 20);
        sViewsWithIds.put(R.id.toolbar, 21);
        sViewsWithIds.put(R.id.linMain, 22);
        sViewsWithIds.put(R.id.addToNotification, 23);
        sViewsWithIds.put(R.id.imgFilter, 24);
        sViewsWithIds.put(R.id.toolbarSearch, 25);
        sViewsWithIds.put(R.id.searchView, 26);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each mCallbackN forwards to _internalCallbackOnClick with source id N; that number is the
     * only link between a field, the view it is attached to in executeBindings and its case in the
     * click switch.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the view tree under root and fills a 27-slot array: slots 20 to 26 come
     * from sViewsWithIds and the remaining slots from the tags on the views.
     */
    public ToolbarLayoutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The literal 1 passed to super is the count of observed local fields, matching the single id
     * 0 that setToolbarModel and onFieldChange use for the model.
     */
    private ToolbarLayoutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[23]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[22]
            , (android.support.v7.widget.SearchView) bindings[26]
            , (android.support.v7.widget.Toolbar) bindings[21]
            , (android.support.v7.widget.Toolbar) bindings[25]
            , (com.example.user.customwidgets.CustomTextView) bindings[8]
            , (com.example.user.customwidgets.CustomTextView) bindings[2]
            );
        // Tags are cleared only on the views that have bindings; the id-only views in slots 20 to
        // 26 are left as they are.
        this.frameFilter.setTag(null);
        this.frameNotification.setTag(null);
        this.imgAttachment.setTag(null);
        this.imgBack.setTag(null);
        this.imgChat.setTag(null);
        this.imgClose.setTag(null);
        this.imgContact.setTag(null);
        this.imgFilterApply.setTag(null);
        this.imgFlorePlan.setTag(null);
        this.imgInfo.setTag(null);
        this.imgMail.setTag(null);
        this.imgProfile.setTag(null);
        this.imgRefresh.setTag(null);
        this.imgSearch.setTag(null);
        this.imgShare.setTag(null);
        this.imgSupport.setTag(null);
        this.layoutNotCount.setTag(null);
        // Slot 0 is the root ConstraintLayout; it is kept in this class and not handed to super.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtNotificationCount.setTag(null);
        this.txtTitle.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback15 = new com.rallelin.app.generated.callback.OnClickListener(this, 15);
        // Listeners are built once here and never replaced; attaching them to views is left to the
        // first executeBindings pass.
        mCallback2 = new com.rallelin.app.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.rallelin.app.generated.callback.OnClickListener(this, 9);
        mCallback1 = new com.rallelin.app.generated.callback.OnClickListener(this, 1);
        mCallback13 = new com.rallelin.app.generated.callback.OnClickListener(this, 13);
        mCallback8 = new com.rallelin.app.generated.callback.OnClickListener(this, 8);
        mCallback14 = new com.rallelin.app.generated.callback.OnClickListener(this, 14);
        mCallback7 = new com.rallelin.app.generated.callback.OnClickListener(this, 7);
        mCallback11 = new com.rallelin.app.generated.callback.OnClickListener(this, 11);
        mCallback6 = new com.rallelin.app.generated.callback.OnClickListener(this, 6);
        mCallback12 = new com.rallelin.app.generated.callback.OnClickListener(this, 12);
        mCallback5 = new com.rallelin.app.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.rallelin.app.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.rallelin.app.generated.callback.OnClickListener(this, 10);
        mCallback3 = new com.rallelin.app.generated.callback.OnClickListener(this, 3);
        // Overwrites the all-ones initial value of mDirtyFlags with just 0x20000 and requests a
        // rebind, so the first executeBindings pass reads every model property and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces rather than ors the dirty bits, because 0x20000 alone already matches every
        // mask in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // The rebind is requested after the lock is released; it is this request that eventually
        // runs executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, read under the same lock that the writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 104 is accepted, the same id setToolbarModel passes to
        // notifyPropertyChanged; any other id returns false and leaves the binding unchanged, and
        // a value of the wrong type for 104 fails in the cast.
        if (104 == variableId) {
            setToolbarModel((com.rallelin.app.toolbar.model.ToolbarModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarModel(@Nullable com.rallelin.app.toolbar.model.ToolbarModel ToolbarModel) {
        // Moves the property-change listener at local field 0 onto this model, so later changes on
        // it reach onFieldChange.
        updateRegistration(0, ToolbarModel);
        this.mToolbarModel = ToolbarModel;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so replacing the model re-reads
            // all properties, falling back to the defaults when the new model is null.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself, under the same id 104 that setVariable
        // accepts.
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model, is observed here; any other local field id returns false
        // and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarModel((com.rallelin.app.toolbar.model.ToolbarModel) object, fieldId);
        }
        return false;
    }
    /**
     * Translates a model property id into one dirty bit and returns true so a rebind follows; the
     * bit for each id matches the flag mapping at the end of the class, for example 36 sets 0x200,
     * labelled showFilter. Id 0 sets 0x1, the same bit a new model sets, so a change reported
     * under id 0 re-reads every property.
     */
    private boolean onChangeToolbarModel(com.rallelin.app.toolbar.model.ToolbarModel ToolbarModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the caller that the change affects this binding and a rebind is
            // needed.
            return true;
        }
        else if (fieldId == 46) {
            // Id 46 sets 0x2, and besides the outer any-change test only the mask 0x20003 contains
            // that bit, so only imgBack's visibility is refreshed.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 129) {
            synchronized(this) {
                    // Id 129 sets 0x4, which only the title mask 0x20005 contains, so only
                    // txtTitle is rewritten.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 137) {
            synchronized(this) {
                    // Id 137 sets 0x8, matched only by mask 0x20009, so only imgSearch's
                    // visibility changes.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 164) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 130) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    // Id 28 sets 0x100, matched only by 0x20101, so the count is re-read and
                    // txtNotificationCount is rewritten.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 128) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 99) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 152) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // An id with no bit here triggers no rebind, so a model property not shown in this toolbar
        // costs nothing.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the dirty bits under the lock; a change that arrives while the views
        // are being updated then sets fresh bits in mDirtyFlags instead of being lost, and those
        // bits lead to a later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These are the values used when the model is null: every flag false, the count 0, and the
        // drawable and title null.
        int toolbarModelNotificationCount = 0;
        boolean toolbarModelShowNotification = false;
        boolean toolbarModelShowAttachment = false;
        boolean toolbarModelShowShare = false;
        boolean toolbarModelShowSupport = false;
        android.graphics.drawable.Drawable toolbarModelDrawable = null;
        java.lang.String toolbarModelNotificationCountInt = null;
        boolean toolbarModelShowFilter = false;
        boolean toolbarModelShowChat = false;
        boolean toolbarModelShowProfile = false;
        java.lang.String toolbarModelTitle = null;
        boolean toolbarModelShowFilterSelection = false;
        boolean toolbarModelShowFloarPlan = false;
        boolean toolbarModelShowInfo = false;
        boolean toolbarModelShowMail = false;
        boolean toolbarModelShowRefresh = false;
        boolean toolbarModelShowNotificationCount = false;
        boolean toolbarModelShowSearch = false;
        boolean toolbarModelTitleJavaLangObjectNull = false;
        // The model is read once, so every property below comes from the same model even if
        // setToolbarModel runs during the pass.
        com.rallelin.app.toolbar.model.ToolbarModel toolbarModel = mToolbarModel;
        boolean toolbarModelShowBack = false;
        boolean toolbarModelShowCall = false;

        // 0x3ffff covers bits 0 to 17, which are all the bits that invalidateAll, setToolbarModel
        // and onChangeToolbarModel can set.
        if ((dirtyFlags & 0x3ffffL) != 0) {

            // Each mask combines bit 17 for full invalidation, bit 0 for a replaced model and the
            // property's own bit; a change reported only under id 36 gives dirtyFlags 0x200, which
            // passes this test and fails every other mask, so only showFilter is re-read.
            if ((dirtyFlags & 0x20201L) != 0) {
                if (toolbarModel != null) {
                    // read toolbarModel.showFilter
                    toolbarModelShowFilter = toolbarModel.isShowFilter();
                }
            }
            // Share, support and the drawable have no bit of their own, so they are re-read only
            // on full invalidation or when the model is replaced.
            if ((dirtyFlags & 0x20001L) != 0) {
                if (toolbarModel != null) {
                    // read toolbarModel.showShare
                    toolbarModelShowShare = toolbarModel.isShowShare();
                    // read toolbarModel.showSupport
                    toolbarModelShowSupport = toolbarModel.isShowSupport();
                    // read toolbarModel.drawable
                    toolbarModelDrawable = toolbarModel.getDrawable();
                }
            }
            // Uses bit 0x10000, labelled showFloarPlan in the flag mapping, and later drives
            // imgFlorePlan.
            if ((dirtyFlags & 0x30001L) != 0) {
                if (toolbarModel != null) {
                    // read toolbarModel.showFloarPlan
                    toolbarModelShowFloarPlan = toolbarModel.isShowFloarPlan();
                }
            }
            if ((dirtyFlags & 0x20041L) != 0) {
                if (toolbarModel != null) {
                    // read toolbarModel.showNotification
                    toolbarModelShowNotification = toolbarModel.isShowNotification();
                }
            }
            if ((dirtyFlags & 0x22001L) != 0) {
                if (toolbarModel != null) {
                    // read toolbarModel.showRefresh
                    toolbarModelShowRefresh = toolbarModel.isShowRefresh();
                }
            }
            if ((dirtyFlags & 0x24001L) != 0) {
                if (toolbarModel != null) {
                    // read toolbarModel.showMail
                    toolbarModelShowMail = toolbarModel.isShowMail();
                }
            }
            if ((dirtyFlags & 0x20021L) != 0) {
                if (toolbarModel != null) {
                    // read toolbarModel.showAttachment
                    toolbarModelShowAttachment = toolbarModel.isShowAttachment();
                }
            }
            // The showCall value read here later drives imgContact's visibility.
            if ((dirtyFlags & 0x28001L) != 0) {
                if (toolbarModel != null) {
                    // read toolbarModel.showCall
                    toolbarModelShowCall = toolbarModel.isShowCall();
                }
            }
            if ((dirtyFlags & 0x20801L) != 0) {
                if (toolbarModel != null) {
                    // read toolbarModel.showChat
                    toolbarModelShowChat = toolbarModel.isShowChat();
                }
            }
            if ((dirtyFlags & 0x20081L) != 0) {
                if (toolbarModel != null) {
                    // read toolbarModel.showNotificationCount
                    toolbarModelShowNotificationCount = toolbarModel.isShowNotificationCount();
                }
            }
            if ((dirtyFlags & 0x21001L) != 0) {
                if (toolbarModel != null) {
                    // read toolbarModel.showInfo
                    toolbarModelShowInfo = toolbarModel.isShowInfo();
                }
            }
            // The count is turned into text even when the model is null, giving "0"; a count of 5
            // becomes "5".
            if ((dirtyFlags & 0x20101L) != 0) {
                if (toolbarModel != null) {
                    // read toolbarModel.notificationCount
                    toolbarModelNotificationCount = toolbarModel.getNotificationCount();
                }
                // read "" + toolbarModel.notificationCount
                toolbarModelNotificationCountInt = "" + toolbarModelNotificationCount;
            }
            if ((dirtyFlags & 0x20011L) != 0) {
                if (toolbarModel != null) {
                    // read toolbarModel.showProfile
                    toolbarModelShowProfile = toolbarModel.isShowProfile();
                }
            }
            if ((dirtyFlags & 0x20009L) != 0) {
                if (toolbarModel != null) {
                    // read toolbarModel.showSearch
                    toolbarModelShowSearch = toolbarModel.isShowSearch();
                }
            }
            // imgBack depends on two masks, 0x20003 here for its visibility and 0x20001 above for
            // its drawable, so a change to showBack alone leaves the drawable untouched.
            if ((dirtyFlags & 0x20003L) != 0) {
                if (toolbarModel != null) {
                    // read toolbarModel.showBack
                    toolbarModelShowBack = toolbarModel.isShowBack();
                }
            }
            if ((dirtyFlags & 0x20401L) != 0) {
                if (toolbarModel != null) {
                    // read toolbarModel.showFilterSelection
                    toolbarModelShowFilterSelection = toolbarModel.isShowFilterSelection();
                }
            }
            // The title is read and tested for null in the same step, both under mask 0x20005.
            if((dirtyFlags & 0x20005L) != 0) {
                if (toolbarModel != null) {
                    // read toolbarModel.title
                    toolbarModelTitle = toolbarModel.getTitle();
                }
                // read toolbarModel.title != null
                toolbarModelTitleJavaLangObjectNull = (toolbarModelTitle) != (null);
                // Records in the local copy which of bits 18 or 19 applies; mDirtyFlags itself is
                // not touched.
                if((dirtyFlags & 0x20005L) != 0) {
                    if(toolbarModelTitleJavaLangObjectNull) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
            }
        }


        // Outside the any-change block, a null title, including the one left by a null model,
        // becomes an empty string, so txtTitle never receives null.
        if((dirtyFlags & 0x20005L) != 0) {
            if(toolbarModelTitleJavaLangObjectNull) {
                toolbarModelTitle = toolbarModelTitle;
            }
            else {
                toolbarModelTitle = "";
            }
        }

        // Listeners are attached only on full invalidation; each callback reads mToolbarModel at
        // click time, so replacing the model needs no re-attach.
        if ((dirtyFlags & 0x20000L) != 0) {
            this.frameFilter.setOnClickListener(mCallback6);
            this.frameNotification.setOnClickListener(mCallback5);
            this.imgAttachment.setOnClickListener(mCallback4);
            this.imgBack.setOnClickListener(mCallback1);
            this.imgChat.setOnClickListener(mCallback7);
            // imgClose gets a listener but no visibility binding, so its visibility is never
            // changed in this class.
            this.imgClose.setOnClickListener(mCallback15);
            this.imgContact.setOnClickListener(mCallback11);
            this.imgFlorePlan.setOnClickListener(mCallback12);
            this.imgInfo.setOnClickListener(mCallback8);
            this.imgMail.setOnClickListener(mCallback10);
            this.imgProfile.setOnClickListener(mCallback3);
            this.imgRefresh.setOnClickListener(mCallback9);
            this.imgSearch.setOnClickListener(mCallback2);
            this.imgShare.setOnClickListener(mCallback14);
            this.imgSupport.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x20201L) != 0) {
            // Every visibility call passes the model's flag and false as the third argument; with
            // a null model each flag is false.
            CustomBindingAdapter.setVisibility(this.frameFilter, toolbarModelShowFilter, false);
        }
        if ((dirtyFlags & 0x20041L) != 0) {
            CustomBindingAdapter.setVisibility(this.frameNotification, toolbarModelShowNotification, false);
        }
        if ((dirtyFlags & 0x20021L) != 0) {
            CustomBindingAdapter.setVisibility(this.imgAttachment, toolbarModelShowAttachment, false);
        }
        if ((dirtyFlags & 0x20001L) != 0) {
            // The back icon comes from the model; null is passed through when the model is null or
            // returns no drawable.
            ImageViewBindingAdapter.setImageDrawable(this.imgBack, toolbarModelDrawable);
            CustomBindingAdapter.setVisibility(this.imgShare, toolbarModelShowShare, false);
            CustomBindingAdapter.setVisibility(this.imgSupport, toolbarModelShowSupport, false);
        }
        if ((dirtyFlags & 0x20003L) != 0) {
            CustomBindingAdapter.setVisibility(this.imgBack, toolbarModelShowBack, false);
        }
        if ((dirtyFlags & 0x20801L) != 0) {
            CustomBindingAdapter.setVisibility(this.imgChat, toolbarModelShowChat, false);
        }
        if ((dirtyFlags & 0x28001L) != 0) {
            // imgContact follows showCall, not a property named after the view.
            CustomBindingAdapter.setVisibility(this.imgContact, toolbarModelShowCall, false);
        }
        if ((dirtyFlags & 0x20401L) != 0) {
            // imgFilterApply has a visibility binding but no click listener in this class.
            CustomBindingAdapter.setVisibility(this.imgFilterApply, toolbarModelShowFilterSelection, false);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            CustomBindingAdapter.setVisibility(this.imgFlorePlan, toolbarModelShowFloarPlan, false);
        }
        if ((dirtyFlags & 0x21001L) != 0) {
            CustomBindingAdapter.setVisibility(this.imgInfo, toolbarModelShowInfo, false);
        }
        if ((dirtyFlags & 0x24001L) != 0) {
            CustomBindingAdapter.setVisibility(this.imgMail, toolbarModelShowMail, false);
        }
        if ((dirtyFlags & 0x20011L) != 0) {
            CustomBindingAdapter.setVisibility(this.imgProfile, toolbarModelShowProfile, false);
        }
        if ((dirtyFlags & 0x22001L) != 0) {
            CustomBindingAdapter.setVisibility(this.imgRefresh, toolbarModelShowRefresh, false);
        }
        if ((dirtyFlags & 0x20009L) != 0) {
            CustomBindingAdapter.setVisibility(this.imgSearch, toolbarModelShowSearch, false);
        }
        if ((dirtyFlags & 0x20081L) != 0) {
            CustomBindingAdapter.setVisibility(this.layoutNotCount, toolbarModelShowNotificationCount, false);
        }
        if ((dirtyFlags & 0x20101L) != 0) {
            // Writes the count text built earlier, for example "5", or "0" with no model.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtNotificationCount, toolbarModelNotificationCountInt);
        }
        if ((dirtyFlags & 0x20005L) != 0) {
            // The title here is never null because of the empty-string fallback above.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, toolbarModelTitle);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.rallelin.app.toolbar.model.ToolbarModel toolbarModel = mToolbarModel;
        // toolbarModel != null
        boolean toolbarModelJavaLangObjectNull = false;



        // Every source id from 1 to 15 does the same thing: if a model is bound, its OnClick
        // receives the clicked view, which is its only sign of which button fired since sourceId
        // is not passed on. With no model the click is dropped, and an id outside 1 to 15 matches
        // no case and does nothing. The model was copied to a local above so the null check and
        // the call see the same reference.
        switch(sourceId) {
            // Id 15 comes from mCallback15, which executeBindings attaches to imgClose.
            case 15: {
                // toolbarModel != null
                toolbarModelJavaLangObjectNull = (toolbarModel) != (null);
                if (toolbarModelJavaLangObjectNull) {


                    toolbarModel.OnClick(callbackArg_0);
                }
                break;
            }
            // Id 2 comes from mCallback2, attached to imgSearch.
            case 2: {
                // toolbarModel != null
                toolbarModelJavaLangObjectNull = (toolbarModel) != (null);
                if (toolbarModelJavaLangObjectNull) {


                    toolbarModel.OnClick(callbackArg_0);
                }
                break;
            }
            case 9: {
                // toolbarModel != null
                toolbarModelJavaLangObjectNull = (toolbarModel) != (null);
                if (toolbarModelJavaLangObjectNull) {


                    toolbarModel.OnClick(callbackArg_0);
                }
                break;
            }
            // Id 1 comes from mCallback1, attached to imgBack.
            case 1: {
                // toolbarModel != null
                toolbarModelJavaLangObjectNull = (toolbarModel) != (null);
                if (toolbarModelJavaLangObjectNull) {


                    toolbarModel.OnClick(callbackArg_0);
                }
                break;
            }
            case 13: {
                // toolbarModel != null
                toolbarModelJavaLangObjectNull = (toolbarModel) != (null);
                if (toolbarModelJavaLangObjectNull) {


                    toolbarModel.OnClick(callbackArg_0);
                }
                break;
            }
            case 8: {
                // toolbarModel != null
                toolbarModelJavaLangObjectNull = (toolbarModel) != (null);
                if (toolbarModelJavaLangObjectNull) {


                    toolbarModel.OnClick(callbackArg_0);
                }
                break;
            }
            case 14: {
                // toolbarModel != null
                toolbarModelJavaLangObjectNull = (toolbarModel) != (null);
                if (toolbarModelJavaLangObjectNull) {


                    toolbarModel.OnClick(callbackArg_0);
                }
                break;
            }
            case 7: {
                // toolbarModel != null
                toolbarModelJavaLangObjectNull = (toolbarModel) != (null);
                if (toolbarModelJavaLangObjectNull) {


                    toolbarModel.OnClick(callbackArg_0);
                }
                break;
            }
            case 11: {
                // toolbarModel != null
                toolbarModelJavaLangObjectNull = (toolbarModel) != (null);
                if (toolbarModelJavaLangObjectNull) {


                    toolbarModel.OnClick(callbackArg_0);
                }
                break;
            }
            // Id 6 comes from mCallback6, attached to the frameFilter container rather than to an
            // image.
            case 6: {
                // toolbarModel != null
                toolbarModelJavaLangObjectNull = (toolbarModel) != (null);
                if (toolbarModelJavaLangObjectNull) {


                    toolbarModel.OnClick(callbackArg_0);
                }
                break;
            }
            case 12: {
                // toolbarModel != null
                toolbarModelJavaLangObjectNull = (toolbarModel) != (null);
                if (toolbarModelJavaLangObjectNull) {


                    toolbarModel.OnClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // toolbarModel != null
                toolbarModelJavaLangObjectNull = (toolbarModel) != (null);
                if (toolbarModelJavaLangObjectNull) {


                    toolbarModel.OnClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // toolbarModel != null
                toolbarModelJavaLangObjectNull = (toolbarModel) != (null);
                if (toolbarModelJavaLangObjectNull) {


                    toolbarModel.OnClick(callbackArg_0);
                }
                break;
            }
            case 10: {
                // toolbarModel != null
                toolbarModelJavaLangObjectNull = (toolbarModel) != (null);
                if (toolbarModelJavaLangObjectNull) {


                    toolbarModel.OnClick(callbackArg_0);
                }
                break;
            }
            // Id 3 comes from mCallback3, attached to imgProfile.
            case 3: {
                // toolbarModel != null
                toolbarModelJavaLangObjectNull = (toolbarModel) != (null);
                if (toolbarModelJavaLangObjectNull) {


                    toolbarModel.OnClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarModel
        flag 1 (0x2L): toolbarModel.showBack
        flag 2 (0x4L): toolbarModel.title
        flag 3 (0x8L): toolbarModel.showSearch
        flag 4 (0x10L): toolbarModel.showProfile
        flag 5 (0x20L): toolbarModel.showAttachment
        flag 6 (0x40L): toolbarModel.showNotification
        flag 7 (0x80L): toolbarModel.showNotificationCount
        flag 8 (0x100L): toolbarModel.notificationCount
        flag 9 (0x200L): toolbarModel.showFilter
        flag 10 (0x400L): toolbarModel.showFilterSelection
        flag 11 (0x800L): toolbarModel.showChat
        flag 12 (0x1000L): toolbarModel.showInfo
        flag 13 (0x2000L): toolbarModel.showRefresh
        flag 14 (0x4000L): toolbarModel.showMail
        flag 15 (0x8000L): toolbarModel.showCall
        flag 16 (0x10000L): toolbarModel.showFloarPlan
        flag 17 (0x20000L): all bindings invalidated
        flag 18 (0x40000L): toolbarModel.title == null
        flag 19 (0x80000L): toolbarModel.title != null
    flag mapping end*/
}
