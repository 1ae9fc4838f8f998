/*
 * Implements PendingDeleteDownloadDao with blocking calls. Each call takes a connection from the
 * RoomDatabase, prepares one statement and closes it in finally. Inserts go through a single
 * EntityInsertAdapter that writes content_id and the date converted to a Long using INSERT OR
 * REPLACE, so a repeated content_id overwrites its existing row. Reads convert the stored Long
 * back to a Date and throw when it is null.
 */
package hk.norrezo.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import hk.norrezo.database.converter.DateTypeConverter
import hk.norrezo.database.model.PendingDeleteDownload
import java.util.Date
import kotlin.reflect.KClass

public class PendingDeleteDownloadDao_Impl(
  __db: RoomDatabase,
) : PendingDeleteDownloadDao {
  private val __db: RoomDatabase

  private val __dateTypeConverter: DateTypeConverter = DateTypeConverter()

  private val __insertAdapterOfPendingDeleteDownload: EntityInsertAdapter<PendingDeleteDownload>

  init {
    this.__db = __db
    // Built once per DAO and reused by every insert call. It binds the entity fields to the two
    // placeholders in column order.
    this.__insertAdapterOfPendingDeleteDownload = object : EntityInsertAdapter<PendingDeleteDownload>()
        {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `pending_delete_download` (`content_id`,`date`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PendingDeleteDownload) {
        statement.bindText(1, entity.contentId)
        val _tmp: Long? = __dateTypeConverter.toTimestamp(entity.date)
        // A null timestamp is stored as SQL NULL, and all() throws when it later reads such a row.
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmp)
        }
      }
    }
  }

  public override fun all(): List<PendingDeleteDownload> {
    val _sql: String = "SELECT * FROM pending_delete_download"
    // Read-only and outside a transaction; an empty table returns an empty list.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "content_id")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _result: MutableList<PendingDeleteDownload> = mutableListOf()
        while (_stmt.step()) {
          val _item: PendingDeleteDownload
          val _tmpContentId: String
          _tmpContentId = _stmt.getText(_columnIndexOfContentId)
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfDate)
          }
          val _tmpDate: Date?
          _tmpDate = __dateTypeConverter.fromTimestamp(_tmp)
          // A NULL date column, or a null conversion result, throws IllegalStateException and
          // aborts the whole read.
          if (_tmpDate == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          }
          _item = PendingDeleteDownload(_tmpContentId,_tmpDate)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun insert(vararg items: PendingDeleteDownload): Unit {
    // Runs as a write inside a transaction, so every item in the vararg lands together. Zero items
    // write nothing.
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfPendingDeleteDownload.insert(_connection, items)
    }
  }

  public override fun deleteById(id: String): Int {
    val _sql: String = "DELETE FROM pending_delete_download WHERE content_id=?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        _stmt.step()
        // Returns the number of rows changed by the delete just stepped, which is 0 when no row
        // has that id.
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteByDate(date: Date): Int {
    val _sql: String = "DELETE FROM pending_delete_download WHERE date <= ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The cutoff passes through the same converter as stored dates, so <= compares values in
        // the same form.
        val _tmp: Long? = __dateTypeConverter.toTimestamp(date)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, _tmp)
        }
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
