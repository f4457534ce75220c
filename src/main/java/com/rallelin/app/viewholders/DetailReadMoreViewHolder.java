/*
 * Displays a detail text row with an expand/collapse control. The binding draws from
 * DetailRowReadMoreModel, while taps on the control only report the position and the
 * row_detail_text_read_more layout id, so the listener behind itemClick must change the model for
 * the row to expand or collapse.
 */
package com.rallelin.app.viewholders;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.rallelin.app.R;
import com.rallelin.app.announcements.DetailRowReadMoreModel;
import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.databinding.RowDetailTextReadMoreBinding;

public class DetailReadMoreViewHolder extends BaseViewHolder implements View.OnClickListener {
    RowDetailTextReadMoreBinding binding;

    public DetailReadMoreViewHolder(View itemView) {
        super(itemView);

        binding= DataBindingUtil.bind(itemView);

        binding.expandCollapse.setOnClickListener(this);

    }

    @Override
    public void bind(BaseRowModel model) {
        // The cast throws for any other model type, so the adapter must send only
        // DetailRowReadMoreModel here.
        DetailRowReadMoreModel detailRowModel=(DetailRowReadMoreModel)model;

        binding.setDetailRowReadMoreModel(detailRowModel);
    }

    @Override
    public void onClick(View v) {
        // Zeros fill the unused arguments; the layout id tells listeners this was a read-more tap.
        itemClick.onClick(getAdapterPosition(),0,R.layout.row_detail_text_read_more,0);
    }
}
