/*
 * Hosts the app's main screen: it binds the activity layout, builds a toolbar whose items come
 * from the local Room database, and swaps dashboard and module fragments into the content frame or
 * the drawer slot when toolbar items, bottom-bar tiles or notifications are tapped. setUp starts a
 * chain of background syncs: unsynced event attendance is posted, then events are synced, then
 * master data. The last step reopens the dashboard only if nothing else is showing, and then
 * starts beacon setup. Beacon scanning depends on stored beacons, coarse location permission and
 * Bluetooth, and a notification-channel check follows it. Back presses walk the drawer, the search
 * bar, web view history and the fragment back stack before offering to close the app.
 */
package com.rallelin.app.main;

import android.Manifest;
import android.app.Dialog;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.example.user.customwidgets.CustomProgressDialog;
import com.example.user.customwidgets.appversion.AppVersion;
import com.example.user.customwidgets.appversion.AppVersionPreferences;
import com.example.user.customwidgets.appversion.PopupClick;
import com.rallelin.app.GCMIntentService;
import com.rallelin.app.R;
import com.rallelin.app.UnAuthenticateFragment;
import com.rallelin.app.basecomponents.apis.BaseApiCall;
import com.rallelin.app.basecomponents.archcomponent.BaseActivity;
import com.rallelin.app.basecomponents.archcomponent.BaseAdapter;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.basecomponents.archcomponent.BaseFragment;
import com.rallelin.app.basecomponents.archcomponent.BaseListFragment;
import com.rallelin.app.basecomponents.dicomponent.DaggerBaseApiComponent;
import com.rallelin.app.basecomponents.dimodules.ActivityContextModule;
import com.rallelin.app.basecomponents.tabcontainer.TabContainerFragment;
import com.rallelin.app.beacon.ScanHelper;
import com.rallelin.app.beacon.utils.BluetoothHelper;
import com.rallelin.app.callbacks.FragmentAction;
import com.rallelin.app.callbacks.ListRetrofitCallback;
import com.rallelin.app.callbacks.OnRecyclerClick;
import com.rallelin.app.callbacks.ReplaceFragmentCallback;
import com.rallelin.app.callbacks.RetrofitCallback;
import com.rallelin.app.callbacks.TwoButtonListener;
import com.rallelin.app.config.AppConfigWrapper;
import com.rallelin.app.dashboard.BaseDashboardFragment;
import com.rallelin.app.dashboard.DashboardFactory;
import com.rallelin.app.dashboard.DashboardType;
import com.rallelin.app.dashboard.DrawerItemClick;
import com.rallelin.app.dashboard.NavigationClickHandler;
import com.rallelin.app.dashboard.models.DashboardItemModel;
import com.rallelin.app.dashboard.models.SkeletonBottomBarModel;
import com.rallelin.app.dashboard.types.DrawerFragment;
import com.rallelin.app.databinding.ActivityMainBinding;
import com.rallelin.app.databinding.ToolbarLayoutNewBinding;
import com.rallelin.app.event.apimodels.req.AttendEventReq;
import com.rallelin.app.event.apimodels.req.EventsItem;
import com.rallelin.app.main.models.MainActivityModel;
import com.rallelin.app.notes.NoteListFragment;
import com.rallelin.app.notification.view.NotificationListFragment;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.roomdb.dbaccess.DbCall;
import com.rallelin.app.roomdb.typeconverters.TabTitleConverter;
import com.rallelin.app.signin.SignInActivity;
import com.rallelin.app.signin.apimodels.UserDetail;
import com.rallelin.app.signup.SignUpActivity;
import com.rallelin.app.sos.api.SosResp;
import com.rallelin.app.sos.view.SosOnActivity;
import com.rallelin.app.sync.SyncManager;
import com.rallelin.app.sync.apimodels.BeaconsItem;
import com.rallelin.app.sync.apimodels.MasterItem;
import com.rallelin.app.tag.FilterableTags;
import com.rallelin.app.toolbar.ToolbarHandler;
import com.rallelin.app.toolbar.callbacks.ToolBarClick;
import com.rallelin.app.toolbar.model.ToolbarItemModel;
import com.rallelin.app.util.AlertDialogAndIntents;
import com.rallelin.app.util.AppConstant;
import com.rallelin.app.util.AppPreference;
import com.rallelin.app.util.GetResources;
import com.rallelin.app.util.JSONData;
import com.rallelin.app.util.Validation;
import com.rallelin.app.webactivity.WebViewFragment;
import com.rallelin.chatlibrary.chat.ChatService;
import com.rallelin.chatlibrary.chat.ChatServiceInstance;
import com.rallelin.chatlibrary.util.ChatPrefences;
import com.rallelin.chatlibrary.util.NotificationHelper;
import com.rallelin.chatlibrary.view.RoomChatActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Implements the navigation callbacks that fragments call (FragmentAction,
 * ReplaceFragmentCallback, DrawerItemClick) and View.OnClickListener, which serves both the
 * refresh button and the bottom-bar tiles.
 */
