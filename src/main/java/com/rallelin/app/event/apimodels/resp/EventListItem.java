/*
 * Describes one event in three roles: as Gson reads it from the server, as Room stores it in
 * tbl_events, and as a list row that data binding draws. Fields without @Ignore become columns,
 * with indexes on the unique server id, on start_time and on date. Fields marked @Ignore hold
 * values that callers set after loading, such as timings, colours, conflict and venue flags.
 * Bindable getters paired with notifying setters let the row redraw when its state changes, and
 * helpers like canAttend and sliderSubTitle derive display values from the fields.
 */
package com.rallelin.app.event.apimodels.resp;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;
import android.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.rallelin.app.R;
import com.rallelin.app.announcements.apimodel.Attachment;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.tag.TagId;
import com.rallelin.app.util.DateUtils;
import com.rallelin.app.util.Validation;

import java.util.List;

/**
 * The unique index on id lets the table hold one row per server event. A second row with the same
 * id conflicts according to the inserting DAO's strategy. The plain indexes speed lookups on
 * start_time and date.
 */
@Entity(tableName = "tbl_events",
indices = {@Index(value = "id",unique = true),@Index(value = "start_time"),@Index(value = "date")})
public class EventListItem extends BaseRowModel {

	// A value of 0 is treated by sliderSubTitle as no date at all, and the date part of the
	// caption is then left out.
	@SerializedName("date")
	private long date;

	@SerializedName("mentor")
	private String mentor;

	@SerializedName("moderator")
	private String moderator;

	@SerializedName("ratings")
	private String ratings;

	@SerializedName("hall")
	private String hall;

	@SerializedName("faculty")
	private String faculty;

	@SerializedName("createdAt")
	private String createdAt;

	@SerializedName("speakers")
	private List<String> speakers;

	@SerializedName("id")
	private String id;

	@SerializedName("updatedAt")
	private String updatedAt;

	@SerializedName("images")
	private String images;

	// Not persisted, so it is 0 after every Room load until a caller sets it.
	@Ignore
	private int randomColor;

	@SerializedName("desc")
	private String desc;

	@SerializedName("identifiers")
	private String identifiers;

	@SerializedName("chairman")
	private String chairman;

	@SerializedName("organizer")
	private String organizer;

	@SerializedName("city")
	private String city;

	@SerializedName("link")
	private String link;

	@SerializedName("convenor")
	private String convenor;

	@SerializedName("title")
	private String title;

	@SerializedName("qr_code")
	private String qr_code;

	// Parsed from JSON but never stored, so events read back from Room have null attachments.
	@SerializedName("attachments")
	@Ignore
	private List<Attachment> attachments;

	@SerializedName("note")
	private String note;

	// Stored with the event, unlike eventListKeyPeople below, which is kept only in memory.
	@SerializedName("key_peoples")
	private List<KeyPeoplesItem> keyPeoples;

	@SerializedName("halls")
	private List<HallItem> halls;

	@Ignore
	private List<EventListKeyPeople> eventListKeyPeople;

	// These snake_case fields carry no @SerializedName. Gson matches them to JSON keys by their
	// exact field names, and Room uses the same names as column names, so renaming one changes
	// both mappings.
	private boolean is_active;
	private boolean is_cancelled;

	private String conference_id,register_link,event_status,parent_event,address_id,created_by,updated_by,co_convenor,co_convenor_no,co_chairman,streaming_location_id,convenor_no;
	// start_time is named in the @Entity index list, so renaming this field also requires editing
	// that annotation.
	private long end_date,start_time,end_time;
	private String maximum_delegates,course_fees,content_rating,speaker_rating,pre_requisites,registration_last_date,image_highlights_links;

	private int new_date,new_start_time,new_end_time;


	// Room fills this on insert when it is 0. It is separate from the server id.
	@PrimaryKey(autoGenerate = true)
	private int key;

	@Ignore
	private boolean isConflicting;

	@Ignore
	private String days;

	@Bindable
	public int getBlockingCount() {
		return blockingCount;
	}

	// Notifies only the one numeric property id given, so only bindings on that property refresh.
	// canAttend reads this count but is not itself a bindable property.
	public void setBlockingCount(int blockingCount) {
		this.blockingCount = blockingCount;
		notifyPropertyChanged(156);
	}

