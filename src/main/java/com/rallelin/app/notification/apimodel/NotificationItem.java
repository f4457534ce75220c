/*
 * Room entity for the notification table that also serves as a list row model. Its constructor
 * turns one server notification JSON object into display fields (id, message as title, formatted
 * creation time, attachment image and whether to show it) and keeps the whole object.
 * NotificationListFragment builds these rows from API pages, stores page one in the table and
 * reads the table back before calling the server. It also passes the stored object to the click
 * handler.
 */
package com.rallelin.app.notification.apimodel;

import android.arch.persistence.room.Entity;
import android.arch.persistence.room.Index;
import android.arch.persistence.room.PrimaryKey;
import android.arch.persistence.room.TypeConverters;

import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.roomdb.typeconverters.JSONObjectConverter;
import com.rallelin.app.util.DateUtils;
import com.rallelin.app.util.JSONData;

import org.json.JSONObject;

/**
 * The unique index on the server id means the table can hold at most one row per non-null
 * notification id.
 */
@Entity(tableName = "tbl_notification", indices = {@Index(value = {"id"}, unique = true)})
public class NotificationItem extends BaseRowModel {
    // Room assigns this local key on insert while it is 0, so rows built by the constructor get
    // their key only when stored.
    @PrimaryKey(autoGenerate = true)
    private int key;
    String image;
    String title;
    String id;
    String time;
    boolean isImageVisible;

    // The whole server object goes into one column through the converter, so a row read back from
    // the table still carries everything the click action needs.
    @TypeConverters({JSONObjectConverter.class})
    JSONObject notificationObject;

    // Builds a row from a server notification object and keeps the whole object for the click
    // action.
    // The parameter is named after the field, so Room can use this constructor too.
    public NotificationItem(JSONObject notificationObject) {
        this.notificationObject = notificationObject;


        setId(JSONData.getStringDefNull(notificationObject, "id"));
        setTitle(JSONData.getString(notificationObject, "message"));
        // The createdAt text is parsed to a timestamp and then formatted with the day-month-year,
        // hour-minute, AM/PM pattern. Any exception in either step leaves time as an empty string
        // instead of failing the row.
        try {
            setTime(DateUtils.getDate(DateUtils.getTimeStamp(JSONData.getString(notificationObject, "createdAt")), DateUtils.dd_mm_yyyy_hh_mm_a));
        } catch (Exception e) {
            setTime("");
        }
        setImage(JSONData.getStringDefNull(notificationObject, "attachment"));
        // The image is shown only when the attachment lookup returned a non-null value.
        setImageVisible(getImage() != null);
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public JSONObject getNotificationObject() {
        return notificationObject;
    }

    public void setNotificationObject(JSONObject notificationObject) {
        this.notificationObject = notificationObject;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public boolean isImageVisible() {
        return isImageVisible;
    }

    public void setImageVisible(boolean imageVisible) {
        isImageVisible = imageVisible;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }
}
