/*
 * Binding base for a label-only form row inflated from R.layout.row_form_label; it exposes no view
 * fields, only the bound FormItemModel. The static inflate and bind overloads all go through
 * DataBindingUtil, and those without a component use DataBindingUtil.getDefaultComponent(). A
 * subclass supplies setFormItemModel and the view updates.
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

import com.rallelin.app.R;
import com.rallelin.app.basecomponents.dimodules.FormItemModel;

public abstract class RowFormLabelBinding extends ViewDataBinding {
    /**
     * Null until a model is set; getFormItemModel returns it as stored.
     */
    @Bindable
    protected FormItemModel mFormItemModel;

    /**
     * Takes no view arguments because this binding exposes no named views.
     */
    protected RowFormLabelBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public FormItemModel getFormItemModel() {
        return this.mFormItemModel;
    }

    public abstract void setFormItemModel(@Nullable FormItemModel formItemModel);

    @NonNull
    public static RowFormLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the row is added to root; with false, root only lends its layout
     * parameters.
     */
    @NonNull
    public static RowFormLabelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (RowFormLabelBinding) DataBindingUtil.inflate(inflater, R.layout.row_form_label, root,
                attachToRoot, component);
    }

    @NonNull
    public static RowFormLabelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent container, so the row comes back detached.
     */
    @NonNull
    public static RowFormLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        return (RowFormLabelBinding) DataBindingUtil.inflate(inflater, R.layout.row_form_label, null, false, component);
    }

    public static RowFormLabelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from row_form_label.
     */
    public static RowFormLabelBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (RowFormLabelBinding) bind(component, view, R.layout.row_form_label);
    }
}
