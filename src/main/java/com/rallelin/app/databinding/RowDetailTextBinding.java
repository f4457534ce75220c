/*
 * Abstract binding type for the row_detail_text layout: it keeps the bound string in mText and
 * exposes the longDesc view, while the concrete subclass decides how the string reaches that view.
 * Every inflate overload ends in DataBindingUtil.inflate with R.layout.row_detail_text, taking the
 * default DataBindingComponent when none is passed. The bind overloads wrap a view that was
 * already inflated and cast the result to this type.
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

import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.R;

public abstract class RowDetailTextBinding extends ViewDataBinding {
    @Bindable
    protected String mText;

    @NonNull
    public final CustomTextView longDesc;

    protected RowDetailTextBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CustomTextView longDesc) {
        super(bindingComponent, root, localFieldCount);
        this.longDesc = longDesc;
    }

    @Nullable
    public String getText() {
        return mText;
    }

    public abstract void setText(@Nullable String text);

    @NonNull
    public static RowDetailTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so each path reaches the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowDetailTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RowDetailTextBinding>inflate(inflater, R.layout.row_detail_text, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowDetailTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowDetailTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attach false returns a detached root that the caller places itself.
        return DataBindingUtil.<RowDetailTextBinding>inflate(inflater, R.layout.row_detail_text, null, false, bindingComponent);
    }
    public static RowDetailTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RowDetailTextBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The layout id passed here selects which binding class is built for the view.
        return (RowDetailTextBinding)bind(bindingComponent, view, R.layout.row_detail_text);
    }
}
