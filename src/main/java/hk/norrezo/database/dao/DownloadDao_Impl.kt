/*
 * Implements DownloadDao on a Room database, moving Download entities between Kotlin objects and
 * the `download` table. Each public method hands a private companion function to performBlocking
 * for a one-shot call, or to createFlow for a query that re-runs when its tables change. That
 * function prepares SQL on the connection it is given, binds arguments, steps through rows and
 * closes the statement in a finally block. Writes go through four adapters built in init, and
 * those adapters share the converter instances held as fields with every row reader.
 * allWithContentCacheFlow also loads matching content_cache rows through loadContentCache and
 * pairs each one with its download.
 */
package hk.norrezo.database.dao

import androidx.collection.ArrayMap
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Person
import hk.norrezo.database.converter.DateTypeConverter
import hk.norrezo.database.converter.MultiLanguageConverter
import hk.norrezo.database.converter.PersonConverter
import hk.norrezo.database.converter.StringArrayConverter
import hk.norrezo.database.model.ContentCache
import hk.norrezo.database.model.Download
import hk.norrezo.database.model.DownloadContentKey
import hk.norrezo.database.model.DownloadJoinContentCache
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * Holds one RoomDatabase plus a fixed set of converters and write adapters, all created once when
 * the object is constructed and reused by every call. The public methods hold no SQL themselves.
 * Each one picks read-only or write-transaction mode, or a flow, and delegates to a companion
 * function, passing this when that function needs the converters or adapters.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName")
