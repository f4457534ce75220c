package com.rallelin.app.edirectory.apimodel;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the contact request call: the member asked and the new status (1 send, 2 accept,
 * 4 reject).
 */
public class ContactShareReq {

    @SerializedName("reqSentTo")
    private String reqSentTo;

    @SerializedName("status")
    private int status;

    public String getReqSentTo() {
        return reqSentTo;
    }

    public void setReqSentTo(String reqSentTo) {
        this.reqSentTo = reqSentTo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
