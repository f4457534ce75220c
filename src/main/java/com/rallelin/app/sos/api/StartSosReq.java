/*
 * Built by the screen that raises or ends an alert, and serialised by Gson as the startSos body.
 */
package com.rallelin.app.sos.api;

import com.google.gson.annotations.SerializedName;

/**
 * Body of an SOS alert; alertStatus 1 = yellow, 2 = red, 3 = green (safe).
 */
public class StartSosReq {

    @SerializedName("cell")
    private String cell;

    @SerializedName("alertStatus")
    private int alertStatus;

    /**
     * Double, not double, so both coordinates stay null without a location, and Gson's default
     * settings then leave them out; alertStatus, an int, is always sent.
     */
    @SerializedName("lat")
    private Double lat;

    @SerializedName("lng")
    private Double lng;

    public String getCell() {
        return cell;
    }

    public void setCell(String cell) {
        this.cell = cell;
    }

    public int getAlertStatus() {
        return alertStatus;
    }

    public void setAlertStatus(int alertStatus) {
        this.alertStatus = alertStatus;
    }

    public Double getLat() {
        return lat;
    }

    public void setLat(Double lat) {
        this.lat = lat;
    }

    public Double getLng() {
        return lng;
    }

    public void setLng(Double lng) {
        this.lng = lng;
    }

}
