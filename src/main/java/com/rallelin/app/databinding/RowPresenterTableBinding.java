/*
 * Base type for a presenter table row layout. It holds the header, title, list and text views plus
 * a bindable PresenterTableModel, with static factories for row_presenter_table. Every inflate
 * overload ends in DataBindingUtil.inflate with that layout id, and each bind overload ends in
 * ViewDataBinding.bind, using DataBindingUtil's default component where none is given. The model
 * setter is abstract, so a subclass decides how setting a model updates the views.
 */
package com.rallelin.app.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.rallelin.app.R;

@SuppressWarnings("unchecked")
public abstract class RowPresenterTableBinding extends android.databinding.ViewDataBinding {
    @SuppressWarnings("unused")
    protected RowPresenterTableBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root_, int localFieldCount
        , com.example.user.customwidgets.CustomTextView name
        , com.example.user.customwidgets.CustomTextView srNo
        , android.support.constraint.ConstraintLayout tableHeader
        , android.support.v7.widget.RecyclerView tableLayout
        , com.example.user.customwidgets.CustomTextView title
        , android.widget.LinearLayout titleLayout
        ) {
        // Each view argument is stored in a matching public final field, and the base class gets
        // only the root and localFieldCount.
        super(bindingComponent, root_, localFieldCount);
        this.name = name;
        this.srNo = srNo;
        this.tableHeader = tableHeader;
        this.tableLayout = tableLayout;
        this.title = title;
        this.titleLayout = titleLayout;
    }
    /**
     * Implementations must store the model in mPresenterTableModel, because the getter only
     * returns that field.
     */
    public abstract void setPresenterTableModel(@Nullable com.rallelin.app.presenter.model.PresenterTableModel PresenterTableModel);
    @Nullable
    public com.rallelin.app.presenter.model.PresenterTableModel getPresenterTableModel() {
        return mPresenterTableModel;
    }
    @Bindable
    protected com.rallelin.app.presenter.model.PresenterTableModel mPresenterTableModel;

    // views
    @NonNull
    public final com.example.user.customwidgets.CustomTextView name;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView srNo;
    @NonNull
    public final android.support.constraint.ConstraintLayout tableHeader;
    /**
     * tableLayout is only exposed here; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView tableLayout;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView title;
    @NonNull
    public final android.widget.LinearLayout titleLayout;

    @NonNull
    public static RowPresenterTableBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so it behaves like the four-argument overload.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowPresenterTableBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With a non-null root and attachToRoot true, the inflated row is added to that parent.
        return android.databinding.DataBindingUtil.<RowPresenterTableBinding>inflate(inflater, R.layout.row_presenter_table, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowPresenterTableBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowPresenterTableBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Null root with attachToRoot false returns a detached view.
        return android.databinding.DataBindingUtil.<RowPresenterTableBinding>inflate(inflater, R.layout.row_presenter_table, null, false, bindingComponent);
    }
    @NonNull
    public static RowPresenterTableBinding bind(@NonNull android.view.View view) {
        // Uses the default component and otherwise matches the two-argument bind.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowPresenterTableBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes the view was inflated from row_presenter_table.
        return (RowPresenterTableBinding) bind(bindingComponent, view, R.layout.row_presenter_table);
    }
}
