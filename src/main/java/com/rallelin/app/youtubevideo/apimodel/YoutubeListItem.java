package com.rallelin.app.youtubevideo.apimodel;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;
import android.graphics.drawable.Drawable;

import com.google.gson.annotations.SerializedName;
import com.rallelin.app.R;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.event.model.ExpandableTextModel;
import com.rallelin.app.tag.TagId;
import com.rallelin.app.util.AppConstant;
import com.rallelin.app.util.GetResources;

import java.util.List;

/**
 * A YouTube video (or live stream) of the conference. The unique index on id lets a re-sync
 * replace the old row.
 */
@Entity(tableName = "tbl_youtube", indices = {@Index(value = {"id"}, unique = true)})
public class YoutubeListItem extends BaseRowModel {

    // Local key only; Room fills it on insert when it is 0.
    @PrimaryKey(autoGenerate = true)
    private int key;

    // Server id, used by the DAO's delete and by the list adapter to match rows.
    @SerializedName("id")
    private String id;

    @SerializedName("conference_id")
    private String conference_id;

    @SerializedName("title")
    private String title;

    @SerializedName("description")
    private String description;

    @SerializedName("url")
    private String url;

    // A list field can only be stored when the database has a type converter for List of TagId.
    @SerializedName("tags_with_color")
    private List<TagId> tags_with_color;

    // Read-more state of the description.
    @Ignore
    private ExpandableTextModel expandableTextModel = new ExpandableTextModel();

    // Room builds rows through this no-argument constructor and the setters.
    public YoutubeListItem() {
    }

    // Thumbnail of the video from YouTube's image host.
    public String getYoutubThumb() {
        return url == null ? null : "https://img.youtube.com/vi/" + AppConstant.extractYTId(url) + "/0.jpg";
    }

    public Drawable getYouTubPlaceHolder() {
        // Builds the placeholder drawable from the application instance on each call.
        return GetResources.getDrawable(BaseAppClass.getInstance(), R.drawable.ag_placeholder);
    }

    public ExpandableTextModel getExpandableTextModel() {
        return expandableTextModel;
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

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public List<TagId> getTags_with_color() {
        return tags_with_color;
    }

    public void setTags_with_color(List<TagId> tags_with_color) {
        this.tags_with_color = tags_with_color;
    }
}
