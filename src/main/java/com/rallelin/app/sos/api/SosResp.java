/*
 * Parses the server's reply to an SOS request: the base response fields plus the user's stored
 * alert in data. SosOnActivity saves that data to the preferences after the green alert.
 */
package com.rallelin.app.sos.api;

import com.google.gson.annotations.SerializedName;
import com.rallelin.app.basecomponents.apis.BaseResponseModel;

/**
 * Response of an SOS alert.
 */
public class SosResp extends BaseResponseModel {

    /**
     * Null if the body carries no data key; getData then returns null.
     */
    @SerializedName("data")
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * The user's alert as stored by the server; sosStatus 2 means the alert is on.
     */
    public static class Data {

        @SerializedName("id")
        private String id;

        @SerializedName("sosStatus")
        private int sosStatus;

        /**
         * The colour of the stored alert, numbered like StartSosReq.alertStatus.
         */
        @SerializedName("alertStatus")
        private int alertStatus;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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
    }
}
