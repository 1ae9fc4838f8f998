/*
 * Implements DebugLogDao against a RoomDatabase. An insert adapter writes entries with converted
 * dates, and deleteAll runs one statement. pagingSource hands a bound query to
 * DebugLogPagingSource, which reads __db and __dateTypeConverter from this class to load pages.
 */
package hk.norrezo.database.dao

import androidx.paging.PagingSource
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import hk.norrezo.database.converter.DateTypeConverter
import hk.norrezo.database.model.DebugLog
import kotlin.reflect.KClass

class DebugLogDao_Impl(
  __db: RoomDatabase,
) : DebugLogDao {
  internal val __db: RoomDatabase

  private val __insertAdapterOfDebugLog: EntityInsertAdapter<DebugLog>

  internal val __dateTypeConverter: DateTypeConverter = DateTypeConverter()
  init {
    this.__db = __db
    this.__insertAdapterOfDebugLog = object : EntityInsertAdapter<DebugLog>() {
      // nullif turns an id of 0 into NULL, so SQLite assigns a fresh row id, while a nonzero id
      // replaces the row that has it.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `debug_log` (`id`,`tag`,`message`,`create_date`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DebugLog) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.tag)
        statement.bindText(3, entity.message)
        // A null timestamp from the converter is written as SQL NULL.
        val _tmp: Long? = __dateTypeConverter.toTimestamp(entity.createDate)
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmp)
        }
      }
    }
  }

  /**
   * Runs as a write inside a transaction and returns the new row id.
   */
  public override suspend fun insert(item: DebugLog): Long = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDebugLog.insertAndReturnId(_connection, item)
  }

  public override suspend fun deleteAll(): Unit = performSuspending(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM debug_log")
    try {
      // The finally block closes the statement even if step throws.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override fun pagingSource(query: String): PagingSource<Int, DebugLog> {
    val _sql: String = "SELECT * FROM debug_log WHERE message LIKE ? ORDER BY create_date DESC"
    val _rawQuery: RoomRawQuery = RoomRawQuery(_sql) { _stmt ->
      _stmt.bindText(1, query)
    }
    // The table list makes changes to debug_log invalidate this source so pages reload.
    return DebugLogPagingSource(_rawQuery, this, __db, arrayOf("debug_log"))
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