	private int blockingCount;

	@Bindable
	public boolean isAttending() {
		return isAttending;
	}

	// Gson fills this from the willAttend key, while Room stores it under the field name
	// isAttending.
	@SerializedName("willAttend")
	private boolean isAttending;

	@SerializedName("isEventAttended")
	private boolean isEventAttended;

	@Ignore
	private boolean hideAttendOption;

	public boolean isHideAttendOption() {
		return hideAttendOption;
	}

	@Ignore
	private boolean isVanueAttendence;

	@Ignore
	private boolean isVanueAttendenceAdded;

	// True when either venue flag is set. For example, isVanueAttendence false with
	// isVanueAttendenceAdded true still returns true.
	public boolean isVanueAttendOption() {
		return isVanueAttendence || isVanueAttendenceAdded;
	}

	public void setHideAttendOption(boolean hideAttendOption) {
		this.hideAttendOption = hideAttendOption;
	}

	public boolean isConflicting() {
		return isConflicting;
	}

	public void setConflicting(boolean conflicting) {
		isConflicting = conflicting;
		// notifyChange refreshes every bound property of this row, not only the conflict state.
		notifyChange();
	}

	public void setAttending(boolean attending) {
		isAttending = attending;
		// Notifies a single property id, whereas the venue, conflict and child setters refresh all
		// of the row's bindings.
		notifyPropertyChanged(138);
	}

	public boolean isEventAttended() {
		return isEventAttended;
	}

	public void setEventAttended(boolean eventAttended) {
		isEventAttended = eventAttended;
	}

	@Bindable
	public boolean isVanueAttendence() {

		return isVanueAttendence;
	}

	public void setVanueAttendence(boolean vanueAttendence) {
		isVanueAttendence = vanueAttendence;
		notifyChange();
	}


	@Bindable
	public boolean isVanueAttendenceAdded() {
		return isVanueAttendenceAdded;
	}

	public void setVanueAttendenceAdded(boolean vanueAttendenceAdded) {
		isVanueAttendenceAdded = vanueAttendenceAdded;
		notifyChange();
	}

	// True only when there are no blocking entries and the user is not already attending. A
	// blockingCount of 2, or isAttending true with a count of 0, both give false.
	public boolean canAttend() {
		return getBlockingCount() == 0 && !isAttending();
	}


	@Bindable
	public boolean isHasChilds() {
		return hasChilds;
	}

	public void setHasChilds(boolean hasChilds) {
		this.hasChilds = hasChilds;
		notifyChange();
	}

	// Unlike the other view flags, this has no @Ignore, so Room persists it with the event.
	private boolean hasChilds;

	// Neither this list nor the speaker-name string below is stored in the table, so both are null
	// after a Room load.
	@Ignore
	private List<AttendedUsers> attendedUsers;
	@Ignore
	private String commaSaparetedSpeakerName;

	public boolean isParentView() {
		return isParentView;
	}

	// Returns the same @Ignore flag as isParentView. That flag is false after any load until
	// setParentView is called.
	public boolean parentView() {
		return isParentView;
	}

	public void setParentView(boolean parentView) {
		isParentView = parentView;
	}


	@Ignore
	private boolean isParentView;

	public void setDate(long date) {
		this.date = date;
	}

	public long getDate() {
		return date;
	}

	public void setMentor(String mentor) {
		this.mentor = mentor;
	}

	public String getMentor() {
		return mentor;
	}

	public void setModerator(String moderator) {
		this.moderator = moderator;
	}

	public String getModerator() {
		return moderator;
	}

	public String getRatings() {
		return ratings;
	}

	public void setRatings(String ratings) {
		this.ratings = ratings;
	}

	public void setHall(String hall) {
		this.hall = hall;
	}

	public String getHall() {
		return hall;
	}

	public void setFaculty(String faculty) {
		this.faculty = faculty;
	}

	public String getFaculty() {
		return faculty;
	}

	public void setCreatedAt(String createdAt) {
		this.createdAt = createdAt;
	}

	public String getCreatedAt() {
		return createdAt;
	}

