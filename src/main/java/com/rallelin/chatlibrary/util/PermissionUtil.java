package com.rallelin.chatlibrary.util;

import android.content.pm.PackageManager;

public class PermissionUtil {

    /**
     * True when at least one permission was asked and every one of them was granted.
     */
    public static boolean verifyPermissions(int[] grantResults) {
        // An empty array comes back when the permission request was interrupted, and it counts as
        // not granted.
        if (grantResults == null || grantResults.length < 1) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
