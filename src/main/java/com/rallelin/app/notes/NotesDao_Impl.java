/*
 * Implements NotesDao on a RoomDatabase by binding NotesModel fields to SQLite statements and
 * reading cursor rows back into NotesModel objects. Writes go through one insertion adapter or one
 * shared delete statement, each inside a transaction that is committed only if the statement
 * completes. The plain reads acquire a pooled RoomSQLiteQuery and bind its arguments, copy every
 * column of each row into a new model, then close the cursor and release the query. getAllNotes
 * instead returns LiveData that reruns its query whenever the invalidation tracker reports a
 * change to tbl_notes. Booleans are stored as 0/1 integers, and dummyObject as a string written
 * and parsed by DummyObjectConverter.
 */
package com.rallelin.app.notes;

import android.arch.lifecycle.ComputableLiveData;
import android.arch.lifecycle.LiveData;
import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.database.Cursor;
import android.support.annotation.NonNull;

import com.rallelin.app.event.model.NotesModel;
import com.rallelin.app.roomdb.typeconverters.DummyObjectConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings("unchecked")
public class NotesDao_Impl implements NotesDao {
  /**
   * Database every statement and query runs against; it also supplies the transactions and the
   * invalidation tracker used below.
   */
  private final RoomDatabase __db;

  /**
   * Builds and binds the INSERT OR REPLACE statement shared by insertNote and insertNotes.
   */
  private final EntityInsertionAdapter __insertionAdapterOfNotesModel;

