package com.rallelin.app.basecomponents.archcomponent;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.view.View;

import com.example.user.customwidgets.CustomProgressDialog;
import com.example.user.customwidgets.CustomRecyclerLayout;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.apis.BaseApiCall;
import com.rallelin.app.basecomponents.tabcontainer.TabContainerFragment;
import com.rallelin.app.callbacks.ListRetrofitCallback;
import com.rallelin.app.roomdb.dbaccess.DbCall;
import com.rallelin.app.sync.SyncManager;
import com.rallelin.app.util.AppConstant;
import com.rallelin.app.util.Constants;

import java.util.List;

import retrofit2.Call;

/**
 * Base of the list screens: the module sync, the loading / no data messages of the list and the
 * link to the tab container when the list is one of its tabs ("tabs" argument).
 */
public abstract class BaseListFragment extends BaseFragment {

    protected CustomProgressDialog progressDialog;
    protected DbCall dbCall;
    /**
     * Kept so cancelCalls can stop the running sync.
     */
    protected Call syncCall;
    protected BaseApiCall baseApiCall;

    public abstract void setUpRecyclerView();

    public abstract void paginated(int listSize);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseApiCall = new BaseApiCall(getActivity());
    }

    // the list has been filled; a view made again then keeps it instead of loading again
    private boolean isDataset;

    /**
     * Loads the screen's data; called from checkAndInitData once the view exists.
     */
    public void setData() {
    }

    public void setDataset(boolean dataset) {
        isDataset = dataset;
    }

    public void checkAndInitData() {
        // Without a view nothing loads; once setDataset(true) is called, a view made again keeps
        // the list instead of loading a second time.
        if (getView() != null && !isDataset) {
            setData();
        }
    }

    public boolean isFromTabs() {
        return getArguments() != null && getArguments().getBoolean(Constants.EXTRA_FROM_TABS, false);
    }

    /**
     * Marks the list as loading; the blocking dialog shows for the first sync of the module when
     * the user did not pull to refresh.
     */
    public void initApiCall(boolean isSwipe, long lastSync, CustomRecyclerLayout recyclerLayout) {
        recyclerLayout.setApiRunning(true);
        // The dialog only shows when a subclass has created progressDialog; a pull to refresh
        // never blocks the screen.
        if (!isSwipe && lastSync == 1 && progressDialog != null) {
            progressDialog.show();
        }
    }

    /**
     * Syncs the module's table with the server; the callback may be null.
     */
    public void callSyncApi(int moduleType, ListRetrofitCallback callback) {
        // The returned call is kept in syncCall so cancelCalls can cancel it when the fragment is
        // destroyed.
        syncCall = SyncManager.getInstance().callModuleSync(moduleType, baseApiCall, callback);
    }

    /**
     * After a sync with new data: a tab asks its container to rebuild the tabs, a standalone list
     * recreates its view and so loads again.
     */
    public void updateTabs() {
        // A tab leaves the rebuild to its container rather than recreating its own view.
        if (getParentFragment() instanceof TabContainerFragment) {
            ((TabContainerFragment) getParentFragment()).updateTabs();
        } else if (isAdded() && getFragmentManager() != null) {
            // The flag is cleared first so the recreated view loads again through
            // checkAndInitData. commitAllowingStateLoss avoids the exception commit throws after
            // onSaveInstanceState, but the change may be lost on restore.
            setDataset(false);
            getFragmentManager().beginTransaction().detach(this).attach(this).commitAllowingStateLoss();
        }
    }

    /**
     * A tab that synced new data has the other tabs of its container load again.
     */
    public void setTabDataReload() {
        if (getParentFragment() instanceof TabContainerFragment) {
            ((TabContainerFragment) getParentFragment()).reloadTabs();
        }
    }

    public void setRecyclerLoadingMsg(CustomRecyclerLayout recyclerLayout, String title) {
        // A null title gives the loading text with an empty name.
        recyclerLayout.setNoDataMsg(getString(R.string.loading_any, title != null ? title : ""));
    }

    public void setRecyclerNoDataMsg(CustomRecyclerLayout recyclerLayout, String title) {
        recyclerLayout.setNoDataMsg(title != null ? getString(R.string.no_data_any, title) : getString(R.string.no_data_found));
    }

    /**
     * Hides the blocking dialog; once no call runs, an empty list shows the no data message.
     */
    public void hideProgress(CustomRecyclerLayout recyclerLayout, List list) {
        if (progressDialog != null && progressDialog.isShowing()) {
            // hide keeps the dialog, so the same one can show again at the next initApiCall.
            progressDialog.hide();
        }
        // While a call still runs, an empty list keeps the loading message.
        if (!recyclerLayout.isApiRunning() && !AppConstant.isListNotEmpty(list)) {
            setRecyclerNoDataMsg(recyclerLayout, getArguments() != null ? getArguments().getString("title") : null);
        }
    }

    /**
     * Opens the tag filter of the list; lists with a filter override it.
     */
    public void openFilter() {
    }

    /**
     * Returns true when READ_CONTACTS is held (or below Android 6). Otherwise it asks for it and
     * returns false; the result comes to permissionsResult with code 21 (after the snackbar) or 5.
     */
    public boolean isContactPermissionGranted(View view) {
        if (AppConstant.isAndroid6()) {
            if (ActivityCompat.checkSelfPermission(getContext(),
                    Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                // The rationale is due after an earlier denial; the request then waits until the
                // snackbar action is tapped, and code 21 tells permissionsResult this path asked.
                if (shouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS)) {
                    Snackbar.make(view, "Permission required to read Contacts.", Snackbar.LENGTH_INDEFINITE)
                            .setAction("Ok", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 21);
                                }
                            })
                            .show();
                } else {
                    requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 5);
                }
                // Also false while only the snackbar shows; callers carry on from
                // permissionsResult, which BaseFragment calls only when the permission was
                // granted.
                return false;
            }
        }
        return true;
    }

    @Override
    public void cancelCalls() {
        // Runs from BaseFragment.onDestroy; either call may be null when never started.
        if (syncCall != null) {
            syncCall.cancel();
        }
        if (dbCall != null) {
            dbCall.cancel(true);
        }
    }
}
