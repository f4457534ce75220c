package com.rallelin.app.toolbar.callbacks;

/**
 * Clicks on the toolbar's views (by view id) and the text of its search view.
 */
public interface ToolBarClick {
    /**
     * The id is the clicked view's id, as sent by ToolbarModel.OnClick.
     */
    void onClick(int id);

    void search(String search, boolean isSubmit);
}
