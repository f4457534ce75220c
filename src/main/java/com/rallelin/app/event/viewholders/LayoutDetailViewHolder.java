/*
 * Binds a LayoutDetailsItem to a floor plan cell through data binding and reports taps on the
 * whole cell to the shared callback. The callback receives the adapter position and the
 * cell_layout_details layout id, and it opens the image full screen.
 */
package com.rallelin.app.event.viewholders;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.databinding.CellLayoutDetailsBinding;
import com.rallelin.app.sync.apimodels.LayoutDetailsItem;

/**
 * A floor plan image of a venue; a click opens it full screen.
 */
public class LayoutDetailViewHolder extends BaseViewHolder implements View.OnClickListener {
    private CellLayoutDetailsBinding binding;

    public LayoutDetailViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        binding.getRoot().setOnClickListener(this);
    }

    @Override
    public void bind(BaseRowModel model) {
        binding.setLayoutDetailsItem((LayoutDetailsItem) model);
    }

    @Override
    public void onClick(View v) {
        // The sub-position and action id are 0; the position alone picks the floor plan.
        itemClick.onClick(getAdapterPosition(), 0, R.layout.cell_layout_details, 0);
    }
}
