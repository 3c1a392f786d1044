package com.game.sdk.utils;

import android.content.Context;

/**
 * Looks up resource ids by name in the app's package, so SDK code needs no R class of its own.
 */
public class ResUtil {

    public static int style(Context context, String name) {
        return id(context, name, "style");
    }

    public static int layout(Context context, String name) {
        return id(context, name, "layout");
    }

    public static int view(Context context, String name) {
        return id(context, name, "id");
    }

    private static int id(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
