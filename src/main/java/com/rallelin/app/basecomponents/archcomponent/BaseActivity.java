/*
 * Base for the app's activities. onCreate injects Dagger dependencies and then runs the subclass
 * setup hooks in a fixed order, while back presses and destruction are handed to closeActivity and
 * cancelCalls. It also provides banner sliders driven by the conference settings,
 * runtime-permission helpers and a prompt to turn on GPS. Venue attendance runs as a chain:
 * setEventListItem stores the event and callback and calls initLocation; LocationTracker then
 * feeds onLocationUpdate, which stops tracking and calls attendEvent once; attendEvent checks the
 * distance to the stored venue before callQrCodeApi records attendance. The fields isCallApi,
 * isApiCalling, eventListItem and vanueEventSuccess carry state between these steps.
 */
package com.rallelin.app.basecomponents.archcomponent;

import android.Manifest;
import android.content.Context;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.example.user.customwidgets.CustomProgressDialog;
import com.example.user.customwidgets.util.OnPageClickListener;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.apis.BaseApiCall;
import com.rallelin.app.basecomponents.apis.BaseResponseModel;
import com.rallelin.app.basecomponents.apis.CoruscateService;
import com.rallelin.app.basecomponents.dicomponent.DaggerBaseApiComponent;
import com.rallelin.app.basecomponents.dimodules.ActivityContextModule;
import com.rallelin.app.callbacks.RetrofitCallback;
import com.rallelin.app.callbacks.TwoButtonListener;
import com.rallelin.app.callbacks.VanueEventSuccess;
import com.rallelin.app.config.AppConfigWrapper;
import com.rallelin.app.databinding.ImageSliderBinding;
import com.rallelin.app.event.apimodels.req.QrCodeReq;
import com.rallelin.app.event.apimodels.resp.EventListItem;
import com.rallelin.app.event.apimodels.resp.QRCodeScanItem;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.roomdb.dbaccess.DbCall;
import com.rallelin.app.sync.apimodels.LocationsItem;
import com.rallelin.app.util.AlertDialogAndIntents;
import com.rallelin.app.util.AppConstant;
import com.rallelin.app.util.GetResources;
import com.rallelin.app.util.LocationTracker;
import com.rallelin.app.util.LocationUpdate;
import com.rallelin.app.util.MapUtil;
import com.rallelin.app.util.PermissionUtil;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * All the activities in this project should extend BaseActivity which is abstract class  acts as a
 * framework for internal fragments hierarchy.
 */

public abstract class BaseActivity extends AppCompatActivity implements HasSupportFragmentInjector, LocationUpdate {

    /**
     * isCallApi is set by initLocation and gates onLocationUpdate. isApiCalling stops a burst of
     * location fixes from starting more than one attendance check; it is set in onLocationUpdate
     * and cleared by initLocation and after a successful attendance save.
     */
    private boolean isCallApi,isApiCalling;

    /**
     * onCreate calls these hooks in the order setUp, setupModelAndBinding, setupToolBar,
     * setUpViews, setUpImageSliders, so each later hook can rely on what the earlier ones built.
     */
    protected abstract void setupModelAndBinding();

    protected abstract void setupToolBar();

    protected abstract void setUp();

    protected abstract void setUpViews();

    /**
     * Receives the request code only when the grant results pass PermissionUtil.verifyPermissions,
     * so a denial never reaches it.
     */
    protected abstract void permissionsResult(int permissionReqCode);

    /**
     * onBackPressed calls this instead of the default behaviour, so the subclass decides whether
     * and how the screen finishes.
     */
    protected abstract void closeActivity();

    /**
     * Runs from onDestroy before super.onDestroy, while the activity is still intact.
     */
    protected abstract void cancelCalls();

    /**
     * Request code passed to startResolutionForResult when the system location-settings dialog is
     * launched.
     */
    private static final int REQUEST_CHECK_SETTINGS_GPS = 0x1;

    /**
     * Filled by AndroidInjection.inject in onCreate and returned from supportFragmentInjector, so
     * fragments of this activity can be injected.
     */
    @Inject
    DispatchingAndroidInjector<Fragment> fragmentDispatchingAndroidInjector;
    /**
     * Every single-button popup in this class goes through this injected helper.
     */
    @Inject
    AlertDialogAndIntents mAlertDialogAndIntents;

