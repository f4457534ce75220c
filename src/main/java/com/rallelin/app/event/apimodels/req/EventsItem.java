/*
 * Holds one event-attendance choice that Gson reads or writes as JSON and Room stores as a row of
 * tbl_event_attend. The unique index on eventId allows at most one row per event, while serverSync
 * is a local flag that has no JSON name of its own.
 */
package com.rallelin.app.event.apimodels.req;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

@Entity(tableName = "tbl_event_attend",
        indices = {@Index(value = "eventId",unique = true)})
public class EventsItem{

	@SerializedName("eventId")
	private String eventId;

	@SerializedName("willAttend")
	private boolean willAttend;

	// It has no @SerializedName, so Gson reads and writes it under the field name itself, and Room
	// stores it as a column like the other fields.
	private boolean serverSync;

	// When left at 0, Room assigns the next id on insert. This key is separate from eventId, which
	// the unique index keys on.
	@PrimaryKey(autoGenerate = true)
	private int key;


	public EventsItem(String eventId, boolean willAttend, boolean serverSync) {
		this.eventId = eventId;
		this.willAttend = willAttend;
		this.serverSync = serverSync;
	}

	public EventsItem() {

	}

	public void setEventId(String eventId){
		this.eventId = eventId;
	}

	public String getEventId(){
		return eventId;
	}

	public void setWillAttend(boolean willAttend){
		this.willAttend = willAttend;
	}

	public boolean isWillAttend(){
		return willAttend;
	}

	public int getKey() {
		return key;
	}

	public void setKey(int key) {
		this.key = key;
	}

	public boolean isServerSync() {
		return serverSync;
	}

	public void setServerSync(boolean serverSync) {
		this.serverSync = serverSync;
	}

}
