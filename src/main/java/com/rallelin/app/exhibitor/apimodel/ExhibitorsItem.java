/*
 * Serves three roles. It is a Room row of the exhibitor table, the object Gson fills from the sync
 * response, and the Parcelable handed to the detail screen; as a BaseRowModel it is also a list
 * row. Room's key is local, while id is the server id that the unique index keeps to one row per
 * exhibitor. showBooth and showImages turn the raw fields into yes/no answers for the layouts.
 */
package com.rallelin.app.exhibitor.apimodel;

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
 * An exhibitor with its booth and gallery images. The unique index on id lets a re-sync replace
 * the old row.
 */
@Entity(tableName = "tbl_exhibitors", indices = {@Index(value = {"id"}, unique = true)})
public class ExhibitorsItem extends BaseRowModel implements Parcelable {

    // Local row key chosen by Room; left at 0 on a new item so Room assigns one on insert.
    @PrimaryKey(autoGenerate = true)
    private int key;

    // Server id and the unique column, so a re-inserted exhibitor with the same id replaces the
    // stored row.
    @SerializedName("id")
    private String id;

    @SerializedName("conference_id")
    private String conference_id;

    @SerializedName("name")
    private String name;

    @SerializedName("desc")
    private String desc;

    // The single image shown in the list row through getDisplayImage.
    @SerializedName("image")
    private String image;

    // Gallery URLs read by the detail pager and the slider; showImages checks it is not empty.
    @SerializedName("images")
    private List<String> images;

    @SerializedName("booth")
    private String booth;

    @SerializedName("email")
    private String email;

    @SerializedName("cell")
    private String cell;

    @SerializedName("website")
    private String website;

    // Kept in the table and filled from JSON, but not written to the parcel, so the copy the
    // detail screen receives has this field null.
    @SerializedName("tags_with_color")
    private List<TagId> tags_with_color;

    public ExhibitorsItem() {
    }

    // Read back in the order writeToParcel writes; tags are not carried.
    protected ExhibitorsItem(Parcel in) {
        key = in.readInt();
        id = in.readString();
        conference_id = in.readString();
        name = in.readString();
        desc = in.readString();
        image = in.readString();
        // Pairs with writeStringList; a null list written there comes back as null, an empty one
        // as an empty list.
        images = in.createStringArrayList();
        booth = in.readString();
        email = in.readString();
        cell = in.readString();
        website = in.readString();
    }

    // Used by getParcelableExtra to rebuild the item from the parcel.
    public static final Creator<ExhibitorsItem> CREATOR = new Creator<ExhibitorsItem>() {
        @Override
        public ExhibitorsItem createFromParcel(Parcel in) {
            return new ExhibitorsItem(in);
        }

        @Override
        public ExhibitorsItem[] newArray(int size) {
            return new ExhibitorsItem[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each field written here must be read back at the same position in the Parcel
        // constructor; adding a field means adding it to both.
        dest.writeInt(key);
        dest.writeString(id);
        dest.writeString(conference_id);
        dest.writeString(name);
        dest.writeString(desc);
        dest.writeString(image);
        dest.writeStringList(images);
        dest.writeString(booth);
        dest.writeString(email);
        dest.writeString(cell);
        dest.writeString(website);
    }

    @Override
    public int describeContents() {
        // The parcel carries no file descriptors.
        return 0;
    }

    // Returns the single image, not the first of images, so a row can show a picture even with an
    // empty gallery.
    public String getDisplayImage() {
        return image;
    }

    public boolean showBooth() {
        // True only for a booth that Validation does not count as empty; the layout shows or hides
        // the booth on this.
        return !Validation.isStringEmpty(booth);
    }

    public boolean showImages() {
        // True when the list is not empty, letting the layout hide the gallery for exhibitors
        // without images.
        return AppConstant.isListNotEmpty(images);
    }

    // Room reads and writes the private column fields through these accessors.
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public List<String> getImages() {
        return images;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public String getBooth() {
        return booth;
    }

    public void setBooth(String booth) {
        this.booth = booth;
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

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public List<TagId> getTags_with_color() {
        // Read from JSON and kept in the table, but absent after a trip through a parcel.
        return tags_with_color;
    }

    public void setTags_with_color(List<TagId> tags_with_color) {
        this.tags_with_color = tags_with_color;
    }
}
