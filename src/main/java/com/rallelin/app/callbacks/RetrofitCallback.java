package com.rallelin.app.callbacks;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Result of an api call made through BaseApiCall.
 */
public interface RetrofitCallback<T> {

    /**
     * This is called with the typed call and response when the answer succeeds.
     */
    void onSuccessResponse(Call<T> call, Response<T> response);

    /**
     * The server answered with an error; errorCode is the code of the error body (e.g.
     * E_USER_NOT_FOUND), or the http status when the body has none.
     */
    void onErrorResponse(String errorCode, String message);

    void onFailure(Call<T> call, Throwable t);
}
