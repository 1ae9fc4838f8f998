/*
 * Room data access for the restore_download table, run synchronously through performBlocking. It
 * offers an insert-or-replace that returns the row id, deletes by one id, by a list or of every
 * row, and a read of all rows. The insert adapter and the reader share one DateTypeConverter, so
 * the date column is written as a nullable timestamp and read back as a Date. The two preference
 * flags are stored as 1 or 0 and read back with any nonzero value counting as true.
 */
package hk.norrezo.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import hk.norrezo.database.converter.DateTypeConverter
import hk.norrezo.database.model.RestoreDownload

import java.util.Date

import kotlin.reflect.KClass

@Suppress("ktlint", "KDocMissingDocumentation", "detekt")
public class RestoreDownloadDao_Impl(
    private val __db: RoomDatabase,
) : RestoreDownloadDao {
  private val __dateTypeConverter: DateTypeConverter

  init {
    this.__dateTypeConverter = DateTypeConverter()
  }

  private val __insertAdapterOfRestoreDownload: EntityInsertAdapter<RestoreDownload>

  init {
    this.__insertAdapterOfRestoreDownload = object : EntityInsertAdapter<RestoreDownload>() {
      // OR REPLACE deletes any existing row that conflicts on a unique or primary key before
      // inserting the new one, so the call does not fail on a duplicate.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `restore_download` (`quality`,`prefer_studio_master`,`prefer_up_sample`,`content_id`,`date`,`remark`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: RestoreDownload) {
        statement.bindText(1, entity.preferQuality)
        // Booleans are stored as the integers 1 or 0.
        val _tmp: Int = if (entity.preferStudioMaster) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        val _tmp_1: Int = if (entity.preferUpSample) 1 else 0
        statement.bindLong(3, _tmp_1.toLong())
        statement.bindText(4, entity.contentId)
        // A date the converter maps to null is stored as SQL NULL, which all() later rejects with
        // an error.
        val _tmp_2: Long? = __dateTypeConverter.toTimestamp(entity.date)
        if (_tmp_2 == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmp_2)
        }
        statement.bindText(6, entity.remark)
      }
    }
  }

  public override fun deleteById(listOfIds: List<String>) {
    // The inherited list delete runs in one write transaction, so all its deletes commit or roll
    // back together.
    performBlocking(__db, false, true) { _ ->
      super@RestoreDownloadDao_Impl.deleteById(listOfIds)
    }
  }

  /**
   * Returns the SQLite row id of the written row, as given by insertAndReturnId, inside a write
   * transaction.
   */
  public override fun insertOrReplace(restoreDownload: RestoreDownload): Long =
      performBlocking(__db, false, true) { _connection ->
    val _result: Long = __insertAdapterOfRestoreDownload.insertAndReturnId(_connection,
        restoreDownload)
    _result
  }

  public override fun deleteById(id: String) {
    // Deletes every row whose content_id equals id; an id with no match deletes nothing and does
    // not fail.
    val _sql: String = "DELETE FROM restore_download WHERE content_id = ?"
    return performBlocking(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        _stmt.step()
      }
    }
  }

  public override fun deleteAll() {
    val _sql: String = "DELETE FROM restore_download"
    return performBlocking(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
      }
    }
  }

  public override fun all(): List<RestoreDownload> {
    val _sql: String = "SELECT * FROM restore_download"
    // Read-only and outside a transaction. With no ORDER BY, rows come in whatever order SQLite
    // returns them.
    return performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        buildList {
          // Column indexes are looked up by name once, before the loop, and a missing column
          // throws.
          val _columnIndexOfPreferQuality: Int = getColumnIndexOrThrow(_stmt, "quality")
          val _columnIndexOfPreferStudioMaster: Int = getColumnIndexOrThrow(_stmt,
              "prefer_studio_master")
          val _columnIndexOfPreferUpSample: Int = getColumnIndexOrThrow(_stmt, "prefer_up_sample")
          val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "content_id")
          val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
          val _columnIndexOfRemark: Int = getColumnIndexOrThrow(_stmt, "remark")
          while (_stmt.step()) {
            val _tmpPreferQuality: String
            _tmpPreferQuality = _stmt.getText(_columnIndexOfPreferQuality)
            val _tmpPreferStudioMaster: Boolean
            val _tmp: Int
            _tmp = _stmt.getLong(_columnIndexOfPreferStudioMaster).toInt()
            _tmpPreferStudioMaster = _tmp != 0
            val _tmpPreferUpSample: Boolean
            val _tmp_1: Int
            _tmp_1 = _stmt.getLong(_columnIndexOfPreferUpSample).toInt()
            // Nonzero counts as true, matching bind, which writes 1 for true.
            _tmpPreferUpSample = _tmp_1 != 0
            val _tmpContentId: String
            _tmpContentId = _stmt.getText(_columnIndexOfContentId)
            val _tmpDate: Date
            val _tmp_2: Long?
            if (_stmt.isNull(_columnIndexOfDate)) {
              _tmp_2 = null
            } else {
              _tmp_2 = _stmt.getLong(_columnIndexOfDate)
            }
            // A NULL date throws IllegalStateException, so the whole call fails rather than
            // skipping that row.
            _tmpDate = __dateTypeConverter.fromTimestamp(_tmp_2) ?:
                error("Expected NON-NULL 'java.util.Date', but it was NULL.")
            val _tmpRemark: String
            _tmpRemark = _stmt.getText(_columnIndexOfRemark)
            add(RestoreDownload(
              preferQuality = _tmpPreferQuality,
              preferStudioMaster = _tmpPreferStudioMaster,
              preferUpSample = _tmpPreferUpSample,
              contentId = _tmpContentId,
              date = _tmpDate,
              remark = _tmpRemark,
            ))
          }
        }
      }
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
