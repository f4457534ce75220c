/*
 * Shows the venue address in a "get directions" row and sends row taps to the shared callback with
 * the row_get_directions layout id. It reads plain text from a DetailRowModel instead of binding a
 * model object.
 */
package com.rallelin.app.event.viewholders;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.rallelin.app.R;
import com.rallelin.app.announcements.DetailRowModel;
import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.databinding.RowGetDirectionsBinding;

/**
 * "Get directions" row with the venue address; a click opens the map.
 */
public class GetDirectionsViewHolder extends BaseViewHolder implements View.OnClickListener {
    private RowGetDirectionsBinding binding;

    public GetDirectionsViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        binding.getRoot().setOnClickListener(this);
    }

    @Override
    public void bind(BaseRowModel model) {
        // Other model types leave the subtitle as it was, so a recycled view keeps its earlier
        // text.
        if (model instanceof DetailRowModel)
            binding.subTitle.setText(((DetailRowModel) model).getText());
    }

    @Override
    public void onClick(View v) {
        itemClick.onClick(getAdapterPosition(), 0, R.layout.row_get_directions, 0);
    }
}
