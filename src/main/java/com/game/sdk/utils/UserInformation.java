package com.game.sdk.utils;

/**
 * Holds what is known of this device and user for the SDK.
 */
public class UserInformation {

    private static UserInformation instance;

    private String oaid;

    public static synchronized UserInformation getInstance() {
        if (instance == null) {
            instance = new UserInformation();
        }
        return instance;
    }

    public String getOAID() {
        return oaid;
    }

    public void setOAID(String oaid) {
        this.oaid = oaid;
    }
}
