/*
 * Verifies a one-time code that the user types or that arrives as a local broadcast. A 90-second
 * countdown keeps the resend button hidden. A valid code is posted with the JWT taken from the
 * launching intent, and on success the returned token and profile are saved before the task is
 * replaced by MainActivity. Resend repeats sign-in with the mobile number from the intent and
 * restarts the countdown. The binding, model, timer and progress dialog are shared fields created
 * in the base-class hooks; setupToolBar and setUpViews read binding, so they rely on
 * setupModelAndBinding having run first.
 */
package com.rallelin.app.otp.models;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.databinding.DataBindingUtil;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.example.user.customwidgets.CustomProgressDialog;
import com.example.user.customwidgets.log.Timber;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.apis.BaseApiCall;
import com.rallelin.app.basecomponents.archcomponent.BaseActivity;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.basecomponents.dicomponent.DaggerBaseApiComponent;
import com.rallelin.app.basecomponents.dicomponent.DaggerCustomDialogComponent;
import com.rallelin.app.basecomponents.dimodules.ActivityContextModule;
import com.rallelin.app.basecomponents.dimodules.ContextModule;
import com.rallelin.app.basecomponents.dimodules.CustomDialogModule;
import com.rallelin.app.callbacks.RetrofitCallback;
import com.rallelin.app.config.AppConfigWrapper;
import com.rallelin.app.databinding.ActivityGetOtpBinding;
import com.rallelin.app.main.MainActivity;
import com.rallelin.app.otp.models.apimodels.OtpReq;
import com.rallelin.app.signin.apimodels.SignInReq;
import com.rallelin.app.signin.apimodels.UserDetailResp;
import com.rallelin.app.util.AlertDialogAndIntents;
import com.rallelin.app.util.AppConstant;
import com.rallelin.app.util.GetResources;
import com.rallelin.app.util.Validation;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class OtpActivity extends BaseActivity implements View.OnClickListener {



    /**
     * Both values are in milliseconds. The timer ticks once a second for 90 000 ms, giving about
     * 90 ticks before onFinish shows the resend button.
     */
    private static final long INTERVAL = 1000;
    private static final long SECONDS = 90000;
    private CustomProgressDialog dialog;
    private BaseApiCall baseApiCall;
    private OtpModel model;
    private ActivityGetOtpBinding binding;
    private CountDownTimer countDownTimer;
    /**
     * Intent extra key. When the launching intent sets it to true, setupModelAndBinding hides the
     * change-number button.
     */
    public static String EXTRA_FROM_SIGNUP = "isFromSignUP";
    private BroadcastReceiver smsReceiver;

    @Inject
    AppConstant mAppConstant;
    @Inject
    public Validation mValidation;
    @Inject
    AlertDialogAndIntents mAlertDialogAndIntents;


    @Override
    protected void permissionsResult(int grantResults) {
    }

    @Override
    public void setUp() {
        // The API helper and the progress dialog are built from Dagger components with this
        // activity as their context, and both are reused by every call on this screen.
        baseApiCall = DaggerBaseApiComponent.builder()
                .activityContextModule(new ActivityContextModule(this))
                .build()
                .getBaseApi();
        baseApiCall.setIgnoreNetwork(true);

        dialog = DaggerCustomDialogComponent.builder()
                .contextModule(new ContextModule(this))
                .customDialogModule(new CustomDialogModule())
                .build()
                .getCustomProgressDialog();

    }

    @Override
    public void setupModelAndBinding() {
        model = new OtpModel();
        // Inflates the layout and assigns binding. Every other method here that touches views
        // depends on this having run first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_get_otp);
        binding.btnCkeckOtp.setOnClickListener(this);
        binding.btnResendOtp.setOnClickListener(this);
        binding.btnChange.setOnClickListener(this);
        // The default is false, so a launch without this extra keeps the change button visible.
        if (getIntent().getBooleanExtra(EXTRA_FROM_SIGNUP,false)) {
            binding.btnChange.setVisibility(View.GONE);
        }
        binding.setOtpModel(model);
    }

    @Override
    public void setupToolBar() {
        binding.toolbar.imgBack.setOnClickListener(this);
    }

    @Override
    public void setUpViews() {

        initCountDown();
        registerSMSReciever();
    }

    private void initCountDown() {
        // Creates a fresh 90-second timer and hides resend. The button reappears only when the
        // timer finishes or a code check fails.
        countDownTimer = new MyCountDownTimer(SECONDS, INTERVAL);
        countDownTimer.start();
        binding.btnResendOtp.setVisibility(View.GONE);

        binding.etOtp.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Pressing Done on the keyboard goes through the same path as tapping the check
                // button, validation included. Returning false lets the default editor handling
                // continue.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    binding.btnCkeckOtp.performClick();
                }

                return false;
            }
        });
    }

    @Override
    public void cancelCalls() {
    }

    @Override
    public void onBackPressed() {
        closeActivity();
    }

    @Override
    public void closeActivity() {
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void onClick(View view) {
        // The back arrow and the change button share one path: hide the keyboard, then close this
        // screen with the reverse slide animation.
        switch (view.getId()) {
            case R.id.btnCkeckOtp:

                if (checkValidation())
                {
                    callOtpApi();
                }

                break;
            case R.id.imgBack:
            case R.id.btnChange:
                mAppConstant.hideKeyboard(this, view);
                closeActivity();
                break;
            case R.id.btnResendOtp:
                callSignInApi();
                break;
        }
    }

    @Override
    protected void setUpImageSliders() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The base class sees the result only when it is RESULT_OK; any other result code stops
        // here.
        if (resultCode == RESULT_OK) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the receiver registered by registerSMSReciever during setUpViews.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(smsReceiver);
    }

    /**
     * The receiver listens for the "SmsBroadcast" action within this app and reads the code from
     * the extra named by R.string.code.
     */
    private void registerSMSReciever() {
        IntentFilter smsIntentFilter = new IntentFilter("SmsBroadcast");
        // Highest filter priority, applied to the in-app broadcast manager registration below.
        smsIntentFilter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY);
        smsReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {

                // The extra's key is read from a string resource, so the sender must use the same
                // resource value.
                String messageText = intent.getStringExtra(GetResources.getString(R.string.code));
                try {
                    binding.etOtp.setText(messageText);
                    // The click is posted 100 ms later rather than performed at once, so it runs
                    // on a later pass of the main thread's loop after setText has been handled.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.btnCkeckOtp.performClick();
                        }
                    },100);
                }catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
        };
        LocalBroadcastManager.getInstance(this).registerReceiver(smsReceiver, smsIntentFilter);
    }


    /**
     * Checks run in order: empty first, then format. Each failure shows its message, puts the
     * cursor in etOtp and returns false, so no request is sent.
     */
    private boolean checkValidation()
    {
        if (mValidation.isStringEmpty(model.getOtp())) {
            mValidation.showMessageAndSetCursor(this, binding.etOtp,
                    GetResources.getString(R.string.please_enter) + " " + GetResources.getString(R.string.otpCode));
            return false;
        }
        else if (!mValidation.isOTPValid(model.getOtp())) {
            mValidation.showMessageAndSetCursor(this, binding.etOtp,
                    GetResources.getString(R.string.please) + " " + GetResources.getString(R.string.validOtpMsg));
            return false;
        }

        return true;
    }

    private void callOtpApi() {
        showPb();
        mAppConstant.hideKeyboard(this, binding.etOtp);
        OtpReq otpReq = new OtpReq();
        otpReq.setCode(model.getOtp());

        Map<String, String> headers = new HashMap<>();
        // The header is "JWT " followed by the token from the launching intent. A missing extra
        // yields "JWT null" through string concatenation.
        headers.put("Authorization","JWT "+getIntent().getStringExtra(GetResources.getString(R.string.jwtToken)));
        Call<UserDetailResp> otpResponseCall = BaseAppClass.getComponent().getService().checkOtp(otpReq,headers);
        baseApiCall.callApi(otpResponseCall, true, 1, new RetrofitCallback<UserDetailResp>() {
            @Override
            public void onSuccessResponse(Call<UserDetailResp> call, Response<UserDetailResp> response) {
                UserDetailResp otpResponse = response.body();
                // A null body only dismisses the dialog and leaves the user on this screen.
                // Otherwise the token is saved before the profile, and then MainActivity opens.
                if (otpResponse != null) {

                    BaseAppClass.getPreferences().saveToken(otpResponse.getData().getJwtToken());
                    BaseAppClass.getPreferences().saveUserProfileData(otpResponse.getData());
                    openMainActivity();
                }
                dismissPb();
            }

            @Override
            public void onErrorResponse(String errorCode, String errorMessage) {
                dismissPb();
                if (errorMessage != null)
                    mAlertDialogAndIntents.showShortToast(OtpActivity.this, errorMessage);
                // After a rejected or failed check, the countdown stops and resend is offered at
                // once, so the user can ask for a new code without waiting.
                countDownTimer.cancel();
                setResetOtp();
            }

            @Override
            public void onFailure(Call<UserDetailResp> call, Throwable t) {
                mAlertDialogAndIntents.showShortToast(OtpActivity.this, GetResources.getString(R.string.please_try_later));
                dismissPb();
                countDownTimer.cancel();
                setResetOtp();
            }
        });
    }

    /**
     * Shared by the timer's finish and by failed checks. It shows resend and clears the countdown
     * text.
     */
    private void setResetOtp()
    {
        binding.btnResendOtp.setVisibility(View.VISIBLE);
        binding.txtResendOtp.setText("");
    }



    private void callSignInApi() {
        showPb();
        // Clears the typed code before requesting a new one, so a stale code is not resubmitted.
        binding.etOtp.setText("");
        mAppConstant.hideKeyboard(this, binding.etOtp);
        SignInReq signInReq = new SignInReq();
        // Resend reuses the sign-in request, using the mobile number passed in the launching
        // intent.
        signInReq.setCell(getIntent().getStringExtra(GetResources.getString(R.string.mobileNo)));

        Call<UserDetailResp> otpResponseCall = BaseAppClass.getComponent().getService().signIn(signInReq);
        baseApiCall.callApi(otpResponseCall, true, 1, new RetrofitCallback<UserDetailResp>() {
            @Override
            public void onSuccessResponse(Call<UserDetailResp> call, Response<UserDetailResp> response) {
                UserDetailResp resendPinResponse = response.body();
                if (resendPinResponse != null) {
                    mAlertDialogAndIntents.showSingeBtnPopUp(OtpActivity.this, AppConfigWrapper.getInstance().getApplicationTitle(),
                            resendPinResponse.getMessage(), getString(R.string.ok)
                            ,null);
                    // Restarts the shared timer from its full 90 seconds and hides resend again.
                    // Resend stays visible only if the request errors or fails.
                    countDownTimer.start();
                    binding.btnResendOtp.setVisibility(View.GONE);
                }
                dismissPb();
            }

            @Override
            public void onErrorResponse(String errorCode, String errorMessage) {
                dismissPb();
                if (errorMessage != null)
                    mAlertDialogAndIntents.showShortToast(OtpActivity.this, errorMessage);
            }

            @Override
            public void onFailure(Call<UserDetailResp> call, Throwable t) {
                mAlertDialogAndIntents.showShortToast(OtpActivity.this, GetResources.getString(R.string.please_try_later));
                dismissPb();

            }
        });
    }

    /**
     * Hides any dialog already shown before showing it again. Exceptions from the dialog are
     * logged, not thrown, so a failed show does not interrupt the API call.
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
                dialog.hide();
            }
        } catch (Exception e) {
            Timber.e(e.toString());
        }
    }

    private void openMainActivity() {
        // finishAffinity closes this activity and the ones below it in the task, so back from
        // MainActivity does not return to the code screen. The master last-sync timestamp is set
        // to 1 before opening.
        finishAffinity();
        BaseAppClass.getSyncPreference().saveMasterLastSyncTimeStamp(1);
        Intent intent = new Intent(OtpActivity.this, MainActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }


    /**
     * An inner class so that its callbacks can reach binding and setResetOtp on the activity.
     */
    public class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            setResetOtp();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            binding.txtResendOtp.setClickable(false);
            binding.txtResendOtp.setText("" + millisUntilFinished);
            // Integer division truncates the remaining time. For example, 45 300 ms shows 45
            // between the wait text and the seconds text.
            binding.txtResendOtp.setText(getString(R.string.waitFor) + " "
                    + (millisUntilFinished / 1000) + " " + GetResources.getString(R.string.secondToResendOtp));
        }

    }
}
