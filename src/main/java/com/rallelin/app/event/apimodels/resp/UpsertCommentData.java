/*
 * Holds the data part of the comment upsert response, filled by Gson from the "comment" and
 * "averageRating" keys. EventDetailActivity.upsert stores the comment when it is not null and does
 * not read the average ratings.
 */
package com.rallelin.app.event.apimodels.resp;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Payload of UpsertCommentResp: the saved comment and the event's new average ratings.
 */
public class UpsertCommentData {

    @SerializedName("comment")
    private CommentItem comment;

    /**
     * The items use the type nested in UpsertCommentResp. The list stays null when the response
     * has no "averageRating" key.
     */
    @SerializedName("averageRating")
    private List<UpsertCommentResp.AverageRatingItem> averageRating;

    public CommentItem getComment() {
        return comment;
    }

    public void setComment(CommentItem comment) {
        this.comment = comment;
    }

    public List<UpsertCommentResp.AverageRatingItem> getAverageRating() {
        return averageRating;
    }

    public void setAverageRating(List<UpsertCommentResp.AverageRatingItem> averageRating) {
        this.averageRating = averageRating;
    }
}
