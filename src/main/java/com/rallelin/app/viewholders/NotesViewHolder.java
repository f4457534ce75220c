/*
 * Binds a NotesModel into a note row and reports a tap anywhere on the row to the adapter's click
 * callback.
 */
package com.rallelin.app.viewholders;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.databinding.RowNotesBinding;
import com.rallelin.app.event.model.NotesModel;

/**
 * Note row: the note, its parent's name and its date; a tap opens the note.
 */
public class NotesViewHolder extends BaseViewHolder implements View.OnClickListener {
    private RowNotesBinding binding;

    public NotesViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        // The root view takes the click, so the whole row is the tap target.
        binding.getRoot().setOnClickListener(this);
    }

    @Override
    public void bind(BaseRowModel model) {
        binding.setNotesModel((NotesModel) model);
    }

    @Override
    public void onClick(View v) {
        // Sub position and action are 0; R.layout.row_notes identifies the kind of row to the
        // screen.
        itemClick.onClick(getAdapterPosition(), 0, R.layout.row_notes, 0);
    }
}
