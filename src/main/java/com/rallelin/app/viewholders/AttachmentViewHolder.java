/*
 * Shows one Attachment row and reports taps on its button to itemClick with the adapter position
 * and the row_attachment layout id as identifiers.
 */
package com.rallelin.app.viewholders;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.rallelin.app.R;
import com.rallelin.app.announcements.apimodel.Attachment;
import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.databinding.RowAttachmentBinding;

public class AttachmentViewHolder extends BaseViewHolder implements View.OnClickListener{
    RowAttachmentBinding binding;
    public AttachmentViewHolder(View itemView) {
        super(itemView);
        binding= DataBindingUtil.bind(itemView);
        binding.rowBtn.setOnClickListener(this);

    }

    @Override
    public void bind(BaseRowModel model) {
        // Models of any other type are ignored, so a reused holder keeps its previous attachment.
        if(model instanceof Attachment){
            binding.setAttachment((Attachment) model);
        }
    }

    @Override
    public void onClick(View v) {
        // Only rowBtn is registered, so every call here comes from that button.
        itemClick.onClick(getAdapterPosition(),0,R.layout.row_attachment,0);
    }
}
