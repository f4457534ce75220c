/*
 * Shows one comment row through data binding and lets a tap on the expand/collapse control open or
 * close its long text. The constructor binds the view once and wires the listener. bind swaps in
 * the row's CommentModel, and onClick reads that model back from the binding.
 */
package com.rallelin.app.event.viewholders;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.databinding.RowCommentBinding;
import com.rallelin.app.event.model.CommentModel;

/**
 * A comment of the event; "read more" opens or closes the long text.
 */
public class CommentViewHolder extends BaseViewHolder implements View.OnClickListener {
    private RowCommentBinding binding;

    public CommentViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        binding.expandCollapse.setOnClickListener(this);
    }

    @Override
    public void bind(BaseRowModel model) {
        binding.setCommentModel((CommentModel) model);
    }

    @Override
    public void onClick(View v) {
        CommentModel model = binding.getCommentModel();
        // The null check covers a tap before any bind. The toggle changes the model's
        // expandable-text state, not the view directly.
        if (model != null)
            model.getExpandableTextModel().setExpanded(!model.getExpandableTextModel().isExpanded());
    }
}
