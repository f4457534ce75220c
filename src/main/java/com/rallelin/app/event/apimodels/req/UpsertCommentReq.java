package com.rallelin.app.event.apimodels.req;

import com.google.gson.annotations.SerializedName;
import com.rallelin.app.event.apimodels.resp.Ratting;

import java.util.List;

/**
 * Body of the comment / rating upsert of an event: a new comment, or the user's ratings, or both.
 * The answer is an UpsertCommentResp.
 */
public class UpsertCommentReq {

    /**
     * The keys here are snake_case, unlike QrCodeReq's "eventId". They come from SerializedName,
     * not from the field names.
     */
    @SerializedName("event_id")
    private String eventId;

    @SerializedName("conference_id")
    private String conferenceId;

    @SerializedName("comment")
    private String comment;

    /**
     * Holds the user's ratings. It may stay unset when only a comment is sent, since the call
     * carries a comment, ratings or both.
     */
    @SerializedName("ratings")
    private List<Ratting> ratings;

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getConferenceId() {
        return conferenceId;
    }

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public List<Ratting> getRatings() {
        return ratings;
    }

    public void setRatings(List<Ratting> ratings) {
        this.ratings = ratings;
    }
}
