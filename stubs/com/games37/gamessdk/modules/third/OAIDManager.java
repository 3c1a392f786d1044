/*
 * Stand-in for the SDK's OAID manager and the device's OAID service, which are not served here.
 * It answers with the id the device reports as Settings.Secure.ANDROID_ID, or an error without one.
 */
package com.games37.gamessdk.modules.third;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

public class OAIDManager {

    private static OAIDManager instance;

    private Context context;

    public static synchronized OAIDManager getInstance(Context context) {
        if (instance == null) {
            instance = new OAIDManager();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context;
    }

    public void getDeviceIds(AppIdsUpdater updater) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (TextUtils.isEmpty(id)) {
            updater.onError("no device id");
        } else {
            updater.onReturnOAID(id);
        }
    }

    public interface AppIdsUpdater {
        void onReturnOAID(String oaid);

        void onError(String error);
    }
}
