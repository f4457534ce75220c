/*
 * Turns a title and an intent into a posted notification. A non-empty title without an image url
 * is posted at once. With a url, a path starting with "/" is prefixed with the saved API address
 * and Glide loads the bitmap on the main thread. Both the success and the failure callback then
 * post the notification, with or without the picture.
 */
package com.rallelin.chatlibrary.util;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.RingtoneManager;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.rallelin.chatlibrary.R;

/**
 * Posts a notification that opens the given intent. With an image url the image is loaded first
 * and shown as a big picture.
 */
public class NotificationUtils {

    private Context mContext;

    public NotificationUtils(Context context) {
        this.mContext = context;
    }

    public void showNotificationMessage(final String title, final Intent intent, final String imageUrl) {
        // A null or empty title posts nothing.
        if (title == null || title.length() == 0) return;

        if (imageUrl == null || imageUrl.length() == 0) {
            notify(title, intent, null);
            return;
        }
        // For example "/media/a.jpg" with saved api "B" becomes "B/media/a.jpg"; absolute urls
        // pass unchanged.
        final String url = imageUrl.startsWith("/") ? ChatPrefences.getApi(mContext) + imageUrl : imageUrl;
        // Glide has to start from the main thread; the notification is posted when loading ends.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Glide.with(mContext.getApplicationContext()).asBitmap().load(url).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // Qualified because inside the anonymous target a bare notify would
                        // resolve to Object.notify and not compile.
                        NotificationUtils.this.notify(title, intent, resource);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        NotificationUtils.this.notify(title, intent, null);
                    }
                });
            }
        });
    }

    private void notify(String title, Intent intent, Bitmap bitmap) {
        NotificationHelper helper = new NotificationHelper(mContext);
        // Milliseconds modulo Integer.MAX_VALUE always fit a non-negative int; two calls in the
        // same millisecond share an id, and the later notification replaces the earlier one.
        int id = (int) (System.currentTimeMillis() % Integer.MAX_VALUE);
        // The id doubles as request code so notifications get separate pending intents;
        // FLAG_UPDATE_CURRENT refreshes the extras of a matching one.
        PendingIntent pendingIntent = PendingIntent.getActivity(mContext, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // The channel id matches the one NotificationHelper just created; the app name is the
        // heading and the message is the text.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext, NotificationHelper.CHANNEL_ONE_ID)
                .setSmallIcon(R.drawable.logo)
                .setContentTitle(ChatPrefences.getAppName(mContext))
                .setContentText(title)
                .setAutoCancel(true)
                .setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
                .setContentIntent(pendingIntent);
        if (bitmap != null) {
            builder.setLargeIcon(bitmap);
            builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap).setSummaryText(title));
        } else {
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(title));
        }
        helper.getManager().notify(id, builder.build());
    }
}
