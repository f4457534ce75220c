package com.rallelin.app.event.viewmodels;

import android.arch.lifecycle.ViewModel;
import android.arch.persistence.db.SimpleSQLiteQuery;

import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.event.EventHelper;
import com.rallelin.app.event.apimodels.resp.EventListItem;
import com.rallelin.app.event.model.EventListModel;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.util.AppConstant;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the rows of the event list (start time headers and events). The data list is the one the
 * fragment's adapter shows; the fragment refills it with the result of loadData.
 */
public class EventListViewModel extends ViewModel {
    private EventListModel model = new EventListModel();
    private List<BaseRowModel> dataList = new ArrayList<>();

    public EventListModel getModel() {
        return model;
    }

    public List<BaseRowModel> getDataList() {
        return dataList;
    }

    /**
     * Runs the queries; call it off the main thread. "My events" lists the attended events with
     * their full date; otherwise the events are grouped by start time, limited to the filter's tags
     * (or the tab's tags), the day, the pushed event ids and the search text.
     */
    public List<BaseRowModel> loadData() {
        // Call it off the main thread, since the queries run directly on Room.
        List<BaseRowModel> list = new ArrayList<>();
        if (model.isFromMyEvents()) {
            // The conference id is bound as a parameter and is not pasted into the SQL.
            List<EventListItem> events = RoomDb.getAppDataBase().eventDao().getMyEvents(new SimpleSQLiteQuery(
                    "select * from tbl_events where conference_id=? and isAttending=1 order by start_time",
                    new Object[]{model.getConferenceId()}));
            // Each attended event becomes a row with its full date. This branch adds no start time
            // headers.
            for (int i = 0; i < events.size(); i++)
                list.add(EventHelper.addEventtoList(events.get(i), EventHelper.DateTypes.FULL_DATE, false));
        } else {
            // the filter's tags, else the tab's tags narrowed to those filtered earlier, else the
            // tags the filter stored
            List<String> tags = AppConstant.isListNotEmpty(model.getFilterIds()) ? model.getFilterIds()
                    : AppConstant.isListNotEmpty(model.getTagIds()) ? EventHelper.getSpecialTags(model.getTagIds())
                    : RoomDb.getAppDataBase().tagsDao().getAllFilteredTagIds(7, model.getConferenceId());
            // These are the start times of the events that match the tags, date, pushed ids,
            // calendar flag and search text. getEventList then builds the rows from them.
            List<Long> startTimes = RoomDb.getAppDataBase().eventDao().getStartTimesWithTags(new SimpleSQLiteQuery(
                    EventHelper.getStartTimeQuery(tags, model.getDate(), false, model.getEventIds(), model.isFromCalendar(), model.getSearch())));
            list.addAll(EventHelper.getEventList(startTimes, tags, model.getSearch(), false, false));
        }
        // Recounted on every load, so the "my events" option shows only while at least one event
        // is attended.
        model.setShowMyEvents(RoomDb.getAppDataBase().eventDao().getAttendedEventsCount(model.getConferenceId()) > 0);
        return list;
    }

    /**
     * After an attend / leave: recounts the attended events and refreshes the blocking count and
     * the attend option of every event shown. Call it off the main thread.
     */
    public void updateAttendState() {
        // Works in place on the list the adapter shows. Rows other than events, such as start time
        // headers, are skipped.
        for (int i = 0; i < dataList.size(); i++) {
            if (dataList.get(i) instanceof EventListItem) {
                EventListItem event = (EventListItem) dataList.get(i);
                EventHelper.setBlockingCounts(event);
                // Each event keeps its own date type, so the date it shows stays the same.
                EventHelper.setEventStatus(event, event.getDateType(), false);
            }
        }
        // The same recount as in loadData, so the option hides once the last attended event is
        // left.
        model.setShowMyEvents(RoomDb.getAppDataBase().eventDao().getAttendedEventsCount(model.getConferenceId()) > 0);
    }
}
