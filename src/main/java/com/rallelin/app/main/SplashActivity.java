package com.rallelin.app.main;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Handler;

import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseActivity;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.config.AppConfigWrapper;
import com.rallelin.app.databinding.ActivitySplashBinding;
import com.rallelin.app.signin.SignInActivity;

/**
 * Launcher screen. Shows the splash for a moment and then opens the main screen, or the sign-in
 * screen when login can not be skipped and nobody is signed in yet.
 */
public class SplashActivity extends BaseActivity {

    /**
     * How long the splash stays on screen, in milliseconds.
     */
    private static final int SPLASH_TIME = 2000;

    private ActivitySplashBinding binding;
    private Handler handler;
    /**
     * Kept in a field so cancelCalls can remove this same callback from the handler.
     */
    private Runnable openNext = new Runnable() {
        @Override
        public void run() {
            openNextActivity();
        }
    };

    @Override
    protected void setUp() {

    }

    @Override
    protected void setupModelAndBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_splash);
    }

    @Override
    protected void setupToolBar() {

    }

    @Override
    protected void setUpViews() {
        handler = new Handler();
        // The next screen opens 2000 ms after the views are set up, unless cancelCalls removes the
        // callback first.
        handler.postDelayed(openNext, SPLASH_TIME);
    }

    @Override
    protected void setUpImageSliders() {

    }

    private void openNextActivity() {
        // Sign-in opens only when skipping login is not allowed and nobody is signed in; every
        // other case opens the main screen.
        if (!AppConfigWrapper.getConferenceSettings().isIs_skip_login() && !BaseAppClass.getPreferences().isUserLogin()) {
            startActivity(new Intent(this, SignInActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
        }
        overridePendingTransition(R.anim.animation, R.anim.animation2);
        // The splash finishes, so back from the next screen does not return to it.
        finish();
    }

    @Override
    protected void permissionsResult(int permissionReqCode) {

    }

    @Override
    protected void closeActivity() {
        finish();
    }

    /**
     * A back press during the splash closes it, so the next screen must not open afterwards.
     */
    @Override
    protected void cancelCalls() {
        if (handler != null) {
            handler.removeCallbacks(openNext);
        }
    }
}
