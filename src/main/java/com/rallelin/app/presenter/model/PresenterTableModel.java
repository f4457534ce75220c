package com.rallelin.app.presenter.model;

import android.databinding.Bindable;

import com.rallelin.app.BR;
import com.rallelin.app.R;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.presenter.apimodel.PresenterListItem;

import java.util.List;

/**
 * A table of presenters under a parent title. A table with a parent can be collapsed.
 */
public class PresenterTableModel extends BaseRowModel {
    // null for presenters without a parent
    private PresenterListItem parent;
    private List<PresenterListItem> list;
    /**
     * Tables start open. A table without a parent always stays open, because canExpand is false
     * for it.
     */
    private boolean expand = true;

    public PresenterTableModel(PresenterListItem parent, List<PresenterListItem> list) {
        this.parent = parent;
        this.list = list;
        setLayoutId(R.layout.row_presenter_table);
    }

    public PresenterListItem getParent() {
        return parent;
    }

    public List<PresenterListItem> getList() {
        return list;
    }

    /**
     * Only a table with a parent title can collapse; the first, untitled table cannot.
     */
    public boolean canExpand() {
        return parent != null;
    }

    @Bindable
    public boolean isExpand() {
        return expand;
    }

    public void setExpand(boolean expand) {
        this.expand = expand;
        // Redraws only the views bound to isExpand.
        notifyPropertyChanged(BR.expand);
    }
}
