/*
 * Binds an IplGroupsItem into a group rating row and makes the whole row clickable. A click goes
 * to the adapter's OnRecyclerClick together with this row's layout id.
 */
package com.rallelin.app.ipl.viewholders;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.databinding.RowGroupRatingBinding;
import com.rallelin.app.ipl.apimodels.IplGroupsItem;

/**
 * A group of the group rating with its check box; a click reports the row.
 */
public class GroupRateViewHolder extends BaseViewHolder implements View.OnClickListener {
    private RowGroupRatingBinding binding;

    public GroupRateViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        binding.getRoot().setOnClickListener(this);
    }

    @Override
    public void bind(BaseRowModel model) {
        // The adapter must only give this holder IplGroupsItem rows, or the cast fails.
        binding.setIplGroupsItem((IplGroupsItem) model);
    }

    @Override
    public void onClick(View v) {
        // Sub position and action are always 0 here, and GroupRatingFragment reads only the
        // position.
        itemClick.onClick(getAdapterPosition(), 0, R.layout.row_group_rating, 0);
    }
}
