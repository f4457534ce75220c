/*
 * Binds a DashboardItemModel to the divider row. Unlike the other drawer holders it sets no click
 * listener, so a tap never reaches itemClick.
 */
package com.rallelin.app.dashboard.viewholders;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.dashboard.models.DashboardItemModel;
import com.rallelin.app.databinding.RowDrawerDividerItemBinding;

/**
 * Drawer divider row (redirection type 3). It only separates the rows and opens nothing.
 */
public class DrawerDividerViewHolder extends BaseViewHolder {

    private RowDrawerDividerItemBinding binding;

    public DrawerDividerViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }

    @Override
    public void bind(BaseRowModel baseRowModel) {
        // The cast assumes the adapter only gives this holder DashboardItemModel rows; any other
        // row type throws ClassCastException.
        binding.setModel((DashboardItemModel) baseRowModel);
        binding.executePendingBindings();
    }
}
