/*
 * View holder for a plain navbar icon in the toolbar. It binds the ToolbarItemModel through data
 * binding, shows or collapses the row from the item's visibility rule, and forwards clicks with
 * this layout's id.
 */
package com.rallelin.app.toolbar;

import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.databinding.RowToolbarItemBinding;
import com.rallelin.app.toolbar.model.ToolbarItemModel;

/**
 * A navbar item icon in the toolbar; items that are not for the current screen take no space.
 */
public class ToolbarViewHolder extends BaseViewHolder implements View.OnClickListener {

    private RowToolbarItemBinding binding;

    public ToolbarViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        itemView.setOnClickListener(this);
    }

    @Override
    public void bind(BaseRowModel model) {
        ToolbarItemModel item = (ToolbarItemModel) model;
        binding.setToolbarItemModel(item);
        setVisible(itemView, item.isVisible());
    }

    /**
     * Shared with the notification row holder. With visible false the width becomes 0 and the view
     * GONE. With true, WRAP_CONTENT and VISIBLE come back, which a recycled holder needs after it
     * showed a hidden item.
     */
    static void setVisible(View itemView, boolean visible) {
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) itemView.getLayoutParams();
        // When the view has no layout params yet, only its visibility changes.
        if (params != null) {
            params.width = visible ? RecyclerView.LayoutParams.WRAP_CONTENT : 0;
            itemView.setLayoutParams(params);
        }
        itemView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Guarded because no listener may be attached; the layout id marks the click as coming
        // from a plain item.
        if (itemClick != null)
            itemClick.onClick(getAdapterPosition(), 0, R.layout.row_toolbar_item, 0);
    }
}
