package com.rallelin.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.AsyncTask;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.recyclerview.extensions.ListAdapter;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.rallelin.app.dashboard.models.DashboardItemModel;
import com.rallelin.app.main.MainActivity;
import com.rallelin.app.main.SplashActivity;
import com.rallelin.app.otp.models.OtpActivity;
import com.rallelin.app.signin.SignInActivity;
import com.rallelin.app.util.StorageUtil;
import com.rallelin.standin.StandInServer;

import org.junit.rules.TestWatcher;
import org.junit.runner.Description;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.android.controller.ServiceController;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The program as its host runs it, for one test: the stand-in server (stubs/server) answers the
 * app's api host (any free port; the app's calls to localhost:1371 go to it as through a proxy, so
 * test runs do not share a port), SplashActivity starts and the program goes its own way. Screens
 * are reached as a user reaches them: sign in, then a dashboard tile.
 */
public class ProgramRun extends TestWatcher {

    public static final String KNOWN_CELL = "9876543210";

    /**
     * Everything printed to stdout during this test, including the server's OTP lines.
     */
    private final ByteArrayOutputStream serverLog = new ByteArrayOutputStream();
    private final List<ServiceController<?>> services = new ArrayList<>();
    private PrintStream stdout;
    private ProxySelector before;
    private String testName;
    /**
     * Numbers this test's screenshots in the order taken.
     */
    private int shots;

    @Override
    protected void starting(Description description) {
        testName = description.getMethodName();
        // StorageUtil keeps the storage folders of the first test of the run (static finals, one
        // class loader for all tests): each test's device storage is put there as well
        ShadowEnvironment.setExternalStorageDirectory(StorageUtil.downloadDir.getParentFile().getParentFile().toPath());
        stdout = System.out;
        // Set before the server starts, so its output is copied too; autoflush pushes each line
        // out at once.
        System.setOut(new PrintStream(new TeeStream(stdout, serverLog), true));
        try {
            // Port 0 lets the server take any free port; the port it got comes back.
            final int port = StandInServer.start(0);
            before = ProxySelector.getDefault();
            ProxySelector.setDefault(new ProxySelector() {
                @Override
                public List<Proxy> select(URI uri) {
                    return Collections.singletonList(uri.getPort() == StandInServer.DEFAULT_PORT
                            ? new Proxy(Proxy.Type.HTTP, new InetSocketAddress("localhost", port)) : Proxy.NO_PROXY);
                }

                @Override
                public void connectFailed(URI uri, SocketAddress address, IOException e) {
                }
            });
        } catch (IOException e) {
            // A server that cannot start fails the test before its body runs.
            throw new AssertionError(e);
        }
    }

    @Override
    protected void finished(Description description) {
        // the program's work still running in the background must end before its database closes
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        waitFor(() -> pool.getActiveCount() == 0, 10000);
        // Services are destroyed while the server still runs, so their last calls can still be
        // answered.
        for (ServiceController<?> service : services) service.destroy();
        StandInServer.stop();
        ProxySelector.setDefault(before);
        System.setOut(stdout);
    }

    /** The stand-in server's data as it is now. */
    public JsonObject serverData() {
        return StandInServer.data();
    }

