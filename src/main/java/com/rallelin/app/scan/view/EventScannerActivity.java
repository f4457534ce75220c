/*
 * Reads QR codes from the camera and posts each code, with the optional event id from the intent,
 * to the server. The apiCalling flag gates reading. It is set when a request starts and cleared
 * only when the user dismisses an error popup, so after a success no more codes are read before
 * the screen closes. On success the user confirms the server's message, the scanned event is
 * stored in the local QR table on a background thread, and the activity returns RESULT_OK and
 * closes. The camera runs from onResume to onPause.
 */
package com.rallelin.app.scan.view;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.PointF;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.example.user.customwidgets.CustomProgressDialog;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.apis.BaseApiCall;
import com.rallelin.app.basecomponents.apis.BaseResponseModel;
import com.rallelin.app.basecomponents.apis.CoruscateService;
import com.rallelin.app.basecomponents.archcomponent.BaseActivity;
import com.rallelin.app.basecomponents.dicomponent.DaggerBaseApiComponent;
import com.rallelin.app.basecomponents.dimodules.ActivityContextModule;
import com.rallelin.app.callbacks.RetrofitCallback;
import com.rallelin.app.callbacks.TwoButtonListener;
import com.rallelin.app.config.AppConfigWrapper;
import com.rallelin.app.databinding.ActivityEventScannerBinding;
import com.rallelin.app.event.apimodels.req.QrCodeReq;
import com.rallelin.app.event.apimodels.resp.QRCodeScanItem;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.roomdb.dbaccess.DbCall;
import com.rallelin.app.util.AlertDialogAndIntents;
import com.rallelin.app.util.AppConstant;
import com.rallelin.app.util.GetResources;
import com.rallelin.app.util.JSONData;

import org.json.JSONException;
import org.json.JSONObject;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Scanner opened from the dashboard (code QRCODESCANNER): reads an event's QR code, whose JSON
 * carries the "code", and sends it like ScanneFragment does. The server tells the event from the
 * code; the message it returns is shown and the screen closes.
 */
public class EventScannerActivity extends BaseActivity implements View.OnClickListener, QRCodeReaderView.OnQRCodeReadListener {
    /**
     * Request code for the camera permission, matched again in permissionsResult.
     */
    private static final int REQ_CAMERA = 101;

    @Inject
    CoruscateService service;
    @Inject
    AlertDialogAndIntents mAlertDialogAndIntents;

    private ActivityEventScannerBinding binding;
    private BaseApiCall baseApiCall;
    private CustomProgressDialog dialog;
    /**
     * Kept so cancelCalls can cancel the request still in flight.
     */
    private Call call;
    // one request at a time: the reader keeps reporting a code while it is in view
    private boolean apiCalling;

    @Override
    protected void setUp() {
        // The API helper is built for this activity with its own context module.
        baseApiCall = DaggerBaseApiComponent.builder().activityContextModule(new ActivityContextModule(this)).build().getBaseApi();
    }

    @Override
    protected void setupModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_event_scanner);
    }

    @Override
    protected void setupToolBar() {
        String title = getIntent().getStringExtra("title");
        // The caller's title is used when it is given and not empty; otherwise the default scan
        // title is shown.
        binding.toolbar.txtTitle.setText(title != null && title.length() > 0 ? title : getString(R.string.scanQrCode));
        binding.toolbar.imgBack.setOnClickListener(this);
    }

    @Override
    protected void setUpViews() {
        dialog = new CustomProgressDialog(this);
        binding.qrReader.setOnQRCodeReadListener(this);
        // The permission is asked for only on Android 6 and above when the camera is denied;
        // permissionsResult then starts the camera for REQ_CAMERA.
        if (AppConstant.isAndroid6() && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_DENIED)
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQ_CAMERA);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The camera is started on every resume and stopped on every pause, so it never runs while
        // the screen is hidden.
        binding.qrReader.startCamera();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.qrReader.stopCamera();
    }

    @Override
    public void onQRCodeRead(String text, PointF[] points) {
        // The reader reports the same code again on every frame it stays in view, so reads are
        // dropped while a request or its popup is open.
        if (apiCalling)
            return;
        try {
            // The scanned text must be a JSON object; text that is not JSON is logged and scanning
            // simply goes on.
            callQrCodeApi(JSONData.getString(new JSONObject(text), "code"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void callQrCodeApi(String code) {
        // The flag is set before anything else, so reads arriving while the dialog opens are
        // already dropped.
        apiCalling = true;
        dialog.show();
        // The eventIds extra may be absent, and the request is then sent with a null event id.
        final String eventId = getIntent().getStringExtra("eventIds");
        QrCodeReq req = new QrCodeReq();
        req.setCode(code);
        req.setEventId(eventId);
        call = service.addQrCode(req);
        baseApiCall.callApi(call, true, 1, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response) {
                dialog.hide();
                // A missing body leaves the popup without a message.
                BaseResponseModel data = (BaseResponseModel) response.body();
                mAlertDialogAndIntents.showSingeBtnPopUp(EventScannerActivity.this, AppConfigWrapper.getInstance().getApplicationTitle(), data != null ? data.getMessage() : null, getString(R.string.ok), new TwoButtonListener() {
                    @Override
                    public void negativeClick() {
                    }

                    @Override
                    public void positiveClick() {
                        new DbCall() {
                            @Override
                            protected Void doInBackground(Void... voids) {
                                // the event whose code was scanned
                                String scanned = eventId != null ? eventId : RoomDb.getAppDataBase().eventDao().getEventIdByQrCode(code);
                                if (scanned != null)
                                    RoomDb.getAppDataBase().qrCodeDao().insert(new QRCodeScanItem(scanned));
                                return null;
                            }

                            @Override
                            protected void onPostExecute(Void aVoid) {
                                // Setting RESULT_OK tells the caller that a scan went through; it
                                // happens only after the local write has finished.
                                setResult(Activity.RESULT_OK);
                                closeActivity();
                            }
                        }.execute();
                    }
                });
            }

            @Override
            public void onErrorResponse(String errorCode, String errorMessage) {
                // The error paths hide the progress dialog and leave apiCalling set until the user
                // dismisses the retry popup.
                dialog.hide();
                showRetry(errorMessage);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                dialog.hide();
                // A network failure shows a generic try-later message instead of an error text
                // from the server.
                showRetry(GetResources.getString(R.string.please_try_later));
            }
        });
    }

    /**
     * Scanning goes on after the user has read the message.
     */
    private void showRetry(String message) {
        mAlertDialogAndIntents.showSingeBtnPopUp(this, AppConfigWrapper.getInstance().getApplicationTitle(), message, getString(R.string.ok), new TwoButtonListener() {
            @Override
            public void negativeClick() {
            }

            @Override
            public void positiveClick() {
                // Clearing the flag is the only way scanning resumes after an error.
                apiCalling = false;
            }
        });
    }

    @Override
    protected void setUpImageSliders() {
    }

    @Override
    protected void permissionsResult(int requestCode) {
        // The camera is started again once the permission result comes back, since onResume may
        // already have run without permission.
        if (requestCode == REQ_CAMERA)
            binding.qrReader.startCamera();
    }

    @Override
    protected void closeActivity() {
        AlertDialogAndIntents.closeActivityWithTransition(this);
    }

    @Override
    protected void cancelCalls() {
        // Cancels the scan request if one was made.
        if (call != null)
            call.cancel();
    }

    @Override
    public void onClick(View v) {
        // The toolbar back button is the only view that has this listener.
        if (v.getId() == R.id.imgBack)
            closeActivity();
    }
}