  /**
   * Holds the compiled delete-by-id statement so repeated delete calls can reuse it through
   * acquire/release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  /**
   * Builds both statement helpers up front; their SQL is supplied through createQuery.
   */
  public NotesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotesModel = new EntityInsertionAdapter<NotesModel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a key of 0 as NULL, so a model whose key was never set is written
        // without one, while a nonzero key is written as given and can replace the row holding it.
        // The 14 placeholders follow the column list order, and bind must fill them in that same
        // order.
        return "INSERT OR REPLACE INTO `tbl_notes`(`key`,`parent_id`,`module`,`note`,`serverSync`,`deleted`,`createdAt`,`conferenceId`,`userId`,`isPublic`,`id`,`deviceId`,`updatedAt`,`dummyObject`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, NotesModel value) {
        // Position 1 is the key column; an unset key of 0 becomes NULL through the nullif in the
        // SQL.
        stmt.bindLong(1, value.getKey());
        // Each nullable string is bound as NULL explicitly, because bindString does not take a
        // null value.
        if (value.getParent_id() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getParent_id());
        }
        stmt.bindLong(3, value.getModule());
        if (value.getNote() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getNote());
        }
        final int _tmp;
        // Booleans are written as integers, for example true -> 1 and false -> 0; the readers
        // below turn any nonzero value back into true.
        _tmp = value.isServerSync() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isDeleted() ? 1 : 0;
        stmt.bindLong(6, _tmp_1);
        if (value.getCreatedAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCreatedAt());
        }
        if (value.getConferenceId() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getConferenceId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getUserId());
        }
        final int _tmp_2;
        _tmp_2 = value.isPublic() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        if (value.getId() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getId());
        }
        if (value.getDeviceId() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getDeviceId());
        }
        if (value.getUpdatedAt() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getUpdatedAt());
        }
        final String _tmp_3;
        // The converter turns the dummyObject value into a string; a null result is stored as a
        // NULL column.
        _tmp_3 = DummyObjectConverter.someObjectListToString(value.getDummyObject());
        if (_tmp_3 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_3);
        }
      }
    };
    // Compiled once and shared; callers must acquire before use and release afterwards so the next
    // delete can reuse it.
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from tbl_notes where id=?";
        return _query;
      }
    };
  }

  /**
   * Runs the single upsert in its own transaction; if insert throws, setTransactionSuccessful is
   * skipped and endTransaction rolls the write back.
   */
  @Override
  public void insertNote(NotesModel noteModel) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotesModel.insert(noteModel);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * All notes are written in one transaction, so either every row lands or none does; an empty
   * list commits an empty transaction.
   */
  @Override
  public void insertNotes(List<NotesModel> notes) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfNotesModel.insert(notes);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * A null id binds NULL, and since id=NULL is never true in SQL, no row is deleted.
   */
  @Override
  public void delete(String id) {
    // The statement is acquired before the transaction and released in finally after
    // endTransaction, so it returns to the shared slot even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      int _argIndex = 1;
      if (id == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, id);
      }
      // executeUpdateDelete returns the number of rows removed, but that count is dropped here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  /**
   * Returns every note whose parent_id equals id, in whatever order SQLite yields; with no match
   * the list is empty rather than null.
   */
  @Override
  public List<NotesModel> getNotesByParentId(String id) {
    final String _sql = "select * from tbl_notes where parent_id=?";
    // Acquires a pooled query sized for one argument; it must be released in the finally below, or
    // the pooled slot is not returned.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are resolved by name once, before the loop; getColumnIndexOrThrow throws
      // if the table lacks a column, so renaming a column breaks every read here.
      final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
      final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parent_id");
      final int _cursorIndexOfModule = _cursor.getColumnIndexOrThrow("module");
      final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
      final int _cursorIndexOfServerSync = _cursor.getColumnIndexOrThrow("serverSync");
      final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
      final int _cursorIndexOfConferenceId = _cursor.getColumnIndexOrThrow("conferenceId");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfIsPublic = _cursor.getColumnIndexOrThrow("isPublic");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDeviceId = _cursor.getColumnIndexOrThrow("deviceId");
      final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updatedAt");
      final int _cursorIndexOfDummyObject = _cursor.getColumnIndexOrThrow("dummyObject");
      // The list is presized to the cursor's row count, so it does not grow while rows are added.
      final List<NotesModel> _result = new ArrayList<NotesModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotesModel _item;
        _item = new NotesModel();
        final int _tmpKey;
        _tmpKey = _cursor.getInt(_cursorIndexOfKey);
        _item.setKey(_tmpKey);
        final String _tmpParent_id;
        _tmpParent_id = _cursor.getString(_cursorIndexOfParentId);
        _item.setParent_id(_tmpParent_id);
        final int _tmpModule;
        _tmpModule = _cursor.getInt(_cursorIndexOfModule);
        _item.setModule(_tmpModule);
        final String _tmpNote;
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
        _item.setNote(_tmpNote);
        final boolean _tmpServerSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfServerSync);
        // Any nonzero stored value counts as true, for example 1 -> true and 0 -> false, mirroring
        // how bind writes the flag.
        _tmpServerSync = _tmp != 0;
        _item.setServerSync(_tmpServerSync);
        final boolean _tmpDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_1 != 0;
        _item.setDeleted(_tmpDeleted);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        _item.setCreatedAt(_tmpCreatedAt);
        final String _tmpConferenceId;
        _tmpConferenceId = _cursor.getString(_cursorIndexOfConferenceId);
        _item.setConferenceId(_tmpConferenceId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final boolean _tmpIsPublic;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsPublic);
        _tmpIsPublic = _tmp_2 != 0;
        _item.setPublic(_tmpIsPublic);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _item.setDeviceId(_tmpDeviceId);
        final String _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfDummyObject);
        // The stored string is parsed back into the dummyObject value by the same converter bind
        // uses to write it.
        _item.setDummyObject(DummyObjectConverter.stringToSomeObject(_tmp_3));
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even if reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the note matching parent, module and user, or null when none matches.
   */
  @Override
  public NotesModel getNote(String parentId, int module, String userId) {
    final String _sql = "select * from tbl_notes where parent_id=? and module=? and userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Argument positions 1, 2 and 3 must follow the order of the placeholders in the SQL string
    // above.
    int _argIndex = 1;
    if (parentId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, parentId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, module);
    _argIndex = 3;
    if (userId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, userId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
      final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parent_id");
      final int _cursorIndexOfModule = _cursor.getColumnIndexOrThrow("module");
      final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
      final int _cursorIndexOfServerSync = _cursor.getColumnIndexOrThrow("serverSync");
      final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
      final int _cursorIndexOfConferenceId = _cursor.getColumnIndexOrThrow("conferenceId");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfIsPublic = _cursor.getColumnIndexOrThrow("isPublic");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDeviceId = _cursor.getColumnIndexOrThrow("deviceId");
      final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updatedAt");
      final int _cursorIndexOfDummyObject = _cursor.getColumnIndexOrThrow("dummyObject");
      final NotesModel _result;
      // Only the first matching row is read; if several rows share parent_id, module and userId,
      // the rest are ignored and which one comes first is not fixed by the query.
      if(_cursor.moveToFirst()) {
        _result = new NotesModel();
        final int _tmpKey;
        _tmpKey = _cursor.getInt(_cursorIndexOfKey);
        _result.setKey(_tmpKey);
        final String _tmpParent_id;
        _tmpParent_id = _cursor.getString(_cursorIndexOfParentId);
        _result.setParent_id(_tmpParent_id);
        final int _tmpModule;
        _tmpModule = _cursor.getInt(_cursorIndexOfModule);
        _result.setModule(_tmpModule);
        final String _tmpNote;
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
        _result.setNote(_tmpNote);
        final boolean _tmpServerSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfServerSync);
        _tmpServerSync = _tmp != 0;
        _result.setServerSync(_tmpServerSync);
        final boolean _tmpDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_1 != 0;
        _result.setDeleted(_tmpDeleted);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        _result.setCreatedAt(_tmpCreatedAt);
        final String _tmpConferenceId;
        _tmpConferenceId = _cursor.getString(_cursorIndexOfConferenceId);
        _result.setConferenceId(_tmpConferenceId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
        final boolean _tmpIsPublic;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsPublic);
        _tmpIsPublic = _tmp_2 != 0;
        _result.setPublic(_tmpIsPublic);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _result.setId(_tmpId);
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _result.setDeviceId(_tmpDeviceId);
        final String _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        _result.setUpdatedAt(_tmpUpdatedAt);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfDummyObject);
        _result.setDummyObject(DummyObjectConverter.stringToSomeObject(_tmp_3));
      } else {
        // No matching row yields null, so callers must check for it before use.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Builds one query bound to confId at call time and keeps it for the whole life of the returned
   * LiveData. Each recomputation reruns that same query, so rows for the conference appear newest
   * createdAt first.
   */
  @Override
  public LiveData<List<NotesModel>> getAllNotes(String confId) {
    final String _sql = "select * from tbl_notes where conferenceId=? order by createdAt desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (confId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, confId);
    }
    // ComputableLiveData runs compute when the LiveData becomes active and again after each
    // invalidate.
    return new ComputableLiveData<List<NotesModel>>() {
      private InvalidationTracker.Observer _observer;

      @Override
      protected List<NotesModel> compute() {
        // The observer is created and registered on the first compute only, so later
        // recomputations do not add duplicate observers.
        if (_observer == null) {
          _observer = new InvalidationTracker.Observer("tbl_notes") {
            @Override
            public void onInvalidated(@NonNull Set<String> tables) {
              // Any change to tbl_notes, including inserts or deletes for other conferences, marks
              // this data stale and triggers another compute.
              invalidate();
            }
          };
          // Registered as a weak observer, so the tracker alone does not keep this LiveData
          // reachable; the _observer field holds the strong reference.
          __db.getInvalidationTracker().addWeakObserver(_observer);
        }
        // The pooled query is reused on every compute instead of being re-acquired, which is why
        // it is not released in the finally below.
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
          final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parent_id");
          final int _cursorIndexOfModule = _cursor.getColumnIndexOrThrow("module");
          final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
          final int _cursorIndexOfServerSync = _cursor.getColumnIndexOrThrow("serverSync");
          final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
          final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
          final int _cursorIndexOfConferenceId = _cursor.getColumnIndexOrThrow("conferenceId");
          final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
          final int _cursorIndexOfIsPublic = _cursor.getColumnIndexOrThrow("isPublic");
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfDeviceId = _cursor.getColumnIndexOrThrow("deviceId");
          final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updatedAt");
          final int _cursorIndexOfDummyObject = _cursor.getColumnIndexOrThrow("dummyObject");
          final List<NotesModel> _result = new ArrayList<NotesModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final NotesModel _item;
            _item = new NotesModel();
            final int _tmpKey;
            _tmpKey = _cursor.getInt(_cursorIndexOfKey);
            _item.setKey(_tmpKey);
            final String _tmpParent_id;
            _tmpParent_id = _cursor.getString(_cursorIndexOfParentId);
            _item.setParent_id(_tmpParent_id);
            final int _tmpModule;
            _tmpModule = _cursor.getInt(_cursorIndexOfModule);
            _item.setModule(_tmpModule);
            final String _tmpNote;
            _tmpNote = _cursor.getString(_cursorIndexOfNote);
            _item.setNote(_tmpNote);
            final boolean _tmpServerSync;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfServerSync);
            _tmpServerSync = _tmp != 0;
            _item.setServerSync(_tmpServerSync);
            final boolean _tmpDeleted;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
            _tmpDeleted = _tmp_1 != 0;
            _item.setDeleted(_tmpDeleted);
            final String _tmpCreatedAt;
            _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
            _item.setCreatedAt(_tmpCreatedAt);
            final String _tmpConferenceId;
            _tmpConferenceId = _cursor.getString(_cursorIndexOfConferenceId);
            _item.setConferenceId(_tmpConferenceId);
            final String _tmpUserId;
            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            _item.setUserId(_tmpUserId);
            final boolean _tmpIsPublic;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsPublic);
            _tmpIsPublic = _tmp_2 != 0;
            _item.setPublic(_tmpIsPublic);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final String _tmpDeviceId;
            _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
            _item.setDeviceId(_tmpDeviceId);
            final String _tmpUpdatedAt;
            _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
            _item.setUpdatedAt(_tmpUpdatedAt);
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfDummyObject);
            _item.setDummyObject(DummyObjectConverter.stringToSomeObject(_tmp_3));
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed per computation; the query stays bound for the next rerun.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when this object is finalized by the garbage
        // collector, not when observers go away.
        _statement.release();
      }
    }.getLiveData();
  }

  /**
   * Lists the ids of notes in the conference whose deleted flag is stored as 1, which is exactly
   * what bind writes for true.
   */
  @Override
  public List<String> getDeletedNotes(String conferenceId) {
    final String _sql = "select id from tbl_notes where conferenceId=? and deleted=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (conferenceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conferenceId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        // Column 0 is read directly because the query selects only the id column.
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the full notes of the conference whose serverSync is stored as 0, that is, models
   * whose isServerSync was false when last written.
   */
  @Override
  public List<NotesModel> getUnSyncNotes(String conferenceId) {
    final String _sql = "select * from tbl_notes where conferenceId=? and serverSync=0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (conferenceId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, conferenceId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
      final int _cursorIndexOfParentId = _cursor.getColumnIndexOrThrow("parent_id");
      final int _cursorIndexOfModule = _cursor.getColumnIndexOrThrow("module");
      final int _cursorIndexOfNote = _cursor.getColumnIndexOrThrow("note");
      final int _cursorIndexOfServerSync = _cursor.getColumnIndexOrThrow("serverSync");
      final int _cursorIndexOfDeleted = _cursor.getColumnIndexOrThrow("deleted");
      final int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("createdAt");
      final int _cursorIndexOfConferenceId = _cursor.getColumnIndexOrThrow("conferenceId");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final int _cursorIndexOfIsPublic = _cursor.getColumnIndexOrThrow("isPublic");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfDeviceId = _cursor.getColumnIndexOrThrow("deviceId");
      final int _cursorIndexOfUpdatedAt = _cursor.getColumnIndexOrThrow("updatedAt");
      final int _cursorIndexOfDummyObject = _cursor.getColumnIndexOrThrow("dummyObject");
      // Presized like the other readers; with no unsynced rows the result is an empty list.
      final List<NotesModel> _result = new ArrayList<NotesModel>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final NotesModel _item;
        _item = new NotesModel();
        final int _tmpKey;
        _tmpKey = _cursor.getInt(_cursorIndexOfKey);
        _item.setKey(_tmpKey);
        final String _tmpParent_id;
        _tmpParent_id = _cursor.getString(_cursorIndexOfParentId);
        _item.setParent_id(_tmpParent_id);
        final int _tmpModule;
        _tmpModule = _cursor.getInt(_cursorIndexOfModule);
        _item.setModule(_tmpModule);
        final String _tmpNote;
        _tmpNote = _cursor.getString(_cursorIndexOfNote);
        _item.setNote(_tmpNote);
        final boolean _tmpServerSync;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfServerSync);
        _tmpServerSync = _tmp != 0;
        _item.setServerSync(_tmpServerSync);
        final boolean _tmpDeleted;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfDeleted);
        _tmpDeleted = _tmp_1 != 0;
        _item.setDeleted(_tmpDeleted);
        final String _tmpCreatedAt;
        _tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
        _item.setCreatedAt(_tmpCreatedAt);
        final String _tmpConferenceId;
        _tmpConferenceId = _cursor.getString(_cursorIndexOfConferenceId);
        _item.setConferenceId(_tmpConferenceId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _item.setUserId(_tmpUserId);
        final boolean _tmpIsPublic;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsPublic);
        _tmpIsPublic = _tmp_2 != 0;
        _item.setPublic(_tmpIsPublic);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final String _tmpDeviceId;
        _tmpDeviceId = _cursor.getString(_cursorIndexOfDeviceId);
        _item.setDeviceId(_tmpDeviceId);
        final String _tmpUpdatedAt;
        _tmpUpdatedAt = _cursor.getString(_cursorIndexOfUpdatedAt);
        _item.setUpdatedAt(_tmpUpdatedAt);
        final String _tmp_3;
        _tmp_3 = _cursor.getString(_cursorIndexOfDummyObject);
        _item.setDummyObject(DummyObjectConverter.stringToSomeObject(_tmp_3));
        _result.add(_item);
      }
      return _result;
    } finally {
      // Cleanup matches the other one-shot reads: the cursor is closed and the query returned to
      // the pool even on failure.
      _cursor.close();
      _statement.release();
    }
  }
}
