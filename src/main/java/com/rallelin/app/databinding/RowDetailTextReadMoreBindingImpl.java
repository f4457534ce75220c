/*
 * Binds a DetailRowReadMoreModel to a card that shows either a collapsed or an expanded copy of
 * the same text, plus a label set from the readMore or readLess string resource. Two objects are
 * watched: the outer model in slot 1 and its inner ExpandableTextModel in slot 0, and each change
 * notice sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears those
 * bits and re-reads the inner model and its expanded state on any dirty bit. It rewrites the two
 * text views only when the outer model was replaced or everything was invalidated.
 */
package com.rallelin.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.example.user.customwidgets.CustomCardView;
import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.R;
import com.rallelin.app.announcements.DetailRowReadMoreModel;
import com.rallelin.app.event.model.ExpandableTextModel;
import com.rallelin.app.util.CustomBindingAdapter;

public class RowDetailTextReadMoreBindingImpl extends RowDetailTextReadMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        // textContainer is located by its id and stored in slot 4 of the bindings array; unlike
        // the other views, its tag is not cleared in the constructor.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.textContainer, 4);
    }
    @NonNull
    private final CustomCardView cardView;

    public RowDetailTextReadMoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 card, 1 collapsed text, 2 expanded text, 3 label, 4 textContainer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    private RowDetailTextReadMoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the inner ExpandableTextModel and 1 for the outer model.
        super(bindingComponent, root, 2
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[2]
            , (FrameLayout) bindings[4]
            );
        this.collapsedText.setTag(null);
        this.expandCollapse.setTag(null);
        this.expandedText.setTag(null);
        this.cardView = (CustomCardView) bindings[0];
        this.cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; it falls inside both masks 0xa and 0xf, so the next
                // pass rewrites the texts, the label and both visibilities.
                mDirtyFlags = 0x8L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 50 maps to the model setter; other ids return false, and a value of another type
        // fails the cast.
        if (50 == variableId) {
            setDetailRowReadMoreModel((DetailRowReadMoreModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDetailRowReadMoreModel(@Nullable DetailRowReadMoreModel detailRowReadMoreModel) {
        // Only the outer model is registered here; the inner model is registered in
        // executeBindings, where it is read from the outer one.
        updateRegistration(1, detailRowReadMoreModel);
        this.mDetailRowReadMoreModel = detailRowReadMoreModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 is the inner model and 1 the outer
        // model.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailRowReadMoreModelExpandableTextModel((ExpandableTextModel) object, fieldId);
            case 1 :
                return onChangeDetailRowReadMoreModel((DetailRowReadMoreModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailRowReadMoreModelExpandableTextModel(ExpandableTextModel detailRowReadMoreModelExpandableTextModel, int fieldId) {
        // Field id 0 means the whole inner model changed and sets 0x1; id 133 sets 0x4; any other
        // id is ignored. Both bits lie only inside mask 0xf, so they refresh the label and
        // visibilities but not the text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 133) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDetailRowReadMoreModel(DetailRowReadMoreModel detailRowReadMoreModel, int fieldId) {
        // A whole-object notice from the outer model sets 0x2, the same bit as replacing it, so
        // the text is re-read as well.
        if (fieldId == 0) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copied and zeroed in one locked step, so a notice that lands during the pass sets
            // new bits for another pass.
            mDirtyFlags = 0;
        }
        // detailRowReadMoreModel
        DetailRowReadMoreModel detailRowReadMoreModel = mDetailRowReadMoreModel;
        // detailRowReadMoreModel.expandableTextModel.expanded
        boolean detailRowReadMoreModelExpandableTextModelExpanded = false;
        // expanded ? R.string.readLess : R.string.readMore
        String expandCollapseText = null;
        // detailRowReadMoreModel.expandableTextModel
        ExpandableTextModel detailRowReadMoreModelExpandableTextModel = null;
        // detailRowReadMoreModel.text
        String detailRowReadMoreModelText = null;
        // !expanded
        boolean notExpanded = false;

        if ((dirtyFlags & 0xfL) != 0) {

            // Mask 0xa is 0x2 or 0x8: the text is read only when the outer model changed or
            // everything was invalidated.
            if ((dirtyFlags & 0xaL) != 0) {
                if (detailRowReadMoreModel != null) {
                    // read detailRowReadMoreModel.text
                    detailRowReadMoreModelText = detailRowReadMoreModel.getText();
                }
            }

                // The inner model is read on every dirty pass, so the registration just below
                // always follows the current inner object.
                if (detailRowReadMoreModel != null) {
                    // read detailRowReadMoreModel.expandableTextModel
                    detailRowReadMoreModelExpandableTextModel = detailRowReadMoreModel.getExpandableTextModel();
                }
                // Points slot 0 at the current inner model and drops the listener on any previous
                // one; a null inner model leaves slot 0 with nothing to watch.
                updateRegistration(0, detailRowReadMoreModelExpandableTextModel);


                // With no outer or inner model, expanded stays false, so the collapsed view is
                // shown and the label gets the readMore string.
                if (detailRowReadMoreModelExpandableTextModel != null) {
                    // read detailRowReadMoreModel.expandableTextModel.expanded
                    detailRowReadMoreModelExpandableTextModelExpanded = detailRowReadMoreModelExpandableTextModel.isExpanded();
                }
            if ((dirtyFlags & 0xfL) != 0) {
                if(detailRowReadMoreModelExpandableTextModelExpanded) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read expanded ? R.string.readLess : R.string.readMore
                expandCollapseText = expandCollapse.getResources().getString(detailRowReadMoreModelExpandableTextModelExpanded ? R.string.readLess : R.string.readMore);
                // read !expanded
                notExpanded = !detailRowReadMoreModelExpandableTextModelExpanded;
        }

        // Worked case: a notice with field id 133 leaves the flags at 0x4; 0x4 & 0xa is 0, so both
        // text views keep their content, while 0x4 & 0xf is nonzero and the block below runs. Both
        // text views always receive the same string; only their visibility tells them apart.
        if ((dirtyFlags & 0xaL) != 0) {

            CustomBindingAdapter.setHtmlText(this.collapsedText, detailRowReadMoreModelText);
            CustomBindingAdapter.setHtmlText(this.expandedText, detailRowReadMoreModelText);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // collapsedText gets the inverse of expanded and expandedText gets expanded itself, so
            // with expanded true only expandedText is passed true and the label shows readLess.
            CustomBindingAdapter.setVisibility(this.collapsedText, notExpanded, false);
            TextViewBindingAdapter.setText(this.expandCollapse, expandCollapseText);
            CustomBindingAdapter.setVisibility(this.expandedText, detailRowReadMoreModelExpandableTextModelExpanded, false);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll replaces this with 0x8 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailRowReadMoreModel.expandableTextModel
        flag 1 (0x2L): detailRowReadMoreModel
        flag 2 (0x4L): detailRowReadMoreModel.expandableTextModel.expanded
        flag 3 (0x8L): null
        flag 4 (0x10L): expanded is false
        flag 5 (0x20L): expanded is true
    flag mapping end*/
}
