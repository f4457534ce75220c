/*
 * Scans QR codes with the camera and registers the scanned code against an event on the server.
 * Each decoded text is parsed as JSON, and its "code" field is sent together with the "eventIds"
 * fragment argument. When the server answers, its message is shown, and confirming it stores the
 * event id in the local Room table and finishes the host activity with RESULT_OK. The apiCalling
 * flag drops reads while a request is pending, and it is cleared only when the user dismisses an
 * error or failure popup. The camera follows onResume and onPause, and the permission is requested
 * while the view is created.
 */
package com.rallelin.app.scan.view;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.graphics.PointF;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.example.user.customwidgets.CustomProgressDialog;
import com.example.user.customwidgets.log.Timber;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.apis.BaseApiCall;
import com.rallelin.app.basecomponents.apis.BaseResponseModel;
import com.rallelin.app.basecomponents.apis.CoruscateService;
import com.rallelin.app.basecomponents.archcomponent.BaseFragment;
import com.rallelin.app.basecomponents.dicomponent.DaggerBaseApiComponent;
import com.rallelin.app.basecomponents.dimodules.ActivityContextModule;
import com.rallelin.app.callbacks.RetrofitCallback;
import com.rallelin.app.callbacks.TwoButtonListener;
import com.rallelin.app.config.AppConfigWrapper;
import com.rallelin.app.databinding.ScannerFragmentBinding;
import com.rallelin.app.event.apimodels.req.QrCodeReq;
import com.rallelin.app.event.apimodels.resp.QRCodeScanItem;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.roomdb.dbaccess.DbCall;
import com.rallelin.app.util.AlertDialogAndIntents;
import com.rallelin.app.util.AppConstant;
import com.rallelin.app.util.GetResources;
import com.rallelin.app.util.JSONData;

import javax.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * <h1>ScanneFragment</h1>
 * <p>This class scans the Qr code and call request.
 *
 */

public class ScanneFragment extends BaseFragment implements QRCodeReaderView.OnQRCodeReadListener {

    public static final String TAG = ScanneFragment.class.getSimpleName();

    @Inject
    CoruscateService service;
    @Inject
    AlertDialogAndIntents mAlertDialogAndIntents;


    public static ScanneFragment getInstance() {
        return new ScanneFragment();
    }

    /**
     * Set in onCreateView; initScanner takes the reader view from it, so initScanner must run
     * after the inflate.
     */
    ScannerFragmentBinding binding;
    private CustomProgressDialog dialog;

    /**
     * Request code sent with the camera permission request and matched in
     * onRequestPermissionsResult.
     */
    private static final int REQ_CAMERA = 101;
    private Call call;
    private BaseApiCall baseApiCall;
    private QRCodeReaderView qrCodeReaderView;
    private View rootView;

    /**
     * Becomes true when a request starts, so the repeated reads the scanner delivers while that
     * request runs are ignored.
     */
    private boolean apiCalling = false;

    @Override
    public void cancelCalls() {
    }

    @Override
    protected void permissionsResult(int requestCode) {
    }

    @Override
    public void setToolbar() {
    }

