/*
 * Binds a thumbnail row model into its data-bound layout and forwards a tap anywhere on the row to
 * the itemClick callback inherited from BaseViewHolder, identified by the row's adapter position
 * and this layout id.
 */
package com.rallelin.app.viewholders;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.databinding.RowThumbnailsBinding;
import com.rallelin.app.exhibitor.ThumbnailRowModel;

/**
 * Image thumbnail row; a tap sends R.layout.row_thumbnails so the screen opens the image slider.
 */
public class ThumbnailViewHolder extends BaseViewHolder implements View.OnClickListener {
    private RowThumbnailsBinding binding;

    public ThumbnailViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        binding.getRoot().setOnClickListener(this);
    }

    @Override
    public void bind(BaseRowModel model) {
        binding.setThumbnailRowModel((ThumbnailRowModel) model);
    }

    @Override
    public void onClick(View v) {
        // The layout id is what tells the listener this was a thumbnail tap; sub position and
        // action are fixed at 0, and the position can be -1 if the row has already left the
        // adapter.
        itemClick.onClick(getAdapterPosition(), 0, R.layout.row_thumbnails, 0);
    }
}
