/*
 * Room DAO for the bluetooth_preferences table, whose columns are id, name, auto_play and
 * create_date. The constructor prepares two insert adapters (replace and ignore on conflict), two
 * partial-update adapters and a shared delete statement. The blocking methods wrap each of these
 * in a transaction on the given RoomDatabase. Reads map rows back into BluetoothPreferences, with
 * auto_play stored as 0 or 1 and create_date stored as a timestamp converted through
 * DateTypeConverter. selectAll exposes the table as a Flow that re-queries whenever the table
 * changes.
 */
package hk.norrezo.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import hk.norrezo.database.converter.DateTypeConverter;
import hk.norrezo.database.model.BluetoothPreferences;
import hk.norrezo.database.model.UpdateAutoPlay;
import hk.norrezo.database.model.UpdateDate;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings("unchecked")
public final class BluetoothPreferencesDao_Impl implements BluetoothPreferencesDao {
  /**
   * Database that every statement, transaction and query here runs against.
   */
  private final RoomDatabase __db;

  /**
   * Used by insertOrReplace; binds the four columns in declaration order.
   */
  private final EntityInsertionAdapter<BluetoothPreferences> __insertionAdapterOfBluetoothPreferences;

  /**
   * Used by insertOrIgnore; it has the same bindings but a different conflict rule.
   */
  private final EntityInsertionAdapter<BluetoothPreferences> __insertionAdapterOfBluetoothPreferencesIgnore;

  /**
   * Partial update that touches only id and auto_play, keyed on id.
   */
  private final EntityDeletionOrUpdateAdapter<UpdateAutoPlay> __updateAdapterOfUpdateAutoPlayAsBluetoothPreferences;

  private final EntityDeletionOrUpdateAdapter<UpdateDate> __updateAdapterOfUpdateDateAsBluetoothPreferences;

