/*
 * Holds the typed view references and the bound FormItemModel for one edit-text form row inflated
 * from R.layout.row_form_edittext. Callers get an instance from a static inflate overload, which
 * creates the row, or a bind overload, which wraps an existing view. They then hand it a model
 * with setFormItemModel, and a concrete subclass performs the view updates. Every overload without
 * a component argument falls back to DataBindingUtil.getDefaultComponent().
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

import com.example.user.customwidgets.CustomEditText;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.dimodules.FormItemModel;

public abstract class RowFormEdittextBinding extends ViewDataBinding {
    @NonNull
    public final CustomEditText etValue;
    /**
     * Set by the subclass's setFormItemModel and read by getFormItemModel; null until a model is
     * supplied.
     */
    @Bindable
    protected FormItemModel mFormItemModel;
    @NonNull
    public final LinearLayout linMain;

    /**
     * _localFieldCount is the number of observed slots the parent tracks; the subclass passes 1,
     * for the model.
     */
    protected RowFormEdittextBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            CustomEditText etValue, LinearLayout linMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etValue = etValue;
        this.linMain = linMain;
    }

    @Nullable
    public FormItemModel getFormItemModel() {
        return this.mFormItemModel;
    }

    /**
     * Implementations store the model and schedule a rebind; the views change later, not during
     * this call.
     */
    public abstract void setFormItemModel(@Nullable FormItemModel formItemModel);

    @NonNull
    public static RowFormEdittextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the row is added to root; with false, root only supplies layout
     * parameters.
     */
    @NonNull
    public static RowFormEdittextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (RowFormEdittextBinding) DataBindingUtil.inflate(inflater, R.layout.row_form_edittext, root,
                attachToRoot, component);
    }

    @NonNull
    public static RowFormEdittextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the row comes back detached and gets no layout parameters from a
     * container.
     */
    @NonNull
    public static RowFormEdittextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        return (RowFormEdittextBinding) DataBindingUtil.inflate(inflater, R.layout.row_form_edittext, null, false, component);
    }

    public static RowFormEdittextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from row_form_edittext instead of inflating a new one.
     */
    public static RowFormEdittextBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (RowFormEdittextBinding) bind(component, view, R.layout.row_form_edittext);
    }
}
