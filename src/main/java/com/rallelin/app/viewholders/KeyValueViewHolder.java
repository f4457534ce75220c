package com.rallelin.app.viewholders;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.databinding.RowKeyValueBinding;
import com.rallelin.app.event.model.KeyValueModel;

/**
 * Key and value row, e.g. a phone number or an email; a tap sends R.layout.row_key_value so the screen opens the contact action.
 */
public class KeyValueViewHolder extends BaseViewHolder implements View.OnClickListener {
    private RowKeyValueBinding binding;

    public KeyValueViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        // The whole row is the tap target.
        binding.getRoot().setOnClickListener(this);
    }

    @Override
    public void bind(BaseRowModel model) {
        // Throws ClassCastException unless this holder is only bound to KeyValueModel rows.
        binding.setKeyValueModel((KeyValueModel) model);
    }

    @Override
    public void onClick(View v) {
        // Only the layout id and adapter position vary between row kinds; subPosition and action
        // stay 0.
        itemClick.onClick(getAdapterPosition(), 0, R.layout.row_key_value, 0);
    }
}
