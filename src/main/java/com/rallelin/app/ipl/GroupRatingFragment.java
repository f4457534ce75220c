/*
 * Lists the locally stored rating groups, lets the user pick one winner and uploads that choice.
 * onCreateView wires a recycler to the shared groups list, refreshes that list from a Room
 * LiveData query and loads the group rating parameter on a background thread. A row tap goes to
 * confirm, which marks the row, asks for confirmation and calls submit. submit builds the request
 * and sends it through baseApiCall; on success it stores the returned ratings as synced and sets
 * the preference flag that stops further taps. The upload call is kept so cancelCalls can abort
 * it.
 */
package com.rallelin.app.ipl;

import android.arch.lifecycle.Observer;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.user.customwidgets.CustomProgressDialog;
import com.example.user.customwidgets.util.CustomLinearLayoutManager;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.apis.BaseApiCall;
import com.rallelin.app.basecomponents.apis.CoruscateService;
import com.rallelin.app.basecomponents.archcomponent.BaseAdapter;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.basecomponents.archcomponent.BaseFragment;
import com.rallelin.app.basecomponents.dicomponent.DaggerBaseApiComponent;
import com.rallelin.app.basecomponents.dimodules.ActivityContextModule;
import com.rallelin.app.callbacks.OnRecyclerClick;
import com.rallelin.app.callbacks.RetrofitCallback;
import com.rallelin.app.callbacks.TwoButtonListener;
import com.rallelin.app.config.AppConfigWrapper;
import com.rallelin.app.databinding.FragmentGroupRatingBinding;
import com.rallelin.app.ipl.apimodels.IplGroupsItem;
import com.rallelin.app.ipl.apimodels.IplSettingsItem;
import com.rallelin.app.ipl.apimodels.IplSpeakerRatingResp;
import com.rallelin.app.ipl.apimodels.req.IplSpeakerRatingReq;
import com.rallelin.app.ipl.model.ContentRatingModel;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.roomdb.dbaccess.DbCall;
import com.rallelin.app.util.AlertDialogAndIntents;
import com.rallelin.app.util.AppConstant;
import com.rallelin.app.util.GetResources;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Group rating of the rating module (module 34), reached once the speaker ratings are submitted:
 * a tap on a group asks to submit it as the winner for the group rating parameter; it is sent
 * with the same rating upload as the speakers (the group id with the parameter, rate 1).
 */
public class GroupRatingFragment extends BaseFragment {

    @Inject
    CoruscateService service;
    @Inject
    AlertDialogAndIntents mAlertDialogAndIntents;

    private FragmentGroupRatingBinding binding;
    private CustomProgressDialog progressDialog;
    private BaseApiCall baseApiCall;
    /**
     * This is the same list instance the adapter holds, so it is cleared and refilled but never
     * replaced.
     */
    private List<IplGroupsItem> groups = new ArrayList<>();
    /**
     * Null until the background load in onCreateView finishes, and also null if no group parameter
     * is stored; confirm will not go on while it is null.
     */
    private IplSettingsItem groupSettings;
    /**
     * Only the latest upload is kept, and cancelCalls cancels it.
     */
    private Call call;

