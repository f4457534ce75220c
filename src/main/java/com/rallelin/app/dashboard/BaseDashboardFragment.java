/*
 * Base fragment for every dashboard layout. It inflates a shared frame, inserts the menu view the
 * subclass supplies, and fills a DashboardViewModel from the fragment arguments or the local
 * database. setDashboardModel runs in onCreate before onCreateView because setData reads the
 * model; later, the sync broadcast and preference changes reload the menu and the user header.
 * Menu taps go from setDashboardRecycler's click handler to onDashboardItemClick, which resolves a
 * fragment off the main thread and hands it to fragmentAction. The SOS buttons show a confirmation
 * dialog, then post a start request and open the SOS screen or show a message, depending on
 * conference settings.
 */
package com.rallelin.app.dashboard;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader;
import com.bumptech.glide.util.ViewPreloadSizeProvider;
import com.example.user.customwidgets.CustomProgressDialog;
import com.google.gson.Gson;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.apis.BaseApiCall;
import com.rallelin.app.basecomponents.apis.CoruscateService;
import com.rallelin.app.basecomponents.archcomponent.BaseActivity;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.basecomponents.archcomponent.BaseFragment;
import com.rallelin.app.basecomponents.archcomponent.BaseListAdapter;
import com.rallelin.app.basecomponents.dicomponent.DaggerBaseApiComponent;
import com.rallelin.app.basecomponents.dimodules.ActivityContextModule;
import com.rallelin.app.callbacks.OnRecyclerClick;
import com.rallelin.app.callbacks.RetrofitCallback;
import com.rallelin.app.callbacks.TwoButtonListener;
import com.rallelin.app.config.AppConfigWrapper;
import com.rallelin.app.dashboard.models.DashboardItemModel;
import com.rallelin.app.dashboard.models.DashboardViewModel;
import com.rallelin.app.dashboard.types.DrawerFragment;
import com.rallelin.app.databinding.BaseDashboardLayoutBinding;
import com.rallelin.app.event.EventHelper;
import com.rallelin.app.roomdb.dbaccess.DbCall;
import com.rallelin.app.roomdb.typeconverters.TabTitleConverter;
import com.rallelin.app.signin.SignInActivity;
import com.rallelin.app.signin.apimodels.UserDetail;
import com.rallelin.app.signup.SignUpActivity;
import com.rallelin.app.sos.api.SosResp;
import com.rallelin.app.sos.api.StartSosReq;
import com.rallelin.app.sos.view.SosOnActivity;
import com.rallelin.app.util.AlertDialogAndIntents;
import com.rallelin.app.util.AppConstant;
import com.rallelin.app.util.AppPreference;
import com.rallelin.app.util.CustomBindingAdapter;
import com.rallelin.app.util.GetResources;
import com.rallelin.app.util.LocationTracker;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public abstract class BaseDashboardFragment extends BaseFragment implements View.OnClickListener, SharedPreferences.OnSharedPreferenceChangeListener {
    /**
     * Argument keys read by setDashboardModel. A missing EXTRA_IS_GROUP reads as false, so the
     * fragment is treated as a non-group dashboard.
     */
    public static final String EXTRA_TYPE = "dashboard_type";
    public static final String EXTRA_GROUP_DETAILS = "group_details";
    public static final String EXTRA_IS_GROUP = "extra_is_group";
    public static final String EXTRA_MENULIST = "menuList";
    /**
     * Broadcast action that triggers the menu reload in receiver; it is registered only for
     * non-group dashboards.
     */
    public static final String REC_SYNC = "sync_receiver";
    /**
     * Assigned by setDashboardModel in onCreate, or by the receiver if a broadcast arrives while
     * it is still null; setData and the recycler code read it without a null check.
     */
    protected DashboardViewModel model;
    @Inject
    AlertDialogAndIntents mAlertDialogAndIntents;
    @Inject
    CoruscateService service;
    /**
     * Shown before the SOS request and hidden in each of its three callbacks.
     */
    CustomProgressDialog progressDialog;
    /**
     * Called once per onCreateView; the returned view is added into dashboardMenuContainer before
     * setUpMenuItems runs.
     */
    protected abstract View getMenuBinding(LayoutInflater inflater, @Nullable ViewGroup container);

    /**
     * Called from setData, so it runs again each time a sync broadcast arrives after the layout
     * exists.
     */
    protected abstract void setUpMenuItems();

    /**
     * On a sync broadcast, reloads the menu from the database (or builds the model if none exists
     * yet), rebinds the views when the layout is inflated, and checks whether the user is
     * inactive.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (model != null)
                model.getMenuListFromDb();
            else
                setDashboardModel();
            // setData uses binding, so it is skipped for a broadcast that arrives before
            // onCreateView has inflated the layout.
            if (binding != null)
                setData();
            // Runs even when binding is null, because it only needs the saved profile and a
            // context.
            showActiveDialog();
        }
    };

    /**
     * Holds the most recent SOS request and is replaced on each callSosApi.
     */
    private Call call;

    private BaseApiCall baseApiCall;

    /**
     * The model is built first so that onCreateView and the receiver can read it. The preference
     * listener lets onSharedPreferenceChanged refresh the header whenever any saved user value
     * changes.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDashboardModel();
        baseApiCall =
                DaggerBaseApiComponent.builder().activityContextModule(new ActivityContextModule(getActivity())).build().getBaseApi();
        progressDialog = new CustomProgressDialog(getContext());
        if (getContext() != null)
            getContext().getSharedPreferences(AppPreference.SAVE_USER_DATA, Context.MODE_PRIVATE).registerOnSharedPreferenceChangeListener(this);

        // Group dashboards skip the sync receiver; onDestroy repeats this argument check before
        // unregistering, so the two stay paired.
        if (getArguments() != null && !getArguments().getBoolean(EXTRA_IS_GROUP))
            getContext().registerReceiver(receiver, new IntentFilter(REC_SYNC));

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Request code 20 is the profile edit launched from onClick; on RESULT_OK the header is
     * rebuilt from the saved profile.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == getActivity().RESULT_OK && requestCode == 20) {
            setUserDetail();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Returns null until onCreateView has run.
     */
    protected BaseDashboardLayoutBinding getDashboardBinding() {
        return binding;
    }

    private BaseDashboardLayoutBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.base_dashboard_layout, container, false);
        binding = DataBindingUtil.bind(v);
        // The subclass menu is added into the shared container before setData calls
        // setUpMenuItems.
        binding.dashboardMenuContainer.addView(getMenuBinding(inflater, container));
        setData();
        return binding.getRoot();
    }

    /**
     * Group dashboards stop after the menu set-up, so they get no profile header, profile click or
     * SOS buttons. The SOS buttons are wired and shown only when SOS is enabled and the saved user
     * is authenticated, while sosLayout's visibility follows the SOS setting alone.
     */
    private void setData() {
        binding.setGroupItem(model.getGroupItem());
        setUpMenuItems();
        if (model.isGroup())
            return;
        setUserDetail();
        binding.profileLayout.setOnClickListener(this);

        if (AppConfigWrapper.getConferenceSettings().isIs_sos_enable()
                && BaseAppClass.getPreferences().getUserProfileData() != null && BaseAppClass.getPreferences().getUserProfileData().isIsAuthenticated()) {
            binding.btnSosRed.setOnClickListener(this);
            binding.btnSosYellow.setOnClickListener(this);
            binding.btnSosRed.setVisibility(View.VISIBLE);
            binding.btnSosYellow.setVisibility(View.VISIBLE);
        }
        CustomBindingAdapter.setVisibility(binding.sosLayout,
                AppConfigWrapper.getConferenceSettings().isIs_sos_enable(), false);

    }


    /**
     * Copies the saved profile into the model, adds the show-profile flag from the app config, and
     * binds it. With no saved profile, the header keeps its previous value. It writes to binding,
     * so callers must run after onCreateView.
     */
    private void setUserDetail() {
        if (model.isGroup())
            return;
        UserDetail userDetail = BaseAppClass.getPreferences().getUserProfileData();
        if (userDetail != null) {
            model.setUserDetail(userDetail);
            model.getUserDetail().setShowProfileInDashboard(AppConfigWrapper.getAppConfig().showProfileInDashboard());
            binding.setUserDetail(model.getUserDetail());
        }
    }

    /**
     * A non-empty code is stored in args under module_type_code. SMART_CONSULTANT opens a store
     * listing through the market scheme and falls back to the web store page when nothing handles
     * it. DERMPULSE launches that app if it is installed, otherwise its web store page. Every
     * other item resolves its fragment through NavigationClickHandler on the thread pool and is
     * added on the main thread.
     */
    public void onDashboardItemClick(final int moduleType, final Bundle args, final String id, final String code, final int redirectionType, final String redirectionId) {
        if (code != null && code.length() > 0)
            args.putString("module_type_code", code);

        if (code != null && code.equals("SMART_CONSULTANT")) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.rallelin.com")));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=com.rallelin.com")));
            }
        } else if (code != null && code.equals("DERMPULSE")) {
            String packageName = "com.rallelin.dermpulse";
            if (AppConstant.appInstalledOrNot(packageName))
                startActivity(getActivity().getPackageManager().getLaunchIntentForPackage(packageName));
            else {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

            }
        } else
            new DbCall() {
                // Set in doInBackground and read in onPostExecute; null means no fragment is
                // opened.
                BaseFragment fragment;

                @Override
                protected Void doInBackground(Void... voids) {
                    fragment = NavigationClickHandler.onNavigationItemClick(getActivity(), moduleType, args, id, code, redirectionType, redirectionId);
                    return super.doInBackground(voids);
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                    onDashboardClick(fragment);
                }
            }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }

    /**
     * Adds the fragment only when both it and fragmentAction exist. The drawer dashboard, matched
     * by simple class name, passes null as the source; others pass their parent if nested, else
     * themselves. setSelection then runs.
     */
    private void onDashboardClick(BaseFragment fragment) {
        if (fragment != null && fragmentAction != null) {

            fragmentAction.addNewFragment(fragment, getClass().getSimpleName().equals(DrawerFragment.class.getSimpleName()) ? null : getParentFragment() == null ? this : getParentFragment(), fragment.tag);
            setSelection();
        }
    }

    /**
     * Hook with no default behaviour, called after each successful navigation.
     */
    protected void setSelection() {
    }

    /**
     * The view model is scoped to this fragment, so repeated calls return the same instance and
     * re-apply the arguments. Arguments must be set, as DashboardFactory does. A menu list in the
     * arguments is copied into a new list. For example, an empty EXTRA_MENULIST gives size 0 and
     * still triggers getMenuListFromDb.
     */
    public void setDashboardModel() {
        model = ViewModelProviders.of(this).get(DashboardViewModel.class);
        model.setDashboardType(getArguments().getString(EXTRA_TYPE));
        model.setGroup(getArguments().getBoolean(EXTRA_IS_GROUP));

        if (model.isGroup())
            model.setGroupItem(new Gson().fromJson(getArguments().getString(EXTRA_GROUP_DETAILS), DashboardItemModel.class));
        if (getArguments().containsKey(EXTRA_MENULIST)) {
            ArrayList<DashboardItemModel> list = getArguments().getParcelableArrayList(EXTRA_MENULIST);
            if (list != null) {
                model.setDashboardItemList(new ArrayList<DashboardItemModel>());
                model.getDashboardItemList().addAll(list);
            }
        }
        if (model.getDashboardItemList() == null || model.getDashboardItemList().size() == 0)
            model.getMenuListFromDb();
    }

    /**
     * Profile opens the sign-up screen in update mode with request code 20, which onActivityResult
     * matches. Yellow maps to SOS type 1 and red to type 2.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.profileLayout:
                Intent intent = new Intent(getActivity(), SignUpActivity.class);
                intent.putExtra(GetResources.getString(R.string.isUpdate), true);
                startActivityForResult(intent, 20);
                getActivity().overridePendingTransition(R.anim.animation, R.anim.animation2);
                break;
            case R.id.btnSosYellow:
                ShowDialog(1);
                break;
            case R.id.btnSosRed:
                ShowDialog(2);
                break;
        }
    }

    /**
     * Red's message is the default; type 1 selects yellow and type 3 selects green. On Yes, the
     * type is saved, the location permission check runs, and the API is called whether or not GPS
     * is on. No does nothing.
     */
    private void ShowDialog(final int sosType) {

        int Msg = R.string.sosRedCallMsg;
        switch (sosType) {
            case 1:
                Msg = R.string.sosYellowCallMsg;
                break;
            case 3:
                Msg = R.string.sosGreenCallMsg;
                break;
        }
        mAlertDialogAndIntents.showTwoBtnAlert(getActivity(), null, getString(Msg), new TwoButtonListener() {
            @Override
            public void positiveClick() {
                AppPreference.saveSosType(getContext(), sosType);
                ((BaseActivity) getActivity()).checkLocationPermission();
                if (((BaseActivity) getActivity()).isGpsEnabled())
                    enableSos();
                callSosApi(sosType);
            }

            @Override
            public void negativeClick() {

            }
        }, GetResources.getString(R.string.yes), GetResources.getString(R.string.no));

    }

    /**
     * Builds the request from the saved phone number, the SOS type and the current location. On
     * success, the returned data is saved; if no approval is required the SOS screen opens,
     * otherwise the server message is shown.
     */
    private void callSosApi(int sosType) {
        StartSosReq saveDetail = new StartSosReq();
        if (BaseAppClass.getPreferences().getUserProfileData() != null)
            saveDetail.setCell(BaseAppClass.getPreferences().getUserProfileData().getCell());
        saveDetail.setAlertStatus(sosType);
        // With no known location, lat and lng stay unset and the request is still sent.
        if (LocationTracker.getInstance(getActivity()).getCurrentLocation() != null) {
            saveDetail.setLat(LocationTracker.getInstance(getActivity()).getCurrentLocation().getLatitude());
            saveDetail.setLng(LocationTracker.getInstance(getActivity()).getCurrentLocation().getLongitude());
        }
        call = service.startSos(saveDetail);
        progressDialog.show();
        baseApiCall.callApi(call, true, 1, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response) {
                progressDialog.hide();
                SosResp sosResp = (SosResp) response.body();
                // A null body hides the progress dialog but shows nothing to the user.
                if (sosResp != null) {
                    BaseAppClass.getPreferences().saveSOS(sosResp.getData());
                    if (!BaseAppClass.getPreferences().getConferenceSettings().isIs_sos_approval_required()) {
                        Intent intent = new Intent(getContext(), SosOnActivity.class);
                        AlertDialogAndIntents.startActivityWithTransition(getActivity(), intent);
                    } else
                        mAlertDialogAndIntents.showSingeBtnPopUp(getContext(), null, sosResp.getMessage(), getString(R.string.ok), null);
                }
            }

            // Both error and failure hide the progress dialog and show a one-button message; a
            // failure uses a fixed try-later text instead of the server message.
            @Override
            public void onErrorResponse(String errorCode, String message) {
                progressDialog.hide();
                mAlertDialogAndIntents.showSingeBtnPopUp(getContext(), null, message, getString(R.string.ok), null);
            }

            @Override
            public void onFailure(Call call, Throwable e) {
                progressDialog.hide();
                mAlertDialogAndIntents.showSingeBtnPopUp(getContext(), null, getString(R.string.please_try_later), getString(R.string.ok), null);
            }
        });
    }

    private void enableSos() {
        if (LocationTracker.getInstance(getActivity()).getCurrentLocation() != null) {
            Log.e("lat", LocationTracker.getInstance(getActivity()).getCurrentLocation().getLatitude() + "///" + LocationTracker.getInstance(getActivity()).getCurrentLocation().getLongitude());

        }
    }

    /**
     * Connects a recycler to the model's items. The preloader loads images up to 10 rows ahead
     * through Glide. A null recyclerClick gets a default handler that puts the tapped item's
     * title, tab titles, URL and menu category into a bundle and calls onDashboardItemClick.
     */
    public void setDashboardRecycler(final RecyclerView recyclerView, final int layoutId, @Nullable OnRecyclerClick recyclerClick) {
        recyclerView.addOnScrollListener(new RecyclerViewPreloader<>(BaseAppClass.getComponent().getGlide(), new DashboardPreloadModelProvider(model.getDashboardItemModels()), new ViewPreloadSizeProvider(), 10));
        OnRecyclerClick click = recyclerClick == null ? new OnRecyclerClick() {
            @Override
            public void onClick(int position, int newSortIndex, int oldSortIndex, int status) {
                Bundle args = new Bundle();
                args.putString("title", model.getDashboardItemModels().get(position).getName());
                args.putString("tabTitles", TabTitleConverter.someObjectListToString(model.getDashboardItemModels().get(position).getTabTitles()));
                args.putString("url", model.getDashboardItemModels().get(position).getWebURL());
                args.putInt("menu_category", model.getDashboardItemModels().get(position).getMenuCategory());
                EventHelper.setCategory(model.getDashboardItemModels().get(position).getMenuCategory());
                final DashboardItemModel itemModel = model.getDashboardItemModels().get(position);
                onDashboardItemClick(itemModel.getModule(), args, itemModel.getId(), itemModel.getCode(), itemModel.getRedirectionType(), itemModel.getRedirectionId());
            }
        } : recyclerClick;

        // The live data is seeded before the observer is attached, so the observer receives this
        // list once the fragment is active.
        model.getDashboardItemLiveData().setValue(model.getDashboardItemList());
        final BaseListAdapter<DashboardItemModel> adapter =
                new BaseListAdapter<>(getContext(), layoutId,
                        new DiffUtil.ItemCallback<DashboardItemModel>() {
                            // Items match by id, which must be non-null on the old item, and count
                            // as unchanged when equals holds, so submitList rebinds only changed
                            // rows.
                            @Override
                            public boolean areItemsTheSame(DashboardItemModel oldItem, DashboardItemModel newItem) {
                                return oldItem.getId().equals(newItem.getId());
                            }

                            @Override
                            public boolean areContentsTheSame(DashboardItemModel oldItem, DashboardItemModel newItem) {
                                return oldItem.equals(newItem);
                            }
                        }, click);
        model.getDashboardItemLiveData().observe(this, new Observer<List<DashboardItemModel>>() {
            @Override
            public void onChanged(@Nullable List<DashboardItemModel> dashboardItemModels) {
                // Row layouts are rewritten in place before each submit. For conference type 2,
                // SMART_CONSULTANT items get their own row layout. Then any item with redirection
                // type 3 becomes a divider, so an item matching both rules ends up as a divider.
                if (AppConfigWrapper.getConference().getType() == 2 && dashboardItemModels != null && dashboardItemModels.size() > 0) {
                    for (int i = 0; i < dashboardItemModels.size(); i++) {
                        if (dashboardItemModels.get(i).getCode() != null && dashboardItemModels.get(i).getCode().equals("SMART_CONSULTANT")) {
                            dashboardItemModels.get(i).setLayoutId(R.layout.row_drawer_smart_consultant_item);
                        }
                    }
                }
                if (AppConstant.isListNotEmpty(dashboardItemModels)) {
                    for (int i = 0; i < dashboardItemModels.size(); i++) {
                        if (dashboardItemModels.get(i).getRedirectionType() == 3) {
                            dashboardItemModels.get(i).setLayoutId(R.layout.row_drawer_divider_item);
                        }
                    }
                }
                adapter.submitList(dashboardItemModels);
            }
        });

        recyclerView.setAdapter(adapter);
    }

    @Override
    public void setToolbar() {
    }

    @Override
    public void cancelCalls() {

    }

    /**
     * Shows only when a saved profile exists and is marked inactive; accepting opens sign-in and
     * finishes the current activity.
     */
    private void showActiveDialog() {
        UserDetail userDetail = BaseAppClass.getPreferences().getUserProfileData();
        if (userDetail != null && !userDetail.isIsActive()) {
            mAlertDialogAndIntents.showUserNotActiveDialog(getContext(), new TwoButtonListener() {
                @Override
                public void positiveClick() {
                    startActivity(new Intent(getContext(), SignInActivity.class));
                    getActivity().finish();
                    getActivity().overridePendingTransition(R.anim.animation, R.anim.animation2);
                }


                @Override
                public void negativeClick() {

                }
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Uses the same argument check as onCreate, plus a context check, before unregistering the
        // receiver.
        if (getArguments() != null && !getArguments().getBoolean(EXTRA_IS_GROUP) && getContext() != null)
            getContext().unregisterReceiver(receiver);
    }

    /**
     * Any key change refreshes the header, but only once the layout is bound, since setUserDetail
     * writes to binding.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (binding != null)
            setUserDetail();
    }
}
