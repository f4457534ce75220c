/*
 * A fragment that lists dashboard items in a drawer RecyclerView. Tapping a row, or the first
 * arrival of a non-empty item list, goes through performClick. That method either just notifies
 * drawerItemClick for the row already selected, or stores a tmp position, opens the item through
 * onDashboardItemClick and then notifies. setSelection copies the tmp position into the selected
 * position and flags the matching row. setDrawerItemClick must be called before any click arrives.
 */
package com.rallelin.app.dashboard.types;

import android.arch.lifecycle.Observer;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.rallelin.app.R;
import com.rallelin.app.callbacks.OnRecyclerClick;
import com.rallelin.app.config.AppConfigWrapper;
import com.rallelin.app.dashboard.BaseDashboardFragment;
import com.rallelin.app.dashboard.DrawerItemClick;
import com.rallelin.app.dashboard.models.DashboardItemModel;
import com.rallelin.app.databinding.FragmentDrawerBinding;
import com.rallelin.app.event.EventHelper;
import com.rallelin.app.roomdb.typeconverters.TabTitleConverter;
import com.rallelin.app.util.AppConstant;

import java.util.List;

public class DrawerFragment extends BaseDashboardFragment {
  /**
   * Static, so it is shared by every instance. It holds the index of the last item flagged
   * default: if items 1 and 3 are both default, 3 wins. If no item is default, the earlier value
   * stays, 0 at first.
   */
  public static int DEFAULT_SELECTION_POSITION;

  private FragmentDrawerBinding binding;
  private DrawerItemClick drawerItemClick;

  private void setUpDrawer() {
    setDashboardRecycler(binding.recyclerView, R.layout.row_drawer_item, new OnRecyclerClick() {
      @Override public void onClick(int selectedPosition, int view, int position, int type) {
        performClick(selectedPosition);
      }
    });
    binding.recyclerView.getAdapter().notifyDataSetChanged();
    // -1 matches no row, so the first performClick always takes the opening branch.
    model.setSelectedPos(-1);
    model.getDashboardItemLiveData()
      .observe(this, new Observer<List<DashboardItemModel>>() {
        @Override public void onChanged(@Nullable List<DashboardItemModel> dashboardItemModels) {

          // Null or empty lists trigger no automatic click.
          if (AppConstant.isListNotEmpty(dashboardItemModels)){
            for (int i = 0; i < dashboardItemModels.size(); i++) {
              if (dashboardItemModels.get(i).isDefault()) {
                DEFAULT_SELECTION_POSITION = i;
              }
            }
            performClick(DEFAULT_SELECTION_POSITION);
          }
        }
      });
  }

  private void performClick(int pos) {
    try {
      // Tapping the row already selected only notifies drawerItemClick and does not open the item
      // again.
      if (model.getSelectedPos() == pos) {
        drawerItemClick.onDrawerItemClicked();
      } else {
        // Kept as a tmp position; setSelection later makes it the selected one.
        model.setTmpPosition(pos);
        Bundle bundle = new Bundle();
        bundle.putString("title", model.getDashboardItemModels().get(pos).getName());
        bundle.putString("tabTitles",
          TabTitleConverter.someObjectListToString(model.getDashboardItemModels().get(pos).getTabTitles()));
        bundle.putString("url", model.getDashboardItemList().get(pos).getWebURL());
        /*Analytics*/
        EventHelper.setCategory(model.getDashboardItemList().get(pos).getMenuCategory());
        onDashboardItemClick(model.getDashboardItemModels().get(pos).getModule(), bundle,
          model.getDashboardItemModels().get(pos).getId(),
          model.getDashboardItemModels().get(pos).getCode(), 0, null);
        drawerItemClick.onDrawerItemClicked();
      }
    } catch (Exception e) {
      // Any exception, such as a null drawerItemClick or an index out of range, is printed and
      // swallowed.
      e.printStackTrace();
    }
  }

  /**
   * Only the row whose index equals the selected position is flagged; a value of -1 flags none.
   */
  @Override protected void setSelection() {
    model.setSelectedPos(model.getTmpPosition());
    for (int i = 0; i < model.getDashboardItemModels().size(); i++) {
      (model.getDashboardItemModels().get(i))
        .setSelected(model.getSelectedPos() == i);
    }
  }

  @Override protected View getMenuBinding(LayoutInflater inflater, ViewGroup container) {
    binding = DataBindingUtil.bind(inflater.inflate(R.layout.fragment_drawer, container, false));
    return binding.getRoot();
  }

  @Override protected void setUpMenuItems() {
    setUpDrawer();
    // The profile is shown on the dashboard only when login is not skipped and user details exist.
    if (!AppConfigWrapper.getConferenceSettings().isIs_skip_login()) {
      if (model.getUserDetail() != null) {
        model.getUserDetail().setShowProfileInDashboard(true);
      }
    }
  }

  public void setDrawerItemClick(DrawerItemClick drawerItemClick) {
    this.drawerItemClick = drawerItemClick;
  }

  public int getSelectedPos() {
    return model.getSelectedPos();
  }

  @Override protected void permissionsResult(int reqCode) {

  }

  @Override public void search(String query) {

  }

  @Override public void setToolbar() {

  }
}
