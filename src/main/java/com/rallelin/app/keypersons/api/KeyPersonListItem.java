/*
 * Models one key person in three roles at once: Gson fills it from the API using the
 * SerializedName keys, Room stores it in tbl_key_persons, and the list base class draws it with
 * the row_key_people_list layout set in the constructor. Fields marked @Ignore, such as the
 * attachments, rank, resume and tag lists, live only in memory and are not set on objects Room
 * reads back. The tag-wise designations are stored separately as TagWiseDesignationsItem rows. The
 * bindable flags expanded and isEventEmpty tell bound views about changes through their setters.
 */
package com.rallelin.app.keypersons.api;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;
import android.databinding.Bindable;
import android.util.Log;

import com.google.gson.annotations.SerializedName;
import com.rallelin.app.R;
import com.rallelin.app.announcements.apimodel.Attachment;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.event.apimodels.resp.EventListItem;
import com.rallelin.app.sync.apimodels.TagsWithColorItem;
import com.rallelin.app.util.AppConstant;
import com.rallelin.app.util.Validation;

import java.util.List;

@Entity(tableName = "tbl_key_persons",indices = @Index(value = "id",unique = true))
public class KeyPersonListItem extends BaseRowModel {

    /**
     * Local row key that Room assigns when it is 0 on insert; the server's identifier is id, and
     * the unique index keeps one row per id.
     */
    @PrimaryKey(autoGenerate=true)
    private int key;


    /**
     * Ignored by Room, so people read from tbl_key_persons have null attachments; only API-parsed
     * objects carry them.
     */
    @SerializedName("attachments")
    @Ignore
    private List<Attachment> attachments;

    @SerializedName("link")
    private String link;

    @SerializedName("linkedin")
    private String linkedin;

    @SerializedName("cell")
    private String cell;

    @SerializedName("emails")
    private List<EmailsItem> emails;

    @SerializedName("createdAt")
    private String createdAt;

    @SerializedName("twitter")
    private String twitter;

    @SerializedName("publication")
    private String publication;

    /**
     * Not stored; the rank a query orders by is the text rank of the designation row.
     */
    @SerializedName("rank")
    @Ignore
    private int rank;

    /**
     * PersonDao joins on this value against tbl_tagwise_designation.personId and deletes by it.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("email")
    private String email;

    @SerializedName("updatedAt")
    private String updatedAt;

    @SerializedName("part_of")
    private int partOf;

    @SerializedName("resume")
    @Ignore
    private List<ResumeItem> resume;

    @SerializedName("is_native")
    private boolean isNative;

    @SerializedName("facebook")
    private String facebook;

    /**
     * Kept out of this table; these rows go to tbl_tagwise_designation, which links back through
     * its personId column.
     */
    @SerializedName("tag_wise_designations")
    @Ignore
    private List<TagWiseDesignationsItem> tagWiseDesignations;

    @SerializedName("google")
    private String google;

    @SerializedName("profile_picture")
    private String profilePicture;

    @SerializedName("created_by")
    private String createdBy;

    @SerializedName("sequence")
    private int sequence;

    @SerializedName("tags_with_color")
    @Ignore
    private List<TagsWithColorItem> tagsWithColor;

    @SerializedName("country_code")
    private String countryCode;

    @SerializedName("qualification")
    private String qualification;

    @SerializedName("country_iso_code")
    private String countryIsoCode;

    @SerializedName("place_of_work")
    private String placeOfWork;

    @SerializedName("name")
    private String name;

    @SerializedName("updated_by")
    private String updatedBy;

    @SerializedName("location")
    private String location;

    /**
     * JSON designation maps here, while the per-tag designations travel separately in
     * tagWiseDesignations.
     */
    @SerializedName("designation")
    private String personDesignation;

    @SerializedName("salutation")
    private String salutation;

    @SerializedName("area_of_interest")
    private String areaOfInterest;
    @SerializedName("desc")
    private String desc;
    /**
     * This field has no SerializedName, so Gson reads and writes it under the field name itself,
     * as with name_prefix below; Room stores both as columns.
     */
    private String conference_id;


    private String name_prefix;

    /**
     * displayName reads this as the text placed before the name.
     */
    public String getName_prefix() {
        return name_prefix;
    }

    public void setName_prefix(String name_prefix) {
        this.name_prefix = name_prefix;
    }

    /**
     * UI-only state that is not stored, so each row read from the database starts collapsed
     * (false).
     */
    @Ignore
    private boolean expanded;

    @Bindable
    public boolean isExpanded() {
        return expanded;
    }

