/*
 * Stand-in for Tencent's GDT action SDK (广点通 conversion reporting), an ad service that is not
 * served here. It only logs what reporting was started with.
 */
package com.qq.gdt.action;

import android.content.Context;
import android.util.Log;

public class GDTAction {

    public static void init(Context context, String userActionSetId, String appSecretKey) {
        Log.i("GDTAction", "init " + userActionSetId + " " + appSecretKey);
    }
}
