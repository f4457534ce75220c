/*
 * Binds a label row's FormItemModel into its data-binding layout, so the label and value show
 * without any click handling.
 */
package com.rallelin.app.signup.viewholders;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basecomponents.dimodules.FormItemModel;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.databinding.RowFormLabelBinding;

/**
 * Form row that only shows a label and its value.
 */
public class FormLabelViewHolder extends BaseViewHolder {

    private RowFormLabelBinding binding;

    public FormLabelViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }

    @Override
    public void bind(BaseRowModel object) {
        // The adapter must give this holder a FormItemModel; any other row model fails the cast
        // with ClassCastException.
        binding.setFormItemModel((FormItemModel) object);
    }
}
