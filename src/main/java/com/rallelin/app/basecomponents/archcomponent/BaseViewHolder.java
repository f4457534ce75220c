package com.rallelin.app.basecomponents.archcomponent;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.callbacks.OnRecyclerClick;

/**
 * Base of every list row holder; the adapter sets itemClick and calls bind with the row's model.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public OnRecyclerClick itemClick;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Runs again each time a recycled holder is reused, so every call must reset all views from
     * the given model.
     */
    public abstract void bind(BaseRowModel model);
}
