/*
 * Keeps a card row in step with a SubListModel. The model's header flag, expand flag, header text,
 * expanded state and recycler flag drive the visibility of the header, the arrow image and the
 * nested list, the title text, and the image's rotation. Setting the model, or a whole-object
 * change the model reports, ORs bit 0x1 into mDirtyFlags and asks for a rebind; invalidateAll sets
 * bit 0x2 instead. executeBindings later takes and clears the flags under the object lock, reads
 * the model once into locals and pushes the values to the views when either bit was set. The
 * constructor ends with invalidateAll, so a first full pass is requested.
 */
package com.rallelin.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.rallelin.app.speaker.model.SubListModel;

public class RowSubRecyclerBindingImpl extends RowSubRecyclerBinding  {

    /**
     * No included layouts and no views that are known only by id, so both lookup tables handed to
     * mapBindings are null.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.example.user.customwidgets.CustomCardView mboundView0;
    /**
     * The root card and the title text have no public field, so they are kept here;
     * executeBindings writes the header text into mboundView2.
     */
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView2;

    /**
     * mapBindings walks the root and fills a five-slot array by view index: 0 card, 1 header, 2
     * title text, 3 image, 4 recycler. The private constructor then casts each slot to its view
     * type.
     */
    public RowSubRecyclerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowSubRecyclerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0 is the SubListModel registered in
        // setSubListModel.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[4]
            );
        // Once mapBindings has found the views, their tags are reset to null.
        this.header.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (com.example.user.customwidgets.CustomCardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.example.user.customwidgets.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.recyclerView.setTag(null);
        // Ties this binding to the root view so a later bind or lookup on that view finds it.
        setRootTag(root);
        // Must come after every view field is assigned, because the rebind it requests reads those
        // fields.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 rather than ORing it in. A pending 0x1 is lost, but nothing
     * breaks, because executeBindings tests the mask 0x3 and so treats either bit the same way.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports a pending rebind whenever any dirty bit is set, reading under the same lock the
     * writers use.
     */
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 31 is accepted. Null passes through the cast, while a value of another type
     * throws ClassCastException. Any other id returns false, so the caller knows this layout has
     * no such variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (31 == variableId) {
            setSubListModel((SubListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, ...) points the observer in slot 0 at the new model so its later
     * changes reach onFieldChange. The setter then stores the model, sets bit 0x1, notifies
     * listeners of property 31 and requests a rebind.
     */
    public void setSubListModel(@Nullable SubListModel SubListModel) {
        updateRegistration(0, SubListModel);
        this.mSubListModel = SubListModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeSubListModel((SubListModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the whole-object change, marks the row dirty and returns true. A change to a
     * single property id returns false and triggers no rebind from here.
     */
    private boolean onChangeSubListModel(SubListModel SubListModel, int fieldId) {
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
        // The flags are copied and zeroed in one locked step. A change that arrives during binding
        // sets fresh bits and is picked up by the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.rallelin.app.speaker.model.SubListModel subListModel = mSubListModel;
        // Defaults apply when the model is null: every flag false, text null, rotation 0.
        boolean subListModelShowHeader = false;
        boolean subListModelCanExpand = false;
        java.lang.String subListModelHeaderText = null;
        boolean subListModelExpanded = false;
        boolean subListModelShowRecycler = false;
        int subListModelExpandedImageRotation = 0;

        // The mask 0x3 covers both the model bit and the invalidate-all bit, so either cause
        // recomputes all the values.
        if ((dirtyFlags & 0x3L) != 0) {

                if (subListModel != null) {
                    // read subListModel.showHeader
                    subListModelShowHeader = subListModel.isShowHeader();
                    // read subListModel.canExpand
                    subListModelCanExpand = subListModel.isCanExpand();
                    // read subListModel.headerText
                    subListModelHeaderText = subListModel.getHeaderText();
                    // read subListModel.expanded
                    subListModelExpanded = subListModel.isExpanded();
                    // read subListModel.showRecycler
                    subListModelShowRecycler = subListModel.showRecycler();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(subListModelExpanded) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read subListModel.expanded ? 180 : 0
                subListModelExpandedImageRotation = ((subListModelExpanded) ? (180) : (0));
        }
        // All view updates run together. For example, a model with canExpand and expanded both
        // true shows the image turned 180 degrees. A null model hides the header, image and
        // recycler and clears the title.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 11

                com.rallelin.app.util.CustomBindingAdapter.setVisibility(this.header, subListModelShowHeader, false);
                com.rallelin.app.util.CustomBindingAdapter.setVisibility(this.image, subListModelCanExpand, false);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, subListModelHeaderText);
                com.rallelin.app.util.CustomBindingAdapter.setVisibility(this.recyclerView, subListModelShowRecycler, false);
            // View.setRotation exists only from API level 11, so older builds skip the rotation
            // but still get the visibility and text updates.
            if(getBuildSdkInt() >= 11) {

                this.image.setRotation(subListModelExpandedImageRotation);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subListModel
        flag 1 (0x2L): null
        flag 2 (0x3L): subListModel.expanded ? 180 : 0
        flag 3 (0x4L): subListModel.expanded ? 180 : 0
    flag mapping end*/
}
