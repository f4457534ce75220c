/*
 * Shows a plain detail text row whose whole root is clickable, reporting only the adapter position
 * to itemClick.
 */
package com.rallelin.app.viewholders;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.rallelin.app.announcements.DetailRowModel;
import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.databinding.RowDetailTextBinding;

public class DetailViewHolder extends BaseViewHolder implements View.OnClickListener{
    RowDetailTextBinding binding;

    public DetailViewHolder(View itemView) {
        super(itemView);

        binding= DataBindingUtil.bind(itemView);
        binding.getRoot().setOnClickListener(this);
    }

    @Override
    public void bind(BaseRowModel model) {
        DetailRowModel detailRowModel=(DetailRowModel)model;

        // Only the text is copied into the binding; the model itself is not kept.
        binding.setText(detailRowModel.getText());
    }

    @Override
    public void onClick(View v) {
        // All other arguments are zero, so listeners can only tell rows apart by position.
        itemClick.onClick(getAdapterPosition(),0,0,0);
    }
}
