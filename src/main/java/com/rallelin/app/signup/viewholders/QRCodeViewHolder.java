/*
 * Binds a form row that displays a FormItemModel through the QR code layout and reports a tap
 * anywhere on the row to the inherited itemClick callback as (adapter position, -1, 0, 0); if
 * itemClick is not set, the tap is ignored.
 */
package com.rallelin.app.signup.viewholders;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basecomponents.dimodules.FormItemModel;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.databinding.RowQrCodeBinding;

public class QRCodeViewHolder extends BaseViewHolder implements View.OnClickListener {

    RowQrCodeBinding binding;

    public QRCodeViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        binding.getRoot().setOnClickListener(this);
    }


    @Override
    public void bind(BaseRowModel object) {
        binding.setFormItemModel(getCastedModel(object));
    }

    @Override
    public void onClick(View v) {
        if (itemClick != null) {
            itemClick.onClick(getAdapterPosition(), -1, 0, 0);
        }
    }

    private FormItemModel getCastedModel(BaseRowModel object) {
        return (FormItemModel) object;
    }
}
