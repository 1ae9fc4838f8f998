/*
 * Stores splash ads in the splash_ads table and reads them back, mapping SplashAds objects to rows
 * and rows back to objects. The constructor builds two statement adapters over the shared
 * database. insertOrIgnore uses the first to add an ad, and update uses the second to change only
 * the read flag, both inside a write transaction. nextItem runs a blocking read-only query, while
 * item returns a Flow that runs its query again whenever splash_ads changes. The ad payload passes
 * through AdsDataTypeConverter and the timestamp through DateTypeConverter, and both readers map a
 * row the same way.
 */
package hk.norrezo.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import hk.norrezo.core.model.AdsData
import hk.norrezo.database.converter.AdsDataTypeConverter
import hk.norrezo.database.converter.DateTypeConverter
import hk.norrezo.database.model.SplashAds
import kotlinx.coroutines.flow.Flow
import java.util.Date
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION")
class SplashAdsDao_Impl(
  __db: RoomDatabase,
) : SplashAdsDao {
  private val __db: RoomDatabase

  /**
   * A single instance is shared by the insert binder and both readers, turning AdsData into the
   * text kept in data and back.
   */
  private val adsDataTypeConverter: AdsDataTypeConverter = AdsDataTypeConverter()

  /**
   * Turns lastUpdate into the long kept in date and back; a stored NULL makes both readers throw.
   */
  private val dateTypeConverter: DateTypeConverter = DateTypeConverter()

  private val __insertAdapterOfSplashAds: EntityInsertAdapter<SplashAds>

  private val __updateAdapterOfUpdateReadAsSplashAds:
      EntityDeleteOrUpdateAdapter<SplashAds.UpdateRead>
  init {
    this.__db = __db
    this.__insertAdapterOfSplashAds = object : EntityInsertAdapter<SplashAds>() {
      // If the row would break a constraint on the table, it is skipped rather than failing, so an
      // already stored ad keeps its read flag and payload.
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `splash_ads` (`ad_id`,`data`,`read`,`date`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SplashAds) {
        statement.bindText(1, entity.id)
        val _tmp: AdsData? = entity.data
        // A null payload, or one the converter maps to null, is stored as SQL NULL.
        val _tmpConverted: String? = adsDataTypeConverter.convert(_tmp)
        if (_tmpConverted == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpConverted)
        }
        // SQLite has no boolean type, so read is stored as 1 or 0, and the readers treat any
        // non-zero value as true.
        val _tmp_1: Int = if (entity.read) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
        // A null timestamp is bound as NULL here, but both readers reject a NULL date with an
        // error, so such a row cannot be read back.
        val _tmpConverted_1: Long? = dateTypeConverter.toTimestamp(entity.lastUpdate)
        if (_tmpConverted_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmpConverted_1)
        }
      }
    }
    this.__updateAdapterOfUpdateReadAsSplashAds = object :
        EntityDeleteOrUpdateAdapter<SplashAds.UpdateRead>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `splash_ads` SET `ad_id` = ?,`read` = ? WHERE `ad_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SplashAds.UpdateRead) {
        statement.bindText(1, entity.id)
        val _tmp: Int = if (entity.read) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        // The same id fills both the SET and the WHERE placeholder; an id with no row updates
        // nothing and raises no error.
        statement.bindText(3, entity.id)
      }
    }
  }

  /**
   * The flags request a writable connection inside a transaction; the result is the new row id,
   * and Room reports -1 when the insert was ignored.
   */
  public override fun insertOrIgnore(item: SplashAds): Long = performBlocking(__db, false, true) {
      _connection ->
    __insertAdapterOfSplashAds.insertAndReturnId(_connection, item)
  }

  /**
   * All items are written in one transaction, so an exception on any item rolls back the whole
   * batch.
   */
  public override fun update(vararg `item`: SplashAds.UpdateRead): Unit = performBlocking(__db,
      false, true) { _connection ->
    __updateAdapterOfUpdateReadAsSplashAds.handleMultiple(_connection, item)
  }

  public override fun item(id: String): Flow<SplashAds?> {
    val _sql: String = "SELECT * FROM splash_ads WHERE ad_id = ?"
    // The table list tells Room which changes re-run this query; after each change the Flow emits
    // the ad again, or null when no row has the id.
    return createFlow(__db, false, arrayOf("splash_ads")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        _argIndex = 1
        // Columns are looked up by name because the query is SELECT *, so the mapping does not
        // depend on column order; a missing column throws.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "ad_id")
        val _columnIndexOfData: Int = getColumnIndexOrThrow(_stmt, "data")
        val _columnIndexOfRead: Int = getColumnIndexOrThrow(_stmt, "read")
        val _columnIndexOfLastUpdate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _result: SplashAds?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpData: AdsData?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfData)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfData)
          }
          _tmpData = adsDataTypeConverter.convert(_tmp)
          val _tmpRead: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfRead).toInt()
          // Example: a stored 1 gives true, and a stored 0 gives false.
          _tmpRead = _tmp_1 != 0
          val _tmpLastUpdate: Date
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfLastUpdate)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfLastUpdate)
          }
          val _tmp_3: Date? = dateTypeConverter.fromTimestamp(_tmp_2)
          // A NULL date fails the whole query with this error rather than yielding a partial ad.
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _tmpLastUpdate = _tmp_3
          }
          _result = SplashAds(
            id = _tmpId,
            data = _tmpData,
            read = _tmpRead,
            lastUpdate = _tmpLastUpdate,
          )
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun nextItem(): SplashAds? {
    // Without ORDER BY, SQLite decides which unread ad comes back; null means the table is empty
    // or every ad is marked read.
    val _sql: String = "SELECT * FROM splash_ads WHERE read = 0 LIMIT 1"
    // Read-only and outside a transaction, unlike the two write methods.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "ad_id")
        val _columnIndexOfData: Int = getColumnIndexOrThrow(_stmt, "data")
        val _columnIndexOfRead: Int = getColumnIndexOrThrow(_stmt, "read")
        val _columnIndexOfLastUpdate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _result: SplashAds?
        if (_stmt.step()) {
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpData: AdsData?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfData)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfData)
          }
          _tmpData = adsDataTypeConverter.convert(_tmp)
          val _tmpRead: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfRead).toInt()
          _tmpRead = _tmp_1 != 0
          val _tmpLastUpdate: Date
          val _tmp_2: Long?
          if (_stmt.isNull(_columnIndexOfLastUpdate)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getLong(_columnIndexOfLastUpdate)
          }
          val _tmp_3: Date? = dateTypeConverter.fromTimestamp(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _tmpLastUpdate = _tmp_3
          }
          _result = SplashAds(
            id = _tmpId,
            data = _tmpData,
            read = _tmpRead,
            lastUpdate = _tmpLastUpdate,
          )
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list; this class constructs both of its converters itself.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
