package com.rallelin.app.signup.viewholders;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basecomponents.dimodules.FormItemModel;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.databinding.RowFormTextBinding;

/**
 * Form row whose value is picked, not typed (birth date, member since); a tap is sent as action
 * 20 so the screen opens the picker.
 */
public class FormTextViewHolder extends BaseViewHolder implements View.OnClickListener {

    private RowFormTextBinding binding;

    public FormTextViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        binding.getRoot().setOnClickListener(this);
        // The value view gets the listener too, so a tap on it, not only on the rest of the row,
        // opens the picker.
        binding.etValue.setOnClickListener(this);
    }

    @Override
    public void bind(BaseRowModel object) {
        binding.setFormItemModel(getCastedModel(object));
    }

    @Override
    public void onClick(View v) {
        if (itemClick != null) {
            // -1 and 0 carry no sub position or layout id; action 20 alone tells the screen to
            // open the picker.
            itemClick.onClick(getAdapterPosition(), -1, 0, 20);
        }
    }

    private FormItemModel getCastedModel(BaseRowModel baseRowModel) {
        return (FormItemModel) baseRowModel;
    }
}
