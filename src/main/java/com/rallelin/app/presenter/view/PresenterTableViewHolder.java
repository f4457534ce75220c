/*
 * Shows one presenter table row, which has a title and a nested list of presenter rows that a tap
 * on the title shows or hides. bind builds the nested list from the model and sets its visibility
 * from the model's expand flag. onClick flips that flag on the bound model and updates the
 * visibility directly, so the open or closed state lives in the model and is applied again on
 * every rebind.
 */
package com.rallelin.app.presenter.view;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.example.user.customwidgets.util.CustomLinearLayoutManager;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseAdapter;
import com.rallelin.app.basecomponents.archcomponent.BaseViewHolder;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.databinding.RowPresenterTableBinding;
import com.rallelin.app.presenter.model.PresenterTableModel;

/**
 * A table of presenters under its parent's title; a tap on the title opens or closes the table.
 */
public class PresenterTableViewHolder extends BaseViewHolder implements View.OnClickListener {
    private RowPresenterTableBinding binding;

    public PresenterTableViewHolder(View itemView) {
        super(itemView);
        binding = DataBindingUtil.bind(itemView);
        binding.titleLayout.setOnClickListener(this);
        // Nested scrolling is off so the outer list handles all scrolling and the inner list is
        // laid out inside the row.
        binding.tableLayout.setNestedScrollingEnabled(false);
        binding.tableLayout.setLayoutManager(new CustomLinearLayoutManager(itemView.getContext()));
    }

    @Override
    public void bind(BaseRowModel model) {
        PresenterTableModel tableModel = (PresenterTableModel) model;
        binding.setPresenterTableModel(tableModel);
        // A new adapter is built on every bind, and null is passed where a click callback goes.
        binding.tableLayout.setAdapter(new BaseAdapter<>(itemView.getContext(), tableModel.getList(), R.layout.row_presenter_item, null));
        binding.tableLayout.setVisibility(tableModel.isExpand() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        PresenterTableModel model = binding.getPresenterTableModel();
        // The model is read back from the binding, so a tap before bind has run, or on a table
        // whose model cannot expand, does nothing.
        if (model != null && model.canExpand()) {
            model.setExpand(!model.isExpand());
            binding.tableLayout.setVisibility(model.isExpand() ? View.VISIBLE : View.GONE);
        }
    }
}
