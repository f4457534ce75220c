/*
 * Binds a DashboardItemModel to the standard drawer row and reports taps on the whole row to
 * itemClick with the row's adapter position.
 */
package com.rallelin.app.dashboard.viewholders;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.dashboard.models.DashboardItemModel;
import com.rallelin.app.databinding.RowDrawerItemBinding;

/**
 * Navigation drawer row with icon and name.
 */
public class DrawerViewHolder extends BaseViewHolder implements View.OnClickListener {

    private RowDrawerItemBinding binding;

    public DrawerViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        binding.getRoot().setOnClickListener(this);
    }

    @Override
    public void bind(BaseRowModel baseRowModel) {
        binding.setModel((DashboardItemModel) baseRowModel);
        // Runs the binding at once so the icon and name are correct before the row is drawn,
        // rather than on the next frame.
        binding.executePendingBindings();
    }

    @Override
    public void onClick(View v) {
        // Skips the report when no callback has been set, and otherwise passes the fixed arguments
        // -1, 0, 0 after the position.
        if (itemClick != null)
            itemClick.onClick(getAdapterPosition(), -1, 0, 0);
    }
}
