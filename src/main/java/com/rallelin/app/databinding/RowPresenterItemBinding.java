/*
 * Base type for a presenter list row with name, serial number and title text views, a bindable
 * PresenterListItem, and static factories for the row_presenter_item layout. Inflate overloads
 * funnel into DataBindingUtil.inflate with that layout id, and bind overloads funnel into
 * ViewDataBinding.bind. Overloads without a DataBindingComponent pass the default one. Storing the
 * item is left abstract to the subclass, which also registers for the item's changes.
 */
package com.rallelin.app.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.rallelin.app.R;

@SuppressWarnings("unchecked")
public abstract class RowPresenterItemBinding extends android.databinding.ViewDataBinding {
    @SuppressWarnings("unused")
    protected RowPresenterItemBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
        , com.example.user.customwidgets.CustomTextView name
        , com.example.user.customwidgets.CustomTextView srNo
        , com.example.user.customwidgets.CustomTextView title
        ) {
        // The view arguments are captured once into the public final fields below; the base class
        // gets only the root and localFieldCount.
        super(bindingComponent, root_, localFieldCount);
        this.name = name;
        this.srNo = srNo;
        this.title = title;
    }
    /**
     * Subclasses must write mPresenterListItem, because the getter only returns that field.
     */
    public abstract void setPresenterListItem(@Nullable com.rallelin.app.presenter.apimodel.PresenterListItem PresenterListItem);
    @Nullable
    public com.rallelin.app.presenter.apimodel.PresenterListItem getPresenterListItem() {
        return mPresenterListItem;
    }
    @Bindable
    protected com.rallelin.app.presenter.apimodel.PresenterListItem mPresenterListItem;

    // views
    @NonNull
    public final com.example.user.customwidgets.CustomTextView name;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView srNo;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView title;

    @NonNull
    public static RowPresenterItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so this behaves like the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowPresenterItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a non-null root and attachToRoot true, LayoutInflater adds the row to that parent.
        return android.databinding.DataBindingUtil.<RowPresenterItemBinding>inflate(inflater, R.layout.row_presenter_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowPresenterItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowPresenterItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Null root and attachToRoot false, so the view comes back detached.
        return android.databinding.DataBindingUtil.<RowPresenterItemBinding>inflate(inflater, R.layout.row_presenter_item, null, false, bindingComponent);
    }
    @NonNull
    public static RowPresenterItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowPresenterItemBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from row_presenter_item.
        return (RowPresenterItemBinding) bind(bindingComponent, view, R.layout.row_presenter_item);
    }
}
