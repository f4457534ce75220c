/*
 * Groups the rating figures returned for one reference. The outer object only carries JSON, while
 * each nested RatingParamsItem is a Room row in rating_summary. The unique index on referenceId
 * plus type allows one row per reference and rating type, so each nested item must have its own
 * referenceId set before it is stored, separately from the outer one.
 */
package com.rallelin.app.event.apimodels.resp;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RatingSummaryItem {

	@SerializedName("reference_id")
	private String referenceId;

	@SerializedName("ratingParams")
	private List<RatingParamsItem> ratingParams;


	public void setReferenceId(String referenceId){
		this.referenceId = referenceId;
	}

	public String getReferenceId(){
		return referenceId;
	}

	public void setRatingParams(List<RatingParamsItem> ratingParams){
		this.ratingParams = ratingParams;
	}

	public List<RatingParamsItem> getRatingParams(){
		return ratingParams;
	}

	/**
	 * Nested and static, so Room and Gson can create instances without an outer RatingSummaryItem.
	 */
	@Entity(tableName = "rating_summary",indices = {@Index(value = {"referenceId","type"},unique = true)})
	public static class RatingParamsItem {

		@PrimaryKey(autoGenerate = true)
		private int key;

		// Shares its JSON key with the outer referenceId. SQLite treats NULLs in a unique index as
		// distinct, so items stored with a null referenceId are not deduplicated by type.
		@SerializedName("reference_id")
		private String referenceId;

		@SerializedName("totalUserCount")
		private int totalUserCount;

		@SerializedName("totalRating")
		private int totalRating;

		// Kept exactly as received. Nothing here derives it from totalRating and totalUserCount.
		@SerializedName("avgRating")
		private double avgRating;

		@SerializedName("type")
		private String type;

		public void setTotalUserCount(int totalUserCount){
			this.totalUserCount = totalUserCount;
		}

		public int getTotalUserCount(){
			return totalUserCount;
		}

		public void setTotalRating(int totalRating){
			this.totalRating = totalRating;
		}

		public int getTotalRating(){
			return totalRating;
		}

		public void setAvgRating(double avgRating){
			this.avgRating = avgRating;
		}

		public double getAvgRating(){
			return avgRating;
		}

		public void setType(String type){
			this.type = type;
		}

		public String getType(){
			return type;
		}

		public int getKey() {
			return key;
		}

		public void setKey(int key) {
			this.key = key;
		}

		public String getReferenceId() {
			return referenceId;
		}

		public void setReferenceId(String referenceId) {
			this.referenceId = referenceId;
		}
	}
}
