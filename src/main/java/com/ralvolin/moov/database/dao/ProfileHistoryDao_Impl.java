/*
 * Records which profiles were played and when, as rows in profile_history that pair a profile key
 * (type and id) with a play date. The constructor prepares four statements that share the database
 * handle: an INSERT OR REPLACE adapter, delete and update adapters that find a row by profile_type
 * and profile_id, and a reusable DELETE of every row. Each write method runs its statement in a
 * transaction that commits only once the statement has returned, and the list insert hands the
 * items to the interface's default code inside one outer transaction. loadAll returns LiveData
 * that reruns its newest-first, limited query whenever Room reports that profile_history has
 * changed.
 */
package com.ralvolin.moov.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvolin.moov.database.DateTypeConverter;
import hk.norrezo.core.model.Key;
import com.ralvolin.moov.database.model.ProfileHistory;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class ProfileHistoryDao_Impl implements ProfileHistoryDao {
  private final RoomDatabase __db;

  /**
   * Shared by every binder and by loadAll to map Date values to and from the long in the date
   * column.
   */
  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  private final EntityInsertionAdapter __insertionAdapterOfProfileHistory;

  /**
   * Matches on the key columns only, so the item's date plays no part in which row is removed.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfProfileHistory;

  /**
   * Finds the row by the item's key and rewrites its date together with the key columns.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfProfileHistory;

  /**
   * A single DELETE statement held for reuse by deleteAll; each acquire must be paired with a
   * release.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ProfileHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProfileHistory = new EntityInsertionAdapter<ProfileHistory>(__db) {
      @Override
      public String createQuery() {
        // Bind indexes follow this column list: 1 date, 2 profile_type, 3 profile_id.
        return "INSERT OR REPLACE INTO `profile_history`(`date`,`profile_type`,`profile_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileHistory value) {
        final Long _tmp;
        // A null result from the converter is bound as NULL instead of being unboxed into
        // bindLong, which would throw.
        _tmp = __dateTypeConverter.toTimestamp(value.getPlayDate());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        final Key _tmpProfile = value.getProfile();
        // No key writes NULL to both key columns; otherwise type and id are checked separately, so
        // either can be NULL alone.
        if (_tmpProfile != null) {
          if (_tmpProfile.getType() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmpProfile.getType());
          }
          if (_tmpProfile.getId() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpProfile.getId());
          }
        } else {
          stmt.bindNull(2);
          stmt.bindNull(3);
        }
      }
    };
    this.__deletionAdapterOfProfileHistory = new EntityDeletionOrUpdateAdapter<ProfileHistory>(__db) {
      @Override
      public String createQuery() {
        // Index 1 takes the type and index 2 the id; an item with no key binds two NULLs, which
        // equal nothing in SQL, so no row is deleted.
        return "DELETE FROM `profile_history` WHERE `profile_type` = ? AND `profile_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileHistory value) {
        final Key _tmpProfile = value.getProfile();
        if (_tmpProfile != null) {
          if (_tmpProfile.getType() == null) {
            stmt.bindNull(1);
          } else {
            stmt.bindString(1, _tmpProfile.getType());
          }
          if (_tmpProfile.getId() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmpProfile.getId());
          }
        } else {
          stmt.bindNull(1);
          stmt.bindNull(2);
        }
      }
    };
    this.__updateAdapterOfProfileHistory = new EntityDeletionOrUpdateAdapter<ProfileHistory>(__db) {
      @Override
      public String createQuery() {
        // Indexes 1 to 3 carry the new values and 4 to 5 the WHERE key; UPDATE OR ABORT undoes
        // this statement if it breaks a constraint.
        return "UPDATE OR ABORT `profile_history` SET `date` = ?,`profile_type` = ?,`profile_id` = ? WHERE `profile_type` = ? AND `profile_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProfileHistory value) {
        final Long _tmp;
        _tmp = __dateTypeConverter.toTimestamp(value.getPlayDate());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        final Key _tmpProfile = value.getProfile();
        if (_tmpProfile != null) {
          if (_tmpProfile.getType() == null) {
            stmt.bindNull(2);
          } else {
            stmt.bindString(2, _tmpProfile.getType());
          }
          if (_tmpProfile.getId() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpProfile.getId());
          }
        } else {
          stmt.bindNull(2);
          stmt.bindNull(3);
        }
        // The key is read again for the WHERE clause; when getProfile returns the same key both
        // times, the SET key equals the WHERE key and only the date really changes.
        final Key _tmpProfile_1 = value.getProfile();
        if (_tmpProfile_1 != null) {
          if (_tmpProfile_1.getType() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpProfile_1.getType());
          }
          if (_tmpProfile_1.getId() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpProfile_1.getId());
          }
        } else {
          stmt.bindNull(4);
          stmt.bindNull(5);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM profile_history";
        return _query;
      }
    };
  }

  @Override
  public long insert(ProfileHistory item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfProfileHistory.insertAndReturnId(item);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(ProfileHistory item) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handle returns the number of rows the statement affected, so the result is 0 when no row
      // has this key.
      _total +=__deletionAdapterOfProfileHistory.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(ProfileHistory item) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // An item whose key matches no row yields 0 and leaves the table unchanged.
      _total +=__updateAdapterOfProfileHistory.handle(item);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<ProfileHistory> items) {
    // Writes made by the default code while this transaction is open run inside it, so if any item
    // throws, setTransactionSuccessful is skipped and the items already written are rolled back.
    __db.beginTransaction();
    try {
      // Delegates to the interface's default implementation inside one transaction
      ProfileHistoryDao.DefaultImpls.insert(ProfileHistoryDao_Impl.this, items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released after it ends, so it goes back
    // for reuse even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public LiveData<List<ProfileHistory>> loadAll(final int limit) {
    // Rows come newest first by the stored timestamp; in SQLite a LIMIT of 0 returns no rows and a
    // negative LIMIT returns them all.
    final String _sql = "SELECT * FROM profile_history ORDER BY date DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    // The first argument names the table to watch for changes; false runs the query outside a
    // transaction, and the same bound statement serves every rerun of call.
    return __db.getInvalidationTracker().createLiveData(new String[]{"profile_history"}, false, new Callable<List<ProfileHistory>>() {
      @Override
      public List<ProfileHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false);
        try {
          final int _cursorIndexOfPlayDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_type");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
          // The list is sized to the rows the cursor holds, e.g. a limit of 20 over a table of 5
          // rows gives 5 entries.
          final List<ProfileHistory> _result = new ArrayList<ProfileHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ProfileHistory _item;
            final Date _tmpPlayDate;
            final Long _tmp;
            if (_cursor.isNull(_cursorIndexOfPlayDate)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getLong(_cursorIndexOfPlayDate);
            }
            _tmpPlayDate = __dateTypeConverter.fromTimestamp(_tmp);
            Key _tmpProfile = null;
            // A key is built unless both key columns are NULL, so a row with only a type still
            // gets a Key whose id is null.
            if (!(_cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfId))) {
              final String _tmpType;
              _tmpType = _cursor.getString(_cursorIndexOfType);
              final String _tmpId;
              _tmpId = _cursor.getString(_cursorIndexOfId);
              _tmpProfile = new Key(_tmpType, _tmpId);
            }
            // Each row becomes one history item, kept in cursor order so the list stays newest
            // first.
            _item = new ProfileHistory(_tmpProfile,_tmpPlayDate);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // call may run many times, so the statement is released only when this callable is
      // garbage-collected, not after each query.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
