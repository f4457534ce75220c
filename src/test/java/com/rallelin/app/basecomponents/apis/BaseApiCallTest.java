/*
 * Checks how BaseApiCall reports a sign-in call made against a mock HTTP server. An error body
 * gives its code and message, an error without a body gives the HTTP status, input/output failures
 * are retried up to the attempt count and then reported, a cancelled call reports nothing, and
 * without a network no request is sent. Each test queues the server's answers, and signIn then
 * starts the call with a callback that records the result in outcome and failure and waits up to
 * five seconds for it.
 */
package com.rallelin.app.basecomponents.apis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.rallelin.app.AppTestBase;
import com.rallelin.app.MockApiServer;
import com.rallelin.app.ProgramRun;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.callbacks.RetrofitCallback;
import com.rallelin.app.signin.apimodels.SignInReq;
import com.rallelin.app.signin.apimodels.UserDetailResp;

import org.junit.Rule;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.SocketPolicy;
import retrofit2.Call;
import retrofit2.Response;

public class BaseApiCallTest extends AppTestBase {

    @Rule
    public MockApiServer api = new MockApiServer();

    /**
     * Null until a callback runs, so a null after signIn means no callback came within the wait.
     */
    private String outcome;
    private Throwable failure;

    /**
     * Volatile because the cancelling thread in aCallTheScreenCancelsIsNotReported reads it while
     * the test thread assigns it.
     */
    private volatile Call<UserDetailResp> call;

    private void signIn(int attempts) throws InterruptedException {
        call = BaseAppClass.getComponent().getService().signIn(new SignInReq());
        // attempts bounds the tries: in the input/output test, two attempts give exactly two
        // requests.
        new BaseApiCall(RuntimeEnvironment.getApplication()).callApi(call, true, attempts, new RetrofitCallback<UserDetailResp>() {
            @Override
            public void onSuccessResponse(Call<UserDetailResp> call, Response<UserDetailResp> response) {
                outcome = "success";
            }

            @Override
            public void onErrorResponse(String errorCode, String message) {
                outcome = errorCode + ": " + message;
            }

            @Override
            public void onFailure(Call<UserDetailResp> call, Throwable t) {
                outcome = "failure";
                failure = t;
            }
        });
        // Returns after five seconds even when no outcome came, which the cancel test relies on.
        ProgramRun.waitFor(() -> outcome != null, 5000);
    }

    @Test
    public void anErrorBodyGivesItsCodeAndMessage() throws Exception {
        api.enqueue(new MockResponse().setResponseCode(404)
                .setBody("{\"code\":\"E_USER_NOT_FOUND\",\"message\":\"No user with this email\"}"));
        signIn(1);
        assertEquals("E_USER_NOT_FOUND: No user with this email", outcome);
        assertTrue(api.called("user/signin"));
    }

    @Test
    public void anErrorWithoutBodyGivesTheHttpStatus() throws Exception {
        api.enqueue(new MockResponse().setResponseCode(500));
        signIn(1);
        // With no body the message is null, so the result reads "500: null".
        assertEquals("500: null", outcome);
    }

    @Test
    public void anIoErrorIsRetriedThenReportedAsFailure() throws Exception {
        // Two disconnecting answers, one for each attempt, so both tries fail at the socket.
        api.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        api.enqueue(new MockResponse().setSocketPolicy(SocketPolicy.DISCONNECT_AT_START));
        signIn(2);
        assertEquals("failure", outcome);
        assertTrue(failure instanceof IOException);
        // Two requests show that the failure was retried once before it was reported.
        assertEquals(2, api.server.getRequestCount());
    }

    @Test
    public void aCallTheScreenCancelsIsNotReported() throws Exception {
        // The headers are held back two seconds, leaving time to cancel while the answer is still
        // on its way.
        api.enqueue(new MockResponse().setBody("{}").setHeadersDelay(2, TimeUnit.SECONDS));
        // the screen closes while the answer is on its way
        new Thread(() -> {
            while (!api.called("user/signin")) Thread.yield();
            // Runs only after the server has seen the request, so the cancel lands while the call
            // is in flight.
            call.cancel();
        }).start();
        signIn(2);
        // A cancelled call must reach none of the three callbacks, so outcome stays null after the
        // wait.
        assertNull(outcome);
    }

    @Test
    public void withoutNetworkNothingIsSentAndTheCallFails() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the app see itself as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        signIn(1);
        assertEquals("failure", outcome);
        assertNotNull(failure);
        // Zero requests shows that the call failed before anything was sent.
        assertEquals(0, api.server.getRequestCount());
    }
}
