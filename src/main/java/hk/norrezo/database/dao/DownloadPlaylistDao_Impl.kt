/*
 * Maps each download_playlist row to a DownloadPlaylist and serves the list as a Flow that reruns
 * the query whenever Room reports that table changed.
 */
package hk.norrezo.database.dao

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import hk.norrezo.database.model.DownloadPlaylist
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class DownloadPlaylistDao_Impl(
  __db: RoomDatabase,
) : DownloadPlaylistDao {
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  public override fun allFlow(): Flow<List<DownloadPlaylist>> {
    val _sql: String = "SELECT * FROM download_playlist"
    // Runs outside a transaction, and the array names the only table whose changes trigger a new
    // emission.
    return createFlow(__db, false, arrayOf("download_playlist")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are found by name, and a missing one throws when the query runs.
        val _columnIndexOfCount: Int = getColumnIndexOrThrow(_stmt, "count")
        val _columnIndexOfProfileType: Int = getColumnIndexOrThrow(_stmt, "profile_type")
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profile_id")
        val _result: MutableList<DownloadPlaylist> = mutableListOf()
        // An empty table emits an empty list rather than nothing.
        while (_stmt.step()) {
          val _item: DownloadPlaylist
          val _tmpCount: Int
          _tmpCount = _stmt.getLong(_columnIndexOfCount).toInt()
          val _tmpProfileType: String
          _tmpProfileType = _stmt.getText(_columnIndexOfProfileType)
          val _tmpProfileId: String
          _tmpProfileId = _stmt.getText(_columnIndexOfProfileId)
          _item = DownloadPlaylist(_tmpCount, _tmpProfileType, _tmpProfileId)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No outside converters are needed, since only Int and String columns are read.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
