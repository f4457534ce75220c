/*
 * Binds a MealItem to an expandable meal-type card. The item's type fills a text view, and its
 * open flag picks a down or right arrow drawable for an ImageView and shows or hides an inner
 * LinearLayout. mapBindings gathers six views: the card, text, image and inner layout by index,
 * plus the meal-type layout and recycler view through the id table built in the static block.
 * setMealItem and item change callbacks set bits in mDirtyFlags and request a rebind, and
 * executeBindings takes and clears the bits under the lock before writing all three views.
 */
package com.rallelin.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.rallelin.app.R;

public class RowMealTypeBindingImpl extends RowMealTypeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // R.id.mealTypeLayout and R.id.recyclerView are mapped to slots 4 and 5 of the bindings
        // array, so the views are captured for the public fields although no value is written to
        // them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mealTypeLayout, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }
    // views
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public RowMealTypeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // In the 6-slot array, slot 0 is the card, 1 the type text, 2 the arrow image, 3 the inner
        // layout, and 4 and 5 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowMealTypeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card (slot 0) and the id-mapped views (slots 4 and 5) go to the superclass for its
        // public fields; slots 1 to 3 stay private here.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[5]
            );
        this.mboundView1 = (com.example.user.customwidgets.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        // The card's tag is cleared along with the three private views; the tags of mealTypeLayout
        // and recyclerView are left as they are.
        this.mealCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit. With no item set, executeBindings writes an empty
                // type, the right arrow and GONE for the inner layout.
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
        // Only variable id 118 is accepted; other ids return false, and the cast is unchecked.
        if (118 == variableId) {
            setMealItem((com.rallelin.app.meal.apimodel.MealItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMealItem(@Nullable com.rallelin.app.meal.apimodel.MealItem MealItem) {
        // The item is registered as observed field 0 before it is stored, so its change notices
        // reach onFieldChange.
        updateRegistration(0, MealItem);
        this.mMealItem = MealItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(118);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMealItem((com.rallelin.app.meal.apimodel.MealItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMealItem(com.rallelin.app.meal.apimodel.MealItem MealItem, int fieldId) {
        // Only fieldId 0 marks the item dirty, so a change to the open flag alone does not redraw
        // the arrow or the layout until the item is set again.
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
            // The bits are copied and cleared under the lock, so changes made during binding set
            // new bits and cause another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rallelin.app.meal.apimodel.MealItem mealItem = mMealItem;
        int mboundView3AndroidVisibilityVISIBLEAndroidVisibilityGONE = 0;
        boolean mealItemOpen = false;
        java.lang.String mealItemType = null;
        android.graphics.drawable.Drawable mboundView2MealItemOpenAgIcArrowDownMealItemOpenAgIcArrowRight = null;
        java.lang.String mealItemTypeAndMboundView1Integer = null;
        boolean booleanMealItemTypeNull = false;

        // Example: an open item of type "Breakfast" gives text "Breakfast", the down arrow and
        // VISIBLE. A closed item gives the right arrow and GONE. A null item reads as closed with
        // a null type.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mealItem != null) {
                    // read mealItem.open
                    mealItemOpen = mealItem.isOpen();
                    // read mealItem.type
                    mealItemType = mealItem.getType();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(mealItemOpen) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read mealItem.open ? View.VISIBLE : View.GONE
                mboundView3AndroidVisibilityVISIBLEAndroidVisibilityGONE = ((mealItemOpen) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read mealItem.open ? @drawable/ag_ic_arrow_down : @drawable/ag_ic_arrow_right
                mboundView2MealItemOpenAgIcArrowDownMealItemOpenAgIcArrowRight = getDrawableFromResource(mboundView2, mealItemOpen ? R.drawable.ag_ic_arrow_down : R.drawable.ag_ic_arrow_right);


                // read mealItem.type != null
                booleanMealItemTypeNull = (mealItemType) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(booleanMealItemTypeNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read mealItem.type != null ? mealItem.type : ""
                mealItemTypeAndMboundView1Integer = ((booleanMealItemTypeNull) ? (mealItemType) : (""));
        }
        // All three views are written together, and only when bit 0x1 or 0x2 was pending. The
        // drawable is resolved through the image view, and a null type has already become "".
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, mealItemTypeAndMboundView1Integer);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView2, mboundView2MealItemOpenAgIcArrowDownMealItemOpenAgIcArrowRight);
            this.mboundView3.setVisibility(mboundView3AndroidVisibilityVISIBLEAndroidVisibilityGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
