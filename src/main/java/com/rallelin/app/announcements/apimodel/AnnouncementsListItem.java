/*
 * Holds one announcement as received from the server through Gson, stored as a row of the Room
 * table "announcements", and passed between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel read and write the same fourteen fields in the same order, so a
 * change to one must be matched in the other. Attachments and tags_with_color are not parceled,
 * and bgColor is not either, so a copy rebuilt from a parcel has them null or 0. Attachments and
 * identifiers are marked @Ignore, so rows read back from Room lack them.
 */
package com.rallelin.app.announcements.apimodel;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.tag.TagId;
import com.rallelin.app.util.AppConstant;
import com.rallelin.app.util.DateUtils;

import java.util.List;

/**
 * The unique index on the server id means a second row with an id already in the table breaks the
 * index; what happens then depends on the conflict strategy of the insert.
 */
@Entity
(tableName = "announcements", indices = {@Index(value = {"id"},unique = true)})
public class AnnouncementsListItem extends BaseRowModel implements Parcelable{

    @SerializedName("images")
    private List<String> images;

    // Not a Room column, so only objects built by Gson carry attachments; rows loaded from the
    // table have null here.
    @Ignore
    @SerializedName("attachments")
    private List<Attachment> attachments;

    @SerializedName("webPageUrl")
    private String webPageUrl;

    // Not stored by Room, yet unlike attachments it is written to the parcel, so it survives a
    // hand-off between screens but not a reload from the table.
    @Ignore
    @SerializedName("identifiers")
    private List<String> identifiers;

    @SerializedName("url")
    private String url;

    @SerializedName("createdAt")
    private String createdAt;

    @SerializedName("name")
    private String name;

    @SerializedName("id")
    private String id;

    @SerializedName("updatedAt")
    private String updatedAt;

    @SerializedName("short_desc")
    private String short_desc;

    @SerializedName("tags_with_color")
    private List<TagId> tags_with_color;

    // Local row key, separate from the server id; with autoGenerate a key of 0 lets Room assign
    // the next value on insert.
    @PrimaryKey(autoGenerate =
            true)
    public int key;

    // Background colour value read by background(); Room keeps it as a column, but it is not
    // written to the parcel.
    private int bgColor;

    @SerializedName("created_by")
    private String created_by;

    @SerializedName("long_desc")
    private String long_desc;

    @SerializedName("conference_id")
    private String conference_id;

    @SerializedName("article_status")
    private String article_status;

    public AnnouncementsListItem() {
    }

    // Reads fields in exactly the order writeToParcel wrote them; reading one out of order shifts
    // every later value into the wrong field.
    protected AnnouncementsListItem(Parcel in) {
        key = in.readInt();
        images = in.createStringArrayList();
        webPageUrl = in.readString();
        identifiers = in.createStringArrayList();
        created_by = in.readString();
        url = in.readString();
        long_desc = in.readString();
        createdAt = in.readString();
        conference_id = in.readString();
        article_status = in.readString();
        name = in.readString();
        id = in.readString();
        short_desc = in.readString();
        updatedAt = in.readString();
    }

    // Android looks up this static CREATOR field by name to rebuild instances from a Parcel or to
    // make typed arrays of them.
    public static final Creator<AnnouncementsListItem> CREATOR = new Creator<AnnouncementsListItem>() {
        @Override
        public AnnouncementsListItem createFromParcel(Parcel in) {
            return new AnnouncementsListItem(in);
        }

        @Override
        public AnnouncementsListItem[] newArray(int size) {
            return new AnnouncementsListItem[size];
        }
    };

    public void setImages(List<String> images){
        this.images = images;
    }
    public List<String> getImages(){
        return this.images;
    }
    public void setAttachments(List<Attachment> attachments){
        this.attachments = attachments;
    }
    public List<Attachment> getAttachments(){
        return this.attachments;
    }
    public void setWebPageUrl(String webPageUrl){
        this.webPageUrl = webPageUrl;
    }
    public String getWebPageUrl(){
        return this.webPageUrl;
    }
    public void setIdentifiers(List<String> identifiers){
        this.identifiers = identifiers;
    }
    public List<String> getIdentifiers(){
        return this.identifiers;
    }
    public void setUrl(String url){
        this.url = url;
    }
    public String getUrl(){
        return this.url;
    }
    public void setCreatedAt(String createdAt){
        this.createdAt = createdAt;
    }
    public String getCreatedAt(){
        return this.createdAt;
    }
    public void setName(String name){
        this.name = name;
    }
    public String getName(){
        return this.name;
    }
    public void setId(String id){
        this.id = id;
    }
    public String getId(){
        return this.id;
    }
    public void setUpdatedAt(String updatedAt){
        this.updatedAt = updatedAt;
    }
    public String getUpdatedAt(){
        return this.updatedAt;
    }

    // Formats createdAt with the dd_MMM pattern from DateUtils for display in list rows.
    public String date(){
       return DateUtils.getFormatedDate(getCreatedAt(), DateUtils.dd_MMM);
    }

    // Turns the stored bgColor value into a drawable through AppConstant, so a row's background
    // follows its saved colour.
    public Drawable background(){
        return AppConstant.getRandomColorDrawable(getBgColor());
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written to the parcel.
        return 0;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getCreated_by() {
        return created_by;
    }

    public void setCreated_by(String created_by) {
        this.created_by = created_by;
    }

    public String getLong_desc() {
        return long_desc;
    }

    public void setLong_desc(String long_desc) {
        this.long_desc = long_desc;
    }

    public String getConference_id() {
        return conference_id;
    }

    public void setConference_id(String conference_id) {
        this.conference_id = conference_id;
    }

    public String getArticle_status() {
        return article_status;
    }

    public void setArticle_status(String article_status) {
        this.article_status = article_status;
    }

    public String getShort_desc() {
        return short_desc;
    }

    public void setShort_desc(String short_desc) {
        this.short_desc = short_desc;
    }

    public List<TagId> getTags_with_color() {
        return tags_with_color;
    }

    public void setTags_with_color(List<TagId> tags_with_color) {
        this.tags_with_color = tags_with_color;
    }

    // Write order must stay in step with the Parcel constructor: key first, then images, and so on
    // through updatedAt.
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(key);
        dest.writeStringList(images);
        dest.writeString(webPageUrl);
        dest.writeStringList(identifiers);
        dest.writeString(created_by);
        dest.writeString(url);
        dest.writeString(long_desc);
        dest.writeString(createdAt);
        dest.writeString(conference_id);
        dest.writeString(article_status);
        dest.writeString(name);
        dest.writeString(id);
        dest.writeString(short_desc);
        dest.writeString(updatedAt);
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }
}
