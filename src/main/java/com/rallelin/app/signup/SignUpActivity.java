/*
 * Runs a single screen that serves both new-user sign-up and profile update, showing the form as a
 * list of FormItemModel rows in a RecyclerView. setupModelAndBinding decides the mode from the
 * intent, setupToolBar reads that mode from the model, and setUpViews builds the row list in the
 * background before attaching the adapter. Row taps are dispatched by view type to date, year,
 * prefix, country, image and place pickers, whose callbacks write back into the same shared model
 * rows and refresh the adapter. Submitting validates the rows, optionally uploads a profile photo,
 * then builds a SignUpReq and sends it as either a sign-up or an update call. The server reply
 * decides whether the user goes to OTP entry, the main screen, or back with RESULT_OK.
 */
package com.rallelin.app.signup;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.location.Address;
import android.os.AsyncTask;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.countrypicker.CountryPickerListener;
import com.example.user.customwidgets.CustomProgressDialog;
import com.example.user.customwidgets.MediaDialog;
import com.example.user.customwidgets.log.Timber;
import com.example.user.customwidgets.util.CustomLinearLayoutManager;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.location.places.Place;
import com.google.android.gms.location.places.ui.PlacePicker;
import com.google.android.gms.maps.model.LatLng;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.apis.BaseApiCall;
import com.rallelin.app.basecomponents.apis.UploadProfilePicTask;
import com.rallelin.app.basecomponents.archcomponent.BaseActivity;
import com.rallelin.app.basecomponents.archcomponent.BaseAdapter;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.basecomponents.dicomponent.DaggerBaseApiComponent;
import com.rallelin.app.basecomponents.dicomponent.DaggerCustomDialogComponent;
import com.rallelin.app.basecomponents.dimodules.ActivityContextModule;
import com.rallelin.app.basecomponents.dimodules.ContextModule;
import com.rallelin.app.basecomponents.dimodules.CustomDialogModule;
import com.rallelin.app.basecomponents.dimodules.FormItemModel;
import com.rallelin.app.callbacks.ListPopupCallback;
import com.rallelin.app.callbacks.OnApiCalled;
import com.rallelin.app.callbacks.OnRecyclerClick;
import com.rallelin.app.callbacks.RetrofitCallback;
import com.rallelin.app.callbacks.TwoButtonListener;
import com.rallelin.app.config.AppConfigWrapper;
import com.rallelin.app.customdialog.CountryDialog;
import com.rallelin.app.customdialog.ListDialog;
import com.rallelin.app.dashboard.types.SliderBottombarDashboard;
import com.rallelin.app.databinding.ActivitySignupBinding;
import com.rallelin.app.factory.ListFactory;
import com.rallelin.app.main.MainActivity;
import com.rallelin.app.main.SplashActivity;
import com.rallelin.app.otp.models.OtpActivity;
import com.rallelin.app.roomdb.dbaccess.DbCall;
import com.rallelin.app.signin.apimodels.UserDetail;
import com.rallelin.app.signin.apimodels.UserDetailResp;
import com.rallelin.app.signup.apimodels.Geo;
import com.rallelin.app.signup.apimodels.SignUpReq;
import com.rallelin.app.signup.models.OtherInfoItem;
import com.rallelin.app.signup.models.SignUpModel;
import com.rallelin.app.toolbar.ToolbarHandler;
import com.rallelin.app.toolbar.callbacks.ToolBarClick;
import com.rallelin.app.util.AlertDialogAndIntents;
import com.rallelin.app.util.AppConstant;
import com.rallelin.app.util.CustomeDateTime;
import com.rallelin.app.util.DateUtils;
import com.rallelin.app.util.GetResources;
import com.rallelin.app.util.JSONData;
import com.rallelin.app.util.OnDateSelectionListener;
import com.rallelin.app.util.Validation;
import com.rallelin.chatlibrary.util.ChatConstants;
import com.vincent.filepicker.activity.ImageCropActivity;
import com.vincent.filepicker.activity.ImagePickActivity;
import com.vincent.filepicker.filter.entity.ImageFile;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Activity to display the sign up process
 *
 */

public class SignUpActivity extends BaseActivity implements View.OnClickListener, OnDateSelectionListener {

    /**
     * Request code passed to startActivityForResult in getAddress and matched in onActivityResult,
     * so it must differ from the other codes handled there (768, 512, 256, 1024, 259).
     */
    private static final int PLACE_PICKER_REQUEST = 1;

    /**
     * Filled by dependency injection; the methods below use these injected helpers without null
     * checks, so injection must happen before setUp runs.
     */
    @Inject
    public Validation mValidation;
    @Inject
    AlertDialogAndIntents mAlertDialogAndIntents;
    @Inject
    AppConstant mAppConstant;
    @Inject
    CustomeDateTime customeDateTime;

