package com.rallelin.app.basecomponents.apis;

import android.content.Context;

import com.rallelin.app.R;
import com.rallelin.app.callbacks.RetrofitCallback;
import com.rallelin.app.util.AlertDialogAndIntents;
import com.rallelin.app.util.AppConstant;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Runs api calls for a screen and reports the outcome to a RetrofitCallback: a 2xx answer goes to
 * onSuccessResponse, an error answer to onErrorResponse with the code and message of its body,
 * and no network or an i/o error to onFailure. A call the screen cancelled (it is closing) is not
 * reported.
 */
public class BaseApiCall {

    private Context context;
    private boolean ignoreNetwork;

    @Inject
    public BaseApiCall(Context context) {
        this.context = context;
    }

    /**
     * With true the call is sent without first checking for a network connection.
     */
    public void setIgnoreNetwork(boolean ignoreNetwork) {
        this.ignoreNetwork = ignoreNetwork;
    }

    /**
     * @param call            the call to run.
     * @param showNetworkMsg  show a toast when there is no network connection.
     * @param attempts        how many times the call is tried before an i/o error is reported.
     * @param callback        gets the outcome on the main thread.
     */
    public <T> void callApi(final Call<T> call, final boolean showNetworkMsg, final int attempts, final RetrofitCallback<T> callback) {
        // Without a connection the call is never enqueued; the callback gets an IOException with
        // the no-internet text, so callers handle it like any i/o failure.
        if (!ignoreNetwork && !AppConstant.isConnected(context)) {
            if (showNetworkMsg) {
                AlertDialogAndIntents.showShortToast(context, context.getString(R.string.no_internet_connection));
            }
            if (callback != null) {
                callback.onFailure(call, new IOException(context.getString(R.string.no_internet_connection)));
            }
            return;
        }
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // With no callback the answer is dropped, error bodies included.
                if (callback == null) return;
                if (response.isSuccessful()) {
                    callback.onSuccessResponse(call, response);
                } else {
                    // The HTTP status stays the code when the body has no "code" field or cannot
                    // be read or parsed; the message then stays null.
                    String errorCode = String.valueOf(response.code());
                    String message = null;
                    try {
                        if (response.errorBody() != null) {
                            // An OkHttp body can be read only once, so the error body is consumed
                            // here.
                            JSONObject error = new JSONObject(response.errorBody().string());
                            if (error.has("code")) errorCode = error.getString("code");
                            if (error.has("message")) message = error.getString("message");
                        }
                    } catch (IOException | JSONException e) {
                        e.printStackTrace();
                    }
                    callback.onErrorResponse(errorCode, message);
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                // A cancelled call is neither retried nor reported.
                if (call.isCanceled()) {
                    return;
                }
                if (attempts > 1) {
                    // A Retrofit call runs only once, so each retry uses a clone and goes through
                    // callApi again, network check included. With attempts 3 the call is tried
                    // three times and only the third failure reaches the callback; 0 or less acts
                    // like 1.
                    callApi(call.clone(), showNetworkMsg, attempts - 1, callback);
                } else if (callback != null) {
                    callback.onFailure(call, t);
                }
            }
        });
    }
}
