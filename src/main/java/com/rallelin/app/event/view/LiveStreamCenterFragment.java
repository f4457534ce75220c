package com.rallelin.app.event.view;

import android.arch.persistence.db.SimpleSQLiteQuery;

import com.rallelin.app.R;
import com.rallelin.app.announcements.DetailRowModel;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.event.EventHelper;
import com.rallelin.app.event.apimodels.resp.EventListItem;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.sync.apimodels.LocationsItem;

import java.util.List;

/**
 * Live stream centre (code LIVE_STREAMING_CENTER): the conference's events that are streamed,
 * under the name of their streaming location, by start time. The event sync refreshes them. It is
 * the live case list with other rows.
 */
public class LiveStreamCenterFragment extends LiveCaseEventListFragment {

    @Override
    protected void addRows(List<BaseRowModel> list, String searchItem) {
        String conferenceId = BaseAppClass.getPreferences().getConferenceId();
        // Each streaming location needs its own query. Locations without matching events get no
        // title row.
        List<String> locations = RoomDb.getAppDataBase().eventDao().getStreamingLocations(conferenceId);
        for (int i = 0; i < locations.size(); i++) {
            List<EventListItem> events = RoomDb.getAppDataBase().eventDao().getAllEvents(new SimpleSQLiteQuery(
                    EventHelper.getCaseCenterEventQuery(conferenceId, locations.get(i), searchItem)));
            if (events.isEmpty())
                continue;
            LocationsItem location = RoomDb.getAppDataBase().venueDao().getVenueById(locations.get(i));
            // The stored location id is shown when no venue matches it.
            list.add(new DetailRowModel(location != null ? location.getName() : locations.get(i), R.layout.row_detail_title));
            for (int j = 0; j < events.size(); j++)
                list.add(EventHelper.addEventtoList(events.get(j), EventHelper.DateTypes.FULL_DATE, false));
        }
    }
}