  /**
   * Converts create_date between Date and a nullable Long timestamp, in both directions.
   */
  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  /**
   * Reusable DELETE statement, acquired and released by delete(String).
   */
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  public BluetoothPreferencesDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBluetoothPreferences = new EntityInsertionAdapter<BluetoothPreferences>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // On a conflict with an existing row's unique key, SQLite removes the old row and inserts
        // this one.
        return "INSERT OR REPLACE INTO `bluetooth_preferences` (`id`,`name`,`auto_play`,`create_date`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BluetoothPreferences entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        final int _tmp;
        // Booleans are stored as integers: true binds 1 and false binds 0.
        _tmp = entity.getAutoPlay() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final Long _tmp_1;
        _tmp_1 = __dateTypeConverter.toTimestamp(entity.getCreateDate());
        // A null timestamp from the converter is stored as SQL NULL rather than as a number.
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
      }
    };
    this.__insertionAdapterOfBluetoothPreferencesIgnore = new EntityInsertionAdapter<BluetoothPreferences>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // On a conflict, the new row is skipped and the existing row stays as it was.
        return "INSERT OR IGNORE INTO `bluetooth_preferences` (`id`,`name`,`auto_play`,`create_date`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final BluetoothPreferences entity) {
        statement.bindString(1, entity.getId());
        statement.bindString(2, entity.getName());
        final int _tmp;
        _tmp = entity.getAutoPlay() ? 1 : 0;
        statement.bindLong(3, _tmp);
        final Long _tmp_1;
        _tmp_1 = __dateTypeConverter.toTimestamp(entity.getCreateDate());
        if (_tmp_1 == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, _tmp_1);
        }
      }
    };
    this.__updateAdapterOfUpdateAutoPlayAsBluetoothPreferences = new EntityDeletionOrUpdateAdapter<UpdateAutoPlay>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Example: an UpdateAutoPlay with id "a" and autoPlay true binds "a", 1, "a", so the row
        // keeps its id and only auto_play changes. OR ABORT makes a constraint failure abort the
        // statement and throw.
        return "UPDATE OR ABORT `bluetooth_preferences` SET `id` = ?,`auto_play` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UpdateAutoPlay entity) {
        statement.bindString(1, entity.getId());
        final int _tmp;
        _tmp = entity.getAutoPlay() ? 1 : 0;
        statement.bindLong(2, _tmp);
        // The id is bound a second time, for the WHERE clause.
        statement.bindString(3, entity.getId());
      }
    };
    this.__updateAdapterOfUpdateDateAsBluetoothPreferences = new EntityDeletionOrUpdateAdapter<UpdateDate>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // Same shape as the auto_play update, but it sets create_date, which becomes NULL if the
        // converter returns null.
        return "UPDATE OR ABORT `bluetooth_preferences` SET `id` = ?,`create_date` = ? WHERE `id` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UpdateDate entity) {
        statement.bindString(1, entity.getId());
        final Long _tmp;
        _tmp = __dateTypeConverter.toTimestamp(entity.getCreateDate());
        if (_tmp == null) {
          statement.bindNull(2);
        } else {
          statement.bindLong(2, _tmp);
        }
        statement.bindString(3, entity.getId());
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "DELETE FROM bluetooth_preferences WHERE id=?";
        return _query;
      }
    };
  }

  @Override
  public long insertOrReplace(final BluetoothPreferences auto_play) {
    // Rejects a blocking call made from inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the SQLite row id of the inserted row.
      final long _result = __insertionAdapterOfBluetoothPreferences.insertAndReturnId(auto_play);
      // The transaction is marked successful only after the insert returns; if the insert throws,
      // endTransaction in finally rolls it back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertOrIgnore(final BluetoothPreferences auto_play) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns -1 when the insert is ignored because of a conflict.
      final long _result = __insertionAdapterOfBluetoothPreferencesIgnore.insertAndReturnId(auto_play);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final UpdateAutoPlay autoPlay) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, so 0 means no row had this id.
      _total +=__updateAdapterOfUpdateAutoPlayAsBluetoothPreferences.handle(autoPlay);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final UpdateDate date) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Adds the count of rows whose create_date was rewritten, which is 0 when the id is absent.
      _total +=__updateAdapterOfUpdateDateAsBluetoothPreferences.handle(date);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final String id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is borrowed here and is returned through release in the outer finally,
    // even if execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        // Deleting an id that is not stored changes nothing and raises no error.
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public BluetoothPreferences id(final String id) {
    final String _sql = "SELECT * FROM bluetooth_preferences WHERE id == ?";
    // Pooled query object with one bind argument; it is released in the finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws IllegalArgumentException if a column is missing from the result.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfAutoPlay = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_play");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final BluetoothPreferences _result;
      // Only the first row is read; when no row matches, the method returns null.
      if (_cursor.moveToFirst()) {
        final String _tmpId;
        _tmpId = _cursor.getString(_cursorIndexOfId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final boolean _tmpAutoPlay;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAutoPlay);
        // Any non-zero value reads as true, so a stored 2 would also give true.
        _tmpAutoPlay = _tmp != 0;
        final Date _tmpCreateDate;
        final Long _tmp_1;
        // A SQL NULL create_date is handed to the converter as a null Long.
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        final Date _tmp_2 = __dateTypeConverter.fromTimestamp(_tmp_1);
        // A null Date fails the whole read with IllegalStateException instead of building an
        // entity without a date.
        if (_tmp_2 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        } else {
          _tmpCreateDate = _tmp_2;
        }
        _result = new BluetoothPreferences(_tmpId,_tmpName,_tmpAutoPlay,_tmpCreateDate);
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
  public Flow<List<BluetoothPreferences>> selectAll() {
    final String _sql = "SELECT * FROM bluetooth_preferences ORDER BY create_date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The string array names the table to watch: each change to bluetooth_preferences re-runs the
    // callable and emits a fresh list, newest create_date first.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"bluetooth_preferences"}, new Callable<List<BluetoothPreferences>>() {
      @Override
      @NonNull
      public List<BluetoothPreferences> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfAutoPlay = CursorUtil.getColumnIndexOrThrow(_cursor, "auto_play");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          // The list is sized to the row count, and an empty table yields an empty list.
          final List<BluetoothPreferences> _result = new ArrayList<BluetoothPreferences>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final BluetoothPreferences _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final boolean _tmpAutoPlay;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAutoPlay);
            _tmpAutoPlay = _tmp != 0;
            final Date _tmpCreateDate;
            final Long _tmp_1;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            final Date _tmp_2 = __dateTypeConverter.fromTimestamp(_tmp_1);
            if (_tmp_2 == null) {
              // Same rule as in id(): one row whose date converts to null makes the whole emission
              // throw.
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            } else {
              _tmpCreateDate = _tmp_2;
            }
            _item = new BluetoothPreferences(_tmpId,_tmpName,_tmpAutoPlay,_tmpCreateDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed on each run; the query object is reused for every emission.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The shared query is released only when this callable is finalized, because each re-run
        // of the Flow needs it.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // The database does not need to supply any converter instance, because DateTypeConverter is
    // constructed directly in the field above.
    return Collections.emptyList();
  }
}
