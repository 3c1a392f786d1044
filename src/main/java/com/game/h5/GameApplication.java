/*
 * Keeps a static reference to the application and, at process start, begins device-identifier
 * retrieval, loads configuration and initialises ad reporting. attachBaseContext runs before
 * onCreate, so OAIDManager is already initialised when onCreate asks it for device ids.
 */
package com.game.h5;

import android.app.Application;
import android.content.Context;

import com.game.h5.manager.GDTReportManager;
import com.game.sdk.utils.UserInformation;
import com.game.sdk.utils.info.ConfigInfo;
import com.games37.gamessdk.modules.third.OAIDManager;

@SuppressWarnings("ALL")
public class GameApplication extends Application {
    /**
     * Stays null until onCreate runs, so getInstance returns null before then.
     */
    public static GameApplication app;
    // 判断是否已经获取到oaid的回调了
    public static boolean isOaidCallback = false;
    public static GameApplication getInstance() {
        return app;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        // 在 application 中提前获取 OAID
        OAIDManager.getInstance(getApplicationContext()).getDeviceIds(new OAIDManager.AppIdsUpdater() {
            @Override
            public void onReturnOAID(String device) {
                // Set on both success and error, so waiting code can tell the request has finished
                // whatever its outcome.
                isOaidCallback = true;
                UserInformation.getInstance().setOAID(device);
            }

            @Override
            public void onError(String error) {
                isOaidCallback = true;
            }
        });

        ConfigInfo.getInstance().initConfigInfo(this);
        //广点通
        GDTReportManager.getInstance().init(this);
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        OAIDManager.getInstance(base).init(base);
    }
}
