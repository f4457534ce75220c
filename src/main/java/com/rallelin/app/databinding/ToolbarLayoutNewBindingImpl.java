/*
 * Connects a ToolbarModel to the toolbar views by means of dirty bits. A model change sets a bit
 * in mDirtyFlags, and executeBindings later reads those bits to decide which views to refresh.
 * setToolbarModel registers the model as observed field 0, so its property notifications come back
 * through onFieldChange and onChangeToolbarModel; these mark the bit for the changed property.
 * requestRebind then schedules executeBindings to run. The constructor creates eleven click
 * listeners, and each one reports to _internalCallbackOnClick, which forwards the clicked view to
 * the model's OnClick. The setters and the binding pass share mDirtyFlags, and each read or write
 * of it happens inside synchronized(this).
 */
package com.rallelin.app.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.view.View;

import com.rallelin.app.R;
import com.rallelin.app.toolbar.model.ToolbarModel;
import com.rallelin.app.util.CustomBindingAdapter;

/**
 * Implements the callback Listener so that each OnClickListener built with this binding calls
 * _internalCallbackOnClick with its own source id.
 */
public class ToolbarLayoutNewBindingImpl extends ToolbarLayoutNewBinding implements com.rallelin.app.generated.callback.OnClickListener.Listener {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @android.support.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Lets mapBindings place views found by id into slots 14 to 20 of the 21-slot bindings
        // array. For example, the constructor reads frameToolbar from slot 14 and searchView from
        // slot 20. Slots 0 to 13 hold the views whose tags the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frameToolbar, 14);
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.linMain, 16);
        sViewsWithIds.put(R.id.toolbarRecycler, 17);
        sViewsWithIds.put(R.id.imgFilter, 18);
        sViewsWithIds.put(R.id.toolbarSearch, 19);
        sViewsWithIds.put(R.id.searchView, 20);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // listeners
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback16;
    /**
     * Each callback is final and built once in the constructor. The number in a field's name is
     * not the source id it carries; for example, mCallback25 carries id 10.
     */
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback25;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback26;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback23;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback19;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback24;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback17;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback21;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback20;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback22;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback18;

    public ToolbarLayoutNewBindingImpl(@android.support.annotation.Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 21-slot array. The private
        // constructor then unpacks that array into the typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ToolbarLayoutNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers decide which view lands in which field, so they must agree with the tags
        // and with the sViewsWithIds entries. For example, slot 1 becomes imgBack, slot 2 becomes
        // txtTitle and slot 18 becomes imgFilter. The 1 is the count of observed local fields,
        // which is used for the model.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[16]
            , (android.support.v7.widget.SearchView) bindings[20]
            , (android.support.v7.widget.Toolbar) bindings[15]
            , (android.support.v7.widget.RecyclerView) bindings[17]
            , (android.support.v7.widget.Toolbar) bindings[19]
            , (com.example.user.customwidgets.CustomTextView) bindings[2]
            );
        // Clears the tags of the views found in slots 0 to 13. imgFilter and the other views
        // reached through sViewsWithIds keep their tags.
        this.frameFilter.setTag(null);
        this.imgBack.setTag(null);
        this.imgChat.setTag(null);
        this.imgClose.setTag(null);
        this.imgContact.setTag(null);
        this.imgFilterApply.setTag(null);
        this.imgFlorePlan.setTag(null);
        this.imgInfo.setTag(null);
        this.imgRefresh.setTag(null);
        this.imgSearch.setTag(null);
        this.imgShare.setTag(null);
        this.imgSupport.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtTitle.setTag(null);
        // Stores this binding on the root view's tag.
        setRootTag(root);
        // listeners
        mCallback16 = new com.rallelin.app.generated.callback.OnClickListener(this, 1);
        // Source ids 1 to 11 tell _internalCallbackOnClick which listener fired. The
        // setOnClickListener calls in executeBindings fix each pairing, for example id 1 for
        // imgBack, id 3 for frameFilter and id 11 for imgClose.
        mCallback25 = new com.rallelin.app.generated.callback.OnClickListener(this, 10);
        mCallback26 = new com.rallelin.app.generated.callback.OnClickListener(this, 11);
        mCallback23 = new com.rallelin.app.generated.callback.OnClickListener(this, 8);
        mCallback19 = new com.rallelin.app.generated.callback.OnClickListener(this, 4);
        mCallback24 = new com.rallelin.app.generated.callback.OnClickListener(this, 9);
        mCallback17 = new com.rallelin.app.generated.callback.OnClickListener(this, 2);
        mCallback21 = new com.rallelin.app.generated.callback.OnClickListener(this, 6);
        mCallback20 = new com.rallelin.app.generated.callback.OnClickListener(this, 5);
        mCallback22 = new com.rallelin.app.generated.callback.OnClickListener(this, 7);
        mCallback18 = new com.rallelin.app.generated.callback.OnClickListener(this, 3);
        // Marks every binding dirty and schedules the first pass, which is also the pass that
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with flag 11 alone rather than ORing it in. Every mask tested
                // in executeBindings includes 0x800, so one pass refreshes each bound view and
                // re-attaches the listeners.
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true whenever any flag is set. That includes the time before the first pass,
            // because mDirtyFlags starts with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        // Any other id returns false, so a caller that sets variables by id can tell this layout
        // lacks that variable. The value is cast without a type check: null passes, but a
        // non-ToolbarModel object for id 104 throws ClassCastException.
        boolean variableSet = true;
        // 104 is the BR id of the toolbarModel variable
        if (104 == variableId) {
            setToolbarModel((ToolbarModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setToolbarModel(@android.support.annotation.Nullable ToolbarModel ToolbarModel) {
        // Stops observing the previous model and observes the new one as local field 0. With null,
        // no model is observed.
        updateRegistration(0, ToolbarModel);
        this.mToolbarModel = ToolbarModel;
        synchronized(this) {
            // Flag 0 marks every view that depends on the model, because each mask except 0x800
            // includes 0x1.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its toolbarModel property changed. It then
        // schedules executeBindings instead of running it at once.
        notifyPropertyChanged(104);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only field this class registers. Returning true signals that the change
        // needs a rebind, while any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarModel((ToolbarModel) object, fieldId);
        }
        return false;
    }
    // fieldId values are BR ids of the observed toolbarModel properties
    private boolean onChangeToolbarModel(ToolbarModel ToolbarModel, int fieldId) {
        // Turns a model property id into one dirty bit, following the flag mapping below. For
        // example, fieldId 46 sets 0x2 (showBack), 129 sets 0x4 (title) and 152 sets 0x400
        // (showFloarPlan). fieldId 0, the data binding id for all properties, sets flag 0 and so
        // marks every model view.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 129) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 137) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 89) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 128) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 152) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // Ids not listed here return false, and no bit is set. showShare, showSupport and the
        // drawable have no bit of their own, so their views update only through flag 0 (a new
        // model or a fieldId 0 notification) or flag 11.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the flags and zeroes them under the lock. A change that arrives during the pass
        // then sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the model is null: each show flag stays false, the drawable
        // stays null and the title stays null.
        boolean showFilterBoolean = false;
        java.lang.String title = null;
        boolean titleIsNotNull = false;
        boolean showSupportBoolean = false;
        boolean showSearchBoolean = false;
        android.graphics.drawable.Drawable drawable = null;
        boolean showInfoBoolean = false;
        boolean showRefreshBoolean = false;
        boolean showFloarPlanBoolean = false;
        boolean showChatBoolean = false;
        boolean showShareBoolean = false;
        boolean showBackBoolean = false;
        boolean showCallBoolean = false;
        boolean showFilterSelectionBoolean = false;
        java.lang.String titleText = null;
        ToolbarModel toolbarModel = mToolbarModel;

        // Each inner mask combines flag 11, flag 0 and the bit of one property. For example, 0x809
        // = 0x800 | 0x8 | 0x1, so showSearch is read again after invalidateAll, after a new model
        // or after a showSearch notification. It is skipped when only the title (0x4) changed.
        if ((dirtyFlags & 0xfffL) != 0) {
            if ((dirtyFlags & 0x811L) != 0) {
                if (toolbarModel != null) {
                    showFilterBoolean = toolbarModel.isShowFilter();
                }
            }
            // 0x801 carries no property bit, so share, support and the drawable are read again
            // only on flag 0 or flag 11.
            if ((dirtyFlags & 0x801L) != 0) {
                if (toolbarModel != null) {
                    showShareBoolean = toolbarModel.isShowShare();
                    showSupportBoolean = toolbarModel.isShowSupport();
                    drawable = toolbarModel.getDrawable();
                }
            }
            if ((dirtyFlags & 0xc01L) != 0) {
                if (toolbarModel != null) {
                    showFloarPlanBoolean = toolbarModel.isShowFloarPlan();
                }
            }
            if ((dirtyFlags & 0x901L) != 0) {
                if (toolbarModel != null) {
                    showRefreshBoolean = toolbarModel.isShowRefresh();
                }
            }
            if ((dirtyFlags & 0xa01L) != 0) {
                if (toolbarModel != null) {
                    showCallBoolean = toolbarModel.isShowCall();
                }
            }
            if ((dirtyFlags & 0x841L) != 0) {
                if (toolbarModel != null) {
                    showChatBoolean = toolbarModel.isShowChat();
                }
            }
            if ((dirtyFlags & 0x881L) != 0) {
                if (toolbarModel != null) {
                    showInfoBoolean = toolbarModel.isShowInfo();
                }
            }
            if ((dirtyFlags & 0x809L) != 0) {
                if (toolbarModel != null) {
                    showSearchBoolean = toolbarModel.isShowSearch();
                }
            }
            if ((dirtyFlags & 0x803L) != 0) {
                if (toolbarModel != null) {
                    showBackBoolean = toolbarModel.isShowBack();
                }
            }
            if ((dirtyFlags & 0x821L) != 0) {
                if (toolbarModel != null) {
                    showFilterSelectionBoolean = toolbarModel.isShowFilterSelection();
                }
            }
            // 0x805 covers the title bit 0x4. The null test is stored in titleIsNotNull so that
            // the text step below can choose between the title and the empty string.
            if ((dirtyFlags & 0x805L) != 0) {
                if (toolbarModel != null) {
                    title = toolbarModel.getTitle();
                }

                titleIsNotNull = (title) != (null);
                if (titleIsNotNull) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
        }

        // When the model is null, title stays null and titleIsNotNull is false, so the empty
        // string is shown in that case as well.
        if ((dirtyFlags & 0x805L) != 0) {
                // a missing title is shown as an empty string
                titleText = ((titleIsNotNull) ? (title) : (""));
        }

        // Listeners are attached only on a full pass (flag 11), which the constructor and
        // invalidateAll trigger. The listener objects never change, so model updates leave them
        // alone.
        if ((dirtyFlags & 0x800L) != 0) {
            this.frameFilter.setOnClickListener(mCallback18);
            this.imgBack.setOnClickListener(mCallback16);
            this.imgChat.setOnClickListener(mCallback19);
            this.imgClose.setOnClickListener(mCallback26);
            this.imgContact.setOnClickListener(mCallback22);
            this.imgFlorePlan.setOnClickListener(mCallback23);
            this.imgInfo.setOnClickListener(mCallback20);
            this.imgRefresh.setOnClickListener(mCallback21);
            this.imgSearch.setOnClickListener(mCallback17);
            this.imgShare.setOnClickListener(mCallback25);
            this.imgSupport.setOnClickListener(mCallback24);
        }
        // Each view's visibility follows its own show flag from the model, passed to
        // CustomBindingAdapter with false as the third argument. imgFilterApply follows
        // showFilterSelection, and imgContact follows showCall. imgClose gets a listener but no
        // visibility binding.
        if ((dirtyFlags & 0x811L) != 0) {
            CustomBindingAdapter.setVisibility(this.frameFilter, showFilterBoolean, false);
        }
        if ((dirtyFlags & 0x801L) != 0) {
            // imgBack is updated under two masks. Its drawable comes here on 0x801, and its
            // visibility comes next on 0x803, so a showBack notification alone leaves the drawable
            // as it is.
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgBack, drawable);
            CustomBindingAdapter.setVisibility(this.imgShare, showShareBoolean, false);
            CustomBindingAdapter.setVisibility(this.imgSupport, showSupportBoolean, false);
        }
        if ((dirtyFlags & 0x803L) != 0) {
            CustomBindingAdapter.setVisibility(this.imgBack, showBackBoolean, false);
        }
        if ((dirtyFlags & 0x841L) != 0) {
            CustomBindingAdapter.setVisibility(this.imgChat, showChatBoolean, false);
        }
        if ((dirtyFlags & 0xa01L) != 0) {
            CustomBindingAdapter.setVisibility(this.imgContact, showCallBoolean, false);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            CustomBindingAdapter.setVisibility(this.imgFilterApply, showFilterSelectionBoolean, false);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            CustomBindingAdapter.setVisibility(this.imgFlorePlan, showFloarPlanBoolean, false);
        }
        if ((dirtyFlags & 0x881L) != 0) {
            CustomBindingAdapter.setVisibility(this.imgInfo, showInfoBoolean, false);
        }
        if ((dirtyFlags & 0x901L) != 0) {
            CustomBindingAdapter.setVisibility(this.imgRefresh, showRefreshBoolean, false);
        }
        if ((dirtyFlags & 0x809L) != 0) {
            CustomBindingAdapter.setVisibility(this.imgSearch, showSearchBoolean, false);
        }
        if ((dirtyFlags & 0x805L) != 0) {
            // Skipped unless the title bit, flag 0 or flag 11 is set, so an unrelated property
            // change leaves the text as it is.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.txtTitle, titleText);
        }
    }
    /**
     * Each source id from 1 to 11 takes the same path: if a model is set, its OnClick receives the
     * clicked view, so the model has to tell the buttons apart by the view and not by the id. With
     * no model the click is dropped, and an id outside 1 to 11 does nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        ToolbarModel toolbarModel = mToolbarModel;
        // toolbarModel != null
        boolean toolbarModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // toolbarModel != null
                toolbarModelJavaLangObjectNull = (toolbarModel) != (null);
                if (toolbarModelJavaLangObjectNull) {

                    toolbarModel.OnClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // toolbarModel != null
                toolbarModelJavaLangObjectNull = (toolbarModel) != (null);
                if (toolbarModelJavaLangObjectNull) {

                    toolbarModel.OnClick(callbackArg_0);
                }
                break;
            }
            case 3: {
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
            case 5: {
                // toolbarModel != null
                toolbarModelJavaLangObjectNull = (toolbarModel) != (null);
                if (toolbarModelJavaLangObjectNull) {

                    toolbarModel.OnClick(callbackArg_0);
                }
                break;
            }
            case 6: {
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
            case 8: {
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
            case 10: {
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
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarModel
        flag 1 (0x2L): toolbarModel.showBack
        flag 2 (0x4L): toolbarModel.title
        flag 3 (0x8L): toolbarModel.showSearch
        flag 4 (0x10L): toolbarModel.showFilter
        flag 5 (0x20L): toolbarModel.showFilterSelection
        flag 6 (0x40L): toolbarModel.showChat
        flag 7 (0x80L): toolbarModel.showInfo
        flag 8 (0x100L): toolbarModel.showRefresh
        flag 9 (0x200L): toolbarModel.showCall
        flag 10 (0x400L): toolbarModel.showFloarPlan
        flag 11 (0x800L): all bindings
        flag 12 (0x1000L): toolbarModel.title == null
        flag 13 (0x2000L): toolbarModel.title != null
    flag mapping end*/
}
