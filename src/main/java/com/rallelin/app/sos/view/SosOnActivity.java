/*
 * Ends the user's running SOS alert. A tap on the green button asks for confirmation. On yes,
 * callSafeApi sends a StartSosReq with alert status green, the stored phone number and the current
 * location if one is known. When the response body is not null, it stores the green type and the
 * returned alert, then closes. The request is kept in a field so cancelCalls can cancel it, and
 * closeActivity starts MainActivity first when this screen is the root of its task.
 */
package com.rallelin.app.sos.view;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.view.View;

import com.example.user.customwidgets.CustomProgressDialog;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.apis.BaseApiCall;
import com.rallelin.app.basecomponents.archcomponent.BaseActivity;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.basecomponents.dicomponent.DaggerBaseApiComponent;
import com.rallelin.app.basecomponents.dimodules.ActivityContextModule;
import com.rallelin.app.callbacks.RetrofitCallback;
import com.rallelin.app.callbacks.TwoButtonListener;
import com.rallelin.app.databinding.ActivitySosOnBinding;
import com.rallelin.app.main.MainActivity;
import com.rallelin.app.sos.api.SosResp;
import com.rallelin.app.sos.api.StartSosReq;
import com.rallelin.app.util.AlertDialogAndIntents;
import com.rallelin.app.util.AppPreference;
import com.rallelin.app.util.Constants;
import com.rallelin.app.util.GetResources;
import com.rallelin.app.util.LocationTracker;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Shown while the user's own SOS alert is on. "I am safe" sends the green alert, which ends it.
 */
public class SosOnActivity extends BaseActivity implements View.OnClickListener {

    private ActivitySosOnBinding binding;
    private BaseApiCall baseApiCall;
    private CustomProgressDialog progressDialog;
    /**
     * Holds the latest request so cancelCalls can cancel it; null until callSafeApi runs.
     */
    private Call call;

    @Inject
    AlertDialogAndIntents alertDialogAndIntents;

    @Override
    protected void setUp() {
        // Builds the API helper through the Dagger component, with this activity as context.
        baseApiCall = DaggerBaseApiComponent.builder()
                .activityContextModule(new ActivityContextModule(this))
                .build()
                .getBaseApi();
        progressDialog = new CustomProgressDialog(this);
    }

    @Override
    protected void setupModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sos_on);
        // The stored type is the alert the user raised; red has its own text, any other type
        // the yellow one.
        binding.txtMessage.setText(AppPreference.getSosType(this) == Constants.SOSTypes.RED
                ? getString(R.string.sos_on_red) : getString(R.string.sos_on_yellow));
    }

    @Override
    protected void setupToolBar() {
        binding.toolbar.txtTitle.setText(getString(R.string.sos_on_title));
        binding.toolbar.imgBack.setOnClickListener(this);
    }

    @Override
    protected void setUpViews() {
        binding.btnSosGreen.setOnClickListener(this);
    }

    @Override
    protected void setUpImageSliders() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgBack:
                closeActivity();
                break;
            case R.id.btnSosGreen:
                // Nothing is sent until the user confirms; No only dismisses the dialog.
                alertDialogAndIntents.showTwoBtnAlert(this, null, getString(R.string.sosGreenCallMsg), new TwoButtonListener() {
                    @Override
                    public void positiveClick() {
                        callSafeApi();
                    }

                    @Override
                    public void negativeClick() {

                    }
                }, GetResources.getString(R.string.yes), GetResources.getString(R.string.no));
                break;
        }
    }

    /**
     * Sends the green alert with the current location when one is known, like the alerts raised
     * from the dashboard.
     */
    private void callSafeApi() {
        StartSosReq req = new StartSosReq();
        // Without a stored profile the cell stays null and is left out of the request body.
        if (BaseAppClass.getPreferences().getUserProfileData() != null)
            req.setCell(BaseAppClass.getPreferences().getUserProfileData().getCell());
        req.setAlertStatus(Constants.SOSTypes.GREEN);
        // If there is no current location, lat and lng stay null and the alert is sent without a
        // position.
        if (LocationTracker.getInstance(this).getCurrentLocation() != null) {
            req.setLat(LocationTracker.getInstance(this).getCurrentLocation().getLatitude());
            req.setLng(LocationTracker.getInstance(this).getCurrentLocation().getLongitude());
        }
        call = BaseAppClass.getComponent().getService().startSos(req);
        // The dialog is shown before the call and hidden in each of the three callbacks, so every
        // outcome clears it.
        progressDialog.show();
        baseApiCall.callApi(call, true, 1, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response) {
                progressDialog.hide();
                SosResp sosResp = (SosResp) response.body();
                // A null body leaves the screen open with nothing saved and no message shown.
                if (sosResp != null) {
                    // Storing green changes what later reads of getSosType return, e.g. the red
                    // text check in setupModelAndBinding no longer matches.
                    AppPreference.saveSosType(SosOnActivity.this, Constants.SOSTypes.GREEN);
                    // Keeps the alert data from the response in the preferences.
                    BaseAppClass.getPreferences().saveSOS(sosResp.getData());
                    closeActivity();
                }
            }

            @Override
            public void onErrorResponse(String errorCode, String message) {
                progressDialog.hide();
                // Shows the server's message as it is; the screen stays open so the user can try
                // again.
                alertDialogAndIntents.showSingeBtnPopUp(SosOnActivity.this, null, message, getString(R.string.ok), null);
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                progressDialog.hide();
                // A network failure has no server message, so a generic try-later text is shown.
                alertDialogAndIntents.showSingeBtnPopUp(SosOnActivity.this, null, getString(R.string.please_try_later), getString(R.string.ok), null);
            }
        });
    }

    @Override
    protected void permissionsResult(int permissionReqCode) {

    }

    /**
     * Opened from a push there is no screen beneath, so the main screen is started.
     */
    @Override
    protected void closeActivity() {
        // Without this, finishing the only activity in the task would close the app instead of
        // returning to the main screen.
        if (isTaskRoot()) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    protected void cancelCalls() {
        // call is null if no request was made, so there is nothing to cancel.
        if (call != null)
            call.cancel();
    }
}
