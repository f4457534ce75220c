/*
 * Binds a rating row: a RatingModel's rate drives a RatingBar, and its title drives a text view
 * inside a ConstraintLayout root. Setting the model, or receiving a change notification from it,
 * sets bits in mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of those
 * bits, clears them and writes only the affected views. Bit 0 marks the model, bit 1 its rate, and
 * bit 2 a full invalidation.
 */
package com.rallelin.app.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class RowRatingBindingImpl extends RowRatingBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public RowRatingBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the three views (root, rating bar, text) and puts them in an array in
        // the index order the private constructor expects, with no included layouts or id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowRatingBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only the model is observed, in slot 0.
        super(bindingComponent, root, 1
            , (android.widget.RatingBar) bindings[1]
            , (com.example.user.customwidgets.CustomTextView) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Tags are cleared once the views are mapped, and the root is tagged with this binding so
        // the binding can be found again from the view.
        this.mboundView0.setTag(null);
        this.rating.setTag(null);
        this.ratingtext.setTag(null);
        setRootTag(root);
        // Every binding starts out pending, so the first executeBindings writes both views even
        // before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 0x4 instead of ORing it in, which replaces the all-ones start
                // value; 0x4 falls inside both the 0x7 and 0x5 masks, so both views are rewritten.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The read is locked because setters and change callbacks set flags, while executeBindings
        // clears them.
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
        // 105 is the ratingModel variable id
        if (105 == variableId) {
            setRatingModel((com.rallelin.app.event.model.RatingModel) variable);
        }
        else {
            // For any other id, the caller sees false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRatingModel(@Nullable com.rallelin.app.event.model.RatingModel RatingModel) {
        // Slot 0's observer is pointed at the new model, so its later notifications arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, RatingModel);
        this.mRatingModel = RatingModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRatingModel((com.rallelin.app.event.model.RatingModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRatingModel(com.rallelin.app.event.model.RatingModel RatingModel, int fieldId) {
        // Field id 0 means all properties changed, so the whole-model bit is set; 135 sets only
        // the rate bit. For example, a rate update leaves flags at 0x2, which passes the 0x7 test
        // so the bar is redrawn, but fails the 0x5 test so the title is left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 135) {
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
            // Clearing under the lock lets changes that arrive during the view updates set new
            // bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        int ratingModelRate = 0;
        java.lang.String ratingModelTitle = null;
        com.rallelin.app.event.model.RatingModel ratingModel = mRatingModel;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null model, the bar gets 0 and the text gets null.
                if (ratingModel != null) {
                    if ((dirtyFlags & 0x5L) != 0) {
                        // read ratingModel.title
                        ratingModelTitle = ratingModel.getTitle();
                    }
                    // read ratingModel.rate
                    ratingModelRate = ratingModel.getRate();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.RatingBarBindingAdapter.setRating(this.rating, ratingModelRate);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.ratingtext, ratingModelTitle);
        }
    }
    /**
     * The constructor's invalidateAll call overwrites this start value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ratingModel
        flag 1 (0x2L): ratingModel.rate
        flag 2 (0x4L): null
    flag mapping end*/
}
