package com.rallelin.app.basemodels.listmodels;

import android.arch.persistence.room.Ignore;
import android.databinding.BaseObservable;

/**
 * Base of every list row. The layout id picks the row's layout and view holder (BaseAdapter,
 * ViewHolderFactory); 0 means the adapter's default layout. It is not a Room column.
 */
public class BaseRowModel extends BaseObservable {
    @Ignore
    private transient int layoutId;

    public int getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }
}
