/*
 * Concrete exhibitor-row binding that turns an ExhibitorsItem into views: an image loaded through
 * CustomBindingAdapter with a placeholder, plus name and description texts that are hidden when
 * null or empty. Setting the item, or a general change reported by the item, sets bit 0x1 of
 * mDirtyFlags, and invalidateAll sets bit 0x2. Both paths schedule a rebind. executeBindings later
 * takes and clears the flags under the object lock and pushes values to the views only when one of
 * those bits is set. The constructor finds the four views by their binding tags, clears the tags
 * and starts with a full invalidation so the first pass shows the initial state.
 */
package com.rallelin.app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.rallelin.app.R;
import com.rallelin.app.exhibitor.apimodel.ExhibitorsItem;

public class RowExhibitorsBindingImpl extends RowExhibitorsBinding  {

    /**
     * Both are null because the layout has no included layouts and no views found by id alone;
     * every view is located through a binding tag.
     */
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
    private final com.example.user.customwidgets.CustomCardView rootCard;

    public RowExhibitorsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the count of tagged views. mapBindings returns them at index 0 root card, 1 image,
        // 2 name, 3 description, and the private constructor's casts rely on that order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowExhibitorsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observed field: slot 0 holds the ExhibitorsItem that setExhibitorsItem registers.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (com.example.user.customwidgets.CustomTextView) bindings[3]
            , (com.example.user.customwidgets.CustomTextView) bindings[2]
            );
        // Tags are cleared once the views are found. setRootTag then marks the root so that bind
        // can find this binding again.
        this.imageExhibitor.setTag(null);
        this.rootCard = (com.example.user.customwidgets.CustomCardView) bindings[0];
        this.rootCard.setTag(null);
        this.txtDesc.setTag(null);
        this.txtName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is replaced by 0x2. executeBindings
                // tests the mask 0x3 and treats both bits the same.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending work: one set by the setter, a property change or
            // invalidateAll that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An unknown id leaves the binding unchanged and returns false. An object of the wrong
        // type for id 120 throws ClassCastException.
        boolean variableSet = true;
        // 120: id of the exhibitorsItem variable
        if (120 == variableId) {
            setExhibitorsItem((ExhibitorsItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExhibitorsItem(@Nullable ExhibitorsItem exhibitorsItem) {
        // Registering slot 0 first moves the change listener from the previous item to the new
        // one, so later changes inside the item reach onFieldChange; passing null drops the
        // listener.
        updateRegistration(0, exhibitorsItem);
        this.mExhibitorsItem = exhibitorsItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that exhibitorsItem changed, then asks for a rebind that
        // runs executeBindings later rather than now.
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered field. Returning true tells the base class that a rebind
        // is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeExhibitorsItem((ExhibitorsItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeExhibitorsItem(ExhibitorsItem exhibitorsItem, int fieldId) {
        // 0: any property of the item changed
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Only fieldId 0 is handled; any other field id returns false and schedules nothing.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and reset under the lock, so a setter running at the same time
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String exhibitorsItemDisplayImage = null;
        boolean exhibitorsItemDescNotNull = false;
        java.lang.String exhibitorsItemDesc = null;
        boolean exhibitorsItemNameNotNull = false;
        java.lang.String exhibitorsItemName = null;
        com.rallelin.app.exhibitor.apimodel.ExhibitorsItem exhibitorsItem = mExhibitorsItem;
        boolean exhibitorsItemDescNotEmpty = false;
        boolean exhibitorsItemNameNotEmpty = false;
        int exhibitorsItemDescIsEmptyTxtDescandroidVisibilityVisibleTxtDescandroidVisibilityGone = 0;
        int exhibitorsItemNameIsEmptyTxtNameandroidVisibilityVisibleTxtNameandroidVisibilityGone = 0;

        // 0x3 covers the item bit 0x1 and the invalidate bit 0x2. With neither bit set, no view is
        // touched.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null item all three values stay null, so the image gets only its
                // placeholder and both texts are hidden.
                if (exhibitorsItem != null) {
                    // read exhibitorsItem.displayImage
                    exhibitorsItemDisplayImage = exhibitorsItem.getDisplayImage();
                    // read exhibitorsItem.desc
                    exhibitorsItemDesc = exhibitorsItem.getDesc();
                    // read exhibitorsItem.name
                    exhibitorsItemName = exhibitorsItem.getName();
                }


                // read exhibitorsItem.desc != null
                exhibitorsItemDescNotNull = (exhibitorsItemDesc) != (null);
                // read exhibitorsItem.name != null
                exhibitorsItemNameNotNull = (exhibitorsItemName) != (null);
            if((dirtyFlags & 0x3L) != 0) {
                if(exhibitorsItemDescNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(exhibitorsItemNameNotNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read (exhibitorsItem.desc != null) ? (exhibitorsItem.desc.length() > 0) : false
                exhibitorsItemDescNotEmpty = ((exhibitorsItemDescNotNull) ? ((exhibitorsItemDesc).length() > (0)) : false);
                // read (exhibitorsItem.name != null) ? (exhibitorsItem.name.length() > 0) : false
                exhibitorsItemNameNotEmpty = ((exhibitorsItemNameNotNull) ? ((exhibitorsItemName).length() > (0)) : false);
            if((dirtyFlags & 0x3L) != 0) {
                if(exhibitorsItemDescNotEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(exhibitorsItemNameNotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // empty or missing text hides its view
                exhibitorsItemDescIsEmptyTxtDescandroidVisibilityVisibleTxtDescandroidVisibilityGone = (exhibitorsItemDescNotEmpty) ? (View.VISIBLE) : (View.GONE);
                // Example: a null name gives NotNull false, NotEmpty false and GONE, while the
                // name "A" has length 1 and gives VISIBLE. The description follows the same rule
                // one line above.
                exhibitorsItemNameIsEmptyTxtNameandroidVisibilityVisibleTxtNameandroidVisibilityGone = (exhibitorsItemNameNotEmpty) ? (View.VISIBLE) : (View.GONE);
        }

        // Null texts become the empty string before setText, so the view is cleared instead of
        // keeping the previous row's text; a null text also makes the view GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                // read exhibitorsItemDescNotNull ? exhibitorsItemDesc : ""
                exhibitorsItemDesc = (exhibitorsItemDescNotNull) ? (exhibitorsItemDesc) : ("");
                // read exhibitorsItemNameNotNull ? exhibitorsItemName : ""
                exhibitorsItemName = (exhibitorsItemNameNotNull) ? (exhibitorsItemName) : ("");


            if((dirtyFlags & 0x3L) != 0) {

                // Passes the image URL, the ag_placeholder_exhibitors drawable for both drawable
                // arguments and two false flags, all as given; loadImage decides how to use them.
                com.rallelin.app.util.CustomBindingAdapter.loadImage(this.imageExhibitor, exhibitorsItemDisplayImage, getDrawableFromResource(imageExhibitor, R.drawable.ag_placeholder_exhibitors), getDrawableFromResource(imageExhibitor, R.drawable.ag_placeholder_exhibitors), false, false);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.txtDesc, exhibitorsItemDesc);
                this.txtDesc.setVisibility(exhibitorsItemDescIsEmptyTxtDescandroidVisibilityVisibleTxtDescandroidVisibilityGone);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.txtName, exhibitorsItemName);
                this.txtName.setVisibility(exhibitorsItemNameIsEmptyTxtNameandroidVisibilityVisibleTxtNameandroidVisibilityGone);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
