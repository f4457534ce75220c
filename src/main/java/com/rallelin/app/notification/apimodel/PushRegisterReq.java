package com.rallelin.app.notification.apimodel;

/**
 * Registration of this device for pushes; the server keeps the push endpoint of the user's device.
 */
public class PushRegisterReq {
    /**
     * The only field sent, written by Gson under the key deviceType.
     */
    private String deviceType;

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }
}
