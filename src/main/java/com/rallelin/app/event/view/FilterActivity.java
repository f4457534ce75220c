/*
 * Screen that lets the user switch tags on or off and returns the selected tag ids.
 * setupModelAndBinding copies the intent extras into the view model's model and starts loading;
 * the adapter shows each list value the LiveData emits. Row clicks and reset change each item's
 * filtered flag in place. Apply can write the choices to the database first, then returns the ids
 * of the flagged items as "tag_ids" with RESULT_OK.
 */
package com.rallelin.app.event.view;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.annotation.Nullable;
import android.support.v7.util.DiffUtil;
import android.view.View;

import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseActivity;
import com.rallelin.app.basecomponents.archcomponent.BaseListAdapter;
import com.rallelin.app.callbacks.OnRecyclerClick;
import com.rallelin.app.databinding.ActivityFilterBinding;
import com.rallelin.app.event.viewmodels.EventFilterViewModel;
import com.rallelin.app.sync.apimodels.TagsWithColorItem;
import com.rallelin.app.util.AlertDialogAndIntents;

import java.util.ArrayList;
import java.util.List;

public class FilterActivity extends BaseActivity implements View.OnClickListener {
    public static final String EXTRA_FILTERS = "filters";
    public static final String EXTRA_STORE_TO_DB = "store_to_db";

    private ActivityFilterBinding binding;
    private EventFilterViewModel viewModel;

    @Override
    protected void setupModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_filter);
        viewModel = ViewModelProviders.of(this).get(EventFilterViewModel.class);
        viewModel.getModel().setTagIds(getIntent().getStringArrayListExtra("tag_ids"));
        viewModel.getModel().setFilteredTags(getIntent().getStringArrayListExtra(EXTRA_FILTERS));
        // Defaults to false, so choices are written to the database only when the caller asks for
        // it.
        viewModel.getModel().setUpdateFilterInDb(getIntent().getBooleanExtra(EXTRA_STORE_TO_DB, false));
        // When no date was sent, the model gets 1L as its date.
        viewModel.getModel().setDate(getIntent().getLongExtra("data", 1L));
        viewModel.loadData();
        binding.setLifecycleOwner(this);
    }

    @Override
    protected void setUpImageSliders() {

    }

    @Override
    protected void setupToolBar() {
        binding.toolbar.txtTitle.setText(R.string.filter);
        binding.toolbar.imgBack.setOnClickListener(this);
    }

    @Override
    protected void setUp() {
    }

    @Override
    protected void setUpViews() {
        setUpRecyclerView();
        binding.applyBtn.setOnClickListener(this);
        binding.resetBtn.setOnClickListener(this);
    }

    private void setUpRecyclerView() {
        BaseListAdapter adapter = new BaseListAdapter(this,
                R.layout.row_filter, new DiffUtil.ItemCallback<TagsWithColorItem>() {
            @Override
            public boolean areItemsTheSame(TagsWithColorItem oldItem, TagsWithColorItem newItem) {
                // Items are the same when their ids match; contents count as unchanged only when
                // the old and new entries are the same object.
                return oldItem.getId().equals(newItem.getId());
            }

            @Override
            public boolean areContentsTheSame(TagsWithColorItem oldItem, TagsWithColorItem newItem) {
                return oldItem == newItem;
            }
        }, new OnRecyclerClick() {
            @Override
            public void onClick(int position, int extra1, int extra2, int action) {
                // Flips the flag on the item already in the LiveData list; no new list is
                // submitted.
                viewModel.getDataList().getValue().get(position).setFiltered(!viewModel.getDataList().getValue().get(position).isFiltered());
            }
        });
        binding.filter.setAdapter(adapter);
        viewModel.getDataList().observe(this, new Observer<List<TagsWithColorItem>>() {
            @Override
            public void onChanged(@Nullable List<TagsWithColorItem> list) {
                // Each list value the view model emits replaces the adapter's list through a diff
                // on a background thread.
                adapter.submitList(list);
            }
        });
    }

    @Override
    public void cancelCalls() {

    }


    @Override
    protected void permissionsResult(int requestCode) {
    }

    @Override
    protected void closeActivity() {
        AlertDialogAndIntents.closeActivityWithTransition(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.applyBtn:
                returnResult();
                break;
            case R.id.resetBtn:
                // Clears every flag in place without returning a result; the user still has to
                // press apply.
                for (int i = 0; i < viewModel.getDataList().getValue().size(); i++) {
                    viewModel.getDataList().getValue().get(i).setFiltered(false);
                }
                break;
            case R.id.imgBack:
                closeActivity();
                break;
        }
    }

    private void returnResult() {
        // The database write runs before the ids are collected, and only when the caller set
        // EXTRA_STORE_TO_DB.
        if (viewModel.getModel().isUpdateFilterInDb()) {
            viewModel.updateDb();
        }
        Intent intent = new Intent();
        ArrayList<String> list = new ArrayList<>();
        // Keeps list order: with items A (flagged), B and C (flagged), the result is [A, C]; with
        // none flagged it is an empty list.
        for (int i = 0; i < viewModel.getDataList().getValue().size(); i++) {
            if (viewModel.getDataList().getValue().get(i).isFiltered()) {
                list.add(viewModel.getDataList().getValue().get(i).getId());
            }
        }
        intent.putStringArrayListExtra("tag_ids", list);
        setResult(Activity.RESULT_OK, intent);
        closeActivity();
    }
}
