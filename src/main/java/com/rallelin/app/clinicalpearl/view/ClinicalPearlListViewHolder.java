package com.rallelin.app.clinicalpearl.view;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.bumptech.glide.Glide;
import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.clinicalpearl.api.ClinicalPearlResp;
import com.rallelin.app.databinding.RowClinicalPearlBinding;

/**
 * Clinical pearl row; the whole row reports one click with its position.
 */
public class ClinicalPearlListViewHolder extends BaseViewHolder implements View.OnClickListener {

    RowClinicalPearlBinding binding;

    public ClinicalPearlListViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        binding.getRoot().setOnClickListener(this);
    }

    @Override
    public void bind(BaseRowModel baseRowModel) {
        // A pending image load of the previous item must not land on this recycled row.
        Glide.with(binding.image).clear(binding.image);
        // The row is cast without a check, so this holder only takes ListItem rows.
        binding.setListItem((ClinicalPearlResp.ListItem) baseRowModel);
    }

    @Override
    public void onClick(View view) {
        // getAdapterPosition can be -1 while the adapter is updating, and the click receiver gets
        // that value as is.
        itemClick.onClick(getAdapterPosition(), 0, 0, 0);
    }
}
