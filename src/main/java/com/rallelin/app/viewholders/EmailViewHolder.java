/*
 * Binds a detail row's text into an email row and reports taps on its email view to the adapter's
 * click callback.
 */
package com.rallelin.app.viewholders;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.rallelin.app.R;
import com.rallelin.app.announcements.DetailRowModel;
import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.databinding.RowEmailBinding;

/**
 * Email address row; a tap sends R.layout.row_email.
 */
public class EmailViewHolder extends BaseViewHolder implements View.OnClickListener {
    private RowEmailBinding binding;

    public EmailViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        binding.email.setOnClickListener(this);
    }

    @Override
    public void bind(BaseRowModel model) {
        // The model must be a DetailRowModel; any other type throws ClassCastException.
        binding.setText(((DetailRowModel) model).getText());
    }

    @Override
    public void onClick(View v) {
        // Sub position and action are 0; the layout id tells the screen which kind of row was
        // tapped.
        itemClick.onClick(getAdapterPosition(), 0, R.layout.row_email, 0);
    }
}
