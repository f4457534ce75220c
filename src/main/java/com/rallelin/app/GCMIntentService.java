package com.rallelin.app;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;

import com.rallelin.app.notification.NotificationHandler;

/**
 * Push messages: an incoming push arrives as an intent whose "message" extra holds the payload
 * JSON, and is handed to NotificationHandler.
 */
public class GCMIntentService extends IntentService {

    public static final String EXTRA_MESSAGE = "message";

    public GCMIntentService() {
        super("GCMIntentService");
    }

    /**
     * For the registration check from a screen; the context is not kept.
     */
    public GCMIntentService(Context context) {
        this();
    }

    /**
     * Would register this device's push token with the server. The app has no push provider
     * library, so there is no token and nothing is registered (AppPreference.isArnSaved stays
     * false).
     */
    public void checkRegistration() {
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        if (intent != null && intent.hasExtra(EXTRA_MESSAGE)) {
            new NotificationHandler().handleNotification(this, intent.getStringExtra(EXTRA_MESSAGE));
        }
    }
}
