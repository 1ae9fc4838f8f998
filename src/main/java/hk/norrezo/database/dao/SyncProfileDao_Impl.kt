/*
 * Implements SyncProfileDao against Room's connection-based API, storing each SyncProfile as four
 * text columns, with its Key split into profile_type and profile_id. Every method runs its SQL
 * through performBlocking on the shared RoomDatabase. all() runs as a read-only call outside a
 * transaction, while insert and deleteAll run as writable calls inside one. The insert adapter is
 * built once in init and reused for every insert.
 */
package hk.norrezo.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import hk.norrezo.core.model.Key
import hk.norrezo.database.model.SyncProfile
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST")
public class SyncProfileDao_Impl(
  __db: RoomDatabase,
) : SyncProfileDao {
  private val __db: RoomDatabase

  /**
   * The adapter's SQL names the columns in the same order as bind indexes 1 to 4, so the column
   * list and the bind calls must change together.
   */
  private val __insertAdapterOfSyncProfile: EntityInsertAdapter<SyncProfile>
  init {
    this.__db = __db
    this.__insertAdapterOfSyncProfile = object : EntityInsertAdapter<SyncProfile>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `sync_profile` (`old_json`,`new_json`,`profile_type`,`profile_id`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SyncProfile) {
        statement.bindText(1, entity.oldJson)
        statement.bindText(2, entity.newJson)
        // Binds the profile key to the profile_type and profile_id placeholders.
        statement.bindText(3, entity.profile.type)
        statement.bindText(4, entity.profile.id)
      }
    }
  }

  /**
   * All rows in one call share a single transaction, so an exception on any row rolls back the
   * whole batch. Passing zero items inserts nothing.
   */
  public override fun insert(vararg items: SyncProfile): Unit = performBlocking(__db, false, true) { _connection ->
    __insertAdapterOfSyncProfile.insert(_connection, items)
  }

  public override fun all(): List<SyncProfile> {
    val _sql: String = "SELECT * FROM sync_profile"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Indexes are resolved by name once, before the loop. The order of the SELECT * columns
        // therefore does not matter, and a missing column throws before any row is read.
        val _columnIndexOfOldJson: Int = getColumnIndexOrThrow(_stmt, "old_json")
        val _columnIndexOfNewJson: Int = getColumnIndexOrThrow(_stmt, "new_json")
        val _columnIndexOfProfileType: Int = getColumnIndexOrThrow(_stmt, "profile_type")
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profile_id")
        val _result: MutableList<SyncProfile> = mutableListOf()
        while (_stmt.step()) {
          val _item: SyncProfile
          val _tmpOldJson: String
          _tmpOldJson = _stmt.getText(_columnIndexOfOldJson)
          val _tmpNewJson: String
          _tmpNewJson = _stmt.getText(_columnIndexOfNewJson)
          val _tmpProfile: Key
          val _tmp_type: String
          _tmp_type = _stmt.getText(_columnIndexOfProfileType)
          val _tmp_id: String
          _tmp_id = _stmt.getText(_columnIndexOfProfileId)
          // Rebuilds the Key from the two columns that bind split it into.
          _tmpProfile = Key(_tmp_type, _tmp_id)
          _item = SyncProfile(
            oldJson = _tmpOldJson,
            newJson = _tmpNewJson,
            profile = _tmpProfile,
          )
          _result.add(_item)
        }
        _result
      } finally {
        // Closing in finally releases the statement even when a column lookup or a read throws.
        _stmt.close()
      }
    }
  }

  public override fun deleteAll() {
    val _sql: String = "DELETE FROM sync_profile"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A single step runs the DELETE, which returns no rows.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * The list is empty because every column binds and reads as plain text.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
