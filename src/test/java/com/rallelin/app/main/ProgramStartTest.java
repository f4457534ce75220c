package com.rallelin.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.rallelin.app.AppTestBase;
import com.rallelin.app.ProgramRun;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.otp.models.OtpActivity;
import com.rallelin.app.signin.SignInActivity;
import com.rallelin.app.signup.SignUpActivity;

import org.junit.Rule;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * The program as its host runs it: the stand-in server answers, SplashActivity starts and the app
 * goes its own way (sign in, OTP, master sync, the dashboard the synced settings choose). Each
 * screen it shows is written to target/screenshots/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProgramStartTest extends AppTestBase {

    @Rule
    public ProgramRun program = new ProgramRun();

    @Test
    public void knownNumberSignsInWithOtpToTheSyncedDashboard() {
        MainActivity main = program.signIn();
        Fragment dashboard = main.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        program.screenshot(main, "dashboard");
        assertTrue(BaseAppClass.getPreferences().isUserLogin());
        assertEquals("GridDashboard", dashboard.getClass().getSimpleName());
    }

    @Test
    public void unknownNumberSignsUpAndVerifiesOtp() {
        SignInActivity signInScreen = Robolectric.buildActivity(SignInActivity.class).setup().get();
        ((EditText) signInScreen.findViewById(R.id.etVerifyMobile)).setText("9000000001");
        signInScreen.findViewById(R.id.btnVerifyMobile).performClick();
        SignUpActivity signUp = program.next(SignUpActivity.class);
        typeInto(signUp, getString(R.string.enter, getString(R.string.firstName)), "Nila");
        typeInto(signUp, getString(R.string.enter, getString(R.string.lastName)), "Das");
        program.screenshot(signUp, "signup");
        signUp.findViewById(R.id.btnSignUP).performClick();

        OtpActivity otp = program.next(OtpActivity.class);
        ((EditText) otp.findViewById(R.id.etOtp)).setText(program.lastOtp());
        otp.findViewById(R.id.btnCkeckOtp).performClick();
        program.next(MainActivity.class);
        assertEquals("Nila", BaseAppClass.getPreferences().getUserProfileData().getFirstName());
    }

    @Test
    public void dashboardTileOpensItsScreen() {
        MainActivity main = program.signIn();
        Fragment screen = program.openTile(main, "nav-speakers");
        program.screenshot(main, "tile");
        assertEquals("SpeakerListFragment", screen.getClass().getSimpleName());
    }

    @Test
    public void logoutClearsTheUserAndStartsAgain() {
        MainActivity main = program.signIn();
        program.tapTile(main, "nav-profile");
        SignUpActivity update = program.next(SignUpActivity.class);
        program.screenshot(update, "profile");
        update.findViewById(R.id.frameFilter).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // the synced settings let the program run without login, so it starts at the main screen
        program.next(MainActivity.class);
        assertFalse(BaseAppClass.getPreferences().isUserLogin());
    }

    private void typeInto(Activity activity, String hint, String text) {
        EditText[] field = new EditText[1];
        ProgramRun.waitFor(() -> (field[0] = findByHint(activity.getWindow().getDecorView(), hint)) != null, 5000);
        assertNotNull("field " + hint, field[0]);
        field[0].setText(text);
    }

    private static EditText findByHint(View view, String hint) {
        if (view instanceof EditText && hint.equals(String.valueOf(((EditText) view).getHint()))) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = findByHint(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String getString(int id, Object... args) {
        return RuntimeEnvironment.getApplication().getString(id, args);
    }
}
