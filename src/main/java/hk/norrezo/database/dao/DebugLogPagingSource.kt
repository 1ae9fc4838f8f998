/*
 * Reads one page of debug_log rows for the paging library. LimitOffsetPagingSource supplies a
 * query already limited to the page, and convertRows runs it read-only, binds the search text and
 * maps each row into a DebugLog using the DAO's date converter.
 */
package hk.norrezo.database.dao

import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import hk.norrezo.database.model.DebugLog
import java.util.Date

class DebugLogPagingSource(
  query: RoomRawQuery,
  private val impl: DebugLogDao_Impl,
  database: RoomDatabase,
  tables: Array<String>,
) : LimitOffsetPagingSource<DebugLog>(query, database, *tables) {
  protected override suspend fun convertRows(limitOffsetQuery: RoomRawQuery, itemCount: Int): List<DebugLog> = performSuspending(impl.__db, true, false) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare(limitOffsetQuery.sql)
    // Re-applies the binding lambda from DebugLogDao_Impl.pagingSource, which puts the search
    // pattern at parameter 1.
    limitOffsetQuery.getBindingFunction().invoke(_stmt)
    try {
      // Column indexes are looked up by name once before the loop, and a missing column throws at
      // once.
      val _cursorIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _cursorIndexOfTag: Int = getColumnIndexOrThrow(_stmt, "tag")
      val _cursorIndexOfMessage: Int = getColumnIndexOrThrow(_stmt, "message")
      val _cursorIndexOfCreateDate: Int = getColumnIndexOrThrow(_stmt, "create_date")
      val _result: MutableList<DebugLog> = mutableListOf()
      while (_stmt.step()) {
        val _item: DebugLog
        val _tmpId: Int
        // The id is read as a 64-bit integer and narrowed to Int here.
        _tmpId = _stmt.getLong(_cursorIndexOfId).toInt()
        val _tmpTag: String
        _tmpTag = _stmt.getText(_cursorIndexOfTag)
        val _tmpMessage: String
        _tmpMessage = _stmt.getText(_cursorIndexOfMessage)
        val _tmpCreateDate: Date
        val _tmp: Long?
        if (_stmt.isNull(_cursorIndexOfCreateDate)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(_cursorIndexOfCreateDate)
        }
        val _tmp_1: Date? = impl.__dateTypeConverter.fromTimestamp(_tmp)
        if (_tmp_1 == null) {
          // A NULL create_date, or one the converter maps to null, throws here and fails the whole
          // page load.
          error("Expected NON-NULL 'java.util.Date', but it was NULL.")
        } else {
          _tmpCreateDate = _tmp_1
        }
        _item = DebugLog(_tmpId, _tmpTag, _tmpMessage, _tmpCreateDate)
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }
}
