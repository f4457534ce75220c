/*
 * Room access to the events and ratings tables. It stores event lists and ratings, and runs
 * time-overlap checks that count events on the same date whose time ranges intersect. It updates
 * attendance, active and blocking flags by id, and reads events by id, tag, speaker or parent.
 * Several finders take a SupportSQLiteQuery the caller builds. Only getStartTimes and
 * getEventDatesLiveData return LiveData that re-runs when the events table changes; the rest
 * return one-off results.
 */
package com.rallelin.app.event.dao;

import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteQuery;
import android.arch.persistence.room.Dao;
import android.arch.persistence.room.Insert;
import android.arch.persistence.room.OnConflictStrategy;
import android.arch.persistence.room.Query;
import android.arch.persistence.room.RawQuery;

import com.rallelin.app.event.apimodels.resp.EventListItem;
import com.rallelin.app.event.apimodels.resp.Ratting;
import com.rallelin.app.tag.TagId;

import java.util.List;

@Dao
public interface EventDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<EventListItem> eventsItems);


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertRatings(List<Ratting> ratings);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertOneRating(Ratting rating);

    /**
     * Clears every rating of one type for one reference, whichever user made it.
     */
    @Query("delete from ratings where referenceId=:refId and ratingType=:type")
    void deleteRating(String refId, String type);

    /**
     * Room returns null when no event carries that qr_code.
     */
    @Query("select id from tbl_events where qr_code=:code")
    String getEventIdByQrCode(String code);
    @Query("select * from ratings where referenceId=:id")
    List<Ratting> getRatingsByRefId(String id);

    /**
     * Strict overlap test that leaves out the event itself. On the same date, a stored event from
     * 10:00 to 11:00 against a new one from 10:30 to 12:00 passes both tests (10:00 < 12:00 and
     * 11:00 > 10:30) and counts. A stored event from 11:00 to 12:00 against one from 10:00 to
     * 11:00 fails 11:00 < 11:00, so back-to-back events do not conflict.
     */
    @Query("select count(id) from tbl_events where date=:date and start_time<:event_end_time " +
            "and end_time>:event_start_time and not(id=:id) ")
    int isConflictingWithOtherEvent(long date, long event_start_time, long event_end_time, String id);


    /**
     * Plain SQL text holding the same filter as getBlockEventsCount, written with count(*) and
     * Room-style :named placeholders.
     */
    String getBlockingCount
            = "select count(*) from tbl_events where date=:date and start_time<:event_end_time " +
            "and end_time>:event_start_time and not(id=:id) and isAttending=1";

    /**
     * The same overlap test as isConflictingWithOtherEvent, limited to events with isAttending set
     * to 1.
     */
    @Query("select count(id) from tbl_events where  date=:date and start_time<:event_end_time " +
            "and end_time>:event_start_time and not(id=:id) and isAttending=1")
    int getBlockEventsCount(long date, long event_start_time, long event_end_time, String id);


    /**
     * Overload where the caller supplies the full SQL and its arguments. The first column of the
     * single result row is returned as the int.
     */
    @RawQuery
    int getBlockEventsCount(SupportSQLiteQuery query);


    /**
     * Writes a precomputed count; this query does not derive it.
     */
    @Query("update tbl_events set blockingCount=:counts where id=:id")
    void updateBlockingCounts(int counts, String id);


    /**
     * Room stores the boolean as 1 or 0, which is what the isAttending=1 filters in the other
     * queries compare against.
     */
    @Query("update tbl_events set isAttending=:isAttending where id=:id")
    void updateAttendStatus(boolean isAttending, String id);

    String getEventByStartTime = "select * from tbl_events where  start_time=:startTime ";

    @Query("select count(id) from tbl_events where conference_id=:confId and isAttending=1")
    int getAttendedEventsCount(String confId);

    /**
     * Maps each returned id into a TagId, so TagId must expose a field Room can match to the id
     * column.
     */
    @Query("select id from tbl_events where conference_id=:confId and isAttending=1")
    List<TagId> getAttendedEvents(String confId);

    /**
     * The not(id=:id) clause keeps an event whose parent_event is its own id from counting as its
     * own child.
     */
    @Query("select count(id) from tbl_events where parent_event=:id and not(id=:id)")
    int getChildCount(String id);

    /**
     * Returns null when no row has this id.
     */
    @Query("select * from tbl_events where id=:id ")
    EventListItem getEventById(String id);


    /**
     * Without observedEntities, Room cannot tell which tables a raw query reads, so these return a
     * one-off list and never refresh.
     */
    @RawQuery()
    List<EventListItem> getAllEvents(SupportSQLiteQuery query);

    @RawQuery()
    List<EventListItem> getMyEvents(SupportSQLiteQuery query);

    @RawQuery()
    List<EventListItem> getChildEvents(SupportSQLiteQuery query);

    /**
     * Top-level events only, since child events have a parent_event, for one date in start_time
     * order. The LiveData re-runs its query whenever tbl_events changes.
     */
    @Query("select * from tbl_events where parent_event IS NULL and date=:date order by start_time")
    LiveData<List<EventListItem>> getStartTimes(long date);

    @RawQuery()
    List<Long> getStartTimesWithTags(SupportSQLiteQuery query);


    /**
     * observedEntities ties this raw query to EventListItem's table, so the LiveData re-queries
     * after any write to it.
     */
    @RawQuery(observedEntities = EventListItem.class)
    LiveData<List<Long>> getEventDatesLiveData(SupportSQLiteQuery query);

    @RawQuery()
    List<Long> getEventDates(SupportSQLiteQuery query);


    /**
     * Returns the number of rows changed, which is 0 when no event has this id.
     */
    @Query("update tbl_events set is_active= :isActive where id=:id")
    int updateEventActiveStatus(boolean isActive, String id);

    @Query("update tbl_events set isEventAttended= :isEventAttended where id=:id")
    int updateEventAttendedStatus(boolean isEventAttended, String id);

    @Query("DELETE FROM tbl_events WHERE id = :id ")
    void delete(String id);

    @Query("select parent_event from tbl_events where parent_event is not null")
    List<String> getParentEvents();

    /**
     * MAX yields exactly one row, so the ORDER BY has no effect; the Long is null when the
     * conference has no events.
     */
    @Query("select MAX(end_time) from tbl_events where conference_id=:confId ORDER By end_time DESC")
    Long getMaxDate(String confId);

    /**
     * Same shape as getMaxDate: a single MIN row, null when the conference has no events.
     */
    @Query("select  MIN(start_time) from tbl_events where conference_id=:confId ORDER By start_time ASC")
    Long getMinDate(String confId);

    @Query("DELETE FROM tbl_events")
    void deleteAll();

    /**
     * LIKE matches the whole column unless the caller puts % around the value, e.g. "%" + tagId +
     * "%". SQLite's LIKE ignores ASCII case.
     */
    @Query("select * from tbl_events where tags_with_color like(:id) order by start_time")
    List<EventListItem> getSliderEvents(String id);

    /**
     * Matches the keyPeoples column, not speakers, with the same caller-supplied wildcard rule as
     * getSliderEvents.
     */
    @Query("select * from tbl_events where keyPeoples like(:speakerId) order by start_time")
    List<EventListItem> getSpeakerEvents(String speakerId);

    /**
     * Searches the speakers column for an event starting strictly after date; it returns one row,
     * or null if none match.
     */
    @Query("select * from tbl_events where speakers like(:speakerId) and start_time>:date limit 1")
    EventListItem getUpcomingEventBySpeaker(String speakerId, long date);

    /**
     * Same as getUpcomingEventBySpeaker but searches the keyPeoples column.
     */
    @Query("select * from tbl_events where keyPeoples like(:speakerId) and start_time>:date limit 1")
    EventListItem getUpcomingEventByKeyPeople(String speakerId, long date);

    /**
     * Ids of the locations the conference's events are streamed from.
     */
    @Query("select distinct streaming_location_id from tbl_events where conference_id=:confId and streaming_location_id is not null")
    List<String> getStreamingLocations(String confId);

}
