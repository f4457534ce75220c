package com.rallelin.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;

import com.rallelin.app.notification.view.FragmentContainerActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.net.InetAddress;
import java.util.concurrent.Callable;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * A MockWebServer listening at the api's address (string api_base_url, this machine), a wait
 * for the app's background work (DbCall runs on a thread pool, its result on the main looper), and
 * a fragment shown in the app's fragment host.
 */
public final class MockApi {

    private MockApi() {
    }

    /** Starts a server that answers with the given bodies in turn. */
    public static MockWebServer start(String... bodies) throws Exception {
        MockWebServer server = new MockWebServer();
        for (String body : bodies)
            server.enqueue(new MockResponse().setBody(body));
        HttpUrl api = HttpUrl.get(RuntimeEnvironment.getApplication().getString(R.string.api_base_url));
        server.start(InetAddress.getByName(api.host()), api.port());
        return server;
    }

    public static void stop(MockWebServer server) throws Exception {
        server.shutdown();
    }

    /** Shows the fragment in FragmentContainerActivity, in place of the event list it opens with. */
    public static FragmentContainerActivity show(Fragment fragment) {
        FragmentContainerActivity host = Robolectric.buildActivity(FragmentContainerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), FragmentContainerActivity.class).putExtra("module_type", 7)).setup().get();
        host.getSupportFragmentManager().executePendingTransactions();
        host.getSupportFragmentManager().beginTransaction().replace(R.id.frameContainer, fragment).commitNow();
        return host;
    }

    /** Idles the main looper until the condition holds, for up to five seconds. */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500 && !condition.call(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(condition.call());
    }
}
