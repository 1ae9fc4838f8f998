/*
 * Implements BookmarkProfileDao by running each query as a Flow through Room's createFlow, which
 * reruns the block whenever bookmark_profile changes and emits the new list. Each run prepares a
 * statement, binds the arguments, steps through the rows turning each into a BookmarkProfile, and
 * closes the statement. Both queries wrap the interface SQL in an outer SELECT that lists six
 * columns in a fixed order, so columns are read by position rather than looked up by name.
 */
package hk.norrezo.database.dao

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.sqlite.SQLiteStatement
import hk.norrezo.core.model.Key
import hk.norrezo.database.converter.DateTypeConverter
import hk.norrezo.database.model.BookmarkProfile
import java.util.Date
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

public class BookmarkProfileDao_Impl(
  __db: RoomDatabase,
) : BookmarkProfileDao {
  private val __db: RoomDatabase

  /**
   * Turns the stored date column, a Long timestamp or NULL, into a Date. It is built here rather
   * than supplied from outside, matching the empty list from getRequiredConverters.
   */
  private val __dateTypeConverter: DateTypeConverter = DateTypeConverter()

  init {
    this.__db = __db
  }

  /**
   * The false passed to createFlow means the query is not wrapped in a transaction; the table
   * array names what is watched for changes.
   */
  public override fun downloadableFlow(limit: Int): Flow<List<BookmarkProfile>> = createFlow(__db,
      false, arrayOf("bookmark_profile")) { _connection ->
    val _sql: String = "SELECT `bookmark_profile_type`, `bookmark_profile_id`, `sequence`, `json`, `checksum`, `date` FROM (SELECT * FROM bookmark_profile WHERE bookmark_profile_type<>'PCO' AND bookmark_profile_type<>'PAT' ORDER BY sequence DESC LIMIT ?)"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // SQLite placeholders count from 1. A negative limit, such as the default -1, returns every
      // matching row.
      _stmt.bindLong(_argIndex, limit.toLong())
      // These positions follow the outer SELECT's column list, so changing that list means
      // changing these numbers.
      val _columnIndexOfBookmarkProfileType: Int = 0
      val _columnIndexOfBookmarkProfileId: Int = 1
      val _columnIndexOfSequence: Int = 2
      val _columnIndexOfJson: Int = 3
      val _columnIndexOfChecksum: Int = 4
      val _columnIndexOfDate: Int = 5
      val _result: MutableList<BookmarkProfile> = mutableListOf()
      while (_stmt.step()) {
        val _item: BookmarkProfile
        val _tmpSequence: Int
        // sequence is stored as an integer and read as a Long; toInt keeps only the low 32 bits of
        // larger values.
        _tmpSequence = _stmt.getLong(_columnIndexOfSequence).toInt()
        val _tmpJson: String?
        if (_stmt.isNull(_columnIndexOfJson)) {
          _tmpJson = null
        } else {
          _tmpJson = _stmt.getText(_columnIndexOfJson)
        }
        val _tmpChecksum: String?
        if (_stmt.isNull(_columnIndexOfChecksum)) {
          _tmpChecksum = null
        } else {
          _tmpChecksum = _stmt.getText(_columnIndexOfChecksum)
        }
        // NULL dates stay null here and reach the converter as null.
        val _tmpDate: Date?
        val _tmp: Long?
        if (_stmt.isNull(_columnIndexOfDate)) {
          _tmp = null
        } else {
          _tmp = _stmt.getLong(_columnIndexOfDate)
        }
        _tmpDate = __dateTypeConverter.fromTimestamp(_tmp)
        val _tmpProfileType: String
        _tmpProfileType = _stmt.getText(_columnIndexOfBookmarkProfileType)
        val _tmpProfileId: String
        _tmpProfileId = _stmt.getText(_columnIndexOfBookmarkProfileId)
        val _tmpProfile: Key
        // The two key columns are read without a null check and combined into the profile Key.
        _tmpProfile = Key(_tmpProfileType, _tmpProfileId)
        _item = BookmarkProfile(
          profile = _tmpProfile,
          json = _tmpJson,
          checksum = _tmpChecksum,
          lastUpdate = _tmpDate,
          seq = _tmpSequence,
        )
        _result.add(_item)
      }
      return@createFlow _result
    } finally {
      // Runs after every pass, including when reading a row throws, so no statement is left open.
      _stmt.close()
    }
  }

  /**
   * Uses the same row mapping as downloadableFlow, with the profile type bound as the first
   * argument and limit as the second.
   */
  public override fun orderBySequenceFlow(type: String, limit: Int): Flow<List<BookmarkProfile>> {
    val _sql: String =
        "SELECT `bookmark_profile_type`, `bookmark_profile_id`, `sequence`, `json`, `checksum`, `date` FROM (SELECT * FROM bookmark_profile WHERE bookmark_profile_type=? AND json IS NOT NULL AND json != '' ORDER BY sequence DESC LIMIT ?)"
    return createFlow(__db, false, arrayOf("bookmark_profile")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, type)
        _argIndex = 2
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfProfileType: Int = 0
        val _columnIndexOfProfileId: Int = 1
        val _columnIndexOfSequence: Int = 2
        val _columnIndexOfJson: Int = 3
        val _columnIndexOfChecksum: Int = 4
        val _columnIndexOfDate: Int = 5
        val _result: MutableList<BookmarkProfile> = mutableListOf()
        while (_stmt.step()) {
          val _item: BookmarkProfile
          val _tmpSequence: Int
          _tmpSequence = _stmt.getLong(_columnIndexOfSequence).toInt()
          val _tmpJson: String?
          if (_stmt.isNull(_columnIndexOfJson)) {
            _tmpJson = null
          } else {
            _tmpJson = _stmt.getText(_columnIndexOfJson)
          }
          val _tmpChecksum: String?
          if (_stmt.isNull(_columnIndexOfChecksum)) {
            _tmpChecksum = null
          } else {
            _tmpChecksum = _stmt.getText(_columnIndexOfChecksum)
          }
          val _tmpDate: Date?
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfDate)
          }
          _tmpDate = __dateTypeConverter.fromTimestamp(_tmp)
          val _tmpProfileType: String
          _tmpProfileType = _stmt.getText(_columnIndexOfProfileType)
          val _tmpProfileId: String
          _tmpProfileId = _stmt.getText(_columnIndexOfProfileId)
          val _tmpProfile: Key
          _tmpProfile = Key(_tmpProfileType, _tmpProfileId)
          _item = BookmarkProfile(
            profile = _tmpProfile,
            json = _tmpJson,
            checksum = _tmpChecksum,
            lastUpdate = _tmpDate,
            seq = _tmpSequence,
          )
          _result.add(_item)
        }
        // The list is the block's last expression, so it becomes the value the Flow emits.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
