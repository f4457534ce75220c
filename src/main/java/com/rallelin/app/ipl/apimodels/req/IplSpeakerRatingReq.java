/*
 * The Gson request body for the rating upload, holding the rating rows, the user id and the
 * conference id, each written under its SerializedName key. GroupRatingFragment sets all three
 * fields before sending.
 */
package com.rallelin.app.ipl.apimodels.req;

import com.google.gson.annotations.SerializedName;
import com.rallelin.app.ipl.model.ContentRatingModel;

import java.util.List;

/**
 * Body of the speaker rating upload.
 */
public class IplSpeakerRatingReq {

    @SerializedName("ratting")
    private List<ContentRatingModel> ratting;

    /**
     * The current user's id, which the fragment reads from preferences.
     */
    @SerializedName("user")
    private String user;

    @SerializedName("conference_id")
    private String conferenceId;

    public List<ContentRatingModel> getRatting() {
        return ratting;
    }

    public void setRatting(List<ContentRatingModel> ratting) {
        this.ratting = ratting;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getConferenceId() {
        return conferenceId;
    }

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }
}
