/*
 * Caches one user playlist's JSON text, a checksum and a last-update date in the
 * user_playlist_cache table, addressed by a playlist key made of a type and an id. The constructor
 * prepares an INSERT OR REPLACE adapter for all five columns, and insert runs it in a transaction
 * that commits only after the row id comes back, so a row clashing on a unique or primary key is
 * replaced. load binds the type and id, reads only the first matching row, converts the stored
 * long back into a Date and rebuilds the key, returning null if nothing matches.
 */
package com.ralvolin.moov.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvolin.moov.database.DateTypeConverter;
import hk.norrezo.core.model.Key;
import com.ralvolin.moov.database.model.UserPlaylistCache;

import java.util.Date;

@SuppressWarnings("unchecked")
public final class UserPlaylistCacheDao_Impl implements UserPlaylistCacheDao {
  private final RoomDatabase __db;

  /**
   * Maps Date to the long kept in the date column and back, for both the insert binder and load.
   */
  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  /**
   * Set up once in the constructor; every insert call reuses it.
   */
  private final EntityInsertionAdapter __insertionAdapterOfUserPlaylistCache;

  public UserPlaylistCacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUserPlaylistCache = new EntityInsertionAdapter<UserPlaylistCache>(__db) {
      @Override
      public String createQuery() {
        // Bind indexes follow this column order: 1 json, 2 checksum, 3 date, 4 playlist_type, 5
        // playlist_id.
        return "INSERT OR REPLACE INTO `user_playlist_cache`(`json`,`checksum`,`date`,`playlist_type`,`playlist_id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserPlaylistCache value) {
        // Null text values must go through bindNull, since bindString does not accept null.
        if (value.getJson() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getJson());
        }
        if (value.getChecksum() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getChecksum());
        }
        final Long _tmp;
        // The converter can return null, so the Long is checked before bindLong to avoid unboxing
        // a null.
        _tmp = __dateTypeConverter.toTimestamp(value.getLastUpdate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final Key _tmpPlaylist = value.getPlaylist();
        // A missing key stores NULL in both key columns; a present key has its type and id checked
        // one by one.
        if (_tmpPlaylist != null) {
          if (_tmpPlaylist.getType() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpPlaylist.getType());
          }
          if (_tmpPlaylist.getId() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpPlaylist.getId());
          }
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
        }
      }
    };
  }

  @Override
  public long insert(UserPlaylistCache item) {
    // Throws if this blocking call is made from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // When the insert throws, setTransactionSuccessful is skipped and endTransaction undoes the
      // write.
      long _result = __insertionAdapterOfUserPlaylistCache.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public UserPlaylistCache load(final String type, final String id) {
    final String _sql = "SELECT * FROM user_playlist_cache WHERE playlist_type == ? AND playlist_id == ?";
    // A pooled query sized for two arguments; the finally block hands it back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Binding NULL here matches no row, because NULL == NULL is not true in SQL, so load returns
    // null for a null type or id.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false);
    try {
      // Looking columns up by name makes the reads independent of the table's column order and
      // throws if a column is missing.
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "checksum");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_type");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlist_id");
      final UserPlaylistCache _result;
      // Only the first row is read; if the query finds nothing, the result is null.
      if(_cursor.moveToFirst()) {
        final String _tmpJson;
        _tmpJson = _cursor.getString(_cursorIndexOfJson);
        final String _tmpChecksum;
        _tmpChecksum = _cursor.getString(_cursorIndexOfChecksum);
        final Date _tmpLastUpdate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfLastUpdate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfLastUpdate);
        }
        _tmpLastUpdate = __dateTypeConverter.fromTimestamp(_tmp);
        Key _tmpPlaylist = null;
        // A key is built unless both key columns are NULL, so a row with only a type gets a Key
        // whose id is null.
        if (!(_cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfId))) {
          final String _tmpType;
          _tmpType = _cursor.getString(_cursorIndexOfType);
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          _tmpPlaylist = new Key(_tmpType, _tmpId);
        }
        _result = new UserPlaylistCache(_tmpPlaylist,_tmpJson,_tmpChecksum,_tmpLastUpdate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both resources are freed even when reading a column throws.
      _cursor.close();
      _statement.release();
    }
  }
}