    protected abstract void setUpImageSliders();


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // super is called whatever the outcome, so fragments still receive the permission result.
        if (PermissionUtil.verifyPermissions(grantResults)) {
            permissionsResult(requestCode);

        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so the injected fields, including the fragment
        // injector, are set before fragments restored by super.onCreate ask for injection.
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        setUp();
        setupModelAndBinding();
        setupToolBar();
        setUpViews();
        setUpImageSliders();
    }

    @Override
    public void onBackPressed() {
        closeActivity();
    }

    @Override
    protected void onDestroy() {
        cancelCalls();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentDispatchingAndroidInjector;
    }

    /**
     * The top banner shows only when conference settings exist, the top banner flag is on and the
     * image list is non-empty; otherwise the binding's visibility is left unchanged.
     * getImagesWithBaseUrl turns the image paths into full URLs before they reach the slider.
     */
    public void setUpTopImageSlider(ImageSliderBinding imageSliderBinding) {
        if(AppConfigWrapper.getConferenceSettings() != null &&
                AppConfigWrapper.getConferenceSettings().isIs_top_banner_enable() &&
                AppConstant.isListNotEmpty(AppConfigWrapper.getConferenceSettings().getTop_banner_images())) {

            //set image slider.
            imageSliderBinding.getRoot().setVisibility(View.VISIBLE);
            imageSliderBinding.imageSlider.setViewPager(getImagesWithBaseUrl(AppConfigWrapper.getConferenceSettings().getTop_banner_images()), true,
                    true, false, new OnPageClickListener() {
                        @Override
                        public void onClick(int position) {
                            // Any tap opens the full-screen slider at index 0, whatever position
                            // was tapped, and passes the raw unprefixed paths serialized to JSON.
                            AlertDialogAndIntents.openImageSlider(BaseActivity.this, 0, new Gson().toJson(AppConfigWrapper.getConferenceSettings().getTop_banner_images()));

                        }
                    }, false, null);
            imageSliderBinding.imageSlider.startAutoScroll();
            imageSliderBinding.imageSlider.setCycle(true);
        }
    }

    /**
     * Same flow as setUpTopImageSlider, driven by the bottom-banner flag and image list.
     */
    public void setUpBottomImageSlider(ImageSliderBinding imageSliderBinding) {
        if(AppConfigWrapper.getConferenceSettings() != null &&
                AppConfigWrapper.getConferenceSettings().isIs_bottom_banner_enable() &&
                AppConstant.isListNotEmpty(AppConfigWrapper.getConferenceSettings().getBottom_banner_images())) {
            //set image slider.
            imageSliderBinding.getRoot().setVisibility(View.VISIBLE);
            imageSliderBinding.imageSlider.setViewPager(getImagesWithBaseUrl(AppConfigWrapper.getConferenceSettings().getBottom_banner_images()), true,
                    true, false, new OnPageClickListener() {
                        @Override
                        public void onClick(int position) {
                            AlertDialogAndIntents.openImageSlider(BaseActivity.this, 0, new Gson().toJson(AppConfigWrapper.getConferenceSettings().getBottom_banner_images()));

                        }
                    }, false, null);
            imageSliderBinding.imageSlider.startAutoScroll();
            imageSliderBinding.imageSlider.setCycle(true);
        }
    }

    /**
     * Only the GPS provider is checked, so network-based location being on does not count.
     */
    public boolean isGpsEnabled(){
        final LocationManager manager = (LocationManager) getSystemService( Context.LOCATION_SERVICE );
        if ( manager.isProviderEnabled( LocationManager.GPS_PROVIDER ) ) {
            return true;
        }
        return false;

    }

