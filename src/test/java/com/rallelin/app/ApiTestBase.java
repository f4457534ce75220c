package com.rallelin.app;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;

import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockWebServer;

/**
 * For tests of jobs that call the api: a MockWebServer listens at the api's address (string
 * api_base_url, this machine), so the app's own Retrofit client answers from server.
 */
public abstract class ApiTestBase extends AppTestBase {

    protected MockWebServer server;

    @Before
    public void startServer() throws Exception {
        server = MockApi.start();
    }

    @After
    public void stopServer() throws Exception {
        MockApi.stop(server);
    }

    /** Runs the main looper until done holds (the call's answer came back), for at most 5 s. */
    protected void idleUntil(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
