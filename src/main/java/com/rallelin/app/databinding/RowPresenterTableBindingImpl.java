/*
 * Binds a PresenterTableModel to a card row. It shows the title of the model's parent item and
 * sets the visibility of the title layout, the expand icon and the table header. Dirty bits record
 * what changed: 0x1 means a new model or a whole-object change, 0x2 a parent change, 0x4 the
 * expand property, and 0x8 a full invalidate. Setters and change callbacks set these bits under
 * the object's lock and request a rebind. executeBindings then takes the bits, reads only the
 * model values whose masks match and writes them to the views. Observers sit on slot 0 for the
 * model and slot 1 for its parent.
 */
package com.rallelin.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.R;
import com.rallelin.app.presenter.apimodel.PresenterListItem;
import com.rallelin.app.presenter.model.PresenterTableModel;
import com.rallelin.app.util.CustomBindingAdapter;

public class RowPresenterTableBindingImpl extends RowPresenterTableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids name views that carry no expressions; mapBindings stores them at the given
        // indexes of the array, and the private constructor casts from those same indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srNo, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.tableLayout, 8);
    }
    @NonNull
    private final CardView boundCardView;
    @NonNull
    private final CustomTextView boundCustomTextView;
    @NonNull
    private final ImageView boundImageView;

    public RowPresenterTableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 must cover the highest index in use, which is 8 for tableLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private RowPresenterTableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 is the number of observer slots, and it matches the two cases in
        // onFieldChange. The casts must follow the superclass constructor's parameter order, or
        // the wrong view lands in each field.
        super(bindingComponent, root, 2
            , (CustomTextView) bindings[7]
            , (CustomTextView) bindings[5]
            , (ConstraintLayout) bindings[4]
            , (RecyclerView) bindings[8]
            , (CustomTextView) bindings[6]
            , (LinearLayout) bindings[1]
            );
        this.boundCardView = (CardView) bindings[0];
        // Each view found by mapBindings is now held in a field, so its tag is reset to null.
        this.boundCardView.setTag(null);
        this.boundCustomTextView = (CustomTextView) bindings[2];
        this.boundCustomTextView.setTag(null);
        this.boundImageView = (ImageView) bindings[3];
        this.boundImageView.setTag(null);
        this.tableHeader.setTag(null);
        this.titleLayout.setTag(null);
        setRootTag(root);
        // Calling invalidateAll here schedules the first bind, so every view is set once even
        // before a model is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because 0x8 falls inside every mask used in
                // executeBindings (0xf, 0xd, 0x9, 0xb).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This also returns true while the field still holds its initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 101: presenterTableModel variable id
            if (101 == variableId) {
                setPresenterTableModel((PresenterTableModel) variable);
            }
            else {
                // Any id other than 101 is ignored, the model stays as it was, and the caller
                // learns this from the false result.
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setPresenterTableModel(@Nullable PresenterTableModel presenterTableModel) {
        // Slot 0's listener moves to the new model, so its later property changes reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, presenterTableModel);
        this.mPresenterTableModel = presenterTableModel;
        synchronized(this) {
            // Bit 0x1 lies in masks 0xd, 0x9 and 0xb, so a new model refreshes expand, canExpand
            // and the parent in one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that was passed to updateRegistration: 0 for the model
        // and 1 for its parent.
        switch (localFieldId) {
            case 0 :
                return onChangePresenterTableModel((PresenterTableModel) object, fieldId);
            case 1 :
                return onChangePresenterTableModelParent((PresenterListItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterTableModel(PresenterTableModel presenterTableModel, int fieldId) {
        // Field id 0 means the whole object changed, so it is treated like a fresh model.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 112: the expand property
        else if (fieldId == 112) {
            synchronized(this) {
                    // Bit 0x4 appears only in mask 0xd, so only the table header visibility is
                    // recomputed.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenterTableModelParent(PresenterListItem presenterTableModelParent, int fieldId) {
        // Only a whole-object change of the parent is handled; any other parent property change
        // returns false and updates nothing.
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
            // The bits are copied and cleared under the lock, so a change that arrives mid-bind
            // sets new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PresenterTableModel presenterTableModel = mPresenterTableModel;
        PresenterListItem presenterTableModelParent = null;
        boolean presenterTableModelExpand = false;
        boolean presenterTableModelCanExpand = false;
        boolean presenterTableModelParentNotNull = false;
        String presenterTableModelParentTitle = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: after an expand change, dirtyFlags is 0x4; 0x4 & 0xd is nonzero so expand
            // is read, while 0x4 & 0x9 and 0x4 & 0xb are zero so canExpand and the parent are
            // skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                // With a null model, the default false is passed on to the visibility adapter.
                if (presenterTableModel != null) {
                    // read presenterTableModel.expand
                    presenterTableModelExpand = presenterTableModel.isExpand();
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (presenterTableModel != null) {
                    // read presenterTableModel.canExpand
                    presenterTableModelCanExpand = presenterTableModel.canExpand();
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (presenterTableModel != null) {
                    // read presenterTableModel.parent
                    presenterTableModelParent = presenterTableModel.getParent();
                }
                // The slot 1 registration is redone each time the parent is read, so the observer
                // follows a replaced parent, and a null parent leaves no parent observed.
                updateRegistration(1, presenterTableModelParent);
                // The title layout's visibility depends only on whether a parent exists, not on
                // its title.
                presenterTableModelParentNotNull = presenterTableModelParent != null;

                if (presenterTableModelParent != null) {
                    // read presenterTableModel.parent.title
                    presenterTableModelParentTitle = presenterTableModelParent.getTitle();
                }
            }
        }

        if ((dirtyFlags & 0xbL) != 0) {
                // The title is null when either the model or its parent is null.
                TextViewBindingAdapter.setText(this.boundCustomTextView, presenterTableModelParentTitle);
                CustomBindingAdapter.setVisibility(this.titleLayout, presenterTableModelParentNotNull, false);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                CustomBindingAdapter.setVisibility(this.boundImageView, presenterTableModelCanExpand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {
                CustomBindingAdapter.setVisibility(this.tableHeader, presenterTableModelExpand, false);
        }
    }
    /**
     * The all-ones start value is replaced by invalidateAll in the constructor before any bind
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
