package com.rallelin.chatlibrary.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;

/**
 * Owns the notification channel used for chat and app messages (Android 8 and later).
 */
public class NotificationHelper extends ContextWrapper {

    /**
     * Builders post to this id, so changing it creates a separate channel on devices that already
     * have this one.
     */
    public static final String CHANNEL_ONE_ID = "com.rallelin.chatlibrary.CHANNEL_ONE";
    public static final String CHANNEL_ONE_NAME = "Messages";

    private NotificationManager notificationManager;

    public NotificationHelper(Context base) {
        super(base);
        createChannels();
    }

    /**
     * Creating a channel that already exists does nothing, so this is safe to call every time.
     */
    public void createChannels() {
        // Channels exist only from Android 8. On older versions NotificationCompat ignores the
        // channel id passed to its builder.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Once a channel exists on a device, its importance, lights and vibration stay fixed.
            // Changes here reach only new installs.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ONE_ID, CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_HIGH);
            channel.enableLights(true);
            channel.enableVibration(true);
            getManager().createNotificationChannel(channel);
        }
    }

    public NotificationManager getManager() {
        // Looked up once and cached for the lifetime of this helper.
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }
}
