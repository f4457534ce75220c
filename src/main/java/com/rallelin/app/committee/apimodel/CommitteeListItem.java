/*
 * Holds one committee member as Gson fills it from the server JSON, as Room stores it in the
 * committee table, and as it is handed between screens in a Parcel. The Parcel constructor and
 * writeToParcel must stay in lockstep: the same fields in the same order, with an int presence
 * flag before the four social profile strings. displayName builds the label the detail screen
 * shows for the member.
 */
package com.rallelin.app.committee.apimodel;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.tag.TagId;
import com.rallelin.app.util.AppConstant;
import com.rallelin.app.util.Validation;

import java.util.List;

/**
 * A committee member. The unique index on id lets a re-sync replace the old row; the local key is
 * never sent by the server.
 */
@Entity(tableName = "committee", indices = {@Index(value = {"id"}, unique = true)})
public class CommitteeListItem extends BaseRowModel implements Parcelable {

    @PrimaryKey(autoGenerate = true)
    private int key;

    @SerializedName("id")
    private String id;

    @SerializedName("conference_id")
    private String conference_id;

    @SerializedName("name_prefix")
    private String name_prefix;

    @SerializedName("name")
    private String name;

    @SerializedName("designation")
    private String designation;

    @SerializedName("image")
    private String image;

    @SerializedName("email")
    private String email;

    @SerializedName("cell")
    private String cell;

    // The class has a no-arg constructor, so when the JSON omits sequence the field keeps 0.
    @SerializedName("sequence")
    private int sequence;

    // May be null. The parcel carries only its four strings, guarded by a presence flag.
    @SerializedName("social_profiles")
    private SocialProfiles socialProfiles;

    // Not written to the parcel, so a copy rebuilt through CREATOR always has null here.
    @SerializedName("tags_with_color")
    private List<TagId> tags_with_color;

    public CommitteeListItem() {
    }

    // Read back in the order writeToParcel writes; tags are not carried.
    protected CommitteeListItem(Parcel in) {
        // Each read consumes the next value, so inserting or reordering a field here without the
        // same change in writeToParcel shifts every later field.
        key = in.readInt();
        id = in.readString();
        conference_id = in.readString();
        name_prefix = in.readString();
        name = in.readString();
        designation = in.readString();
        image = in.readString();
        email = in.readString();
        cell = in.readString();
        sequence = in.readInt();
        // A flag of 1 means four strings follow in facebook, twitter, linkedin, google order. A
        // flag of 0 leaves socialProfiles null and reads nothing more.
        if (in.readInt() == 1) {
            socialProfiles = new SocialProfiles();
            socialProfiles.setFacebook(in.readString());
            socialProfiles.setTwitter(in.readString());
            socialProfiles.setLinkedin(in.readString());
            socialProfiles.setGoogle(in.readString());
        }
    }

    // The Android framework uses this static to rebuild instances and arrays when the object comes
    // out of a Bundle or Intent.
    public static final Creator<CommitteeListItem> CREATOR = new Creator<CommitteeListItem>() {
        @Override
        public CommitteeListItem createFromParcel(Parcel in) {
            return new CommitteeListItem(in);
        }

        @Override
        public CommitteeListItem[] newArray(int size) {
            return new CommitteeListItem[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(key);
        dest.writeString(id);
        dest.writeString(conference_id);
        dest.writeString(name_prefix);
        dest.writeString(name);
        dest.writeString(designation);
        dest.writeString(image);
        dest.writeString(email);
        dest.writeString(cell);
        dest.writeInt(sequence);
        // The flag goes first so the reader knows whether the four profile strings follow.
        dest.writeInt(socialProfiles != null ? 1 : 0);
        if (socialProfiles != null) {
            dest.writeString(socialProfiles.getFacebook());
            dest.writeString(socialProfiles.getTwitter());
            dest.writeString(socialProfiles.getLinkedin());
            dest.writeString(socialProfiles.getGoogle());
        }
    }

    // The object holds no file descriptors, so no content flags are reported.
    @Override
    public int describeContents() {
        return 0;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getConference_id() {
        return conference_id;
    }

    public void setConference_id(String conference_id) {
        this.conference_id = conference_id;
    }

    public String getName_prefix() {
        return name_prefix;
    }

    public void setName_prefix(String name_prefix) {
        this.name_prefix = name_prefix;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getCell() {
        return cell;
    }

    public void setCell(String cell) {
        this.cell = cell;
    }

    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public SocialProfiles getSocialProfiles() {
        return socialProfiles;
    }

    public void setSocialProfiles(SocialProfiles socialProfiles) {
        this.socialProfiles = socialProfiles;
    }

    public List<TagId> getTags_with_color() {
        return tags_with_color;
    }

    public void setTags_with_color(List<TagId> tags_with_color) {
        this.tags_with_color = tags_with_color;
    }

    // Returns the same value as getImage.
    public String getDisplayImage() {
        return image;
    }

    /**
     * "prefix Name" with the name capitalized, as for key persons.
     */
    public String displayName() {
        // Starts empty so a missing prefix contributes nothing.
        String displayName = "";
        if (!Validation.isStringEmpty(name_prefix)) {
            displayName = name_prefix;
        }
        if (!Validation.isStringEmpty(name)) {
            if (!Validation.isStringEmpty(displayName)) {
                // The space is added only after a prefix, so prefix "Dr" with name "x" gives "Dr "
                // followed by the capitalized form of "x", while a null prefix gives just the
                // capitalized name.
                displayName += " ";
            }
            displayName += AppConstant.getCaptializeString(name);
        }
        // When both parts are empty it returns name itself rather than "". With a null prefix and
        // null name the result is null, and with name "" it is "".
        return Validation.isStringEmpty(displayName) ? name : displayName;
    }
}
