/*
 * A dashboard fragment with a fixed layout of eight image slots. setUpMenuItems maps slot
 * positions 0 to 7 to image views, loads each item's image into its slot and makes the fragment
 * the click listener. onClick maps a tapped image back to its item and opens it through the base
 * class. The images array is shared by the two, so onClick relies on setUpMenuItems having run.
 * Only the first two items also get a text label.
 */
package com.rallelin.app.dashboard.types;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.rallelin.app.R;
import com.rallelin.app.config.AppConfigWrapper;
import com.rallelin.app.dashboard.BaseDashboardFragment;
import com.rallelin.app.dashboard.models.DashboardItemModel;
import com.rallelin.app.databinding.FragmentSkeletonDashboardBinding;
import com.rallelin.app.event.EventHelper;
import com.rallelin.app.roomdb.typeconverters.TabTitleConverter;
import com.rallelin.app.util.CustomBindingAdapter;
import com.rallelin.app.util.Validation;

public class SkeletonDashboard extends BaseDashboardFragment {

    private FragmentSkeletonDashboardBinding binding;
    /**
     * Maps item position to image view. The keys 0 to 7 are put in ascending order, so each
     * entry's array index equals its key.
     */
    private SparseArray<ImageView> images;

    @Override
    protected View getMenuBinding(LayoutInflater inflater, ViewGroup container) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_skeleton_dashboard, container, false);
        return binding.getRoot();
    }

    @Override
    protected void setUpMenuItems() {
        images = new SparseArray<>();
        images.put(0, binding.menu4);
        images.put(1, binding.menu5);
        images.put(2, binding.menu6);
        images.put(3, binding.menu7);
        images.put(4, binding.menu8);
        images.put(5, binding.menu9);
        images.put(6, binding.menu10);
        images.put(7, binding.menu11);
        // Items past position 7 have no slot and are skipped by the null check, and every item is
        // skipped while the fragment has no context. An exception while loading one image is
        // printed, and the loop moves on to the next item.
        for (int i = 0; i < model.getDashboardItemList().size(); i++) {
            try {
                if (images.get(i) != null && getContext() != null) {
                    CustomBindingAdapter.loadDashboardImages(images.get(i), model.getDashboardItemList().get(i));
                 images.get(i).setOnClickListener(this);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Only the first two positions get labels. The size checks keep a list of zero or one item
        // from indexing out of range.
        if (model.getDashboardItemList().size() > 0 && model.getDashboardItemList().get(0) != null)
               binding.menu4Text.setText(model.getDashboardItemList().get(0).getName());

        if (model.getDashboardItemList().size() > 1 && model.getDashboardItemList().get(1) != null)
               binding.menu5Text.setText(model.getDashboardItemList().get(1).getName());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v instanceof ImageView) {
            // indexOfValue compares views by reference and returns -1 for a view not in the map.
            // For example, tapping menu6 gives index 2, keyAt(2) is 2, and item 2 is opened.
            int img = images.indexOfValue(((ImageView) v));
            if (img != -1) {
                DashboardItemModel dashboardItemModel = model.getDashboardItemList().get(images.keyAt(img));
                Bundle data = new Bundle();
                data.putString("title", dashboardItemModel.getName());
                data.putString("tabTitles", TabTitleConverter.someObjectListToString(dashboardItemModel.getTabTitles()));
                data.putString("url", dashboardItemModel.getWebURL());
                EventHelper.setCategory(dashboardItemModel.getMenuCategory());
                onDashboardItemClick(dashboardItemModel.getModule(), data, dashboardItemModel.getId(), dashboardItemModel.getCode(), 0, null);

                // Only the tapped item is marked as selected. The comparison uses the array index
                // img, which equals the item position because the keys were added in order.
                for (int i = 0; i < model.getDashboardItemList().size(); i++) {
                    model.getDashboardItemList().get(i).setSelected(i == img);
                }

            }
        }
    }

    @Override
    public void setToolbar() {
        if (fragmentAction != null)
            fragmentAction.setTitleAndToolbar(getArguments() != null && !Validation.isStringEmpty(getArguments().getString("title"))
                    ? getArguments().getString("title") : AppConfigWrapper.getInstance().getApplicationTitle(), false, false, false, null, false, false, false, false, false, false, false, false, false, false, null, false, false, null, null, 0, false);
    }

    @Override
    public void search(String intercom) {

    }

    @Override
    protected void permissionsResult(int requestCode) {

    }

}
