package com.rallelin.app.announcements.apimodel;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Ignore;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;
import android.databinding.Bindable;

import com.google.gson.annotations.SerializedName;
import com.rallelin.app.R;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.tag.TagId;

import java.util.List;

/**
 * A downloadable document of a module item (announcement, event, key person) or of the documents
 * list. parentId and module tell which item it belongs to; the unique index on id lets a re-sync
 * replace the old row.
 */
@Entity(tableName = "tbl_attachment", indices = {@Index(value = {"id"}, unique = true)})
public class Attachment extends BaseRowModel {

    // Local row key generated by Room; the server id is kept apart in id, whose unique index
    // decides which row a re-sync replaces.
    @PrimaryKey(autoGenerate = true)
    private int key;

    @SerializedName("id")
    private String id;

    @SerializedName("name")
    private String name;

    @SerializedName("desc")
    private String desc;

    @SerializedName("url")
    private String url;

    @SerializedName("conference_id")
    private String conference_id;

    @SerializedName("tags_with_color")
    private List<TagId> tags_with_color;

    // Set by AttachmentsDao.insertAll, not by the server.
    private String parentId;

    // Module of the parent item; AnnouncementDetailViewModel stores announcement attachments with
    // module 17.
    private int module;

    // Local file name in the download folder, taken from the url.
    private String fileName;

    // True once the file is in the download folder.
    private boolean exists;

    // Download progress 0..100, only while a download runs.
    @Ignore
    private int progress;

    public Attachment() {
        // Every attachment, from the server or from the table, starts with row_attachment unless a
        // caller sets another layout.
        setLayoutId(R.layout.row_attachment);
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

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getConference_id() {
        return conference_id;
    }

    public void setConference_id(String conference_id) {
        this.conference_id = conference_id;
    }

    public List<TagId> getTags_with_color() {
        return tags_with_color;
    }

    public void setTags_with_color(List<TagId> tags_with_color) {
        this.tags_with_color = tags_with_color;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public int getModule() {
        return module;
    }

    public void setModule(int module) {
        this.module = module;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public boolean isExists() {
        return exists;
    }

    public void setExists(boolean exists) {
        this.exists = exists;
        // notifyChange rebinds the whole row, so the download state updates on screen at once.
        notifyChange();
    }

    @Bindable
    public int getProgress() {
        return progress;
    }

    /**
     * Rebinds the whole row, so the progress bar and the download button swap as soon as a
     * download starts or ends.
     */
    public void setProgress(int progress) {
        this.progress = progress;
        notifyChange();
    }

    // The progress bar shows only while a download runs.
    public boolean progressVisibility() {
        // 0 (not started) and 100 (done) both hide the bar. Example: 45 shows it, while 100 shows
        // the download button again.
        return progress > 0 && progress < 100;
    }

    public boolean downloadVisibility() {
        // Exactly one of the progress bar and the download button is visible at any time.
        return !progressVisibility();
    }
}
