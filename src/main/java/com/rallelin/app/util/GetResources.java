package com.rallelin.app.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;

/**
 * Resource values read through the application context, for code that has no context at hand
 * (models, static initialisers).
 */
public class GetResources {

    public static String getString(int id) {
        // The application context uses the app's configuration, not any activity's theme.
        return BaseAppClass.getInstance().getString(id);
    }

    public static String getString(int id, Object... formatArgs) {
        return BaseAppClass.getInstance().getString(id, formatArgs);
    }

    public static boolean getBool(int id) {
        return BaseAppClass.getInstance().getResources().getBoolean(id);
    }

    public static Drawable getDrawable(Context context, int id) {
        return ContextCompat.getDrawable(context, id);
    }

    /**
     * The colour resource as a "#AARRGGBB" string.
     */
    public static String getColorById(int id) {
        // The colour is padded to 8 hex digits with alpha first; for example, opaque red gives
        // "#FFFF0000".
        return String.format("#%08X", ContextCompat.getColor(BaseAppClass.getInstance(), id));
    }

    /**
     * A colour string such as "#FF0000" as a colour int; no colour (a binding whose model is not
     * set yet) gives black.
     */
    public static int getIntColor(String color) {
        // Color.parseColor throws IllegalArgumentException for text it cannot read, such as a
        // missing '#'.
        return color == null || color.length() == 0 ? Color.BLACK : Color.parseColor(color);
    }
}