    /**
     * Asks Play services whether the location request can be met, using the client and request
     * held by the LocationTracker singleton.
     */
    private void showStartGpsDialog() {

        GoogleApiClient mGoogleApiClient =
                LocationTracker.getInstance(this).getmGoogleApiClient();
        LocationRequest mLocationRequest = LocationTracker.getInstance(this).getmLocationRequest();

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(mLocationRequest);
        builder.setAlwaysShow(true);

        PendingResult<LocationSettingsResult> result =
                LocationServices.SettingsApi.checkLocationSettings(mGoogleApiClient, builder.build());

        result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
            @Override
            public void onResult(LocationSettingsResult result) {
                final Status status = result.getStatus();
                // On SUCCESS, tracking starts only if fine location is granted. On
                // RESOLUTION_REQUIRED, the system dialog is launched with
                // REQUEST_CHECK_SETTINGS_GPS. Any other status code, and any failure to send the
                // dialog intent, is ignored.
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:
                        if (ContextCompat.checkSelfPermission(BaseActivity.this,
                                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                            LocationTracker.getInstance(BaseActivity.this).startListeningLocation();
                        }
                        // All location settings are satisfied. The client can
                        // initialize location
                        // requests here.
                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                        try {
                            // Show the dialog by calling startResolutionForResult(),
                            // and check the result
                            // in onActivityResult().
                            status.startResolutionForResult(BaseActivity.this, REQUEST_CHECK_SETTINGS_GPS);
                        } catch (IntentSender.SendIntentException e) {
                        }
                        break;
                }
            }
        });
    }

    /**
     * check location permission.
     */
    public void checkLocationPermission() {
        // On Android 6 and later, a missing fine location permission is requested with code 18
        // from getLocationPermCode, and the GPS check is skipped here. When the permission is
        // already granted, or on older versions where it is granted at install, the GPS prompt
        // runs at once.
        if (AppConstant.isAndroid6()) {
            if (isLocationPermissionGranted()) {
                requestPermissions(getLocationPermission(),
                        getPermissionReqCode());
            }else{
                checkGpsStatus();
            }
        }else{
            checkGpsStatus();
        }
    }

    private int getPermissionReqCode() {
        return getLocationPermCode();

    }

    /**
     * Subclasses receive this value in permissionsResult after a granted location request.
     */
    public int getLocationPermCode(){
        return  18;
    }
    /**
     * Returns true when ACCESS_FINE_LOCATION is not yet granted, which is the case in which
     * checkLocationPermission makes its request.
     */
    public boolean isLocationPermissionGranted() {
        return ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED;
    }

    public String[] getLocationPermission() {
        return new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
    }

    /**
     * The event whose venue attendance is being checked, and the callback told when attendance is
     * saved. setEventListItem sets both together.
     */
    private EventListItem eventListItem;
    private VanueEventSuccess vanueEventSuccess;


    public EventListItem getEventListItem() {
        return eventListItem;
    }

    /**
     * initLocation(true) runs even for a null event, so tracking may start, but onLocationUpdate
     * does nothing until an event is set. The GPS prompt path is taken only for a non-null event
     * while GPS is off.
     */
    public void setEventListItem(EventListItem eventListItem, VanueEventSuccess vanueEventSuccess) {
        this.vanueEventSuccess = vanueEventSuccess;
        this.eventListItem = eventListItem;
        initLocation(true);
        if(eventListItem != null) {
            if (!isGpsEnabled()) {
                checkLocationPermission();
            }
        }
    }

    /**
     * check attend event.
     * @param latLng current location.
     */
    public void attendEvent(final LatLng latLng) {
        // The venue is read from Room in doInBackground, off the main thread, and the distance
        // check and UI run in onPostExecute on the main thread. If no event is set, or no venue
        // matches its address id, nothing is shown and no request is made.
        DbCall dbCall = new DbCall() {
            private LocationsItem locationsItem;
            @Override
            protected Void doInBackground(Void... voids) {
                if(eventListItem != null) {
                    locationsItem = RoomDb.getAppDataBase().venueDao().getVenueById(eventListItem.getAddress_id());
                }
                return super.doInBackground(voids);
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                if(locationsItem != null) {
                    LatLng eventLatLng  = new LatLng(locationsItem.getLat(),locationsItem.getLng());
                    MapUtil mapUtil = new MapUtil();
                    // getDistanceInKm returns kilometres, so the result is scaled to metres for
                    // the 500 m test. For example, 0.42 km becomes 420 m and the QR code call is
                    // made, while 0.6 km becomes 600 m and the out-of-range popup appears with 500
                    // formatted into its text.
                    double distance = mapUtil.getDistanceInKm(eventLatLng, latLng);
                    // Attendance is sent only within 500 m of the venue; otherwise a message shows
                    // the same limit.
                    if(distance * 1000 <= 500) {
                        // The stored event's id and QR code form the attendance request.
                        callQrCodeApi(getEventListItem().getId(), getEventListItem().getQr_code());
                    }else{
                        mAlertDialogAndIntents.showSingeBtnPopUp(BaseActivity.this, null,
                                BaseActivity.this.getString(R.string.venueEventAttendMsg, 500), BaseActivity.this.getString(R.string.ok), new TwoButtonListener() {
                                    @Override
                                    public void negativeClick() {

                                    }

                                    @Override
                                    public void positiveClick() {

                                    }
                                });
                    }
                }
            }
        };
        // Runs on the shared thread pool, so this lookup can proceed in parallel instead of
        // waiting in the serial queue.
        dbCall.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

    }

    /**
     * Any NullPointerException from the GPS check or the settings request is printed and
     * swallowed, so callers never see it.
     */
    public void checkGpsStatus() {
        try {
            if (!this.isGpsEnabled()) {
                this.showStartGpsDialog();
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true only when RECEIVE_SMS is already granted or the device is below Android 6.
     * Otherwise it starts a request with code 19 and returns false; when the system says a
     * rationale should be shown, the request first waits behind a Snackbar. The caller must act
     * later through permissionsResult.
     */
    public boolean isSMSPermissionGranted(final View view) {
        if (AppConstant.isAndroid6()) {
            if (ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.RECEIVE_SMS) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.RECEIVE_SMS)) {
                    Snackbar.make(view, "Permission required to read SMS.", Snackbar.LENGTH_INDEFINITE)
                            .setAction("Ok", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ActivityCompat.requestPermissions(BaseActivity.this, new String[]{Manifest.permission.RECEIVE_SMS},
                                            19);


                                }
                            })
                            .show();

                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECEIVE_SMS},
                            19);
                }
                return false;
            } else {
                return true;
            }
        } else return true;
    }

    /**
     * Same pattern as isSMSPermissionGranted, for READ_CONTACTS. A false return means a request
     * has started or is waiting behind the Snackbar action, and the outcome arrives through
     * onRequestPermissionsResult.
     */
    public boolean isContactPermissionGranted(final View view) {
        if (AppConstant.isAndroid6()) {
            if (ActivityCompat.checkSelfPermission(this,
                    Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.READ_CONTACTS)) {
                    Snackbar.make(view, "Permission required to read Contacts.", Snackbar.LENGTH_INDEFINITE)
                            .setAction("Ok", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    ActivityCompat.requestPermissions(BaseActivity.this, new String[]{Manifest.permission.READ_CONTACTS},
                                            21);


                                }
                            })
                            .show();

                } else {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_CONTACTS},
                            5);
                }
                return false;
            } else {
                return true;
            }
        } else return true;
    }

    /**
     * Prefixes each relative path with the fixed server base and keeps the order, so "/a.jpg"
     * becomes the base followed by "/a.jpg". An empty list gives an empty list.
     */
    private List<String> getImagesWithBaseUrl(List<String> imagesList){
        List<String> newImagesWithBAseUrl = new ArrayList<>();
        for(int i  = 0;i < imagesList.size();i++){
            newImagesWithBAseUrl.add("http://api.events.example:1371" + imagesList.get(i));
        }
        return newImagesWithBAseUrl;
    }

    /**
     * isCallApi is stored either way, but tracking starts only when SOS or venue-based attendance
     * is enabled. In that case this activity becomes the tracker's listener, and isApiCalling is
     * reset so the next fix may start a new attendance check.
     */
    public void initLocation(boolean isCallApi){
        this.isCallApi = isCallApi;
        if ((AppConfigWrapper.getConferenceSettings() != null && AppConfigWrapper.getConferenceSettings().isIs_sos_enable()) ||
                AppConfigWrapper.getInstance().isAttendEventBasedOnVenue()) {
            LocationTracker.getInstance(BaseActivity.this).setmLocationUpdate(this);
            LocationTracker.getInstance(BaseActivity.this).setListeningToLocation(true);
            LocationTracker.getInstance(BaseActivity.this).startListeningLocation();
            isApiCalling = false;
        }
    }

    /**
     * Undoes initLocation under the same feature test: the listener is cleared and tracking stops.
     */
    public void distroidLocation(){

        if (AppConfigWrapper.getConferenceSettings().isIs_sos_enable() ||
                AppConfigWrapper.getInstance().isAttendEventBasedOnVenue()) {
            LocationTracker.getInstance(BaseActivity.this).setmLocationUpdate(null);
            LocationTracker.getInstance(BaseActivity.this).stopLocationListening();
        }

    }


    /**
     * Acts only when isCallApi is set, an event is stored and venue-based attendance is on.
     * Tracking stops on the first such fix, and isApiCalling lets only one fix through to
     * attendEvent even if more arrive before the listener is removed.
     */
    @Override
    public void onLocationUpdate(Location location) {
        if(isCallApi) {
            if (eventListItem != null) {
                if (AppConfigWrapper.getInstance().isAttendEventBasedOnVenue()) {
                    distroidLocation();
                    if (!isApiCalling) {
                        isApiCalling = true;
                        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                        attendEvent(latLng);
                    }

                }
            }
        }
    }

    /**
     * Shows a non-cancelable progress dialog and sends the event id and code through the service
     * from the app component, via a BaseApiCall built from a new Dagger component bound to this
     * activity. Every outcome hides the dialog, but only a success with a body saves the scan
     * locally and clears isApiCalling.
     */
    private void callQrCodeApi(final String eventId,final String code) {
        final CustomProgressDialog progressBarDialog = new CustomProgressDialog(this);
        progressBarDialog.setCancelable(false);
        CoruscateService coruscateService = BaseAppClass.getComponent().getService();
        BaseApiCall baseApiCall = DaggerBaseApiComponent.builder().activityContextModule(new ActivityContextModule(this)).build().getBaseApi();
        Call<BaseResponseModel> qrCodeCall = coruscateService.addQrCode(getQrCodeReq(eventId,code));
        progressBarDialog.show();
        baseApiCall.callApi(qrCodeCall, true, 1, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response) {
                // A null body hides the dialog, and isApiCalling stays true.
                BaseResponseModel body = (BaseResponseModel) response.body();
                if (body != null) {
                    // The scan is inserted into Room in the background. Only after it is written
                    // does onPostExecute clear isApiCalling, hide the dialog, notify
                    // vanueEventSuccess and show the server's message.
                    DbCall dbCall = new DbCall(){
                        @Override
                        protected Void doInBackground(Void... voids) {
                            RoomDb.getAppDataBase().qrCodeDao().insert(new QRCodeScanItem(eventId));

                            return null;
                        }

                        @Override
                        protected void onPostExecute(Void aVoid) {
                            super.onPostExecute(aVoid);
                            isApiCalling = false;
                            if (progressBarDialog != null && progressBarDialog.isShowing()) {
                                progressBarDialog.hide();
                            }
                            if(vanueEventSuccess != null){
                                vanueEventSuccess.onSuccess();
                            }
                            mAlertDialogAndIntents.showSingeBtnPopUp(BaseActivity.this, null,
                                    body.getMessage(), BaseActivity.this.getString(R.string.ok), new TwoButtonListener() {
                                        @Override
                                        public void negativeClick() {

                                        }

                                        @Override
                                        public void positiveClick() {

                                        }
                                    });
                        }
                    };
                    // execute() uses AsyncTask's default serial executor, unlike the thread pool
                    // used in attendEvent.
                    dbCall.execute();

                } else if (progressBarDialog != null && progressBarDialog.isShowing()) {
                    progressBarDialog.hide();
                }
            }

            // Server-side errors show the message they carry.
            @Override
            public void onErrorResponse(String errorCode, String message) {
                if (progressBarDialog != null && progressBarDialog.isShowing()) {
                    progressBarDialog.hide();
                }
                mAlertDialogAndIntents.showSingeBtnPopUp(BaseActivity.this, null,
                        message, BaseActivity.this.getString(R.string.ok), new TwoButtonListener() {
                            @Override
                            public void negativeClick() {

                            }

                            @Override
                            public void positiveClick() {

                            }
                        });
            }

            // Transport failures show a generic try-later text instead of the throwable's message.
            @Override
            public void onFailure(Call call, Throwable t) {
                if (progressBarDialog != null && progressBarDialog.isShowing()) {
                    progressBarDialog.hide();
                }
                mAlertDialogAndIntents.showSingeBtnPopUp(BaseActivity.this, null,
                        GetResources.getString(R.string.please_try_later), BaseActivity.this.getString(R.string.ok), new TwoButtonListener() {
                            @Override
                            public void negativeClick() {

                            }

                            @Override
                            public void positiveClick() {

                            }
                        });
            }
        });
    }

    /**
     * Builds the request body as given, with no checks on id or code.
     */
    private QrCodeReq getQrCodeReq(String id,String code){
        QrCodeReq qrCodeReq = new QrCodeReq();
        qrCodeReq.setCode(code);
        qrCodeReq.setEventId(id);
        return qrCodeReq;
    }




}
