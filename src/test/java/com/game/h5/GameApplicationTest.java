/*
 * Covers app start-up under Robolectric, which creates GameApplication from the manifest. start
 * reruns onCreate with a chosen ANDROID_ID to check the OAID result. loadConfig packs channel.cfg
 * and game.cfg into a temporary apk so ConfigInfo can be reloaded from other assets. GDT start-up
 * is detected through log lines tagged GDTAction, so the log is cleared before each run.
 */
package com.game.h5;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.provider.Settings;

import com.game.h5.manager.GDTReportManager;
import com.game.sdk.utils.UserInformation;
import com.game.sdk.utils.info.ConfigInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class GameApplicationTest {
    private final GameApplication app = (GameApplication) RuntimeEnvironment.getApplication();

    /** Runs the app's onCreate again with a fresh OAID state, the device id set to deviceId. */
    private void start(String deviceId) {
        // OAIDManager answers with this id, or with an error when it is empty.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, deviceId);
        // Resetting both values keeps an earlier run from satisfying the checks.
        GameApplication.isOaidCallback = false;
        UserInformation.getInstance().setOAID(null);
        ShadowLog.clear();
        app.onCreate();
    }

    @Test
    public void startKeepsTheDeviceOaidAndMarksTheCallbackEitherWay() {
        assertSame(app, GameApplication.getInstance());
        start("device-1");
        assertTrue(GameApplication.isOaidCallback);
        assertEquals("device-1", UserInformation.getInstance().getOAID());

        // A null id takes the error path, yet the callback is still marked and no OAID is stored.
        start(null);
        assertTrue(GameApplication.isOaidCallback);
        assertNull(UserInformation.getInstance().getOAID());
    }

    @Test
    public void startLoadsTheShippedConfigAndLeavesGdtOff() {
        start("device-1");
        ConfigInfo config = ConfigInfo.getInstance();
        assertEquals("1001", config.getData_game_id());
        assertEquals("https://h5.game.example/index.html", config.getData_game_url());
        assertEquals("h5_test", config.getData_referer());
        assertEquals("android.game.1001", config.getData_cgame_id());
        assertEquals("0", config.getData_gdt_init());
        // The packaged game.cfg sets the GDT flag to 0, so nothing is logged.
        assertTrue(ShadowLog.getLogsForTag("GDTAction").isEmpty());
    }

    /** Loads ConfigInfo from an asset apk holding the given files, then lets GDTReportManager decide. */
    private void loadConfig(String channelCfg, String gameCfg) throws Exception {
        File apk = File.createTempFile("cfg", ".apk");
        apk.deleteOnExit();
        // Entries need the assets/ prefix for AssetManager to serve them as assets.
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("assets/channel.cfg"));
            zip.write(channelCfg.getBytes(StandardCharsets.UTF_8));
            // A null gameCfg leaves game.cfg out entirely, so the defaults path is exercised.
            if (gameCfg != null) {
                zip.putNextEntry(new ZipEntry("assets/game.cfg"));
                zip.write(gameCfg.getBytes(StandardCharsets.UTF_8));
            }
        }
        AssetManager assets = new AssetManager();
        assets.addAssetPath(apk.getPath());
        // Only getAssets is overridden, so ConfigInfo reads from the temporary apk while
        // everything else comes from the app.
        Context context = new ContextWrapper(app) {
            @Override
            public AssetManager getAssets() {
                return assets;
            }
        };
        ShadowLog.clear();
        ConfigInfo.getInstance().initConfigInfo(context);
        // Runs after the reload, so GDTReportManager sees the new values in the shared ConfigInfo.
        GDTReportManager.getInstance().init(app);
    }

    @Test
    public void aliasNamesTheGameAndGdtStartsOnlyWhenTurnedOn() throws Exception {
        loadConfig("GAME_ID=7\nVERSION_ALIAS=abc\nREFERER=site", "IS_INIT_GDT=1\nGDT_ACTION_ID=11\nGDT_SECRET_KEY=key");
        ConfigInfo config = ConfigInfo.getInstance();
        // VERSION_ALIAS takes the place of GAME_ID, giving android.game.abc instead of
        // android.game.7.
        assertEquals("android.game.abc", config.getData_cgame_id());
        assertEquals("site", config.getData_referer());
        // The logged line carries action id 11 and secret key "key".
        assertEquals("init 11 key", ShadowLog.getLogsForTag("GDTAction").get(0).msg);

        // Without game.cfg every game key falls back to its default, so GDT stays off.
        loadConfig("GAME_ID=7", null);
        // The same ConfigInfo instance is reloaded; with no alias, GAME_ID 7 yields
        // android.game.7.
        assertEquals("android.game.7", config.getData_cgame_id());
        assertEquals("0", config.getData_gdt_init());
        assertTrue(ShadowLog.getLogsForTag("GDTAction").isEmpty());
    }
}
