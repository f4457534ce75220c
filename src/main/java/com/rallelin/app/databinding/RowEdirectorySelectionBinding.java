/*
 * Declares the typed view holder for the row_edirectory_selection layout: a round image, a check
 * box, a name text and the EdirectoryItem the row shows. The static inflate and bind methods route
 * through DataBindingUtil with that layout id and cast the result to this type. Any concrete
 * subclass receives the cast views from its constructor and must implement setEdirectoryItem to
 * write the item into them. Once an instance is built, its view fields never change.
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
import android.widget.CheckBox;

import com.example.user.customwidgets.CircleImageView;
import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.R;
import com.rallelin.app.edirectory.apimodel.EdirectoryItem;

public abstract class RowEdirectorySelectionBinding extends ViewDataBinding {
    @NonNull
    public final CircleImageView imgEdirectory;
    @NonNull
    public final CheckBox imgSelection;
    @NonNull
    public final CustomTextView txtName;
    @Bindable
    protected EdirectoryItem mEdirectoryItem;

    /**
     * The base class uses the local field count to size its table of observed objects; the three
     * views arrive already cast.
     */
    protected RowEdirectorySelectionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , CircleImageView imgEdirectory
        , CheckBox imgSelection
        , CustomTextView txtName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgEdirectory = imgEdirectory;
        this.imgSelection = imgSelection;
        this.txtName = txtName;
    }
    /**
     * Implementations accept null and are expected to refresh the views from the new item.
     */
    public abstract void setEdirectoryItem(@Nullable EdirectoryItem edirectoryItem);

    @Nullable
    public EdirectoryItem getEdirectoryItem() {
        return mEdirectoryItem;
    }

    @NonNull
    public static RowEdirectorySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowEdirectorySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the row is added to root; otherwise root only supplies layout
        // parameters.
        return (RowEdirectorySelectionBinding)DataBindingUtil.<RowEdirectorySelectionBinding>inflate(inflater, R.layout.row_edirectory_selection, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowEdirectorySelectionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned row is detached and has no container layout
        // parameters.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowEdirectorySelectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (RowEdirectorySelectionBinding)DataBindingUtil.<RowEdirectorySelectionBinding>inflate(inflater, R.layout.row_edirectory_selection, null, false, bindingComponent);
    }
    /**
     * The view is expected to be the root of a row_edirectory_selection layout that is already
     * inflated.
     */
    public static RowEdirectorySelectionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RowEdirectorySelectionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Passes this layout's id so the base class can pick the matching binding class before the
        // cast.
        return (RowEdirectorySelectionBinding)bind(bindingComponent, view, R.layout.row_edirectory_selection);
    }
}
