/*
 * Holds the dashboard layout type names as string constants. Each one except UPCOMING_EVENTS is
 * read from a string resource through GetResources, so their values come from the app's resources
 * rather than fixed literals.
 */
package com.rallelin.app.dashboard;

import com.rallelin.app.R;
import com.rallelin.app.util.GetResources;

public interface DashboardType {
    String UPCOMING_EVENTS = "";
    /**
     * Interface fields are implicitly static final, so these resource lookups run once, when the
     * interface is first initialized.
     */
    String CIRCLE = GetResources.getString(R.string.ac_circle);
    String GRID = GetResources.getString(R.string.ac_grid);
    String GRID_CARD = GetResources.getString(R.string.ac_grid_card);
    String GRID_WITH_ONLY_IMAGES = GetResources.getString(R.string.ac_grid_with_only_images);
    String NAVIGATION_DRAWER = GetResources.getString(R.string.ac_navigation_drawer);
    String HONEYCOMB_VIEW = GetResources.getString(R.string.ac_honeycomb_view);
    String SKELETON_VIEW = GetResources.getString(R.string.ac_skeleton_view);
    String SLIDER_BOTTOMBAR = GetResources.getString(R.string.ac_slider_bottombar);
    String GROUPS = GetResources.getString(R.string.ac_prefix_group);
}
