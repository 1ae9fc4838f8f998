/*
 * Caches one profile's JSON text, a checksum and a last-update date in the profile_cache table,
 * addressed by a key made of a type and an id. The constructor prepares an INSERT OR REPLACE
 * adapter that writes all five columns, and insert runs it inside a transaction, so a row that
 * clashes with an existing one on a unique or primary key replaces it. load binds the type and id,
 * reads at most one matching row and rebuilds the Date and the key from their columns, returning
 * null when nothing matches. Both methods share the one database handle and date converter.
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
import com.ralvolin.moov.database.model.ProfileCache;

import java.util.Date;

@SuppressWarnings("unchecked")
public final class ProfileCacheDao_Impl implements ProfileCacheDao {
  private final RoomDatabase __db;

  /**
   * Turns Date values into the long held in the date column and back; the insert binder and load
   * both use this one instance.
   */
  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  /**
   * Created once in the constructor and reused by every call to insert.
   */
  private final EntityInsertionAdapter __insertionAdapterOfProfileCache;

  public ProfileCacheDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfileCache = new EntityInsertionAdapter<ProfileCache>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indexes used below: 1 json, 2 checksum, 3 date, 4
        // profile_type, 5 profile_id.
        return "INSERT OR REPLACE INTO `profile_cache`(`json`,`checksum`,`date`,`profile_type`,`profile_id`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileCache value) {
        // Each nullable value gets an explicit bindNull, because bindString does not accept a null
        // argument.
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
        // The converter's result may be null; checking it before bindLong stops a null Long from
        // being unboxed, which would throw.
        _tmp = __dateTypeConverter.toTimestamp(value.getLastUpdate());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp);
        }
        final Key _tmpProfile = value.getProfile();
        // With no key at all, both key columns get NULL; with a key present, its type and id are
        // still checked one by one, so either part can be stored as NULL on its own.
        if (_tmpProfile != null) {
          if (_tmpProfile.getType() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpProfile.getType());
          }
          if (_tmpProfile.getId() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpProfile.getId());
          }
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
        }
      }
    };
  }

  @Override
  public long insert(ProfileCache item) {
    // Throws if this blocking call is made from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The row id comes back from SQLite; if the insert throws, setTransactionSuccessful is
      // skipped and endTransaction rolls the write back.
      long _result = __insertionAdapterOfProfileCache.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public ProfileCache load(final String type, final String id) {
    final String _sql = "SELECT * FROM profile_cache WHERE profile_type == ? AND profile_id == ?";
    // Takes a pooled query object sized for two arguments, which the finally block releases back
    // to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null type binds NULL, and since NULL == NULL is never true in SQL, such a call matches no
    // row and returns null.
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
      // Columns are found by name, so the reads below do not depend on the table's column order; a
      // missing column throws.
      final int _cursorIndexOfJson = CursorUtil.getColumnIndexOrThrow(_cursor, "json");
      final int _cursorIndexOfChecksum = CursorUtil.getColumnIndexOrThrow(_cursor, "checksum");
      final int _cursorIndexOfLastUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_type");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      final ProfileCache _result;
      // Only the first matching row is read; an empty result gives null.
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
        Key _tmpProfile = null;
        // A key is built unless both key columns are NULL; a row holding a type but a NULL id
        // still yields a Key whose id is null.
        if (!(_cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfId))) {
          final String _tmpType;
          _tmpType = _cursor.getString(_cursorIndexOfType);
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          _tmpProfile = new Key(_tmpType, _tmpId);
        }
        _result = new ProfileCache(_tmpProfile,_tmpJson,_tmpChecksum,_tmpLastUpdate);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Cursor and pooled statement are released on every path, including an exception while
      // reading.
      _cursor.close();
      _statement.release();
    }
  }
}
