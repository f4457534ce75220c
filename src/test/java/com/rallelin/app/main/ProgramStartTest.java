package com.rallelin.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.rallelin.app.AppTestBase;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.otp.models.OtpActivity;
import com.rallelin.app.signin.SignInActivity;
import com.rallelin.app.signup.SignUpActivity;
import com.rallelin.standin.StandInServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestName;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.time.Duration;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The program as its host runs it: the stand-in server answers, SplashActivity starts and the app
 * goes its own way (sign in, OTP, master sync, the dashboard the synced settings choose). Each
 * screen it shows is written to target/screenshots/.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ProgramStartTest extends AppTestBase {

    private static final String KNOWN_CELL = "9876543210";

    private final ByteArrayOutputStream serverLog = new ByteArrayOutputStream();
    private PrintStream stdout;
    private int shots;

    @Rule
    public TestName test = new TestName();

    @Before
    public void startServer() throws Exception {
        stdout = System.out;
        System.setOut(new PrintStream(new TeeStream(stdout, serverLog), true));
        StandInServer.start(StandInServer.DEFAULT_PORT);
    }

    @After
    public void stopServer() throws InterruptedException {
        // the program's sync still writing in the background must end before its database closes
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        long end = System.currentTimeMillis() + 10000;
        while (pool.getActiveCount() > 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        StandInServer.stop();
        System.setOut(stdout);
    }

    @Test
    public void knownNumberSignsInWithOtpToTheSyncedDashboard() throws Exception {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        screenshot(splash, "splash");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        MainActivity main = verifyOtp(signIn(next(SignInActivity.class), KNOWN_CELL, OtpActivity.class));
        Fragment dashboard = waitForContent(main, null);
        assertTrue("tiles shown", tiles(dashboard).getChildCount() > 0);
        screenshot(main, "dashboard");
        assertTrue(BaseAppClass.getPreferences().isUserLogin());
        assertEquals("GridDashboard", dashboard.getClass().getSimpleName());
    }

    @Test
    public void unknownNumberSignsUpAndVerifiesOtp() throws Exception {
        SignInActivity signInScreen = Robolectric.buildActivity(SignInActivity.class).setup().get();
        SignUpActivity signUp = signIn(signInScreen, "9000000001", SignUpActivity.class);
        typeInto(signUp, getString(R.string.enter, getString(R.string.firstName)), "Nila");
        typeInto(signUp, getString(R.string.enter, getString(R.string.lastName)), "Das");
        screenshot(signUp, "signup");
        signUp.findViewById(R.id.btnSignUP).performClick();

        verifyOtp(next(OtpActivity.class));
        assertEquals("Nila", BaseAppClass.getPreferences().getUserProfileData().getFirstName());
    }

    @Test
    public void dashboardTileOpensItsScreen() throws Exception {
        MainActivity main = signedIn();
        Fragment dashboard = waitForContent(main, null);
        tiles(dashboard).getChildAt(1).performClick();

        Fragment screen = waitForContent(main, dashboard);
        screenshot(main, "tile");
        assertEquals("SpeakerListFragment", screen.getClass().getSimpleName());
    }

    @Test
    public void logoutClearsTheUserAndStartsAgain() throws Exception {
        MainActivity main = signedIn();
        waitForContent(main, null);
        Intent profile = new Intent(main, SignUpActivity.class).putExtra(getString(R.string.isUpdate), true);
        SignUpActivity update = Robolectric.buildActivity(SignUpActivity.class, profile).setup().get();
        screenshot(update, "profile");
        update.findViewById(R.id.frameFilter).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // the synced settings let the program run without login, so it starts at the main screen
        next(MainActivity.class);
        assertFalse(BaseAppClass.getPreferences().isUserLogin());
    }

    private MainActivity signedIn() throws Exception {
        SignInActivity signInScreen = Robolectric.buildActivity(SignInActivity.class).setup().get();
        return verifyOtp(signIn(signInScreen, KNOWN_CELL, OtpActivity.class));
    }

    /**
     * Enters the number on the sign-in screen and taps verify.
     */
    private <T extends Activity> T signIn(SignInActivity signIn, String cell, Class<T> expected) throws Exception {
        screenshot(signIn, "signin");
        ((EditText) signIn.findViewById(R.id.etVerifyMobile)).setText(cell);
        signIn.findViewById(R.id.btnVerifyMobile).performClick();
        return next(expected);
    }

    /**
     * Enters the OTP the server printed and taps verify.
     */
    private MainActivity verifyOtp(OtpActivity otp) throws Exception {
        screenshot(otp, "otp");
        ((EditText) otp.findViewById(R.id.etOtp)).setText(lastOtp());
        otp.findViewById(R.id.btnCkeckOtp).performClick();
        return next(MainActivity.class);
    }

    private void typeInto(Activity activity, String hint, String text) throws InterruptedException {
        EditText field = findByHint(activity.getWindow().getDecorView(), hint);
        long end = System.currentTimeMillis() + 5000;
        while (field == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            field = findByHint(activity.getWindow().getDecorView(), hint);
        }
        assertNotNull("field " + hint, field);
        field.setText(text);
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

    /**
     * Runs the main looper until the program starts an activity of the given type, then creates
     * it from the intent the program sent.
     */
    private <T extends Activity> T next(Class<T> type) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        String seen = "";
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null && intent.getComponent() != null) {
                if (intent.getComponent().getClassName().equals(type.getName())) {
                    T activity = Robolectric.buildActivity(type, intent).setup().get();
                    shadowOf(Looper.getMainLooper()).idle();
                    return activity;
                }
                seen += " " + intent.getComponent().getShortClassName();
            }
            Thread.sleep(50);
        }
        fail(type.getSimpleName() + " not started; started:" + seen);
        return null;
    }

    /**
     * Runs the main looper until the main screen shows a fragment other than before in its
     * content frame.
     */
    private Fragment waitForContent(AppCompatActivity activity, Fragment before) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
            if (fragment != null && fragment != before && fragment.getView() != null) {
                return fragment;
            }
            Thread.sleep(50);
        }
        fail("no screen in the content frame");
        return null;
    }

    /**
     * The dashboard's tile list once it shows its first tiles.
     */
    private RecyclerView tiles(Fragment dashboard) throws InterruptedException {
        RecyclerView tiles = dashboard.getView().findViewById(R.id.recyclerView);
        long end = System.currentTimeMillis() + 5000;
        while (tiles.getChildCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        return tiles;
    }

    private String lastOtp() {
        Matcher matcher = Pattern.compile("your OTP is (\\d+)").matcher(serverLog.toString());
        String otp = null;
        while (matcher.find()) {
            otp = matcher.group(1);
        }
        assertNotNull("OTP in the server log", otp);
        return otp;
    }

    /**
     * Draws the window into target/screenshots/test-NN-name.png.
     */
    private void screenshot(Activity activity, String name) throws Exception {
        // lets the screen take the answers of calls still on their way
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(0, 0, root.getWidth(), root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File out = new File(String.format("target/screenshots/%s-%02d-%s.png", test.getMethodName(), ++shots, name));
        out.getParentFile().mkdirs();
        try (OutputStream stream = new FileOutputStream(out)) {
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream));
        }
    }

    /**
     * Writes to the console and keeps a copy, so the OTPs the server prints can be read.
     */
    private static class TeeStream extends OutputStream {
        private final OutputStream first;
        private final OutputStream second;

        TeeStream(OutputStream first, OutputStream second) {
            this.first = first;
            this.second = second;
        }

        @Override
        public void write(int b) throws java.io.IOException {
            first.write(b);
            synchronized (second) {
                second.write(b);
            }
        }
    }
}
