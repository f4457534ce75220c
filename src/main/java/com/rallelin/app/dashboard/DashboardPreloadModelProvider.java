/*
 * Supplies Glide's list preloader with dashboard items and the image requests to warm up for them.
 * For a list position it returns the item at that index as a one-element list, and for that item
 * it builds a request that loads its icon through the app-wide Glide instance. The list is kept by
 * reference as passed to the constructor.
 */
package com.rallelin.app.dashboard;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestBuilder;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.dashboard.models.DashboardItemModel;

import java.util.Collections;
import java.util.List;

public class DashboardPreloadModelProvider implements ListPreloader.PreloadModelProvider<DashboardItemModel> {

    private List<DashboardItemModel> dashboardItemModels;

    public DashboardPreloadModelProvider(List<DashboardItemModel> dashboardItemModels){
        this.dashboardItemModels = dashboardItemModels;
    }

    @NonNull
    @Override
    public List<DashboardItemModel> getPreloadItems(int position) {
        DashboardItemModel dashboardItemModel = null;
        // A null list or a position at or past the end gives an empty list, so nothing is
        // preloaded for that slot; with three items, position 3 returns empty.
        if(dashboardItemModels != null && dashboardItemModels.size() > position) {
            dashboardItemModel = dashboardItemModels.get(position);
        }
        return dashboardItemModel == null ? Collections.<DashboardItemModel>emptyList() : Collections.singletonList(dashboardItemModel);
    }

    @Nullable
    @Override
    public RequestBuilder<?> getPreloadRequestBuilder(@NonNull DashboardItemModel item) {
        return BaseAppClass.getComponent().getGlide()
                .load(item.getIcon());
    }
}
