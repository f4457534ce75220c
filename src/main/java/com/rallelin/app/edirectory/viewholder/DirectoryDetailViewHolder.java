/*
 * Binds a row view to its generated data-binding class once, when the holder is built, then hands
 * each row model to the layout on every bind.
 */
package com.rallelin.app.edirectory.viewholder;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.databinding.RowDirectoryDetailBinding;
import com.rallelin.app.edirectory.model.DirectoryDetailRowModel;

/**
 * Title / detail row of a member; links in the detail open through its autoLink.
 */
public class DirectoryDetailViewHolder extends BaseViewHolder {

    /**
     * Created once per holder and reused across rebinds.
     */
    RowDirectoryDetailBinding binding;

    public DirectoryDetailViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
    }

    @Override
    public void bind(BaseRowModel baseRowModel) {
        // The cast requires a DirectoryDetailRowModel; any other row model throws
        // ClassCastException.
        binding.setDirectoryDetailRowModel((DirectoryDetailRowModel) baseRowModel);
    }
}
