/*
 * Shows one PresenterListItem in a row: its name, its title, and its sequence number turned into
 * text for the serial number view. setPresenterListItem and field-0 notifications from the item
 * set bit 0x1 in mDirtyFlags and request a rebind; invalidateAll sets 0x2. executeBindings
 * consumes the bits under the lock, then reads the item and writes all three texts.
 */
package com.rallelin.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class RowPresenterItemBindingImpl extends RowPresenterItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout rootLayout;

    public RowPresenterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The four tagged views arrive as 0 root layout, 1 serial number, 2 title, 3 name. The
        // super call takes them in name, srNo, title order, so it uses indexes 3, 1, 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private RowPresenterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, is reserved for the list item.
        super(bindingComponent, root, 1
            , (com.example.user.customwidgets.CustomTextView) bindings[3]
            , (com.example.user.customwidgets.CustomTextView) bindings[1]
            , (com.example.user.customwidgets.CustomTextView) bindings[2]
            );
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.name.setTag(null);
        this.srNo.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // First bind: with no item, name and title become null and the serial number shows "0".
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Either 0x1 or 0x2 passes the 0x3 check, so overwriting with 0x2 loses no pending
                // work.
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
        // Other ids return false and leave the item unchanged.
        if (9 == variableId) {
            setPresenterListItem((com.rallelin.app.presenter.apimodel.PresenterListItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPresenterListItem(@Nullable com.rallelin.app.presenter.apimodel.PresenterListItem PresenterListItem) {
        // Registers before storing, so field notifications come from the new item.
        updateRegistration(0, PresenterListItem);
        this.mPresenterListItem = PresenterListItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenterListItem((com.rallelin.app.presenter.apimodel.PresenterListItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenterListItem(com.rallelin.app.presenter.apimodel.PresenterListItem PresenterListItem, int fieldId) {
        // Only field id 0 marks the row dirty; any other id returns false.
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
        // Snapshot and clear under the lock, so a change during the update runs again on the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String srNoJavaLangStringPresenterListItemSequence = null;
        int presenterListItemSequence = 0;
        com.rallelin.app.presenter.apimodel.PresenterListItem presenterListItem = mPresenterListItem;
        java.lang.String presenterListItemName = null;
        java.lang.String presenterListItemTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the int stays 0 and the strings stay null. The empty-string
                // concatenation below still runs and turns the int into text: sequence 7 gives
                // "7", and a null item gives "0" rather than an empty view.
                if (presenterListItem != null) {
                    // read presenterListItem.name
                    presenterListItemName = presenterListItem.getName();
                    // read presenterListItem.sequence
                    presenterListItemSequence = presenterListItem.getSequence();
                    // read presenterListItem.title
                    presenterListItemTitle = presenterListItem.getTitle();
                }


                // read ("") + (presenterListItem.sequence)
                srNoJavaLangStringPresenterListItemSequence = ("") + (presenterListItemSequence);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.name, presenterListItemName);
            // srNo always receives a non-null string here, while name and title may be null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.srNo, srNoJavaLangStringPresenterListItemSequence);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.title, presenterListItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