public class MainActivity extends BaseActivity implements MainActivityModel.BottomBtnClick, FragmentAction, View.OnClickListener, ReplaceFragmentCallback,
    DrawerItemClick {

  /**
   * Field-injected helpers for dialogs, the close-app popup, keyboard hiding and preferences; they
   * must be set before setUp, manageBackPress or showRateDialog run.
   */
  @Inject
  AlertDialogAndIntents mAlertDialogAndIntents;
  @Inject
  AppPreference appPreference;
  @Inject
  AppConstant mAppConstant;
  /**
   * Assigned in setupModelAndBinding, and every view access in this class goes through it, so that
   * method has to run before any of the others.
   */
  private ActivityMainBinding binding;
  /**
   * A new receiver is created and registered on each onResume and unregistered in onPause, so
   * registrations stay paired one to one.
   */
  private BroadcastReceiver notificationBroadcast;
  /**
   * Built in setupToolBar. Its model's item list is the same list instance the toolbar
   * RecyclerView adapter holds, so it is changed in place and the adapter is then notified.
   */
  private ToolbarHandler toolbarLayout;
  /**
   * Last dashboard built by openDashboard; the delayed drawer runnable reads it 100 ms later.
   */
  private BaseFragment dashboardFragment;
  private MainActivityModel model;
  /**
   * Built in setUp and passed to every SyncManager call, so the sync chain relies on setUp having
   * reached that point.
   */
  private BaseApiCall baseApiCall;
  /**
   * Created lazily by initBeacons once at least one beacon is stored; handleResume restarts beacon
   * setup only after it exists.
   */
  private BluetoothHelper mBluetoothHelper;
  private DbCall dbCall;
  private boolean mIsScanRunning = true;
  /**
   * Static, set to true in setUp once the incomplete-profile check has passed.
   */
  public static boolean isOpened;

  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // Request code 22 is the one isLocationPermissionGranted uses for the coarse location request,
    // so a granted result restarts beacon setup and the result is not forwarded to a fragment.
    if (requestCode == 22) {
      // An empty grantResults array, which is what a cancelled request returns, leaves beacon
      // setup off until the next attempt.
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        initBeacons();
      }
    } else if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
      // Other request codes go to the content fragment only when the back stack holds more than
      // one entry, meaning a module screen has been pushed on top of the root screen.
      getSupportFragmentManager().findFragmentById(R.id.contentFrame).onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // The system calls onNewIntent when an existing instance is relaunched, so a notification
    // tapped while the activity is alive is routed the same way as the launch intent.
    handleNotification(intent);
  }

  @Override
  public void setUp() {
    pnRegister();
    // SOS handling needs the feature flag and a stored, authenticated profile. The location check
    // runs first, and a stored SOS status of 2 reopens the SOS screen on top of this one.
    if (AppConfigWrapper.getConferenceSettings().isIs_sos_enable() && BaseAppClass.getPreferences().getUserProfileData() != null && BaseAppClass.getPreferences()
        .getUserProfileData()
        .isIsAuthenticated()) {
      checkLocationPermission();
      SosResp.Data data = BaseAppClass.getPreferences().getSosData();
      if (data != null && data.getSosStatus() == 2) {
        AlertDialogAndIntents.startActivityWithTransition(this, new Intent(this, SosOnActivity.class));
      }
    }
    if (BaseAppClass.getPreferences().isUserLogin()) {
      // A false result finishes the activity and returns before the API client is built, so no
      // sync, rate prompt or isOpened update happens.
      if (!AlertDialogAndIntents.checkAndOpenIncompleteProfileScreen(this, BaseAppClass.getPreferences().getUserProfileData())) {
        finish();
        return;
      }
    }
    isOpened = true;
    // The API client has to exist before the two sync calls below, because both pass it on to
    // SyncManager.
    baseApiCall = DaggerBaseApiComponent.builder()
        .activityContextModule(new ActivityContextModule(MainActivity.this))
        .build()
        .getBaseApi();
    // Starts the attendance → event → master sync chain; the quiz answer sync runs separately and
    // does not wait for it.
    callEventAttendSync();
    callQuizAnswerSync();


    // The counter is incremented and saved before the check, so the fourth launch that reaches
    // this point is the first with times > 3. For example, a stored 3 becomes 4, and the rate
    // dialog shows if no prompt flag has been saved.
    int times = BaseAppClass.getPreferences().getAppOpentime(this) + 1;
    BaseAppClass.getPreferences().saveAppOpenTime(this, times);
    // Both dialog buttons store 1 here, so once either has been tapped the prompt never shows
    // again.
    if (BaseAppClass.getPreferences().getAppNoPopup(this) == 0) {
      if (times > 3) {
        showRateDialog();
      }
    }
  }

  private void showRateDialog() {
    mAlertDialogAndIntents.showTwoBtnAlert(this, getString(R.string.like_this_app, AppConfigWrapper.getInstance().getApplicationTitle()),
        getString(R.string.how_about_rating), new TwoButtonListener() {
          @Override
          public void positiveClick() {
            BaseAppClass.getPreferences().saveAppNoPopup(MainActivity.this, 1);
            final String appPackageName = getPackageName();
            // Starting the store page can fail when no app handles the view intent; the exception
            // is only logged, and the no-popup flag has already been saved.
            try {
              startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
            } catch (Exception e) {
              e.printStackTrace();
            }
          }

          @Override
          public void negativeClick() {
            BaseAppClass.getPreferences().saveAppNoPopup(MainActivity.this, 1);
          }
        }, getString(R.string.rate_now), getString(R.string.rate_later));
  }

  @Override
  public void setupModelAndBinding() {
    model = new MainActivityModel(this);
    model.setDrawerTransparent(AppConfigWrapper.getInstance().isDrawerTransparent());
    binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
    binding.setMainActivityModel(model);
    binding.refresh.setOnClickListener(this);
    // The launch intent is checked here, so a notification that started the activity opens its
    // module screen.
    handleNotification(getIntent());
  }

  @Override
  public void setupToolBar() {
    // Everything toolbar-related depends on the handler built here; openDashboard,
    // setTitleAndToolbar and the click paths assume toolbarLayout is set.
    if (binding.included.toolbar != null) {
      toolbarLayout = new ToolbarHandler.ToolbarBuilder().setNavigation(GetResources.getDrawable(this, R.drawable.ag_back_icon))
          .setTitle(AppConfigWrapper.getInstance().getApplicationTitle())
          .setNotificationCount(0)
          .setToolBarClick(new ToolBarClick() {
            // Left empty because search text reaches fragments through the SearchView listener
            // installed in setSearchToolbar.
            @Override
            public void search(String search, boolean isClosed) {

            }

            @Override
            public void onClick(int id) {
              setToolbarClick(id);
            }
          })
          .build();

      binding.included.setToolbarModel(toolbarLayout.getModel());
      // An empty list is installed first and handed to the adapter by reference. openDashboard
      // later fills this same list, so the adapter sees the items after a notify without being
      // replaced.
      toolbarLayout.getModel().setItems(new ArrayList<ToolbarItemModel>());

      binding.included.toolbarRecycler.setAdapter(
          new BaseAdapter<ToolbarItemModel>(this, toolbarLayout.getModel().getItems(), R.layout.row_toolbar_item, new OnRecyclerClick() {
            @Override
            public void onClick(int main, int item, int item1, int item2) {
              // The clicked row position arrives as main. The fragment is resolved on a pool
              // thread from the item's module, id, code, title, tab titles and web URL, and then
              // added on the main thread over the current content, which is hidden rather than
              // removed.
              new DbCall() {
                BaseFragment fragment;

                @Override
                protected Void doInBackground(Void... voids) {
                  ToolbarItemModel model = toolbarLayout.getModel().getItems().get(main);
                  Bundle bundle = new Bundle();
                  bundle.putString("title", model.getName());
                  bundle.putString("tabTitles", TabTitleConverter.someObjectListToString(model.getTabTitles()));
                  bundle.putString("url", model.getWebURL());
                  fragment =
                      NavigationClickHandler.onNavigationItemClick(MainActivity.this, model.getModule(), bundle, model.getId(), model.getCode(), 0,
                          null);
                  return null;
                }

                @Override
                protected void onPostExecute(Void aVoid) {
                  if (fragment != null) {
                    // addNewFragment falls back to a root replace when the content frame is empty.
                    addNewFragment(fragment, getSupportFragmentManager().findFragmentById(R.id.contentFrame), fragment.tag);
                  }
                }
              }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
            }
          }));
    }
  }

  /**
   * Dispatches toolbar view ids. Notification and attachment build module screens in the
   * background and stack them like toolbar rows; the other ids act on the visible fragment, the
   * search bar or other activities.
   */
  private void setToolbarClick(int id) {
    switch (id) {
      case R.id.frameFilter:
        openFilter();
        break;
      case R.id.imgBack:
        manageBackPress(false);
        break;
      case R.id.imgRefresh:
        setRefresh();
        break;
      case R.id.frameNotification:
        // Like the other toolbar actions, the fragment is resolved off the main thread and added on
        // the main thread in onPostExecute.
        new DbCall() {
          BaseFragment fragment;

          @Override
          protected Void doInBackground(Void... voids) {
            Bundle bundle = new Bundle();
            bundle.putString("title", GetResources.getString(R.string.title_notifications));
            // Only the module number and a title are passed; id and code stay null.
            fragment = NavigationClickHandler.onNavigationItemClick(MainActivity.this, 23, bundle, null, null, 0, null);
            return null;
          }

          @Override
          protected void onPostExecute(Void aVoid) {
            if (fragment != null) {
              addNewFragment(fragment, getSupportFragmentManager().findFragmentById(R.id.contentFrame), fragment.tag);
            }
          }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        break;
      case R.id.imgSearch:
        // Opens the search bar already expanded with an empty query; the false submit flag means
        // no submit fires here.
        binding.included.toolbarSearch.setVisibility(View.VISIBLE);
        binding.included.searchView.setFocusable(true);
        binding.included.searchView.setIconified(false);
        binding.included.searchView.setQuery(null, false);
        binding.included.searchView.onActionViewExpanded();
        break;
      case R.id.imgClose:
        // Clearing the text fires the text-change listener when text was present, which passes ""
        // to the content fragment before the bar hides. An empty query is never submitted.
        binding.included.searchView.setQuery("", true);
        binding.included.toolbarSearch.setVisibility(View.GONE);
        break;
      case R.id.imgAttachment:
        new DbCall() {
          BaseFragment fragment;

          @Override
          protected Void doInBackground(Void... voids) {
            Bundle bundle = new Bundle();
            bundle.putString("title", GetResources.getString(R.string.menu_attachment));
            fragment = NavigationClickHandler.onNavigationItemClick(MainActivity.this, 4, bundle, null, null, 0, null);
            return null;
          }

          @Override
          protected void onPostExecute(Void aVoid) {
            if (fragment != null) {
              addNewFragment(fragment, getSupportFragmentManager().findFragmentById(R.id.contentFrame), fragment.tag);
            }
          }
        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        break;
      case R.id.imgProfile:
        // The profile screen is the sign-up activity, opened with the update extra set to true.
        AlertDialogAndIntents.startActivityWithTransition(this, new Intent(this, SignUpActivity.class).putExtra(GetResources.getString(R.string.isUpdate), true));
        break;
      case R.id.imgShare:
        shareNotes();
        break;
      case R.id.imgSupport:
        // Support chat needs a stored profile. The support thread id may be null and is passed on
        // as null; the remaining arguments go to RoomChatActivity unchanged.
        UserDetail userProfileData = BaseAppClass.getPreferences().getUserProfileData();
        if (userProfileData != null) {
          AlertDialogAndIntents.startActivityWithTransition(this,
              RoomChatActivity.getIntent(this, userProfileData.getSupportThread() != null ? userProfileData.getSupportThread().getId() : null,
                  userProfileData.getId(), getString(R.string.support), null, 2, 30, 1));
        }
        break;
    }
  }

  /**
   * Share acts only when the notes list is the current content fragment; on any other screen the
   * button does nothing.
   */
  private void shareNotes() {
    BaseFragment fragment = (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
    if (fragment instanceof NoteListFragment) {
      NoteListFragment noteListFragment = (NoteListFragment) fragment;
      noteListFragment.shareNotes();
    }
  }

  private void setRefresh() {
    // Refresh is forwarded only to a WebViewFragment in the content frame.
    BaseFragment fragment = (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
    if (fragment instanceof WebViewFragment) {
      WebViewFragment frag = (WebViewFragment) fragment;
      frag.onRefresh();
    }
  }

  /**
   * A filterable content fragment gets the filter directly. A tab container is checked only when
   * the content fragment is not filterable itself, and the call then goes to its current tab if
   * that tab implements FilterableTags.
   */
  private void openFilter() {
    BaseFragment fragment = (BaseFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame);
    if (fragment instanceof FilterableTags) {
      FilterableTags filterableTags = (FilterableTags) fragment;
      filterableTags.openFilter();
    } else if (getSupportFragmentManager().findFragmentById(R.id.contentFrame) instanceof TabContainerFragment) {
      TabContainerFragment tabContainerFragment = (TabContainerFragment) fragment;
      BaseListFragment baseFragment = tabContainerFragment.getCurrentFragment();
      if (baseFragment instanceof FilterableTags) {
        ((FilterableTags) baseFragment).openFilter();
      }
    }
  }

  @Override
  public void setUpViews() {
    startChatService();
    // startService returns before the service is created, so the instance is read 200 ms later
    // rather than straight away.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        connectSocket();
      }
    }, 200);
    // The search listener is installed before the dashboard opens, so the first screen already
    // receives search text.
    setSearchToolbar();
    openDashboard();
    checkAppVersion();
  }

  private void startChatService() {
    Intent intentService = new Intent(this, ChatService.class);
    startService(intentService);
  }

  private void connectSocket() {
    // Copies the running service into the static field that onDestroy disconnects. If the service
    // is not up yet, the static field keeps whatever value it had before.
    if (ChatServiceInstance.getInstance().getChatService() != null) {
      ChatServiceInstance.chatService = ChatServiceInstance.getInstance().getChatService();
    }
  }

  /**
   * Rebuilds the home screen from Room data. It loads the toolbar items once, takes the dashboard
   * type from the master item matching the configured layout type, and then picks the group,
   * configured, grid or refresh-button state. It reads toolbarLayout, so setupToolBar must have
   * run first.
   */
  private void openDashboard() {
    if (dbCall != null) {
      dbCall.cancel(true);
    }
    // A null master item means no matching layout: the stored dashboard type stays unchanged, and
    // only the grid or refresh branch can follow.
    MasterItem masterItem = RoomDb.getAppDataBase().masterDao().getMasterItemById(AppConfigWrapper.getConferenceSettings().getDashboard_layout_type());
    // Items load only while the list is empty, so repeated calls never duplicate them. The
    // NOTIFICATION item gets the stored unread count and its own row layout.
    if (!AppConstant.isListNotEmpty(toolbarLayout.getModel().getItems())) {
      toolbarLayout.getModel().getItems().addAll(RoomDb.getAppDataBase().dashboardItemDao().getNavbarItems());
      for (int i = 0; i < toolbarLayout.getModel().getItems().size(); i++) {
        if ("NOTIFICATION".equals(toolbarLayout.getModel().getItems().get(i).getCode())) {
          toolbarLayout.getModel().getItems().get(i).setCounts(BaseAppClass.getPreferences().getNotificationUnreadCount());
          toolbarLayout.getModel().getItems().get(i).setLayoutId(R.layout.row_toolbar_notification_item);
        }
      }
    }
    binding.included.toolbarRecycler.getAdapter().notifyDataSetChanged();
    Log.e("time Log", "dashboard_query_end");

    if (masterItem != null) {
      model.setDashboardType(masterItem.getCode());
    }
    // When at least one group is stored and a master item exists, the grouped dashboard is used
    // whatever the configured layout code is.
    if (masterItem != null && RoomDb.getAppDataBase().dashboardItemDao().getGroupCounts() > 0) {
      Bundle bundle = new Bundle();
      dashboardFragment = DashboardFactory.getDashboard(DashboardType.GROUPS, bundle);
      makeFragmentVisible(dashboardFragment, dashboardFragment.tag);
    } else {
      Bundle bundle = new Bundle();
      List<DashboardItemModel> dashboardItemList = RoomDb.getAppDataBase().dashboardItemDao().getDashboardItemList();
      // The list is copied into an ArrayList because putParcelableArrayList accepts only that
      // type.
      bundle.putParcelableArrayList("menuList", new ArrayList<DashboardItemModel>(dashboardItemList));
      bundle.putString("dashboard_type", model.getDashboardType());

      // With a master item and stored items, the factory builds the dashboard from the layout
      // code. The bundle carries the menu list and the dashboard type that was just stored in the
      // model.
      if (masterItem != null && AppConstant.isListNotEmpty(dashboardItemList)) {
        model.setListLoaded(true);
        dashboardFragment = DashboardFactory.getDashboard(masterItem.getCode(), bundle);
        List<DashboardItemModel> bottombar = RoomDb.getAppDataBase().dashboardItemDao().getBottomItemList();
        // The skeleton bottom bar reads five fixed positions, so it is shown only when the stored
        // bottom list holds at least five items.
        if (bottombar != null && bottombar.size() >= 5) {
          setSkeletonBottomBar(bottombar);
        }

        // A drawer dashboard goes into the drawer slot, not the content frame. It is added after
        // 100 ms and then given this activity as its item-click listener, and the toolbar shows
        // the drawer toggle.
        if (dashboardFragment instanceof DrawerFragment) {
          new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
              addDrawerFragment(dashboardFragment);
              ((DrawerFragment) dashboardFragment).setDrawerItemClick(MainActivity.this);
            }
          }, 100);
          toolbarLayout.setDrawerEnable(true, binding.drawerLayout);
        } else {
          // Non-drawer dashboards become the single root of the content frame through
          // makeFragmentVisible, with no back arrow.
          toolbarLayout.setDrawerEnable(false, binding.drawerLayout);
          toolbarLayout.setShowBack(false);
          makeFragmentVisible(dashboardFragment, dashboardFragment.tag);
        }

      } else if (AppConstant.isListNotEmpty(dashboardItemList)) {

        model.setListLoaded(true);
        // Without a master item the grid dashboard is used. The factory receives null, so the
        // arguments are set afterwards.
        dashboardFragment = DashboardFactory.getDashboard(DashboardType.GRID, null);
        dashboardFragment.setArguments(bundle);
        makeFragmentVisible(dashboardFragment, dashboardFragment.tag);
      } else {
        // With no stored items the refresh button is shown; its click in onClick reruns the whole
        // sync chain.
        model.setListLoaded(false);
        model.setShowRefresh(true);
      }
    }
  }

  private void setSkeletonBottomBar(List<DashboardItemModel> bottombar) {
    SkeletonBottomBarModel menuModel = new SkeletonBottomBarModel();

    // The caller has checked that there are at least five bottom items.
    menuModel.setMenu0(bottombar.get(0));
    menuModel.setMenu1(bottombar.get(1));
    menuModel.setMenu2(bottombar.get(2));
    menuModel.setMenu3(bottombar.get(3));
    menuModel.setMenu4(bottombar.get(4));

    // Tile clicks reach this activity's onClick, which reads the DashboardItemModel from the
    // clicked view's tag.
    menuModel.setClickListener(this);
    model.setSkeletonBottomBarModel(menuModel);
    model.notifyChange();
    // Pins the bottom slider to the parent's bottom and gives the content frame 48dp of bottom
    // padding with clipToPadding off. Content then scrolls under the bar while its last rows can
    // still be scrolled clear of it.
    ConstraintLayout.LayoutParams parm = new ConstraintLayout.LayoutParams(binding.bottomSlider.getRoot().getLayoutParams());
    parm.bottomToBottom = ConstraintSet.PARENT_ID;
    binding.bottomSlider.getRoot().setLayoutParams(parm);
    binding.contentFrame.setPadding(0, 0, 0, getResources().getDimensionPixelOffset(R.dimen.unit_48dp));
    binding.contentFrame.setClipToPadding(false);
  }

  @Override
  protected void setUpImageSliders() {
    setUpTopImageSlider(binding.topSlider);
    setUpBottomImageSlider(binding.bottomSlider);
  }

  private void addDrawerFragment(BaseFragment fragment) {
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    transaction.replace(R.id.drawerFragment, fragment);
    // commitAllowingStateLoss lets the delayed runnable commit even if the state was saved in the
    // meantime; the transaction is then not kept across a restore.
    transaction.commitAllowingStateLoss();
  }

  public void closeNavigationDrawer() {
    mAppConstant.hideKeyboard(MainActivity.this, binding.included.toolbar);
    binding.drawerLayout.closeDrawer(Gravity.START);
  }

  public void openDrawer() {
    mAppConstant.hideKeyboard(MainActivity.this, binding.included.toolbar);
    binding.drawerLayout.openDrawer(Gravity.START);
  }

  /**
   * System back passes true, and the toolbar arrow passes false, which changes what happens at the
   * root screen.
   */
  @Override
  public void onBackPressed() {
    manageBackPress(true);
  }

  @Override
  public void closeActivity() {
    finish();
    overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
  }

  @Override
  public void cancelCalls() {
    if (dbCall != null) {
      dbCall.cancel(true);
    }
  }

  /**
   * Handles back in priority order: an open drawer closes, a visible search bar closes, a web view
   * steps back in its history, and then the back stack pops. At the root (one entry or none),
   * system back either offers to close the app or returns to the dashboard, while the toolbar
   * arrow opens the drawer or the dashboard.
   */
  public void manageBackPress(boolean fromBackPress) {
    mAppConstant.hideKeyboard(MainActivity.this, binding.contentFrame);
    FragmentManager fragmentManager = getSupportFragmentManager();
    if (binding.drawerLayout.isDrawerOpen(Gravity.START)) {
      binding.drawerLayout.closeDrawer(Gravity.START);
    } else if (binding.included.toolbarSearch.getVisibility() == View.VISIBLE) {
      // Clearing the query with submit true also feeds the empty text to the content fragment
      // through the change listener before the bar hides.
      binding.included.searchView.setQuery(null, true);
      binding.included.toolbarSearch.setVisibility(View.GONE);
    } else {
      Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.contentFrame);
      if (fragment instanceof WebViewFragment) {
        WebViewFragment frag = (WebViewFragment) fragment;
        if (frag.canWebViewGoBack()) {
          frag.webViewGoBack();
          return;
        }
      }
      if (fragmentManager.getBackStackEntryCount() > 1) {
        // popBackStackImmediate runs synchronously, so the next lookup returns the revealed
        // fragment. onResume is called by hand because a fragment that was only hidden stays
        // resumed and gets no resume callback when it is shown again.
        fragmentManager.popBackStackImmediate();
        getSupportFragmentManager().findFragmentById(R.id.contentFrame).onResume();
      } else if (fromBackPress) {
        // In the drawer layout, the default drawer selection means the home screen is showing, so
        // back offers to close the app; any other selection returns to the dashboard. A missing
        // drawer fragment makes back do nothing.
        if (toolbarLayout.getModel().isShowDrawer() && DashboardType.NAVIGATION_DRAWER.equals(model.getDashboardType())) {
          DrawerFragment drawer = ((DrawerFragment) fragmentManager.findFragmentById(R.id.drawerFragment));
          if (drawer != null) {
            if (drawer.getSelectedPos() == DrawerFragment.DEFAULT_SELECTION_POSITION) {
              mAlertDialogAndIntents.closeAppPopup(this);
            } else {
              openDashboard();
            }
          }
        } else if (getSupportFragmentManager().findFragmentById(R.id.contentFrame) instanceof BaseDashboardFragment) {
          // In other layouts the close popup appears only when a dashboard fragment fills the
          // content frame; otherwise back returns to the dashboard.
          mAlertDialogAndIntents.closeAppPopup(this);
        } else {
          openDashboard();
        }
      } else if (DashboardType.NAVIGATION_DRAWER.equals(model.getDashboardType()) && !binding.drawerLayout.isDrawerOpen(Gravity.START)) {
        // Toolbar arrow at the root in the drawer layout: the drawer opens instead of leaving.
        binding.drawerLayout.openDrawer(Gravity.START);
      } else if (getSupportFragmentManager().findFragmentById(R.id.contentFrame) instanceof DrawerFragment) {
        openDrawer();
      } else {
        openDashboard();
      }
    }
  }

  @Override
  public void makeFragmentVisible(Fragment fragment, String finishOnBackPress) {
    model.setShowRefresh(false);
    if (binding.included.toolbarSearch.getVisibility() == View.VISIBLE) {
      binding.included.toolbarSearch.setVisibility(View.GONE);
    }

    FragmentManager fragmentManager = getSupportFragmentManager();
    // popBackStack is asynchronous, so the count stays fixed during the loop. One pop is queued
    // per entry, and the replace transaction queued afterwards runs after them, leaving exactly
    // one entry on the stack.
    for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
      fragmentManager.popBackStack();
    }
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    transaction.replace(R.id.contentFrame, fragment);
    transaction.addToBackStack(finishOnBackPress);
    // Commit exceptions are only logged, and the screen stays as it was.
    try {
      transaction.commitAllowingStateLoss();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Pushes a screen over the current one. The new fragment is added and the old one is hidden, not
   * removed, so its state survives and popBackStackImmediate in manageBackPress shows it again.
   * With no current fragment it becomes the root through makeFragmentVisible.
   */
  @Override
  public void addNewFragment(Fragment fragment, Fragment fragmentTobeReplaced, String tag) {
    if (binding.included.toolbarSearch.getVisibility() == View.VISIBLE) {
      binding.included.toolbarSearch.setVisibility(View.GONE);
    }
    if (fragmentTobeReplaced == null) {
      makeFragmentVisible(fragment, tag);
      return;
    }
    try {
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      transaction.add(R.id.contentFrame, fragment);
      transaction.hide(fragmentTobeReplaced);
      transaction.addToBackStack(tag);
      transaction.commitAllowingStateLoss();
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Fragments call this to set up the toolbar for their screen. When hideLayout is true the whole
   * toolbar is hidden and every other argument is ignored.
   */
  @Override
  public void setTitleAndToolbar(String heading, boolean showBackIcon, boolean showDrawer, boolean showSearch, String filterType,
      boolean showNotification, boolean showFilterSelection, boolean showNotes, boolean showRefresh, boolean showLeaveOrCancel,
      boolean showSavePreview, boolean showShare, boolean showSupport, boolean allowEdit, boolean allowDelete,
      String leaveOrCancelText, boolean showEditProfile, boolean showAttachments, String menuCode, String menuId, int module, boolean hideLayout) {

    if (hideLayout) {
      binding.included.getRoot().setVisibility(View.GONE);
    } else {
      binding.included.getRoot().setVisibility(View.VISIBLE);
      toolbarLayout.setTitle(heading);
      if (!DashboardType.NAVIGATION_DRAWER.equals(model.getDashboardType())) {
        toolbarLayout.setShowBack(showBackIcon);
        toolbarLayout.setDrawerEnable(!showBackIcon && DashboardType.NAVIGATION_DRAWER.equals(model.getDashboardType()), binding.drawerLayout);
        if (!AppConfigWrapper.getConferenceSettings().isIs_skip_login()) {
          toolbarLayout.setShowProfile(showEditProfile);
        }
        toolbarLayout.setShowAttachment(showAttachments);
        toolbarLayout.setShowNotification(showNotification);
      } else {
        // In the drawer layout the back arrow is always shown, while the drawer, attachment and
        // notification icons appear only below two back stack entries. For example, the root plus
        // one pushed screen is two entries, so those icons hide.
        toolbarLayout.setShowBack(true);
        toolbarLayout.setDrawerEnable(getSupportFragmentManager().getBackStackEntryCount() < 2, binding.drawerLayout);
        toolbarLayout.setShowAttachment(getSupportFragmentManager().getBackStackEntryCount() < 2);
        toolbarLayout.setShowNotification(getSupportFragmentManager().getBackStackEntryCount() < 2);
      }
      toolbarLayout.setShowSupport(false);
      toolbarLayout.setShowRefresh(showRefresh);
      toolbarLayout.setShowSearch(showSearch);
      toolbarLayout.setShowFilterSelection(showFilterSelection);
      toolbarLayout.setShowFilter(showFilterSelection);
      // The badge count comes from the chat library's stored notification count, the same source
      // the broadcast receiver reads.
      toolbarLayout.setNotificationCount(ChatPrefences.getNotificationCount(this));
      BaseFragment baseFragment = ((BaseFragment) getSupportFragmentManager().findFragmentById(R.id.contentFrame));
      // Unauthenticated screens hide notification and profile. Otherwise notification hides only
      // on the notification list itself, and profile is set to true, replacing the showEditProfile
      // value applied above.
      if (baseFragment instanceof UnAuthenticateFragment) {
        toolbarLayout.setShowNotification(false);
        toolbarLayout.setShowProfile(false);
      } else {
        toolbarLayout.setShowNotification(!(baseFragment instanceof NotificationListFragment));
        toolbarLayout.getModel().setShowShare(showShare);
        toolbarLayout.setShowProfile(true);
      }
      isDisplaySearchToolbar(showSearch, filterType);
      // Items marked visible for all modules are hidden when they match the current screen,
      // compared by module number first, then menu code, then menu id. For example, module 7 hides
      // an item whose module is 7 even if its code differs; with no module, code or id nothing is
      // hidden.
      for (int i = 0; i < toolbarLayout.getModel().getItems().size(); i++) {
        ToolbarItemModel toolbarItemModel = toolbarLayout.getModel().getItems().get(i);
        if (toolbarItemModel.isVisibleForAllModule()) {
          boolean hide;
          if (module != 0) {
            hide = toolbarItemModel.getModule() == module;
          } else if (!Validation.isStringEmpty(menuCode)) {
            hide = toolbarItemModel.getCode().equals(menuCode);
          } else if (!Validation.isStringEmpty(menuId)) {
            hide = toolbarItemModel.getId().equals(menuId);
          } else {
            hide = false;
          }
          toolbarLayout.getModel().getItems().get(i).setHidden(hide);
        }
        // Each item is also told whether the content fragment is a dashboard, which the row layout
        // can use.
        toolbarLayout.getModel().getItems().get(i).setDashboard(baseFragment instanceof BaseDashboardFragment);
      }
      binding.included.toolbarRecycler.getAdapter().notifyDataSetChanged();
    }
  }

  /**
   * The fragment is told about the cleared search only if a search text was stored, then the text
   * is cleared without a submit.
   */
  @Override
  public void resetSearch() {
    if (model.getSearch() != null) {
      model.setSearch(null);
      passSearchTextTofragment(null);
    }
    binding.included.toolbarSearch.setVisibility(View.GONE);
    binding.included.searchView.setQuery("", false);
  }

  @Override
  public void setTitle(String heading) {
    toolbarLayout.setTitle(heading);
  }

  /**
   * Reopens the search bar with the screen's stored filter text. Submitting a non-empty query
   * triggers onQueryTextSubmit, which re-applies the filter to the content fragment.
   */
  private void isDisplaySearchToolbar(boolean showSearch, String search) {
    if (showSearch && search != null && search.length() > 0) {
      binding.included.toolbarSearch.setVisibility(View.VISIBLE);
      binding.included.searchView.setQuery(search, true);
    }
  }

  /**
   * The refresh button reruns the whole sync chain; any other view is a bottom-bar tile whose tag
   * holds its DashboardItemModel.
   */
  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.refresh) {
      callEventAttendSync();
    } else {
      if (v.getTag() != null) {
        DashboardItemModel item = (DashboardItemModel) v.getTag();
        new DbCall() {
          BaseFragment fragment;

          @Override
          protected Void doInBackground(Void... voids) {
            Bundle bundle = new Bundle();
            bundle.putString("title", item.getName());
            bundle.putString("tabTitles", TabTitleConverter.someObjectListToString(item.getTabTitles()));
            fragment = NavigationClickHandler.onNavigationItemClick(MainActivity.this, item.getModule(), bundle, item.getId(), item.getCode(), 0, null);
            return null;
          }

          @Override
          protected void onPostExecute(Void aVoid) {
            if (fragment != null) {
              // Tile screens replace the root rather than stacking. Selection is marked by
              // reference comparison between the clicked item and the model's menu items.
              makeFragmentVisible(fragment, (fragment).tag);
              model.getSkeletonBottomBarModel().getMenu0().setSelected(item == model.getSkeletonBottomBarModel().getMenu0());
              model.getSkeletonBottomBarModel().getMenu1().setSelected(item == model.getSkeletonBottomBarModel().getMenu1());
              model.getSkeletonBottomBarModel().getMenu2().setSelected(item == model.getSkeletonBottomBarModel().getMenu2());
              model.getSkeletonBottomBarModel().getMenu3().setSelected(item == model.getSkeletonBottomBarModel().getMenu3());
            }
          }
        }.execute();
      }
    }

  }

  /**
   * Each keystroke and each submit stores the text in the model and forwards it to the content
   * fragment; returning false leaves SearchView's default handling in place.
   */
  private void setSearchToolbar() {
    binding.included.searchView.setFocusable(true);
    binding.included.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
      @Override
      public boolean onQueryTextSubmit(String query) {
        mAppConstant.hideKeyboard(MainActivity.this, binding.contentFrame);
        model.setSearch(query);
        passSearchTextTofragment(query);
        return false;
      }

      @Override
      public boolean onQueryTextChange(String newText) {
        model.setSearch(newText);
        passSearchTextTofragment(newText);
        return false;
      }
    });
  }

  private void passSearchTextTofragment(String query) {
    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.contentFrame);
    if (fragment instanceof BaseFragment) {
      ((BaseFragment) fragment).search(query);
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // super hands a result started by a fragment to that fragment with its own request code.
    super.onActivityResult(requestCode, resultCode, data);
    // The content fragment then receives every result too, whatever its request code, including
    // the settings result started by openPopup.
    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.contentFrame);
    if (fragment instanceof BaseFragment) {
      ((BaseFragment) fragment).onActivityResult(requestCode, resultCode, data);
    }
  }

  /**
   * Only closes the drawer and hides the keyboard through closeNavigationDrawer.
   */
  @Override
  public void replaceFragment(Fragment fragment, String tag, int title) {
    closeNavigationDrawer();
  }

  @Override
  public void onResume() {
    initLocation(false);
    setupNotificationBroadcast();
    // Restarts beacon setup only if the Bluetooth helper exists and Bluetooth is now on, for
    // example after the user turned it on at the prompt.
    handleResume();
    super.onResume();
  }

  /**
   * Listens for the "notificationBroadcast" action and refreshes the toolbar badge from the stored
   * chat count.
   */
  private void setupNotificationBroadcast() {
    IntentFilter intentFilter = new IntentFilter("notificationBroadcast");
    intentFilter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
    notificationBroadcast = new BroadcastReceiver() {
      @Override
      public void onReceive(Context context, Intent intent) {
        int count = ChatPrefences.getNotificationCount(MainActivity.this);
        toolbarLayout.setNotificationCount(count);
      }
    };
    registerReceiver(notificationBroadcast, intentFilter);
  }

  @Override
  protected void onPause() {
    super.onPause();
    // Unregisters the receiver from the last onResume, keeping each registration paired.
    this.unregisterReceiver(this.notificationBroadcast);
  }

  /**
   * Disconnects the chat service held in the static field that connectSocket set, then calls
   * distroidLocation.
   */
  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (ChatServiceInstance.chatService != null) {
      ChatServiceInstance.chatService.disconnectChat();
    }
    distroidLocation();
  }

  @Override
  public void onDrawerItemClicked() {
    closeNavigationDrawer();
  }

  /**
   * The registration check runs on a pool thread and reports nothing back to this activity.
   */
  private void pnRegister() {
    new AsyncTask<Void, Void, Void>() {
      @Override
      protected Void doInBackground(Void... avoid) {
        GCMIntentService service = new GCMIntentService(MainActivity.this);
        service.checkRegistration();
        return null;
      }
    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
  }

  /**
   * Acts only when the server version code is higher than the installed one. When the update type
   * flag is true the alert always shows; when it is false, the alert shows only if the stored
   * cancelled flag is not set.
   */
  private void checkAppVersion() {
    AppVersion appVersion = new AppVersion();
    if (AppVersionPreferences.getServerVersionCode(this) > AppVersionPreferences.getCurrentVersionCode(this)) {
      if (AppVersionPreferences.getUpdateType(this)) {
        appVersion.showVersionAlert(MainActivity.this, AppVersionPreferences.getUpdateType(MainActivity.this), new PopupClick() {
          @Override
          public void onClick(boolean isForceUpdate, boolean showUpdateScreen) {
            versionPopupClicked(isForceUpdate, showUpdateScreen);
          }
        });
      } else if (!AppVersionPreferences.getUpdateType(this) && !AppVersionPreferences.getUpdateCancelled(this)) {
        appVersion.showVersionAlert(MainActivity.this, AppVersionPreferences.getUpdateType(MainActivity.this), new PopupClick() {
          @Override
          public void onClick(boolean isForceUpdate, boolean showUpdateScreen) {
            versionPopupClicked(isForceUpdate, showUpdateScreen);
          }
        });
      }
    }
  }

  /**
   * Only a request to show the update screen does anything, through AppConstant.openPlayStore.
   */
  private void versionPopupClicked(boolean isForceUpdate, boolean showUpdateScreen) {
    if (showUpdateScreen) {
      AppConstant.openPlayStore(MainActivity.this);
    }
  }

  private void handleNotification(Intent intent) {

    // Only an intent with a non-empty message extra and module_type 5 opens a screen; any other
    // intent is ignored.
    if (intent.hasExtra("message") && intent.getExtras().getString("message").length() > 0
        && intent.getIntExtra("module_type", -1) == 5) {
      new DbCall() {
        BaseFragment fragment;

        @Override
        protected Void doInBackground(Void... voids) {
          Bundle bundle = new Bundle();
          // The title is looked up by that module type on a pool thread, and the resulting screen
          // becomes the new root on the main thread.
          bundle.putString("title", RoomDb.getAppDataBase().dashboardItemDao().getNameByModuleType(intent.getIntExtra("module_type", -1)));
          fragment = NavigationClickHandler.onNavigationItemClick(MainActivity.this, 5, bundle, null, null, 0, null);
          return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
          if (fragment != null) {
            makeFragmentVisible(fragment, fragment.tag);
          }
        }
      }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
    }
  }

  /**
   * Builds the chat intent from the push payload's JSON keys; a null payload does nothing.
   */
  private void openChat(JSONObject data, int moduleType) {
    if (data != null) {
      startActivity(RoomChatActivity.getIntent(this, JSONData.getString(data, "threadId"), JSONData.getString(data, "reference_id"),
          JSONData.getString(data, "threadName"), JSONData.getString(data, "threadImage"), JSONData.getInt(data, "threadType"), moduleType, 1));
      overridePendingTransition(R.anim.animation, R.anim.animation2);
    }
  }

  @Override
  public void onBottomBtnClick(String type) {

  }

  /**
   * Returns the included toolbar binding.
   */
  public ToolbarLayoutNewBinding getToolbarBinding() {
    return binding.included;
  }

  /**
   * Shared by the event and master sync steps. callEventSync replaces it on every call, while
   * checkAndCallMasterSync creates one only when none exists.
   */
  CustomProgressDialog progressDialog;

  /**
   * Last step of the sync chain. When the master sync timestamp reads 1, master data is fetched
   * behind a progress dialog; otherwise stored data is used. Beacon setup follows in every outcome
   * except a success that leads to sign-in.
   */
  private void checkAndCallMasterSync() {
    if (BaseAppClass.getSyncPreference().getMasterSyncTimeStamp() == 1) {
      if (progressDialog == null) {
        progressDialog = new CustomProgressDialog(MainActivity.this);
      }
      progressDialog.show();
      SyncManager.getInstance().callMasterSync(baseApiCall, new ListRetrofitCallback() {
        @Override
        public void onSuccessResponse(Call call, Response response, boolean isData) {
          progressDialog.hide();
          model.setShowRefresh(false);
          // When login is not skipped and no user is logged in, sign-in starts and this task's
          // activities are closed.
          if (!AppConfigWrapper.getConferenceSettings().isIs_skip_login() && !BaseAppClass.getPreferences().isUserLogin()) {
            openSignInActivity();
          } else {
            // New data rebuilds the dashboard only when no user screen would be replaced. That
            // means an empty content frame or a dashboard in it for normal layouts, or a missing
            // drawer fragment in the drawer layout.
            if (isData) {
              String dashboardType = model.getDashboardType();
              boolean isNavigationDrawer = DashboardType.NAVIGATION_DRAWER.equals(dashboardType);
              FragmentManager fragmentManager = getSupportFragmentManager();
              if (!isNavigationDrawer) {
                Fragment fragment = fragmentManager.findFragmentById(R.id.contentFrame);
                if (fragment == null) {
                  openDashboard();
                } else if (fragment instanceof BaseDashboardFragment) {
                  openDashboard();
                }
              } else {
                Fragment drawer = fragmentManager.findFragmentById(R.id.drawerFragment);
                if (drawer == null) {
                  openDashboard();
                }
              }

            }
            initBeacons();
          }
        }

        @Override
        public void onErrorResponse(String error, String code) {
          progressDialog.hide();
          // After an error the refresh button appears only if no dashboard list has loaded yet, so
          // a dashboard built from stored data stays in use.
          model.setShowRefresh(!model.isListLoaded());
          initBeacons();
        }

        @Override
        public void onFailure(Call call, Throwable t) {
          progressDialog.hide();
          model.setShowRefresh(!model.isListLoaded());
          initBeacons();
        }
      });
    } else {
      // As above, a screen opened meanwhile (by a push or a tile) is not replaced.
      Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.contentFrame);
      if (fragment == null || fragment instanceof BaseDashboardFragment) {
        openDashboard();
      }
      initBeacons();
    }
  }

  /**
   * Reads unsynced attended events on a pool thread and posts them with the user id. It moves on
   * to callEventSync whatever the outcome, so a failed post never stops the chain.
   */
  private void callEventAttendSync() {
    new DbCall() {
      List<EventsItem> eventsItem;
      @Override
      protected Void doInBackground(Void... inputs) {
        eventsItem = RoomDb.getAppDataBase().attendedEventDao().getUnSyncEvents();
        return null;
      }

      @Override
      protected void onPostExecute(Void v) {
        // With nothing unsynced the post is skipped and the chain goes straight to the event sync.
        if (AppConstant.isListNotEmpty(eventsItem)) {
          AttendEventReq req = new AttendEventReq();
          req.setUserId(BaseAppClass.getPreferences().getUserId());
          req.setEvents(new ArrayList<EventsItem>());
          req.getEvents().addAll(eventsItem);
          SyncManager.getInstance().callEventAttendSync(req, baseApiCall, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response) {
              callEventSync();
            }

            @Override
            public void onErrorResponse(String errorMessage, String errorCode) {
              callEventSync();
            }

            @Override
            public void onFailure(Call call, Throwable t) {
              callEventSync();
            }
          });
        } else {
          callEventSync();
        }
      }
    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
  }
  private void callEventSync() {
    progressDialog = new CustomProgressDialog(MainActivity.this);
    // A new dialog is built on each call but shown only when the event sync flag equals 1. Every
    // outcome hides it and continues to checkAndCallMasterSync.
    if (BaseAppClass.getSyncPreference().getEventSync() == 1) {
      progressDialog.show();
    }
    SyncManager.getInstance().callEventSync(baseApiCall, new ListRetrofitCallback() {
      @Override
      public void onSuccessResponse(Call call, Response response, boolean isData) {
        progressDialog.hide();
        checkAndCallMasterSync();
      }

      @Override
      public void onErrorResponse(String error, String code) {
        progressDialog.hide();
        checkAndCallMasterSync();
      }

      @Override
      public void onFailure(Call call, Throwable t) {
        progressDialog.hide();
        checkAndCallMasterSync();
      }
    });
  }

  private void callQuizAnswerSync() {
    new DbCall() {
      List < String > catIds;
      @Override
      protected Void doInBackground(Void... voids) {
        catIds = new ArrayList<>();
        catIds.addAll(RoomDb.getAppDataBase().quizDao().getUnsyncCategories());
        return null;
      }

      @Override
      protected void onPostExecute(Void aVoid) {
        // One upload per unsynced category starts on the main thread with no callback and no link
        // to the main chain; an empty list starts nothing.
        for (int i = 0; i < catIds.size(); i++) {
          SyncManager.getInstance().updateQuizAnswersToServer(null, catIds.get(i), baseApiCall, null);
        }
        super.onPostExecute(aVoid);
      }
    }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
  }

  private void openSignInActivity() {
    // finishAffinity closes this activity and the ones below it in the task before sign-in starts,
    // so back from sign-in cannot return here.
    finishAffinity();
    startActivity(new Intent(this, SignInActivity.class));
    overridePendingTransition(R.anim.animation, R.anim.animation2);
  }

  @Override
  protected void permissionsResult(int permission) {

  }


  /**
   * Sets the model's overlap observable, which bound views observe.
   */
  public void manageOverLap(boolean status) {
    model.getOverlapView().set(status);
  }

  /**
   * Counts stored beacons on a background thread. With at least one beacon it creates the
   * Bluetooth helper once and checks permissions; with none, scanning is never started from here.
   */
  private void initBeacons() {
    new DbCall() {
      int count = 0;

      @Override
      protected Void doInBackground(Void... voids) {
        List<BeaconsItem> beaconList = RoomDb.getAppDataBase().masterDao().getBeaconList();
        if (beaconList != null) {
          count = beaconList.size();
        }
        return null;
      }

      @Override
      protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // A null beacon list leaves count at 0, the same as an empty one.
        if (count > 0) {
          if (mBluetoothHelper == null) {
            mBluetoothHelper = new BluetoothHelper(MainActivity.this);
          }
          checkBluetoothPermission();
        }
      }
    }.execute();
  }

  /**
   * Requires location permission and BLE support. When permission is missing,
   * isLocationPermissionGranted requests it, and a grant re-enters initBeacons through
   * onRequestPermissionsResult.
   */
  private void checkBluetoothPermission() {
    if (isLocationPermissionGranted(binding.contentFrame) && mBluetoothHelper.isBluetoothLeSupported()) {
      // If Bluetooth is off, the scan service is cancelled and the user is asked to turn it on,
      // but checkNotification still runs.
      if (!mBluetoothHelper.isBluetoothOn()) {
        ScanHelper.cancelService(this);
        mBluetoothHelper.askUserToEnableBluetoothIfNeeded();
      }
      checkNotification();
    }
  }

  private void handleResume() {
    if (mBluetoothHelper != null && mBluetoothHelper.isBluetoothOn() && mBluetoothHelper.isBluetoothLeSupported()) {
      initBeacons();
    }
  }

  /**
   * Returns true at once when AppConstant.isAndroid6() reports false or the permission is already
   * granted. Otherwise it starts a request with code 22, either directly or from the snackbar
   * action when a rationale should be shown, and returns false so callers wait for the result.
   */
  public boolean isLocationPermissionGranted(View view) {
    if (AppConstant.isAndroid6()) {
      if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_COARSE_LOCATION)) {
          // LENGTH_INDEFINITE keeps the snackbar on screen until its action is tapped or it is
          // dismissed.
          Snackbar.make(view, "Permission required to find location.", Snackbar.LENGTH_INDEFINITE)
              .setAction("Ok", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                  // Request permission
                  ActivityCompat.requestPermissions(MainActivity.this,
                      new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 22);
                }
              })
              .show();
        } else {
          ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, 22);
        }
        return false;
      } else {
        return true;
      }
    } else {
      return true;
    }
  }

  /**
   * Full-screen dialog asking the user to allow notifications. OK opens the settings for
   * CHANNEL_ONE_ID, and Cancel closes the whole task with finishAffinity.
   */
  private void openPopup() {
    final Dialog alertPopup = new Dialog(this);
    // The window background is made transparent so the layout's own background shows.
    // setCancelable(false) means back and outside taps do not close the dialog; only its buttons
    // do.
    alertPopup.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
    alertPopup.requestWindowFeature(Window.FEATURE_NO_TITLE);
    alertPopup.setContentView(R.layout.alert_popup);
    alertPopup.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    alertPopup.setCancelable(false);

    Button btnOk = alertPopup.findViewById(R.id.btnOk);
    Button btnCancel = alertPopup.findViewById(R.id.btnCancel);
    TextView txtTitle = alertPopup.findViewById(R.id.txtTitle);
    TextView txtMessage = alertPopup.findViewById(R.id.txtMessage);
    txtTitle.setText(getString(R.string.app_name));
    txtMessage.setText(getString(R.string.allowNotification));
    btnOk.setText(getString(R.string.gotoSetting));
    btnCancel.setText(getString(R.string.cancel));
    btnOk.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        alertPopup.dismiss();
        if (AppConstant.isAndroid8()) {
          try {
            Intent settingsIntent = new Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS);
            settingsIntent.putExtra(Settings.EXTRA_APP_PACKAGE, getPackageName());
            settingsIntent.putExtra(Settings.EXTRA_CHANNEL_ID, NotificationHelper.CHANNEL_ONE_ID);
            // Request code 55 brings the result back through onActivityResult, which forwards it
            // to the content fragment.
            startActivityForResult(settingsIntent, 55);
          } catch (ActivityNotFoundException e) {
            // Fallback when the channel settings screen is missing: the general application list
            // opens instead.
            Intent settingsIntent = new Intent(Settings.ACTION_MANAGE_APPLICATIONS_SETTINGS);
            startActivityForResult(settingsIntent, 55);
          }
        }
      }
    });
    btnCancel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        alertPopup.dismiss();
        finishAffinity();
      }
    });
    alertPopup.setOnDismissListener(new DialogInterface.OnDismissListener() {
      @Override
      public void onDismiss(DialogInterface dialog) {

      }
    });
    alertPopup.show();
  }

  /**
   * On API 26 and above, a channel counts as enabled only if it exists and its importance is not
   * IMPORTANCE_NONE. For example, a deleted channel returns null, so the result is false. An empty
   * or null id also returns false.
   */
  public boolean isNotificationChannelEnabled(Context context, @Nullable String channelId) {
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
      if (!TextUtils.isEmpty(channelId)) {
        NotificationManager manager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
        NotificationChannel channel = manager.getNotificationChannel(channelId);
        return channel != null && channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
      }
      return false;
    }
    // Below API 26 there are no channels, so the app-wide notification setting decides.
    return NotificationManagerCompat.from(context).areNotificationsEnabled();
  }

  private void checkNotification() {
    // Starts the beacon scan only when the application holds no scan service yet, so repeated
    // resumes do not start a second scan.
    if (BaseAppClass.getInstance().getScanService() == null) {
      ScanHelper.scanForIBeacons(this, 5000, 5000);
    }

    // After 500 ms the notification channel is checked, and the settings popup opens if the
    // channel is blocked.
    new Handler().postDelayed(new Runnable() {
      @Override
      public void run() {
        if (AppConstant.isAndroid8()) {
          if (!isNotificationChannelEnabled(MainActivity.this, NotificationHelper.CHANNEL_ONE_ID)) {
            openPopup();
          }
        }
      }
    }, 500);
  }
}
