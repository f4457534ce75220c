/*
 * A dashboard fragment that places its menu items into fixed honeycomb cells of its layout and
 * opens the matching module when a cell is tapped. getMenuBinding inflates the layout and fills
 * the cells straight away, so the model must already be populated by then, and setUpMenuItems is
 * left with nothing to do. Each cell receives its item's index and this fragment as its click
 * callback. onHoneyCombItemClick uses that index to look the item up again, builds a Bundle of
 * title, tab titles and URL, and hands it to onDashboardItemClick in the base class.
 */
package com.rallelin.app.dashboard.types;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallelin.app.R;
import com.rallelin.app.config.AppConfigWrapper;
import com.rallelin.app.dashboard.BaseDashboardFragment;
import com.rallelin.app.dashboard.views.HoneyCombMenuItem;
import com.rallelin.app.databinding.DashboardHoneyCombBinding;
import com.rallelin.app.event.EventHelper;
import com.rallelin.app.roomdb.typeconverters.TabTitleConverter;

public class HoneyCombDashboard extends BaseDashboardFragment implements HoneyCombMenuItem.HomeyCombMenuClick {

    private DashboardHoneyCombBinding binding;

    @Override
    protected View getMenuBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.bind(inflater.inflate(R.layout.dashboard_honey_comb, container, false));
        // Cells are filled before the root view is returned, so they are already populated when
        // the view is attached.
        addItemAndSetMenu();
        return binding.getRoot();
    }

    @Override
    protected void setUpMenuItems() {

    }

    private void addItemAndSetMenu() {
        addCircleMenuViews();

    }

    /**
     * The loop bound comes from getDashboardItemList, while the values come from
     * getDashboardItemModels; item i goes into cell i + 1 and indices above 6 are ignored.
     */
    private void addCircleMenuViews() {

        // The index i given to setMenuItem is the value the cell reports back to
        // onHoneyCombItemClick, which ties each cell to its position in the item model list.
        for (int i = 0; i < model.getDashboardItemList().size(); i++) {
            switch (i) {
                case 0:
                    binding.menuItem1.setMenuItem(model.getDashboardItemModels().get(i).getName(), i, model.getDashboardItemModels().get(i).getIcon(), this);
                    break;

                case 1:
                    binding.menuItem2.setMenuItem(model.getDashboardItemModels().get(i).getName(), i, model.getDashboardItemModels().get(i).getIcon(), this);
                    break;

                case 2:
                    binding.menuItem3.setMenuItem(model.getDashboardItemModels().get(i).getName(), i, model.getDashboardItemModels().get(i).getIcon(), this);
                    break;

                case 3:
                    binding.menuItem4.setMenuItem(model.getDashboardItemModels().get(i).getName(), i, model.getDashboardItemModels().get(i).getIcon(), this);
                    break;

                case 4:
                    binding.menuItem5.setMenuItem(model.getDashboardItemModels().get(i).getName(), i, model.getDashboardItemModels().get(i).getIcon(), this);
                    break;

                case 5:
                    binding.menuItem6.setMenuItem(model.getDashboardItemModels().get(i).getName(), i, model.getDashboardItemModels().get(i).getIcon(), this);
                    break;

                case 6:
                    binding.menuItem7.setMenuItem(model.getDashboardItemModels().get(i).getName(), i, model.getDashboardItemModels().get(i).getIcon(), this);
                    break;
            }
        }
    }

    @Override
    public void setToolbar() {
        // Takes the title argument whenever an arguments Bundle exists, even if that Bundle holds
        // no title. The application title is used only when there are no arguments at all.
        if (fragmentAction != null)
            fragmentAction.setTitleAndToolbar(getArguments() != null ? getArguments().getString("title") : AppConfigWrapper.getInstance().getApplicationTitle(), false, false, false, null, false, false, false, false, false, false, false, false, false, false, null, true, true, null, null, 0, false);
    }


    @Override
    public void search(String intercom) {

    }

    public void onCenterClick() {

    }

    @Override
    public void onHoneyCombItemClick(int index) {
        // The index is the position set on the cell in addCircleMenuViews, so it must still be
        // valid in both item lists when the tap arrives.
        Bundle data = new Bundle();
        data.putString("title", model.getDashboardItemModels().get(index).getName());
        data.putString("tabTitles", TabTitleConverter.someObjectListToString(model.getDashboardItemModels().get(index).getTabTitles()));
        data.putString("url", model.getDashboardItemModels().get(index).getWebURL());
        // The event category is read from the item list at the same index, while everything else
        // comes from the item model list.
        EventHelper.setCategory(model.getDashboardItemList().get(index).getMenuCategory());
            onDashboardItemClick(model.getDashboardItemModels().get(index).getModule(), data, model.getDashboardItemModels().get(index).getId(), model.getDashboardItemModels().get(index).getCode(), 0, null);
    }

    @Override
    protected void permissionsResult(int requestCode) {

    }
}
