/*
 * Declares the base binding for the text form row: the bindable FormItemModel plus the value text
 * view and the LinearLayout, which become reachable once the row is bound. Static factories
 * inflate or bind the row_form_text layout through DataBindingUtil, and the overloads without a
 * component fall back to the default one. Subclasses supply setFormItemModel, which decides how
 * the model is observed and redrawn.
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
import android.widget.LinearLayout;

import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.dimodules.FormItemModel;

public abstract class RowFormTextBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected FormItemModel mFormItemModel;

    // views
    @NonNull
    public final CustomTextView etValue;
    @NonNull
    public final LinearLayout linMain;



    /**
     * localFieldCount is how many observable slots the subclass tracks. The views arrive already
     * located by the subclass.
     */
    protected RowFormTextBinding(DataBindingComponent bindingComponent, View root, int localFieldCount
        , CustomTextView etValue
        , LinearLayout linMain
        ) {
        super(bindingComponent, root, localFieldCount);
        this.etValue = etValue;
        this.linMain = linMain;




    }


    /**
     * Implementations store the model, observe it and schedule a rebind. Null is accepted.
     */
    public abstract void setFormItemModel(@Nullable FormItemModel formItemModel);

    /**
     * Returns the last model set, or null before any was set.
     */
    @Nullable
    public FormItemModel getFormItemModel() {
        return mFormItemModel;
    }


    /**
     * Uses DataBindingUtil's default component for the four-argument overload.
     */
    @NonNull
    public static RowFormTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * attachToRoot behaves as in LayoutInflater: when true, the row is added to root.
     */
    @NonNull
    public static RowFormTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RowFormTextBinding)DataBindingUtil.inflate(inflater, com.rallelin.app.R.layout.row_form_text, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowFormTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With no parent, the root's layout parameters from the XML are not resolved, and the caller
     * must attach the view.
     */
    @NonNull
    public static RowFormTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RowFormTextBinding)DataBindingUtil.inflate(inflater, com.rallelin.app.R.layout.row_form_text, null, false, bindingComponent);
    }
    /**
     * Wraps a view already inflated from row_form_text, using the default component.
     */
    public static RowFormTextBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static RowFormTextBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (RowFormTextBinding)bind(bindingComponent, view, com.rallelin.app.R.layout.row_form_text);
    }




}
