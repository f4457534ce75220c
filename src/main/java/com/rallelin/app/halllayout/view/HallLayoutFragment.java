/*
 * Shows the floor plans of all venues in a two-column grid. VenueListViewModel supplies venues,
 * and the observer flattens each venue's plans into items, venue by venue. items is the very list
 * the adapter shows, so it is cleared and refilled in place and the adapter is then told to
 * redraw. A tap builds the list of plan paths in the same order and opens the slider at the tapped
 * index.
 */
package com.rallelin.app.halllayout.view;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.user.customwidgets.util.CustomGridLayoutManager;
import com.google.gson.Gson;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseAdapter;
import com.rallelin.app.basecomponents.archcomponent.BaseListFragment;
import com.rallelin.app.callbacks.OnRecyclerClick;
import com.rallelin.app.databinding.FragmentHallLayoutBinding;
import com.rallelin.app.sync.apimodels.LayoutDetailsItem;
import com.rallelin.app.sync.apimodels.LocationsItem;
import com.rallelin.app.util.AlertDialogAndIntents;
import com.rallelin.app.util.AppConstant;
import com.rallelin.app.vanue.viewmodel.VenueListViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Floor plans of all venues (code HALL_LAYOUT) as a grid; a tap opens them full screen at the one
 * tapped.
 */
public class HallLayoutFragment extends BaseListFragment {

    private FragmentHallLayoutBinding binding;
    private VenueListViewModel viewModel;
    /**
     * The same instance is handed to the adapter; assigning a new list here would leave the
     * adapter showing the old one.
     */
    private List<LayoutDetailsItem> items = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
        setTitle(tag);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hall_layout, container, false);
        // Scoped to this fragment, so a configuration change keeps the loaded venues.
        viewModel = ViewModelProviders.of(this).get(VenueListViewModel.class);
        setUpRecyclerView();
        // Called after setUpRecyclerView has registered the observer.
        viewModel.loadData();
        return binding.getRoot();
    }

    @Override
    public void setUpRecyclerView() {
        BaseAdapter adapter = new BaseAdapter<>(getContext(), items, R.layout.cell_layout_details, new OnRecyclerClick() {
            @Override
            public void onClick(int position, int subPosition, int layoutId, int actionId) {
                // Paths follow the order of items, so the grid position is also the slider index;
                // venue A with two plans and venue B with one give [A1, A2, B1], and tapping B1
                // (position 2) opens the slider at B1.
                List<String> paths = new ArrayList<>();
                for (LayoutDetailsItem item : items)
                    paths.add(item.getPath());
                AlertDialogAndIntents.openImageSlider(getContext(), position, new Gson().toJson(paths));
            }
        });
        // Two plans per row.
        binding.recyclerLayout.recyclerView.setLayoutManager(new CustomGridLayoutManager(getContext(), 2));
        binding.recyclerLayout.recyclerView.setAdapter(adapter);
        setRecyclerLoadingMsg(binding.recyclerLayout, getArguments() != null ? getArguments().getString("title") : null);
        // The venues come with their floor plans; all plans are listed venue by venue.
        viewModel.getDataList().observe(this, new Observer<List<LocationsItem>>() {
            @Override
            public void onChanged(@Nullable List<LocationsItem> locationsItems) {
                // Cleared even when the value is null, so a null result leaves an empty grid.
                items.clear();
                if (locationsItems != null) {
                    for (LocationsItem locationsItem : locationsItems) {
                        // Venues whose plan list is null or empty add nothing.
                        if (AppConstant.isListNotEmpty(locationsItem.getLayoutDetails()))
                            items.addAll(locationsItem.getLayoutDetails());
                    }
                }
                binding.recyclerLayout.recyclerView.getAdapter().notifyDataSetChanged();
                // Called with the flattened plan list, so venues that have no plans still count as
                // an empty result.
                hideProgress(binding.recyclerLayout, items);
            }
        });
    }

    @Override
    public void setToolbar() {
        // No search box is requested here, and 0 is passed where the exhibitor list passes its
        // module type 16.
        if (fragmentAction != null)
            fragmentAction.setTitleAndToolbar(getArguments() != null ? getArguments().getString("title") : null, true, false, false, null, false, false, false, false, false,
                    false, false, false, false, false, null, false, false, null, null, 0, false);
    }

    @Override
    public void search(String search) {
    }

    @Override
    public void cancelCalls() {
    }

    @Override
    protected void permissionsResult(int requestCode) {
    }

    @Override
    public void paginated(int page) {
    }
}
