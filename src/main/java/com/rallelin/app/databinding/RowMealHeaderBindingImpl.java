/*
 * Binds a MealItem to a row of a LinearLayout and two CustomTextViews, putting the item's type in
 * the first text view and its display date in the second. The public constructor gathers the views
 * through mapBindings, and the private one stores them and marks everything dirty. setMealItem and
 * change callbacks from the observed item set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the object lock, reads the item once and
 * writes both texts.
 */
package com.rallelin.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class RowMealHeaderBindingImpl extends RowMealHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings gets no included layouts and no id-to-slot entries.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView1;
    @NonNull
    private final com.example.user.customwidgets.CustomTextView mboundView2;

    public RowMealHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 3-slot array read by index in the private constructor: slot 0 is
        // the root layout, and slots 1 and 2 are the type and date text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowMealHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; slot 0, the meal item registered in
        // setMealItem, is the only one used.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each captured view's tag is reset to null once its reference is stored in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.example.user.customwidgets.CustomTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.example.user.customwidgets.CustomTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marking everything dirty here means the first executeBindings pass writes both views
        // even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bits, which loses nothing because
                // executeBindings treats 0x2 like 0x1: both fall under its 0x3 mask. With no item
                // set, the first view gets "" and the second gets null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, from either a new item or a full invalidation, counts as a pending
            // update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 118 is accepted; any other id returns false and changes nothing. The
        // cast is unchecked, so a value of the wrong type for 118 throws ClassCastException.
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
        // reach onFieldChange; a new value replaces the earlier registration.
        updateRegistration(0, MealItem);
        this.mMealItem = MealItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that property 118 changed, and then a rebind is
        // scheduled.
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
        // Only fieldId 0 marks the item dirty; any other field id returns false and schedules
        // nothing. A change to just the type or the date therefore shows only after the item is
        // set again or invalidateAll runs.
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
            // The bits are copied and cleared under the lock, so a change that arrives while the
            // views are being written sets fresh bits and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.rallelin.app.meal.apimodel.MealItem mealItem = mMealItem;
        java.lang.String mealItemDisplayDate = null;
        java.lang.String mealItemTypeAndMealItemDisplayDate = null;
        java.lang.String mealItemType = null;
        boolean booleanMealItemTypeNull = false;

        // Mask 0x3 covers both the item-changed bit 0x1 and the full-rebind bit 0x2. A null item
        // leaves type and date null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (mealItem != null) {
                    // read mealItem.type
                    mealItemType = mealItem.getType();
                    // read mealItem.displayDate
                    mealItemDisplayDate = mealItem.getDisplayDate();
                }


                // read mealItem.type != null
                booleanMealItemTypeNull = (mealItemType) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(booleanMealItemTypeNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read mealItem.type != null ? mealItem.type : ""
                mealItemTypeAndMealItemDisplayDate = ((booleanMealItemTypeNull) ? (mealItemType) : (""));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null type is replaced by "", so an item with type "Lunch" shows "Lunch" and a null
            // item shows an empty first view; the date is passed on as read, null included.
            TextViewBindingAdapter.setText(this.mboundView1, mealItemTypeAndMealItemDisplayDate);
            TextViewBindingAdapter.setText(this.mboundView2, mealItemDisplayDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
