/*
 * Binds one person row of the key-people grid to its layout and turns a tap anywhere on the row
 * into an item click that carries the adapter position.
 */
package com.rallelin.app.keypersons.view;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.databinding.RowKeypeopleGridBinding;
import com.rallelin.app.keypersons.model.PersonMapModel;

/**
 * A key person in the grid: photo, name and the designation for the tag.
 */
public class KeyPeopleGridViewHolder extends BaseViewHolder implements View.OnClickListener {
    private RowKeypeopleGridBinding binding;

    public KeyPeopleGridViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        // The root view is the only click target, so a tap on the photo or the name lands here as
        // well.
        binding.getRoot().setOnClickListener(this);
    }

    @Override
    public void bind(BaseRowModel model) {
        binding.setPersonMapModel((PersonMapModel) model);
    }

    @Override
    public void onClick(View v) {
        // Action 0 makes performClick in KeyPeopleListFragment open the person's detail screen,
        // because only action 1 leads to an event; the fragment's listener ignores the layout id.
        itemClick.onClick(getAdapterPosition(), 0, R.layout.row_keypeople_grid, 0);
    }
}
