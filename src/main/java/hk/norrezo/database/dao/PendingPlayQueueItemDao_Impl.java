/*
 * Room-backed store for the pending_play_queue table: rows are written with insert-or-replace,
 * read back sorted by their order column, and cleared with one DELETE. Each product Key is split
 * into a type column and an id column on write and rebuilt on read. Every write runs in a
 * transaction. removeAndInsertAll wraps the interface's default method in one outer transaction,
 * so its steps commit or roll back together.
 */
package hk.norrezo.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import hk.norrezo.core.model.Key;
import hk.norrezo.database.model.PendingPlayQueueItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PendingPlayQueueItemDao_Impl implements PendingPlayQueueItemDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PendingPlayQueueItem> __insertionAdapterOfPendingPlayQueueItem;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public PendingPlayQueueItemDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Binds fields to the four placeholders in column order. The removed flag is stored as 1 or 0,
    // and a null product, or a null type or id, is stored as SQL NULL.
    this.__insertionAdapterOfPendingPlayQueueItem = new EntityInsertionAdapter<PendingPlayQueueItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `pending_play_queue` (`order`,`remove`,`product_type`,`product_id`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PendingPlayQueueItem value) {
        stmt.bindLong(1, value.getOrder());
        final int _tmp;
        _tmp = value.isRemoved() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final Key _tmpProduct = value.getProduct();
        if (_tmpProduct != null) {
          if (_tmpProduct.getType() == null) {
            stmt.bindNull(3);
          } else {
            stmt.bindString(3, _tmpProduct.getType());
          }
          if (_tmpProduct.getId() == null) {
            stmt.bindNull(4);
          } else {
            stmt.bindString(4, _tmpProduct.getId());
          }
        } else {
          stmt.bindNull(3);
          stmt.bindNull(4);
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        String _query = "DELETE FROM pending_play_queue";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(List<PendingPlayQueueItem> items) {
    // Inserts the whole list in one transaction, so a failure partway through keeps none of the
    // rows; a row that conflicts with an existing one replaces it.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfPendingPlayQueueItem.insert(items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The delete statement is shared. It is released in finally after the transaction ends, so it
    // can be acquired again even when the delete throws.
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
  public List<PendingPlayQueueItem> all() {
    final String _sql = "SELECT * FROM pending_play_queue ORDER BY `order` ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
      final int _cursorIndexOfRemoved = CursorUtil.getColumnIndexOrThrow(_cursor, "remove");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "product_type");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      // Each row becomes one item. A Key is always built, even when both type and id are null, and
      // any nonzero remove value reads as true.
      final List<PendingPlayQueueItem> _result = new ArrayList<PendingPlayQueueItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PendingPlayQueueItem _item;
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final boolean _tmpRemoved;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfRemoved);
        _tmpRemoved = _tmp != 0;
        final Key _tmpProduct;
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        final String _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getString(_cursorIndexOfId);
        }
        _tmpProduct = new Key(_tmpType,_tmpId);
        _item = new PendingPlayQueueItem(_tmpProduct,_tmpOrder,_tmpRemoved);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even when reading a row
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void removeAndInsertAll(List<PendingPlayQueueItem> items) {
    __db.beginTransaction();
    try {
      PendingPlayQueueItemDao.DefaultImpls.removeAndInsertAll(PendingPlayQueueItemDao_Impl.this, items);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // These queries need no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
