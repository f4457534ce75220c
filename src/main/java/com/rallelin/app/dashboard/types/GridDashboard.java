/*
 * A dashboard fragment that shows its menu items in a grid, passing its recycler view and a cell
 * layout to the base class's recycler setup. The binding is created in getMenuBinding and read in
 * setUpMenuItems, which therefore depends on it. Search and permission results do nothing.
 */
package com.rallelin.app.dashboard.types;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallelin.app.R;
import com.rallelin.app.config.AppConfigWrapper;
import com.rallelin.app.dashboard.BaseDashboardFragment;
import com.rallelin.app.dashboard.DashboardType;
import com.rallelin.app.databinding.DashboardGridBinding;
import com.rallelin.app.util.Validation;

public class GridDashboard extends BaseDashboardFragment {

    private DashboardGridBinding binding;

    @Override
    public void setToolbar() {
        if (fragmentAction != null)
            fragmentAction.setTitleAndToolbar(getArguments() != null && !Validation.isStringEmpty(getArguments().getString("title"))
                    ? getArguments().getString("title") : AppConfigWrapper.getInstance().getApplicationTitle(), false, false, false, null, false, false, false, false, false, false, false, false, false, false, null, true, true, null, null, 0, false);
    }

    @Override
    protected View getMenuBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.dashboard_grid, container, false));
        return binding.getRoot();
    }

    @Override
    protected void setUpMenuItems() {
        // The cell layout follows the model's dashboard type. GRID_WITH_ONLY_IMAGES picks the
        // image-only cell, and any other type, null included, picks the standard grid cell.
        // Calling equals on the constant keeps a null type from throwing.
        setDashboardRecycler(binding.recyclerView, DashboardType.GRID_WITH_ONLY_IMAGES.equals(model.getDashboardType()) ? R.layout.cell_grid_image : R.layout.cell_grid, null);
    }

    @Override
    public void search(String intercom) {

    }

    @Override
    protected void permissionsResult(int requestCode) {

    }
}