	public void setSpeakers(List<String> speakers) {
		this.speakers = speakers;
	}

	public List<String> getSpeakers() {
		return speakers;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getId() {
		return id;
	}

	public void setUpdatedAt(String updatedAt) {
		this.updatedAt = updatedAt;
	}

	public String getUpdatedAt() {
		return updatedAt;
	}

	public void setImages(String images) {
		this.images = images;
	}

	public String getImages() {
		return images;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public String getDesc() {
		return desc;
	}

	public void setNote(String note) {
		this.note = note;
	}

	public String getNote() {
		return note;
	}

	public void setAttachments(List<Attachment> attachments) {
		this.attachments = attachments;
	}

	public List<Attachment> getAttachments() {
		return attachments;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getCity() {
		return city;
	}

	public void setLink(String link) {
		this.link = link;
	}

	public String getLink() {
		return link;
	}

	public void setConvenor(String convenor) {
		this.convenor = convenor;
	}

	public String getConvenor() {
		return convenor;
	}

	public String getQr_code() {
		return qr_code;
	}

	public void setQr_code(String qr_code) {
		this.qr_code = qr_code;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public void setIdentifiers(String identifiers) {
		this.identifiers = identifiers;
	}

	public String getIdentifiers() {
		return identifiers;
	}

	public void setChairman(String chairman) {
		this.chairman = chairman;
	}

	public String getChairman() {
		return chairman;
	}

	public void setOrganizer(String organizer) {
		this.organizer = organizer;
	}

	public String getOrganizer() {
		return organizer;
	}

	public int getNew_end_time() {
		return new_end_time;
	}

	public void setNew_end_time(int new_end_time) {
		this.new_end_time = new_end_time;
	}

	public String getCo_convenor() {
		return co_convenor;
	}

	public void setCo_convenor(String co_convenor) {
		this.co_convenor = co_convenor;
	}

	public String getEvent_status() {
		return event_status;
	}

	public void setEvent_status(String event_status) {
		this.event_status = event_status;
	}

	public int getNew_start_time() {
		return new_start_time;
	}

	public void setNew_start_time(int new_start_time) {
		this.new_start_time = new_start_time;
	}

	public String getCo_chairman() {
		return co_chairman;
	}

	public void setCo_chairman(String co_chairman) {
		this.co_chairman = co_chairman;
	}

	public String getAddress_id() {
		return address_id;
	}

	public void setAddress_id(String address_id) {
		this.address_id = address_id;
	}

	public String getCreated_by() {
		return created_by;
	}

	public void setCreated_by(String created_by) {
		this.created_by = created_by;
	}

	public long getStart_time() {
		return start_time;
	}

	public void setStart_time(long start_time) {
		this.start_time = start_time;
	}

	public String getConference_id() {
		return conference_id;
	}

	public void setConference_id(String conference_id) {
		this.conference_id = conference_id;
	}

	public String getRegister_link() {
		return register_link;
	}

	public void setRegister_link(String register_link) {
		this.register_link = register_link;
	}

	public String getConvenor_no() {
		return convenor_no;
	}

	public void setConvenor_no(String convenor_no) {
		this.convenor_no = convenor_no;
	}

	public String getUpdated_by() {
		return updated_by;
	}

	public void setUpdated_by(String updated_by) {
		this.updated_by = updated_by;
	}

	public boolean isIs_cancelled() {
		return is_cancelled;
	}

	public void setIs_cancelled(boolean is_cancelled) {
		this.is_cancelled = is_cancelled;
	}

	public String getStreaming_location_id() {
		return streaming_location_id;
	}

	public void setStreaming_location_id(String streaming_location_id) {
		this.streaming_location_id = streaming_location_id;
	}

	public String getMaximum_delegates() {
		return maximum_delegates;
	}

	public void setMaximum_delegates(String maximum_delegates) {
		this.maximum_delegates = maximum_delegates;
	}

	public String getParent_event() {
		return parent_event;
	}

	public void setParent_event(String parent_event) {
		this.parent_event = parent_event;
	}

	public String getCo_convenor_no() {
		return co_convenor_no;
	}

	public void setCo_convenor_no(String co_convenor_no) {
		this.co_convenor_no = co_convenor_no;
	}

	public String getCourse_fees() {
		return course_fees;
	}

	public void setCourse_fees(String course_fees) {
		this.course_fees = course_fees;
	}

	public String getContent_rating() {
		return content_rating;
	}

	public void setContent_rating(String content_rating) {
		this.content_rating = content_rating;
	}

	// Like the snake_case columns above, this is matched by Gson and stored by Room under the
	// field name itself.
	private List<TagId> rating_types;

	public List<TagId> getRating_types() {
		return rating_types;
	}

	public void setRating_types(List<TagId> rating_types) {
		this.rating_types = rating_types;
	}

	public boolean isIs_active() {
		return is_active;
	}

	public void setIs_active(boolean is_active) {
		this.is_active = is_active;
	}

	public long getEnd_time() {
		return end_time;
	}

	public void setEnd_time(long end_time) {
		this.end_time = end_time;
	}

	public String getImage_highlights_links() {
		return image_highlights_links;
	}

	public void setImage_highlights_links(String image_highlights_links) {
		this.image_highlights_links = image_highlights_links;
	}

	public String getPre_requisites() {
		return pre_requisites;
	}

	public void setPre_requisites(String pre_requisites) {
		this.pre_requisites = pre_requisites;
	}

	public String getSpeaker_rating() {
		return speaker_rating;
	}

	public void setSpeaker_rating(String speaker_rating) {
		this.speaker_rating = speaker_rating;
	}

	public String getRegistration_last_date() {
		return registration_last_date;
	}

	public void setRegistration_last_date(String registration_last_date) {
		this.registration_last_date = registration_last_date;
	}

	public int getNew_date() {
		return new_date;
	}

	public void setNew_date(int new_date) {
		this.new_date = new_date;
	}

	public int getKey() {
		return key;
	}

	public void setKey(int key) {
		this.key = key;
	}

	// Gives each instance built through this constructor the row_event_list layout via
	// BaseRowModel's setLayoutId. Rows created without it would carry no layout.
	public EventListItem() {
		setLayoutId(R.layout.row_event_list);
	}

	private List<TagId> location_layouts;

	public List<TagId> getLocation_layouts() {
		return location_layouts;
	}

	public void setLocation_layouts(List<TagId> location_layouts) {
		this.location_layouts = location_layouts;
	}

	// transient keeps Gson from reading or writing this field, and @Ignore keeps it out of Room,
	// so it exists only on the in-memory object.
	@Ignore
	private transient String eventAddress;

	public String getEventAddress() {
		return eventAddress;
	}

	public void setEventAddress(String eventAddress) {
		this.eventAddress = eventAddress;
	}

	private List<TagId> tags_with_color;

	public List<TagId> getTags_with_color() {
		return tags_with_color;
	}

	public void setTags_with_color(List<TagId> tags_with_color) {
		this.tags_with_color = tags_with_color;
	}

	public List<AttendedUsers> getAttendedUsers() {
		return attendedUsers;
	}

	public void setAttendedUsers(List<AttendedUsers> attendedUsers) {
		this.attendedUsers = attendedUsers;
	}

	public boolean isSpeakerDetails() {
		return isSpeakerDetails;
	}

	public void setSpeakerDetails(boolean speakerDetails) {
		isSpeakerDetails = speakerDetails;
	}

	@Ignore
	private boolean isSpeakerDetails;

	public long getEnd_date() {
		return end_date;
	}

	public void setEnd_date(long end_date) {
		this.end_date = end_date;
	}

	public int getDateType() {
		return dateType;
	}

	public void setDateType(int dateType) {
		this.dateType = dateType;
	}

	// Not stored. timingslblVisibility checks it for the values 3 and 4.
	@Ignore
	private int dateType;

	public String getSpeakersListStr() {
		return speakersListStr;
	}

	public void setSpeakersListStr(String speakersListStr) {
		this.speakersListStr = speakersListStr;
	}

	@Ignore
	private String speakersListStr;

	public int getStatusColor() {
		return statusColor;
	}

	public void setStatusColor(int statusColor) {
		this.statusColor = statusColor;
	}

	@Ignore
	private int statusColor;

	public String getTagColor() {
		return tagColor;
	}

	public void setTagColor(String tagColor) {
		this.tagColor = tagColor;
	}

	@Ignore
	private String tagColor;


	// Appends " : " to make a label; for example, "Hall" becomes "Hall : ". It returns null, not
	// an empty string, when Validation.isStringEmpty reports the input empty, so callers must
	// handle null.
	public String stringwithcolon(String text){
		if (!Validation.isStringEmpty(text)) {
			return text + " : ";
		}
		return null;
	}

	public String getTimings() {
		return timings;
	}

	// A plain-named delegate to getTimings, with the same result.
	public String timings() {
		return getTimings();
	}

	// Returns true only when getDateType() is 3. Type 4, every other type, and both outcomes of
	// the empty-timings check all give false.
	public boolean timingslblVisibility() {

		if(getDateType()==4) {
			return false;
		}
		if(getDateType()==3){
			return true;
		}else if(Validation.isStringEmpty(timings())){
			return false;
		}else{
			return false;
		}
	}

	public void setTimings(String timings) {
		this.timings = timings;
	}

	@Ignore
	private String timings;

	public String getStartTimeAsc() {
		return startTimeAsc;
	}

	// A plain-named delegate to getStartTimeAsc.
	public String start_timeAsc() {
		return getStartTimeAsc();
	}

	public void setStartTimeAsc(String startTimeAsc) {
		this.startTimeAsc = startTimeAsc;
	}

	@Ignore
	private String startTimeAsc;

	// Hides the tag colour when explicitly asked to, or when Validation.isStringEmpty reports
	// tagColor empty, whatever the flag says.
	public boolean isHideTagColor() {
		return hideTagColor || Validation.isStringEmpty(getTagColor());
	}

	public void setHideTagColor(boolean hideTagColor) {
		this.hideTagColor = hideTagColor;
	}

	@Ignore
	private boolean hideTagColor;


	public void setKeyPeoples(List<KeyPeoplesItem> keyPeoples) {
		this.keyPeoples = keyPeoples;
	}

	public List<KeyPeoplesItem> getKeyPeoples() {
		return keyPeoples;
	}

	public List<EventListKeyPeople> getEventListKeyPeople() {
		return eventListKeyPeople;
	}

	public void setEventListKeyPeople(List<EventListKeyPeople> eventListKeyPeople) {
		this.eventListKeyPeople = eventListKeyPeople;
	}

	public List<HallItem> getHalls() {
		return halls;
	}

	public void setHalls(List<HallItem> halls) {
		this.halls = halls;
	}

	public String getCommaSaparetedSpeakerName() {
		return commaSaparetedSpeakerName;
	}

	public void setCommaSaparetedSpeakerName(String commaSaparetedSpeakerName) {
		this.commaSaparetedSpeakerName = commaSaparetedSpeakerName;
	}

	public int getRandomColor() {
		return randomColor;
	}

	public void setRandomColor(int randomColor) {
		this.randomColor = randomColor;
	}

	public String getDays() {
		return days;
	}

	public void setDays(String days) {
		this.days = days;
	}

	// Builds the slider caption from the date, the days and the start and end times. Parts are
	// joined by " | ", except the time range, which is joined by " - ". A non-zero date with days
	// "Day 2" gives "<date> | Day 2 | <start> - <end>". A date of 0 with empty days leaves sub
	// empty, so both times are skipped and "" is returned.
	public String sliderSubTitle() {
		String sub = "";
		if (getDate() != 0) {
			sub = DateUtils.getDate(getDate(), DateUtils.eventSliderDateFormate);
		}
		if (!Validation.isStringEmpty(days)) {
			// When the date is 0 but days is set, the caption starts with " | " followed by the
			// days text.
			sub += " | " + days;
		}
        // Times are appended only after a date or days part already exists.
        if(!Validation.isStringEmpty(sub)){
			sub+=" | "+DateUtils.getDate(getStart_time(),DateUtils.timingFormate);
		}
		// Appending the start time always leaves sub non-empty, so the end time is added exactly
		// when the start time was.
		if(!Validation.isStringEmpty(sub)){
			sub+=" - "+DateUtils.getDate(getEnd_time(),DateUtils.timingFormate);
		}



		return sub;
	}

}