    /**
     * Shared state for the whole screen: the row list, the update flag, the picked GeoJSON point
     * and address, and the incomplete-profile flag read by every callback.
     */
    private SignUpModel model;
    private ActivitySignupBinding binding;
    private BaseApiCall baseApiCall;
    private ToolbarHandler toolbarLayout;
    /**
     * Single progress dialog shared by the API call and reverse geocoding through showPb and
     * dismissPb.
     */
    private CustomProgressDialog dialog;
    /**
     * Reused for the first-name prefix choices; its list is replaced on every open.
     */
    private ListDialog listDialog;
    private CountryDialog countryDialog;
    private RecyclerView recyclerView;
    /**
     * Built on first use in openMemberShipYear rather than in setUp.
     */
    private ListDialog memberShipYearDialog;
    private MediaDialog mediaDialog;
    /**
     * When true, closing the screen ends the whole task, and a successful update goes to
     * MainActivity instead of returning a result.
     */
    public static final String EXTRA_FROM_INCOMPLETE_PROFILE = "EXTRA_FROM_INCOMPLETE_PROFILE";


    @Override
    public void setUp() {
        // The API helper is bound to this activity's context, so its callbacks are tied to this
        // screen.
        baseApiCall = DaggerBaseApiComponent.builder()
                .activityContextModule(new ActivityContextModule(this)).build().getBaseApi();
        dialog = DaggerCustomDialogComponent.builder().contextModule(new ContextModule(this))
                .customDialogModule(new CustomDialogModule()).build().getCustomProgressDialog();
        listDialog = new ListDialog(this, GetResources.getString(R.string.selectPrifix), false, false, mAppConstant);
        // The boolean flags are passed straight to MediaDialog; their meaning is defined by that
        // class.
        mediaDialog = new MediaDialog(this, true, true, false, false, false, false);
    }

    @Override
    public void setupModelAndBinding() {
        // Creates the binding that setupToolBar and initRecyclerView later read, so this must run
        // before either of them.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signup);
        customeDateTime.setContext(this);
        customeDateTime.setOnDateSelectionListener(this);

        // Caps the birth date picker at the end of the current day, so today can be chosen but no
        // later day.
        customeDateTime.setMaxDate(DateUtils.getEndOfTheDay(DateUtils.getISOTime(DateUtils.getCurrentTime())));
        model = new SignUpModel();
        // Update mode is entered only when the isUpdate extra is present and true; otherwise the
        // model stays in sign-up mode.
        if (getIntent().hasExtra(GetResources.getString(R.string.isUpdate)) &&
                getIntent().getBooleanExtra(GetResources.getString(R.string.isUpdate), false)) {
            model.setUpdate(true);
            UserDetail data = BaseAppClass.getPreferences().getUserProfileData();
            if (data != null) {
                // The QR code is shown only for a stored profile that is authenticated; with no
                // stored profile it is hidden.
                model.setShowQrCode(data.isIsAuthenticated());
            } else {
                model.setShowQrCode(false);
            }
        }
        binding.btnSignUP.setOnClickListener(this);
        binding.setSignUpModel(model);
        // Drives the incomplete-profile message and is read again in openSpecificActivity to pick
        // the route after a successful update.
        model.getShowIncompleteMessage().set(getIntent().getBooleanExtra(EXTRA_FROM_INCOMPLETE_PROFILE,false));
    }

    @Override
    public void setupToolBar() {
        // The filter slot is reused as a logout button and the attachment slot as a reset button;
        // both are shown only in update mode, and the title switches between update and sign-up.
        if (binding.included.toolbar != null) {
            binding.included.imgFilter.setImageResource(R.drawable.logout);
            toolbarLayout = new ToolbarHandler.ToolbarBuilder()
                    .setNavigation(GetResources.getDrawable(this, R.drawable.ag_back_icon))
                    .setShowFilter(model.isUpdate())
                    .setTitle(model.isUpdate() ? GetResources.getString(R.string.update_profile) : GetResources.getString(R.string.sign_up))
                    .setShowBack(true)
                    .setToolBarClick(new ToolBarClick() {
                        @Override
                        public void onClick(int id) {
                            // Delegates to setToolbarClick so that all toolbar ids are handled in
                            // one switch.
                            setToolbarClick(id);
                        }

                        @Override
                        public void search(String newText, boolean isQuerySubmit) {

                        }
                    }).build();
            toolbarLayout.getModel().setShowAttachment(model.isUpdate());
            binding.included.imgAttachment.setImageResource(R.drawable.ic_reload);
            binding.included.setToolbarModel(toolbarLayout.getModel());
        }
    }

    private void setToolbarClick(int id) {
        switch (id) {
            case R.id.imgBack:
                closeActivity();
                break;
            case R.id.frameFilter:
                // Logout asks for confirmation; on yes, stored data is cleared and the no-argument
                // openSpecificActivity restarts at the main or splash screen, depending on
                // conference settings.
                mAlertDialogAndIntents.showTwoBtnAlert(this, null, getString(R.string.logout_msg), new TwoButtonListener() {
                    @Override
                    public void positiveClick() {
                        mAppConstant.clearData();

                        openSpecificActivity();
                    }

                    @Override
                    public void negativeClick() {

                    }
                }, getString(R.string.yes), getString(R.string.no));
                break;
            case R.id.imgAttachment:
                // Reset onboarding clears the intro preferences and the static isIntroStarted flag
                // so the dashboard intro runs again, then restarts the app at MainActivity once
                // the user confirms the success popup.
                mAlertDialogAndIntents.showTwoBtnAlert(this, AppConfigWrapper.getInstance().getApplicationTitle(),
                        getString(R.string.reset_onboarding_msg), new TwoButtonListener() {
                            @Override
                            public void positiveClick() {
                                BaseAppClass.getPreferences().clearIntroPref();
                                SliderBottombarDashboard.isIntroStarted = false;

                                AlertDialogAndIntents.showSingeBtnPopUp(SignUpActivity.this, AppConfigWrapper.getInstance().
                                        getApplicationTitle(), getString(R.string.reset_onboarding_success_msg), getString(R.string.ok), new TwoButtonListener() {
                                    @Override
                                    public void positiveClick() {
                                        // finishAffinity runs before the new start so that
                                        // MainActivity opens without this form or any earlier
                                        // screen left behind it.
                                        finishAffinity();
                                        startActivity(new Intent(SignUpActivity.this, MainActivity.class));
                                        overridePendingTransition(R.anim.animation, R.anim.animation2);
                                    }

                                    @Override
                                    public void negativeClick() {

                                    }
                                });

                            }

                            @Override
                            public void negativeClick() {

                            }
                        }, getString(R.string.yes), getString(R.string.no));
                break;
            default:
                break;
        }
    }

