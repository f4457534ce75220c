/*
 * Builds the data behind the event screens from the local Room database: it runs SQL queries for
 * event rows, turns each returned event into a display row, and handles attending or leaving an
 * event. getEventByStartTime, getStartTimeQuery and the other query builders produce SQL strings.
 * getEventList runs them and passes each event through addEventtoList, which sets tag colour,
 * address, status, timing text and key people. Static settings read when the class loads (app
 * type, parent/child view) and static lookup maps are shared by every call. Attending an event
 * writes to the local tables first and then sends a sync request.
 */
package com.rallelin.app.event;

import android.arch.persistence.db.SimpleSQLiteQuery;
import android.arch.persistence.db.SupportSQLiteQuery;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;

import com.rallelin.app.R;
import com.rallelin.app.announcements.DetailRowModel;
import com.rallelin.app.basecomponents.apis.BaseApiCall;
import com.rallelin.app.basecomponents.archcomponent.BaseAppClass;
import com.rallelin.app.basemodels.listmodels.BaseRowModel;
import com.rallelin.app.callbacks.RetrofitCallback;
import com.rallelin.app.config.AppConfigWrapper;
import com.rallelin.app.event.apimodels.req.AttendEventReq;
import com.rallelin.app.event.apimodels.req.EventsItem;
import com.rallelin.app.event.apimodels.resp.EventListItem;
import com.rallelin.app.event.apimodels.resp.EventListKeyPeople;
import com.rallelin.app.event.model.ContactModel;
import com.rallelin.app.roomdb.RoomDb;
import com.rallelin.app.signin.apimodels.UserDetail;
import com.rallelin.app.sync.SyncManager;
import com.rallelin.app.sync.apimodels.LocationsItem;
import com.rallelin.app.sync.apimodels.MasterItem;
import com.rallelin.app.tag.TagId;
import com.rallelin.app.util.AppConstant;
import com.rallelin.app.util.AppPreference;
import com.rallelin.app.util.DateUtils;
import com.rallelin.app.util.JSONData;
import com.rallelin.app.util.Validation;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;

import retrofit2.Call;

/**
 * Every method is static. An instance exists only to listen for preference changes and keep the
 * static login flag current.
 */
