package com.rallelin.app.event.apimodels.resp;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The people of an event under one label (a master item such as speaker or chairman). Stored as
 * JSON by EventKeyPeopleListConverter.
 */
public class KeyPeoplesItem {

    /**
     * Id of the master item that gives this group its label, such as speaker or chairman.
     */
    @SerializedName("label_id")
    private String labelId;

    /**
     * The people listed under that label.
     */
    @SerializedName("peoples")
    private List<PeoplesItem> peoples;

    public String getLabelId() {
        return labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public List<PeoplesItem> getPeoples() {
        return peoples;
    }

    public void setPeoples(List<PeoplesItem> peoples) {
        this.peoples = peoples;
    }
}
