package com.rallelin.app.clinicalpearl.api;

import com.google.gson.annotations.SerializedName;

/**
 * The current user's vote on a clinical pearl; type is Constants.VoteTypes CLINICAL_TYPE_UP_VOTE
 * (1) or CLINICAL_TYPE_DOWN_VOTE (2). Stored as JSON by MyVoteConverter.
 */
public class MyVote {

    @SerializedName("id")
    private String id;

    /**
     * ListItem's parcel code writes 0 for a missing vote and reads 0 back as null, so 0 cannot be
     * a stored type.
     */
    @SerializedName("type")
    private int type;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
