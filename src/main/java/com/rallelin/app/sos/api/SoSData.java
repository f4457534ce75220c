/*
 * Holds one SOS alert pushed to a contact, as parsed by Gson. The alert's state and position are
 * in SosDetail, and the sender is a full UserDetail. Because the sender is a UserDetail, its
 * display name and image getters work on the sender too.
 */
package com.rallelin.app.sos.api;

import com.google.gson.annotations.SerializedName;
import com.rallelin.app.signin.apimodels.UserDetail;

/**
 * An alert raised by another user, as pushed to the SOS contacts: the alert and who sent it.
 */
public class SoSData {

    @SerializedName("sosDetail")
    private SosDetail sosDetail;

    /**
     * Only the keys present in the push are filled; the rest of this UserDetail stays null, 0 or
     * false.
     */
    @SerializedName("senderDetail")
    private UserDetail senderDetail;

    public SosDetail getSosDetail() {
        return sosDetail;
    }

    public void setSosDetail(SosDetail sosDetail) {
        this.sosDetail = sosDetail;
    }

    public UserDetail getSenderDetail() {
        return senderDetail;
    }

    public void setSenderDetail(UserDetail senderDetail) {
        this.senderDetail = senderDetail;
    }

    /**
     * alertStatus 1 = yellow, 2 = red, 3 = green; user is the sender's id.
     */
    public static class SosDetail {

        @SerializedName("isActive")
        private boolean isActive;

        @SerializedName("user")
        private String user;

        @SerializedName("sosStatus")
        private int sosStatus;

        /**
         * An int, so a missing key reads as 0, which is none of the three listed colours.
         */
        @SerializedName("alertStatus")
        private int alertStatus;

        /**
         * Latitude and longitude arrive as strings here, while StartSosReq sends them as Double,
         * so a reader must parse them before use and handle null.
         */
        @SerializedName("lat")
        private String lat;

        @SerializedName("lng")
        private String lng;

        public boolean isIsActive() {
            return isActive;
        }

        public void setIsActive(boolean isActive) {
            this.isActive = isActive;
        }

        public String getUser() {
            return user;
        }

        public void setUser(String user) {
            this.user = user;
        }

        public int getSosStatus() {
            return sosStatus;
        }

        public void setSosStatus(int sosStatus) {
            this.sosStatus = sosStatus;
        }

        public int getAlertStatus() {
            return alertStatus;
        }

        public void setAlertStatus(int alertStatus) {
            this.alertStatus = alertStatus;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLng() {
            return lng;
        }

        public void setLng(String lng) {
            this.lng = lng;
        }
    }
}
