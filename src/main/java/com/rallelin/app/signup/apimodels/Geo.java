/*
 * Carries the picked address's latitude and longitude as strings; SignUpReq nests it under the geo
 * key, so Gson writes both values as JSON strings rather than numbers.
 */
package com.rallelin.app.signup.apimodels;

import com.google.gson.annotations.SerializedName;

/**
 * Coordinates of the picked address.
 */
public class Geo {

    @SerializedName("latitude")
    private String latitude;

    @SerializedName("longitude")
    private String longitude;

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

}
