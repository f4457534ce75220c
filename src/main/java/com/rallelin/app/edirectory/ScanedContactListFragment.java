/*
 * When the view is created, the fragment builds the API helper, the progress dialog, the layout
 * and an EdirectoryListViewModel. It then hooks the list adapter to the view model's LiveData
 * before loading anything. loadData reads the scanned member ids from Room on a worker thread and
 * gives them to the view model, whose list feeds the adapter. Row clicks arrive as a position and
 * an action id, and performClick opens the detail screen, sends a contact share request, dials,
 * mails or opens the contacts insert screen. A share response is written to the edirectory table,
 * and the progress dialog is hidden on success, error response and failure alike.
 */
package com.rallelin.app.edirectory;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.util.DiffUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.user.customwidgets.CustomProgressDialog;
import com.example.user.customwidgets.util.CustomLinearLayoutManager;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.apis.BaseApiCall;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.basecomponents.archcomponent.BaseListAdapter;
import com.rallelin.app.basecomponents.archcomponent.BaseListFragment;
import com.rallelin.app.basecomponents.dicomponent.DaggerBaseApiComponent;
import com.rallelin.app.basecomponents.dimodules.ActivityContextModule;
import com.rallelin.app.callbacks.OnRecyclerClick;
import com.rallelin.app.callbacks.RetrofitCallback;
import com.rallelin.app.databinding.FragmentScanedContactListBinding;
import com.rallelin.app.edirectory.apimodel.ContactShareReq;
import com.rallelin.app.edirectory.apimodel.EdirectoryItem;
import com.rallelin.app.edirectory.apimodel.EdirectoryUpdateStatusResp;
import com.rallelin.app.edirectory.viewmodel.EdirectoryListViewModel;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.roomdb.dbaccess.DbCall;
import com.rallelin.app.util.AlertDialogAndIntents;
import com.rallelin.app.util.GetResources;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Members whose profile QR code the user scanned (code SCANNEDUSER), with the same contact request,
 * call, mail and add-to-contacts actions as the e-directory.
 */
public class ScanedContactListFragment extends BaseListFragment {

    /**
     * Used for the phone and mail actions in performClick.
     */
    @Inject
    AlertDialogAndIntents mAlertDialogAndIntents;

    private FragmentScanedContactListBinding binding;
    private EdirectoryListViewModel viewModel;
    private BaseApiCall apiCall;
    /**
     * Holds only the latest share request, which cancelCalls cancels. Each new request replaces
     * it.
     */
    private Call call;

    @Override
    public void onResume() {
        super.onResume();
        // The title is reapplied on every resume.
        setTitle(tag);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A fresh API helper is built from the current activity on each view creation.
        apiCall = DaggerBaseApiComponent.builder().activityContextModule(new ActivityContextModule(getActivity())).build().getBaseApi();
        progressDialog = new CustomProgressDialog(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_scaned_contact_list, container, false);
        viewModel = ViewModelProviders.of(this).get(EdirectoryListViewModel.class);
        // The adapter and observer are set up before loadData, so the first list the view model
        // publishes already has an adapter to go to.
        setUpRecyclerView();
        loadData();
        // the scanned members may be new to the directory
        callSyncApi(5, null);
        return binding.getRoot();
    }

