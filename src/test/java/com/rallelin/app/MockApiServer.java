package com.rallelin.app;

import static org.junit.Assert.assertNotNull;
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

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.QueueDispatcher;

/**
 * A mock api server for a test. The app's api base url (string api_base_url) names a host of its
 * own; requests to it are sent through this server acting as the proxy, so it answers them.
 */
public class MockApiServer extends ExternalResource {

    public final MockWebServer server = new MockWebServer();
    private ProxySelector defaultSelector;

    @Override
    protected void before() throws IOException {
        // calls a test leaves unanswered get a 404 at once
        QueueDispatcher queue = new QueueDispatcher();
        queue.setFailFast(new MockResponse().setResponseCode(404).setBody("{}"));
        server.setDispatcher(queue);
        server.start();
        defaultSelector = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                return Collections.singletonList(server.toProxyAddress());
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException ioe) {
            }
        });
    }

    @Override
    protected void after() {
        ProxySelector.setDefault(defaultSelector);
        try {
            server.shutdown();
        } catch (IOException ignored) {
        }
    }

    public void answer(int code, String body) {
        server.enqueue(new MockResponse().setResponseCode(code).setBody(body));
    }

    /**
     * Runs the main looper until the answer has arrived and the activity started the next screen.
     */
    public static Intent awaitNextActivity(Activity activity) throws InterruptedException {
        long end = SystemClock.uptimeMillis() + 5000;
        Intent next = null;
        while (next == null && SystemClock.uptimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull("no screen started", next);
        return next;
    }
}
