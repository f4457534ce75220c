package com.example.user.customwidgets.appversion;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.rallelin.customwidgets.R;

/**
 * The "new version available" popup. A forced update can only be accepted; an optional one can
 * be put off, which is remembered so that it is not offered again.
 */
public class AppVersion {

    public void showVersionAlert(final Activity activity, final boolean isForceUpdate, final PopupClick popupClick) {
        // Not cancellable, so back and outside taps do nothing and a button must be chosen.
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(R.string.app_update_title)
                .setMessage(isForceUpdate ? R.string.app_update_force_msg : R.string.app_update_msg)
                .setCancelable(false)
                .setPositiveButton(R.string.app_update_now, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Passes the forced flag as given, with true meaning the update was
                        // accepted.
                        popupClick.onClick(isForceUpdate, true);
                    }
                });
        // A forced update gets no later button, so accepting it is the only choice.
        if (!isForceUpdate) {
            builder.setNegativeButton(R.string.app_update_later, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The put-off is stored before the callback runs, so it is saved whatever the
                    // callback does.
                    AppVersionPreferences.setUpdateCancelled(activity, true);
                    popupClick.onClick(false, false);
                }
            });
        }
        builder.show();
    }
}
