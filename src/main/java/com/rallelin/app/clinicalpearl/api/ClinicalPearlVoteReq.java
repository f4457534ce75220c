package com.rallelin.app.clinicalpearl.api;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the vote call: the pearl and the vote type (Constants.VoteTypes).
 */
public class ClinicalPearlVoteReq {

    /**
     * These field names are the JSON keys Gson writes for the request body.
     */
    @SerializedName("clinicalPearlId")
    private String clinicalPearlId;

    @SerializedName("type")
    private int type;

    /**
     * The type is sent exactly as given; nothing here checks it against the vote types.
     */
    public ClinicalPearlVoteReq(String clinicalPearlId, int type) {
        this.clinicalPearlId = clinicalPearlId;
        this.type = type;
    }

    public String getClinicalPearlId() {
        return clinicalPearlId;
    }

    public int getType() {
        return type;
    }
}
