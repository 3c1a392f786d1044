/*
 * Lazily creates one shared manager whose init starts GDTAction only when ConfigInfo's GDT init
 * value is exactly "1". ConfigInfo must already be loaded, since init reads the action id and
 * secret key from it.
 */
package com.game.h5.manager;

import android.app.Application;

import com.game.sdk.utils.info.ConfigInfo;
import com.qq.gdt.action.GDTAction;

/**
 * Starts GDT (广点通) conversion reporting when game.cfg turns it on with IS_INIT_GDT=1.
 */
public class GDTReportManager {

    private static GDTReportManager instance;

    /**
     * Synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized GDTReportManager getInstance() {
        if (instance == null) {
            instance = new GDTReportManager();
        }
        return instance;
    }

    public void init(Application application) {
        ConfigInfo config = ConfigInfo.getInstance();
        // Comparing from the literal means a null value simply leaves reporting off.
        if ("1".equals(config.getData_gdt_init())) {
            GDTAction.init(application, config.getData_gdt_actionid(), config.getData_gdt_secretkey());
        }
    }
}
