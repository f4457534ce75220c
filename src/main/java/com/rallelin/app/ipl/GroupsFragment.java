/*
 * Shows a horizontal strip of groups above a tabbed pager of speakers for the selected group, and
 * lets the user confirm and upload speaker ratings. onCreate builds the BaseApiCall, then
 * onCreateView wires the view model, binding and observers before starting a group sync and a
 * local load, so the observers exist before any data arrives. A change in the group list selects
 * the first group, which stores its id, marks it selected and asks the view model for that group's
 * speakers; a change in speakers resets the pager. Submit asks for confirmation, uploads the
 * ratings, stores the returned ones and navigates on once the server sends back a non-empty list.
 */
package com.rallelin.app.ipl;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.example.user.customwidgets.CustomProgressDialog;
import com.example.user.customwidgets.util.CustomLinearLayoutManager;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.apis.BaseApiCall;
import com.rallelin.app.basecomponents.apis.CoruscateService;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.basecomponents.archcomponent.BaseFragment;
import com.rallelin.app.basecomponents.archcomponent.BaseListAdapter;
import com.rallelin.app.basecomponents.dicomponent.DaggerBaseApiComponent;
import com.rallelin.app.basecomponents.dimodules.ActivityContextModule;
import com.rallelin.app.callbacks.OnRecyclerClick;
import com.rallelin.app.callbacks.RetrofitCallback;
import com.rallelin.app.callbacks.TwoButtonListener;
import com.rallelin.app.config.AppConfigWrapper;
import com.rallelin.app.databinding.ActivityGrpDetailBinding;
import com.rallelin.app.factory.FragmentFactory;
import com.rallelin.app.ipl.apimodels.IplGroupsItem;
import com.rallelin.app.ipl.apimodels.IplSpeakerItem;
import com.rallelin.app.ipl.apimodels.IplSpeakerRatingResp;
import com.rallelin.app.ipl.viewmodel.IplGroupViewModel;
import com.rallelin.app.sync.SyncManager;
import com.rallelin.app.util.AlertDialogAndIntents;
import com.rallelin.app.util.AppConstant;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class GroupsFragment extends BaseFragment implements View.OnClickListener {


    @Inject
    AppConstant mAppConstant;

    @Inject
    CoruscateService service;

    @Inject
    AlertDialogAndIntents mAlertDialogAndIntents;

    private ActivityGrpDetailBinding binding;
    private CustomProgressDialog progressDialog;
    private IplGroupViewModel viewModel;
    /**
     * Held so cancelCalls can cancel the group sync; it stays null until callApi has run.
     */
    private Call syncCall;
    /**
     * Built once in onCreate and shared by the group sync and the rating upload.
     */
    private BaseApiCall baseApiCall;

    public GroupsFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Built in onCreate, which runs before onCreateView, so it exists by the time callApi
        // passes it to SyncManager.
        baseApiCall = DaggerBaseApiComponent.builder().activityContextModule(new ActivityContextModule(getActivity())).build().getBaseApi();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Scoped to this fragment, so the same view model instance is returned for as long as the
        // fragment lives.
        viewModel = ViewModelProviders.of(this).get(IplGroupViewModel.class);
        progressDialog = new CustomProgressDialog(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.activity_grp_detail, container, false);
        // Must come after viewModel and binding are assigned, because setUpViews registers
        // observers on the view model and writes to the binding.
        setUpViews();
        callApi();
        // Loads local data at once; the sync callback later decides from the submission flags
        // whether to load again, show the submitted state or navigate.
        viewModel.loadData();
        return binding.getRoot();
    }

    private void callApi() {
        progressDialog.show();
        syncCall = SyncManager.getInstance().callIPLGroupSync(baseApiCall, new RetrofitCallback<Object>() {
            @Override
            public void onSuccessResponse(Call<Object> call, Response<Object> response) {
                // Speaker ratings submitted but group not yet submitted: shows the fragment
                // FragmentFactory returns for key 34, the same target used after a successful
                // rating upload.
                if (BaseAppClass.getPreferences().isIplSpeakerSubmitted() && !BaseAppClass.getPreferences().isIplGroupSubmitted()) {
                    BaseFragment fragment = FragmentFactory.getFragment(34, null, null);
                    fragmentAction.makeFragmentVisible(fragment, fragment.tag);
                } else if (BaseAppClass.getPreferences().isIplGroupSubmitted() && BaseAppClass.getPreferences().isIplSpeakerSubmitted()) {
                    binding.alreadySubmitted.setVisibility(View.VISIBLE);
                    binding.submitBtn.setVisibility(View.GONE);
                } else {
                    viewModel.loadData();
                }
                progressDialog.hide();
            }

            // Errors and failures only close the progress dialog; the screen keeps whatever the
            // earlier loadData produced.
            @Override
            public void onErrorResponse(String errorCode, String errorMsg) {
                progressDialog.hide();
            }

            @Override
            public void onFailure(Call<Object> call, Throwable t) {
                progressDialog.hide();
            }
        });
    }

    @Override
    public void setToolbar() {

    }

    @Override
    public void search(String newText) {

    }

    @Override
    public void cancelCalls() {
        // syncCall is null until callApi has run, hence the check.
        if (syncCall != null)
            syncCall.cancel();
    }


    private void setUpViews() {
        setUpRecyclerView();
        // A missing activation object counts as active; only an explicit inactive flag shows the
        // no-result text and hides submit.
        if (AppConfigWrapper.getConference().getIplModuleActivation() != null && !AppConfigWrapper.getConference().getIplModuleActivation().isIsActive()) {
            binding.txtNoResult.setVisibility(View.VISIBLE);
            binding.submitBtn.setVisibility(View.GONE);
        } else {
            binding.txtNoResult.setVisibility(View.GONE);
            binding.submitBtn.setVisibility(View.VISIBLE);
        }
        initializeView();
    }

    private void setUpRecyclerView() {
        binding.recyclerView.setHasFixedSize(true);
        binding.recyclerView.setLayoutManager(new CustomLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        final BaseListAdapter adapter = new BaseListAdapter<>(getActivity(), R.layout.row_group_name, new DiffUtil.ItemCallback<IplGroupsItem>() {


            @Override
            public boolean areItemsTheSame(IplGroupsItem oldItem, IplGroupsItem newItem) {
                return oldItem.getId().equals(newItem.getId());
            }

            @Override
            public boolean areContentsTheSame(IplGroupsItem oldItem, IplGroupsItem newItem) {
                // Contents are compared by reference, so DiffUtil reports a change only when the
                // item object itself is replaced.
                return oldItem == newItem;
            }
        }, new OnRecyclerClick() {
            @Override
            public void onClick(int position, int postion2, int viewId, int key) {

                // Tapping a group selects it exactly as the automatic first-group selection does.
                groupClick(position);


            }
        });
        binding.recyclerView.setAdapter(adapter);
        viewModel.getGroups().observe(this, new Observer<List<IplGroupsItem>>() {
            @Override
            public void onChanged(@Nullable List<IplGroupsItem> iplGroupsItems) {
                adapter.submitList(iplGroupsItems);
                // Every emission with a non-empty list selects the first group again, so any
                // reload resets the selection to index 0.
                if (AppConstant.isListNotEmpty(viewModel.getGroups().getValue())) {
                    groupClick(0);
                }

            }
        });
        viewModel.getSpeakers().observe(this, new Observer<List<IplSpeakerItem>>() {
            @Override
            public void onChanged(@Nullable List<IplSpeakerItem> iplSpeakerItems) {
                ((IplPagerAdapter) binding.viewpager.getAdapter()).getFragmentList().clear();
                binding.viewpager.getAdapter().notifyDataSetChanged();
                binding.viewpager.setCurrentItem(0);
            }
        });
    }

    /**
     * Marks only the item at position as selected, for example 3 groups and position 1 give false,
     * true, false; the items in the LiveData's current list are changed in place.
     */
    private void setGroupSelection(int position) {
        for (int i = 0; i < viewModel.getGroups().getValue().size(); i++) {
            if (i == position)
                viewModel.getGroups().getValue().get(i).setSelected(true);
            else viewModel.getGroups().getValue().get(i).setSelected(false);
        }
    }

    private void initializeView() {
        binding.submitBtn.setOnClickListener(this);
        // Expects an arguments bundle carrying grpName.
        binding.txtGrpName.setText(getArguments().getString("grpName"));
        setData();
        binding.tabLayout.setupWithViewPager(binding.viewpager);
        // The pager reads the speaker LiveData directly, so its page count and tab titles follow
        // that LiveData's current value.
        binding.viewpager.setAdapter(new IplPagerAdapter(getChildFragmentManager(), viewModel.getSpeakers()));
    }


    private void setData() {
        // Applies the same activation rule as setUpViews: a missing activation object means the
        // module is active.
        if (AppConfigWrapper.getConference().getIplModuleActivation() == null || AppConfigWrapper.getConference().getIplModuleActivation().isIsActive()) {
            if (viewModel.getGroups().getValue().size() > 1) {
                int middle = viewModel.getGroups().getValue().size() / 2;
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
            binding.txtNoResult.setVisibility(View.GONE);
            binding.submitBtn.setVisibility(View.VISIBLE);
        } else {
            binding.txtNoResult.setVisibility(View.VISIBLE);
            binding.submitBtn.setVisibility(View.GONE);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submitBtn:
                showRatingConfirmationDialog();
                break;
        }
    }

    private void showRatingConfirmationDialog() {

        mAlertDialogAndIntents.showTwoBtnAlert(getContext(), null, getString(R.string.ipl_speaker_rating_confirmation), new TwoButtonListener() {
            @Override
            public void positiveClick() {
                callUpdateRattings();
            }

            @Override
            public void negativeClick() {

            }
        }, getString(R.string.yes), getString(R.string.no));
    }

    private void callUpdateRattings() {
        progressDialog.show();
        // Uploads the ratings through the view model; the progress dialog stays up until one of
        // the three callbacks dismisses it.
        viewModel.upsertRatings(baseApiCall, service, new RetrofitCallback<IplSpeakerRatingResp>() {


            @Override
            public void onSuccessResponse(Call<IplSpeakerRatingResp> call, Response<IplSpeakerRatingResp> response) {
                progressDialog.dismiss();
                IplSpeakerRatingResp model = response.body();
                // Only a body with a non-empty data list is saved locally, marked as
                // speaker-submitted and followed by navigation; an empty success leaves the user
                // on this screen with no message.
                if (model != null && AppConstant.isListNotEmpty(model.getData())) {
                    viewModel.insertRatings(model.getData());
                    BaseAppClass.getPreferences().saveIplSpeakerSubmitted(true);
                    BaseFragment fragment = FragmentFactory.getFragment(34, null, null);
                    fragmentAction.makeFragmentVisible(fragment, fragment.tag);
                }


            }

            @Override
            public void onErrorResponse(String errorCode, String errorMsg) {
                progressDialog.dismiss();
                // Toasts the server message only when one was given; a transport failure shows the
                // generic retry text instead.
                if (errorMsg != null) {
                    AlertDialogAndIntents.showShortToast(getContext(), errorMsg);
                }
            }


            @Override
            public void onFailure(Call<IplSpeakerRatingResp> call, Throwable t) {
                progressDialog.dismiss();
                AlertDialogAndIntents.showShortToast(getContext(), getString(R.string.please_try_later));
            }
        });

    }

    @Override
    protected void permissionsResult(int requestCode) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The title comes from the title argument, or is null when the fragment has no arguments.
        fragmentAction.setTitleAndToolbar(getArguments() != null ? getArguments().getString("title") : null, true,
                false, false, null, false, false, false, false, false, false, false, false, false, false, null, false,
                false, null, null, 0, false);

    }

    private void groupClick(int position) {
        // Stores the chosen group's id on the view model's model, then updates the selection
        // flags, then calls setSpeakers; position must be a valid index into the current group
        // list.
        viewModel.getModel().setGroupId(viewModel.getGroups().getValue().get(position).getId());
        setGroupSelection(position);
        viewModel.setSpeakers();
    }


}
