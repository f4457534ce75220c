package com.rallelin.app.callbacks;

import android.support.v4.app.Fragment;

/**
 * Implemented by the activities that host the screens (MainActivity, FragmentContainerActivity).
 * Fragments use it to set up the toolbar and to show other fragments.
 */
public interface FragmentAction {

    /**
     * All flags are positional and callers pass every argument, so adding or reordering one
     * changes every caller. module is the screen's module type.
     */
    void setTitleAndToolbar(String heading, boolean showBackIcon, boolean showDrawer, boolean showSearch, String filterType,
                            boolean showNotification, boolean showFilterSelection, boolean showNotes, boolean showRefresh, boolean showLeaveOrCancel,
                            boolean showSavePreview, boolean showShare, boolean showSupport, boolean allowEdit, boolean allowDelete,
                            String leaveOrCancelText, boolean showEditProfile, boolean showAttachments, String menuCode, String menuId, int module, boolean hideLayout);

    void addNewFragment(Fragment fragment, Fragment fragmentTobeReplaced, String tag);

    void makeFragmentVisible(Fragment fragment, String tag);

    void resetSearch();

    void setTitle(String heading);
}
