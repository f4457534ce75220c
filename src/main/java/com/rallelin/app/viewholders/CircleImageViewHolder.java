/*
 * Binds a LinkImageModel into a circular image-and-text row; taps on the image report the adapter
 * position twice, the row_image layout id and the model's click identifier.
 */
package com.rallelin.app.viewholders;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.databinding.RowCircleImageTextBinding;
import com.rallelin.app.speaker.model.LinkImageModel;

public class CircleImageViewHolder extends BaseViewHolder implements View.OnClickListener {
    private RowCircleImageTextBinding binding;
    /**
     * Kept from bind so onClick reads the identifier of the item currently shown.
     */
    private LinkImageModel model;

    public CircleImageViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        binding.image.setOnClickListener(this);
    }

    @Override
    public void bind(BaseRowModel model) {

        // The cast throws for any other row model, so only LinkImageModel rows may be routed to
        // this holder.
        this.model = (LinkImageModel) model;
        binding.setImageModel(this.model);

    }

    @Override
    public void onClick(View v) {
        // Reports row_image, so listeners see the same layout code here as from ImageViewHolder.
        itemClick.onClick(getAdapterPosition(), getAdapterPosition(), R.layout.row_image, model.getClickIdentifier());
    }
}
