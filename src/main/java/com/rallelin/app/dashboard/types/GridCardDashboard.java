/*
 * A dashboard fragment that shows its menu items as a list of card cells, passing its recycler
 * view and the card cell layout to the shared recycler setup in BaseDashboardFragment.
 * getMenuBinding stores the binding, and setUpMenuItems reads it later, so the binding must exist
 * before the menu is set up. Search and permission results are no-ops.
 */
package com.rallelin.app.dashboard.types;

import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallelin.app.R;
import com.rallelin.app.config.AppConfigWrapper;
import com.rallelin.app.dashboard.BaseDashboardFragment;
import com.rallelin.app.databinding.DashboardGridCardBinding;
import com.rallelin.app.util.Validation;

public class GridCardDashboard extends BaseDashboardFragment {

    private DashboardGridCardBinding binding;

    @Override
    public void setToolbar() {
        // Uses the "title" argument when it is present and non-empty, and falls back to the
        // application title otherwise. Nothing happens while no fragmentAction is attached.
        if (fragmentAction != null)
            fragmentAction.setTitleAndToolbar(getArguments() != null && !Validation.isStringEmpty(getArguments().getString("title"))
                    ? getArguments().getString("title") : AppConfigWrapper.getInstance().getApplicationTitle(), false, false, false, null, false, false, false, false, false, false, false, false, false, false, null, true, true, null, null, 0, false);
    }

    private void setDashboardRecycler(){
        setDashboardRecycler(binding.recyclerView, R.layout.cell_grid_card, null);
    }

    @Override
    protected View getMenuBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.dashboard_grid_card, container, false));
        return binding.getRoot();
    }

    @Override
    protected void setUpMenuItems() {
        setDashboardRecycler();
    }

    @Override
    public void search(String intercom) {

    }

    @Override
    protected void permissionsResult(int requestCode) {

    }
}
