/*
 * Declares the base binding for a group-name row: a bindable IplGroupsItem and the CustomButton
 * that shows it. Static factories inflate or bind the row_group_name layout through
 * DataBindingUtil, and the overloads without a component use the default one. Subclasses implement
 * setIplGroupsItem to store and observe the item and to refresh the button.
 */
package com.rallelin.app.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.user.customwidgets.CustomButton;
import com.rallelin.app.R;
import com.rallelin.app.ipl.apimodels.IplGroupsItem;

public abstract class RowGroupNameBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected IplGroupsItem mIplGroupsItem;

    // views
    @NonNull
    public final CustomButton showGrpName;



    /**
     * The button is located by the subclass and passed in, with the subclass's count of observed
     * fields.
     */
    protected RowGroupNameBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CustomButton showGrpName
        ) {
        super(bindingComponent, root, localFieldCount);
        this.showGrpName = showGrpName;




    }


    /**
     * Implementations register the item for change notices and schedule a rebind. Null is
     * accepted.
     */
    public abstract void setIplGroupsItem(@Nullable IplGroupsItem iplGroupsItem);

    /**
     * Returns the last item set, or null before any was set.
     */
    @Nullable
    public IplGroupsItem getIplGroupsItem() {
        return mIplGroupsItem;
    }


    /**
     * Delegates with DataBindingUtil's default component.
     */
    @NonNull
    public static RowGroupNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot follows LayoutInflater: when true, the row is added to root.
     */
    @NonNull
    public static RowGroupNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RowGroupNameBinding)DataBindingUtil.inflate(inflater, com.rallelin.app.R.layout.row_group_name, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowGroupNameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, leaving placement to the caller.
     */
    @NonNull
    public static RowGroupNameBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RowGroupNameBinding)DataBindingUtil.inflate(inflater, com.rallelin.app.R.layout.row_group_name, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from row_group_name.
     */
    public static RowGroupNameBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RowGroupNameBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RowGroupNameBinding)bind(bindingComponent, view, com.rallelin.app.R.layout.row_group_name);
    }




}
