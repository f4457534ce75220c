/*
 * Binds an IplGroupsItem into a group-name row. Only the showGrpName view is clickable, not the
 * whole row, and a tap reports this holder's position with the row_group_name layout id.
 */
package com.rallelin.app.ipl.viewholders;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.databinding.RowGroupNameBinding;
import com.rallelin.app.ipl.apimodels.IplGroupsItem;

/**
 * A group button of the rating screen's group strip; a click chooses the group.
 */
public class GroupViewHolder extends BaseViewHolder implements View.OnClickListener {
    private RowGroupNameBinding binding;

    public GroupViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        binding.showGrpName.setOnClickListener(this);
    }

    @Override
    public void bind(BaseRowModel model) {
        // The cast assumes every model given to this holder is an IplGroupsItem.
        binding.setIplGroupsItem((IplGroupsItem) model);
    }

    @Override
    public void onClick(View v) {
        // The layout id lets a shared click handler tell this row type apart from others; sub
        // position and action stay 0.
        itemClick.onClick(getAdapterPosition(), 0, R.layout.row_group_name, 0);
    }
}
