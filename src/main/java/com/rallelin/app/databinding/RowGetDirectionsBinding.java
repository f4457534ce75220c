/*
 * Declares the base binding for the get-directions row, which exposes three views: a header
 * LinearLayout, an arrow ImageView and a subtitle CustomTextView. It has no bindable variables, so
 * it only gives typed access to views. Static factories inflate or bind the row_get_directions
 * layout through DataBindingUtil, and the overloads without a component use the default one.
 */
package com.rallelin.app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.R;

public abstract class RowGetDirectionsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout header;
    @NonNull
    public final ImageView imgArrow;
    @NonNull
    public final CustomTextView subTitle;



    /**
     * The subclass locates the views and passes them in, along with its count of observed fields.
     */
    protected RowGetDirectionsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , LinearLayout header
        , ImageView imgArrow
        , CustomTextView subTitle
        ) {
        // The superclass receives the component, the root and the field count before the view
        // references are stored.
        super(bindingComponent, root, localFieldCount);
        this.header = header;
        this.imgArrow = imgArrow;
        this.subTitle = subTitle;




    }




    /**
     * Delegates to the four-argument overload with DataBindingUtil's default component.
     */
    @NonNull
    public static RowGetDirectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot follows LayoutInflater: when true, the row is added to root.
     */
    @NonNull
    public static RowGetDirectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RowGetDirectionsBinding)DataBindingUtil.inflate(inflater, com.rallelin.app.R.layout.row_get_directions, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowGetDirectionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attachment, leaving placement to the caller.
     */
    @NonNull
    public static RowGetDirectionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RowGetDirectionsBinding)DataBindingUtil.inflate(inflater, com.rallelin.app.R.layout.row_get_directions, null, false, bindingComponent);
    }
    /**
     * Binds a view already inflated from row_get_directions.
     */
    public static RowGetDirectionsBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RowGetDirectionsBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RowGetDirectionsBinding)bind(bindingComponent, view, com.rallelin.app.R.layout.row_get_directions);
    }




}
