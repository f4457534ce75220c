/*
 * Implements ConferenceDao against a RoomDatabase: each method builds SQL with ? placeholders,
 * binds its arguments, runs the query and maps cursor rows to a String or a LayoutDetailsItem.
 * Each call acquires a pooled RoomSQLiteQuery, and its finally block closes the cursor and
 * releases the statement whether the mapping succeeds or throws. The database passed to the
 * constructor is the only state the methods share.
 */
package com.rallelin.app.roomdb.dao;

import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomSQLiteQuery;
import android.arch.persistence.room.util.StringUtil;
import android.database.Cursor;

import com.rallelin.app.sync.apimodels.LayoutDetailsItem;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class ConferenceDao_Impl implements ConferenceDao {
  private final RoomDatabase __db;

  public ConferenceDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  @Override
  public List<String> getLayoutsById(List<String> id) {
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("select path from layout_details where id in(");
    final int _inputSize = id.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind indexes start at 1, not 0.
    int _argIndex = 1;
    for (String _item : id) {
      // A null id is bound as SQL NULL, which equals no id, so it matches no row.
      if (_item == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, _item);
      }
      _argIndex ++;
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // The row count only sizes the list; rows are added as the cursor is walked.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item_1;
        // Column 0 is the only selected column, path.
        _item_1 = _cursor.getString(0);
        _result.add(_item_1);
      }
      return _result;
    } finally {
      _cursor.close();
      // Releasing returns the statement to Room's pool for reuse by later queries.
      _statement.release();
    }
  }

  @Override
  public String getDefaultImage(String id) {
    final String _sql = "select path from layout_details where locationId =? and isDefault=1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final String _result;
      // Only the first matching row is read. If several rows for a location have isDefault=1, the
      // one SQLite returns first wins, and no row gives null.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getString(0);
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
  public List<LayoutDetailsItem> getLayoutDetailsByLocationId(String id) {
    final String _sql = "select * from layout_details where locationId =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column indexes are looked up once, before the loop; getColumnIndexOrThrow throws if the
      // table lacks any of these columns.
      final int _cursorIndexOfKey = _cursor.getColumnIndexOrThrow("key");
      final int _cursorIndexOfLocationId = _cursor.getColumnIndexOrThrow("locationId");
      final int _cursorIndexOfPath = _cursor.getColumnIndexOrThrow("path");
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfIsDefault = _cursor.getColumnIndexOrThrow("isDefault");
      final List<LayoutDetailsItem> _result = new ArrayList<LayoutDetailsItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LayoutDetailsItem _item;
        _item = new LayoutDetailsItem();
        final int _tmpKey;
        _tmpKey = _cursor.getInt(_cursorIndexOfKey);
        _item.setKey(_tmpKey);
        final String _tmpLocationId;
        _tmpLocationId = _cursor.getString(_cursorIndexOfLocationId);
        _item.setLocationId(_tmpLocationId);
        final String _tmpPath;
        _tmpPath = _cursor.getString(_cursorIndexOfPath);
        _item.setPath(_tmpPath);
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpIsDefault;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
        // isDefault is stored as an integer, and any nonzero value, not just 1, maps to true.
        _tmpIsDefault = _tmp != 0;
        _item.setDefault(_tmpIsDefault);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
