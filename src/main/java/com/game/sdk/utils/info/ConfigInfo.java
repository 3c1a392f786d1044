/*
 * Loads channel and game settings from two properties files, channel.cfg and game.cfg, into one
 * shared instance whose getters return them as strings. getInstance creates the object, and
 * initConfigInfo must then be called with a Context before any getter is read, because the fields
 * are only filled by the two read methods it runs. Until then every getter returns null. Missing
 * keys fall back to per-key defaults rather than null.
 */
package com.game.sdk.utils.info;

import android.content.Context;

import com.game.sdk.utils.SDKUtil;

import java.util.Properties;

public class ConfigInfo {

    /**
     * Static, so the Context passed to the latest initConfigInfo call is shared by every instance
     * and used by both read methods.
     */
    private static Context mContext = null;
    private static ConfigInfo instance = null;
    /**
     * Zero-length array that serves only as the monitor for creating the instance.
     */
    private static byte[] lock = new byte[0];

    private String data_referer_type;//渠道 referer_type
    private String data_referer;//渠道 referer

    private String data_referer_param;//渠道 referer_param

    private String data_adparam;//渠道 广告追踪参数
    private String data_adtype;//渠道 广告追踪类型
    private String data_adbid;//渠道 广告追踪bid
    private String data_adlid;//渠道 广告追踪lid

    private String data_platform;//渠道 platform
    private String data_ptcode;//渠道 pt_code

    private String data_game_url;//游戏 url
    private String data_game_key;//游戏 key
    private String data_game_name;//游戏 渠道服游戏名
    private String data_transparent;//游戏 是否透明包

    private String data_version_alias;
    private String data_is_jrtt;
    private String data_jrtt_appid;
    private String data_jrtt_appname;
    private String data_publish_platform;//发布平台
    private String data_game_id;//游戏id


    private String data_cgame_id;
    private String data_gdt_actionid;
    private String data_gdt_secretkey;
    private String data_gdt_init;


    private String data_push_appkey;
    private String data_push_secret;
    private String data_push_mi_appid;
    private String data_push_mi_appkey;


