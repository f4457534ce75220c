package com.rallelin.app;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.rules.ExternalResource;

import java.io.IOException;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.SocketAddress;
import java.net.URI;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * A mock api server for a test. The app's api base url (string api_base_url) names a host of its
 * own; requests to it are sent through this server acting as the proxy, so it answers them.
 */
public class MockApiServer extends ExternalResource {

    public final MockWebServer server = new MockWebServer();
    private final Map<String, MockResponse> answers = new ConcurrentHashMap<>();
    private final Queue<MockResponse> queue = new ConcurrentLinkedQueue<>();
    private final Set<String> called = ConcurrentHashMap.newKeySet();
    private ProxySelector defaultSelector;

    @Override
    protected void before() throws IOException {
        // each call gets the answer set for its path, else the next queued one, else a 404 at once
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String url = request.getRequestLine().split(" ")[1];
                String path = url.substring(url.indexOf('/', url.indexOf("//") + 2) + 1);
                // Recorded before the answer is chosen, so called() is true even for calls that
                // got a 404.
                called.add(path);
                MockResponse answer = answers.get(path);
                // A path's own answer serves every call to it; a queued answer serves one call
                // only, in the order enqueued.
                if (answer == null) answer = queue.poll();
                return answer != null ? answer : new MockResponse().setResponseCode(404).setBody("{}");
            }
        });
        server.start();
        // Kept so after() can put it back; the default is JVM-wide and would outlive the test.
        defaultSelector = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                // Every uri, whatever its host or port, is sent through the mock server.
                return Collections.singletonList(server.toProxyAddress());
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
            }
        });
    }

    @Override
    protected void after() {
        // Restored before shutdown, so no later connection is routed to the stopped server.
        ProxySelector.setDefault(defaultSelector);
        try {
            // A failed shutdown does not fail the test.
            server.shutdown();
        } catch (IOException ignored) {
        }
    }

    /** Whether the app has called the api path. */
    public boolean called(String path) {
        return called.contains(path);
    }

    /** The answer to the next call whose path has no answer of its own. */
    public void enqueue(MockResponse answer) {
        queue.add(answer);
    }

    /**
     * The answer to calls of an api path such as "user/signin".
     */
    public void answer(String path, int code, String body) {
        answers.put(path, new MockResponse().setResponseCode(code).setBody(body));
    }

    /**
     * Runs the main looper until the answer has arrived and the activity started the next screen.
     */
    public static Intent awaitNextActivity(final Activity activity) throws InterruptedException {
        // An array so the anonymous condition can set the result.
        final Intent[] next = new Intent[1];
        idleUntil(new Condition() {
            @Override
            public boolean met() {
                // Taking the next started intent removes it from the shadow's record, so it is
                // returned only once.
                next[0] = shadowOf(activity).getNextStartedActivity();
                return next[0] != null;
            }
        });
        return next[0];
    }

    /**
     * Runs the main looper, letting background work go on, until the condition is met (5 s at
     * most).
     */
    public static void idleUntil(Condition condition) throws InterruptedException {
        long end = SystemClock.uptimeMillis() + 5000;
        boolean met = false;
        while (!met && SystemClock.uptimeMillis() < end) {
            // The pause lets background threads finish and post to the main looper before it is
            // idled.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            met = condition.met();
        }
        // Fails the test instead of returning, so callers never see an unmet condition.
        assertTrue("condition not met in time", met);
    }

    public interface Condition {
        boolean met();
    }
}
