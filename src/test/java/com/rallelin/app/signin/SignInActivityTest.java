/*
 * Drives the sign-in screen against a stubbed user/signin endpoint and checks where it goes next.
 * With the conference settings set to skip OTP, a 200 answer must lead to the main screen and save
 * the returned token. A 404 with a user-not-found code must lead to sign-up with the typed number
 * passed along. The signIn helper builds a fresh activity each time and returns the intent of the
 * activity it starts.
 */
package com.rallelin.app.signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.rallelin.app.AppTestBase;
import com.rallelin.app.MockApiServer;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.main.MainActivity;
import com.rallelin.app.otp.models.OtpActivity;
import com.rallelin.app.signup.SignUpActivity;
import com.rallelin.app.sync.apimodels.ConferenceSettings;

import org.junit.Rule;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Where the sign-in screen sends the user on the server's answer.
 */
public class SignInActivityTest extends AppTestBase {

    /**
     * A success body with a token, a conference id and the active flag; "tok" is the token the
     * first test expects to see saved.
     */
    private static final String USER = "{\"data\":{\"jwtToken\":\"tok\",\"conferenceId\":\"c1\",\"isActive\":true}}";

    @Rule
    public MockApiServer api = new MockApiServer();

    @Test
    public void skipOtpSavesTokenAndGoesToMain() throws Exception {
        ConferenceSettings settings = new ConferenceSettings();
        settings.setIs_skip_login_otp_auth(true);
        // The settings are saved before the activity is built and clicked, so they are in place
        // when the answer is handled.
        BaseAppClass.getPreferences().saveConferenceSettings(settings);
        api.answer("user/signin", 200, USER);

        Intent next = signIn("9876543210");

        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("tok", BaseAppClass.getPreferences().getToken());
    }

    @Test
    public void unknownUserGoesToSignUpPrefilled() throws Exception {
        api.answer("user/signin", 404, "{\"code\":\"E_USER_NOT_FOUND\",\"message\":\"No user\"}");

        Intent next = signIn("9876543210");

        assertEquals(SignUpActivity.class.getName(), next.getComponent().getClassName());
        // The extra's key is the text of the mobileNo string resource, so the test reads it the
        // same way and not through a literal.
        assertEquals("9876543210", next.getStringExtra(BaseAppClass.getInstance().getString(R.string.mobileNo)));
    }

    /**
     * Types the number, taps verify and waits for the next screen.
     */
    private Intent signIn(String number) throws InterruptedException {
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.etVerifyMobile)).setText(number);
        activity.findViewById(R.id.btnVerifyMobile).performClick();
        return MockApiServer.awaitNextActivity(activity);
    }
}