    /**
     * The second null check inside the lock keeps two threads that both saw null from each
     * building an instance. The first to enter creates it and the other reuses it.
     */
    public static ConfigInfo getInstance() {
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ConfigInfo();
                }
            }
        }
        return instance;
    }




    /*** 初始化数据 ***/
    public void initConfigInfo(Context context) {
        ConfigInfo.mContext = context;
        readChannelConfig();
        readGameConfig();
    }


    /*** 读取渠道配置信息 ***/
    private void readChannelConfig() {
        Properties pro = SDKUtil.readPropertites(mContext, "channel.cfg");
        data_publish_platform = pro.getProperty("PUBLISH_PLATFORM", "");
        data_referer_type = pro.getProperty("REFERER_TYPE", "");
        // Unlike the other channel keys, REFERER falls back to a non-empty value when it is
        // absent.
        data_referer = pro.getProperty("REFERER", "h5_test");
        data_referer_param = pro.getProperty("REFERER_PARAM", "");

        //广告追踪
        data_adparam = pro.getProperty("AD_PARAM", "");
        data_adtype = pro.getProperty("AD_TYPE", "");
        data_adbid = pro.getProperty("BID", "");
        data_adlid = pro.getProperty("LID", "");

        data_platform = pro.getProperty("PLAT_FORM", "");
        data_ptcode = pro.getProperty("PT_CODE", "");

        data_game_id = pro.getProperty("GAME_ID", "");
        data_game_key = pro.getProperty("GAME_KEY", "");
        data_game_name = pro.getProperty("GAME_NAME", "");
        data_game_url = pro.getProperty("GAME_URL", "");

        data_transparent = pro.getProperty("TRANSPARENT", "");
        data_is_jrtt = pro.getProperty("IS_JRTT", "");
        data_jrtt_appid = pro.getProperty("JRTT_APPID", "");
        data_jrtt_appname = pro.getProperty("JRTT_APPNAME", "");

        // data_cgame_id prefers the alias over the game id. For example, GAME_ID=123 with no
        // VERSION_ALIAS gives "android.game.123", while VERSION_ALIAS=abc gives
        // "android.game.abc". If both keys are missing, only the prefix remains. This step must
        // stay after GAME_ID is read.
        data_version_alias = pro.getProperty("VERSION_ALIAS", "");
        if(data_version_alias.equals("")){
            data_cgame_id = "android.game."+ data_game_id;
        }else{
            data_cgame_id = "android.game."+ data_version_alias;
        }
    }


    /*** 读取游戏配置信息 ***/
    private void readGameConfig() {
        // These keys are independent of channel.cfg, so running this after the channel read
        // changes no channel field.
        Properties pro = SDKUtil.readPropertites(mContext, "game.cfg");
        data_gdt_actionid = pro.getProperty("GDT_ACTION_ID", "");
        data_gdt_secretkey = pro.getProperty("GDT_SECRET_KEY", "");
        // The flag is a string, and its default is "0" rather than empty, so callers comparing
        // against "0" see the same result when the key is absent.
        data_gdt_init = pro.getProperty("IS_INIT_GDT", "0");


        // The push keys are lowercase while the other keys are uppercase. Properties lookups are
        // case-sensitive, so the file must match this spelling exactly.
        data_push_appkey = pro.getProperty("umeng_push_appkey", "");
        data_push_secret = pro.getProperty("umeng_push_secret", "");

        data_push_mi_appid = pro.getProperty("mi_push_appid", "");
        data_push_mi_appkey = pro.getProperty("mi_push_appkey", "");


    }


    public String getData_referer_type() {
        return data_referer_type;
    }

    public String getData_referer() {
        return data_referer;
    }

    public String getData_referer_param() {
        return data_referer_param;
    }

    public String getData_adparam() {
        return data_adparam;
    }

    public String getData_adtype() {
        return data_adtype;
    }

    public String getData_adbid() {
        return data_adbid;
    }

    public String getData_adlid() {
        return data_adlid;
    }

    public String getData_platform() {
        return data_platform;
    }

    public String getData_ptcode() {
        return data_ptcode;
    }

    public String getData_game_url() {
        return data_game_url;
    }

    public String getData_game_key() {
        return data_game_key;
    }

    public String getData_game_name() {
        return data_game_name;
    }

    public String getData_transparent() {
        return data_transparent;
    }

    public String getData_version_alias() {
        return data_version_alias;
    }

    public String getData_is_jrtt() {
        return data_is_jrtt;
    }

    public String getData_jrtt_appid() {
        return data_jrtt_appid;
    }

    public String getData_jrtt_appname() {
        return data_jrtt_appname;
    }

    public String getData_publish_platform() {
        return data_publish_platform;
    }

    public String getData_game_id() {
        return data_game_id;
    }

    /**
     * Returns the value derived in readChannelConfig from VERSION_ALIAS or GAME_ID, not a key read
     * directly from a file.
     */
    public String getData_cgame_id() {
        return data_cgame_id;
    }

    public String getData_gdt_actionid() {
        return data_gdt_actionid;
    }

    public String getData_gdt_secretkey() {
        return data_gdt_secretkey;
    }

    public String getData_gdt_init() {
        return data_gdt_init;
    }

    public String getData_push_appkey() {
        return data_push_appkey;
    }

    public String getData_push_secret() {
        return data_push_secret;
    }

    public String getData_push_mi_appid() {
        return data_push_mi_appid;
    }

    /**
     * Like every getter here, this returns null if initConfigInfo has not run yet.
     */
    public String getData_push_mi_appkey() {
        return data_push_mi_appkey;
    }

    private void ConfigInfo() {}
}
