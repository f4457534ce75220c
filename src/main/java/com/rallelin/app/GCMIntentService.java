package com.rallelin.app;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.rallelin.app.basecomponents.apis.BaseResponseModel;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.notification.NotificationHandler;
import com.rallelin.app.notification.apimodel.PushRegisterReq;

import java.io.IOException;

import retrofit2.Response;

/**
 * Push messages: an incoming push arrives as an intent whose "message" extra holds the payload
 * JSON, and is handed to NotificationHandler.
 */
public class GCMIntentService extends IntentService {

    /**
     * Key of the intent extra that carries the push payload JSON.
     */
    public static final String EXTRA_MESSAGE = "message";

    public GCMIntentService() {
        // The name labels the service's worker thread.
        super("GCMIntentService");
    }

    /**
     * For the registration check from a screen; the context is not kept.
     */
    public GCMIntentService(Context context) {
        this();
    }

    /**
     * Registers this device for pushes with the server once per signed-in user (the arnData
     * preference keeps that it is done; logout clears it). The call runs on the calling thread,
     * so this is called off the main thread.
     */
    public void checkRegistration() {
        // Skips when no user is signed in, or when this user's device is already registered.
        if (!BaseAppClass.getPreferences().isUserLogin() || BaseAppClass.getPreferences().isArnSaved()) {
            return;
        }
        PushRegisterReq pushRegisterReq = new PushRegisterReq();
        pushRegisterReq.setDeviceType("android");
        try {
            // execute() blocks until the server answers. Only a successful response marks the
            // registration done, so a failed one is tried again on the next check.
            Response<BaseResponseModel> response = BaseAppClass.getComponent().getService().registerDevice(pushRegisterReq).execute();
            if (response.isSuccessful()) {
                BaseAppClass.getPreferences().saveArn(true);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null && intent.hasExtra(EXTRA_MESSAGE)) {
            // Runs on the service's worker thread, one intent at a time.
            new NotificationHandler().handleNotification(this, intent.getStringExtra(EXTRA_MESSAGE));
        }
    }
}
