/*
 * Shows a searchable directory list that is filled from the local database and refreshed by a sync
 * call, and turns row clicks into actions on each entry. onCreateView wires the service, API
 * helper, view model and recycler view, then optionally starts the sync and always loads local
 * data. callApi reports its outcome through updateTabs or loadData, and loadData pushes rows to
 * the adapter through the view model's LiveData. Row clicks go through performClick to chat,
 * profile update, detail, phone, email, contact sharing or saving to the device contacts. Several
 * flows depend on request codes 20 and 21 coming back through onActivityResult and
 * permissionsResult.
 */
package com.rallelin.app.edirectory;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.ContentProviderOperation;
import android.content.Intent;
import android.content.OperationApplicationException;
import android.databinding.DataBindingUtil;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.RemoteException;
import android.provider.ContactsContract;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.user.customwidgets.CustomProgressDialog;
import com.example.user.customwidgets.util.CustomLinearLayoutManager;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.apis.BaseApiCall;
import com.rallelin.app.basecomponents.apis.CoruscateService;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.basecomponents.archcomponent.BaseListAdapter;
import com.rallelin.app.basecomponents.archcomponent.BaseListFragment;
import com.rallelin.app.basecomponents.dicomponent.DaggerBaseApiComponent;
import com.rallelin.app.basecomponents.dimodules.ActivityContextModule;
import com.rallelin.app.callbacks.ListRetrofitCallback;
import com.rallelin.app.callbacks.OnRecyclerClick;
import com.rallelin.app.callbacks.RetrofitCallback;
import com.rallelin.app.callbacks.TwoButtonListener;
import com.rallelin.app.config.AppConfigWrapper;
import com.rallelin.app.databinding.FragmentEdirectoryListBinding;
import com.rallelin.app.edirectory.apimodel.ContactShareReq;
import com.rallelin.app.edirectory.apimodel.EdirectoryItem;
import com.rallelin.app.edirectory.apimodel.EdirectoryUpdateStatusResp;
import com.rallelin.app.edirectory.viewmodel.EdirectoryListViewModel;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.roomdb.dbaccess.DbCall;
import com.rallelin.app.signup.SignUpActivity;
import com.rallelin.app.util.AlertDialogAndIntents;
import com.rallelin.app.util.AppConstant;
import com.rallelin.app.util.GetResources;
import com.rallelin.chatlibrary.view.RoomChatActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * List screen that also acts as its own swipe-to-refresh listener, so a pull gesture ends up in
 * onRefresh.
 */
public class EdirectoryListFragment extends BaseListFragment implements SwipeRefreshLayout.OnRefreshListener {

    @Inject
    AlertDialogAndIntents mAlertDialogAndIntents;
    @Inject
    AppConstant mAppConstant;

    /**
     * Layout binding; its recyclerLayout holds the list, the swipe refresh and the API-running
     * flag that search checks.
     */
    private FragmentEdirectoryListBinding binding;
    private RecyclerView mRecyclerView;
    /**
     * Owns the list LiveData, the search text, the tags and the row position waiting for contact
     * permission; it is only created in onCreateView.
     */
    private EdirectoryListViewModel viewModel;

