/*
 * Binding base for a form row from R.layout.row_form_prefix_edittext that pairs a prefix text view
 * with an edit text and carries the bound FormItemModel. Instances come from the static inflate
 * overloads, which create the row, or the bind overloads, which wrap an existing view. All of them
 * go through DataBindingUtil, and the variants without a component use
 * DataBindingUtil.getDefaultComponent(). The subclass fills the three view fields through the
 * constructor and implements setFormItemModel.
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
import com.example.user.customwidgets.CustomTextView;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.dimodules.FormItemModel;

public abstract class RowFormPrefixEdittextBinding extends ViewDataBinding {
    @NonNull
    public final CustomEditText etValue;
    /**
     * Null until setFormItemModel runs; getFormItemModel returns it unchanged.
     */
    @Bindable
    protected FormItemModel mFormItemModel;
    @NonNull
    public final LinearLayout linMain;
    @NonNull
    public final CustomTextView txtPrefix;

    /**
     * _localFieldCount is the number of observed slots the parent tracks; the subclass passes 1,
     * for the model.
     */
    protected RowFormPrefixEdittextBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            CustomEditText etValue, LinearLayout linMain, CustomTextView txtPrefix) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etValue = etValue;
        this.linMain = linMain;
        this.txtPrefix = txtPrefix;
    }

    @Nullable
    public FormItemModel getFormItemModel() {
        return this.mFormItemModel;
    }

    /**
     * Implementations record the model and schedule a rebind; the views change later, not during
     * this call.
     */
    public abstract void setFormItemModel(@Nullable FormItemModel formItemModel);

    @NonNull
    public static RowFormPrefixEdittextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the row joins root; with false, root only lends its layout
     * parameters.
     */
    @NonNull
    public static RowFormPrefixEdittextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (RowFormPrefixEdittextBinding) DataBindingUtil.inflate(inflater, R.layout.row_form_prefix_edittext, root,
                attachToRoot, component);
    }

    @NonNull
    public static RowFormPrefixEdittextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses no parent, so the row is returned detached.
     */
    @NonNull
    public static RowFormPrefixEdittextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        return (RowFormPrefixEdittextBinding) DataBindingUtil.inflate(inflater, R.layout.row_form_prefix_edittext, null, false, component);
    }

    public static RowFormPrefixEdittextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from row_form_prefix_edittext.
     */
    public static RowFormPrefixEdittextBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (RowFormPrefixEdittextBinding) bind(component, view, R.layout.row_form_prefix_edittext);
    }
}