    /**
     * notifyChange signals a change to the whole object rather than to one property, unlike
     * setEventEmpty.
     */
    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
        this.notifyChange();
    }

    /**
     * Defaults to false and changes only through setEventEmpty, which notifies bound views.
     */
    @Bindable
    public boolean isEventEmpty() {
        return isEventEmpty;
    }

    @Ignore
    private boolean isEventEmpty;


    /**
     * Not stored; it stays null until a caller sets it in memory.
     */
    @Ignore
    private EventListItem upcomingEvent;

    public EventListItem getUpcomingEvent() {
        return upcomingEvent;
    }

    public void setUpcomingEvent(EventListItem upcomingEvent) {
        this.upcomingEvent = upcomingEvent;
    }

    /**
     * Every instance, including those Room or Gson builds through this no-arg constructor, gets
     * the list row layout.
     */
    public KeyPersonListItem() {
        setLayoutId(R.layout.row_key_people_list);
    }

    public void setAttachments(List<Attachment> attachments) {
        this.attachments = attachments;
    }

    public List<Attachment> getAttachments() {
        return attachments;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLink() {
        return link;
    }

    public void setLinkedin(String linkedin) {
        this.linkedin = linkedin;
    }

    public String getLinkedin() {
        return linkedin;
    }

    public void setCell(String cell) {
        this.cell = cell;
    }

    public String getCell() {
        return cell;
    }

    public void setEmails(List<EmailsItem> emails) {
        this.emails = emails;
    }

    public List<EmailsItem> getEmails() {
        return emails;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setTwitter(String twitter) {
        this.twitter = twitter;
    }

    public String getTwitter() {
        return twitter;
    }

    public void setPublication(String publication) {
        this.publication = publication;
    }

    public String getPublication() {
        return publication;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getRank() {
        return rank;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setPartOf(int partOf) {
        this.partOf = partOf;
    }

    public int getPartOf() {
        return partOf;
    }

    public void setResume(List<ResumeItem> resume) {
        this.resume = resume;
    }

    public List<ResumeItem> getResume() {
        return resume;
    }

    public void setIsNative(boolean isNative) {
        this.isNative = isNative;
    }

    public boolean isIsNative() {
        return isNative;
    }

    public void setFacebook(String facebook) {
        this.facebook = facebook;
    }

    public String getFacebook() {
        return facebook;
    }

    public void setTagWiseDesignations(List<TagWiseDesignationsItem> tagWiseDesignations) {
        this.tagWiseDesignations = tagWiseDesignations;
    }

    public List<TagWiseDesignationsItem> getTagWiseDesignations() {
        return tagWiseDesignations;
    }

    public void setGoogle(String google) {
        this.google = google;
    }

    public String getGoogle() {
        return google;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public int getSequence() {
        return sequence;
    }

    public void setTagsWithColor(List<TagsWithColorItem> tagsWithColor) {
        this.tagsWithColor = tagsWithColor;
    }

    public List<TagsWithColorItem> getTagsWithColor() {
        return tagsWithColor;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setQualification(String qualification) {
        this.qualification = qualification;
    }

    public String getQualification() {
        return qualification;
    }

    public void setCountryIsoCode(String countryIsoCode) {
        this.countryIsoCode = countryIsoCode;
    }

    public String getCountryIsoCode() {
        return countryIsoCode;
    }

    public void setPlaceOfWork(String placeOfWork) {
        this.placeOfWork = placeOfWork;
    }

    public String getPlaceOfWork() {
        return placeOfWork;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLocation() {
        return location;
    }

    public String getPersonDesignation() {
        return personDesignation;
    }

    public void setPersonDesignation(String personDesignation) {
        this.personDesignation = personDesignation;
    }

    public void setSalutation(String salutation) {
        this.salutation = salutation;
    }

    public String getSalutation() {
        return salutation;
    }

    public void setAreaOfInterest(String areaOfInterest) {
        this.areaOfInterest = areaOfInterest;
    }

    public String getAreaOfInterest() {
        return areaOfInterest;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getDesc() {
        return desc;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    /**
     * Delegates to displayName, so every call also writes a log line and can return null.
     */
    @Override
    public String toString() {
        return displayName();
    }

    /**
     * Joins the prefix and the capitalized name with one space. For name_prefix "Dr" and name
     * "jane doe" it returns "Dr " followed by AppConstant's capitalized form of "jane doe". With
     * no prefix it returns just the capitalized name.
     */
    public String displayName() {
        String name = "";
        if (!Validation.isStringEmpty(getName_prefix())) {
            name = getName_prefix();
        }
        // The space is added only when a prefix was kept, so no leading space appears without one.
        if (!Validation.isStringEmpty(getName())) {
            if (!Validation.isStringEmpty(name)) {
                name += " ";
            }
            name += AppConstant.getCaptializeString(getName());
        }

        // When both parts were empty, this falls back to the raw name, so an empty or null name is
        // returned unchanged.
        if (Validation.isStringEmpty(name)) {
            name = getName();
        }

        // Logs each result at error level under the tag displayName, including every call made
        // through toString.
        Log.e("displayName", "" + name);
        return name;
    }


    /**
     * Unlike setExpanded, this notifies only the single property id given here, so bindings on
     * other properties are not refreshed.
     */
    public void setEventEmpty(boolean eventEmpty) {
        this.isEventEmpty = eventEmpty;
        this.notifyPropertyChanged(151);
    }

    public String getConference_id() {
        return conference_id;
    }

    public void setConference_id(String conference_id) {
        this.conference_id = conference_id;
    }
}