    /**
     * Retrofit-style service that builds the share-contact call; callContactShareApi depends on it
     * being set in onCreateView.
     */
    CoruscateService service;
    /**
     * Holds the last share-contact call built by callContactShareApi.
     */
    private Call call;
    /**
     * Runs calls with shared handling and reports back through RetrofitCallback; it is built with
     * the activity as context.
     */
    private BaseApiCall baseApiCall;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 20: returning from the profile update screen
        if (resultCode == Activity.RESULT_OK && requestCode == 20)
            callApi(false);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        setTitle(tag);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The service and baseApiCall must exist before callApi below and before any click handler
        // makes a request.
        service = BaseAppClass.getComponent().getService();
        baseApiCall = DaggerBaseApiComponent.builder().activityContextModule
                (new ActivityContextModule(getActivity())).build().getBaseApi();
        progressDialog = new CustomProgressDialog(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_edirectory_list,
                container, false);
        // The view model has to exist before setUpRecyclerView, because that method observes its
        // data list.
        viewModel = ViewModelProviders.of(this).get(EdirectoryListViewModel.class);
        setUpRecyclerView();
        // Tags are reset to a fresh list that holds at most the "data" argument; without arguments
        // no sync starts, but local data still loads.
        if (getArguments() != null) {
            viewModel.setTags(new ArrayList<>());
            if (getArguments().getString("data") != null) {
                viewModel.getTags().add(getArguments().getString("data"));
            }
            if (!isFromTabs())
                callApi(false);
        }
        loadData();
        return binding.getRoot();
    }


    /**
     * Syncs the list from the server, then decides whether to reload. A swipe always reloads,
     * while a normal call reloads only when the callback reports the data as modified.
     */
    private void callApi(boolean isSwipe) {
        initApiCall(isSwipe, BaseAppClass.getSyncPreference().getEdirectorySync(),
                binding.recyclerLayout);

        callSyncApi(5, new ListRetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response, boolean isModified) {
                // For example, callApi(false) with isModified false leaves the list untouched and
                // only clears the progress state.
                if (isSwipe ? true : isModified) {
                    // Outside tabs the tabs are rebuilt; inside tabs this page reloads its own
                    // rows and marks the other tab data for reload.
                    if (!isFromTabs())
                        updateTabs();
                    else {
                        loadData();
                        setTabDataReload();
                    }
                }

                // The API-running flag must be cleared here on every path, or search would keep
                // ignoring input.
                binding.recyclerLayout.setApiRunning(false);
                hideProgress();
                progressDialog.hide();
            }

            @Override
            public void onErrorResponse(String errorCode, String errorMsg) {
                // A failed pull-to-refresh drops the search text and shows the full local list
                // again.
                if (isSwipe) {
                    viewModel.setSearchItem(null);
                    loadData();
                }
                binding.recyclerLayout.setApiRunning(false);
                hideProgress();
                progressDialog.hide();
            }

            @Override
            public void onFailure(Call call, Throwable error) {
                if (isSwipe) {
                    viewModel.setSearchItem(null);
                    loadData();
                }
                binding.recyclerLayout.setApiRunning(false);
                hideProgress();
                progressDialog.hide();
            }

        });

    }

    /**
     * Passes the current rows so the base class can decide between the list, a loading state and
     * an empty state.
     */
    private void hideProgress() {
        hideProgress(binding.recyclerLayout, viewModel.getDataList().getValue());
    }

    @Override
    protected void permissionsResult(int reqCode) {
        // 21: contacts permission request
        if (reqCode == 21)
            addToContact(viewModel.getAddContactPos());
    }

    @Override
    public void setToolbar() {
        // viewModel may still be null here because it is only assigned in onCreateView, so the
        // search text is passed only when it exists.
        if (fragmentAction != null)
            fragmentAction.setTitleAndToolbar(getArguments() != null ? getArguments().getString("title") : null,
                    true, false,
                    true, viewModel != null ? viewModel.getSearchItem() : null, false, false, false, false, false,
                    false, false, false, false, false, null, false, false, null, null, 5, false);
    }

    /**
     * Left empty: nothing is cancelled when the base class asks.
     */
    @Override
    public void cancelCalls() {
    }

    /**
     * Left empty: the whole list is loaded at once, not page by page.
     */
    @Override
    public void paginated(int page) {
    }

    /**
     * Input is ignored while a sync is running. Otherwise the text is stored and loadData runs the
     * query again.
     */
    @Override
    public void search(String searchText) {
        if (binding.recyclerLayout.isApiRunning())
            return;
        viewModel.setSearchItem(searchText);
        loadData();
    }


    @Override
    public void setUpRecyclerView() {
        // Rows are matched by id, so an entry whose fields change is redrawn in place instead of
        // being removed and re-inserted.
        BaseListAdapter adapter = new BaseListAdapter<>
                (getContext(),
                        R.layout.row_edirectory, new DiffUtil.ItemCallback<EdirectoryItem>() {
                    @Override
                    public boolean areItemsTheSame(EdirectoryItem oldItem, EdirectoryItem newItem) {
                        return oldItem.getId().equals(newItem.getId());
                    }

                    @Override
                    public boolean areContentsTheSame(EdirectoryItem oldItem, EdirectoryItem
                            newItem) {
                        return oldItem.equals(newItem);
                    }
                }, new OnRecyclerClick() {
                    @Override
                    public void onClick(int position, int pos1, int pos2, int type) {
                        performClick(position, type);
                    }
                });
        mRecyclerView = binding.recyclerLayout.recyclerView;
        mRecyclerView.setLayoutManager(new CustomLinearLayoutManager(getContext()));
        mRecyclerView.setAdapter(adapter);
        binding.recyclerLayout.setSwipeRefreshEnable(true);
        binding.recyclerLayout.setSwipeRefreshCallback(this);
        // The loading text is based on the "title" argument, or null when the fragment has no
        // arguments.
        setRecyclerLoadingMsg(binding.recyclerLayout, getArguments() == null ? null :
                getArguments().getString("title"));
        // Inserts, removals and full changes all call hideProgress again, so the empty and loading
        // views keep up with what the adapter actually shows.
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
        viewModel.getDataList().observe(this, new Observer<List<EdirectoryItem>>() {
            @Override
            public void onChanged(@Nullable List<EdirectoryItem> edirectoryItems) {
                // submitList diffs against the previous list with the callback above.
                adapter.submitList(edirectoryItems);
                hideProgress();
            }
        });

    }

    /**
     * Maps the row's click type to an action. Types 1, 2 and 4 send a share status, with 4 only
     * after confirmation; 7 and 8 dial the two phone fields; 9 sends an email; 14 saves the entry
     * to the device contacts; 0, 21 and 22 open chat, profile update or detail.
     */
    private void performClick(int position, int type) {
        switch (type) {
            case 0:
                // Clicking another member opens chat; clicking your own row, matched by a
                // case-insensitive id compare, opens profile update.
                if (!BaseAppClass.getPreferences().getUserId().equalsIgnoreCase(
                        viewModel.getDataList().getValue().get(position).getId()))
                    openChat(position);
                else {
                    if (BaseAppClass.getPreferences().getUserId().equalsIgnoreCase(
                            viewModel.getDataList().getValue().get(position).getId()))
                        openUpdateProfile();
                }
                break;
            case 1:
                callContactShareApi(position, type);
                break;
            case 2:
                callContactShareApi(position, type);
                break;
            case 4:
                mAlertDialogAndIntents.showTwoBtnAlert(getActivity(), null,
                        GetResources.getString(R.string.msgRejectRequest), new TwoButtonListener() {
                            @Override
                            public void positiveClick() {
                                callContactShareApi(position, type);

                            }

                            @Override
                            public void negativeClick() {
                            }
                        }, GetResources.getString(R.string.ok), GetResources.getString(R.string.cancel));
                break;
            case 7:
                mAlertDialogAndIntents.makeCall(getActivity(), viewModel.getDataList()
                        .getValue().get(position).getCell());
                break;
            case 8:
                mAlertDialogAndIntents.makeCall(getActivity(), viewModel.getDataList()
                        .getValue().get(position).getCell2());
                break;
            case 9:
                mAlertDialogAndIntents.sendEmail(getActivity(), viewModel.getDataList()
                        .getValue().get(position).getEmail());
                break;
            // The position is stored first so permissionsResult can finish the add after the
            // permission request with code 21 returns.
            case 14:
                viewModel.setAddContactPos(position);
                if (isContactPermissionGranted(mRecyclerView))
                    addToContact(position);
                break;
            case 21:
                if (!BaseAppClass.getPreferences().getUserId().equalsIgnoreCase(
                        viewModel.getDataList().getValue().get(position).getId()))
                    openChat(position);
                else {
                    if (BaseAppClass.getPreferences().getUserId().equalsIgnoreCase(
                            viewModel.getDataList().getValue().get(position).getId()))
                        openUpdateProfile();
                    else
                        openDetail(position);
                }
                break;
            // Your own row opens profile update; any other row opens the detail screen.
            case 22:
                if (BaseAppClass.getPreferences().getUserId().equalsIgnoreCase(
                        viewModel.getDataList().getValue().get(position).getId()))
                    openUpdateProfile();
                else
                    openDetail(position);

                break;

        }
    }

    private void openDetail(int position) {
        // Passes the entry id and display name to the detail activity as the "id" and "title"
        // extras.
        AlertDialogAndIntents.startActivityWithTransition(getActivity(),
                new Intent(getContext(), DirectoryDetailActivity.class).
                        putExtra("id", viewModel.getDataList().getValue().get(position).getId())
                .putExtra("title",viewModel.getDataList().getValue().get(position).displayName()));
    }

    private void openUpdateProfile() {
        Intent in = new Intent(getActivity(), SignUpActivity.class);
        in.putExtra(GetResources.getString(R.string.isUpdate), true);
        // Started from the activity with code 20, the code that onActivityResult checks to resync.
        getActivity().startActivityForResult(in, 20);
        getActivity().overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    /**
     * Sends the click type as the share status for the clicked member. Only 1, 2 and 4 set a
     * status; any other value leaves the request's default.
     */
    private void callContactShareApi(final int position, int status) {
        progressDialog.show();
        ContactShareReq contactShareReq = new ContactShareReq();
        contactShareReq.setReqSentTo(viewModel.getDataList().getValue().get(position).getId());
        switch (status) {
            case 1:
                contactShareReq.setStatus(1);
                break;
            case 2:
                contactShareReq.setStatus(2);
                break;
            case 4:
                contactShareReq.setStatus(4);
                break;
        }
        call = service.shareContact(contactShareReq);
        // On success, the row's status and request fields are updated in the database off the main
        // thread, and then the server message is shown as a toast.
        baseApiCall.callApi(call, true, 1, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, final Response response) {
                new DbCall() {
                    @Override
                    protected Void doInBackground(Void... voids) {
                        EdirectoryUpdateStatusResp edirectoryUpdateStatusResp = (EdirectoryUpdateStatusResp) response
                                .body();
                        // The status, sender, receiver and update time all come from the server's
                        // copy of the entry, not from local values.
                        RoomDb.getAppDataBase().edirectoryDao().updateStatus(
                                viewModel.getDataList().getValue().get(position).getId(),
                                edirectoryUpdateStatusResp.getEdirectoryItem().getStatus(),
                                edirectoryUpdateStatusResp.getEdirectoryItem().getReqSentBy(),
                                edirectoryUpdateStatusResp.getEdirectoryItem().getReqSentTo(),
                                edirectoryUpdateStatusResp.getEdirectoryItem().getUpdatedAt());
                        return null;
                    }

                    @Override
                    protected void onPostExecute(Void aVoid) {
                        super.onPostExecute(aVoid);
                        if (progressDialog != null && progressDialog.isShowing()) {
                            progressDialog.hide();
                        }
                        EdirectoryUpdateStatusResp edirectoryUpdateStatusResp = (EdirectoryUpdateStatusResp) response
                                .body();
                        AlertDialogAndIntents.showShortToast(getActivity(), edirectoryUpdateStatusResp
                                .getMessage());
                    }
                }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }

            @Override
            public void onErrorResponse(String errorCode, String errorMsg) {
                AlertDialogAndIntents.showShortToast(getActivity(), errorMsg);
                progressDialog.hide();
            }

            @Override
            public void onFailure(Call call, Throwable error) {
                AlertDialogAndIntents.showShortToast(getActivity(),
                        GetResources.getString(R.string.please_try_later));
                progressDialog.hide();
            }
        });
    }

    /**
     * Saves the entry as a new device contact in one batch. It adds a raw contact with no account,
     * then one data row for each non-empty name, mobile, home phone and email.
     */
    private void addToContact(int position) {
        String name = viewModel.getDataList().getValue().get(position).displayName();
        ArrayList<ContentProviderOperation> ops = new ArrayList<>();
        // rawId is 0 because the list is empty, so every back-reference points at the raw contact
        // insert added next. The email row uses the literal 0, which is the same index.
        int rawId = ops.size();
        ops.add(ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                .build());
        // For example, a name, an empty cell, a filled cell2 and an empty email give three
        // operations: the raw contact, the name row and the home phone row.
        if (name.length() > 0)
            ops.add(ContentProviderOperation
                    .newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, rawId)
                    .withValue(ContactsContract.CommonDataKinds.Phone.MIMETYPE,
                            ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.StructuredName.DISPLAY_NAME, name).build());

        String phone = viewModel.getDataList().getValue().get(position).getCell();
        if (phone.length() > 0)
            ops.add(ContentProviderOperation
                    .newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, rawId)
                    .withValue(ContactsContract.CommonDataKinds.Phone.MIMETYPE,
                            ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, phone)
                    .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
                            ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE).build());

        String phone2 = viewModel.getDataList().getValue().get(position).getCell2();
        if (phone2.length() > 0)
            ops.add(ContentProviderOperation
                    .newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, rawId)
                    .withValue(ContactsContract.CommonDataKinds.Phone.MIMETYPE,
                            ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, phone2)
                    .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
                            ContactsContract.CommonDataKinds.Phone.TYPE_HOME).build());

        String email = viewModel.getDataList().getValue().get(position).getEmail();
        if (email.length() > 0)
            ops.add(ContentProviderOperation
                    .newInsert(ContactsContract.Data.CONTENT_URI)
                    .withValueBackReference(ContactsContract.CommonDataKinds.Phone.RAW_CONTACT_ID, 0)
                    .withValue(ContactsContract.CommonDataKinds.Phone.MIMETYPE,
                            ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)
                    .withValue(ContactsContract.CommonDataKinds.Email.DATA, email)
                    .withValue(ContactsContract.CommonDataKinds.Phone.TYPE,
                            ContactsContract.CommonDataKinds.Email.TYPE_WORK).build());

        try {
            // applyBatch runs all operations together against the contacts provider.
            getActivity().getContentResolver().applyBatch(ContactsContract.AUTHORITY, ops);
            AlertDialogAndIntents.showShortToast(getActivity(), getString(R.string.contactSaved));
        } catch (RemoteException e) {
            // A RemoteException is only logged; the user sees no message.
            e.printStackTrace();
        } catch (OperationApplicationException e) {
            AlertDialogAndIntents.showShortToast(getActivity(), getString(R.string.errorOccured));
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        callApi(true);
    }

    /**
     * Reads the chat setting for module 5, the same number passed to callSyncApi and setToolbar,
     * in the background. Chat opens only if that setting is enabled, and the row is read again by
     * position when the result arrives.
     */
    private void openChat(final int pos) {
        new DbCall() {

            boolean showChat;

            @Override
            protected Void doInBackground(Void... voids) {
                showChat = AppConfigWrapper.getInstance()
                        .getModuleSettings(5, null, null).isChat_enable();
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                if (showChat)
                    AlertDialogAndIntents.startActivityWithTransition(getActivity(), RoomChatActivity.
                            getIntent(getActivity(),
                                    null, viewModel.getDataList().getValue().get(pos).getId(),
                                    viewModel.getDataList().getValue().get(pos).displayName(),
                                    viewModel.getDataList().getValue().get(pos).getImage(),
                                    1, 5, 1));
            }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Cancels the previous load first, so only the newest request reaches onPostExecute. An
     * AsyncTask cancelled this way runs onCancelled instead, which keeps fast typing in search
     * from applying stale results.
     */
    private void loadData() {
        if (dbCall != null)
            dbCall.cancel(true);
        dbCall = new DbCall() {
            @Override
            protected void onPostExecute(Void aVoid) {
                viewModel.loadData(false, null);
            }
        };
        dbCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }


}
