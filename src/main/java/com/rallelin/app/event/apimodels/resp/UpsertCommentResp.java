/*
 * Gson target for the response to a comment upsert. The envelope fields come from
 * BaseResponseModel and the payload sits under the data key as an UpsertCommentData.
 */
package com.rallelin.app.event.apimodels.resp;

import android.arch.persistence.room.TypeConverters;

import com.google.gson.annotations.SerializedName;
import com.rallelin.app.basecomponents.apis.BaseResponseModel;
import com.rallelin.app.roomdb.typeconverters.ObjectConverter;

public class UpsertCommentResp  extends BaseResponseModel
{

    public void setData(UpsertCommentData data) {
        this.data = data;
    }

    public UpsertCommentData getData() {
        return data;
    }

    @SerializedName("data")

    private UpsertCommentData data;


    public static class AverageRatingItem {

        public void setTotalUserCount(int totalUserCount) {
            this.totalUserCount = totalUserCount;
        }

        public int getTotalUserCount() {
            return totalUserCount;
        }

        public void setRating(int rating) {
            this.rating = rating;
        }

        public int getRating() {
            return rating;
        }

        public Object getUserCountByRating() {
            return userCountByRating;
        }

        public void setUserCountByRating(Object userCountByRating) {
            this.userCountByRating = userCountByRating;
        }

        public void setTotalRating(int totalRating) {
            this.totalRating = totalRating;
        }

        public int getTotalRating() {
            return totalRating;
        }

        public void setAvgRating(Number avgRating) {
            this.avgRating = avgRating;
        }

        public Number getAvgRating() {
            return avgRating;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getType() {
            return type;
        }

        @SerializedName("totalUserCount")
        private int totalUserCount;

        @SerializedName("rating")
        private int rating;

        /**
         * Declared as Object so Gson accepts whatever JSON shape arrives; a JSON object becomes a
         * Map. Room cannot store a plain Object itself, so ObjectConverter is named for it.
         */
        @TypeConverters({ObjectConverter.class})
        @SerializedName("userCountByRating")
        private Object userCountByRating;

        @SerializedName("totalRating")
        private int totalRating;

        /**
         * Number rather than int, so Gson keeps a fractional average such as 4.5. An int field
         * would make Gson fail on 4.5; callers pick intValue or doubleValue when reading it.
         */
        @SerializedName("avgRating")
        private Number avgRating;

        @SerializedName("type")
        private String type;
    }


}
