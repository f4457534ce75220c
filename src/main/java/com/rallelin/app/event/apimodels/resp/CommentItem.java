package com.rallelin.app.event.apimodels.resp;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;
import android.arch.persistence.room.TypeConverters;

import com.google.gson.annotations.SerializedName;
import com.rallelin.app.roomdb.typeconverters.ObjectConverter;

@Entity(tableName = "tbl_comment",
indices = {@Index(value = "id",unique = true)})
public class CommentItem {

	@SerializedName("createdAt")
	private String createdAt;

	@SerializedName("conference_id")
	private String conferenceId;

	@SerializedName("event_id")
	private String eventId;

	@SerializedName("device_id")
	private String deviceId;

	// Kept as the raw int the server sends. No mapping of its values happens in this class.
	@SerializedName("approve_status")
	private int approveStatus;

	@SerializedName("is_public")
	private boolean isPublic;

	@SerializedName("comment")
	private String comment;

	@SerializedName("id")
	private String id;

	@SerializedName("type")
	private int type;

	// Declared as Object so it accepts whatever JSON shape Gson produces, and ObjectConverter
	// decides how Room stores and restores it. Code that reads it back cannot assume a concrete
	// type without checking.
	@SerializedName("tracks")
	@TypeConverters(ObjectConverter.class)
	private Object tracks;

	@SerializedName("updatedAt")
	private String updatedAt;

	@PrimaryKey(autoGenerate = true)
	private int key;

	// Holds the whole nested user object found under the user_id JSON key, not just an identifier
	// string.
	@SerializedName("user_id")
	private CommentUser userId;

	public void setCreatedAt(String createdAt){
		this.createdAt = createdAt;
	}

	public String getCreatedAt(){
		return createdAt;
	}

	public void setConferenceId(String conferenceId){
		this.conferenceId = conferenceId;
	}

	public String getConferenceId(){
		return conferenceId;
	}

	public void setEventId(String eventId){
		this.eventId = eventId;
	}

	public String getEventId(){
		return eventId;
	}

	public void setDeviceId(String deviceId){
		this.deviceId = deviceId;
	}

	public String getDeviceId(){
		return deviceId;
	}

	public void setApproveStatus(int approveStatus){
		this.approveStatus = approveStatus;
	}

	public int getApproveStatus(){
		return approveStatus;
	}

	public void setIsPublic(boolean isPublic){
		this.isPublic = isPublic;
	}

	public boolean isIsPublic(){
		return isPublic;
	}

	public void setComment(String comment){
		this.comment = comment;
	}

	public String getComment(){
		return comment;
	}

	public void setId(String id){
		this.id = id;
	}

	public String getId(){
		return id;
	}

	public void setType(int type){
		this.type = type;
	}

	public int getType(){
		return type;
	}

	public void setTracks(Object tracks){
		this.tracks = tracks;
	}

	public Object getTracks(){
		return tracks;
	}

	public void setUpdatedAt(String updatedAt){
		this.updatedAt = updatedAt;
	}

	public String getUpdatedAt(){
		return updatedAt;
	}

	public int getKey() {
		return key;
	}

	public void setKey(int key) {
		this.key = key;
	}

	public CommentUser getUserId() {
		return userId;
	}

	public void setUserId(CommentUser userId) {
		this.userId = userId;
	}
}