    /**
     * Reads the scanned member ids, then observes those members.
     */
    private void loadData() {
        // executeOnExecutor with THREAD_POOL_EXECUTOR runs the read on the shared pool instead of
        // AsyncTask's serial executor.
        new DbCall() {
            // Filled on the worker thread and read in onPostExecute on the main thread, which runs
            // only after doInBackground returns.
            final List<String> ids = new ArrayList<>();

            @Override
            protected Void doInBackground(Void... voids) {
                ids.addAll(RoomDb.getAppDataBase().profileQrCodeDao().getUserIdList());
                return super.doInBackground(voids);
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                // The ids are handed over even when the list is empty.
                viewModel.loadData(true, ids);
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    @Override
    public void setUpRecyclerView() {
        final BaseListAdapter adapter = new BaseListAdapter<>(getContext(), R.layout.row_scaned_contact, new DiffUtil.ItemCallback<EdirectoryItem>() {
            @Override
            public boolean areItemsTheSame(EdirectoryItem oldItem, EdirectoryItem newItem) {
                // Rows are matched by id, so getId must not return null.
                return oldItem.getId().equals(newItem.getId());
            }

            @Override
            public boolean areContentsTheSame(EdirectoryItem oldItem, EdirectoryItem newItem) {
                // A matched row is redrawn when EdirectoryItem.equals reports a difference.
                return oldItem.equals(newItem);
            }
        }, new OnRecyclerClick() {
            @Override
            public void onClick(int position, int subPosition, int layoutId, int actionId) {
                // Only the position and action id are used. subPosition and layoutId are ignored.
                performClick(position, actionId);
            }
        });
        binding.recyclerLayout.recyclerView.setLayoutManager(new CustomLinearLayoutManager(getContext()));
        binding.recyclerLayout.recyclerView.setAdapter(adapter);
        // The loading message comes from the "title" argument, and is null when there are no
        // arguments.
        setRecyclerLoadingMsg(binding.recyclerLayout, getArguments() != null ? getArguments().getString("title") : null);
        viewModel.getDataList().observe(this, new Observer<List<EdirectoryItem>>() {
            @Override
            public void onChanged(@Nullable List<EdirectoryItem> edirectoryItems) {
                // The same list is given to hideProgress, so the loading state follows each
                // emission, including null.
                adapter.submitList(edirectoryItems);
                hideProgress(binding.recyclerLayout, edirectoryItems);
            }
        });
    }

    private void performClick(int position, int type) {
        // The position indexes the current LiveData value, so it must match the list last given to
        // the adapter.
        EdirectoryItem item = viewModel.getDataList().getValue().get(position);
        switch (type) {
            // Opens the member's detail screen, passing the id and display name.
            case 0:
                AlertDialogAndIntents.startActivityWithTransition(getActivity(), new Intent(getContext(), DirectoryDetailActivity.class)
                        .putExtra("id", item.getId()).putExtra("title", item.displayName()));
                break;
            // The action id doubles as the status value sent to the server.
            case 1:
            case 2:
            case 4:
                callContactShareApi(item, type);
                break;
            // 7 dials the first cell number, 8 the second and 9 opens mail. Any other action id
            // does nothing.
            case 7:
                mAlertDialogAndIntents.makeCall(getActivity(), item.getCell());
                break;
            case 8:
                mAlertDialogAndIntents.makeCall(getActivity(), item.getCell2());
                break;
            case 9:
                mAlertDialogAndIntents.sendEmail(getActivity(), item.getEmail());
                break;
            case 14:
                // The phone's contacts app saves the member, so no contacts permission is needed.
                startActivity(new Intent(ContactsContract.Intents.Insert.ACTION).setType(ContactsContract.RawContacts.CONTENT_TYPE)
                        .putExtra(ContactsContract.Intents.Insert.NAME, item.displayName())
                        .putExtra(ContactsContract.Intents.Insert.PHONE, item.getCell())
                        .putExtra(ContactsContract.Intents.Insert.SECONDARY_PHONE, item.getCell2())
                        .putExtra(ContactsContract.Intents.Insert.EMAIL, item.getEmail()));
                break;
        }
    }

    /**
     * status is 1 send, 2 accept or 4 reject; the member's row is updated with the answer.
     */
    private void callContactShareApi(final EdirectoryItem item, int status) {
        // Shown before the request. Each of the three callbacks below hides it.
        progressDialog.show();
        ContactShareReq contactShareReq = new ContactShareReq();
        contactShareReq.setReqSentTo(item.getId());
        contactShareReq.setStatus(status);
        // Overwrites the stored call, so cancelCalls reaches only this most recent request.
        call = BaseAppClass.getComponent().getService().shareContact(contactShareReq);
        apiCall.callApi(call, true, 1, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, final Response response) {
                // The body is cast to EdirectoryUpdateStatusResp.
                final EdirectoryUpdateStatusResp resp = (EdirectoryUpdateStatusResp) response.body();
                new DbCall() {
                    @Override
                    protected Void doInBackground(Void... voids) {
                        // The row is found by the clicked item's id. Status, both request parties
                        // and the update time are taken from the server's reply, not from the
                        // status that was requested.
                        RoomDb.getAppDataBase().edirectoryDao().updateStatus(item.getId(), resp.getEdirectoryItem().getStatus(),
                                resp.getEdirectoryItem().getReqSentBy(), resp.getEdirectoryItem().getReqSentTo(), resp.getEdirectoryItem().getUpdatedAt());
                        return super.doInBackground(voids);
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {
                        // Hidden only after the database write, so the dialog covers both the
                        // network call and the local update.
                        progressDialog.hide();
                        AlertDialogAndIntents.showShortToast(getActivity(), resp.getMessage());
                    }
                }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }

            @Override
            public void onErrorResponse(String errorCode, String errorMsg) {
                // Shows the server's error message.
                AlertDialogAndIntents.showShortToast(getActivity(), errorMsg);
                progressDialog.hide();
            }

            @Override
            public void onFailure(Call call, Throwable error) {
                // On a transport failure a fixed retry message is shown instead of the error.
                AlertDialogAndIntents.showShortToast(getActivity(), GetResources.getString(R.string.please_try_later));
                progressDialog.hide();
            }
        });
    }

    @Override
    public void setToolbar() {
        // Skipped when no fragmentAction is attached. The toolbar title comes from the "title"
        // argument.
        if (fragmentAction != null)
            fragmentAction.setTitleAndToolbar(getArguments() != null ? getArguments().getString("title") : null, true, false, false, null, false, false, false, false, false,
                    false, false, false, false, false, null, false, false, null, null, 5, false);
    }

    @Override
    public void search(String search) {
    }

    @Override
    public void cancelCalls() {
        // The field is null until the first share request, so this check is needed.
        if (call != null)
            call.cancel();
    }

    @Override
    protected void permissionsResult(int requestCode) {
    }

    @Override
    public void paginated(int page) {
    }
}