    /**
     * Creates and starts the services the program asked to start so far (Robolectric only
     * records the requests); they are destroyed when the test ends.
     */
    @SuppressWarnings("unchecked")
    public void startServices() {
        Intent intent;
        // Drains every recorded start, including ones a service asked for in its own startCommand.
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            try {
                // The intent must name its component; an implicit intent would throw here.
                Class<? extends Service> type = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
                services.add(Robolectric.buildService(type, intent).create().startCommand(0, 0));
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The program from its launcher: splash, sign in with the known number and its OTP, the dashboard. */
    public MainActivity signIn() {
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        screenshot(splash, "splash");
        // Advances the main looper's clock by 3 s, so work posted with a delay up to that runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return signInFrom(next(SignInActivity.class));
    }

    /** Signs in on this sign-in screen with the known number and its OTP, up to the dashboard. */
    public MainActivity signInFrom(SignInActivity signIn) {
        ((EditText) signIn.findViewById(R.id.etVerifyMobile)).setText(KNOWN_CELL);
        // The server prints the OTP for this number to stdout, where lastOtp finds it.
        signIn.findViewById(R.id.btnVerifyMobile).performClick();
        OtpActivity otp = next(OtpActivity.class);
        ((EditText) otp.findViewById(R.id.etOtp)).setText(lastOtp());
        otp.findViewById(R.id.btnCkeckOtp).performClick();
        MainActivity main = next(MainActivity.class);
        // With no previous fragment any shown screen counts, here the dashboard.
        content(main, null);
        return main;
    }

    /**
     * Taps the dashboard tile of the synced menu row with this id (data.json's nav_menus) and
     * answers the screen it puts in the content frame.
     */
    public Fragment openTile(MainActivity main, String menuId) {
        // Taken before the tap so content() waits for a screen other than the dashboard.
        Fragment dashboard = main.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        tapTile(main, menuId);
        return content(main, dashboard);
    }

    /** Taps the dashboard tile of the synced menu row with this id (for tiles that start an activity). */
    public void tapTile(MainActivity main, String menuId) {
        Fragment dashboard = main.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        RecyclerView tiles = dashboard.getView().findViewById(R.id.recyclerView);
        // The tiles fill in after the menu sync, so the adapter may still be empty.
        waitFor(() -> tiles.getAdapter() != null && tiles.getAdapter().getItemCount() > 0, 5000);
        for (int i = 0; i < tiles.getAdapter().getItemCount(); i++) {
            // The adapter must be a ListAdapter of DashboardItemModel, else reading the item
            // fails.
            if (menuId.equals(((DashboardItemModel) item(tiles.getAdapter(), i)).getId())) {
                // Only laid-out rows have a view holder, so the row is scrolled into view first.
                tiles.scrollToPosition(i);
                idle();
                // A copy of i the lambda can capture.
                int position = i;
                waitFor(() -> tiles.findViewHolderForAdapterPosition(position) != null, 5000);
                tiles.findViewHolderForAdapterPosition(i).itemView.performClick();
                return;
            }
        }
        // Also reached when the tiles never filled in, since the loop then runs no times.
        fail("no tile " + menuId);
    }

    private static Object item(RecyclerView.Adapter<?> adapter, int position) {
        try {
            // getItem is protected on ListAdapter, so it is read through reflection.
            Method getItem = ListAdapter.class.getDeclaredMethod("getItem", int.class);
            getItem.setAccessible(true);
            return getItem.invoke(adapter, position);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper until the activity shows a screen other than before in its content frame. */
    public Fragment content(AppCompatActivity activity, Fragment before) {
        Fragment[] shown = new Fragment[1];
        waitFor(() -> {
            Fragment fragment = activity.getSupportFragmentManager().findFragmentById(R.id.contentFrame);
            // Only a fragment other than before, by identity, and with its view created counts.
            shown[0] = fragment != null && fragment != before && fragment.getView() != null ? fragment : null;
            return shown[0] != null;
        }, 20000);
        // waitFor gives up after 20 s without failing; this assert turns that into a failure.
        assertNotNull("no new screen in the content frame", shown[0]);
        idle();
        return shown[0];
    }

    /**
     * Runs the main looper until the program starts an activity of the given type, then creates
     * it from the intent the program sent.
     */
    public <T extends Activity> T next(Class<T> type) {
        StringBuilder seen = new StringBuilder();
        Intent[] found = new Intent[1];
        waitFor(() -> {
            // Each intent taken here is gone from the record; starts of other types are lost and
            // only named in the failure message.
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // Intents without a component are dropped without being named.
            if (intent != null && intent.getComponent() != null) {
                if (intent.getComponent().getClassName().equals(type.getName())) {
                    found[0] = intent;
                    return true;
                }
                seen.append(' ').append(intent.getComponent().getShortClassName());
            }
            return false;
        }, 20000);
        if (found[0] == null) fail(type.getSimpleName() + " not started; started:" + seen);
        // Built from the program's own intent, so the extras it sent reach the screen.
        T activity = Robolectric.buildActivity(type, found[0]).setup().get();
        idle();
        return activity;
    }

    /** Hands the result a finished screen set to the screen that started it for a result, as the system does. */
    public void returnResult(Activity finished, Activity caller) {
        // The finished screen must have called finish, or no result is handed over.
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        idle();
    }

    /** Runs the main looper until the program starts any activity (e.g. another app's) and answers its intent. */
    public Intent started() {
        Intent[] found = new Intent[1];
        // Takes the next start of any kind, including implicit intents for other apps.
        waitFor(() -> (found[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null, 20000);
        assertNotNull("no activity started", found[0]);
        return found[0];
    }

    /**
     * Waits until the first list of the screen shows the count of rows, and answers it laid out
     * (ScreenHost.list).
     */
    public static RecyclerView rows(Fragment screen, int count) {
        // The list is looked up and laid out again each round, since rows only exist after layout.
        waitFor(() -> ScreenHost.list(screen).getAdapter().getItemCount() == count, 10000);
        RecyclerView list = ScreenHost.list(screen);
        assertEquals("rows of " + screen.getClass().getSimpleName(), count, list.getAdapter().getItemCount());
        return list;
    }

    /** Asserts that the row of the list shows each of the texts. */
    public static void assertRow(RecyclerView list, int position, String... texts) {
        String row = ScreenHost.rowText(list, position);
        // The whole row is the failure message, so a failed check shows what the row held.
        for (String text : texts) assertTrue(row, row.contains(text));
    }

    /** Taps the row of the list. */
    public static void tapRow(RecyclerView list, int position) {
        // The row must have a view holder, i.e. lie within the laid-out list, or this throws.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** The texts of the screen's shown text views, each followed by "|". */
    public static String texts(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    /** The texts of the text views shown in the view (none inside a hidden one), each followed by "|". */
    public static String texts(View view) {
        StringBuilder text = new StringBuilder();
        collect(view, text);
        return text.toString();
    }

    private static void collect(View view, StringBuilder text) {
        // A hidden or gone view is skipped together with everything inside it.
        if (view.getVisibility() != View.VISIBLE) return;
        // Subclasses such as EditText and Button count as text views.
        if (view instanceof TextView) text.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), text);
        }
    }

    /** The first view in the view that shows exactly the text. */
    public static View withText(View view, String text) {
        // Hidden views are searched too, unlike texts(); children are searched depth-first in
        // order.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        return null;
    }

    /** Hands the payload to the app's push service as the push service does (the "message" extra). */
    public static void deliverPush(String payload) {
        Context app = RuntimeEnvironment.getApplication();
        Robolectric.buildIntentService(GCMIntentService.class,
                new Intent(app, GCMIntentService.class).putExtra(GCMIntentService.EXTRA_MESSAGE, payload))
                .create().startCommand(0, 1);
    }

    /** The notifications the program has posted. */
    public static List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    /** Runs the main looper (and lets background calls answer) until the condition holds or the time is up. */
    public static boolean waitFor(BooleanSupplier condition, long millis) {
        // Wall-clock time, because idling the looper does not advance it. The condition is checked
        // before the first pause, so one already met returns at once.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return true;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as if the time were up.
                return false;
            }
        }
        return false;
    }

    /** Lets the screen take the answers of calls still on their way. */
    public static void idle() {
        // 20 rounds of 50 ms give background calls about a second to post their answers.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    public String lastOtp() {
        // The last match wins, since the log holds every OTP printed during this test.
        Matcher matcher = Pattern.compile("your OTP is (\\d+)").matcher(serverLog.toString());
        String otp = null;
        while (matcher.find()) {
            otp = matcher.group(1);
        }
        assertNotNull("OTP in the server log", otp);
        return otp;
    }

    /** Draws the window into target/screenshots/test-NN-name.png. */
    public void screenshot(Activity activity, String name) {
        idle();
        View root = activity.getWindow().getDecorView();
        // A decor view not yet laid out has width 0; 720 by 1280 is used instead.
        int width = root.getWidth() > 0 ? root.getWidth() : 720;
        int height = root.getHeight() > 0 ? root.getHeight() : 1280;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, width, height);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Relative to the working directory; the third shot "about" of test "t" becomes
        // target/screenshots/t-03-about.png.
        File out = new File(String.format("target/screenshots/%s-%02d-%s.png", testName, ++shots, name));
        out.getParentFile().mkdirs();
        try (OutputStream stream = new FileOutputStream(out)) {
            // A failed encode fails the test.
            assertTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Writes to the console and keeps a copy, so the OTPs the server prints can be read. */
    private static class TeeStream extends OutputStream {
        private final OutputStream first;
        private final OutputStream second;

        TeeStream(OutputStream first, OutputStream second) {
            this.first = first;
            this.second = second;
        }

        @Override
        public void write(int b) throws IOException {
            first.write(b);
            // Server and app threads both print; writes to the copy happen one at a time under the
            // lock it also uses while lastOtp reads it.
            synchronized (second) {
                second.write(b);
            }
        }
    }
}
