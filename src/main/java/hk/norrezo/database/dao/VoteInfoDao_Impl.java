/*
 * Stores and reads VoteInfo rows in the vote_info table of a Room database. The constructor builds
 * one insertion adapter and one shared delete statement, and insert and deleteAll reuse them, each
 * inside its own transaction. item looks up a single row by product_id. items exposes the whole
 * table as a Flow that re-runs its query whenever vote_info changes. Both read paths find cursor
 * columns by name and turn the stored timestamps back into Dates through the shared
 * DateTypeConverter, throwing if either date comes back null.
 */
package hk.norrezo.database.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import hk.norrezo.database.converter.DateTypeConverter;
import hk.norrezo.database.model.VoteInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VoteInfoDao_Impl implements VoteInfoDao {
  // Every operation takes its transactions, compiled statements and queries from this database.
  private final RoomDatabase db;

  // Built once and reused for every insert call; it binds each entity into the INSERT OR REPLACE
  // statement below.
  private final EntityInsertionAdapter<VoteInfo> __insertionAdapterOfVoteInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  // One converter instance serves both directions: toTimestamp when binding rows and fromTimestamp
  // when reading them.
  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  public VoteInfoDao_Impl(@NonNull final RoomDatabase db) {
    this.db = db;
    this.__insertionAdapterOfVoteInfo = new EntityInsertionAdapter<VoteInfo>(db) {
      @Override
      @NonNull
      public String createQuery() {
        // INSERT OR REPLACE replaces a row that conflicts on a uniqueness constraint instead of
        // failing. nullif(?, 0) stores NULL in id when the bound id is 0 and keeps any other
        // value, so id 0 becomes NULL while id 7 stays 7.
        return "INSERT OR REPLACE INTO `vote_info` (`id`,`product_id`,`ranking`,`previous_ranking`,`best_ranking`,`votable`,`date`,`date_count`,`total_date_count`,`user_count`,`surplus_votes`,`total_votes`,`create_date`,`update_date`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VoteInfo entity) {
        // Bind positions 1 to 14 must follow the column order in createQuery; a mismatch would
        // write values into the wrong columns.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getProductId());
        statement.bindLong(3, entity.getRanking());
        statement.bindLong(4, entity.getPreviousRanking());
        statement.bindLong(5, entity.getBestRanking());
        // The boolean is stored as 1 or 0, and the read paths treat any nonzero value as true.
        final int _tmp = entity.getVotable() ? 1 : 0;
        statement.bindLong(6, _tmp);
        statement.bindString(7, entity.getDate());
        statement.bindLong(8, entity.getDateCount());
        statement.bindLong(9, entity.getTotalDateCount());
        statement.bindLong(10, entity.getUserCount());
        statement.bindLong(11, entity.getSurplusVotes());
        statement.bindLong(12, entity.getTotalVotes());
        // If the converter yields null, the column gets SQL NULL, and the read paths will then
        // throw for that row.
        final Long _tmpCreateDate = __dateTypeConverter.toTimestamp(entity.getCreateDate());
        if (_tmpCreateDate == null) {
          statement.bindNull(13);
        } else {
          statement.bindLong(13, _tmpCreateDate);
        }
        final Long _tmpUpdateDate = __dateTypeConverter.toTimestamp(entity.getUpdateDate());
        if (_tmpUpdateDate == null) {
          statement.bindNull(14);
        } else {
          statement.bindLong(14, _tmpUpdateDate);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(db) {
      @Override
      @NonNull
      public String createQuery() {
        // There is no WHERE clause, so every row in vote_info is removed.
        final String _query = "DELETE FROM vote_info";
        return _query;
      }
    };
  }

  @Override
  public void insert(final VoteInfo... data) {
    // Fails fast if this blocking call is made from within a suspending Room transaction.
    db.assertNotSuspendingTransaction();
    // The whole batch shares one transaction. If any row throws, setTransactionSuccessful is
    // skipped and endTransaction rolls back every row. An empty argument list commits nothing.
    db.beginTransaction();
    try {
      __insertionAdapterOfVoteInfo.insert(data);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    // The shared statement is released in the outer finally, so it goes back to the pool even when
    // the delete or the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public VoteInfo item(final String id) {
    // The argument is matched against product_id, not against the id column.
    final String _sql = "SELECT * FROM vote_info WHERE product_id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, id);
    db.assertNotSuspendingTransaction();
    // The query runs on the calling thread with no cancellation signal, and its result is not
    // wrapped in a transaction.
    final Cursor _cursor = DBUtil.query(db, _statement, false, null);
    try {
      // Each column index is looked up by name once, before any rows are read; a missing column
      // throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfRanking = CursorUtil.getColumnIndexOrThrow(_cursor, "ranking");
      final int _cursorIndexOfPreviousRanking = CursorUtil.getColumnIndexOrThrow(_cursor, "previous_ranking");
      final int _cursorIndexOfBestRanking = CursorUtil.getColumnIndexOrThrow(_cursor, "best_ranking");
      final int _cursorIndexOfVotable = CursorUtil.getColumnIndexOrThrow(_cursor, "votable");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfDateCount = CursorUtil.getColumnIndexOrThrow(_cursor, "date_count");
      final int _cursorIndexOfTotalDateCount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_date_count");
      final int _cursorIndexOfUserCount = CursorUtil.getColumnIndexOrThrow(_cursor, "user_count");
      final int _cursorIndexOfSurplusVotes = CursorUtil.getColumnIndexOrThrow(_cursor, "surplus_votes");
      final int _cursorIndexOfTotalVotes = CursorUtil.getColumnIndexOrThrow(_cursor, "total_votes");
      final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
      final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
      final VoteInfo _result;
      // Only the first matching row is used, so later rows with the same product_id are ignored.
      // With no match the method returns null.
      if (_cursor.moveToFirst()) {
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        final String _tmpProductId;
        _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
        final int _tmpRanking;
        _tmpRanking = _cursor.getInt(_cursorIndexOfRanking);
        final int _tmpPreviousRanking;
        _tmpPreviousRanking = _cursor.getInt(_cursorIndexOfPreviousRanking);
        final int _tmpBestRanking;
        _tmpBestRanking = _cursor.getInt(_cursorIndexOfBestRanking);
        final boolean _tmpVotable;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfVotable);
        _tmpVotable = _tmp != 0;
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final int _tmpDateCount;
        _tmpDateCount = _cursor.getInt(_cursorIndexOfDateCount);
        final int _tmpTotalDateCount;
        _tmpTotalDateCount = _cursor.getInt(_cursorIndexOfTotalDateCount);
        final int _tmpUserCount;
        _tmpUserCount = _cursor.getInt(_cursorIndexOfUserCount);
        final int _tmpSurplusVotes;
        _tmpSurplusVotes = _cursor.getInt(_cursorIndexOfSurplusVotes);
        final int _tmpTotalVotes;
        _tmpTotalVotes = _cursor.getInt(_cursorIndexOfTotalVotes);
        final Long _tmpCreateDate;
        // A NULL column becomes a null Long before conversion, instead of the 0 that getLong would
        // return.
        if (_cursor.isNull(_cursorIndexOfCreateDate)) {
          _tmpCreateDate = null;
        } else {
          _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
        }
        final Date _tmpCreateDate_1;
        _tmpCreateDate_1 = __dateTypeConverter.fromTimestamp(_tmpCreateDate);
        // A null date stops the read with an exception rather than building a VoteInfo that has a
        // null date.
        if (_tmpCreateDate_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        }
        final Long _tmpUpdateDate;
        if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
          _tmpUpdateDate = null;
        } else {
          _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
        }
        final Date _tmpUpdateDate_1;
        _tmpUpdateDate_1 = __dateTypeConverter.fromTimestamp(_tmpUpdateDate);
        if (_tmpUpdateDate_1 == null) {
          throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
        }
        _result = new VoteInfo(_tmpId,_tmpProductId,_tmpRanking,_tmpPreviousRanking,_tmpBestRanking,_tmpVotable,_tmpDate,_tmpDateCount,_tmpTotalDateCount,_tmpUserCount,_tmpSurplusVotes,_tmpTotalVotes,_tmpCreateDate_1,_tmpUpdateDate_1);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The cursor and the pooled query are released whether mapping succeeds or throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Flow<List<VoteInfo>> items() {
    final String _sql = "SELECT * FROM vote_info";
    // This query object is acquired once and reused by every re-run of the Flow, so it is released
    // only in finalize below, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createFlow re-runs call whenever vote_info is invalidated. The false argument means each run
    // is not wrapped in a transaction.
    return CoroutinesRoom.createFlow(db, false, new String[] {"vote_info"}, new Callable<List<VoteInfo>>() {
      @Override
      @NonNull
      public List<VoteInfo> call() {
        final Cursor _cursor = DBUtil.query(db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
          final int _cursorIndexOfRanking = CursorUtil.getColumnIndexOrThrow(_cursor, "ranking");
          final int _cursorIndexOfPreviousRanking = CursorUtil.getColumnIndexOrThrow(_cursor, "previous_ranking");
          final int _cursorIndexOfBestRanking = CursorUtil.getColumnIndexOrThrow(_cursor, "best_ranking");
          final int _cursorIndexOfVotable = CursorUtil.getColumnIndexOrThrow(_cursor, "votable");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfDateCount = CursorUtil.getColumnIndexOrThrow(_cursor, "date_count");
          final int _cursorIndexOfTotalDateCount = CursorUtil.getColumnIndexOrThrow(_cursor, "total_date_count");
          final int _cursorIndexOfUserCount = CursorUtil.getColumnIndexOrThrow(_cursor, "user_count");
          final int _cursorIndexOfSurplusVotes = CursorUtil.getColumnIndexOrThrow(_cursor, "surplus_votes");
          final int _cursorIndexOfTotalVotes = CursorUtil.getColumnIndexOrThrow(_cursor, "total_votes");
          final int _cursorIndexOfCreateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "create_date");
          final int _cursorIndexOfUpdateDate = CursorUtil.getColumnIndexOrThrow(_cursor, "update_date");
          // The list is sized to the row count; an empty table yields an empty list rather than
          // null.
          final List<VoteInfo> _result = new ArrayList<VoteInfo>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VoteInfo _item;
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpProductId;
            _tmpProductId = _cursor.getString(_cursorIndexOfProductId);
            final int _tmpRanking;
            _tmpRanking = _cursor.getInt(_cursorIndexOfRanking);
            final int _tmpPreviousRanking;
            _tmpPreviousRanking = _cursor.getInt(_cursorIndexOfPreviousRanking);
            final int _tmpBestRanking;
            _tmpBestRanking = _cursor.getInt(_cursorIndexOfBestRanking);
            final boolean _tmpVotable;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfVotable);
            _tmpVotable = _tmp != 0;
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            final int _tmpDateCount;
            _tmpDateCount = _cursor.getInt(_cursorIndexOfDateCount);
            final int _tmpTotalDateCount;
            _tmpTotalDateCount = _cursor.getInt(_cursorIndexOfTotalDateCount);
            final int _tmpUserCount;
            _tmpUserCount = _cursor.getInt(_cursorIndexOfUserCount);
            final int _tmpSurplusVotes;
            _tmpSurplusVotes = _cursor.getInt(_cursorIndexOfSurplusVotes);
            final int _tmpTotalVotes;
            _tmpTotalVotes = _cursor.getInt(_cursorIndexOfTotalVotes);
            final Long _tmpCreateDate;
            if (_cursor.isNull(_cursorIndexOfCreateDate)) {
              _tmpCreateDate = null;
            } else {
              _tmpCreateDate = _cursor.getLong(_cursorIndexOfCreateDate);
            }
            final Date _tmpCreateDate_1;
            _tmpCreateDate_1 = __dateTypeConverter.fromTimestamp(_tmpCreateDate);
            // A single row with a null date fails the whole emission, not just that row.
            if (_tmpCreateDate_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            }
            final Long _tmpUpdateDate;
            if (_cursor.isNull(_cursorIndexOfUpdateDate)) {
              _tmpUpdateDate = null;
            } else {
              _tmpUpdateDate = _cursor.getLong(_cursorIndexOfUpdateDate);
            }
            final Date _tmpUpdateDate_1;
            _tmpUpdateDate_1 = __dateTypeConverter.fromTimestamp(_tmpUpdateDate);
            if (_tmpUpdateDate_1 == null) {
              throw new IllegalStateException("Expected NON-NULL 'java.util.Date', but it was NULL.");
            }
            _item = new VoteInfo(_tmpId,_tmpProductId,_tmpRanking,_tmpPreviousRanking,_tmpBestRanking,_tmpVotable,_tmpDate,_tmpDateCount,_tmpTotalDateCount,_tmpUserCount,_tmpSurplusVotes,_tmpTotalVotes,_tmpCreateDate_1,_tmpUpdateDate_1);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The pooled statement is returned only when this callable is garbage-collected, because
        // every run of the Flow reuses it.
        _statement.release();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
