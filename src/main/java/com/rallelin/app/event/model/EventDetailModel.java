/*
 * Holds the state of the event detail screen, reached through EventDetailViewModel.getModel().
 * Only showComment and comment are @Bindable and notify data binding when set. The other fields
 * are plain values that are read when needed: EventDetailActivity, for example, reads
 * eventListItem for the toolbar title and isShowComment() to show or hide the comment box each
 * time the rows change.
 */
package com.rallelin.app.event.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.rallelin.app.BR;
import com.rallelin.app.event.apimodels.resp.EventListItem;

/**
 * State of the event detail screen: which event, the user's rights on it and the comment being
 * typed.
 */
public class EventDetailModel extends BaseObservable {
    /**
     * Event id, taken from the "id" intent extra. sendComment sends it as the event id of a new
     * comment.
     */
    private String id;
    /**
     * Module id, taken from the "module_id" intent extra.
     */
    private String moduleId;
    /**
     * Null until the rows are loaded. EventDetailActivity ignores row clicks while it is null.
     */
    private EventListItem eventListItem;
    private boolean userAuth;
    private boolean showComment;
    private boolean canAccess;
    /**
     * Set once, when the screen is created, from a check of the READ_CONTACTS permission. Nothing
     * here updates it if the user grants the permission later.
     */
    private boolean contactPermissionGranted;
    // id of the navigation menu the event's tag belongs to
    private String deviceNavMenuId;
    private String comment;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public EventListItem getEventListItem() {
        return eventListItem;
    }

    public void setEventListItem(EventListItem eventListItem) {
        this.eventListItem = eventListItem;
    }

    public boolean isUserAuth() {
        return userAuth;
    }

    public void setUserAuth(boolean userAuth) {
        this.userAuth = userAuth;
    }

    @Bindable
    public boolean isShowComment() {
        return showComment;
    }

    /**
     * Notifies BR.showComment, so any view bound to this property refreshes.
     */
    public void setShowComment(boolean showComment) {
        this.showComment = showComment;
        notifyPropertyChanged(BR.showComment);
    }

    public boolean isCanAccess() {
        return canAccess;
    }

    public void setCanAccess(boolean canAccess) {
        this.canAccess = canAccess;
    }

    public boolean isContactPermissionGranted() {
        return contactPermissionGranted;
    }

    public void setContactPermissionGranted(boolean contactPermissionGranted) {
        this.contactPermissionGranted = contactPermissionGranted;
    }

    public String getDeviceNavMenuId() {
        return deviceNavMenuId;
    }

    public void setDeviceNavMenuId(String deviceNavMenuId) {
        this.deviceNavMenuId = deviceNavMenuId;
    }

    /**
     * Bound text of the comment input. EventDetailActivity.sendComment reads the text from the
     * EditText itself, not from this field.
     */
    @Bindable
    public String getComment() {
        return comment;
    }

    /**
     * Notifies BR.comment, so a bound view shows the new text.
     */
    public void setComment(String comment) {
        this.comment = comment;
        notifyPropertyChanged(BR.comment);
    }
}
