package com.rallelin.app.event.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.rallelin.app.BR;

/**
 * Read-more state of a long text row; the row shows the whole text while expanded.
 */
public class ExpandableTextModel extends BaseObservable {
    private boolean expanded;

    @Bindable
    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Notifies BR.expanded, so the bound row switches between the short text and the whole text.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        notifyPropertyChanged(BR.expanded);
    }
}
