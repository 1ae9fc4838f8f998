package hk.norrezo.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import hk.norrezo.database.converter.DateTypeConverter
import hk.norrezo.database.model.DeleteLyricsArt
import hk.norrezo.database.model.LyricsArt
import java.util.Date
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Lyrics art rows identified by an integer id. Inserts replace on conflict, and deletes match by
 * id only.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName", "unused")
public class LyricsArtDao_Impl(
  __db: RoomDatabase,
) : LyricsArtDao {
  private val __db: RoomDatabase

  private val __dateTypeConverter: DateTypeConverter = DateTypeConverter()

  private val __insertAdapterOfLyricsArt: EntityInsertAdapter<LyricsArt>

  private val __deleteAdapterOfDeleteLyricsArtAsLyricsArt:
      EntityDeleteOrUpdateAdapter<DeleteLyricsArt>

  init {
    this.__db = __db
    this.__insertAdapterOfLyricsArt = object : EntityInsertAdapter<LyricsArt>() {
      // An id of 0 is bound as NULL through nullif, so 0 stands for a row without an id yet. Any
      // other id, for example 12, is stored as given and, with OR REPLACE, overwrites a
      // conflicting row.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `lyrics_art` (`id`,`refId`,`title`,`subTitle`,`imagePath`,`create_date`,`update_date`) VALUES (nullif(?, 0),?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: LyricsArt) {
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.refId)
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpTitle)
        }
        val _tmpSubTitle: String? = entity.subTitle
        if (_tmpSubTitle == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpSubTitle)
        }
        statement.bindText(5, entity.imagePath)
        // Both dates must be non-null for the row to be read back, because readLyricsArt throws on
        // a NULL create_date or update_date.
        val _tmp: Long? = __dateTypeConverter.toTimestamp(entity.createDate)
        if (_tmp == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmp)
        }
        val _tmp_1: Long? = __dateTypeConverter.toTimestamp(entity.updateDate)
        if (_tmp_1 == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmp_1)
        }
      }
    }
    this.__deleteAdapterOfDeleteLyricsArtAsLyricsArt = object :
        EntityDeleteOrUpdateAdapter<DeleteLyricsArt>() {
      protected override fun createQuery(): String = "DELETE FROM `lyrics_art` WHERE `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DeleteLyricsArt) {
        statement.bindLong(1, entity.id.toLong())
      }
    }
  }

  public override fun insert(vararg items: LyricsArt) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfLyricsArt.insert(_connection, items)
    }
  }

  /**
   * Returns the total number of rows removed, and ids with no row add 0. For example, three images
   * of which only one exists give 1.
   */
  public override fun delete(vararg images: DeleteLyricsArt): Int = performBlocking(__db, false,
      true) { _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfDeleteLyricsArtAsLyricsArt.handleMultiple(_connection, images)
    _result
  }

  /**
   * Unordered, and re-queried on every change to lyrics_art.
   */
  public override fun items(): Flow<List<LyricsArt>> {
    val _sql: String = "SELECT * FROM lyrics_art"
    return createFlow(__db, false, arrayOf("lyrics_art")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<LyricsArt> = mutableListOf()
        while (_stmt.step()) {
          _result.add(readLyricsArt(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Emits null when no row has the id. It re-queries on any lyrics_art change, including changes
   * to other rows.
   */
  public override fun item(id: Int): Flow<LyricsArt?> {
    val _sql: String = "SELECT * FROM lyrics_art WHERE id =?"
    return createFlow(__db, false, arrayOf("lyrics_art")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, id.toLong())
        if (_stmt.step()) readLyricsArt(_stmt) else null
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Expects the statement to sit on a current row of SELECT * from lyrics_art. Columns are found
   * by name, and a missing one throws.
   */
  private fun readLyricsArt(_stmt: SQLiteStatement): LyricsArt {
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfRefId: Int = getColumnIndexOrThrow(_stmt, "refId")
    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
    val _columnIndexOfSubTitle: Int = getColumnIndexOrThrow(_stmt, "subTitle")
    val _columnIndexOfImagePath: Int = getColumnIndexOrThrow(_stmt, "imagePath")
    val _columnIndexOfCreateDate: Int = getColumnIndexOrThrow(_stmt, "create_date")
    val _columnIndexOfUpdateDate: Int = getColumnIndexOrThrow(_stmt, "update_date")
    val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
    val _tmpRefId: String = _stmt.getText(_columnIndexOfRefId)
    val _tmpTitle: String? = if (_stmt.isNull(_columnIndexOfTitle)) null else
        _stmt.getText(_columnIndexOfTitle)
    val _tmpSubTitle: String? = if (_stmt.isNull(_columnIndexOfSubTitle)) null else
        _stmt.getText(_columnIndexOfSubTitle)
    val _tmpImagePath: String = _stmt.getText(_columnIndexOfImagePath)
    val _tmp: Long? = if (_stmt.isNull(_columnIndexOfCreateDate)) null else
        _stmt.getLong(_columnIndexOfCreateDate)
    val _tmpCreateDate: Date = __dateTypeConverter.fromTimestamp(_tmp) ?:
        error("Expected NON-NULL 'java.util.Date', but it was NULL.")
    val _tmp_1: Long? = if (_stmt.isNull(_columnIndexOfUpdateDate)) null else
        _stmt.getLong(_columnIndexOfUpdateDate)
    val _tmpUpdateDate: Date = __dateTypeConverter.fromTimestamp(_tmp_1) ?:
        error("Expected NON-NULL 'java.util.Date', but it was NULL.")
    return LyricsArt(_tmpId, _tmpRefId, _tmpTitle, _tmpSubTitle, _tmpImagePath, _tmpCreateDate,
        _tmpUpdateDate)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