    @Override
    public void setUpViews() {
        // Needs the fragment manager, which is why it is created here rather than in setUp.
        countryDialog = new CountryDialog(this, getSupportFragmentManager());


        // The row list is built in doInBackground and initRecyclerView runs only in onPostExecute,
        // so the adapter is never attached before model holds its list.
        new DbCall() {
            @Override
            protected Void doInBackground(Void... voids) {
                // Missing countryCode or countryIsoCode extras fall back to "+91" and "IN"; the
                // same fallbacks are used for the mobile row prefix below.
                model.setArrayList(ListFactory.getSignUpFormList(model.isUpdate(), getIntent().
                        getStringExtra(getString(R.string.countryCode)) != null ?
                        getIntent().getStringExtra(getString(R.string.countryCode)) : "+91", getIntent()
                        .getStringExtra(getString(R.string.countryIsoCode)) != null ?
                        getIntent().getStringExtra(getString(R.string.countryIsoCode)) : "IN"));
                // Only in sign-up mode, the identifier typed on the previous screen (mobileNo
                // extra) is prefilled: into the primary email row for email login, otherwise into
                // the primary mobile row together with its prefix. The position is used unchecked,
                // so the factory's list must contain that row for the active login mode.
                if (!model.isUpdate()) {
                    if (AppConfigWrapper.getInstance().isEmailLogin()) {
                        int mobilePosition = model.getItemPosition(R.bool.reg_primary_email);
                        model.getArrayList().get(mobilePosition).setValue(getIntent()
                                .getStringExtra(getString(R.string.mobileNo)));
                    } else {
                        int mobilePosition = model.getItemPosition(R.bool.reg_primary_mobile_number);
                        model.getArrayList().get(mobilePosition).setValue(getIntent()
                                .getStringExtra(getString(R.string.mobileNo)));
                        // Prefix name and prefix code both get the dial code; the name is the
                        // displayed text, while the code is sent in the request by getRequest.
                        model.getArrayList().get(mobilePosition).setPrefixName(getIntent()
                                .getStringExtra(getString(R.string.countryCode)) != null
                                ? getIntent()
                                .getStringExtra(getString(R.string.countryCode))
                                : "+91");
                        model.getArrayList().get(mobilePosition).setPrefixCode(getIntent()
                                .getStringExtra(getString(R.string.countryCode)) != null
                                ? getIntent()
                                .getStringExtra(getString(R.string.countryCode))
                                : "+91");

                        model.getArrayList().get(mobilePosition).setPrefixIsoCode(getIntent()
                                .getStringExtra(getString(R.string.countryIsoCode)) != null
                                ? getIntent()
                                .getStringExtra(getString(R.string.countryIsoCode))
                                : "IN");
                    }
                }
                return super.doInBackground(voids);
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                initRecyclerView();
            }
        }.execute();


    }

    @Override
    public void onBackPressed() {
        closeActivity();
    }