    @Override
    public void onResume() {
        super.onResume();
        setTitle(tag);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_group_rating, container, false);
        progressDialog = new CustomProgressDialog(getContext());
        baseApiCall = DaggerBaseApiComponent.builder().activityContextModule(new ActivityContextModule(getActivity())).build().getBaseApi();
        binding.recyclerLayout.recyclerView.setLayoutManager(new CustomLinearLayoutManager(getContext()));
        binding.recyclerLayout.recyclerView.setAdapter(new BaseAdapter<>(getContext(), groups, R.layout.row_group_rating, new OnRecyclerClick() {
            @Override
            public void onClick(int position, int subPosition, int layoutId, int actionId) {
                // Once the submitted flag is saved in preferences, taps are ignored and no further
                // winner can be chosen.
                if (!BaseAppClass.getPreferences().isIplGroupSubmitted())
                    confirm(position);
            }
        }));
        RoomDb.getAppDataBase().iplDao().getAllGroups().observe(this, new Observer<List<IplGroupsItem>>() {
            @Override
            public void onChanged(@Nullable List<IplGroupsItem> list) {
                // Refilled in place rather than reassigned, because the adapter keeps a reference
                // to this list.
                groups.clear();
                if (list != null)
                    groups.addAll(list);
                binding.recyclerLayout.recyclerView.getAdapter().notifyDataSetChanged();
                // Ends the loading state on the first emission, even when the list is empty.
                binding.recyclerLayout.setApiRunning(false);
            }
        });
        new DbCall() {
            @Override
            protected Void doInBackground(Void... voids) {
                // Runs off the main thread because Room queries are not allowed on it; the result
                // is read in onPostExecute, which runs on the main thread.
                groupSettings = RoomDb.getAppDataBase().iplDao().getIplGroupSettings();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // Once the settings are known, the empty-list message shows the parameter's text.
                if (groupSettings != null)
                    binding.recyclerLayout.setNoDataMsg(groupSettings.getRatingParam());
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return binding.getRoot();
    }

    /**
     * One winner: the tapped group is marked and, once confirmed, submitted.
     */
    private void confirm(int position) {
        // Flags only the tapped row: with three groups, a tap at 1 leaves the flags false, true,
        // false.
        for (int i = 0; i < groups.size(); i++)
            groups.get(i).setSelected(i == position);
        final IplGroupsItem winner = groups.get(position);
        // Without the group parameter there is nothing to rate against, so the user is asked to
        // try later.
        if (groupSettings == null) {
            AlertDialogAndIntents.showShortToast(getContext(), GetResources.getString(R.string.please_try_later));
            return;
        }
        mAlertDialogAndIntents.showTwoBtnAlert(getContext(), null, getString(R.string.ipl_group_rating_confirmation), new TwoButtonListener() {
            @Override
            public void positiveClick() {
                // The winner object is captured before the dialog opens, so a list refresh while
                // the dialog is open does not change which group is sent.
                submit(winner);
            }

            @Override
            public void negativeClick() {

            }
        }, getString(R.string.yes), getString(R.string.no));
    }

    private void submit(IplGroupsItem winner) {
        // Uses the same constructor as the speaker rows, but with no speaker and the winner's id
        // as the group, so the server receives a one-entry rating list for the group parameter.
        ContentRatingModel rating = new ContentRatingModel(R.layout.row_rating, groupSettings.getRatingParam(), groupSettings.getId(), null, winner.getId());
        // A rate of 1 marks this group as the chosen one.
        rating.setRate(1);
        List<ContentRatingModel> list = new ArrayList<>();
        list.add(rating);
        IplSpeakerRatingReq req = new IplSpeakerRatingReq();
        req.setRatting(list);
        req.setUser(BaseAppClass.getPreferences().getUserId());
        req.setConferenceId(AppConfigWrapper.getConference().getId());
        // Shown before the call starts; each of the three callbacks below hides it again.
        progressDialog.show();
        call = service.speakerRating(req);
        baseApiCall.callApi(call, true, 1, new RetrofitCallback<IplSpeakerRatingResp>() {
            @Override
            public void onSuccessResponse(Call<IplSpeakerRatingResp> call, Response<IplSpeakerRatingResp> response) {
                progressDialog.hide();
                final IplSpeakerRatingResp resp = response.body();
                // The returned ratings are flagged as synced and written on a background thread,
                // so the local copy matches the server.
                if (resp != null && AppConstant.isListNotEmpty(resp.getData())) {
                    new DbCall() {
                        @Override
                        protected Void doInBackground(Void... voids) {
                            for (int i = 0; i < resp.getData().size(); i++)
                                resp.getData().get(i).setSynced(true);
                            RoomDb.getAppDataBase().iplDao().insertRatings(resp.getData());
                            return null;
                        }
                    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                }
                // Set on any success response, even one with a null body or no data, and from then
                // on taps on the list are ignored.
                BaseAppClass.getPreferences().saveIplGroupSubmitted(true);
                if (resp != null && resp.getMessage() != null)
                    AlertDialogAndIntents.showShortToast(getContext(), resp.getMessage());
            }

            @Override
            public void onErrorResponse(String errorCode, String message) {
                // On a server error, only the server's message is shown, and only if there is one.
                progressDialog.hide();
                if (message != null)
                    AlertDialogAndIntents.showShortToast(getContext(), message);
            }

            @Override
            public void onFailure(Call<IplSpeakerRatingResp> call, Throwable t) {
                // On a network or parse failure, a generic try-later message is shown.
                progressDialog.hide();
                AlertDialogAndIntents.showShortToast(getContext(), GetResources.getString(R.string.please_try_later));
            }
        });
    }

    @Override
    public void setToolbar() {
        // Skipped when fragmentAction is unset; the title comes from the "title" argument, or is
        // null when there are no arguments.
        if (fragmentAction != null)
            fragmentAction.setTitleAndToolbar(getArguments() != null ? getArguments().getString("title") : null, true, false, false, null, false, false, false, false, false,
                    false, false, false, false, false, null, false, false, null, null, 34, false);
    }

    @Override
    public void search(String query) {
    }

    @Override
    public void cancelCalls() {
        // A no-op when nothing has been sent yet.
        if (call != null)
            call.cancel();
    }

    @Override
    protected void permissionsResult(int requestCode) {
    }
}
