/*
 * Holds the options that decide which events the event list shows. Only showCalendar is bound by
 * property id. setShowMyEvents refreshes every binding at once, and the remaining fields are plain
 * values that are read when the list is queried.
 */
package com.rallelin.app.event.model;

import android.databinding.BaseObservable;
import android.databinding.Bindable;

import com.rallelin.app.BR;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.List;

/**
 * What the event list shows: the tab's tags, the tags chosen in the filter, one day (calendar),
 * only some events (push), only the attended ones (my events) and the search text.
 */
public class EventListModel extends BaseObservable {
    private String conferenceId;
    private boolean showCalendar;
    private boolean showMyEvents;
    /**
     * Null unless set. It is held as a JSON array, not a list of strings like the tag fields.
     */
    private JSONArray eventIds;
    /**
     * Null until set. getTagIds returns this same list, not a copy.
     */
    private ArrayList<String> tagIds;
    /**
     * Starts as an empty list, so getFilterIds returns a list even before any filter is chosen,
     * unless setFilterIds(null) is called.
     */
    private ArrayList<String> filterIds = new ArrayList<>();
    private long date;
    private boolean fromMyEvents;
    /**
     * Marks a list opened for one day from CalendarActivity.
     */
    private boolean fromCalendar;
    private String search;

    public String getConferenceId() {
        return conferenceId;
    }

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }

    /**
     * Bound property. setShowCalendar notifies BR.showCalendar.
     */
    @Bindable
    public boolean isShowCalendar() {
        return showCalendar;
    }

    public void setShowCalendar(boolean showCalendar) {
        this.showCalendar = showCalendar;
        notifyPropertyChanged(BR.showCalendar);
    }

    /**
     * True when the user attends at least one event, so the "my events" button is shown.
     */
    public boolean isShowMyEvents() {
        return showMyEvents;
    }

    public void setShowMyEvents(boolean showMyEvents) {
        this.showMyEvents = showMyEvents;
        notifyChange();
    }

    public JSONArray getEventIds() {
        return eventIds;
    }

    public void setEventIds(JSONArray eventIds) {
        this.eventIds = eventIds;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes the model's tags.
     */
    public List<String> getTagIds() {
        return tagIds;
    }

    public void setTagIds(ArrayList<String> tagIds) {
        this.tagIds = tagIds;
    }

    /**
     * Returns the stored list itself, so adding to it changes the active filter without calling
     * the setter.
     */
    public List<String> getFilterIds() {
        return filterIds;
    }

    public void setFilterIds(ArrayList<String> filterIds) {
        this.filterIds = filterIds;
    }

    public long getDate() {
        return date;
    }

    public void setDate(long date) {
        this.date = date;
    }

    public boolean isFromMyEvents() {
        return fromMyEvents;
    }

    public void setFromMyEvents(boolean fromMyEvents) {
        this.fromMyEvents = fromMyEvents;
    }

    public boolean isFromCalendar() {
        return fromCalendar;
    }

    public void setFromCalendar(boolean fromCalendar) {
        this.fromCalendar = fromCalendar;
    }

    public String getSearch() {
        return search;
    }

    public void setSearch(String search) {
        this.search = search;
    }
}
