package com.rallelin.app.callbacks;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Result of a sync call; isData tells whether the sync stored new or changed data.
 */
public interface ListRetrofitCallback {

    /**
     * Listeners can skip reloading when isData is false, since nothing was stored.
     */
    void onSuccessResponse(Call call, Response response, boolean isData);

    void onErrorResponse(String errorCode, String message);

    void onFailure(Call call, Throwable t);
}