class DownloadDao_Impl(
  __db: RoomDatabase,
) : DownloadDao {
  /**
   * Every public method passes this database to performBlocking or createFlow, which supply the
   * SQLiteConnection the companion functions work on. init assigns it before any adapter is built.
   */
  private val __db: RoomDatabase

  /**
   * Shared by the insert and update binders and by every row reader. created_at, updated_at and
   * completed_at go through toTimestamp on write and fromTimestamp on read. loadContentCache also
   * uses it for the content_cache date column.
   */
  private val __dateTypeConverter: DateTypeConverter = DateTypeConverter()

  /**
   * Turns desc into text on write and back on read. When it returns null on write, column 15 is
   * bound as SQL NULL.
   */
  private val __multiLanguageConverter: MultiLanguageConverter = MultiLanguageConverter()

  /**
   * Used only in loadContentCache, where it turns each of the artist, composer, lyricist, arranger
   * and producer columns into a List<Person>. It receives null when the column is NULL, and its
   * declared result is still a non-null list.
   */
  private val __personConverter: PersonConverter = PersonConverter()

  /**
   * Used only in loadContentCache for the badges column. As with the person converter, a NULL
   * column reaches it as null, and its result is a non-null Array<String>.
   */
  private val __stringArrayConverter: StringArrayConverter = StringArrayConverter()

  /**
   * Writes a whole Download in one statement and is used by insertOrReplace. Its bind order must
   * match the 22 columns named in its SQL.
   */
  private val __insertAdapterOfDownload: EntityInsertAdapter<Download>


  /**
   * Matches on the entity's content key alone. A Download that carries the right type and id
   * removes the stored row whatever its other fields hold.
   */
  private val __deleteAdapterOfDownload: EntityDeleteOrUpdateAdapter<Download>


  /**
   * Matches on content_id without content_type. For example, rows keyed (type a, id 7) and (type
   * b, id 7) are both removed by one call with id 7.
   */
  private val __deleteAdapterOfDownloadContentKeyAsDownload:
      EntityDeleteOrUpdateAdapter<DownloadContentKey>


  /**
   * Rewrites every column of the row found by the entity's own content key. Only update uses it.
   */
  private val __updateAdapterOfDownload: EntityDeleteOrUpdateAdapter<Download>

  /**
   * The adapters are anonymous objects that read this instance's converter fields while binding.
   * Kotlin runs property initialisers and init blocks in declaration order, so the converters
   * above exist before any adapter can be used.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfDownload = object : EntityInsertAdapter<Download>() {
      // With INSERT OR REPLACE, a row that clashes with a stored row on a uniqueness constraint
      // deletes that row and is then inserted, so a duplicate key never makes the call fail. The
      // new row gets its rowid like any fresh insert, so it may change place in the rowId ordering
      // that first, failed and allWithContentCacheFlow rely on.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `download` (`user_id`,`prefer_quality`,`prefer_studio_master`,`prefer_up_sample`,`created_at`,`status`,`failed_times`,`quality`,`is_studio_mater`,`is_up_sample`,`bit_depth`,`sample_rate`,`bit_rate`,`file_format`,`desc`,`file_size`,`updated_at`,`completed_at`,`remark`,`allowAutoDelete`,`content_type`,`content_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Positions 1 to 22 follow the column list in the SQL above, in order, with content_type and
      // content_id last. Adding or reordering a column means changing the SQL string and these
      // indexes together, both here and in the update binder.
      protected override fun bind(statement: SQLiteStatement, entity: Download) {
        // userId is non-null and goes in as text with no NULL branch.
        statement.bindText(1, entity.userId)
        statement.bindLong(2, entity.preferQuality.toLong())
        // Non-null booleans are stored as integers, true as 1 and false as 0. Readers treat any
        // non-zero value as true.
        val _tmp: Int = if (entity.preferStudioMaster) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        val _tmp_1: Int = if (entity.preferUpSample) 1 else 0
        statement.bindLong(4, _tmp_1.toLong())
        // createdAt goes through the date converter, and a null result binds NULL. Every full-row
        // reader here wraps created_at in checkNotNull, though, so a row saved with NULL makes
        // later reads that include it throw IllegalStateException.
        val _tmp_2: Long? = __dateTypeConverter.toTimestamp(entity.createdAt)
        if (_tmp_2 == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmp_2)
        }
        // status and failedTimes are non-null Ints widened to Long. first and failed filter on
        // failed_times, and most other queries filter on status.
        statement.bindLong(6, entity.status.toLong())
        statement.bindLong(7, entity.failedTimes.toLong())
        // The nullable numeric columns all follow the same pattern: a null property binds SQL
        // NULL, and any other value is bound with its plain type.
        val _tmpQuality: Int? = entity.quality
        if (_tmpQuality == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpQuality.toLong())
        }
        val _tmpIsStudioMaster: Boolean? = entity.isStudioMaster
        // A nullable Boolean keeps three states. null stays NULL, false becomes 0 and true becomes
        // 1, and readers map them back the same way, so an unknown value and false stay distinct.
        val _tmp_3: Int? = _tmpIsStudioMaster?.let { if (it) 1 else 0 }
        if (_tmp_3 == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmp_3.toLong())
        }
        val _tmpIsUpSample: Boolean? = entity.isUpSample
        val _tmp_4: Int? = _tmpIsUpSample?.let { if (it) 1 else 0 }
        if (_tmp_4 == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmp_4.toLong())
        }
        val _tmpBitDepth: Int? = entity.bitDepth
        if (_tmpBitDepth == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpBitDepth.toLong())
        }
        // Sample rate and bit rate are stored through bindDouble as REAL, so fractions are kept.
        // NULL stands for a missing value.
        val _tmpSampleRate: Double? = entity.sampleRate
        if (_tmpSampleRate == null) {
          statement.bindNull(12)
        } else {
          statement.bindDouble(12, _tmpSampleRate)
        }
        val _tmpBitRate: Double? = entity.bitRate
        if (_tmpBitRate == null) {
          statement.bindNull(13)
        } else {
          statement.bindDouble(13, _tmpBitRate)
        }
        val _tmpFileFormat: String? = entity.fileFormat
        if (_tmpFileFormat == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpFileFormat)
        }
        val _tmpDesc: MultiLanguage? = entity.desc
        // desc is serialised by the multi-language converter. A null from the converter, whether
        // the property was null or not, binds NULL to column 15.
        val _tmp_5: String? = __multiLanguageConverter.convert(_tmpDesc)
        if (_tmp_5 == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmp_5)
        }
        // fileSize is an Int widened to Long, so any value written from here fits back into an Int
        // when it is read.
        val _tmpFileSize: Int? = entity.fileSize
        if (_tmpFileSize == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmpFileSize.toLong())
        }
        val _tmpUpdatedAt: Date? = entity.updatedAt
        // updatedAt and completedAt may be null. Unlike createdAt, readers accept NULL for both
        // and give back a null Date.
        val _tmp_6: Long? = __dateTypeConverter.toTimestamp(_tmpUpdatedAt)
        if (_tmp_6 == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, _tmp_6)
        }
        val _tmpCompletedAt: Date? = entity.completedAt
        val _tmp_7: Long? = __dateTypeConverter.toTimestamp(_tmpCompletedAt)
        if (_tmp_7 == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmp_7)
        }
        val _tmpRemark: String? = entity.remark
        if (_tmpRemark == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpRemark)
        }
        // allowAutoDelete is a nullable Int, not a Boolean. getAllowAutoDelete matches only a
        // stored 0, so a null here keeps the row out of that list.
        val _tmpAllowAutoDelete: Int? = entity.allowAutoDelete
        if (_tmpAllowAutoDelete == null) {
          statement.bindNull(20)
        } else {
          statement.bindLong(20, _tmpAllowAutoDelete.toLong())
        }
        val _tmpContent: Key = entity.content
        // binds the content key columns
        statement.bindText(21, _tmpContent.type)
        statement.bindText(22, _tmpContent.id)
      }
    }
    // Only the two key parts are bound. A Download with the right key but stale other fields still
    // deletes the stored row.
    this.__deleteAdapterOfDownload = object : EntityDeleteOrUpdateAdapter<Download>() {
      protected override fun createQuery(): String =
          "DELETE FROM `download` WHERE `content_type` = ? AND `content_id` = ?"

      // Binding order follows the WHERE clause: type at position 1, id at position 2.
      protected override fun bind(statement: SQLiteStatement, entity: Download) {
        val _tmpContent: Key = entity.content
        statement.bindText(1, _tmpContent.type)
        statement.bindText(2, _tmpContent.id)
      }
    }
    // This adapter takes a DownloadContentKey, which maps only content_id. A caller holding only
    // the id can delete without building a full Download.
    this.__deleteAdapterOfDownloadContentKeyAsDownload =
        object : EntityDeleteOrUpdateAdapter<DownloadContentKey>() {
      // Because content_type is left out of the WHERE clause, one call removes as many rows as
      // share this content_id, which may be none, one or several.
      protected override fun createQuery(): String =
          "DELETE FROM `download` WHERE `content_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DownloadContentKey) {
        statement.bindText(1, entity.id)
      }
    }
    // Under UPDATE OR ABORT, a constraint violation stops this statement with an error, and inside
    // the write transaction opened by update the whole call rolls back. A key that matches no
    // stored row updates nothing and raises no error.
    this.__updateAdapterOfDownload = object : EntityDeleteOrUpdateAdapter<Download>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `download` SET `user_id` = ?,`prefer_quality` = ?,`prefer_studio_master` = ?,`prefer_up_sample` = ?,`created_at` = ?,`status` = ?,`failed_times` = ?,`quality` = ?,`is_studio_mater` = ?,`is_up_sample` = ?,`bit_depth` = ?,`sample_rate` = ?,`bit_rate` = ?,`file_format` = ?,`desc` = ?,`file_size` = ?,`updated_at` = ?,`completed_at` = ?,`remark` = ?,`allowAutoDelete` = ?,`content_type` = ?,`content_id` = ? WHERE `content_type` = ? AND `content_id` = ?"

      // Binds the same 22 values as the insert binder in the same order, then the key again for
      // the WHERE clause, 24 parameters in all. Any column change must be made in both binders.
      protected override fun bind(statement: SQLiteStatement, entity: Download) {
        statement.bindText(1, entity.userId)
        statement.bindLong(2, entity.preferQuality.toLong())
        val _tmp: Int = if (entity.preferStudioMaster) 1 else 0
        statement.bindLong(3, _tmp.toLong())
        val _tmp_1: Int = if (entity.preferUpSample) 1 else 0
        statement.bindLong(4, _tmp_1.toLong())
        val _tmp_2: Long? = __dateTypeConverter.toTimestamp(entity.createdAt)
        if (_tmp_2 == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmp_2)
        }
        statement.bindLong(6, entity.status.toLong())
        statement.bindLong(7, entity.failedTimes.toLong())
        val _tmpQuality: Int? = entity.quality
        if (_tmpQuality == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpQuality.toLong())
        }
        val _tmpIsStudioMaster: Boolean? = entity.isStudioMaster
        val _tmp_3: Int? = _tmpIsStudioMaster?.let { if (it) 1 else 0 }
        if (_tmp_3 == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmp_3.toLong())
        }
        val _tmpIsUpSample: Boolean? = entity.isUpSample
        val _tmp_4: Int? = _tmpIsUpSample?.let { if (it) 1 else 0 }
        if (_tmp_4 == null) {
          statement.bindNull(10)
        } else {
          statement.bindLong(10, _tmp_4.toLong())
        }
        val _tmpBitDepth: Int? = entity.bitDepth
        if (_tmpBitDepth == null) {
          statement.bindNull(11)
        } else {
          statement.bindLong(11, _tmpBitDepth.toLong())
        }
        val _tmpSampleRate: Double? = entity.sampleRate
        if (_tmpSampleRate == null) {
          statement.bindNull(12)
        } else {
          statement.bindDouble(12, _tmpSampleRate)
        }
        val _tmpBitRate: Double? = entity.bitRate
        if (_tmpBitRate == null) {
          statement.bindNull(13)
        } else {
          statement.bindDouble(13, _tmpBitRate)
        }
        val _tmpFileFormat: String? = entity.fileFormat
        if (_tmpFileFormat == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpFileFormat)
        }
        val _tmpDesc: MultiLanguage? = entity.desc
        val _tmp_5: String? = __multiLanguageConverter.convert(_tmpDesc)
        if (_tmp_5 == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmp_5)
        }
        val _tmpFileSize: Int? = entity.fileSize
        if (_tmpFileSize == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmpFileSize.toLong())
        }
        val _tmpUpdatedAt: Date? = entity.updatedAt
        val _tmp_6: Long? = __dateTypeConverter.toTimestamp(_tmpUpdatedAt)
        if (_tmp_6 == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, _tmp_6)
        }
        val _tmpCompletedAt: Date? = entity.completedAt
        val _tmp_7: Long? = __dateTypeConverter.toTimestamp(_tmpCompletedAt)
        if (_tmp_7 == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmp_7)
        }
        val _tmpRemark: String? = entity.remark
        if (_tmpRemark == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpRemark)
        }
        val _tmpAllowAutoDelete: Int? = entity.allowAutoDelete
        if (_tmpAllowAutoDelete == null) {
          statement.bindNull(20)
        } else {
          statement.bindLong(20, _tmpAllowAutoDelete.toLong())
        }
        val _tmpContent: Key = entity.content
        statement.bindText(21, _tmpContent.type)
        statement.bindText(22, _tmpContent.id)
        // Both the SET key and the WHERE key come from entity.content, so the key written always
        // equals the key matched and update can never move a row to another key. Changing a key
        // takes a delete followed by an insert.
        val _tmpContent_1: Key = entity.content
        // binds the content key for the WHERE clause
        statement.bindText(23, _tmpContent_1.type)
        statement.bindText(24, _tmpContent_1.id)
      }
    }
  }

  /**
   * performBlocking(db, true, false) runs the read on a read-only connection without a transaction
   * and returns the list. An empty table gives an empty list.
   */
  public override fun all(): List<Download> = performBlocking(__db, true, false) { _connection ->
    DownloadDao_Impl.all(this, _connection)
  }

  /**
   * createFlow emits a first list when collected and then a fresh list each time the download
   * table changes. It passes false, so no transaction wraps the read.
   */
  public override fun allFlow(): Flow<List<Download>> {
    return createFlow(__db, false, arrayOf("download")) { _connection ->
      DownloadDao_Impl.allFlow(this, _connection)
    }
  }

  /**
   * Returns only content ids, newest created_at first. The status filter is in the companion
   * allId.
   */
  public override fun allId(): List<String> {
    return performBlocking(__db, true, false) { _connection -> DownloadDao_Impl.allId(_connection) }
  }

  /**
   * Unlike the other flows, this one passes inTransaction true, so both passes of the companion
   * function and the content_cache lookup read one consistent state. It re-runs when either
   * content_cache or download changes.
   */
  public override fun allWithContentCacheFlow(): Flow<List<DownloadJoinContentCache>> {
    return createFlow(__db, true, arrayOf("content_cache", "download")) { _connection ->
      DownloadDao_Impl.allWithContentCacheFlow(this, _connection)
    }
  }

  /**
   * Runs the body that DownloadDao itself provides inside a write transaction opened by
   * performBlocking. The lambda ignores the connection it is given and calls the interface's
   * default through super.
   */
  public override fun batchInsertOrReplace(listOfDownload: List<Download>): Unit =
      performBlocking(__db, false, true) { _ ->
    super@DownloadDao_Impl.batchInsertOrReplace(listOfDownload)
  }

  /**
   * Opens a write transaction and removes the row that matches the download's content key through
   * the delete adapter. A key with no stored row is not an error.
   */
  public override fun delete(download: Download): Unit = performBlocking(__db, false, true) {
      _connection -> DownloadDao_Impl.delete(this, download, _connection)
  }

  /**
   * Clears the whole download table in one write transaction. content_cache is not touched.
   */
  public override fun deleteAll(): Unit {
    performBlocking(__db, false, true) { _connection -> DownloadDao_Impl.deleteAll(_connection) }
  }

  /**
   * Emits every row whose status differs from the argument and re-emits whenever the download
   * table changes. The SQL has no ORDER BY, so row order is not fixed.
   */
  public override fun download(status: Int): Flow<List<Download>> {
    return createFlow(__db, false, arrayOf("download")) { _connection ->
      DownloadDao_Impl.download(this, status, _connection)
    }
  }

  /**
   * The counterpart of download: it emits the rows whose status equals the argument, also in no
   * fixed order.
   */
  public override fun downloaded(status: Int): Flow<List<Download>> {
    return createFlow(__db, false, arrayOf("download")) { _connection ->
      DownloadDao_Impl.downloaded(this, status, _connection)
    }
  }

  /**
   * Emits the number of rows with the given status, recomputed on each change to download. The
   * work is done by the companion countDownloadedByStatus.
   */
  public override fun downloadedCountFlow(status: Int): Flow<Int> {
    return createFlow(__db, false, arrayOf("download")) { _connection ->
      DownloadDao_Impl.countDownloadedByStatus(status, _connection)
    }
  }

  /**
   * Returns, once, every row with at least one recorded failure, with the lowest rowid first.
   */
  public override fun failed(): List<Download> {
    return performBlocking(__db, true, false) { _connection ->
      DownloadDao_Impl.failed(this, _connection)
    }
  }

  /**
   * Picks the lowest-rowid row with the given status that has never failed, or null when none
   * qualifies. A row returned by failed is never a candidate here.
   */
  public override fun first(status: Int): Download? {
    return performBlocking(__db, true, false) { _connection ->
      DownloadDao_Impl.first(this, status, _connection)
    }
  }

  /**
   * Looks up one row by both parts of its content key in a read-only call. It returns null when
   * there is no match.
   */
  public override fun get(contentType: String, contentId: String): Download? {
    return performBlocking(__db, true, false) { _connection ->
      DownloadDao_Impl.get(this, contentType, contentId, _connection)
    }
  }

  /**
   * Reuses the same companion get as the blocking lookup, so it emits the current row or null. It
   * emits again after any change to the download table, even a change to a different row, so equal
   * values can repeat.
   */
  public override fun keyFlow(contentType: String, contentId: String): Flow<Download?> {
    return createFlow(__db, false, arrayOf("download")) { _connection ->
      DownloadDao_Impl.get(this, contentType, contentId, _connection)
    }
  }

  /**
   * Returns the content ids of rows whose allowAutoDelete is exactly 0. The rule for NULL is at
   * the companion query.
   */
  public override fun getAllowAutoDelete(): List<String> {
    return performBlocking(__db, true, false) { _connection ->
      DownloadDao_Impl.getAllowAutoDelete(_connection)
    }
  }

  /**
   * Returns the content ids of rows with the given status, in no fixed order.
   */
  public override fun ids(status: Int): List<String> {
    return performBlocking(__db, true, false) { _connection ->
      DownloadDao_Impl.ids(status, _connection)
    }
  }

  /**
   * The returned Long is the rowid SQLite reports for the written row. After a replace, it is the
   * new row's rowid, not the replaced one's.
   */
  public override fun insertOrReplace(download: Download): Long {
    val _result: Long = performBlocking(__db, false, true) { _connection ->
      DownloadDao_Impl.insertOrReplace(this, download, _connection)
    }
    return _result
  }

  /**
   * Returns rows that match either status, newest created_at first. Passing the same value twice
   * matches just that one status.
   */
  public override fun listOfDownload(status1: Int, status2: Int): List<Download> {
    return performBlocking(__db, true, false) { _connection ->
      DownloadDao_Impl.listOfDownload(this, status1, status2, _connection)
    }
  }

  /**
   * Emits the number of rows whose quality is 3, across every status and failure count, and
   * re-emits on changes to download.
   */
  public override fun only24BitCountFlow(): Flow<Int> {
    return createFlow(__db, false, arrayOf("download")) { _connection ->
      DownloadDao_Impl.only24BitCountFlow(_connection)
    }
  }

  /**
   * Returns the content ids with quality 3, limited to status 1 or 2. Because of that extra
   * filter, its size can be below the count from only24BitCountFlow taken at the same moment.
   */
  public override fun only24bitId(): List<String> {
    return performBlocking(__db, true, false) { _connection ->
      DownloadDao_Impl.only24bitId(_connection)
    }
  }

  /**
   * A one-shot count of rows with status 2, run read-only.
   */
  public override fun onlyDownloadedCount(): Int {
    val _result: Int = performBlocking(__db, true, false) { _connection ->
      DownloadDao_Impl.onlyDownloadedCount(_connection)
    }
    return _result
  }

  /**
   * The flow form of onlyDownloadedCount, with the same filter, re-run on changes to download.
   */
  public override fun onlyDownloadedCountFlow(): Flow<Int> {
    return createFlow(__db, false, arrayOf("download")) { _connection ->
      DownloadDao_Impl.onlyDownloadedCountFlow(_connection)
    }
  }

  /**
   * A one-shot count of rows with status 1 or 2. At the same moment it equals the size of allId's
   * result, which uses the same status filter.
   */
  public override fun pendingAndDownloadedCount(): Int {
    val _result: Int = performBlocking(__db, true, false) { _connection ->
      DownloadDao_Impl.pendingAndDownloadedCount(_connection)
    }
    return _result
  }

  /**
   * Writes every column of the stored row that has this download's content key, inside a write
   * transaction. A Download whose key is not stored changes nothing.
   */
  public override fun update(download: Download): Unit = performBlocking(__db, false, true) {
      _connection -> DownloadDao_Impl.update(this, download, _connection)
  }

  /**
   * Deletes by content_id only, through the key adapter, inside a write transaction.
   */
  public override fun delete(key: DownloadContentKey): Unit = performBlocking(__db, false, true) {
      _connection -> DownloadDao_Impl.deleteByContentKey(this, key, _connection)
  }

  /**
   * Fills in the values of _map, whose keys are content ids, with the content_cache row for each
   * id. Keys with no row keep the null they were given, so callers must first put every wanted id
   * with a null value. It runs on the caller's connection while the caller's own statement is
   * still open.
   */
  private fun loadContentCache(_connection: SQLiteConnection, _map: ArrayMap<String,
      ContentCache?>) {
    // No ids means no query; the map is left as it is.
    if (_map.isEmpty()) {
      return
    }
    // This query needs one bound parameter per key, and SQLite caps the number of parameters, so
    // larger maps are split. recursiveFetchArrayMap passes chunks of at most 999 keys back through
    // loadContentCacheInto and copies each chunk's results into _map. For 2500 keys, the chunks
    // hold 999, 999 and 502.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        loadContentCacheInto(this, _connection, _tmpMap)
      }
      return
    }
    // Builds an IN list with one placeholder per key; for three keys the tail reads IN (?,?,?).
    // The select list is fixed, so the reads below use positions 0 to 27 directly rather than
    // looking up names.
    val _stringBuilder: StringBuilder = StringBuilder().apply {
        append("SELECT `json`,`checksum`,`content_name`,`album_id`,`album_title`,`duration`,`explicit`,`offair`,`need_refresh`,`qualities`,`mapped_pid`,`isrc`,`image_url`,`image_url_large`,`artist`,`composer`,`lyricist`,`arranger`,`producer`,`label`,`copyright`,`lyrics`,`rolling_lyrics`,`support_lyricsnap`,`badges`,`date`,`content_type`,`content_id` FROM `content_cache` WHERE `content_id` IN (")
        val _inputSize: Int = _map.size
        appendPlaceholders(this, _inputSize)
        append(")")
    }
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // Parameters are 1-based and are bound in the map's key iteration order. For an IN list the
    // order does not matter; only the count has to match the placeholders.
    var _argIndex: Int = 1
    for (_item: String in _map.keys) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // content_id is looked up by name even though it is the last selected column. If the name is
      // not found, the method returns without filling anything, and the finally block still closes
      // the statement.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "content_id")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _key: String = _stmt.getText(_itemKeyIndex)
        // Only rows whose id the map holds are kept. Since the IN list is made of the map's own
        // keys, every returned row passes this check.
        if (_map.containsKey(_key)) {
          val _tmpJson: String
          // The text columns read here have no NULL branch and are taken as non-null strings.
          _tmpJson = _stmt.getText(0)
          val _tmpCheckSum: String
          _tmpCheckSum = _stmt.getText(1)
          val _tmpContentName: String
          _tmpContentName = _stmt.getText(2)
          val _tmpAlbumId: String
          _tmpAlbumId = _stmt.getText(3)
          val _tmpAlbumTitle: String
          _tmpAlbumTitle = _stmt.getText(4)
          val _tmpDuration: Int
          // Integer columns come back as Long and are narrowed with toInt, which keeps only the
          // low 32 bits. A stored 3000000000, for example, would read as -1294967296.
          _tmpDuration = _stmt.getLong(5).toInt()
          val _tmpExplicit: Boolean
          // Flags read as true for any non-zero integer, so a stored 2 gives true just as 1 does.
          _tmpExplicit = _stmt.getLong(6).toInt() != 0
          val _tmpOffair: Boolean
          _tmpOffair = _stmt.getLong(7).toInt() != 0
          val _tmpNeedRefresh: Boolean
          _tmpNeedRefresh = _stmt.getLong(8).toInt() != 0
          val _tmpQualities: String
          _tmpQualities = _stmt.getText(9)
          val _tmpMappedPid: String
          _tmpMappedPid = _stmt.getText(10)
          val _tmpIsrc: String
          _tmpIsrc = _stmt.getText(11)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(12)
          val _tmpImageUrlLarge: String
          _tmpImageUrlLarge = _stmt.getText(13)
          // Each of the five person columns may be NULL. The converter then receives null and
          // still has to return a list.
          val _tmp: String?
          if (_stmt.isNull(14)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(14)
          }
          val _tmpArtist: List<Person> = __personConverter.convert(_tmp)
          val _tmp_1: String?
          if (_stmt.isNull(15)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(15)
          }
          val _tmpComposer: List<Person> = __personConverter.convert(_tmp_1)
          val _tmp_2: String?
          if (_stmt.isNull(16)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(16)
          }
          val _tmpLyricist: List<Person> = __personConverter.convert(_tmp_2)
          val _tmp_3: String?
          if (_stmt.isNull(17)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(17)
          }
          val _tmpArranger: List<Person> = __personConverter.convert(_tmp_3)
          val _tmp_4: String?
          if (_stmt.isNull(18)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(18)
          }
          val _tmpProducer: List<Person> = __personConverter.convert(_tmp_4)
          val _tmpLabel: String
          _tmpLabel = _stmt.getText(19)
          val _tmpCopyright: String
          _tmpCopyright = _stmt.getText(20)
          val _tmpLyrics: String
          _tmpLyrics = _stmt.getText(21)
          val _tmpRollingLyrics: String
          _tmpRollingLyrics = _stmt.getText(22)
          val _tmpSupportLyricsNap: Boolean
          _tmpSupportLyricsNap = _stmt.getLong(23).toInt() != 0
          val _tmp_5: String?
          if (_stmt.isNull(24)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(24)
          }
          // badges uses the same NULL handling and ends as a non-null Array<String>.
          val _tmpBadges: Array<String> = __stringArrayConverter.convert(_tmp_5)
          val _tmp_6: Long?
          if (_stmt.isNull(25)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(25)
          }
          // The date must convert to a non-null Date. A NULL column, or a converter that returns
          // null, throws IllegalStateException with this message and aborts the whole load, so no
          // cache is delivered for any id.
          val _tmpDate: Date = checkNotNull(__dateTypeConverter.fromTimestamp(_tmp_6)) {
              "Expected NON-NULL 'java.util.Date', but it was NULL."
          }
          val _tmpContent: Key
          val _tmpContentType: String
          _tmpContentType = _stmt.getText(26)
          val _tmpContentId: String
          _tmpContentId = _stmt.getText(27)
          // The cache's own key is rebuilt from its two columns. Its content_type may differ from
          // that of the download it is joined to, because the join uses content_id alone.
          _tmpContent = Key(_tmpContentType, _tmpContentId)
          val _tmpValue: ContentCache = ContentCache(_tmpContent, _tmpJson, _tmpCheckSum,
              _tmpContentName, _tmpAlbumId, _tmpAlbumTitle, _tmpDuration, _tmpExplicit, _tmpOffair,
              _tmpNeedRefresh, _tmpQualities, _tmpMappedPid, _tmpIsrc, _tmpImageUrl,
              _tmpImageUrlLarge, _tmpArtist, _tmpComposer, _tmpLyricist, _tmpArranger,
              _tmpProducer, _tmpLabel, _tmpCopyright, _tmpLyrics, _tmpRollingLyrics,
              _tmpSupportLyricsNap, _tmpBadges, _tmpDate)
          // Replaces the null placeholder. If content_cache holds several rows with this
          // content_id, the last row stepped wins.
          _map[_key] = _tmpValue
        }
      }
    } finally {
      // Closing in finally releases the statement on every path, including the early return and an
      // exception from checkNotNull.
      _stmt.close()
    }
  }

  /**
   * Holds the SQL for each DAO method as private functions that take the connection explicitly,
   * plus the DAO instance where they need converters or adapters. Being in the companion, they can
   * reach that instance's private fields.
   */
  public companion object {
    /**
     * A static entry point into the instance's loadContentCache. Both allWithContentCacheFlow and
     * the chunking lambda in loadContentCache call it with an explicit instance.
     */
    private fun loadContentCacheInto(
      _implementation: DownloadDao_Impl,
      _connection: SQLiteConnection,
      _map: ArrayMap<String, ContentCache?>,
    ) {
      _implementation.loadContentCache(_connection, _map)
    }

    /**
     * Empty because every converter is built directly in the fields above rather than supplied
     * through the database.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    /**
     * Reads the whole table into a list, with no filter and no ORDER BY.
     */
    private fun all(_implementation: DownloadDao_Impl, _connection: SQLiteConnection):
        List<Download> {
      val _sql: String = "SELECT * FROM download"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are found once by name before any row is stepped. getColumnIndexOrThrow
        // throws if the result lacks a column, so a table missing one of these fields fails before
        // any row is built.
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
        val _columnIndexOfPreferQuality: Int = getColumnIndexOrThrow(_stmt, "prefer_quality")
        val _columnIndexOfPreferStudioMaster: Int = getColumnIndexOrThrow(_stmt,
            "prefer_studio_master")
        val _columnIndexOfPreferUpSample: Int = getColumnIndexOrThrow(_stmt, "prefer_up_sample")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfFailedTimes: Int = getColumnIndexOrThrow(_stmt, "failed_times")
        val _columnIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "quality")
        val _columnIndexOfIsStudioMaster: Int = getColumnIndexOrThrow(_stmt, "is_studio_mater")
        val _columnIndexOfIsUpSample: Int = getColumnIndexOrThrow(_stmt, "is_up_sample")
        val _columnIndexOfBitDepth: Int = getColumnIndexOrThrow(_stmt, "bit_depth")
        val _columnIndexOfSampleRate: Int = getColumnIndexOrThrow(_stmt, "sample_rate")
        val _columnIndexOfBitRate: Int = getColumnIndexOrThrow(_stmt, "bit_rate")
        val _columnIndexOfFileFormat: Int = getColumnIndexOrThrow(_stmt, "file_format")
        val _columnIndexOfDesc: Int = getColumnIndexOrThrow(_stmt, "desc")
        val _columnIndexOfFileSize: Int = getColumnIndexOrThrow(_stmt, "file_size")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfCompletedAt: Int = getColumnIndexOrThrow(_stmt, "completed_at")
        val _columnIndexOfRemark: Int = getColumnIndexOrThrow(_stmt, "remark")
        val _columnIndexOfAllowAutoDelete: Int = getColumnIndexOrThrow(_stmt, "allowAutoDelete")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "content_type")
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "content_id")
        val _result: MutableList<Download> = mutableListOf()
        // Each step builds one Download. step returns false after the last row, which ends the
        // loop.
        while (_stmt.step()) {
          val _item: Download
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpPreferQuality: Int
          _tmpPreferQuality = _stmt.getLong(_columnIndexOfPreferQuality).toInt()
          val _tmpPreferStudioMaster: Boolean
          _tmpPreferStudioMaster = _stmt.getLong(_columnIndexOfPreferStudioMaster).toInt() != 0
          val _tmpPreferUpSample: Boolean
          _tmpPreferUpSample = _stmt.getLong(_columnIndexOfPreferUpSample).toInt() != 0
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          // created_at is required on read. A NULL column, or a null from fromTimestamp, throws
          // IllegalStateException, and the whole list fails rather than only this row.
          val _tmpCreatedAt: Date = checkNotNull(_implementation.__dateTypeConverter.fromTimestamp(_tmp))
              {
              "Expected NON-NULL 'java.util.Date', but it was NULL."
          }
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
          if (_stmt.isNull(_columnIndexOfIsStudioMaster)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfIsStudioMaster).toInt()
          }
          val _tmpIsStudioMaster: Boolean?
          _tmpIsStudioMaster = _tmp_1?.let { it != 0 }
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
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfDesc)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfDesc)
          }
          // The desc text, or null when the column is NULL, goes to the converter, whose result
          // may itself be null.
          val _tmpDesc: MultiLanguage? = _implementation.__multiLanguageConverter.convert(_tmp_3)
          val _tmpFileSize: Int?
          if (_stmt.isNull(_columnIndexOfFileSize)) {
            _tmpFileSize = null
          } else {
            _tmpFileSize = _stmt.getLong(_columnIndexOfFileSize).toInt()
          }
          val _tmp_4: Long?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfUpdatedAt)
          }
          // Unlike created_at, a NULL updated_at or completed_at, or a null from the converter,
          // simply leaves the property null.
          val _tmpUpdatedAt: Date? = _implementation.__dateTypeConverter.fromTimestamp(_tmp_4)
          val _tmp_5: Long?
          if (_stmt.isNull(_columnIndexOfCompletedAt)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfCompletedAt)
          }
          val _tmpCompletedAt: Date? = _implementation.__dateTypeConverter.fromTimestamp(_tmp_5)
          val _tmpRemark: String?
          if (_stmt.isNull(_columnIndexOfRemark)) {
            _tmpRemark = null
          } else {
            _tmpRemark = _stmt.getText(_columnIndexOfRemark)
          }
          // allowAutoDelete keeps its raw Int, with NULL read as null.
          val _tmpAllowAutoDelete: Int?
          if (_stmt.isNull(_columnIndexOfAllowAutoDelete)) {
            _tmpAllowAutoDelete = null
          } else {
            _tmpAllowAutoDelete = _stmt.getLong(_columnIndexOfAllowAutoDelete).toInt()
          }
          val _tmpContent: Key
          val _tmpContentType: String
          _tmpContentType = _stmt.getText(_columnIndexOfContentType)
          val _tmpContentId: String
          _tmpContentId = _stmt.getText(_columnIndexOfContentId)
          // The two key columns form the Key. The constructor below takes it as its first
          // argument, ahead of user_id, so argument order differs from column order.
          _tmpContent = Key(_tmpContentType, _tmpContentId)
          _item = Download(_tmpContent, _tmpUserId, _tmpPreferQuality, _tmpPreferStudioMaster,
              _tmpPreferUpSample, _tmpCreatedAt, _tmpStatus, _tmpFailedTimes, _tmpQuality,
              _tmpIsStudioMaster, _tmpIsUpSample, _tmpBitDepth, _tmpSampleRate, _tmpBitRate,
              _tmpFileFormat, _tmpDesc, _tmpFileSize, _tmpUpdatedAt, _tmpCompletedAt, _tmpRemark,
              _tmpAllowAutoDelete)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Steps once because a DELETE returns no rows, and one step runs it to completion.
     */
    private fun deleteAll(_connection: SQLiteConnection) {
      val _sql: String = "DELETE FROM download"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun download(
      _implementation: DownloadDao_Impl,
      status: Int,
      _connection: SQLiteConnection,
    ): List<Download> {
      // Selects every row except those with exactly this status; the bound value is the Int
      // widened to Long.
      val _sql: String = "SELECT * FROM download WHERE status != ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, status.toLong())
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
        val _columnIndexOfPreferQuality: Int = getColumnIndexOrThrow(_stmt, "prefer_quality")
        val _columnIndexOfPreferStudioMaster: Int = getColumnIndexOrThrow(_stmt,
            "prefer_studio_master")
        val _columnIndexOfPreferUpSample: Int = getColumnIndexOrThrow(_stmt, "prefer_up_sample")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfFailedTimes: Int = getColumnIndexOrThrow(_stmt, "failed_times")
        val _columnIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "quality")
        val _columnIndexOfIsStudioMaster: Int = getColumnIndexOrThrow(_stmt, "is_studio_mater")
        val _columnIndexOfIsUpSample: Int = getColumnIndexOrThrow(_stmt, "is_up_sample")
        val _columnIndexOfBitDepth: Int = getColumnIndexOrThrow(_stmt, "bit_depth")
        val _columnIndexOfSampleRate: Int = getColumnIndexOrThrow(_stmt, "sample_rate")
        val _columnIndexOfBitRate: Int = getColumnIndexOrThrow(_stmt, "bit_rate")
        val _columnIndexOfFileFormat: Int = getColumnIndexOrThrow(_stmt, "file_format")
        val _columnIndexOfDesc: Int = getColumnIndexOrThrow(_stmt, "desc")
        val _columnIndexOfFileSize: Int = getColumnIndexOrThrow(_stmt, "file_size")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfCompletedAt: Int = getColumnIndexOrThrow(_stmt, "completed_at")
        val _columnIndexOfRemark: Int = getColumnIndexOrThrow(_stmt, "remark")
        val _columnIndexOfAllowAutoDelete: Int = getColumnIndexOrThrow(_stmt, "allowAutoDelete")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "content_type")
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "content_id")
        val _result: MutableList<Download> = mutableListOf()
        while (_stmt.step()) {
          val _item: Download
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpPreferQuality: Int
          _tmpPreferQuality = _stmt.getLong(_columnIndexOfPreferQuality).toInt()
          val _tmpPreferStudioMaster: Boolean
          _tmpPreferStudioMaster = _stmt.getLong(_columnIndexOfPreferStudioMaster).toInt() != 0
          val _tmpPreferUpSample: Boolean
          _tmpPreferUpSample = _stmt.getLong(_columnIndexOfPreferUpSample).toInt() != 0
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          val _tmpCreatedAt: Date = checkNotNull(_implementation.__dateTypeConverter.fromTimestamp(_tmp))
              {
              "Expected NON-NULL 'java.util.Date', but it was NULL."
          }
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
          if (_stmt.isNull(_columnIndexOfIsStudioMaster)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfIsStudioMaster).toInt()
          }
          val _tmpIsStudioMaster: Boolean?
          _tmpIsStudioMaster = _tmp_1?.let { it != 0 }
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
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfDesc)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfDesc)
          }
          val _tmpDesc: MultiLanguage? = _implementation.__multiLanguageConverter.convert(_tmp_3)
          val _tmpFileSize: Int?
          if (_stmt.isNull(_columnIndexOfFileSize)) {
            _tmpFileSize = null
          } else {
            _tmpFileSize = _stmt.getLong(_columnIndexOfFileSize).toInt()
          }
          val _tmp_4: Long?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfUpdatedAt)
          }
          val _tmpUpdatedAt: Date? = _implementation.__dateTypeConverter.fromTimestamp(_tmp_4)
          val _tmp_5: Long?
          if (_stmt.isNull(_columnIndexOfCompletedAt)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfCompletedAt)
          }
          val _tmpCompletedAt: Date? = _implementation.__dateTypeConverter.fromTimestamp(_tmp_5)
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
          val _tmpContent: Key
          val _tmpContentType: String
          _tmpContentType = _stmt.getText(_columnIndexOfContentType)
          val _tmpContentId: String
          _tmpContentId = _stmt.getText(_columnIndexOfContentId)
          _tmpContent = Key(_tmpContentType, _tmpContentId)
          _item = Download(_tmpContent, _tmpUserId, _tmpPreferQuality, _tmpPreferStudioMaster,
              _tmpPreferUpSample, _tmpCreatedAt, _tmpStatus, _tmpFailedTimes, _tmpQuality,
              _tmpIsStudioMaster, _tmpIsUpSample, _tmpBitDepth, _tmpSampleRate, _tmpBitRate,
              _tmpFileFormat, _tmpDesc, _tmpFileSize, _tmpUpdatedAt, _tmpCompletedAt, _tmpRemark,
              _tmpAllowAutoDelete)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun downloaded(
      _implementation: DownloadDao_Impl,
      status: Int,
      _connection: SQLiteConnection,
    ): List<Download> {
      // In SQLite, == is the same comparison as =, so this selects only the rows whose status
      // equals the argument.
      val _sql: String = "SELECT * FROM download WHERE status == ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, status.toLong())
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
        val _columnIndexOfPreferQuality: Int = getColumnIndexOrThrow(_stmt, "prefer_quality")
        val _columnIndexOfPreferStudioMaster: Int = getColumnIndexOrThrow(_stmt,
            "prefer_studio_master")
        val _columnIndexOfPreferUpSample: Int = getColumnIndexOrThrow(_stmt, "prefer_up_sample")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfFailedTimes: Int = getColumnIndexOrThrow(_stmt, "failed_times")
        val _columnIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "quality")
        val _columnIndexOfIsStudioMaster: Int = getColumnIndexOrThrow(_stmt, "is_studio_mater")
        val _columnIndexOfIsUpSample: Int = getColumnIndexOrThrow(_stmt, "is_up_sample")
        val _columnIndexOfBitDepth: Int = getColumnIndexOrThrow(_stmt, "bit_depth")
        val _columnIndexOfSampleRate: Int = getColumnIndexOrThrow(_stmt, "sample_rate")
        val _columnIndexOfBitRate: Int = getColumnIndexOrThrow(_stmt, "bit_rate")
        val _columnIndexOfFileFormat: Int = getColumnIndexOrThrow(_stmt, "file_format")
        val _columnIndexOfDesc: Int = getColumnIndexOrThrow(_stmt, "desc")
        val _columnIndexOfFileSize: Int = getColumnIndexOrThrow(_stmt, "file_size")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfCompletedAt: Int = getColumnIndexOrThrow(_stmt, "completed_at")
        val _columnIndexOfRemark: Int = getColumnIndexOrThrow(_stmt, "remark")
        val _columnIndexOfAllowAutoDelete: Int = getColumnIndexOrThrow(_stmt, "allowAutoDelete")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "content_type")
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "content_id")
        val _result: MutableList<Download> = mutableListOf()
        while (_stmt.step()) {
          val _item: Download
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpPreferQuality: Int
          _tmpPreferQuality = _stmt.getLong(_columnIndexOfPreferQuality).toInt()
          val _tmpPreferStudioMaster: Boolean
          _tmpPreferStudioMaster = _stmt.getLong(_columnIndexOfPreferStudioMaster).toInt() != 0
          val _tmpPreferUpSample: Boolean
          _tmpPreferUpSample = _stmt.getLong(_columnIndexOfPreferUpSample).toInt() != 0
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          val _tmpCreatedAt: Date = checkNotNull(_implementation.__dateTypeConverter.fromTimestamp(_tmp))
              {
              "Expected NON-NULL 'java.util.Date', but it was NULL."
          }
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
          if (_stmt.isNull(_columnIndexOfIsStudioMaster)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfIsStudioMaster).toInt()
          }
          val _tmpIsStudioMaster: Boolean?
          _tmpIsStudioMaster = _tmp_1?.let { it != 0 }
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
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfDesc)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfDesc)
          }
          val _tmpDesc: MultiLanguage? = _implementation.__multiLanguageConverter.convert(_tmp_3)
          val _tmpFileSize: Int?
          if (_stmt.isNull(_columnIndexOfFileSize)) {
            _tmpFileSize = null
          } else {
            _tmpFileSize = _stmt.getLong(_columnIndexOfFileSize).toInt()
          }
          val _tmp_4: Long?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfUpdatedAt)
          }
          val _tmpUpdatedAt: Date? = _implementation.__dateTypeConverter.fromTimestamp(_tmp_4)
          val _tmp_5: Long?
          if (_stmt.isNull(_columnIndexOfCompletedAt)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfCompletedAt)
          }
          val _tmpCompletedAt: Date? = _implementation.__dateTypeConverter.fromTimestamp(_tmp_5)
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
          val _tmpContent: Key
          val _tmpContentType: String
          _tmpContentType = _stmt.getText(_columnIndexOfContentType)
          val _tmpContentId: String
          _tmpContentId = _stmt.getText(_columnIndexOfContentId)
          _tmpContent = Key(_tmpContentType, _tmpContentId)
          _item = Download(_tmpContent, _tmpUserId, _tmpPreferQuality, _tmpPreferStudioMaster,
              _tmpPreferUpSample, _tmpCreatedAt, _tmpStatus, _tmpFailedTimes, _tmpQuality,
              _tmpIsStudioMaster, _tmpIsUpSample, _tmpBitDepth, _tmpSampleRate, _tmpBitRate,
              _tmpFileFormat, _tmpDesc, _tmpFileSize, _tmpUpdatedAt, _tmpCompletedAt, _tmpRemark,
              _tmpAllowAutoDelete)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * The failed_times > 0 filter used here and the failed_times < 1 filter in first never both
     * match a row, so a row appears in at most one of the two results.
     */
    private fun failed(_implementation: DownloadDao_Impl, _connection: SQLiteConnection):
        List<Download> {
      // The filter failed_times > 0 matches every row that has failed at least once. Rows
      // come in insertion order of rowId, oldest first.
      val _sql: String = "SELECT * FROM download WHERE failed_times > 0 ORDER BY rowId ASC"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
        val _columnIndexOfPreferQuality: Int = getColumnIndexOrThrow(_stmt, "prefer_quality")
        val _columnIndexOfPreferStudioMaster: Int = getColumnIndexOrThrow(_stmt,
            "prefer_studio_master")
        val _columnIndexOfPreferUpSample: Int = getColumnIndexOrThrow(_stmt, "prefer_up_sample")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfFailedTimes: Int = getColumnIndexOrThrow(_stmt, "failed_times")
        val _columnIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "quality")
        val _columnIndexOfIsStudioMaster: Int = getColumnIndexOrThrow(_stmt, "is_studio_mater")
        val _columnIndexOfIsUpSample: Int = getColumnIndexOrThrow(_stmt, "is_up_sample")
        val _columnIndexOfBitDepth: Int = getColumnIndexOrThrow(_stmt, "bit_depth")
        val _columnIndexOfSampleRate: Int = getColumnIndexOrThrow(_stmt, "sample_rate")
        val _columnIndexOfBitRate: Int = getColumnIndexOrThrow(_stmt, "bit_rate")
        val _columnIndexOfFileFormat: Int = getColumnIndexOrThrow(_stmt, "file_format")
        val _columnIndexOfDesc: Int = getColumnIndexOrThrow(_stmt, "desc")
        val _columnIndexOfFileSize: Int = getColumnIndexOrThrow(_stmt, "file_size")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfCompletedAt: Int = getColumnIndexOrThrow(_stmt, "completed_at")
        val _columnIndexOfRemark: Int = getColumnIndexOrThrow(_stmt, "remark")
        val _columnIndexOfAllowAutoDelete: Int = getColumnIndexOrThrow(_stmt, "allowAutoDelete")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "content_type")
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "content_id")
        val _result: MutableList<Download> = mutableListOf()
        while (_stmt.step()) {
          val _item: Download
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpPreferQuality: Int
          _tmpPreferQuality = _stmt.getLong(_columnIndexOfPreferQuality).toInt()
          val _tmpPreferStudioMaster: Boolean
          _tmpPreferStudioMaster = _stmt.getLong(_columnIndexOfPreferStudioMaster).toInt() != 0
          val _tmpPreferUpSample: Boolean
          _tmpPreferUpSample = _stmt.getLong(_columnIndexOfPreferUpSample).toInt() != 0
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          val _tmpCreatedAt: Date = checkNotNull(_implementation.__dateTypeConverter.fromTimestamp(_tmp))
              {
              "Expected NON-NULL 'java.util.Date', but it was NULL."
          }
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
          if (_stmt.isNull(_columnIndexOfIsStudioMaster)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfIsStudioMaster).toInt()
          }
          val _tmpIsStudioMaster: Boolean?
          _tmpIsStudioMaster = _tmp_1?.let { it != 0 }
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
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfDesc)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfDesc)
          }
          val _tmpDesc: MultiLanguage? = _implementation.__multiLanguageConverter.convert(_tmp_3)
          val _tmpFileSize: Int?
          if (_stmt.isNull(_columnIndexOfFileSize)) {
            _tmpFileSize = null
          } else {
            _tmpFileSize = _stmt.getLong(_columnIndexOfFileSize).toInt()
          }
          val _tmp_4: Long?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfUpdatedAt)
          }
          val _tmpUpdatedAt: Date? = _implementation.__dateTypeConverter.fromTimestamp(_tmp_4)
          val _tmp_5: Long?
          if (_stmt.isNull(_columnIndexOfCompletedAt)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfCompletedAt)
          }
          val _tmpCompletedAt: Date? = _implementation.__dateTypeConverter.fromTimestamp(_tmp_5)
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
          val _tmpContent: Key
          val _tmpContentType: String
          _tmpContentType = _stmt.getText(_columnIndexOfContentType)
          val _tmpContentId: String
          _tmpContentId = _stmt.getText(_columnIndexOfContentId)
          _tmpContent = Key(_tmpContentType, _tmpContentId)
          _item = Download(_tmpContent, _tmpUserId, _tmpPreferQuality, _tmpPreferStudioMaster,
              _tmpPreferUpSample, _tmpCreatedAt, _tmpStatus, _tmpFailedTimes, _tmpQuality,
              _tmpIsStudioMaster, _tmpIsUpSample, _tmpBitDepth, _tmpSampleRate, _tmpBitRate,
              _tmpFileFormat, _tmpDesc, _tmpFileSize, _tmpUpdatedAt, _tmpCompletedAt, _tmpRemark,
              _tmpAllowAutoDelete)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun first(
      _implementation: DownloadDao_Impl,
      status: Int,
      _connection: SQLiteConnection,
    ): Download? {
      // Combines the never-failed filter with the given status and keeps only the row with the
      // smallest rowid. Repeated calls return the same row until it is changed, deleted or
      // replaced.
      val _sql: String =
          "SELECT * FROM download WHERE failed_times < 1 AND status == ? ORDER BY rowId ASC LIMIT 1"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The single status placeholder is position 1.
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, status.toLong())
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
        val _columnIndexOfPreferQuality: Int = getColumnIndexOrThrow(_stmt, "prefer_quality")
        val _columnIndexOfPreferStudioMaster: Int = getColumnIndexOrThrow(_stmt,
            "prefer_studio_master")
        val _columnIndexOfPreferUpSample: Int = getColumnIndexOrThrow(_stmt, "prefer_up_sample")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfFailedTimes: Int = getColumnIndexOrThrow(_stmt, "failed_times")
        val _columnIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "quality")
        val _columnIndexOfIsStudioMaster: Int = getColumnIndexOrThrow(_stmt, "is_studio_mater")
        val _columnIndexOfIsUpSample: Int = getColumnIndexOrThrow(_stmt, "is_up_sample")
        val _columnIndexOfBitDepth: Int = getColumnIndexOrThrow(_stmt, "bit_depth")
        val _columnIndexOfSampleRate: Int = getColumnIndexOrThrow(_stmt, "sample_rate")
        val _columnIndexOfBitRate: Int = getColumnIndexOrThrow(_stmt, "bit_rate")
        val _columnIndexOfFileFormat: Int = getColumnIndexOrThrow(_stmt, "file_format")
        val _columnIndexOfDesc: Int = getColumnIndexOrThrow(_stmt, "desc")
        val _columnIndexOfFileSize: Int = getColumnIndexOrThrow(_stmt, "file_size")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfCompletedAt: Int = getColumnIndexOrThrow(_stmt, "completed_at")
        val _columnIndexOfRemark: Int = getColumnIndexOrThrow(_stmt, "remark")
        val _columnIndexOfAllowAutoDelete: Int = getColumnIndexOrThrow(_stmt, "allowAutoDelete")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "content_type")
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "content_id")
        // step is called only once: LIMIT 1 allows at most one row, and no row leaves the result
        // null.
        val _result: Download?
        if (_stmt.step()) {
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpPreferQuality: Int
          _tmpPreferQuality = _stmt.getLong(_columnIndexOfPreferQuality).toInt()
          val _tmpPreferStudioMaster: Boolean
          _tmpPreferStudioMaster = _stmt.getLong(_columnIndexOfPreferStudioMaster).toInt() != 0
          val _tmpPreferUpSample: Boolean
          _tmpPreferUpSample = _stmt.getLong(_columnIndexOfPreferUpSample).toInt() != 0
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          val _tmpCreatedAt: Date = checkNotNull(_implementation.__dateTypeConverter.fromTimestamp(_tmp))
              {
              "Expected NON-NULL 'java.util.Date', but it was NULL."
          }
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
          if (_stmt.isNull(_columnIndexOfIsStudioMaster)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfIsStudioMaster).toInt()
          }
          val _tmpIsStudioMaster: Boolean?
          _tmpIsStudioMaster = _tmp_1?.let { it != 0 }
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
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfDesc)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfDesc)
          }
          val _tmpDesc: MultiLanguage? = _implementation.__multiLanguageConverter.convert(_tmp_3)
          val _tmpFileSize: Int?
          if (_stmt.isNull(_columnIndexOfFileSize)) {
            _tmpFileSize = null
          } else {
            _tmpFileSize = _stmt.getLong(_columnIndexOfFileSize).toInt()
          }
          val _tmp_4: Long?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfUpdatedAt)
          }
          val _tmpUpdatedAt: Date? = _implementation.__dateTypeConverter.fromTimestamp(_tmp_4)
          val _tmp_5: Long?
          if (_stmt.isNull(_columnIndexOfCompletedAt)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfCompletedAt)
          }
          val _tmpCompletedAt: Date? = _implementation.__dateTypeConverter.fromTimestamp(_tmp_5)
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
          val _tmpContent: Key
          val _tmpContentType: String
          _tmpContentType = _stmt.getText(_columnIndexOfContentType)
          val _tmpContentId: String
          _tmpContentId = _stmt.getText(_columnIndexOfContentId)
          _tmpContent = Key(_tmpContentType, _tmpContentId)
          _result = Download(_tmpContent, _tmpUserId, _tmpPreferQuality, _tmpPreferStudioMaster,
              _tmpPreferUpSample, _tmpCreatedAt, _tmpStatus, _tmpFailedTimes, _tmpQuality,
              _tmpIsStudioMaster, _tmpIsUpSample, _tmpBitDepth, _tmpSampleRate, _tmpBitRate,
              _tmpFileFormat, _tmpDesc, _tmpFileSize, _tmpUpdatedAt, _tmpCompletedAt, _tmpRemark,
              _tmpAllowAutoDelete)
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Runs the same query and mapping as all. Here it is the body of allFlow, so createFlow
     * re-runs it after each change to download.
     */
    private fun allFlow(_implementation: DownloadDao_Impl, _connection: SQLiteConnection):
        List<Download> {
      val _sql: String = "SELECT * FROM download"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
        val _columnIndexOfPreferQuality: Int = getColumnIndexOrThrow(_stmt, "prefer_quality")
        val _columnIndexOfPreferStudioMaster: Int = getColumnIndexOrThrow(_stmt,
            "prefer_studio_master")
        val _columnIndexOfPreferUpSample: Int = getColumnIndexOrThrow(_stmt, "prefer_up_sample")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfFailedTimes: Int = getColumnIndexOrThrow(_stmt, "failed_times")
        val _columnIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "quality")
        val _columnIndexOfIsStudioMaster: Int = getColumnIndexOrThrow(_stmt, "is_studio_mater")
        val _columnIndexOfIsUpSample: Int = getColumnIndexOrThrow(_stmt, "is_up_sample")
        val _columnIndexOfBitDepth: Int = getColumnIndexOrThrow(_stmt, "bit_depth")
        val _columnIndexOfSampleRate: Int = getColumnIndexOrThrow(_stmt, "sample_rate")
        val _columnIndexOfBitRate: Int = getColumnIndexOrThrow(_stmt, "bit_rate")
        val _columnIndexOfFileFormat: Int = getColumnIndexOrThrow(_stmt, "file_format")
        val _columnIndexOfDesc: Int = getColumnIndexOrThrow(_stmt, "desc")
        val _columnIndexOfFileSize: Int = getColumnIndexOrThrow(_stmt, "file_size")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfCompletedAt: Int = getColumnIndexOrThrow(_stmt, "completed_at")
        val _columnIndexOfRemark: Int = getColumnIndexOrThrow(_stmt, "remark")
        val _columnIndexOfAllowAutoDelete: Int = getColumnIndexOrThrow(_stmt, "allowAutoDelete")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "content_type")
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "content_id")
        val _result: MutableList<Download> = mutableListOf()
        while (_stmt.step()) {
          val _item: Download
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpPreferQuality: Int
          _tmpPreferQuality = _stmt.getLong(_columnIndexOfPreferQuality).toInt()
          val _tmpPreferStudioMaster: Boolean
          _tmpPreferStudioMaster = _stmt.getLong(_columnIndexOfPreferStudioMaster).toInt() != 0
          val _tmpPreferUpSample: Boolean
          _tmpPreferUpSample = _stmt.getLong(_columnIndexOfPreferUpSample).toInt() != 0
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          val _tmpCreatedAt: Date = checkNotNull(_implementation.__dateTypeConverter.fromTimestamp(_tmp))
              {
              "Expected NON-NULL 'java.util.Date', but it was NULL."
          }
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
          if (_stmt.isNull(_columnIndexOfIsStudioMaster)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfIsStudioMaster).toInt()
          }
          val _tmpIsStudioMaster: Boolean?
          _tmpIsStudioMaster = _tmp_1?.let { it != 0 }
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
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfDesc)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfDesc)
          }
          val _tmpDesc: MultiLanguage? = _implementation.__multiLanguageConverter.convert(_tmp_3)
          val _tmpFileSize: Int?
          if (_stmt.isNull(_columnIndexOfFileSize)) {
            _tmpFileSize = null
          } else {
            _tmpFileSize = _stmt.getLong(_columnIndexOfFileSize).toInt()
          }
          val _tmp_4: Long?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfUpdatedAt)
          }
          val _tmpUpdatedAt: Date? = _implementation.__dateTypeConverter.fromTimestamp(_tmp_4)
          val _tmp_5: Long?
          if (_stmt.isNull(_columnIndexOfCompletedAt)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfCompletedAt)
          }
          val _tmpCompletedAt: Date? = _implementation.__dateTypeConverter.fromTimestamp(_tmp_5)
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
          val _tmpContent: Key
          val _tmpContentType: String
          _tmpContentType = _stmt.getText(_columnIndexOfContentType)
          val _tmpContentId: String
          _tmpContentId = _stmt.getText(_columnIndexOfContentId)
          _tmpContent = Key(_tmpContentType, _tmpContentId)
          _item = Download(_tmpContent, _tmpUserId, _tmpPreferQuality, _tmpPreferStudioMaster,
              _tmpPreferUpSample, _tmpCreatedAt, _tmpStatus, _tmpFailedTimes, _tmpQuality,
              _tmpIsStudioMaster, _tmpIsUpSample, _tmpBitDepth, _tmpSampleRate, _tmpBitRate,
              _tmpFileFormat, _tmpDesc, _tmpFileSize, _tmpUpdatedAt, _tmpCompletedAt, _tmpRemark,
              _tmpAllowAutoDelete)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun allId(_connection: SQLiteConnection): List<String> {
      // Only statuses 1 and 2 are kept. Sorting by created_at descending puts the newest first,
      // and rowId descending breaks ties, so the order is fully fixed because no two rows share a
      // rowid.
      val _sql: String =
          "SELECT content_id FROM download WHERE status == 1 OR status == 2 ORDER BY created_at DESC, rowId DESC"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          // The single selected column sits at index 0, so no name lookup is needed.
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun allWithContentCacheFlow(_implementation: DownloadDao_Impl,
        _connection: SQLiteConnection): List<DownloadJoinContentCache> {
      // Keeps never-failed rows with status 1 or 2, highest rowid first. Ordering by rowId alone
      // differs from allId, which sorts by created_at first.
      val _sql: String = "SELECT * FROM download WHERE failed_times < 1 AND (status == 1 OR status == 2) ORDER BY rowId DESC"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
        val _columnIndexOfPreferQuality: Int = getColumnIndexOrThrow(_stmt, "prefer_quality")
        val _columnIndexOfPreferStudioMaster: Int = getColumnIndexOrThrow(_stmt,
            "prefer_studio_master")
        val _columnIndexOfPreferUpSample: Int = getColumnIndexOrThrow(_stmt, "prefer_up_sample")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfFailedTimes: Int = getColumnIndexOrThrow(_stmt, "failed_times")
        val _columnIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "quality")
        val _columnIndexOfIsStudioMaster: Int = getColumnIndexOrThrow(_stmt, "is_studio_mater")
        val _columnIndexOfIsUpSample: Int = getColumnIndexOrThrow(_stmt, "is_up_sample")
        val _columnIndexOfBitDepth: Int = getColumnIndexOrThrow(_stmt, "bit_depth")
        val _columnIndexOfSampleRate: Int = getColumnIndexOrThrow(_stmt, "sample_rate")
        val _columnIndexOfBitRate: Int = getColumnIndexOrThrow(_stmt, "bit_rate")
        val _columnIndexOfFileFormat: Int = getColumnIndexOrThrow(_stmt, "file_format")
        val _columnIndexOfDesc: Int = getColumnIndexOrThrow(_stmt, "desc")
        val _columnIndexOfFileSize: Int = getColumnIndexOrThrow(_stmt, "file_size")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfCompletedAt: Int = getColumnIndexOrThrow(_stmt, "completed_at")
        val _columnIndexOfRemark: Int = getColumnIndexOrThrow(_stmt, "remark")
        val _columnIndexOfAllowAutoDelete: Int = getColumnIndexOrThrow(_stmt, "allowAutoDelete")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "content_type")
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "content_id")
        // first pass collects the content ids, the related caches are loaded before the second pass
        val _collectionJoinedContentCache: ArrayMap<String, ContentCache?> = ArrayMap()
        // Putting null for each id collects the distinct content ids. Two downloads with the same
        // content_id share one entry and later read the same cache.
        while (_stmt.step()) {
          _collectionJoinedContentCache.put(_stmt.getText(_columnIndexOfContentId), null)
        }
        // reset rewinds the prepared statement, so the next loop steps through the same rows again
        // without preparing the SQL a second time. The transaction chosen in
        // allWithContentCacheFlow keeps those rows unchanged between the two passes.
        _stmt.reset()
        // Fills the map before the second pass so that each row can find its cache by id while it
        // is built.
        loadContentCacheInto(_implementation, _connection, _collectionJoinedContentCache)
        val _result: MutableList<DownloadJoinContentCache> = mutableListOf()
        while (_stmt.step()) {
          val _item: DownloadJoinContentCache
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpPreferQuality: Int
          _tmpPreferQuality = _stmt.getLong(_columnIndexOfPreferQuality).toInt()
          val _tmpPreferStudioMaster: Boolean
          _tmpPreferStudioMaster = _stmt.getLong(_columnIndexOfPreferStudioMaster).toInt() != 0
          val _tmpPreferUpSample: Boolean
          _tmpPreferUpSample = _stmt.getLong(_columnIndexOfPreferUpSample).toInt() != 0
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          val _tmpCreatedAt: Date = checkNotNull(_implementation.__dateTypeConverter.fromTimestamp(_tmp))
              {
              "Expected NON-NULL 'java.util.Date', but it was NULL."
          }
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
          if (_stmt.isNull(_columnIndexOfIsStudioMaster)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfIsStudioMaster).toInt()
          }
          val _tmpIsStudioMaster: Boolean?
          _tmpIsStudioMaster = _tmp_1?.let { it != 0 }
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
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfDesc)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfDesc)
          }
          val _tmpDesc: MultiLanguage? = _implementation.__multiLanguageConverter.convert(_tmp_3)
          val _tmpFileSize: Int?
          if (_stmt.isNull(_columnIndexOfFileSize)) {
            _tmpFileSize = null
          } else {
            _tmpFileSize = _stmt.getLong(_columnIndexOfFileSize).toInt()
          }
          val _tmp_4: Long?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfUpdatedAt)
          }
          val _tmpUpdatedAt: Date? = _implementation.__dateTypeConverter.fromTimestamp(_tmp_4)
          val _tmp_5: Long?
          if (_stmt.isNull(_columnIndexOfCompletedAt)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfCompletedAt)
          }
          val _tmpCompletedAt: Date? = _implementation.__dateTypeConverter.fromTimestamp(_tmp_5)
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
          val _tmpContent: Key
          val _tmpContentType: String
          _tmpContentType = _stmt.getText(_columnIndexOfContentType)
          val _tmpContentId: String
          _tmpContentId = _stmt.getText(_columnIndexOfContentId)
          _tmpContent = Key(_tmpContentType, _tmpContentId)
          val _tmpDownload: Download = Download(_tmpContent, _tmpUserId, _tmpPreferQuality,
              _tmpPreferStudioMaster, _tmpPreferUpSample, _tmpCreatedAt, _tmpStatus,
              _tmpFailedTimes, _tmpQuality, _tmpIsStudioMaster, _tmpIsUpSample, _tmpBitDepth,
              _tmpSampleRate, _tmpBitRate, _tmpFileFormat, _tmpDesc, _tmpFileSize, _tmpUpdatedAt,
              _tmpCompletedAt, _tmpRemark, _tmpAllowAutoDelete)
          // The cache is looked up by content_id alone. A download with no content_cache row gets
          // null here.
          val _tmpJoinedContentCache: ContentCache? =
              _collectionJoinedContentCache.get(_stmt.getText(_columnIndexOfContentId))
          // Every qualifying download appears exactly once in the result, paired with its cache or
          // with null.
          _item = DownloadJoinContentCache(_tmpDownload, _tmpJoinedContentCache)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Delegates to the delete adapter, which binds only the content key. The write transaction
     * comes from the public delete.
     */
    private fun delete(
      _implementation: DownloadDao_Impl,
      download: Download,
      _connection: SQLiteConnection,
    ) {
      _implementation.__deleteAdapterOfDownload.handle(_connection, download)
    }

    private fun get(
      _implementation: DownloadDao_Impl,
      contentType: String,
      contentId: String,
      _connection: SQLiteConnection,
    ): Download? {
      // Both content_type and content_id must match; a null result means no such row.
      val _sql: String =
          "SELECT * FROM download WHERE content_type == ? AND content_id == ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds type at position 1 and id at position 2, in the order of the placeholders.
        _stmt.bindText(_argIndex, contentType)
        _argIndex = 2
        _stmt.bindText(_argIndex, contentId)
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
        val _columnIndexOfPreferQuality: Int = getColumnIndexOrThrow(_stmt, "prefer_quality")
        val _columnIndexOfPreferStudioMaster: Int = getColumnIndexOrThrow(_stmt,
            "prefer_studio_master")
        val _columnIndexOfPreferUpSample: Int = getColumnIndexOrThrow(_stmt, "prefer_up_sample")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfFailedTimes: Int = getColumnIndexOrThrow(_stmt, "failed_times")
        val _columnIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "quality")
        val _columnIndexOfIsStudioMaster: Int = getColumnIndexOrThrow(_stmt, "is_studio_mater")
        val _columnIndexOfIsUpSample: Int = getColumnIndexOrThrow(_stmt, "is_up_sample")
        val _columnIndexOfBitDepth: Int = getColumnIndexOrThrow(_stmt, "bit_depth")
        val _columnIndexOfSampleRate: Int = getColumnIndexOrThrow(_stmt, "sample_rate")
        val _columnIndexOfBitRate: Int = getColumnIndexOrThrow(_stmt, "bit_rate")
        val _columnIndexOfFileFormat: Int = getColumnIndexOrThrow(_stmt, "file_format")
        val _columnIndexOfDesc: Int = getColumnIndexOrThrow(_stmt, "desc")
        val _columnIndexOfFileSize: Int = getColumnIndexOrThrow(_stmt, "file_size")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfCompletedAt: Int = getColumnIndexOrThrow(_stmt, "completed_at")
        val _columnIndexOfRemark: Int = getColumnIndexOrThrow(_stmt, "remark")
        val _columnIndexOfAllowAutoDelete: Int = getColumnIndexOrThrow(_stmt, "allowAutoDelete")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "content_type")
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "content_id")
        val _result: Download?
        if (_stmt.step()) {
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpPreferQuality: Int
          _tmpPreferQuality = _stmt.getLong(_columnIndexOfPreferQuality).toInt()
          val _tmpPreferStudioMaster: Boolean
          _tmpPreferStudioMaster = _stmt.getLong(_columnIndexOfPreferStudioMaster).toInt() != 0
          val _tmpPreferUpSample: Boolean
          _tmpPreferUpSample = _stmt.getLong(_columnIndexOfPreferUpSample).toInt() != 0
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          val _tmpCreatedAt: Date = checkNotNull(_implementation.__dateTypeConverter.fromTimestamp(_tmp))
              {
              "Expected NON-NULL 'java.util.Date', but it was NULL."
          }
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
          if (_stmt.isNull(_columnIndexOfIsStudioMaster)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfIsStudioMaster).toInt()
          }
          val _tmpIsStudioMaster: Boolean?
          _tmpIsStudioMaster = _tmp_1?.let { it != 0 }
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
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfDesc)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfDesc)
          }
          val _tmpDesc: MultiLanguage? = _implementation.__multiLanguageConverter.convert(_tmp_3)
          val _tmpFileSize: Int?
          if (_stmt.isNull(_columnIndexOfFileSize)) {
            _tmpFileSize = null
          } else {
            _tmpFileSize = _stmt.getLong(_columnIndexOfFileSize).toInt()
          }
          val _tmp_4: Long?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfUpdatedAt)
          }
          val _tmpUpdatedAt: Date? = _implementation.__dateTypeConverter.fromTimestamp(_tmp_4)
          val _tmp_5: Long?
          if (_stmt.isNull(_columnIndexOfCompletedAt)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfCompletedAt)
          }
          val _tmpCompletedAt: Date? = _implementation.__dateTypeConverter.fromTimestamp(_tmp_5)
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
          val _tmpContent: Key
          val _tmpContentType_1: String
          _tmpContentType_1 = _stmt.getText(_columnIndexOfContentType)
          val _tmpContentId_1: String
          _tmpContentId_1 = _stmt.getText(_columnIndexOfContentId)
          _tmpContent = Key(_tmpContentType_1, _tmpContentId_1)
          _result = Download(_tmpContent, _tmpUserId, _tmpPreferQuality, _tmpPreferStudioMaster,
              _tmpPreferUpSample, _tmpCreatedAt, _tmpStatus, _tmpFailedTimes, _tmpQuality,
              _tmpIsStudioMaster, _tmpIsUpSample, _tmpBitDepth, _tmpSampleRate, _tmpBitRate,
              _tmpFileFormat, _tmpDesc, _tmpFileSize, _tmpUpdatedAt, _tmpCompletedAt, _tmpRemark,
              _tmpAllowAutoDelete)
        } else {
          // No row matched both key parts, so the caller receives null.
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun getAllowAutoDelete(_connection: SQLiteConnection): List<String> {
      // Compares with 0 exactly. In SQL, a NULL compared with == yields NULL rather than true, so
      // rows with NULL allowAutoDelete are left out, as are rows holding any other number.
      val _sql: String = "SELECT content_id FROM download WHERE allowAutoDelete == 0"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun ids(status: Int, _connection: SQLiteConnection): List<String> {
      // Returns content ids with the given status in no fixed order; the Int status is bound as
      // Long.
      val _sql: String = "SELECT content_id FROM download WHERE status == ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, status.toLong())
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun insertOrReplace(
      _implementation: DownloadDao_Impl,
      download: Download,
      _connection: SQLiteConnection,
    ): Long {
      // insertAndReturnId runs the INSERT OR REPLACE statement once and returns the rowid SQLite
      // reports for it.
      val _result: Long = _implementation.__insertAdapterOfDownload.insertAndReturnId(_connection,
          download)
      return _result
    }

    private fun listOfDownload(
      _implementation: DownloadDao_Impl,
      status1: Int,
      status2: Int,
      _connection: SQLiteConnection,
    ): List<Download> {
      // Uses the same ordering as allId, with the two statuses supplied by the caller, and returns
      // full rows instead of ids.
      val _sql: String =
          "SELECT * FROM download WHERE status == ? OR status == ? ORDER BY created_at DESC, rowId DESC"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, status1.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, status2.toLong())
        val _columnIndexOfUserId: Int = getColumnIndexOrThrow(_stmt, "user_id")
        val _columnIndexOfPreferQuality: Int = getColumnIndexOrThrow(_stmt, "prefer_quality")
        val _columnIndexOfPreferStudioMaster: Int = getColumnIndexOrThrow(_stmt,
            "prefer_studio_master")
        val _columnIndexOfPreferUpSample: Int = getColumnIndexOrThrow(_stmt, "prefer_up_sample")
        val _columnIndexOfCreatedAt: Int = getColumnIndexOrThrow(_stmt, "created_at")
        val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
        val _columnIndexOfFailedTimes: Int = getColumnIndexOrThrow(_stmt, "failed_times")
        val _columnIndexOfQuality: Int = getColumnIndexOrThrow(_stmt, "quality")
        val _columnIndexOfIsStudioMaster: Int = getColumnIndexOrThrow(_stmt, "is_studio_mater")
        val _columnIndexOfIsUpSample: Int = getColumnIndexOrThrow(_stmt, "is_up_sample")
        val _columnIndexOfBitDepth: Int = getColumnIndexOrThrow(_stmt, "bit_depth")
        val _columnIndexOfSampleRate: Int = getColumnIndexOrThrow(_stmt, "sample_rate")
        val _columnIndexOfBitRate: Int = getColumnIndexOrThrow(_stmt, "bit_rate")
        val _columnIndexOfFileFormat: Int = getColumnIndexOrThrow(_stmt, "file_format")
        val _columnIndexOfDesc: Int = getColumnIndexOrThrow(_stmt, "desc")
        val _columnIndexOfFileSize: Int = getColumnIndexOrThrow(_stmt, "file_size")
        val _columnIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_stmt, "updated_at")
        val _columnIndexOfCompletedAt: Int = getColumnIndexOrThrow(_stmt, "completed_at")
        val _columnIndexOfRemark: Int = getColumnIndexOrThrow(_stmt, "remark")
        val _columnIndexOfAllowAutoDelete: Int = getColumnIndexOrThrow(_stmt, "allowAutoDelete")
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "content_type")
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "content_id")
        val _result: MutableList<Download> = mutableListOf()
        while (_stmt.step()) {
          val _item: Download
          val _tmpUserId: String
          _tmpUserId = _stmt.getText(_columnIndexOfUserId)
          val _tmpPreferQuality: Int
          _tmpPreferQuality = _stmt.getLong(_columnIndexOfPreferQuality).toInt()
          val _tmpPreferStudioMaster: Boolean
          _tmpPreferStudioMaster = _stmt.getLong(_columnIndexOfPreferStudioMaster).toInt() != 0
          val _tmpPreferUpSample: Boolean
          _tmpPreferUpSample = _stmt.getLong(_columnIndexOfPreferUpSample).toInt() != 0
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfCreatedAt)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfCreatedAt)
          }
          val _tmpCreatedAt: Date = checkNotNull(_implementation.__dateTypeConverter.fromTimestamp(_tmp))
              {
              "Expected NON-NULL 'java.util.Date', but it was NULL."
          }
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
          if (_stmt.isNull(_columnIndexOfIsStudioMaster)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getLong(_columnIndexOfIsStudioMaster).toInt()
          }
          val _tmpIsStudioMaster: Boolean?
          _tmpIsStudioMaster = _tmp_1?.let { it != 0 }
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
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfDesc)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfDesc)
          }
          val _tmpDesc: MultiLanguage? = _implementation.__multiLanguageConverter.convert(_tmp_3)
          val _tmpFileSize: Int?
          if (_stmt.isNull(_columnIndexOfFileSize)) {
            _tmpFileSize = null
          } else {
            _tmpFileSize = _stmt.getLong(_columnIndexOfFileSize).toInt()
          }
          val _tmp_4: Long?
          if (_stmt.isNull(_columnIndexOfUpdatedAt)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getLong(_columnIndexOfUpdatedAt)
          }
          val _tmpUpdatedAt: Date? = _implementation.__dateTypeConverter.fromTimestamp(_tmp_4)
          val _tmp_5: Long?
          if (_stmt.isNull(_columnIndexOfCompletedAt)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getLong(_columnIndexOfCompletedAt)
          }
          val _tmpCompletedAt: Date? = _implementation.__dateTypeConverter.fromTimestamp(_tmp_5)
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
          val _tmpContent: Key
          val _tmpContentType: String
          _tmpContentType = _stmt.getText(_columnIndexOfContentType)
          val _tmpContentId: String
          _tmpContentId = _stmt.getText(_columnIndexOfContentId)
          _tmpContent = Key(_tmpContentType, _tmpContentId)
          _item = Download(_tmpContent, _tmpUserId, _tmpPreferQuality, _tmpPreferStudioMaster,
              _tmpPreferUpSample, _tmpCreatedAt, _tmpStatus, _tmpFailedTimes, _tmpQuality,
              _tmpIsStudioMaster, _tmpIsUpSample, _tmpBitDepth, _tmpSampleRate, _tmpBitRate,
              _tmpFileFormat, _tmpDesc, _tmpFileSize, _tmpUpdatedAt, _tmpCompletedAt, _tmpRemark,
              _tmpAllowAutoDelete)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun only24BitCountFlow(_connection: SQLiteConnection): Int {
      // Counts quality 3 over the whole table, whatever the status or failure count. Rows with
      // NULL quality do not match.
      val _sql: String = "SELECT COUNT(1) FROM download WHERE quality == 3"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // COUNT always yields exactly one row, so step succeeds and an empty table gives 0 from
        // the query itself. The else branch is reached only if no row comes back.
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun only24bitId(_connection: SQLiteConnection): List<String> {
      // Restricts quality 3 to statuses 1 and 2 and orders the newest created_at first, with ties
      // broken by the higher rowid.
      val _sql: String =
          "SELECT content_id FROM download WHERE (status == 1 OR status == 2) AND quality == 3 ORDER BY created_at DESC, rowId DESC"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun onlyDownloadedCount(_connection: SQLiteConnection): Int {
      // Counts rows with status 2 once; the parentheses do not change the filter.
      val _sql: String = "SELECT COUNT(1) FROM download WHERE (status == 2)"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun onlyDownloadedCountFlow(_connection: SQLiteConnection): Int {
      // Uses the same filter as onlyDownloadedCount, and createFlow re-runs it on each change to
      // download.
      val _sql: String = "SELECT COUNT(1) FROM download WHERE status == 2"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun pendingAndDownloadedCount(_connection: SQLiteConnection): Int {
      // Counts statuses 1 and 2 together, failed rows included, unlike allWithContentCacheFlow,
      // which also requires failed_times < 1.
      val _sql: String =
          "SELECT COUNT(1) FROM download WHERE (status == 1 OR status == 2)"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun update(
      _implementation: DownloadDao_Impl,
      download: Download,
      _connection: SQLiteConnection,
    ) {
      // handle returns the number of rows changed, which is dropped here, so a missing row passes
      // silently.
      _implementation.__updateAdapterOfDownload.handle(_connection, download)
    }

    private fun deleteByContentKey(
      _implementation: DownloadDao_Impl,
      key: DownloadContentKey,
      _connection: SQLiteConnection,
    ) {
      // May remove several rows, one for each content_type stored with this id.
      _implementation.__deleteAdapterOfDownloadContentKeyAsDownload.handle(_connection, key)
    }

    /**
     * Backs downloadedCountFlow. The status is bound as a parameter, so any status can be counted.
     */
    private fun countDownloadedByStatus(status: Int, _connection: SQLiteConnection): Int {
      val _sql: String = "SELECT COUNT(1) FROM download WHERE status == ?"
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, status.toLong())
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        return _result
      } finally {
        _stmt.close()
      }
    }
  }
}
