/*
 * Stores play history in the play_history table, where each ProductHistory maps to a date, a
 * status, and two type/id pairs, one for the product and one for the profile. The constructor
 * builds an insertion adapter, a delete adapter and an update adapter, the last two keyed on
 * product_id, plus a pooled statement that clears the table. Each public write wraps its statement
 * in a transaction and returns the new row id or the affected row count. A shared
 * DateTypeConverter turns dates into nullable long timestamps on write and back on read. Rows come
 * back as a full list, as a capped list of status 0 rows, or as a paged source ordered by date.
 */
package com.ralvolin.moov.database.dao;

import android.database.Cursor;

import androidx.paging.DataSource;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ralvolin.moov.database.DateTypeConverter;
import hk.norrezo.core.model.Key;
import com.ralvolin.moov.database.model.ProductHistory;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class ProductHistoryDao_Impl implements ProductHistoryDao {
  private final RoomDatabase db;

  /**
   * With INSERT OR REPLACE, a row that clashes with an existing key or unique constraint is
   * removed and the new one written, instead of the insert failing.
   */
  private final EntityInsertionAdapter __insertionAdapterOfProductHistory;

  /**
   * Deletes match on product_id alone, so one call removes every history row with that product id,
   * whatever its profile or date.
   */
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfProductHistory;

  /**
   * Rewrites all six columns of every row whose product_id equals the item's product id; parameter
   * 7 repeats that id for the WHERE clause.
   */
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfProductHistory;

  private final SharedSQLiteStatement preparedStmtDeleteAll;

  /**
   * One converter instance shared by all the adapters and reads in this DAO.
   */
  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  public ProductHistoryDao_Impl(RoomDatabase __db) {
    this.db = __db;
    this.__insertionAdapterOfProductHistory = new EntityInsertionAdapter<ProductHistory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `play_history`(`date`,`status`,`product_type`,`product_id`,`profile_type`,`profile_id`) VALUES (?,?,?,?,?,?)";
      }

      // Parameters follow createQuery: 1 date timestamp (NULL when the converter returns null), 2
      // status, 3 and 4 product type and id, 5 and 6 profile type and id. A null Key writes NULL
      // to both of its columns.
      @Override
      public void bind(SupportSQLiteStatement stmt, ProductHistory value) {
        final Long _tmp;
        _tmp = __dateTypeConverter.toTimestamp(value.getPlayDate());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        stmt.bindLong(2, value.getStatus());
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
        final Key _tmpProfile = value.getProfile();
        if (_tmpProfile != null) {
          if (_tmpProfile.getType() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpProfile.getType());
          }
          if (_tmpProfile.getId() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpProfile.getId());
          }
        } else {
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
      }
    };
    this.__deletionAdapterOfProductHistory = new EntityDeletionOrUpdateAdapter<ProductHistory>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `play_history` WHERE `product_id` = ?";
      }

      // Only the product id is bound; a null product or a null id binds NULL, and `product_id` =
      // NULL matches no row, so nothing is deleted.
      @Override
      public void bind(SupportSQLiteStatement stmt, ProductHistory value) {
        final Key _tmpProduct = value.getProduct();
        if (_tmpProduct != null) {
          if (_tmpProduct.getId() == null) {
            stmt.bindNull(1);
          } else {
            stmt.bindString(1, _tmpProduct.getId());
          }
        } else {
          stmt.bindNull(1);
        }
      }
    };
    this.__updateAdapterOfProductHistory = new EntityDeletionOrUpdateAdapter<ProductHistory>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `play_history` SET `date` = ?,`status` = ?,`product_type` = ?,`product_id` = ?,`profile_type` = ?,`profile_id` = ? WHERE `product_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ProductHistory value) {
        final Long _tmp;
        _tmp = __dateTypeConverter.toTimestamp(value.getPlayDate());
        if (_tmp == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, _tmp);
        }
        stmt.bindLong(2, value.getStatus());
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
        final Key _tmpProfile = value.getProfile();
        if (_tmpProfile != null) {
          if (_tmpProfile.getType() == null) {
            stmt.bindNull(5);
          } else {
            stmt.bindString(5, _tmpProfile.getType());
          }
          if (_tmpProfile.getId() == null) {
            stmt.bindNull(6);
          } else {
            stmt.bindString(6, _tmpProfile.getId());
          }
        } else {
          stmt.bindNull(5);
          stmt.bindNull(6);
        }
        // The product is read again for the WHERE parameter; a null product or id binds NULL,
        // which matches no row, so the update reports 0 rows.
        final Key _tmpProduct_1 = value.getProduct();
        if (_tmpProduct_1 != null) {
          if (_tmpProduct_1.getId() == null) {
            stmt.bindNull(7);
          } else {
            stmt.bindString(7, _tmpProduct_1.getId());
          }
        } else {
          stmt.bindNull(7);
        }
      }
    };
    this.preparedStmtDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM play_history";
        return _query;
      }
    };
  }

  @Override
  public long insert(ProductHistory product) {
    long _result = 0;
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // insertAndReturnId gives the row id SQLite reports for the written row; the caller gets it
      // only after the transaction ends.
      _result = __insertionAdapterOfProductHistory.insertAndReturnId(product);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
    return _result;
  }

  @Override
  public int delete(ProductHistory product) {
    int _total = 0;
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // handle returns the number of rows removed: 0 when no row has that product id, and more
      // than 1 when several rows share it.
      _total += __deletionAdapterOfProductHistory.handle(product);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
    return _total;
  }

  @Override
  public int update(ProductHistory product) {
    int _total = 0;
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      // UPDATE OR ABORT makes a constraint clash throw, so setTransactionSuccessful is skipped and
      // the transaction rolls back.
      _total += __updateAdapterOfProductHistory.handle(product);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
    return _total;
  }

  @Override
  public void batchInsert(List<ProductHistory> items, int status) {
    // Runs the shared default batchInsert with the items and status inside one transaction, so its
    // writes commit as a unit or roll back if it throws.
    db.beginTransaction();
    try {
      ProductHistoryDao.DefaultImpls.batchInsert(this, items, status);
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    db.assertNotSuspendingTransaction();
    // Clears every row whatever its status or profile; the pooled statement is released in finally
    // even when the delete fails.
    final SupportSQLiteStatement _stmt = preparedStmtDeleteAll.acquire();
    db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      db.setTransactionSuccessful();
    } finally {
      db.endTransaction();
      preparedStmtDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<ProductHistory> loadAll() {
    // Reads every row with no ORDER BY, so the order is left to SQLite; an empty table gives an
    // empty list.
    final String _sql = "SELECT * FROM play_history";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false);
    try {
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "product_type");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_type");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      final List<ProductHistory> _result = new ArrayList<ProductHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductHistory _item;
        final Date _tmpPlayDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        // A NULL date column is passed on as a null Long, so the converter decides what Date a
        // missing timestamp becomes.
        _tmpPlayDate = __dateTypeConverter.fromTimestamp(_tmp);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final Key _tmpProduct;
        // Each Key is rebuilt unless both of its columns are NULL; with only one NULL the Key
        // keeps that field as null. Example: profile_type 'user' and profile_id NULL give
        // Key('user', null).
        if (! (_cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfId))) {
          final String _tmpType;
          _tmpType = _cursor.getString(_cursorIndexOfType);
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          _tmpProduct = new Key(_tmpType,_tmpId);
        }  else  {
          _tmpProduct = null;
        }
        final Key _tmpProfile;
        // Same rule for the profile pair: two NULL columns give a null profile, which matches how
        // a null profile was written.
        if (! (_cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfId_1))) {
          final String _tmpType_1;
          _tmpType_1 = _cursor.getString(_cursorIndexOfType_1);
          final String _tmpId_1;
          _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
          _tmpProfile = new Key(_tmpType_1,_tmpId_1);
        }  else  {
          _tmpProfile = null;
        }
        _item = new ProductHistory(_tmpProduct,_tmpProfile,_tmpPlayDate,_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ProductHistory> loadSync() {
    // Up to 300 rows with status 0, newest date first; SQLite ranks NULL below every value, so
    // rows with no date come last. Example: with 350 such rows, the 50 oldest are left out.
    final String _sql = "SELECT * FROM play_history WHERE status = 0 ORDER BY date DESC LIMIT 300";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(db, _statement, false);
    try {
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "product_type");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "product_id");
      final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_type");
      final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_id");
      final List<ProductHistory> _result = new ArrayList<ProductHistory>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ProductHistory _item;
        final Date _tmpPlayDate;
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        _tmpPlayDate = __dateTypeConverter.fromTimestamp(_tmp);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        final Key _tmpProduct;
        if (! (_cursor.isNull(_cursorIndexOfType) && _cursor.isNull(_cursorIndexOfId))) {
          final String _tmpType;
          _tmpType = _cursor.getString(_cursorIndexOfType);
          final String _tmpId;
          _tmpId = _cursor.getString(_cursorIndexOfId);
          _tmpProduct = new Key(_tmpType,_tmpId);
        }  else  {
          _tmpProduct = null;
        }
        final Key _tmpProfile;
        if (! (_cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfId_1))) {
          final String _tmpType_1;
          _tmpType_1 = _cursor.getString(_cursorIndexOfType_1);
          final String _tmpId_1;
          _tmpId_1 = _cursor.getString(_cursorIndexOfId_1);
          _tmpProfile = new Key(_tmpType_1,_tmpId_1);
        }  else  {
          _tmpProfile = null;
        }
        _item = new ProductHistory(_tmpProduct,_tmpProfile,_tmpPlayDate,_tmpStatus);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public DataSource.Factory<Integer, ProductHistory> loadOrderByDate() {
    // The factory shares this one statement among every data source it creates. Each
    // LimitOffsetDataSource runs it with LIMIT and OFFSET for each page and watches play_history,
    // so a write invalidates the source and the pager builds a new one through create().
    final String _sql = "SELECT * FROM play_history ORDER BY date DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, ProductHistory>() {
      @Override
      public LimitOffsetDataSource<ProductHistory> create() {
        return new LimitOffsetDataSource<ProductHistory>(db, _statement, false, "play_history") {
          @Override
          protected List<ProductHistory> convertRows(Cursor cursor) {
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(cursor, "date");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(cursor, "product_type");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(cursor, "product_id");
            final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(cursor, "profile_type");
            final int _cursorIndexOfId_1 = CursorUtil.getColumnIndexOrThrow(cursor, "profile_id");
            final List<ProductHistory> _result = new ArrayList<ProductHistory>(cursor.getCount());
            while(cursor.moveToNext()) {
              final ProductHistory _item;
              final Date _tmpPlayDate;
              final Long _tmp;
              if (cursor.isNull(_cursorIndexOfDate)) {
                _tmp = null;
              } else {
                _tmp = cursor.getLong(_cursorIndexOfDate);
              }
              _tmpPlayDate = __dateTypeConverter.fromTimestamp(_tmp);
              final int _tmpStatus;
              _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
              final Key _tmpProduct;
              if (! (cursor.isNull(_cursorIndexOfType) && cursor.isNull(_cursorIndexOfId))) {
                final String _tmpType;
                _tmpType = cursor.getString(_cursorIndexOfType);
                final String _tmpId;
                _tmpId = cursor.getString(_cursorIndexOfId);
                _tmpProduct = new Key(_tmpType,_tmpId);
              }  else  {
                _tmpProduct = null;
              }
              final Key _tmpProfile;
              if (! (cursor.isNull(_cursorIndexOfType_1) && cursor.isNull(_cursorIndexOfId_1))) {
                final String _tmpType_1;
                _tmpType_1 = cursor.getString(_cursorIndexOfType_1);
                final String _tmpId_1;
                _tmpId_1 = cursor.getString(_cursorIndexOfId_1);
                _tmpProfile = new Key(_tmpType_1,_tmpId_1);
              }  else  {
                _tmpProfile = null;
              }
              _item = new ProductHistory(_tmpProduct,_tmpProfile,_tmpPlayDate,_tmpStatus);
              _result.add(_item);
            }
            return _result;
          }
        };
      }
    };
  }
}
