/*
 * Implements CollectionPlaylistDao with two Flows built by createFlow, which rerun their query
 * whenever collection_playlist changes. The row query looks up column positions by name, since
 * SELECT * fixes no order here, and maps the columns onto CollectionPlaylist fields. The count
 * query reads a single value. Each run closes its statement in a finally block.
 */
package hk.norrezo.database.dao

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import hk.norrezo.database.model.CollectionPlaylist
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

public class CollectionPlaylistDao_Impl(
  __db: RoomDatabase,
) : CollectionPlaylistDao {
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  public override fun orderBySequenceFlow(limit: Int): Flow<List<CollectionPlaylist>> {
    val _sql: String = "SELECT * FROM collection_playlist LIMIT ?"
    return createFlow(__db, false, arrayOf("collection_playlist")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Binds limit to the only placeholder; -1 returns every row.
        _stmt.bindLong(_argIndex, limit.toLong())
        // Each lookup throws if the named column is absent from the result, so a renamed column
        // fails at the first query instead of reading the wrong data.
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSequence: Int = getColumnIndexOrThrow(_stmt, "sequence")
        val _columnIndexOfJson: Int = getColumnIndexOrThrow(_stmt, "json")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
        val _result: MutableList<CollectionPlaylist> = mutableListOf()
        while (_stmt.step()) {
          val _item: CollectionPlaylist
          val _tmpType: String
          // type, id and sequence are read without null checks; json, name, description and
          // image_url may be NULL and then become null fields.
          _tmpType = _stmt.getText(_columnIndexOfType)
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfId)
          val _tmpSequence: Int
          _tmpSequence = _stmt.getLong(_columnIndexOfSequence).toInt()
          val _tmpJson: String?
          if (_stmt.isNull(_columnIndexOfJson)) {
            _tmpJson = null
          } else {
            _tmpJson = _stmt.getText(_columnIndexOfJson)
          }
          val _tmpName: String?
          if (_stmt.isNull(_columnIndexOfName)) {
            _tmpName = null
          } else {
            _tmpName = _stmt.getText(_columnIndexOfName)
          }
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmpImageUrl: String?
          if (_stmt.isNull(_columnIndexOfImageUrl)) {
            _tmpImageUrl = null
          } else {
            _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          }
          // Column and field names differ in two places: name fills title and image_url fills
          // imagePath.
          _item = CollectionPlaylist(
            type = _tmpType,
            id = _tmpId,
            title = _tmpName,
            description = _tmpDescription,
            imagePath = _tmpImageUrl,
            sequence = _tmpSequence,
            json = _tmpJson,
          )
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun countFlow(): Flow<Int> {
    val _sql: String = "SELECT COUNT(1) FROM collection_playlist"
    return createFlow(__db, false, arrayOf("collection_playlist")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // COUNT always yields one row, so the 0 branch is only a fallback; an empty table gives 0
        // either way.
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Lists no type converters to be supplied from outside, since every column here is a plain
   * string or integer.
   */
  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