public class EventHelper implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * Read once when the class loads. It decides whether start-time header rows are added (1) and
     * which timing format is used (2), and setCategory can replace it at any time.
     */
    private static int appType = BaseAppClass.getPreferences().getConference().getType();
    /**
     * Lookup maps created on first use, keyed by tag id and by "address_id|halls". Nothing here
     * clears them, so entries stay for as long as the class is loaded.
     */
    private static HashMap<String, String> colorMap, addressMap;
    /**
     * Checked before the master table is queried, but no method here puts entries into it.
     */
    private static HashMap<String, MasterItem> labelMasterMap;
    /**
     * When true, child events are left out of top-level queries and listed under their parent.
     * When false, parent links are cleared on every row.
     */
    private static boolean isParentChildView = AppConfigWrapper.getConferenceSettings().isIs_event_parent_child_view();
    private static boolean isShowTaginAssoc = AppConfigWrapper.getInstance().isShowEventWithTagInAssociation();
    /**
     * Detail timing pattern: formatted date, then start time, then end time.
     */
    private static final String TIMING_EVENT_DETAIL = "%s %s - %s";
    private final static String TIMING_EVENT_ROW = "%s - %s";
    /**
     * Refreshed by onSharedPreferenceChanged while a listening instance is alive.
     */
    private static boolean isUserLogin = BaseAppClass.getPreferences().isUserLogin();

    /**
     * A value of 0 is treated as unset and filled in again from the conference config. Any
     * non-zero value, including one set by setCategory, is returned unchanged.
     */
    public static int getAppType() {
        if (appType == 0)
            appType = AppConfigWrapper.getConference().getType();
        return appType;
    }

    /**
     * Does nothing when the bundle is null or has no "menu_category" key, so the current app type
     * stays as it is.
     */
    public static void setCategoryFromBundle(Bundle b) {
        if (b != null && b.containsKey("menu_category")) {
            setCategory(b.getInt("menu_category"));
        }
    }

    /**
     * Overwrites the shared app type for every later query and row build, not just the caller's
     * screen.
     */
    public static void setCategory(int category) {
        appType = category;
        Log.e("setCategory", appType + "");
    }

    /**
     * Android's SharedPreferences keeps listeners only through weak references, so this instance
     * has to stay referenced or updates stop arriving.
     */
    public EventHelper() {
        BaseAppClass.getInstance().getSharedPreferences(AppPreference.SAVE_USER_DATA, Context.MODE_PRIVATE).registerOnSharedPreferenceChangeListener(this);
    }

    /**
     * Runs for any key change in that preferences file, not only login changes, and simply reads
     * the login state again.
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        isUserLogin = BaseAppClass.getPreferences().isUserLogin();
    }

    /**
     * Returns rows grouped by the given start times, in the order those times are passed in. Each
     * event becomes a type-3 row, and in parent/child view each child becomes a type-4 row placed
     * right after its parent.
     */
    public static List<BaseRowModel> getEventList(List<Long> startTime, List<String> tagName, String search, boolean hideTagCOlor, boolean isSpeakerExclusive) {
        List<BaseRowModel> eventlist = new ArrayList<>();
        // Ids of events that other events name as parent. It is read once and used to mark which
        // top-level rows have children.
        List<String> parentIdList = RoomDb.getAppDataBase().eventDao().getParentEvents();
        Log.e("ExecteTimeOneTab", "start");
        for (int i = 0; i < startTime.size(); i++) {
            // The query excludes special-tag events and, in parent/child view, child events, so
            // only top-level rows come back here.
            List<EventListItem> list = RoomDb.getAppDataBase().eventDao().getAllEvents(getEventByStartTime(startTime.get(i), tagName, search));
            if (AppConstant.isListNotEmpty(list)) {
                // A time header row is added only for app type 1 and only when that start time
                // returned at least one event.
                if (appType == 1)
                    eventlist.add(new DetailRowModel(DateUtils.getTime(startTime.get(i)), startTime.get(i), R.layout.row_start_time));
                for (int j = 0; j < list.size(); j++) {
                    if (isParentChildView) {
                        // Set here so that setEventStatus, called inside addEventtoList, hides the
                        // attend option for parents.
                        list.get(j).setHasChilds(AppConstant.isListNotEmpty(parentIdList) && parentIdList.contains(list.get(j).getId()));
                        if (list.get(j).isHasChilds()) {
                            // Children are found by parent_event. The parent's own id is excluded
                            // in case an event names itself as its parent.
                            String query = "select * from tbl_events where parent_event='" + list.get(j).getId() + "' and not(id='" + list.get(j).getId() + "') ";
                            if (!Validation.isStringEmpty(search))
                                query = query + " and " + AppConstant.getLikeQuery(7, search);
                            // Added after the optional search clause because ORDER BY must come
                            // last in the SQL. No space precedes "order", so the text before it
                            // has to end in a space, which both branches above ensure.
                            query = query + "order by start_time,hall,createdAt";
                            // If the search filter leaves no children, the parent is not added at
                            // all. So in search results a parent with children shows up only
                            // through a matching child.
                            List<EventListItem> childList = RoomDb.getAppDataBase().eventDao().getChildEvents(new SimpleSQLiteQuery(query));
                            if (AppConstant.isListNotEmpty(childList)) {
                                EventListItem eventListItem = addEventtoList(list.get(j), 3, isSpeakerExclusive);
                                eventListItem.setHideTagColor(hideTagCOlor);
                                eventlist.add(eventListItem);
                                for (int index = 0; index < childList.size(); index++) {
                                    EventListItem eventListItem1 = addEventtoList(childList.get(index), 4, isSpeakerExclusive);
                                    eventListItem1.setHideTagColor(hideTagCOlor);
                                    eventlist.add(eventListItem1);
                                }
                            }
                        } else {
                            // Events without children are added like any ordinary row.
                            EventListItem eventListItem = addEventtoList(list.get(j), 3, isSpeakerExclusive);
                            eventListItem.setHideTagColor(hideTagCOlor);
                            eventlist.add(eventListItem);
                        }
                    } else {
                        EventListItem eventListItem = addEventtoList(list.get(j), 3, isSpeakerExclusive);
                        eventListItem.setHideTagColor(hideTagCOlor);
                        eventlist.add(eventListItem);
                    }
                }
            }
        }
        return eventlist;
    }

    /**
     * Changes the passed items directly: it drops their parent link, recomputes hasChilds from the
     * database and builds each row with the given type. Key people are never filtered for speakers
     * here.
     */
    public static List<EventListItem> getEventWithoutParent(List<EventListItem> eventListItems, boolean isExcludeSpeaker, int type) {
        List<EventListItem> list = new ArrayList<>();
        for (int j = 0; j < eventListItems.size(); j++) {
            eventListItems.get(j).setSpeakerDetails(isExcludeSpeaker);
            eventListItems.get(j).setParent_event(null);
            // A count query runs for each item, so n items need n extra database calls.
            eventListItems.get(j).setHasChilds(RoomDb.getAppDataBase().eventDao().getChildCount(eventListItems.get(j).getId()) > 0);
            list.add(addEventtoList(eventListItems.get(j), type, false));
        }
        return list;
    }

    /**
     * Changes and returns the same object. The layout id is set before getAddress because
     * getAddress reads it to pick the short address and to use the address map.
     */
    public static EventListItem addEventtoList(EventListItem e, int type, boolean isSpeakerExclusive) {
        if (!isParentChildView) {
            e.setParent_event(null);
        }
        // Must run before setEventStatus so that the row is complete before its attend option and
        // timings are worked out.
        e.setTagColor(getTagColor(e));
        e.setLayoutId(R.layout.row_event_list);
        e.setEventAddress(getAddress(e));
        Log.e("setEvent Status", "start");
        setEventStatus(e, type, isSpeakerExclusive);
        Log.e("setEvent Status", "end");
        Log.e("addEvent", "end");
        return e;
    }


    /**
     * Builds a SQL parameter list with count question marks, e.g. 3 gives "?,?,?". A count below 1
     * throws a RuntimeException.
     */
    private static String getPlaceHolders(int count) {
        if (count < 1) {
            throw new RuntimeException("No placeholders");
        } else {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("?");
            for (int i = 1; i < count; ++i) {
                stringBuilder.append(",?");
            }
            return stringBuilder.toString();
        }
    }

    /**
     * Modify event status and timings base on given type.
     *
     * @param eventListItem - event item for which modification will be apply.
     * @param type          - to identify which type of modification will apply.
     *                      <p>
     *                      [com.rallelin.app.event.EventHelper.DateTypes]
     */
    public static void setEventStatus(EventListItem eventListItem, int type, boolean isSpeakerExclusive) {
        // Status comes from the current time: after end gives Completed, after start gives
        // Started, before start gives Not Started Yet. If the current time equals start_time
        // exactly, no branch runs and the existing status is kept.
        if (System.currentTimeMillis() > eventListItem.getEnd_time()) {
            eventListItem.setEvent_status("Completed");
            eventListItem.setStatusColor(EventStatusColor.COMPLETED);
        } else if (System.currentTimeMillis() > eventListItem.getStart_time()) {
            eventListItem.setEvent_status("Started");
            eventListItem.setStatusColor(EventStatusColor.STARTED);
        } else if (System.currentTimeMillis() < eventListItem.getStart_time()) {
            eventListItem.setEvent_status("Not Started Yet");
            eventListItem.setStatusColor(EventStatusColor.NOT_STARTED);
        }
        // With this config flag, every type except FULL_DATE becomes START_END. START_END is
        // formatted by the default case, and the END_TIME branch below can then never be reached.
        if (type != DateTypes.FULL_DATE && AppConfigWrapper.getInstance().isShowStartEndTimeFormatInEvent())
            type = DateTypes.START_END;
        eventListItem.setDateType(type);
        // Counts other events on the same date whose times overlap this one. This event's own id
        // is excluded.
        eventListItem.setConflicting(RoomDb.getAppDataBase().eventDao().isConflictingWithOtherEvent(eventListItem.getDate(), eventListItem.getStart_time(), eventListItem.getEnd_time(), eventListItem.getId()) > 0);
        // The attend option is shown only when the user is logged in, the event is not Completed,
        // isConflicting is true and the blocking count is zero. An event with children always
        // hides it, whatever the earlier checks gave.
        if (!BaseAppClass.getPreferences().isUserLogin()) {
            eventListItem.setHideAttendOption(true);
        } else if ("Completed".equals(eventListItem.getEvent_status())) {
            eventListItem.setHideAttendOption(true);
        } else if (!eventListItem.isConflicting()) {
            eventListItem.setHideAttendOption(true);
        } else if (eventListItem.getBlockingCount() > 0) {
            eventListItem.setHideAttendOption(true);
        } else
            eventListItem.setHideAttendOption(false);
        if (eventListItem.isHasChilds())
            eventListItem.setHideAttendOption(true);

        // Venue attendance needs an authenticated profile and a non-empty qr_code. A stored QR
        // scan state for the event marks attendance as already added, even outside the event's
        // time.
        if (AppConfigWrapper.getInstance().isAttendEventBasedOnVenue()) {
            UserDetail userDetail = BaseAppClass.getPreferences().getUserProfileData();
            boolean isAuthenticated = userDetail != null ? userDetail.isIsAuthenticated() : false;
            boolean isQrCodeScanned = RoomDb.getAppDataBase().qrCodeDao().getQrCodeScanStateById(eventListItem.getId()) != null;
            if (isAuthenticated && !Validation.isStringEmpty(eventListItem.getQr_code())) {
                Calendar calendar = Calendar.getInstance();
                // Without a scan, attendance is offered only while the current time is between
                // start and end (both ends included) and the event has a non-empty address_id.
                if (isQrCodeScanned) {
                    eventListItem.setVanueAttendenceAdded(true);
                } else if (AppConfigWrapper.getInstance().isAttendEventBasedOnVenue() && eventListItem.getStart_time() <= calendar.getTimeInMillis()
                        && eventListItem.getEnd_time() >= calendar.getTimeInMillis()
                        && eventListItem.getAddress_id() != null && eventListItem.getAddress_id().length() > 0) {
                    eventListItem.setVanueAttendence(true);
                }
            }
        }

        // START_TIME and default both produce "start - end". END_TIME shows only the end time, and
        // FULL_DATE puts the formatted date before the range.
        switch (type) {
            case DateTypes.START_TIME:
                eventListItem.setTimings(String.format(Locale.US, TIMING_EVENT_ROW, DateUtils.getTime(eventListItem.getStart_time()), DateUtils.getTime(eventListItem.getEnd_time())));
                break;
            case DateTypes.END_TIME:
                eventListItem.setTimings(DateUtils.getTime(eventListItem.getEnd_time()));
                break;
            case DateTypes.FULL_DATE:
                eventListItem.setTimings(String.format(Locale.US, TIMING_EVENT_DETAIL, DateUtils.getDate(eventListItem.getDate(), DateUtils.eventDetailDateFormate), DateUtils.getTime(eventListItem.getStart_time()), DateUtils.getTime(eventListItem.getEnd_time())));
                break;
            default:
                eventListItem.setTimings(String.format(Locale.US, TIMING_EVENT_ROW, DateUtils.getTime(eventListItem.getStart_time()), DateUtils.getTime(eventListItem.getEnd_time())));
                break;
        }
        // For app type 2 the timing text built above is replaced by the full end date-time. A
        // separate start date-time text is also stored.
        if (appType == 2) {

            eventListItem.setTimings(DateUtils.getDate(eventListItem.getEnd_time(), DateUtils.dd_mm_yyyy_hh_mm_a));
        } else if (type == DateTypes.END_TIME) {
            // Only END_TIME rows record the parent-view flag. Other types leave it unchanged.
            eventListItem.setParentView(isParentChildView && eventListItem.isHasChilds());
        }
        if (appType == 2) {
            eventListItem.setStartTimeAsc(DateUtils.getDate(eventListItem.getStart_time(), DateUtils.dd_mm_yyyy_hh_mm_a));
        }

        // Rebuilds the key-people list from scratch on every call, so calling this again does not
        // create duplicates.
        if (AppConstant.isListNotEmpty(eventListItem.getKeyPeoples())) {
            eventListItem.setEventListKeyPeople(new ArrayList<EventListKeyPeople>());
            for (int index = 0; index < eventListItem.getKeyPeoples().size(); index++) {
                if (AppConstant.isListNotEmpty(eventListItem.getKeyPeoples().get(index).getPeoples())) {
                    MasterItem masterItem = getLabelMaster(eventListItem.getKeyPeoples().get(index).getLabelId());
                    if (masterItem != null) {
                        // In speaker-exclusive mode, groups whose label code is "SPEAKER" are
                        // dropped. Other groups are kept, and groups with no people or an unknown
                        // label are skipped in both modes.
                        if (isSpeakerExclusive) {
                            if (!"SPEAKER".equals(masterItem.getCode())) {
                                EventListKeyPeople eventListKeyPeople = new EventListKeyPeople();
                                eventListKeyPeople.setMasterItem(masterItem);
                                // For example, people ["A","B"] become "A , B".
                                eventListKeyPeople.setCommaSeparatedNames(TextUtils.join(" , ", eventListItem.getKeyPeoples().get(index).getPeoples()));
                                eventListKeyPeople.setList(eventListItem.getKeyPeoples().get(index).getPeoples());
                                eventListItem.getEventListKeyPeople().add(eventListKeyPeople);
                            }
                        } else {
                            EventListKeyPeople eventListKeyPeople = new EventListKeyPeople();
                            eventListKeyPeople.setMasterItem(masterItem);
                            eventListKeyPeople.setCommaSeparatedNames(TextUtils.join(" , ", eventListItem.getKeyPeoples().get(index).getPeoples()));
                            eventListKeyPeople.setList(eventListItem.getKeyPeoples().get(index).getPeoples());
                            eventListItem.getEventListKeyPeople().add(eventListKeyPeople);
                        }
                    }
                }
            }
        }
    }


    /**
     * Returns null when the id is in neither the map nor the master table. A null result makes the
     * caller skip that key-people group.
     */
    private static MasterItem getLabelMaster(String id) {
        if (labelMasterMap == null) {
            labelMasterMap = new HashMap<>();
        }
        // containsKey is checked rather than get() != null, so an id stored with a null value
        // would be returned as null without a database read.
        return labelMasterMap.containsKey(id) ? labelMasterMap.get(id) : RoomDb.getAppDataBase().masterDao().getMasterItemById(id);
    }

    /**
     * Only the first tag of an event decides its colour. An event with no tags gets null, and
     * nothing is added to the map for it.
     */
    public static String getTagColor(EventListItem e) {
        if (colorMap == null) {
            colorMap = new HashMap<>();
        }
        String tagId;
        if (AppConstant.isListNotEmpty(e.getTags_with_color())) {
            tagId = e.getTags_with_color().get(0).getId();
        } else {
            tagId = null;
        }
        if (AppConstant.isListNotEmpty(e.getTags_with_color())) {
            if (colorMap.containsKey(tagId)) {
                return colorMap.get(tagId);
            } else {
                // The database result is stored even when it is null, so a tag without a colour is
                // not looked up again.
                String color = RoomDb.getAppDataBase().tagsDao().getTagColorByID(tagId);
                colorMap.put(tagId, color);
                return color;
            }
        }
        return null;
    }


    /**
     * Numbers with no matching device contact are skipped, so the result can be shorter than the
     * input. The input order is kept.
     */
    public static List<ContactModel> getContacts(List<String> mobile) {
        List<ContactModel> list = new ArrayList<>();
        for (int i = 0; i < mobile.size(); i++) {
            ContactModel contactModel = getContact(mobile.get(i));
            if (contactModel != null) {
                list.add(contactModel);
            }
        }
        return list;
    }


    /**
     * Joins halls and venue into one string. Example: halls ["H1","H2"] with venue name "Main" on
     * a list row gives "H1 , H2 , Main", stored under key "v1|H1 , H2" when address_id is "v1".
     */
    public static String getAddress(EventListItem eventListItem) {
        String address = "";
        String hall = "";

        if (AppConstant.isListNotEmpty(eventListItem.getHalls())) {
            hall = TextUtils.join(" , ", eventListItem.getHalls());
        }
        if (addressMap == null)
            addressMap = new HashMap<>();
        // Detail rows skip the map in both directions, because their text includes the full venue
        // address while list rows use only the name.
        if (addressMap.containsKey(eventListItem.getAddress_id() + "|" + hall) && eventListItem.getLayoutId() != R.layout.row_event_details)
            return addressMap.get(eventListItem.getAddress_id() + "|" + hall);

        // With an empty venue table only the hall text is returned, and it is not stored in the
        // map.
        if (RoomDb.getAppDataBase().venueDao().getVenueCount() > 0) {

            LocationsItem locationsItem = RoomDb.getAppDataBase().venueDao().getVenueById(eventListItem.getAddress_id());
            if (locationsItem != null) {
                // On detail rows an empty address still leaves a trailing separator, e.g. "Main ,
                // ".
                if (eventListItem.getLayoutId() == R.layout.row_event_details) {
                    if (Validation.isStringEmpty(locationsItem.getAddress()))
                        address = locationsItem.getName() + " , " + ("");
                    else
                        address = locationsItem.getName() + " , " + (locationsItem.getAddress());
                } else {
                    address = locationsItem.getName();
                }
                // An empty venue name falls back to the hall text alone. Otherwise the hall text
                // comes first, when there is any.
                if (Validation.isStringEmpty(address))
                    address = hall;
                else {
                    if (!Validation.isStringEmpty(hall))
                        address = hall.concat(" , ").concat(address);
                }
            } else {
                address = hall;
            }
            Log.e("getAddress", "end");
        } else {
            return hall;
        }

        // A null address_id still makes a key such as "null|H1", so events without a venue share
        // map entries by hall text.
        if (eventListItem.getLayoutId() != R.layout.row_event_details) {
            addressMap.put(eventListItem.getAddress_id() + "|" + hall, address);
        }
        return address;
    }

    /**
     * The colours are resolved from application resources once, when the interface is first used,
     * and stay fixed after that.
     */
    private interface EventStatusColor {
        int COMPLETED = ContextCompat.getColor(BaseAppClass.getInstance(), R.color.EventCompleted);
        int STARTED = ContextCompat.getColor(BaseAppClass.getInstance(), R.color.EventStarted);
        int NOT_STARTED = ContextCompat.getColor(BaseAppClass.getInstance(), R.color.EventNotStarted);
    }

    /**
     * Type codes passed to setEventStatus and addEventtoList to choose how the timing text is
     * built.
     */
    public interface DateTypes {
        int DEFAULT = 0;
        int FULL_DATE = 1;
        int START_TIME = 2;
        int END_TIME = 3;
        int START_END = 4;
    }

    /**
     * Filter used when the date must equal dateTiming, e.g. 5000 becomes " date=5000 ".
     */
    private static String end = " date=%d ";
    /**
     * Range filter used for associations, e.g. 5000 becomes " 5000 between date and end_date".
     */
    private static String endAssoc = " %d between date and end_date";

    /**
     * Returns SQL that selects distinct start times. A non-empty jsonArray limits the query to the
     * listed event ids and ignores tag, date and exclusion settings. Otherwise filters are joined
     * with "and" and a WHERE clause is added only if at least one filter exists.
     */
    public static String getStartTimeQuery(List<String> tag, long dateTiming, boolean isExcludeKeyWithoutTag, JSONArray jsonArray, boolean isFrom, String searchFilter) {
        // Example: objects with ids a and b give "where ( id = 'a' OR id = 'b')", followed by the
        // optional search clause and ordering.
        if (jsonArray != null && jsonArray.length() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < jsonArray.length(); i++) {
                try {
                    if (i == 0)
                        stringBuilder.append(" id = '");
                    else
                        stringBuilder.append(" OR id = '");
                    stringBuilder.append(JSONData.getString(jsonArray.getJSONObject(i), "id")).append("'");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            String query = "select distinct start_time from tbl_events ";
            query += " where (" + stringBuilder.toString() + ")";
            if (!Validation.isStringEmpty(searchFilter))
                query = query + " and " + AppConstant.getLikeQuery(7, searchFilter);
            query += " order by start_time ";
            return query;
        } else {
            // Each filter below checks whether the string is still empty, so that "and" is placed
            // only between clauses, never at the start.
            String queryToFilterEvents = "";
            if (isParentChildView)
                queryToFilterEvents += " parent_event IS NULL ";

            if (AppConstant.isListNotEmpty(tag))
                queryToFilterEvents = queryToFilterEvents + (Validation.isStringEmpty(queryToFilterEvents) ? "" : " and ") + getTagString(tag);
            if (!isExcludeKeyWithoutTag) {

                // Leaves out events carrying special tags, unless the caller passes
                // isExcludeKeyWithoutTag.
                String tempQueryFilter = getSpecialTagString(7);

                if (tempQueryFilter != null)
                    queryToFilterEvents = queryToFilterEvents + (Validation.isStringEmpty(queryToFilterEvents) ? "(" : " and (") + tempQueryFilter + " )";
            }
            if (!Validation.isStringEmpty(searchFilter))
                queryToFilterEvents = queryToFilterEvents + (!Validation.isStringEmpty(queryToFilterEvents) ? " and " : " ") + AppConstant.getLikeQuery(7, searchFilter);
            if (dateTiming > 0) {
                // Only app type 2 with tag-association display uses the date range. Every other
                // case matches the exact date.
                if (appType == 2 && AppConfigWrapper.getInstance().isShowEventWithTagInAssociation()) {
                    if (!Validation.isStringEmpty(queryToFilterEvents))
                        queryToFilterEvents = queryToFilterEvents + " and ";

                    queryToFilterEvents = queryToFilterEvents + String.format(endAssoc, dateTiming);

                } else {
                    if (!Validation.isStringEmpty(queryToFilterEvents))
                        queryToFilterEvents = queryToFilterEvents + " and ";
                    queryToFilterEvents = queryToFilterEvents + String.format(end, dateTiming);
                }

            }
            // ORDER BY is added only when there is a filter. With no filters at all, the start
            // times come back unordered.
            if (!Validation.isStringEmpty(queryToFilterEvents))
                queryToFilterEvents = queryToFilterEvents + " order by start_time ";
            return "select distinct start_time from tbl_events " + (Validation.isStringEmpty(queryToFilterEvents) ? queryToFilterEvents : " where " + queryToFilterEvents);
        }
    }

    /**
     * The conference and active filter is always present, so a WHERE clause is always added and
     * every later clause is joined with "and". Example: id c1 with no tags or search gives "select
     * * from tbl_events  where  conference_id='c1' and is_active=1 order by start_time ".
     */
    public static String getLiveCaseQuery(String conference_id, List<String> tag, String searchFilter) {
        String queryToFilterEvents = "";
        queryToFilterEvents += " conference_id='" + conference_id + "' and is_active=1";

        if (AppConstant.isListNotEmpty(tag))
            queryToFilterEvents = queryToFilterEvents + (Validation.isStringEmpty(queryToFilterEvents) ? "" : " and ") + getTagString(tag);

        if (!Validation.isStringEmpty(searchFilter))
            queryToFilterEvents = queryToFilterEvents + (!Validation.isStringEmpty(queryToFilterEvents) ? " and " : " ") + AppConstant.getLikeQuery(7, searchFilter);
        if (!Validation.isStringEmpty(queryToFilterEvents))
            queryToFilterEvents = queryToFilterEvents + " order by start_time ";
        return "select * from tbl_events " + (Validation.isStringEmpty(queryToFilterEvents) ? queryToFilterEvents : " where " + queryToFilterEvents);

    }

    /**
     * Like getLiveCaseQuery, but it matches the streaming location instead of tags and active
     * state, and both id filters are always present.
     */
    public static String getCaseCenterEventQuery(String conference_id, String streamingLocationId, String searchFilter) {
        String queryToFilterEvents = "";
        queryToFilterEvents += " conference_id='" + conference_id + "'";
        queryToFilterEvents += " and streaming_location_id='" + streamingLocationId + "'";

        if (!Validation.isStringEmpty(searchFilter))
            queryToFilterEvents = queryToFilterEvents + (!Validation.isStringEmpty(queryToFilterEvents) ? " and " : " ") + AppConstant.getLikeQuery(7, searchFilter);
        if (!Validation.isStringEmpty(queryToFilterEvents))
            queryToFilterEvents = queryToFilterEvents + " order by start_time ";
        return "select * from tbl_events " + (Validation.isStringEmpty(queryToFilterEvents) ? queryToFilterEvents : " where " + queryToFilterEvents);

    }

    /*Here tag are not null*/
    public static String getTagString(List<String> tag) {
        // Matches tag ids stored with double quotes inside the text column. Example: ["a","b"]
        // gives " (tags_with_color  like('%"a"%') or tags_with_color like('%"b"%'))". An empty
        // list leaves the parentheses unbalanced, which is why callers check it first.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(" ").append("(tags_with_color  like(");
        for (int i = 0; i < tag.size(); i++) {
            if (i != 0) {
                stringBuilder.append(" or tags_with_color like(");
            }
            stringBuilder.append("'%\"").append(tag.get(i)).append("\"%'").append(")");
        }
        stringBuilder.append(")");

        return stringBuilder.toString();
    }

    /**
     * Returns null when there are no special tags for the app id. Callers check for null before
     * adding the clause.
     */
    public static String getSpecialTagString(int appId) {
        StringBuilder stringBuilder = null;
        List<String> tag = RoomDb.getAppDataBase().tagsDao().getSpecialTags(appId, true);
        // Example: ["x","y"] gives " ((tags_with_color NOT like('%"x"%') and tags_with_color NOT
        // like('%"y"%')) OR tags_with_color IS NULL) ". The null test keeps events that have no
        // tags.
        if (tag.size() > 0) {
            stringBuilder = new StringBuilder();
            stringBuilder.append(" ").append("((tags_with_color NOT like(");
        }
        for (int i = 0; i < tag.size(); i++) {
            if (i != 0) {
                stringBuilder.append(" and tags_with_color NOT like(");
            }
            stringBuilder.append("'%\"").append(tag.get(i)).append("\"%'").append(")");
        }
        // To include event with out tag
        if (stringBuilder != null) {
            stringBuilder.append(")");
            stringBuilder.append(" OR tags_with_color IS NULL) ");
        }
        if (stringBuilder == null) {
            return null;
        } else
            return stringBuilder.toString();
    }

    /**
     * Builds the Room query getEventList runs for one start time. It returns the listed columns,
     * applies the tag and special-tag exclusions, in parent/child view only parents, and the
     * search.
     */
    public static SupportSQLiteQuery getEventByStartTime(long start_time, List<String> tag, String searchFilter) {
        // The column names must match what the event DAO maps into EventListItem.
        List<String> keys = new ArrayList<>();
        keys.add("key");
        keys.add("id");
        keys.add("date");
        keys.add("start_time");
        keys.add("end_time");
        keys.add("parent_event");
        keys.add("hall");
        keys.add("createdAt");
        keys.add("updatedAt");
        keys.add("mentor");
        keys.add("moderator");
        keys.add("hall");
        keys.add("co_convenor");
        keys.add("conference_id");
        keys.add("faculty");
        keys.add("speakers");
        keys.add("event_status");
        keys.add("co_chairman");
        keys.add("address_id");
        keys.add("convenor");
        keys.add("title");
        keys.add("qr_code");
        keys.add("chairman");
        keys.add("tags_with_color");
        keys.add("blockingCount");
        keys.add("isAttending");
        keys.add("isEventAttended");
        keys.add("hasChilds");
        keys.add("keyPeoples");
        keys.add("halls");

        String projectionString = TextUtils.join(",", keys);
        String query = "select " + projectionString + " from tbl_events" + " where start_time=" + start_time;
        if (AppConstant.isListNotEmpty(tag))
            query = query + " and " + getTagString(tag);
        String tempQueryFilter = getSpecialTagString(7);
        if (tempQueryFilter != null)
            query = query + " and (" + tempQueryFilter + " )";
        // Placed before the search clause so that any OR inside the search text is joined after
        // the parent filter.
        if (isParentChildView)
            query += " and parent_event IS NULL";
        // The sort is kept aside and added last, after the search clause, because ORDER BY must
        // end the statement.
        String sortingQuery = " order by end_time,hall,createdAt";
        if (!Validation.isStringEmpty(searchFilter))
            query = query + " and " + AppConstant.getLikeQuery(7, searchFilter);
        query = query + sortingQuery;
        return new SimpleSQLiteQuery(query);
    }

    /**
     * When any given tag is special, returns the dashboard module whose stored text contains that
     * tag id in quotes. Otherwise, or if the lookup finds nothing, it returns the module id stored
     * for 7.
     */
    public static String getModuleId(List<TagId> tags) {
        if (AppConstant.isListNotEmpty(tags)) {
            String id = RoomDb.getAppDataBase().tagsDao().isContainsSpecialTag(new SimpleSQLiteQuery(getTagQuery(tags)));
            if (id != null) {
                return RoomDb.getAppDataBase().dashboardItemDao().getModuleId("%\"" + id + "\"%");
            }
        }
        return RoomDb.getAppDataBase().dashboardItemDao().getEventModuleId(7);
    }

    /**
     * Example: tag ids t1 and t2 give select id from table_tag_with_clr where isSpecial=1 and
     * (id="t1" or id="t2").
     */
    public static String getTagQuery(List<TagId> tags) {
        StringBuilder tq = new StringBuilder();
        tq.append("select id from table_tag_with_clr where isSpecial=1 and ").append("(");
        for (int i = 0; i < tags.size(); i++) {
            if (i != 0) {
                tq.append(" or ");
            }
            tq.append("id").append("=\"" + tags.get(i).getId() + "\"");
        }
        tq.append(")");
        return tq.toString();
    }

    /**
     * Returns only the tags that have a filter applied. If none do, it returns the input list
     * itself rather than an empty list.
     */
    public static List<String> getSpecialTags(List<String> tag) {
        List<String> filterTags = new ArrayList<>();
        for (String tId : tag) {
            if (RoomDb.getAppDataBase().tagsDao().isFilterApplied(tId) > 0) {
                filterTags.add(tId);
            }
        }
        return filterTags.size() > 0 ? filterTags : tag;
    }


    /**
     * Switches attendance on or off. The local tables are written before the sync request goes
     * out, so the screen shows the new state at once. If the user is not attending and canAttend()
     * is false, nothing happens.
     */
    public static void attendEvent(Call call1, BaseApiCall baseApiCall, EventListItem eventListItem, RetrofitCallback retrofitCallback) {
        if (!eventListItem.isAttending()) {
            if (eventListItem.canAttend()) {
                eventListItem.setAttending(true);
                updateEvent(eventListItem, new EventsItem(eventListItem.getId(), eventListItem.isAttending(), false));
                callAttendEventApi(call1, baseApiCall, true, eventListItem, retrofitCallback);
            }
        } else {
            // Leaving needs no canAttend check.
            eventListItem.setAttending(false);
            updateEvent(eventListItem, new EventsItem(eventListItem.getId(), eventListItem.isAttending(), false));
            callAttendEventApi(call1, baseApiCall, false, eventListItem, retrofitCallback);
        }
    }

    /**
     * Sends one event for the current user, with the attend flag given by the caller. The result
     * is delivered to retrofitCallback through SyncManager. call1 is not used here.
     */
    private static void callAttendEventApi(Call call1, BaseApiCall baseApiCall, boolean isAttend, EventListItem eventListItem, RetrofitCallback retrofitCallback) {
        AttendEventReq attendEventReq = new AttendEventReq();
        attendEventReq.setEvents(new ArrayList<EventsItem>());
        attendEventReq.setUserId(BaseAppClass.getPreferences().getUserId());
        attendEventReq.getEvents().add(new EventsItem(eventListItem.getId(), isAttend, false));
        SyncManager.getInstance().callEventAttendSync(attendEventReq, baseApiCall, retrofitCallback);
    }

    /**
     * Stores the attendance record, updates the event's attending flag, and then recounts blocking
     * events. That count depends on the new flag, so it must run last.
     */
    public static void updateEvent(EventListItem eventListItem, EventsItem eventsItem) {
        RoomDb.getAppDataBase().attendedEventDao().insert(eventsItem);
        RoomDb.getAppDataBase().eventDao().updateAttendStatus(eventListItem.isAttending(), eventListItem.getId());
        setBlockingCounts(eventListItem);
    }

    /**
     * Looks up a device contact by phone number. It returns the first match's display name with
     * the number as passed in, or null when the number is null or has no match.
     */
    public static ContactModel getContact(String KEY_PHONE) {
        if (KEY_PHONE != null) {
            // PhoneLookup matches numbers the way the phone app does, so a stored number in a
            // different format can still match.
            Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                    Uri.encode(KEY_PHONE));

            String[] projection = new String[]{ContactsContract.PhoneLookup.NUMBER,
                    ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.PhoneLookup.PHOTO_URI};

            // This needs the contacts read permission. Without it, the content resolver throws.
            Cursor cursor = BaseAppClass.getInstance().getContentResolver().query(uri, projection,
                    null, null, null);
            try {
                if (cursor.moveToFirst()) {
                    ContactModel contactModel = new ContactModel();
                    contactModel.setMobileNo(KEY_PHONE);
                    contactModel.setName(cursor.getString(
                            cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME)));
                    return contactModel;
                }
            } finally {
                // The cursor is closed in finally, so the early return inside the try still
                // releases it.
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return null;
    }

    /**
     * Returns every event, or only those with at least one of the given tags, ordered by end time.
     * Special-tag exclusion and the parent filter are not applied.
     */
    public static SupportSQLiteQuery getAllTagEvent(List<String> tag) {
        String query;
        if (AppConstant.isListNotEmpty(tag)) {
            query = "select * from tbl_events " + " where " + getTagString(tag);
        } else
            query = "select * from tbl_events ";
        query += " order by end_time ";
        return new SimpleSQLiteQuery(query);
    }

    /**
     * Stores the DAO's count of overlapping events on the item and on its database row, so the
     * list and later reads agree. setEventStatus hides the attend option whenever this count is
     * above zero.
     */
    public static void setBlockingCounts(EventListItem eventListItem) {
        eventListItem.setBlockingCount(RoomDb.getAppDataBase().eventDao().getBlockEventsCount(eventListItem.getDate(), eventListItem.getStart_time(), eventListItem.getEnd_time(), eventListItem.getId()));
        RoomDb.getAppDataBase().eventDao().updateBlockingCounts(eventListItem.getBlockingCount(), eventListItem.getId());
    }


}
