/*
 * Shows the day's meals from the view model's meal list and keeps the screen in step with it
 * through an observer, so the sync call only has to update the database. onCreateView builds the
 * binding and view model, passes the tag and module id from the arguments, then sets up the list.
 * Outside tabs, setData starts sync 12; a swipe starts the same sync as a swipe. Each sync
 * callback clears the running flag, updates the progress or empty state from the current list, and
 * hides the dialog. A tap on a meal type flips its open flag, and only that row redraws.
 */
package com.rallelin.app.meal;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.user.customwidgets.CustomProgressDialog;
import com.example.user.customwidgets.util.CustomLinearLayoutManager;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseAdapter;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.basecomponents.archcomponent.BaseListFragment;
import com.rallelin.app.callbacks.ListRetrofitCallback;
import com.rallelin.app.callbacks.OnRecyclerClick;
import com.rallelin.app.databinding.FragmentMealBinding;
import com.rallelin.app.meal.apimodel.MealItem;
import com.rallelin.app.meal.viewmodel.MealListViewModel;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Meals (module 12) per day: a day header followed by that day's meal types; a tap on a meal type
 * opens or closes its dishes.
 */
public class MealListFragment extends BaseListFragment implements SwipeRefreshLayout.OnRefreshListener {

    private FragmentMealBinding binding;
    private MealListViewModel viewModel;
    private BaseAdapter adapter;

    @Override
    public void onResume() {
        super.onResume();
        setTitle(tag);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        progressDialog = new CustomProgressDialog(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_meal, container, false);
        // Scoped to this fragment through ViewModelProviders, so the same view model, with its
        // list and open flags, is returned after a configuration change.
        viewModel = ViewModelProviders.of(this).get(MealListViewModel.class);
        // Without arguments the tag and module id stay unset on the view model.
        if (getArguments() != null) {
            viewModel.setTag(getArguments().getString("data"));
            viewModel.setModuleId(getArguments().getString("module_id"));
        }
        // Must run after the view model exists, because the adapter and the observer both read
        // viewModel.getMealList().
        setUpRecyclerView();
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        checkAndInitData();
    }

    @Override
    public void setData() {
        // The view model reloads by itself when the meal table changes after the sync.
        if (!isFromTabs())
            callApi(false);
    }

    /**
     * isSwipe goes to initApiCall together with the meal sync preference. The list is not reloaded
     * here: new rows reach the screen through the meal list's own observation of the table.
     */
    private void callApi(final boolean isSwipe) {
        initApiCall(isSwipe, BaseAppClass.getSyncPreference().getMealSync(), binding.recyclerLayout);
        callSyncApi(12, new ListRetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response, boolean isDataChanged) {
                // Inside tabs, a real change asks the tabs to reload; outside tabs, nothing more
                // is needed.
                if (isDataChanged && isFromTabs())
                    setTabDataReload();
                binding.recyclerLayout.setApiRunning(false);
                // getValue() can still be null if the list has not emitted yet; hideProgress
                // receives that value as it is.
                hideProgress(binding.recyclerLayout, viewModel.getMealList().getValue());
                progressDialog.hide();
            }

            @Override
            public void onErrorResponse(String errorCode, String error) {
                binding.recyclerLayout.setApiRunning(false);
                hideProgress(binding.recyclerLayout, viewModel.getMealList().getValue());
                progressDialog.hide();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                binding.recyclerLayout.setApiRunning(false);
                hideProgress(binding.recyclerLayout, viewModel.getMealList().getValue());
                progressDialog.hide();
            }
        });
    }

    @Override
    public void setUpRecyclerView() {
        // The starting data may be null at this point; the observer below supplies the real rows
        // through setData.
        adapter = new BaseAdapter<>(getContext(), viewModel.getMealList().getValue(), R.layout.row_meal_type, new OnRecyclerClick() {
            @Override
            public void onClick(int position, int subPosition, int layoutId, int actionId) {
                // 13: the meal type header was tapped.
                if (actionId == 13) {
                    // position indexes the view model's list directly, so it relies on the adapter
                    // showing that same list in the same order. setOpen calls notifyChange, so the
                    // row rebinds without notifying the adapter.
                    MealItem mealItem = viewModel.getMealList().getValue().get(position);
                    mealItem.setOpen(!mealItem.isOpen());
                }
            }
        });
        binding.recyclerLayout.recyclerView.setLayoutManager(new CustomLinearLayoutManager(getContext()));
        binding.recyclerLayout.recyclerView.setAdapter(adapter);
        binding.recyclerLayout.setSwipeRefreshEnable(true);
        binding.recyclerLayout.setSwipeRefreshCallback(this);
        // The loading message uses the "title" argument, or null when there are no arguments.
        setRecyclerLoadingMsg(binding.recyclerLayout, getArguments() != null ? getArguments().getString("title") : null);
        // Tied to the fragment's lifecycle. Each emission replaces the adapter's rows and
        // refreshes the empty or progress state, including when the list is emptied.
        viewModel.getMealList().observe(this, new Observer<List<MealItem>>() {
            @Override
            public void onChanged(@Nullable List<MealItem> mealItems) {
                // Raw cast, because the adapter is created without a type argument and holds rows
                // as its own row type.
                adapter.setData((List) mealItems);
                hideProgress(binding.recyclerLayout, mealItems);
            }
        });
    }

    @Override
    public void setToolbar() {
        // 12 is the same module number that callApi syncs.
        if (fragmentAction != null)
            fragmentAction.setTitleAndToolbar(getArguments() != null ? getArguments().getString("title") : null, true, false, false, null, false, false, false, false, false,
                    false, false, false, false, false, null, false, false, null, null, 12, false);
    }

    @Override
    public void search(String search) {
    }

    @Override
    public void onRefresh() {
        callApi(true);
    }

    @Override
    public void cancelCalls() {
        // syncCall stays null until a sync has started, hence the check.
        if (syncCall != null)
            syncCall.cancel();
    }

    @Override
    protected void permissionsResult(int requestCode) {
    }

    @Override
    public void paginated(int page) {
    }
}
