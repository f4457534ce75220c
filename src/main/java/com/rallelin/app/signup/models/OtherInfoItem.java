package com.rallelin.app.signup.models;

import com.google.gson.annotations.SerializedName;

/**
 * Value of one extra profile field; labelId is the master id of the field.
 */
public class OtherInfoItem {

    @SerializedName("labelId")
    private String labelId;

    /**
     * Kept as text for every field; this class does no conversion of the value.
     */
    @SerializedName("value")
    private String value;

    public String getLabelId() {
        return labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

}
