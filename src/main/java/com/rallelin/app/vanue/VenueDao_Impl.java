/*
 * Implements VenueDao against a RoomDatabase by running SQL through cursors and copying each
 * column into LocationsItem setters. The two one-shot queries borrow a pooled RoomSQLiteQuery, and
 * in finally they close the cursor and release the statement. getAll instead wraps a caller-built
 * query in ComputableLiveData, whose compute step re-runs the query each time the invalidation
 * tracker reports a change to tbl_locations. Rows from that raw query go through a tolerant mapper
 * that skips columns the query did not select, while getVenueById demands every column.
 */
package com.rallelin.app.vanue;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteQuery;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.rallelin.app.roomdb.typeconverters.StringConverter;
import com.rallelin.app.sync.apimodels.LocationsItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class VenueDao_Impl implements VenueDao {
    /**
     * Database shared by all three queries; every cursor here comes from its query method.
     */
    private final RoomDatabase __db;

    public VenueDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public int getVenueCount() {
        final String _sql = "select count(id) from tbl_locations";
        // Borrows a statement from Room's shared pool with zero bind arguments; it must be
        // released, as done in finally, so the pool can reuse it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _result;
            // count() returns one row, so the 0 fallback applies only if the cursor is empty.
            if(_cursor.moveToFirst()) {
                _result = _cursor.getInt(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LocationsItem getVenueById(String venueId) {
        final String _sql = "select * from tbl_locations where id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id is bound as SQL NULL; since id = NULL is never true in SQL, the lookup then
        // finds no row and returns null.
        if (venueId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, venueId);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            // getColumnIndexOrThrow throws IllegalArgumentException if the table lacks any of
            // these columns, unlike the lenient mapper used by getAll.
            final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
            final int _cursorIndexOfConferenceId = _cursor.getColumnIndexOrThrow("conference_id");
            final int _cursorIndexOfConferenceName = _cursor.getColumnIndexOrThrow("conference_name");
            final int _cursorIndexOfCode = _cursor.getColumnIndexOrThrow("code");
            final int _cursorIndexOfAddress = _cursor.getColumnIndexOrThrow("address");
            final int _cursorIndexOfLng = _cursor.getColumnIndexOrThrow("lng");
            final int _cursorIndexOfPhone = _cursor.getColumnIndexOrThrow("phone");
            final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
            final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
            final int _cursorIndexOfType = _cursor.getColumnIndexOrThrow("type");
            final int _cursorIndexOfCell = _cursor.getColumnIndexOrThrow("cell");
            final int _cursorIndexOfLat = _cursor.getColumnIndexOrThrow("lat");
            final int _cursorIndexOfEmail = _cursor.getColumnIndexOrThrow("email");
            final int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
            final int _cursorIndexOfTagsWithColor = _cursor.getColumnIndexOrThrow("tags_with_color");
            final LocationsItem _result;
            // Only the first row is read; if several rows share the id the rest are ignored, and
            // with none the method returns null.
            if(_cursor.moveToFirst()) {
                _result = new LocationsItem();
                _result.setKey(_cursor.getInt(_cursorIndexOfKey));
                _result.setConference_id(_cursor.getString(_cursorIndexOfConferenceId));
                _result.setConference_name(_cursor.getString(_cursorIndexOfConferenceName));
                _result.setCode(_cursor.getString(_cursorIndexOfCode));
                _result.setAddress(_cursor.getString(_cursorIndexOfAddress));
                _result.setLng(_cursor.getDouble(_cursorIndexOfLng));
                _result.setPhone(_cursor.getString(_cursorIndexOfPhone));
                _result.setName(_cursor.getString(_cursorIndexOfName));
                _result.setId(_cursor.getString(_cursorIndexOfId));
                _result.setType(_cursor.getInt(_cursorIndexOfType));
                _result.setCell(_cursor.getString(_cursorIndexOfCell));
                _result.setLat(_cursor.getDouble(_cursorIndexOfLat));
                _result.setEmail(_cursor.getString(_cursorIndexOfEmail));
                _result.setUrl(_cursor.getString(_cursorIndexOfUrl));
                // The stored text column is turned into the field's type by
                // StringConverter.fromString, the same conversion the getAll mapper uses.
                _result.setTags_with_color(StringConverter.fromString(_cursor.getString(_cursorIndexOfTagsWithColor)));
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public LiveData<List<LocationsItem>> getAll(SupportSQLiteQuery _internalQuery) {
        // compute runs off the main thread when the LiveData first gets an active observer and
        // again after each invalidate call, and its result is posted as the new value.
        return new ComputableLiveData<List<LocationsItem>>() {
            private InvalidationTracker.Observer _observer;

            @Override
            protected List<LocationsItem> compute() {
                // The observer is created and registered only on the first compute, so later
                // recomputes don't register duplicates.
                if (_observer == null) {
                    // Only tbl_locations is watched, so writes to other tables that the raw query
                    // may read do not trigger a recompute.
                    _observer = new InvalidationTracker.Observer("tbl_locations") {
                        @Override
                        public void onInvalidated(@NonNull Set<String> tables) {
                            invalidate();
                        }
                    };
                    // The tracker holds this observer weakly; the _observer field keeps it
                    // reachable for as long as this ComputableLiveData lives.
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                // The caller's query runs as given; unlike the statements above it is not taken
                // from the pool, so nothing is released here, only the cursor closed.
                final Cursor _cursor = __db.query(_internalQuery);
                try {
                    // Presizing with getCount avoids regrowth; moveToNext starts before the first
                    // row, so an empty result yields an empty list, not null.
                    final List<LocationsItem> _result = new ArrayList<LocationsItem>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final LocationsItem _item;
                        _item = __entityCursorConverter_comRallelinAppSyncApimodelsLocationsItem(_cursor);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        }.getLiveData();
    }

    /**
     * Maps the cursor's current row without moving it. Columns the raw query didn't select get
     * index -1 and their setters are skipped, so the field keeps whatever LocationsItem's
     * constructor leaves there; for example select id, name from tbl_locations fills only id and
     * name.
     */
    private LocationsItem __entityCursorConverter_comRallelinAppSyncApimodelsLocationsItem(
            final Cursor cursor) {
        final int cursorIndexOfKey = cursor.getColumnIndex("key");
        final int cursorIndexOfConferenceId = cursor.getColumnIndex("conference_id");
        final int cursorIndexOfConferenceName = cursor.getColumnIndex("conference_name");
        final int cursorIndexOfCode = cursor.getColumnIndex("code");
        final int cursorIndexOfAddress = cursor.getColumnIndex("address");
        final int cursorIndexOfLng = cursor.getColumnIndex("lng");
        final int cursorIndexOfPhone = cursor.getColumnIndex("phone");
        final int cursorIndexOfName = cursor.getColumnIndex("name");
        final int cursorIndexOfId = cursor.getColumnIndex("id");
        final int cursorIndexOfType = cursor.getColumnIndex("type");
        final int cursorIndexOfCell = cursor.getColumnIndex("cell");
        final int cursorIndexOfLat = cursor.getColumnIndex("lat");
        final int cursorIndexOfEmail = cursor.getColumnIndex("email");
        final int cursorIndexOfUrl = cursor.getColumnIndex("url");
        final int cursorIndexOfTagsWithColor = cursor.getColumnIndex("tags_with_color");
        final LocationsItem _result = new LocationsItem();
        if (cursorIndexOfKey != -1) {
            _result.setKey(cursor.getInt(cursorIndexOfKey));
        }
        if (cursorIndexOfConferenceId != -1) {
            _result.setConference_id(cursor.getString(cursorIndexOfConferenceId));
        }
        if (cursorIndexOfConferenceName != -1) {
            _result.setConference_name(cursor.getString(cursorIndexOfConferenceName));
        }
        if (cursorIndexOfCode != -1) {
            _result.setCode(cursor.getString(cursorIndexOfCode));
        }
        if (cursorIndexOfAddress != -1) {
            _result.setAddress(cursor.getString(cursorIndexOfAddress));
        }
        if (cursorIndexOfLng != -1) {
            _result.setLng(cursor.getDouble(cursorIndexOfLng));
        }
        if (cursorIndexOfPhone != -1) {
            _result.setPhone(cursor.getString(cursorIndexOfPhone));
        }
        if (cursorIndexOfName != -1) {
            _result.setName(cursor.getString(cursorIndexOfName));
        }
        if (cursorIndexOfId != -1) {
            _result.setId(cursor.getString(cursorIndexOfId));
        }
        if (cursorIndexOfType != -1) {
            _result.setType(cursor.getInt(cursorIndexOfType));
        }
        if (cursorIndexOfCell != -1) {
            _result.setCell(cursor.getString(cursorIndexOfCell));
        }
        if (cursorIndexOfLat != -1) {
            _result.setLat(cursor.getDouble(cursorIndexOfLat));
        }
        if (cursorIndexOfEmail != -1) {
            _result.setEmail(cursor.getString(cursorIndexOfEmail));
        }
        if (cursorIndexOfUrl != -1) {
            _result.setUrl(cursor.getString(cursorIndexOfUrl));
        }
        if (cursorIndexOfTagsWithColor != -1) {
            _result.setTags_with_color(StringConverter.fromString(cursor.getString(cursorIndexOfTagsWithColor)));
        }
        return _result;
    }
}
