/*
 * Declares the typed handle for the row_key_value layout: the arrow image, the title and subtitle
 * text views, the bindable KeyValueModel and static factories. The inflate overloads without a
 * component fall back to DataBindingUtil's default component. The short form inflates with no
 * parent and does not attach. bind wraps an existing view, and each factory casts its result to
 * this type. Implementations supply setKeyValueModel, while getKeyValueModel just returns the
 * stored field.
 */
package com.rallelin.app.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.rallelin.app.R;
import com.rallelin.app.event.model.KeyValueModel;

public abstract class RowKeyValueBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imgArrow;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView subTitle;
    @NonNull
    public final com.example.user.customwidgets.CustomTextView title;
    @Bindable
    protected KeyValueModel mKeyValueModel;

    protected RowKeyValueBinding(android.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView imgArrow
        , com.example.user.customwidgets.CustomTextView subTitle
        , com.example.user.customwidgets.CustomTextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgArrow = imgArrow;
        this.subTitle = subTitle;
        this.title = title;
    }
    /**
     * Implementations must store the model and request a rebind for the views to change.
     */
    public abstract void setKeyValueModel(@Nullable KeyValueModel KeyValueModel);
    @Nullable
    public KeyValueModel getKeyValueModel() {
        return mKeyValueModel;
    }

    @NonNull
    public static RowKeyValueBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowKeyValueBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters.
        return (RowKeyValueBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.row_key_value, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowKeyValueBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowKeyValueBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RowKeyValueBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.row_key_value, null, false, bindingComponent);
    }
    public static RowKeyValueBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The layout id passed is row_key_value, and the returned binding is cast to this type.
     */
    public static RowKeyValueBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RowKeyValueBinding)bind(bindingComponent, view, R.layout.row_key_value);
    }
}
