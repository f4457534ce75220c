/*
 * Implements the DAO against a RoomDatabase. Both insert methods run one shared insertion adapter
 * inside a transaction, and commit only if setTransactionSuccessful is reached before
 * endTransaction. Each query takes a pooled RoomSQLiteQuery, reads the cursor by column index,
 * then closes the cursor and releases the statement in finally.
 */
package com.rallelin.app.edirectory;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.database.Cursor;

import com.rallelin.app.edirectory.apimodel.ProfileScanItem;

import java.util.ArrayList;
import java.util.List;

public class ProfileQrCodeDao_Impl implements ProfileQrCodeDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter __insertionAdapterOfProfileScanItem;

  public ProfileQrCodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfileScanItem = new EntityInsertionAdapter<ProfileScanItem>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores a key of 0 as NULL instead of 0; any other key is stored as given,
        // and INSERT OR REPLACE overwrites the existing row it conflicts with.
        return "INSERT OR REPLACE INTO `tbl_profile_qr_codes`(`key`,`refId`,`userId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileScanItem value) {
        stmt.bindLong(1, value.getKey());
        // Null strings go through bindNull, because bindString cannot take null.
        if (value.getRefId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getRefId());
        }
        if (value.getUserId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUserId());
        }
      }
    };
  }

  @Override
  public void insertAll(List<ProfileScanItem> items) {
    __db.beginTransaction();
    try {
      // The whole list is written in one transaction, so either every row is committed or, if an
      // exception is thrown, none is.
      __insertionAdapterOfProfileScanItem.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(ProfileScanItem item) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfProfileScanItem.insert(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ProfileScanItem getDetail(String id) {
    final String _sql = "select * from tbl_profile_qr_codes where userId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL, and since userId=NULL is never true in SQL, the lookup then
    // returns null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
      final int _cursorIndexOfRefId = _cursor.getColumnIndexOrThrow("refId");
      final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("userId");
      final ProfileScanItem _result;
      // Only the first row is read; zero rows give null, and if several rows share the userId,
      // which one comes first is not fixed because the query has no ORDER BY.
      if (_cursor.moveToFirst()) {
        _result = new ProfileScanItem();
        final int _tmpKey;
        _tmpKey = _cursor.getInt(_cursorIndexOfKey);
        _result.setKey(_tmpKey);
        final String _tmpRefId;
        _tmpRefId = _cursor.getString(_cursorIndexOfRefId);
        _result.setRefId(_tmpRefId);
        final String _tmpUserId;
        _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
        _result.setUserId(_tmpUserId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor is closed before the statement is returned to the pool, on both normal and
      // exceptional exit.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<String> getUserIdList() {
    final String _sql = "select userId from tbl_profile_qr_codes";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // The capacity is taken from the row count, and a NULL userId is added as a null entry.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        _item = _cursor.getString(0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
