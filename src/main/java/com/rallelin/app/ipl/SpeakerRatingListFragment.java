/*
 * Shows one speaker's rating rows and saves the user's ratings locally whenever a rating row
 * reports a click. onCreateView takes the speaker from the data argument, hands it to a view model
 * scoped to this page, registers the adapter and observers, then loads data. Each emission of the
 * ratings LiveData is submitted to the adapter, and progress is hidden on that emission and on
 * adapter inserts, removals and full changes. A click collects the ContentRatingModel list held by
 * the first SubListModel row and passes it to insertRatingsToDb.
 */
package com.rallelin.app.ipl;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.user.customwidgets.CustomProgressDialog;
import com.example.user.customwidgets.util.CustomLinearLayoutManager;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseListAdapter;
import com.rallelin.app.basecomponents.archcomponent.BaseListFragment;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.callbacks.OnRecyclerClick;
import com.rallelin.app.databinding.FragmentAnnouncementListBinding;
import com.rallelin.app.ipl.apimodels.IplSpeakerItem;
import com.rallelin.app.ipl.model.ContentRatingModel;
import com.rallelin.app.ipl.viewmodel.IplSpeakerViewModel;
import com.rallelin.app.speaker.model.SubListModel;
import com.rallelin.app.util.AppConstant;

import java.util.List;

public class SpeakerRatingListFragment extends BaseListFragment {
    private CustomProgressDialog progressDialog;
    private FragmentAnnouncementListBinding binding;
    private RecyclerView mRecyclerView;
    private IplSpeakerViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        progressDialog = new CustomProgressDialog(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_announcement_list, container, false);
        viewModel = ViewModelProviders.of(this).get(IplSpeakerViewModel.class);
        // Without arguments no speaker is set before loadData runs.
        if (getArguments() != null)
            viewModel.setIplSpeakerItem((IplSpeakerItem) getArguments().getParcelable("data"));
        setUpRecyclerView();
        viewModel.loadData();
        return binding.getRoot();
    }

    private void hideProgress() {
        // Clears both the layout's API-running flag and the dialog, so either kind of progress
        // display ends up idle.
        binding.recyclerLayout.setApiRunning(false);
        progressDialog.hide();
    }

    @Override
    public void setUpRecyclerView() {
        final BaseListAdapter adapter = new BaseListAdapter<>(getContext(), R.layout.row_rating, new DiffUtil.ItemCallback<BaseRowModel>() {


            @Override
            public boolean areItemsTheSame(BaseRowModel oldItem, BaseRowModel newItem) {
                // Rows count as the same item when their layout ids match, so changes among rows
                // of one layout are found through equals in areContentsTheSame.
                return oldItem.getLayoutId()==newItem.getLayoutId();
            }

            @Override
            public boolean areContentsTheSame(BaseRowModel oldItem, BaseRowModel newItem) {
                return oldItem.equals(newItem);
            }
        }, new OnRecyclerClick() {
            @Override
            public void onClick(int position, int key1, int viewId, int key2) {

                // viewId is compared with the row layout id, not with a view id; the click is
                // ignored while the ratings list is empty.
                if (viewId == R.layout.row_rating&&viewModel.getRatings().getValue().size()>0) {
                    List<ContentRatingModel> list=getContentRatings();
                    // Saves only when a SubListModel row supplied a non-empty list.
                    if (AppConstant.isListNotEmpty(list))
                        viewModel.insertRatingsToDb(list);

                }
            }

        });
        mRecyclerView = binding.recyclerLayout.recyclerView;
        mRecyclerView.setLayoutManager(new CustomLinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        binding.recyclerLayout.setApiRunning(false);
        // Hides progress on inserts, removals and full changes; a change to an item range alone
        // does not hide it.
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                super.onItemRangeInserted(positionStart, itemCount);
                hideProgress();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                super.onItemRangeRemoved(positionStart, itemCount);
                hideProgress();

            }

            @Override
            public void onChanged() {
                super.onChanged();
                hideProgress();
            }
        });

        viewModel.getRatings().observe(this, new Observer<List<BaseRowModel>>() {
            @Override
            public void onChanged(@Nullable List<BaseRowModel> baseRowModels) {
                adapter.submitList(baseRowModels);
                hideProgress();
            }
        });


    }

    @Override
    public void cancelCalls() {

    }

    @Override
    public void paginated(int pageNumber) {

    }

    @Override
    public void setToolbar() {

    }

    @Override
    public void search(String newText) {

    }

    @Override
    protected void permissionsResult(int requestCode) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The title is taken from the base class's tag field.
        setTitle(tag);
    }

    /**
     * Returns the list of the first SubListModel row and stops there, so rows [plain row,
     * SubListModel A, SubListModel B] return A's list; returns null when no row is a SubListModel.
     */
    public  List<ContentRatingModel> getContentRatings(){
        for (int i = 0; i < viewModel.getRatings().getValue().size(); i++) {
            if (viewModel.getRatings().getValue().get(i) instanceof SubListModel){
                SubListModel model=(SubListModel)viewModel.getRatings().getValue().get(i);
                return model.getList();
            }
        }
        return null;
    }
}
