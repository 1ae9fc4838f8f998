/*
 * Runs the download_action queries on a RoomDatabase by preparing SQLite statements on a borrowed
 * connection and mapping each row by hand. Dates and actions pass through the same converter
 * instances when written and when read, so both directions use one encoding. Reading actions with
 * their downloads takes two passes over one statement. The first pass collects content ids into a
 * map, the map is then filled from the download table in batches, and the second pass builds
 * result rows from it. Every statement is closed in a finally block, even when mapping throws.
 */
package hk.norrezo.database.dao

import androidx.collection.ArrayMap
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.database.converter.DataBaseAction
import hk.norrezo.database.converter.DataBaseActionConverter
import hk.norrezo.database.converter.DateTypeConverter
import hk.norrezo.database.converter.MultiLanguageConverter
import hk.norrezo.database.model.Download
import hk.norrezo.database.model.DownloadAction
import hk.norrezo.database.model.DownloadActionJoinDownload
import java.util.Date
import kotlin.reflect.KClass

/**
 * Keeps the one database handed in for every call, and each method blocks the calling thread until
 * its query finishes.
 */
@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class DownloadActionDao_Impl(
  __db: RoomDatabase,
) : DownloadActionDao {
  private val __db: RoomDatabase

  /**
   * Assigned in init, which runs after the converter fields below are initialised, so bind can use
   * them.
   */
  private val __insertAdapterOfDownloadAction: EntityInsertAdapter<DownloadAction>

  private val __dateTypeConverter: DateTypeConverter = DateTypeConverter()

  private val __dataBaseActionConverter: DataBaseActionConverter = DataBaseActionConverter()

  /**
   * Used only for the download desc column, turning stored text into a MultiLanguage or null.
   */
  private val __multiLanguageConverter: MultiLanguageConverter = MultiLanguageConverter()
  init {
    this.__db = __db
    this.__insertAdapterOfDownloadAction = object : EntityInsertAdapter<DownloadAction>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `download_action` (`content_id`,`date`,`action`) VALUES (?,?,?)"

      // Parameters are 1-based and follow the column order in the INSERT text: content_id, date,
      // action.
      protected override fun bind(statement: SQLiteStatement, entity: DownloadAction) {
        statement.bindText(1, entity.contentId)
        val _tmp: Long? = __dateTypeConverter.toTimestamp(entity.date)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindLong(2, _tmp)
        }
        // The converter's Int is widened to Long because SQLite integer binds take Long, and a
        // null result is stored as NULL.
        val _tmp_1: Int? = __dataBaseActionConverter.convert(entity.action)
        if (_tmp_1 == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmp_1.toLong())
        }
      }
    }
  }

  public override fun insert(item: DownloadAction): Long {
    // Uses a writable connection inside a transaction. Under REPLACE, any row conflicting on a
    // unique constraint is removed before the insert, and the new row's rowid is returned.
    val _result: Long = performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfDownloadAction.insertAndReturnId(_connection, item)
    }
    return _result
  }

  public override fun all(): List<DownloadAction> {
    val _sql: String = "SELECT * FROM download_action"
    // Uses a read-only connection without a transaction, since this is a single statement.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are found by name, so the table's column order does not matter, and a missing
        // column throws before any row is read.
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "content_id")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfAction: Int = getColumnIndexOrThrow(_stmt, "action")
        val _result: MutableList<DownloadAction> = mutableListOf()
        // step() returns false once past the last row, so an empty table gives an empty list.
        while (_stmt.step()) {
          val _item: DownloadAction
          val _tmpContentId: String
          _tmpContentId = _stmt.getText(_columnIndexOfContentId)
          val _tmpDate: Date
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfDate)
          }
          // A NULL date column, or a converter that returns null, throws IllegalStateException and
          // aborts the whole list.
          _tmpDate = __dateTypeConverter.fromTimestamp(_tmp) ?:
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          val _tmpAction: DataBaseAction?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfAction)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfAction).toInt()
          }
          // A null Int goes to the converter unchanged, and DownloadAction accepts a nullable
          // action, so no error is raised here.
          _tmpAction = __dataBaseActionConverter.convert(_tmp_1)
          _item = DownloadAction(_tmpContentId, _tmpDate, _tmpAction)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteAll() {
    val _sql: String = "DELETE FROM download_action"
    // Runs as a write inside a transaction. The statement is stepped once because a DELETE returns
    // no rows, and the method returns Unit.
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun deleteByDate(date: Date): Int {
    val _sql: String = "DELETE FROM download_action WHERE date <= ?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The date goes through the same converter used on insert, so stored and bound values
        // share one encoding. If the conversion is null, NULL is bound; `date <= NULL` is never
        // true, so nothing is deleted and 0 is returned.
        val _tmp: Long? = __dateTypeConverter.toTimestamp(date)
        if (_tmp == null) {
          _stmt.bindNull(_argIndex)
        } else {
          _stmt.bindLong(_argIndex, _tmp)
        }
        _stmt.step()
        // Reads the connection's change count straight after step, which equals the rows this
        // DELETE removed. For example, three rows at or before the cutoff give 3.
        val _result: Int = getTotalChangedRows(_connection)
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun allWithDownload(): List<DownloadActionJoinDownload> {
    val _sql: String = "SELECT * FROM download_action ORDER BY date DESC"
    // Read-only but inside a transaction, so the download lookup sees the same data as the action
    // scan.
    return performBlocking(__db, true, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "content_id")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfAction: Int = getColumnIndexOrThrow(_stmt, "action")
        // Keys are content ids, and duplicates collapse into one entry, so each download is
        // fetched once however many actions point to it.
        val _collectionDownload: ArrayMap<String, Download?> = ArrayMap()
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfContentId)
          _collectionDownload.put(_tmpKey, null)
        }
        // reset rewinds the statement so the second pass reads the same rows, in the same
        // date-descending order, after the map is filled.
        _stmt.reset()
        // Fills the map values in place; ids with no download row keep null.
        __fetchRelationshipdownloadAshkMoovDatabaseModelDownload(_connection, _collectionDownload)
        val _result: MutableList<DownloadActionJoinDownload> = mutableListOf()
        while (_stmt.step()) {
          val _item: DownloadActionJoinDownload
          val _tmpCrossRef: DownloadAction
          val _tmpContentId: String
          _tmpContentId = _stmt.getText(_columnIndexOfContentId)
          val _tmpDate: Date
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfDate)
          }
          _tmpDate = __dateTypeConverter.fromTimestamp(_tmp) ?:
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          val _tmpAction: DataBaseAction?
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfAction)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfAction).toInt()
          }
          _tmpAction = __dataBaseActionConverter.convert(_tmp_1)
          _tmpCrossRef = DownloadAction(_tmpContentId, _tmpDate, _tmpAction)
          val _tmpDownload: Download?
          val _tmpKey_1: String
          // The download is matched by content_id alone; content_type plays no part in the match.
          _tmpKey_1 = _stmt.getText(_columnIndexOfContentId)
          _tmpDownload = _collectionDownload.get(_tmpKey_1)
          // The download is null when no download row has this content id, and the action is still
          // returned.
          _item = DownloadActionJoinDownload(_tmpCrossRef, _tmpDownload)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Replaces each null map value with the Download whose content_id equals the key, using one IN
   * query per batch. Keys with no matching row stay null.
   */
  private fun __fetchRelationshipdownloadAshkMoovDatabaseModelDownload(_connection: SQLiteConnection,
      _map: ArrayMap<String, Download?>): Unit {
    // Nothing to look up, which also avoids building an IN () clause with no placeholders.
    if (_map.isEmpty()) {
      return
    }
    // More than 999 keys are split into smaller maps, and this method runs on each, so every IN
    // list has at most 999 parameters. Results are copied back into this map. For example, 2,100
    // keys run as batches of 999, 999 and 102.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipdownloadAshkMoovDatabaseModelDownload(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `user_id`,`prefer_quality`,`prefer_studio_master`,`prefer_up_sample`,`created_at`,`status`,`failed_times`,`quality`,`is_studio_mater`,`is_up_sample`,`bit_depth`,`sample_rate`,`bit_rate`,`file_format`,`desc`,`file_size`,`updated_at`,`completed_at`,`remark`,`allowAutoDelete`,`content_type`,`content_id` FROM `download` WHERE `content_id` IN (")
    val _inputSize: Int = _map.size
    // Adds one placeholder per key, so the number of bind parameters equals the map size.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    // Parameters are bound from 1 in key iteration order, which does not matter for IN.
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // If the result had no content_id column, the method returns and leaves every value null.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "content_id")
      if (_itemKeyIndex == -1) {
        return
      }
      // These fixed positions follow the order of the SELECT list above, so changing one without
      // the other reads the wrong columns.
      val _columnIndexOfUserId: Int = 0
      val _columnIndexOfPreferQuality: Int = 1
      val _columnIndexOfPreferStudioMaster: Int = 2
      val _columnIndexOfPreferUpSample: Int = 3
      val _columnIndexOfCreatedAt: Int = 4
      val _columnIndexOfStatus: Int = 5
      val _columnIndexOfFailedTimes: Int = 6
      val _columnIndexOfQuality: Int = 7
      val _columnIndexOfIsStudioMater: Int = 8
      val _columnIndexOfIsUpSample: Int = 9
      val _columnIndexOfBitDepth: Int = 10
      val _columnIndexOfSampleRate: Int = 11
      val _columnIndexOfBitRate: Int = 12
      val _columnIndexOfFileFormat: Int = 13
      val _columnIndexOfDesc: Int = 14
      val _columnIndexOfFileSize: Int = 15
      val _columnIndexOfUpdatedAt: Int = 16
      val _columnIndexOfCompletedAt: Int = 17
      val _columnIndexOfRemark: Int = 18
      val _columnIndexOfAllowAutoDelete: Int = 19
      val _columnIndexOfContentType: Int = 20
      val _columnIndexOfContentId: Int = 21
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          val _item_1: Download?
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpPreferQuality: Int
          _tmpPreferQuality = _stmt.getLong(_columnIndexOfPreferQuality).toInt()
          val _tmpPreferStudioMaster: Boolean
          // Integer flags are true for any nonzero value: 2 reads as true, 0 as false.
          _tmpPreferStudioMaster = _stmt.getLong(_columnIndexOfPreferStudioMaster).toInt() != 0
          val _tmpPreferUpSample: Boolean
          _tmpPreferUpSample = _stmt.getLong(_columnIndexOfPreferUpSample).toInt() != 0
          val _tmpCreatedAt: Date
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          // created_at must be present; a NULL here throws and aborts the whole allWithDownload
          // call.
          _tmpCreatedAt = __dateTypeConverter.fromTimestamp(_tmp) ?:
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          val _tmpStatus: Int
          _tmpStatus = _stmt.getLong(_columnIndexOfStatus).toInt()
          val _tmpFailedTimes: Int
          _tmpFailedTimes = _stmt.getLong(_columnIndexOfFailedTimes).toInt()
          val _tmpQuality: Int?
          if (_stmt.isNull(_columnIndexOfQuality)) {
            _tmpQuality = null
          } else {
            _tmpQuality = _stmt.getLong(_columnIndexOfQuality).toInt()
          }
          val _tmp_1: Int?
          if (_stmt.isNull(_columnIndexOfIsStudioMater)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfIsStudioMater).toInt()
          }
          val _tmpIsStudioMater: Boolean?
          _tmpIsStudioMater = _tmp_1?.let { it != 0 }
          val _tmp_2: Int?
          if (_stmt.isNull(_columnIndexOfIsUpSample)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfIsUpSample).toInt()
          }
          val _tmpIsUpSample: Boolean?
          _tmpIsUpSample = _tmp_2?.let { it != 0 }
          val _tmpBitDepth: Int?
          if (_stmt.isNull(_columnIndexOfBitDepth)) {
            _tmpBitDepth = null
          } else {
            _tmpBitDepth = _stmt.getLong(_columnIndexOfBitDepth).toInt()
          }
          val _tmpSampleRate: Double?
          if (_stmt.isNull(_columnIndexOfSampleRate)) {
            _tmpSampleRate = null
          } else {
            _tmpSampleRate = _stmt.getDouble(_columnIndexOfSampleRate)
          }
          val _tmpBitRate: Double?
          if (_stmt.isNull(_columnIndexOfBitRate)) {
            _tmpBitRate = null
          } else {
            _tmpBitRate = _stmt.getDouble(_columnIndexOfBitRate)
          }
          val _tmpFileFormat: String?
          if (_stmt.isNull(_columnIndexOfFileFormat)) {
            _tmpFileFormat = null
          } else {
            _tmpFileFormat = _stmt.getText(_columnIndexOfFileFormat)
          }
          val _tmpDesc: MultiLanguage?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfDesc)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfDesc)
          }
          _tmpDesc = __multiLanguageConverter.convert(_tmp_3)
          val _tmpFileSize: Int?
          if (_stmt.isNull(_columnIndexOfFileSize)) {
            _tmpFileSize = null
          } else {
            _tmpFileSize = _stmt.getLong(_columnIndexOfFileSize).toInt()
          }
          val _tmpUpdatedAt: Date?
          val _tmp_4: Long?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfUpdatedAt)
          }
          // updated_at and completed_at may be NULL and are passed on as null dates, unlike
          // created_at.
          _tmpUpdatedAt = __dateTypeConverter.fromTimestamp(_tmp_4)
          val _tmpCompletedAt: Date?
          val _tmp_5: Long?
          if (_stmt.isNull(_columnIndexOfCompletedAt)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfCompletedAt)
          }
          _tmpCompletedAt = __dateTypeConverter.fromTimestamp(_tmp_5)
          val _tmpRemark: String?
          if (_stmt.isNull(_columnIndexOfRemark)) {
            _tmpRemark = null
          } else {
            _tmpRemark = _stmt.getText(_columnIndexOfRemark)
          }
          val _tmpAllowAutoDelete: Int?
          if (_stmt.isNull(_columnIndexOfAllowAutoDelete)) {
            _tmpAllowAutoDelete = null
          } else {
            _tmpAllowAutoDelete = _stmt.getLong(_columnIndexOfAllowAutoDelete).toInt()
          }
          val _tmpKey_1: Key
          val _tmpContentType: String
          _tmpContentType = _stmt.getText(_columnIndexOfContentType)
          val _tmpContentId: String
          _tmpContentId = _stmt.getText(_columnIndexOfContentId)
          // The download's key is rebuilt from content_type and content_id together.
          _tmpKey_1 = Key(_tmpContentType, _tmpContentId)
          _item_1 = Download(_tmpKey_1, _tmpUserId, _tmpPreferQuality, _tmpPreferStudioMaster,
              _tmpPreferUpSample, _tmpCreatedAt, _tmpStatus, _tmpFailedTimes, _tmpQuality,
              _tmpIsStudioMater, _tmpIsUpSample, _tmpBitDepth, _tmpSampleRate, _tmpBitRate,
              _tmpFileFormat, _tmpDesc, _tmpFileSize, _tmpUpdatedAt, _tmpCompletedAt, _tmpRemark,
              _tmpAllowAutoDelete)
          // Stored under the requested key, so if several download rows share a content_id, the
          // last one the query returns wins.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    /**
     * Converters are created by this class itself, so none have to be supplied when building the
     * database.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
