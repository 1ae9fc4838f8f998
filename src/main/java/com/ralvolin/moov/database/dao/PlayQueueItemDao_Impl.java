/*
 * Reads and writes play queue rows in the play_queue table through a RoomDatabase, mapping each
 * row's id, order, group and product type/id columns to a PlayQueueItem and back. The constructor
 * builds one insertion adapter and one pooled delete statement, and the object reuses them for its
 * whole life. Each write runs inside its own transaction, which commits only if the statement
 * returns without throwing. Reads bind the group, and for the list forms a sort column name, as
 * parameters, walk the cursor and rebuild each item, setting its id after construction. The
 * LiveData form re-runs the same query whenever the table changes.
 */
package com.ralvolin.moov.database.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import hk.norrezo.core.model.Key;
import com.ralvolin.moov.database.model.PlayQueueItem;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class PlayQueueItemDao_Impl implements PlayQueueItemDao {
    private final RoomDatabase db;

    /**
     * Binds a PlayQueueItem to the five-column insert below; it is built once in the constructor
     * and reused by every insert call.
     */
    private final EntityInsertionAdapter __insertionAdapterOfPlayQueueItem;

    /**
     * Pooled statement that deletes one group's rows; deleteAll must acquire it before binding and
     * release it after running so the compiled statement can serve the next call.
     */
    private final SharedSQLiteStatement preparedStmtDeleteAll;

    public PlayQueueItemDao_Impl(RoomDatabase database) {
        this.db = database;
        this.__insertionAdapterOfPlayQueueItem = new EntityInsertionAdapter<PlayQueueItem>(database) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh row id for
                // items that were never saved. A nonzero id is inserted as given, and IGNORE skips
                // a row whose id is already taken rather than throw or overwrite.
                return "INSERT OR IGNORE INTO `play_queue`(`id`,`order`,`group`,`product_type`,`product_id`) VALUES (nullif(?, 0),?,?,?,?)";
            }

            // Parameter positions follow the column list in createQuery: 1 id, 2 order, 3 group, 4
            // product type, 5 product id. A null product writes NULL to both product columns, the
            // same as a Key whose type and id are both null, so such a Key reads back as a null
            // product.
            @Override
            public void bind(SupportSQLiteStatement stmt, PlayQueueItem value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getOrder());
                if (value.getGroup() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getGroup());
                }
                final Key _tmpProduct = value.getProduct();
                if (_tmpProduct != null) {
                    if (_tmpProduct.getType() == null) {
                        stmt.bindNull(4);
                    } else {
                        stmt.bindString(4, _tmpProduct.getType());
                    }
                    if (_tmpProduct.getId() == null) {
                        stmt.bindNull(5);
                    } else {
                        stmt.bindString(5, _tmpProduct.getId());
                    }
                } else {
                    stmt.bindNull(4);
                    stmt.bindNull(5);
                }
            }
        };
        this.preparedStmtDeleteAll = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM play_queue WHERE `group` = ?";
                return _query;
            }
        };
    }

    @Override
    public void insert(PlayQueueItem item) {
        // Room's check that this blocking call is not made from inside a suspending transaction.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        // If the insert throws, endTransaction runs without setTransactionSuccessful and the write
        // is rolled back.
        try {
            __insertionAdapterOfPlayQueueItem.insert(item);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void batchInsert(String group, List<PlayQueueItem> items) {
        // Whatever the shared default batchInsert writes for this group runs inside this one
        // transaction, so it commits as a unit or rolls back entirely if the call throws.
        db.beginTransaction();
        try {
            PlayQueueItemDao.DefaultImpls.batchInsert(this, group, items);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    @Override
    public void deleteAll(String group) {
        db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = preparedStmtDeleteAll.acquire();
        // A null group binds NULL, and since `group` = NULL is never true in SQL, no row is
        // deleted.
        if (group == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, group);
        }
        db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            // Released after the transaction ends, even on failure, so the pooled statement is
            // free for the next call.
            preparedStmtDeleteAll.release(_stmt);
        }
    }

    @Override
    public PlayQueueItem find(String group, int id) {
        // Matches on both group and id, so the same id under another group is not found; returns
        // null when no row matches, including when group is null.
        final String _sql = "SELECT * FROM play_queue WHERE `group` = ? AND id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (group == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, group);
        }

        _argIndex = 2;
        _statement.bindLong(_argIndex, id);

        db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(db, _statement, false);
        try {
            // Indexes are looked up by column name once per query; a missing column throws
            // IllegalArgumentException instead of reading the wrong field.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "product_type");
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
            final PlayQueueItem _result;
            if(_cursor.moveToFirst()) {
                final int _tmpOrder;
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                final String _tmpGroup;
                _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
                final Key _tmpProduct;
                // A product Key is built unless both product columns are NULL, and if only one is
                // NULL the Key still exists with that field null. Example: product_type 'song' and
                // product_id NULL give Key('song', null), while two NULLs give a null product.
                if (! (_cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfId_1))) {
                    final String _tmpType;
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                    final String _tmpId;
                    _tmpId = _cursor.getString(_cursorIndexOfId_1);
                    _tmpProduct = new Key(_tmpType,_tmpId);
                }  else  {
                    _tmpProduct = null;
                }
                // id is not a constructor argument, so it is set afterwards from the row.
                _result = new PlayQueueItem(_tmpProduct,_tmpOrder,_tmpGroup);
                final int _tmpId_1;
                _tmpId_1 = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId_1);
            }  else  {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released in finally, so neither leaks when
            // mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

  @Override
  public List<PlayQueueItem> groupAsList(String group, String direction) {
    // The second parameter names the column to sort by: CASE ? picks that column's value for each
    // row, so 'order' sorts by the order column ascending. Any other string, or null, makes every
    // sort key NULL, and the row order is then left to SQLite.
    final String _sql = "SELECT * FROM play_queue WHERE `group` = ? ORDER BY CASE ? WHEN 'id' THEN `id` WHEN 'order' THEN `order` WHEN 'group' THEN `group` WHEN 'product_type' THEN `product_type` WHEN 'product_id' THEN `product_id` END ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (group == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, group);
    }

    _argIndex = 2;
    if (direction == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, direction);
    }

    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "product_type");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      // Sized from the cursor count; a group with no rows yields an empty list, never null.
      final List<PlayQueueItem> _result = new ArrayList<PlayQueueItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PlayQueueItem _item;
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final String _tmpGroup;
        _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
        final Key _tmpProduct;
        if (! (_cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfId_1))) {
          final String _tmpType;
          _tmpType = _cursor.getString(_cursorIndexOfType);
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId_1);
          _tmpProduct = new Key(_tmpType,_tmpId);
        }  else  {
          _tmpProduct = null;
        }
        _item = new PlayQueueItem(_tmpProduct,_tmpOrder,_tmpGroup);
        final int _tmpId_1;
        _tmpId_1 = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId_1);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

    /**
     * Returns a LiveData that runs the query when observed and again each time a write invalidates
     * play_queue, emitting a fresh list each time.
     */
    @Override
    public LiveData<List<PlayQueueItem>> groupAsLiveData(final String group, final String sortBy) {
        final String _sql = "SELECT * FROM play_queue WHERE `group` = ? ORDER BY CASE ? WHEN 'id' THEN `id` WHEN 'order' THEN `order` WHEN 'group' THEN `group` WHEN 'product_type' THEN `product_type` WHEN 'product_id' THEN `product_id` END ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (group == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, group);
        }

        _argIndex = 2;
        if (sortBy == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, sortBy);
        }

        // The statement is bound once here and reused by every re-run of call(), so it cannot be
        // released after the first query.
        return db.getInvalidationTracker().createLiveData(new String[]{"play_queue"}, false, new Callable<List<PlayQueueItem>>() {
            @Override
            public List<PlayQueueItem> call() throws Exception {
                final Cursor _cursor = DBUtil.query(db, _statement, false);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
                    final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
                    final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "product_type");
                    final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
                    final List<PlayQueueItem> _result = new ArrayList<PlayQueueItem>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final PlayQueueItem _item;
                        final int _tmpOrder;
                        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                        final String _tmpGroup;
                        _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
                        final Key _tmpProduct;
                        if (! (_cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfId_1))) {
                            final String _tmpType;
                            _tmpType = _cursor.getString(_cursorIndexOfType);
                            final String _tmpId;
                            _tmpId = _cursor.getString(_cursorIndexOfId_1);
                            _tmpProduct = new Key(_tmpType,_tmpId);
                        }  else  {
                            _tmpProduct = null;
                        }
                        _item = new PlayQueueItem(_tmpProduct,_tmpOrder,_tmpGroup);
                        final int _tmpId_1;
                        _tmpId_1 = _cursor.getInt(_cursorIndexOfId);
                        _item.setId(_tmpId_1);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed per run; the statement has to outlive each run.
                    _cursor.close();
                }
            }

            // Releases the shared statement only when the garbage collector finalizes this
            // Callable, that is, once nothing still refers to it.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

}