    @Override
    public void search(String query) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Results for any other request code are ignored here.
        if (requestCode == REQ_CAMERA) {
            boolean permissionResult = false;
            // The permission counts as granted if any CAMERA entry in the arrays is granted; with
            // empty arrays, as when the request is cancelled, it stays false and the denial dialog
            // is shown.
            for (int i = 0; i < permissions.length; i++) {
                if (permissions[i].equals(Manifest.permission.CAMERA) && (grantResults[i] == PackageManager.PERMISSION_GRANTED)) {
                    permissionResult = true;
                }
            }

            // The dialog's OK button does nothing, so the screen stays up with no camera until the
            // permission is granted elsewhere.
            if (!permissionResult) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("Permission Check");
                builder.setMessage("PERMISSION_DENIED");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.setCancelable(false);

                AlertDialog dialog = builder.create();
                dialog.show();
            } else {
                // Detaching and reattaching the fragment rebuilds its view, so onCreateView runs
                // again and the reader is set up now that the camera is allowed.
                FragmentManager fm = getFragmentManager();
                FragmentTransaction frag = fm.beginTransaction().detach(this);
                frag.attach(this).commit();
            }
        }
    }

    @Override
    public void onQRCodeRead(String text, PointF[] points) {
        Log.i(ScanneFragment.class.getSimpleName(), "onQRCodeRead: " + text);
        JSONObject object;
        try {
            // A QR payload that is not a JSON object throws here, is only logged, and sends no
            // request.
            object = new JSONObject(text);
            if (!apiCalling) {
                // The fragment must be created with an arguments bundle, because getArguments() is
                // dereferenced directly; the event id comes from it and the code from the scanned
                // JSON.
                callQrCodeApi(getArguments().getString("eventIds"), JSONData.getString(object,"code"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.scanner_fragment, container, false);

        // A new API helper is built from the activity context each time the view is created.
        baseApiCall = DaggerBaseApiComponent.builder()
                .activityContextModule(new ActivityContextModule(getActivity()))
                .build().getBaseApi();

        // The permission is only requested here, and the grant is handled later in
        // onRequestPermissionsResult.
        chkPermissions();

        dialog = new CustomProgressDialog(getContext());
        initScanner();

        return binding.getRoot();
    }

    /**
     * Registers this fragment as the read listener, so decoded text reaches onQRCodeRead.
     */
    public void initScanner() {
        qrCodeReaderView = binding.qrReader;
        qrCodeReaderView.setOnQRCodeReadListener(this);
    }

    public void startCamera() {
        // The camera starts only if the fragment's view exists and some part of it is visible on
        // screen, because getGlobalVisibleRect returns false otherwise.
        if (getView() != null && getView().getGlobalVisibleRect(new Rect())) {
            qrCodeReaderView.startCamera();
        }
    }

    private void chkPermissions() {
        // A request is made only when AppConstant.isAndroid6() is true and the camera permission
        // is currently denied.
        if (AppConstant.isAndroid6() && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_DENIED) {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, REQ_CAMERA);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with stopCamera in onPause, so the camera is held only while the fragment is
        // resumed.
        qrCodeReaderView.startCamera();
    }

    @Override
    public void onPause() {
        super.onPause();
        qrCodeReaderView.stopCamera();
    }

    /**
     * The dialog is hidden before it is shown so that only one copy is visible; any exception is
     * logged and swallowed.
     */
    private void showPb() {
        try {
            if (dialog != null) {
                dismissPb();
                dialog.show();
            }
        } catch (Exception e) {
            Timber.e(e.toString());
        }
    }

    private void dismissPb() {
        try {
            if (dialog != null) {
                // The dialog is hidden rather than dismissed, so the same instance can be shown
                // again for the next request.
                dialog.hide();
            }
        } catch (Exception e) {
            Timber.e(e.toString());
        }
    }

    private void callQrCodeApi(final String eventId, String code) {
        showPb();
        QrCodeReq req = new QrCodeReq();
        req.setCode(code);
        req.setEventId(eventId);

        // The flag is set before the request goes out, so a read that arrives during the request
        // cannot start a second call.
        apiCalling = true;

        call = service.addQrCode(req);
        baseApiCall.callApi(call, true, 1, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response) {
                dismissPb();
                // With a null body no popup is shown and apiCalling stays true, so further scans
                // are ignored.
                BaseResponseModel data = (BaseResponseModel) response.body();

                if (data != null) {
                    mAlertDialogAndIntents.showSingeBtnPopUp(getActivity(), AppConfigWrapper.getInstance().getApplicationTitle(), data.getMessage(), getString(R.string.ok), new TwoButtonListener() {
                        @Override
                        public void negativeClick() {
                        }

                        @Override
                        public void positiveClick() {

                            //save db
                            final DbCall dbCall = new DbCall() {
                                @Override
                                protected Void doInBackground(Void... voids) {
                                    // The insert runs in doInBackground; the activity is closed
                                    // only in onPostExecute, after the row is written.
                                    RoomDb.getAppDataBase().qrCodeDao().insert(new QRCodeScanItem(eventId));
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void aVoid) {
                                    super.onPostExecute(aVoid);
                                    // RESULT_OK tells the calling activity that the scan was
                                    // accepted and stored.
                                    getActivity().setResult(Activity.RESULT_OK);
                                    getActivity().finish();
                                    getActivity().overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
                                }
                            };

                            dbCall.execute();

                        }
                    });
                }
            }

            @Override
            public void onErrorResponse(String errorCode, String errorMessage) {
                dismissPb();
                mAlertDialogAndIntents.showSingeBtnPopUp(getActivity(), AppConfigWrapper.getInstance().getApplicationTitle(), errorMessage, getString(R.string.ok), new TwoButtonListener() {
                    @Override
                    public void negativeClick() {
                    }

                    @Override
                    public void positiveClick() {
                        // Clearing the flag once the error is acknowledged lets the next scan try
                        // again.
                        apiCalling = false;
                    }
                });
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                dismissPb();
                // A transport failure shows a generic retry message with no title; its OK also
                // clears the flag.
                mAlertDialogAndIntents.showSingeBtnPopUp(getActivity(), null, GetResources.getString(R.string.please_try_later), getString(R.string.ok), new TwoButtonListener() {
                    @Override
                    public void negativeClick() {
                    }

                    @Override
                    public void positiveClick() {
                        apiCalling = false;
                    }
                });
            }
        });
    }
}
