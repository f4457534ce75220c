/*
 * Signs a user in from a mobile number, or from an email when the model is in email-login mode.
 * The value is validated and then posted as the cell field of the sign-in request. On success the
 * conference id is saved, and the user then sees an inactive-account dialog, goes straight to
 * MainActivity with saved profile and token when conference settings skip OTP, or goes to
 * OtpActivity. An E_USER_NOT_FOUND error opens MainActivity, shows the server message, or opens
 * sign-up, depending on conference and app settings. setUpViews reads both model and binding, so
 * it needs setupModelAndBinding to have run first.
 */
package com.rallelin.app.signin;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.text.InputFilter;
import android.text.InputType;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.countrypicker.CountryPickerListener;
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
import com.rallelin.app.callbacks.TwoButtonListener;
import com.rallelin.app.config.AppConfigWrapper;
import com.rallelin.app.customdialog.CountryDialog;
import com.rallelin.app.databinding.ActivitySigninBinding;
import com.rallelin.app.main.MainActivity;
import com.rallelin.app.otp.models.OtpActivity;
import com.rallelin.app.signin.apimodels.SignInReq;
import com.rallelin.app.signin.apimodels.UserDetailResp;
import com.rallelin.app.signin.models.SignInModel;
import com.rallelin.app.signup.SignUpActivity;
import com.rallelin.app.util.AlertDialogAndIntents;
import com.rallelin.app.util.AppConstant;
import com.rallelin.app.util.GetResources;
import com.rallelin.app.util.Validation;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * <h1>SignInActivity</h1>
 * <p>User can use this activity to sign in.</p>
 */

