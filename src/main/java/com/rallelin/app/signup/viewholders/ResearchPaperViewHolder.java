/*
 * Shows one ResearchPaperModel through data binding and reports a tap on its remove icon to the
 * itemClick listener, which the screen then handles.
 */
package com.rallelin.app.signup.viewholders;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.databinding.RowEditResearchPaperBinding;
import com.rallelin.app.signup.models.ResearchPaperModel;

/**
 * One research paper inside the research paper row; remove is sent as action 16 with this
 * paper's position.
 */
public class ResearchPaperViewHolder extends BaseViewHolder implements View.OnClickListener {

    private RowEditResearchPaperBinding binding;

    public ResearchPaperViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        binding.imgRemove.setOnClickListener(this);
    }

    @Override
    public void bind(BaseRowModel object) {
        binding.setResearchPaperModel((ResearchPaperModel) object);
    }

    @Override
    public void onClick(View v) {
        if (itemClick != null) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being laid
            // out or removed, so the receiver can see -1; the -1 and 0 arguments are fixed.
            itemClick.onClick(getAdapterPosition(), -1, 0, 16);
        }
    }
}
