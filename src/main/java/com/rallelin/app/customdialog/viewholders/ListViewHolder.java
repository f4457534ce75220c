/*
 * Binds one row view to a ListModel through data binding and forwards a tap on the row to the
 * inherited itemClick handler with the row's adapter position.
 */
package com.rallelin.app.customdialog.viewholders;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.customdialog.model.ListModel;
import com.rallelin.app.databinding.RowListItemBinding;

public class ListViewHolder extends BaseViewHolder implements View.OnClickListener {
    public ListViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        binding.getRoot().setOnClickListener(this);
    }


    RowListItemBinding binding;

    @Override
    public void bind(BaseRowModel baseRowModel) {
        // Every row model passed here must be a ListModel; any other type throws
        // ClassCastException.
        binding.setListModel((ListModel) baseRowModel);

    }

    @Override
    public void onClick(View view) {
        // getAdapterPosition gives RecyclerView.NO_POSITION (-1) if the holder is no longer tied
        // to an item.
        itemClick.onClick(getAdapterPosition(), 0, 0, 0);
    }
}