public class SignInActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Boolean intent extra; when it is true, the model is told to show the back control.
     */
    public static final String EXTRA_FROM_NAV = "from_navigation";

    @Inject
    public Validation mValidation;
    @Inject
    AppConstant mAppConstant;
    @Inject
    AlertDialogAndIntents mAlertDialogAndIntents;

    private ActivitySigninBinding binding;
    private SignInModel model;

    private BaseApiCall baseApiCall;
    private CountryDialog countryDialog;
    private CustomProgressDialog dialog;

    @Override
    public void setUp() {
        // The API helper and progress dialog come from Dagger components built with this activity
        // as their context.
        baseApiCall = DaggerBaseApiComponent
                .builder()
                .activityContextModule(new ActivityContextModule(this))
                .build().getBaseApi();
        baseApiCall.setIgnoreNetwork(true);

        dialog = DaggerCustomDialogComponent.builder()
                .contextModule(new ContextModule(this))
                .customDialogModule(new CustomDialogModule())
                .build().getCustomProgressDialog();
    }

    @Override
    public void setupModelAndBinding() {
        model = new SignInModel();
        // The country defaults to "+91"/"IN" until the user picks another one in the country
        // dialog.
        model.setCountryCode("+91");
        model.setCountryIsoCode("IN");
        model.setShowBack(getIntent().getBooleanExtra(EXTRA_FROM_NAV, false));

        // Data binding sets the content view here, and this activity handles the button's, country
        // code's and back control's clicks in onClick.
        binding = DataBindingUtil.setContentView(SignInActivity.this, R.layout.activity_signin);
        binding.btnVerifyMobile.setOnClickListener(SignInActivity.this);
        binding.txtCounryCode.setOnClickListener(this);

        binding.setSignInModel(model);
    }

    @Override
    public void setUpViews() {
        // In phone mode the field takes numbers only, at most 13 characters; email mode keeps the
        // layout's input type.
        if (!model.isEmailLogin()) {
            binding.etVerifyMobile.setInputType(InputType.TYPE_CLASS_NUMBER);
            binding.etVerifyMobile.setFilters(new InputFilter[]{new InputFilter.LengthFilter(13)});
            binding.etVerifyMobile.setEms(15);
        }
        countryDialog = new CountryDialog(this, getSupportFragmentManager());
        // Pressing the keyboard's Done action runs the same validate-then-sign-in path as the
        // button. It returns true even when validation fails, so the action is consumed; other
        // actions return false.
        binding.etVerifyMobile.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    if (checkValidation()) {
                        callSignInApi();
                    }
                    return true;
                }
                return false;
            }
        });

        binding.back.setOnClickListener(this);
    }

    @Override
    protected void setUpImageSliders() {
    }

    @Override
    public void setupToolBar() {
    }

    @Override
    public void onBackPressed() {
        // The back key goes through closeActivity, so it uses the same exit animation as the back
        // control.
        closeActivity();
    }

    @Override
    public void closeActivity() {
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnVerifyMobile:
                if (checkValidation()) {
                    callSignInApi();
                }
                break;
            case R.id.back:
                closeActivity();
                break;
            case R.id.txtCounryCode:
                openCountryDialog();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK return early without reaching the superclass.
        if (resultCode != RESULT_OK) {
            return;
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void cancelCalls() {

    }

    @Override
    protected void permissionsResult(int requestCode) {

    }

    /**
     * This method check validation of mobile no or email.
     */
    private boolean checkValidation() {
        // The one field holds either a phone number or an email, and messages use the lowercased
        // hint. An empty value asks the user to enter it; otherwise the value is checked as a
        // phone number or an email according to the login mode.
        if (Validation.isStringEmpty(model.getMobileNo())) {
            mValidation.showAlertMessageAndSetCursor(this, binding.etVerifyMobile, GetResources.getString(R.string.pleaseEnter, model.getMobileHint().toLowerCase()));
            return false;
        } else {
            if (!model.isEmailLogin() && !mValidation.isMobileValid(model.getMobileNo())) {
                mValidation.showAlertMessageAndSetCursor(this, binding.etVerifyMobile, GetResources.getString(R.string.pleaseEnterValid, model.getMobileHint().toLowerCase()));
                return false;
            } else if (model.isEmailLogin() && !mValidation.isEmailValid(model.getMobileNo())) {
                mValidation.showAlertMessageAndSetCursor(this, binding.etVerifyMobile, GetResources.getString(R.string.pleaseEnterValid, model.getMobileHint().toLowerCase()));
                return false;
            }
        }
        return true;
    }

    /**
     * This method calls sign in api.
     */
    private void callSignInApi() {
        showPb();
        mAppConstant.hideKeyboard(SignInActivity.this, binding.btnVerifyMobile);
        // This local request shadows the model field, so this.model is used to read the entered
        // value; only the number is sent, not the country code.
        SignInReq model = new SignInReq();
        model.setCell(this.model.getMobileNo());

        Call<UserDetailResp> call = BaseAppClass.getComponent().getService().signIn(model);
        baseApiCall.callApi(call, true, 1, new RetrofitCallback() {
            @Override
            public void onSuccessResponse(Call call, Response response) {
                // With a null body there is no navigation, and the progress dialog is only hidden.
                UserDetailResp data = (UserDetailResp) response.body();
                if (data != null) {
                    // The conference id is saved before any routing, so the OTP and main screens
                    // can read it.
                    BaseAppClass.getPreferences().saveConferenceId(data.getData().getConferenceId());
                    openSpecificActivity(data);
                }
                dismissPb();
            }

            @Override
            public void onErrorResponse(String errorCode, String errorMessage) {
                dismissPb();
                if (errorCode.equals("E_USER_NOT_FOUND")) {
                    // If settings skip registration, an unknown user goes straight to
                    // MainActivity; if attendance is venue-based, the server message is shown;
                    // otherwise sign-up opens with the entered values.
                    if (AppConfigWrapper.getConferenceSettings().isIs_skip_registration()) {
                        openMainActivity();
                    } else {
                        if (AppConfigWrapper.getInstance().isAttendEventBasedOnVenue()) {
                            mAlertDialogAndIntents.showSingeBtnPopUp(SignInActivity.this, null, errorMessage, getString(R.string.ok), new TwoButtonListener() {
                                @Override
                                public void negativeClick() {

                                }

                                @Override
                                public void positiveClick() {

                                }
                            });
                        } else {
                            openSignUpActivity();
                        }
                    }
                } else if (errorMessage != null) {
                    mAlertDialogAndIntents.showShortToast(SignInActivity.this, errorMessage);
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // A network failure shows a generic retry toast and leaves the user on this
                // screen.
                mAlertDialogAndIntents.showShortToast(SignInActivity.this, GetResources.getString(R.string.please_try_later));
                dismissPb();
            }
        });
    }

    private void openCountryDialog() {
        countryDialog.showCountryDialog(new CountryPickerListener() {
            @Override
            public void onSelectCountry(String name, int phoneCode, String countryFlag, String countryId) {
                // The numeric phone code gets a "+" prefix, for example 44 becomes "+44";
                // countryFlag is stored as the ISO code.
                model.setCountryCode("+" + phoneCode);
                model.setCountryIsoCode(countryFlag);
                countryDialog.dismissCountryDialog();
            }
        });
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
                // The dialog is hidden rather than dismissed, so the same instance is reused on
                // the next sign-in attempt.
                dialog.hide();
            }
        } catch (Exception e) {
            Timber.e(e.toString());
        }
    }

    private void openSpecificActivity(UserDetailResp data) {
        // An inactive account stops here with a dialog; nothing is saved.
        if (!data.getData().isIsActive()) {
            mAlertDialogAndIntents.showUserNotActiveDialog(this, null);
        } else if (AppConfigWrapper.getConferenceSettings().isIs_skip_login_otp_auth()) {
            // When OTP is skipped, profile and JWT are stored right away; otherwise the token goes
            // to OtpActivity as an extra.
            BaseAppClass.getPreferences().saveUserProfileData(data.getData());
            BaseAppClass.getPreferences().saveToken(data.getData().getJwtToken());
            openMainActivity();
        } else {
            Intent intent = new Intent(SignInActivity.this, OtpActivity.class);
            // Extra keys are string resources, so the receiving activity must read them with the
            // same resources.
            intent.putExtra(GetResources.getString(R.string.mobileNo), model.getMobileNo());
            intent.putExtra(GetResources.getString(R.string.countryCode), model.getCountryCode());
            intent.putExtra(GetResources.getString(R.string.jwtToken), data.getData().getJwtToken());
            startActivity(intent);
            overridePendingTransition(R.anim.animation, R.anim.animation2);
        }
    }

    private void openMainActivity() {
        // finishAffinity closes this activity and those below it in the task, so back from
        // MainActivity does not return to sign-in.
        finishAffinity();

        // after login init last update time stamps(Set the value to 1 when first launch)
        BaseAppClass.getSyncPreference().saveMasterLastSyncTimeStamp(1L);


        Intent intent = new Intent(SignInActivity.this, MainActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    private void openSignUpActivity() {
        // Sign-up gets the country code, ISO code and number already entered, keyed by string
        // resources.
        Intent intent = new Intent(this, SignUpActivity.class);
        intent.putExtra(getString(R.string.countryCode), model.getCountryCode());
        intent.putExtra(getString(R.string.countryIsoCode), model.getCountryIsoCode());
        intent.putExtra(getString(R.string.mobileNo), model.getMobileNo());

        startActivity(intent);
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }
}
