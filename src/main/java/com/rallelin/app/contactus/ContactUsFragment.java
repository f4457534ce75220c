/*
 * Shows a contact form prefilled with the stored user's name and email, checks name, email and
 * query in that order, and sends them to the contact-us endpoint through the shared API caller. A
 * progress dialog covers the request. On success the query is cleared and the server's message is
 * shown; pressing OK goes back when hosted in MainActivity. An error shows the server message or a
 * try-later text, and cancelCalls can stop a request still in flight.
 */
package com.rallelin.app.contactus;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.user.customwidgets.CustomProgressDialog;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.apis.BaseApiCall;
import com.rallelin.app.basecomponents.apis.BaseResponseModel;
import com.rallelin.app.basecomponents.apis.CoruscateService;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.basecomponents.archcomponent.BaseFragment;
import com.rallelin.app.basecomponents.dicomponent.DaggerBaseApiComponent;
import com.rallelin.app.basecomponents.dimodules.ActivityContextModule;
import com.rallelin.app.callbacks.RetrofitCallback;
import com.rallelin.app.callbacks.TwoButtonListener;
import com.rallelin.app.contactus.apimodels.ContactUsReq;
import com.rallelin.app.databinding.FragmentContactUsBinding;
import com.rallelin.app.main.MainActivity;
import com.rallelin.app.signin.apimodels.UserDetail;
import com.rallelin.app.util.AlertDialogAndIntents;
import com.rallelin.app.util.AppConstant;
import com.rallelin.app.util.GetResources;
import com.rallelin.app.util.Validation;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class ContactUsFragment extends BaseFragment implements View.OnClickListener {
    private FragmentContactUsBinding binding;
    private ContactUsViewModel viewModel;

    @Inject
    public Validation mValidation;

    @Inject
    CoruscateService service;
    @Inject
    AlertDialogAndIntents mAlertDialogAndIntents;
    /**
     * Holds the latest request so cancelCalls can cancel it; each new send replaces it.
     */
    private Call contactUsCall;

    /**
     * Built in onCreateView before the view is returned, so it exists by the time the send button
     * can be tapped.
     */
    private BaseApiCall baseApiCall;
    private CustomProgressDialog progressDialog;

    @Override
    public void onResume() {
        super.onResume();

        setTitle(tag);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        progressDialog = new CustomProgressDialog(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contact_us, container, false);
        viewModel = new ContactUsViewModel();
        binding.setModel(viewModel);
        // Prefills only when a profile is stored; the name is capitalized, the email is used as
        // is, and the user can edit both.
        UserDetail user = BaseAppClass.getPreferences().getUserProfileData();
        if (user != null) {
            viewModel.setName(AppConstant.getCaptializeString(user.getName()));
            viewModel.setEmail(user.getEmail());
        }
        binding.btnContactUsAskForAssistence.setOnClickListener(this);
        initDependency();
        return binding.getRoot();
    }

    private void initDependency() {
        baseApiCall = DaggerBaseApiComponent.builder()
                .activityContextModule(new ActivityContextModule(getActivity()))
                .build().getBaseApi();

    }

    private void hideProgress() {
        progressDialog.hide();
    }


    @Override
    public void setToolbar() {

        if (fragmentAction != null) {
            // The title comes from the "title" argument and is null when the fragment has no
            // arguments; the remaining flags and values are passed to the host's toolbar setup
            // unchanged.
            fragmentAction.setTitleAndToolbar(getArguments() != null ? getArguments().getString("title") : null, true,
                    false, false, null, false, false, false,
                    false, false, false, false, false, false, false, null, false, false, null, null, 28, false);
        }
    }

    @Override
    protected void permissionsResult(int requestCode) {

    }

    @Override
    public void search(String searchKey) {

    }

    @Override
    public void cancelCalls() {
        // Stays null until the first send, so cancelling before then does nothing.
        if (contactUsCall != null)
            contactUsCall.cancel();
    }

    private void callContactUsApi() {

        // Only the first failing field shows its message and gets the cursor. The name just has to
        // be non-empty, so whitespace passes, while the query is trimmed before its check.
        if ((viewModel.getName() == null || viewModel.getName().length() == 0)) {
            mValidation.showMessageAndSetCursor(getContext(), binding.edtxtName, GetResources.getString(R.string.name_error));
        } else if (!mValidation.isEmailValid(viewModel.getEmail())) {
            mValidation.showMessageAndSetCursor(getContext(), binding.edtxtEmail, GetResources.getString(R.string.email_error));
        } else if (viewModel.getQuery() == null || viewModel.getQuery().trim().length() == 0) {
            mValidation.showMessageAndSetCursor(getContext(), binding.edtxtContactUsQuery, GetResources.getString(R.string.query_error));
        } else {

            // Shown before the request starts; each of the three callbacks hides it.
            progressDialog.show();
            ContactUsReq contactUsReq = new ContactUsReq(viewModel.getName(), viewModel.getEmail(), viewModel.getQuery());
            contactUsCall = service.contactUs(contactUsReq);
            baseApiCall.callApi(contactUsCall, false, 1, new RetrofitCallback() {
                @Override
                public void onSuccessResponse(Call call, Response response) {
                    hideProgress();
                    // Only the query is cleared, so name and email stay filled for another
                    // message.
                    viewModel.setQuery("");
                    if (response != null) {
                        // The body is read as BaseResponseModel so that its message can be shown
                        // in the popup.
                        BaseResponseModel profileResponse = (BaseResponseModel) response.body();
                        mAlertDialogAndIntents.showSingeBtnPopUp(getContext(), null, profileResponse.getMessage(),
                                GetResources.getString(R.string.ok), new TwoButtonListener() {
                                    @Override
                                    public void positiveClick() {
                                        // In any other host, OK only closes the popup.
                                        if (getActivity() instanceof MainActivity)
                                            ((MainActivity) getActivity()).manageBackPress(true);
                                    }

                                    @Override
                                    public void negativeClick() {

                                    }
                                });

                    }
                }

                @Override
                public void onErrorResponse(String code, String message) {
                    hideProgress();
                    // Falls back to the try-later text when the server gives no message.
                    String msg = (message == null) ? getString(R.string.please_try_later): message;
                    mAlertDialogAndIntents.showSingeBtnPopUp(getContext(), null, msg,
                            GetResources.getString(R.string.ok), null);

                }

                @Override
                public void onFailure(Call call, Throwable t) {
                    // A failure only hides the progress dialog; the user sees no message.
                    hideProgress();
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // Only the ask-for-assistance button is registered with this listener.
        switch (v.getId()) {
            case R.id.btnContactUsAskForAssistence:
                callContactUsApi();
                break;
        }
    }
}