    @Override
    public void closeActivity() {
        // Hides the keyboard first, using the list layout as the anchor view, so it does not stay
        // open over the previous screen.
        mAppConstant.hideKeyboard(SignUpActivity.this, binding.recyclerLayout);
        // Opened from the incomplete-profile flow, the whole task is finished, because there is no
        // valid screen to fall back to.
        if (!getIntent().getBooleanExtra(EXTRA_FROM_INCOMPLETE_PROFILE,false))
            finish();
        else
            finishAffinity();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btnSignUP:
                // Validation stops at the first bad row and focuses it, so nothing is sent until
                // every row passes.
                if (checkValidation()) {
                    // A non-empty local path means a newly chosen photo: callUploadProfile uploads
                    // it and then calls callSignUpApi itself. Without one, the request is sent
                    // directly. The >= 0 check covers forms that have no profile row.
                    int profilePosition = model.getItemPosition(R.bool.reg_profile);
                    if (profilePosition >= 0 &&
                            model.getArrayList().get(profilePosition).getLocalPath() != null &&
                            model.getArrayList().get(profilePosition).getLocalPath().length() > 0) {
                        callUploadProfile();
                    } else {
                        callSignUpApi();
                    }
                }
                break;

        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled; a cancelled picker leaves the model unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 768:
                    // The returned list is read but not stored, so these results have no effect on
                    // the form.
                    data.getParcelableArrayListExtra("ResultPickAudio");

                    break;

                case 512:
                    data.getParcelableArrayListExtra("ResultPickVideo");

                    break;

                case 256:
                    // Only the first picked image is used; it is sent to a circular crop that
                    // writes into a new empty .jpg file.
                    ArrayList<ImageFile> imageList = data.getParcelableArrayListExtra("ResultPickImage");
                    if (imageList != null && imageList.size() > 0) {
                        File path = ChatConstants.getEmptyFile(1, ".jpg");
                        ImageCropActivity.startCropImage(SignUpActivity.this, imageList.get(0).getPath(),
                                path.getPath(), ImageCropActivity.cropTypeCircle, -1, true);
                    }
                    break;

                case 1024:
                    data.getParcelableArrayListExtra("ResultPickFILE");

                    break;
                case PLACE_PICKER_REQUEST:
                    if (resultCode == RESULT_OK) {
                        // A fresh object replaces any previously picked point, so only the latest
                        // pick is ever sent.
                        model.setJsonGeoObject(new JSONObject());

                        Place place = PlacePicker.getPlace(data, this);

                        LatLng location = place.getLatLng();
                        double latitude = location.latitude;
                        double longitude = location.longitude;
                        try {
                            // Builds a GeoJSON Point, whose coordinates are [longitude, latitude].
                            // For example, lat 12.9 and lng 77.6 give
                            // {"type":"Point","coordinates":[77.6,12.9]}; getRequest reads index 0
                            // back as longitude and index 1 as latitude.
                            model.getJsonGeoObject().put("type", "Point");
                            JSONArray array = new JSONArray();
                            array.put(longitude);
                            array.put(latitude);
                            model.getJsonGeoObject().put("coordinates", array);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // getRequest attaches geo only when both this address and the point object
                        // are set, which is only after a place pick.
                        model.setAddress(String.valueOf(place.getAddress()));

                        // Reverse geocoding then fills the address, city, state, country and
                        // postal rows.
                        setPickedAddress(place);
                    }
                    break;
                case 259:
                    // Stores the returned "path" as the profile row's local path; onClick later
                    // sees it as non-empty and uploads it before signing up.
                    int profilePosition = model.getItemPosition(R.bool.reg_profile);
                    if (profilePosition >= 0) {
                        model.getArrayList().get(profilePosition).setLocalPath(data.getStringExtra("path"));
                        recyclerView.getAdapter().notifyItemChanged(profilePosition);

                    }
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    private void initRecyclerView() {
        recyclerView = binding.recyclerLayout.recyclerView;
        // A single adapter over the model's list; every picker below mutates the same row objects
        // and then notifies this adapter.
        recyclerView.setLayoutManager(new CustomLinearLayoutManager(this));
        recyclerView.setAdapter(new BaseAdapter<>(this, model.getArrayList(), 0, new OnRecyclerClick() {
            @Override
            public void onClick(int position, int subPosition, int pos, int viewType) {
                // View type 18 moves focus to the next editable text row; the empty message with
                // showToast false means no toast is shown.
                if (viewType == 18) {
                    int nextPosition = getNextCursorPosition(position);
                    if (nextPosition >= 0) {
                        showError(nextPosition, "", false);
                    }
                } else if (viewType == 19) {
                    // View type 19 opens the place picker; the result comes back under
                    // PLACE_PICKER_REQUEST.
                    getAddress();
                } else if (viewType == 20) {


                    // Type-20 rows are told apart by key. The birth date row preloads its stored
                    // timestamp, so the picker opens on the current value, while an unset value
                    // (0) leaves the picker's default.
                    if (model.getArrayList().get(position).getKey() == R.bool.reg_birth_date) {
                        if (model.getArrayList().get(position).getBirthDate() > 0) {
                            customeDateTime.setDate(DateUtils.getISOTime(model.getArrayList().get(position).getBirthDate()));
                        }

                        customeDateTime.showDatePicker();
                    }
                    if (model.getArrayList().get(position).getKey() == R.bool.reg_member_since) {
                        openMemberShipYear(position);
                    }
                } else if (viewType == 4) {

                    openPrefixDialog(position);

                } else if (viewType == 5) {

                    // View type 5 picks an image; the result arrives in onActivityResult under
                    // case 256.
                    ImagePickActivity.openImagePickActivity(SignUpActivity.this, false, true, true, 5);


                } else if (viewType == 15) {

                    recyclerView.getAdapter().notifyItemChanged(position);
                    // Scrolls to the last row after the tapped row changes.
                    recyclerView.smoothScrollToPosition(model.getArrayList().size() - 1);
                } else if (viewType == 16) {
                    mAlertDialogAndIntents.showTwoBtnAlert(SignUpActivity.this, null, getString(R.string.removeMsg), new TwoButtonListener() {
                        @Override
                        public void positiveClick() {
                            // subPosition is the research paper entry inside the row; it is
                            // removed only after the user confirms, and then the row is redrawn.
                            model.getArrayList().get(position).getResearchPaperArraylist().remove(subPosition);
                            recyclerView.getAdapter().notifyItemChanged(position);
                        }

                        @Override
                        public void negativeClick() {

                        }
                    }, getString(R.string.yes), getString(R.string.no));

                }
            }
        }));
        // The shared list layout's loading indicator and pull-to-refresh are switched off, since
        // this form has nothing to refresh.
        binding.recyclerLayout.setApiRunning(false);
        binding.recyclerLayout.setSwipeRefreshEnable(false);
        // After 200 ms, any existing focus is cleared and the first editable text row after index
        // 0 gets focus. Index 0 itself is never chosen, because getNextCursorPosition starts at
        // position + 1.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getCurrentFocus() != null) {
                    getCurrentFocus().clearFocus();
                }
                int focusPosition = getNextCursorPosition(0);
                if (focusPosition != -1) {
                    model.getArrayList().get(focusPosition).setFocus(true);
                    recyclerView.getAdapter().notifyItemChanged(focusPosition);
                }


            }
        }, 200);
    }



    /**
     * Acts only on two row keys; taps on prefix rows with any other key do nothing.
     */
    private void openPrefixDialog(final int listPos) {
        if (model.getArrayList().get(listPos).getKey() == R.bool.reg_primary_mobile_number) {
            // For the primary mobile row, the country picker writes the ISO code and "+" plus the
            // dial code; a dial code of 44 becomes "+44" as both prefix code and prefix name.
            countryDialog.showCountryDialog(new CountryPickerListener() {
                @Override
                public void onSelectCountry(String name, int dialCode, String code, String iso) {

                    model.getArrayList().get(listPos).setPrefixIsoCode(code);
                    model.getArrayList().get(listPos).setPrefixCode("+" + dialCode);
                    model.getArrayList().get(listPos).setPrefixName("+" + dialCode);
                    recyclerView.getAdapter().notifyItemChanged(listPos);


                    countryDialog.dismissCountryDialog();
                }
            });
        } else if (model.getArrayList().get(listPos).getKey() == R.bool.reg_first_name) {

            listDialog.setArrayList(model.getArrayList().get(listPos).getListModels());
            listDialog.show(new ListPopupCallback() {


                @Override
                public void onItemClick(int position, int actionId, int pos) {
                    // Single selection: only the tapped index is marked selected and every other
                    // entry is cleared, so the list shows one choice when reopened.
                    for (int i = 0; i < model.getArrayList().get(listPos).getListModels().size(); i++) {
                        model.getArrayList().get(listPos).getListModels().get(i).setSelected(i == position);
                    }

                    // The code goes into the request through getRequest, and the name is the text
                    // shown in the row.
                    model.getArrayList().get(listPos).setPrefixCode(model.getArrayList().get(listPos).getListModels().get(position).getCode());
                    model.getArrayList().get(listPos).setPrefixName(model.getArrayList().get(listPos).getListModels().get(position).getName());
                    recyclerView.getAdapter().notifyItemChanged(listPos);
                    listDialog.dismiss();
                }
            });
        }
    }


    /**
     * Walks the rows in order and returns false at the first failure after showError focuses it
     * with a toast. Checks, in order: compulsory rows (except view type 10) must be non-blank
     * after trim; input type 5 must pass checkEmail; input type 6 must pass isUrl; every research
     * paper entry needs a non-empty, valid URL. Optional empty rows skip the format checks.
     */
    private boolean checkValidation() {

        for (int i = 0; i < model.getArrayList().size(); i++) {

            // A compulsory value of "  " trims to length 0 and fails here with the pleaseEnter
            // message built from the lowercased label.
            if (model.getArrayList().get(i).isCompulsory() && model.getArrayList().get(i).getViewType() != 10 &&
                    (model.getArrayList().get(i).getValue() == null || model.getArrayList().get(i).getValue()
                            .trim().length() == 0)) {
                showError(i, getString(R.string.pleaseEnter, model.getArrayList().get(i).getWithoutStarLabel()
                        .toLowerCase()), true);
                return false;
            } else if (model.getArrayList().get(i).getInputType() == 5 && model.getArrayList().get(i).getValue()
                    != null && model.getArrayList().get(i).getValue().length() > 0 &&
                    !mValidation.checkEmail(model.getArrayList().get(i).getValue())) {
                showError(i, getString(R.string.pleaseEnterValid, model.getArrayList().get(i).getWithoutStarLabel()
                        .toLowerCase()), true);
                return false;
            } else if (model.getArrayList().get(i).getInputType() == 6 && model.getArrayList().get(i).getValue()
                    != null && model.getArrayList().get(i).getValue().length() > 0 &&
                    !mValidation.isUrl(model.getArrayList().get(i).getValue())) {
                showError(i, getString(R.string.pleaseEnterValid, model.getArrayList().get(i).getWithoutStarLabel()
                        .toLowerCase()), true);
                return false;
            } else if (AppConstant.isListNotEmpty(model.getArrayList().get(i).getResearchPaperArraylist())) {
                for (int j = 0; j < model.getArrayList().get(i).getResearchPaperArraylist().size(); j++) {
                    String url = model.getArrayList().get(i).getResearchPaperArraylist().get(j).getUrl();
                    if (Validation.isStringEmpty(url)) {
                        showError(i, getString(R.string.pleaseEnter, model.getArrayList().get(i).getWithoutStarLabel()
                                .toLowerCase()), true);
                        return false;
                    } else if (!mValidation.isUrl(url)) {
                        showError(i, getString(R.string.pleaseEnterValid, model.getArrayList().get(i).getWithoutStarLabel()
                                .toLowerCase()), true);
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Sets focus only on the given row and clears it on every other row, then jumps there. After
     * 50 ms the whole list is redrawn, but only if scrolling has settled, so the focus change is
     * not lost mid-scroll. Always returns true.
     */
    private boolean showError(int position, String msg, boolean showToast) {
        for (int i = 0; i < model.getArrayList().size(); i++) {
            model.getArrayList().get(i).setFocus(position == i);
        }
        if (showToast) {
            AlertDialogAndIntents.showShortToast(this, msg);
        }
        recyclerView.scrollToPosition(position);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
                    recyclerView.getAdapter().notifyDataSetChanged();
                }
            }
        }, 50);
        return true;
    }

    /**
     * Maps each row into the request by its key. Null or empty values become "", and type 3 is set
     * only for sign-up. Reads the profile row's server path, so it must be called after any upload
     * has finished.
     */
    private SignUpReq getRequest() {
        SignUpReq req = new SignUpReq();
        if (!model.isUpdate()) {
            req.setType(3);
        }
        req.setOtherItems(new ArrayList<>());
        String value;
        for (int i = 0; i < model.getArrayList().size(); i++) {
            FormItemModel formItemModel = model.getArrayList().get(i);
            if (formItemModel.getValue() != null && formItemModel.getValue().length() > 0) {
                value = formItemModel.getValue();
            } else {
                value = "";
            }
            if (formItemModel.getKey() == R.bool.reg_profile) {
                if (formItemModel.getServerPath() != null
                        && formItemModel.getServerPath().length() != 0) {
                    // The image is set only after a successful upload; otherwise the request
                    // carries no image field.
                    req.setImage(formItemModel.getServerPath());
                }
            } else if (formItemModel.getKey() == R.bool.reg_first_name) {
                req.setFirstName(value);
                req.setNamePrefix(formItemModel.getPrefixName());
            } else if (formItemModel.getKey() == R.bool.reg_middle_name) {
                req.setMiddleName(value);
            } else if (formItemModel.getKey() == R.bool.reg_last_name) {
                req.setLastName(value);
            } else if (formItemModel.getKey() == R.bool.reg_membership_number) {
                req.setMembershipNo(value);
            } else if (formItemModel.getKey() == R.bool.reg_birth_date) {
                req.setDob(formItemModel.getBirthDate());
            } else if (formItemModel.getKey() == R.bool.reg_website_url) {
                req.setWebsite(value);
            } else if (formItemModel.getKey() == R.bool.reg_member_since) {
                req.setMemberSince(value);
            } else if (formItemModel.getKey() == R.bool.reg_primary_mobile_number) {
                req.setCell(value);
                req.setCountryCode(formItemModel.getPrefixCode());
                req.setCountryIsoCode(formItemModel.getPrefixIsoCode());
            } else if (formItemModel.getKey() == R.bool.reg_secondary_mobile_number) {
                req.setCell2(value);
            } else if (formItemModel.getKey() == R.bool.reg_primary_email) {
                req.setEmail(value);
            } else if (formItemModel.getKey() == R.bool.reg_secondary_email) {
                req.setEmail2(value);
            } else if (formItemModel.getKey() == R.bool.reg_education) {
                req.setEducation(value);
            } else if (formItemModel.getKey() == R.bool.reg_address) {
                req.setAddress(value);
                // Coordinates are attached only when a place was picked and the array holds both
                // values; otherwise geo stays unset.
                if (model.getJsonGeoObject() != null && model.getAddress() != null) {
                    Geo geo = new Geo();

                    JSONArray coordinates = JSONData.getJSONArray(model.getJsonGeoObject(), "coordinates");
                    if (coordinates.length() > 1) {
                        try {
                            geo.setLongitude(String.valueOf(coordinates.getDouble(0)));
                            geo.setLatitude(String.valueOf(coordinates.getDouble(1)));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        req.setGeo(geo);
                    }
                }
            } else if (formItemModel.getKey() == R.bool.reg_city) {
                req.setCity(value);
            } else if (formItemModel.getKey() == R.bool.reg_state) {
                req.setState(value);
            } else if (formItemModel.getKey() == R.bool.reg_country) {
                req.setCountry(value);
            } else if (formItemModel.getKey() == R.bool.reg_postal_code) {
                req.setPostalCode(value);
            } else if (formItemModel.getKey() == R.bool.reg_research_paper) {
                // Replaces the request's list with the row's entries, which checkValidation has
                // already checked for valid URLs.
                req.setResearchPapers(new ArrayList<>());
                req.getResearchPapers().addAll(formItemModel.getResearchPaperArraylist());
            } else if (formItemModel.getKey() == R.bool.reg_show_other_info && !Validation.isStringEmpty(formItemModel.getValue())) {
                OtherInfoItem item = new OtherInfoItem();
                item.setLabelId(formItemModel.getId());
                item.setValue(formItemModel.getValue());
                req.getOtherItems().add(item);
            }
        }

        // For email-login sign-up, the cell is replaced with the last 10 digits of the current
        // millisecond time and the country code "+1", overriding any mobile row value. For
        // example, 1234567890123 gives "4567890123".
        if (!model.isUpdate() && AppConfigWrapper.getInstance().isEmailLogin()) {
            String timeStamp = String.valueOf(System.currentTimeMillis());
            req.setCell(timeStamp.substring(timeStamp.length() - 10, timeStamp.length()));
            req.setCountryCode(String.valueOf("+1"));
        }
        return req;
    }

    private void callSignUpApi() {
        // Shows progress and hides the keyboard before the request starts.
        showPb();
        mAppConstant.hideKeyboard(this, recyclerView);
        Call<UserDetailResp> call;
        // getRequest is called here, at send time, so it includes the server path that a preceding
        // upload has just stored.
        if (model.isUpdate()) {
            call = BaseAppClass.getComponent().getService().updateUser(getRequest());
        } else {
            call = BaseAppClass.getComponent().getService().signUP(getRequest());
        }
        baseApiCall.callApi(call, true, 1, new RetrofitCallback<UserDetailResp>() {
            @Override
            public void onSuccessResponse(Call<UserDetailResp> call, retrofit2.Response<UserDetailResp> response) {
                // A null body skips navigation and only dismisses progress, leaving the user on
                // the form.
                UserDetailResp data = response.body();
                if (data != null)
                    openSpecificActivity(data);

                dismissPb();

            }

            @Override
            public void onErrorResponse(String eventType, String error) {
                // Progress is dismissed in every callback so the dialog cannot stay on screen
                // after any outcome.
                dismissPb();

                if (error != null) {
                    AlertDialogAndIntents.showShortToast(SignUpActivity.this, error);
                }
            }

            @Override
            public void onFailure(Call<UserDetailResp> call, Throwable t) {
                AlertDialogAndIntents.showShortToast(SignUpActivity.this, GetResources.getString(R.string.please_try_later));

                dismissPb();
            }


        });

    }

    /**
     * Hides before showing, so repeated calls leave one dialog visible; exceptions are logged and
     * not thrown.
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

    /**
     * Chooses the route after a successful call. Update mode saves the profile and shows the
     * server message, then returns RESULT_OK or, for the incomplete-profile flow, restarts at
     * MainActivity. Sign-up with OTP skipped saves the profile and token and opens MainActivity.
     * Otherwise it opens OtpActivity without finishing this screen.
     */
    private void openSpecificActivity(UserDetailResp data) {
        if (model.isUpdate()) {
            // The saved profile is what setupModelAndBinding reads the next time the screen opens
            // in update mode.
            BaseAppClass.getPreferences().saveUserProfileData(data.getData());
            AlertDialogAndIntents.showSingeBtnPopUp(SignUpActivity.this, null,
                    data.getMessage(), getString(R.string.ok), new TwoButtonListener() {
                        @Override
                        public void positiveClick() {
                            if (!model.getShowIncompleteMessage().get()) {
                                setResult(RESULT_OK);
                                closeActivity();
                            } else {
                                startActivity(new Intent(SignUpActivity.this, MainActivity.class));
                                finishAffinity();
                                overridePendingTransition(R.anim.animation, R.anim.animation2);
                            }
                        }

                        @Override
                        public void negativeClick() {

                        }
                    });
        } else if (AppConfigWrapper.getConferenceSettings().isIs_skip_registration_otp()) {
            BaseAppClass.getPreferences().saveUserProfileData(data.getData());
            // The token is saved only on this path; on the OTP path it is passed in the intent
            // instead.
            BaseAppClass.getPreferences().saveToken(data.getData().getJwtToken());
            BaseAppClass.getSyncPreference().saveMasterLastSyncTimeStamp(1);
            startActivity(new Intent(this, MainActivity.class));
            finishAffinity();
            overridePendingTransition(R.anim.animation, R.anim.animation2);
        } else {
            Intent intent = new Intent(this, OtpActivity.class);
            // OTP entry receives the cell and country code from the server response rather than
            // from the form.
            intent.putExtra(GetResources.getString(R.string.mobileNo), data.getData().getCell());
            intent.putExtra(GetResources.getString(R.string.countryCode), data.getData().getCountryCode());
            intent.putExtra(OtpActivity.EXTRA_FROM_SIGNUP, true);
            intent.putExtra(GetResources.getString(R.string.jwtToken), data.getData().getJwtToken());
            startActivity(intent);
            overridePendingTransition(R.anim.animation, R.anim.animation2);
        }
    }

    /**
     * Requires a non-empty local path on the profile row, which onClick checks. On success, each
     * entry in the "files" array sets the row's server path from "absolutePath" and calls
     * callSignUpApi, so the request follows the upload. A JSON error is only printed and no
     * request is sent.
     */
    private void callUploadProfile() {

        int pos = model.getItemPosition(R.bool.reg_profile);
        File file = new File(model.getArrayList().get(pos).getLocalPath());

        new UploadProfilePicTask(this, file, true, mAppConstant, mAlertDialogAndIntents,
                new OnApiCalled() {
                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject object = new JSONObject(s);
                            JSONArray uploads = JSONData.getJSONArray(object, "files");
                            for (int i = 0; i < uploads.length(); i++) {
                                JSONObject image = uploads.getJSONObject(i);
                                model.getArrayList().get(model.getItemPosition(R.bool.reg_profile)).
                                        setServerPath(JSONData.getString(image, "absolutePath"));

                                callSignUpApi();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String error) {

                    }
                });
    }

    /**
     * If Play services are missing or need repair, the exception is printed and no picker opens.
     */
    private void getAddress() {
        PlacePicker.IntentBuilder builder = new PlacePicker.IntentBuilder();
        try {
            startActivityForResult(builder.build(this), PLACE_PICKER_REQUEST);
        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reverse geocodes the picked point on a background thread while the progress dialog shows. It
     * then writes address line, city, state, country and postal code into whichever of those rows
     * exist, replacing any typed values, and redraws the whole list.
     */
    private void setPickedAddress(Place selectedPlace) {
        new AsyncTask<Void, Void, Void>() {
            List<Address> addresses;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                showPb();
            }

            @Override
            protected Void doInBackground(Void... params) {
                // Runs off the main thread, so the model is read and written only in
                // onPostExecute.
                addresses = mAppConstant.getGeocoderAddress(SignUpActivity.this,
                        selectedPlace.getLatLng().latitude, selectedPlace.getLatLng().longitude);
                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                dismissPb();

                int addressPosition = model.getItemPosition(R.bool.reg_address);
                if (addressPosition >= 0) {

                    model.getArrayList().get(addressPosition).setValue(mAppConstant.getAddressLin1(addresses));
                }
                int cityPosition = model.getItemPosition(R.bool.reg_city);
                if (cityPosition >= 0) {

                    model.getArrayList().get(cityPosition).setValue(mAppConstant.getCityName(addresses));
                }
                int statePosition = model.getItemPosition(R.bool.reg_state);
                if (statePosition >= 0) {

                    model.getArrayList().get(statePosition).setValue(mAppConstant.getStateName(addresses));
                }
                int countryPosition = model.getItemPosition(R.bool.reg_country);
                if (countryPosition >= 0) {

                    model.getArrayList().get(countryPosition).setValue(mAppConstant.getCountryName(addresses));
                }
                int pinCodePosition = model.getItemPosition(R.bool.reg_postal_code);
                if (pinCodePosition >= 0) {

                    model.getArrayList().get(pinCodePosition).setValue(mAppConstant.getPinCode(addresses));
                }

                recyclerView.getAdapter().notifyDataSetChanged();

            }
        }.execute();

    }

    /**
     * Shows the row's year options in a list dialog with a single selection; the chosen entry's
     * name becomes the row's value, which getRequest sends as memberSince.
     */
    private void openMemberShipYear(final int listPos) {
        if (mediaDialog != null) {
            memberShipYearDialog = new ListDialog(this, GetResources.getString(R.string.selectYear),
                    false, false, mAppConstant);
        }
        memberShipYearDialog.setArrayList(model.getArrayList().get(listPos).getListModels());
        memberShipYearDialog.show(new ListPopupCallback() {
            @Override
            public void onItemClick(int position, int actionId, int pos) {
                for (int i = 0; i < model.getArrayList().get(listPos).getListModels().size(); i++) {
                    model.getArrayList().get(listPos).getListModels().get(i).setSelected(i == position);
                }

                model.getArrayList().get(listPos).setValue(model.getArrayList().get(listPos).getListModels().get(position).getName());
                recyclerView.getAdapter().notifyItemChanged(listPos);
                memberShipYearDialog.dismiss();
            }
        });
    }

    // Finds the next editable text-entry row after the given position, or -1 if there is none
    private int getNextCursorPosition(int position) {
        // Only view types 2, 3 and 11 with the editable flag count. For example, with rows 0:type
        // 2, 1:type 5, 2:type 3 not editable and 3:type 11 editable, a call with 0 returns 3.
        for (int i = position + 1; i < model.getArrayList().size(); i++) {
            switch (model.getArrayList().get(i).getViewType()) {
                case 2:
                case 3:
                case 11:
                    if (model.getArrayList().get(i).isEditable()) {
                        return i;
                    }
                    break;
            }
        }
        return -1;
    }

    /**
     * Used after logout: the skip-login setting sends the user straight to MainActivity, otherwise
     * to SplashActivity.
     */
    private void openSpecificActivity() {
        if (AppConfigWrapper.getConferenceSettings().isIs_skip_login()) {
            openMainActivity();
        } else {
            openSignInActivity();
        }
    }

    private void openSignInActivity() {
        // Clears the task before starting SplashActivity so no form screen remains behind it.
        finishAffinity();
        startActivity(new Intent(this, SplashActivity.class));
        finish();
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    private void openMainActivity() {
        finishAffinity();
        // Stores the same sync timestamp value that the skip-OTP path in openSpecificActivity
        // stores before opening MainActivity.
        BaseAppClass.getSyncPreference().saveMasterLastSyncTimeStamp(1);
        startActivity(new Intent(this, MainActivity.class));
        overridePendingTransition(R.anim.animation, R.anim.animation2);
    }

    @Override
    public void onSelectedDate(String date) {
        int birthdatePosition = model.getItemPosition(R.bool.reg_birth_date);
        if (birthdatePosition >= 0) {
            model.getArrayList().get(birthdatePosition).setBirthDate(DateUtils.getTimeStampUtc(date));
            model.getArrayList().get(birthdatePosition).setValue(DateUtils.getDate(model.getArrayList()
                    .get(birthdatePosition).getBirthDate(), DateUtils.DF_DDMMMYYYY));
            recyclerView.getAdapter().notifyItemChanged(birthdatePosition);
        }
    }

    @Override
    public void cancelCalls() {

    }

    @Override
    public void onSelectedTime(String timeStamp) {

    }

    @Override
    protected void permissionsResult(int requestCode) {

    }

    @Override
    protected void setUpImageSliders() {

    }
}
