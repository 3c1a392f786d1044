package com.game.sdk.utils;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Properties;

public class SDKUtil {

    /**
     * Reads a key=value file from the app's assets. A missing or unreadable file gives empty
     * Properties, so the callers' defaults apply.
     */
    public static Properties readPropertites(Context context, String fileName) {
        Properties pro = new Properties();
        try (InputStream in = context.getAssets().open(fileName)) {
            pro.load(new InputStreamReader(in, "UTF-8"));
        } catch (IOException e) {
            e.printStackTrace();
        }
        return pro;
    }
}
