/*
 * Wraps a ToolbarModel so a screen changes its toolbar through one object. Each setter forwards to
 * the model, whose observable notifications update the bound layout. A handler is created only by
 * the nested builder, which fills a fresh model with the navigation icon, title, count, click
 * listener and initial buttons before build hands it over.
 */
package com.rallelin.app.toolbar;

import android.graphics.drawable.Drawable;
import android.support.v4.widget.DrawerLayout;

import com.rallelin.app.toolbar.callbacks.ToolBarClick;
import com.rallelin.app.toolbar.model.ToolbarModel;

/**
 * Drives a screen's toolbar through its ToolbarModel; made with ToolbarBuilder.
 */
public class ToolbarHandler {

    private ToolbarModel model;

    /**
     * Private, so a handler is created only through ToolbarBuilder.build.
     */
    private ToolbarHandler(ToolbarModel model) {
        this.model = model;
    }

    public ToolbarModel getModel() {
        return model;
    }

    public void setTitle(String title) {
        model.setTitle(title);
    }

    /**
     * With the drawer enabled the navigation icon opens the drawer; otherwise the drawer is locked
     * closed.
     */
    public void setDrawerEnable(boolean enable, DrawerLayout drawerLayout) {
        // Enabling the drawer also turns the navigation icon on. Disabling leaves that icon as it
        // was, so hiding it takes a separate setShowBack(false).
        model.setShowDrawer(enable);
        if (enable) {
            model.setShowBack(true);
        }
        // With a null layout only the model changes, and any drawer lock stays as it was.
        if (drawerLayout != null) {
            drawerLayout.setDrawerLockMode(enable ? DrawerLayout.LOCK_MODE_UNLOCKED : DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }
    }

    public void setShowBack(boolean showBack) {
        model.setShowBack(showBack);
    }

    public void setShowProfile(boolean showProfile) {
        model.setShowProfile(showProfile);
    }

    public void setShowAttachment(boolean showAttachment) {
        model.setShowAttachment(showAttachment);
    }

    public void setShowNotification(boolean showNotification) {
        model.setShowNotification(showNotification);
    }

    public void setShowSupport(boolean showSupport) {
        model.setShowSupport(showSupport);
    }

    public void setShowRefresh(boolean showRefresh) {
        model.setShowRefresh(showRefresh);
    }

    public void setShowSearch(boolean showSearch) {
        model.setShowSearch(showSearch);
    }

    public void setShowFilterSelection(boolean showFilterSelection) {
        model.setShowFilterSelection(showFilterSelection);
    }

    public void setShowFilter(boolean showFilter) {
        model.setShowFilter(showFilter);
    }

    /**
     * Also makes the model re-notify the badge visibility, which depends on this count.
     */
    public void setNotificationCount(int notificationCount) {
        model.setNotificationCount(notificationCount);
    }

    /**
     * Each setter writes into the builder's one model and returns the builder, so calls can be
     * chained.
     */
    public static class ToolbarBuilder {

        private ToolbarModel model = new ToolbarModel();

        public ToolbarBuilder setNavigation(Drawable drawable) {
            model.setDrawable(drawable);
            return this;
        }

        public ToolbarBuilder setTitle(String title) {
            model.setTitle(title);
            return this;
        }

        public ToolbarBuilder setNotificationCount(int notificationCount) {
            model.setNotificationCount(notificationCount);
            return this;
        }

        public ToolbarBuilder setToolBarClick(ToolBarClick toolBarClick) {
            model.setToolBarClick(toolBarClick);
            return this;
        }

        public ToolbarBuilder setShowFilter(boolean showFilter) {
            model.setShowFilter(showFilter);
            return this;
        }

        public ToolbarBuilder setShowBack(boolean showBack) {
            model.setShowBack(showBack);
            return this;
        }

        /**
         * The model is passed as is, so calling build twice gives both handlers the same model and
         * they share all toolbar state.
         */
        public ToolbarHandler build() {
            return new ToolbarHandler(model);
        }
    }
}
