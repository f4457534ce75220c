package com.rallelin.app.basecomponents.archcomponent;

import android.view.View;

import com.rallelin.app.basemodels.listmodels.BaseRowModel;

/**
 * The loading row (row_progressbar) shown while the next page loads.
 */
public class ProgressBarHolder extends BaseViewHolder {

    public ProgressBarHolder(View itemView) {
        super(itemView);
    }

    /**
     * The loading row shows no data, so the model is never read.
     */
    @Override
    public void bind(BaseRowModel model) {
    }
}
