/*
 * Row model for the list popup, carrying an id, a display name, a code and a selection flag. The
 * constructor fixes the row layout to row_list_item. Only the selection can change after
 * construction.
 */
package com.rallelin.app.customdialog.model;

import android.databinding.Bindable;

import com.rallelin.app.R;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;

/**
 * One selectable row of the list popup (row_list_item).
 */
public class ListModel extends BaseRowModel {
    private String id;
    private String name;
    private String code;
    private boolean selected;

    public ListModel(String id, String name, String code, boolean selected) {
        this.id = id;
        this.name = name;
        this.code = code;
        this.selected = selected;
        setLayoutId(R.layout.row_list_item);
    }

    public String getId() {
        return id;
    }

    @Bindable
    public String getName() {
        return name;
    }

    public String getCode() {
        return code;
    }

    @Bindable
    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        // notifyChange refreshes every bound property of the row, not only the selection flag.
        notifyChange();
    }
}
