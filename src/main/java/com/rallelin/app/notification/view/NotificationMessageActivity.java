/*
 * Opens a single notification from three intent extras: message, url and image. The extras go into
 * a new NotificationMessageViewModel before it is bound. Image visibility is derived only after
 * the image url is known. Tapping the image or its zoom icon opens the image slider with that one
 * image, and back closes the screen with a slide animation.
 */
package com.rallelin.app.notification.view;

import android.databinding.DataBindingUtil;
import android.view.View;

import com.google.gson.Gson;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseActivity;
import com.rallelin.app.databinding.ActivityNotificationMessageBinding;
import com.rallelin.app.notification.viewmodel.NotificationMessageViewModel;
import com.rallelin.app.util.AlertDialogAndIntents;
import com.rallelin.app.util.Validation;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a plain notification: its message, an optional url and an optional image, which opens
 * full screen when tapped.
 */
public class NotificationMessageActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Keys of the intent extras the caller fills in. The message key differs in style from the
     * other two, so callers must use these constants.
     */
    public static final String EXTRA_MESSAGE = "message";
    public static final String EXTRA_IMAGE = "EXTRA_IMAGE";
    public static final String EXTRA_URL = "EXTRA_URL";

    private ActivityNotificationMessageBinding binding;
    private NotificationMessageViewModel viewModel;

    @Override
    protected void setUp() {

    }

    @Override
    protected void setupModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_notification_message);
        viewModel = new NotificationMessageViewModel();
        // The url is set before the message, because the bound message text adds the url.
        viewModel.setUrl(getIntent().getStringExtra(EXTRA_URL));
        viewModel.setMessage(getIntent().getStringExtra(EXTRA_MESSAGE));
        // A missing or empty image extra leaves the image url unset.
        String image = getIntent().getStringExtra(EXTRA_IMAGE);
        if (!Validation.isStringEmpty(image)) {
            viewModel.setImageUrl(image);
        }
        // Must follow setImageUrl, because isImageVisible is evaluated once here and the result is
        // stored.
        viewModel.setMakeImageVisible(viewModel.isImageVisible());
        binding.setViewModel(viewModel);
    }

    @Override
    protected void setupToolBar() {
        binding.toolBar.txtTitle.setText(getString(R.string.title_notifications));
        binding.toolBar.imgBack.setOnClickListener(this);
    }

    @Override
    protected void setUpViews() {
        binding.imgAttach.setOnClickListener(this);
        binding.imgZoom.setOnClickListener(this);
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
            case R.id.imgAttach:
            case R.id.imgZoom:
                // The slider expects a JSON array of urls. Here it gets a one-item array, opened
                // at index 0.
                List<String> images = new ArrayList<>();
                images.add(viewModel.getImageUrl());
                AlertDialogAndIntents.openImageSlider(this, 0, new Gson().toJson(images));
                break;
        }
    }

    @Override
    protected void permissionsResult(int permissionReqCode) {

    }

    @Override
    protected void closeActivity() {
        // overridePendingTransition is called right after finish so the closing uses the slide
        // animation.
        finish();
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
    }

    @Override
    protected void cancelCalls() {

    }
}
