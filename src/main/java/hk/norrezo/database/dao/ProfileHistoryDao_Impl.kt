package hk.norrezo.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import hk.norrezo.core.model.Key
import hk.norrezo.database.converter.DateTypeConverter
import hk.norrezo.database.model.ProfileHistory
import java.util.Date
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "LocalVariableName", "unused")
public class ProfileHistoryDao_Impl(
  __db: RoomDatabase,
) : ProfileHistoryDao {
  private val __db: RoomDatabase

  private val __dateTypeConverter: DateTypeConverter = DateTypeConverter()

  private val __insertAdapterOfProfileHistory: EntityInsertAdapter<ProfileHistory>

  init {
    this.__db = __db
    // Column order date, type, id must match bind indices 1 to 3.
    this.__insertAdapterOfProfileHistory = object : EntityInsertAdapter<ProfileHistory>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `profile_history` (`date`,`profile_type`,`profile_id`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ProfileHistory) {
        // A null date is stored as NULL, and allAsFlow fails when it reads such a row.
        val _tmp: Long? = __dateTypeConverter.toTimestamp(entity.playDate)
        if (_tmp == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmp)
        }
        val _tmpProfile: Key = entity.profile
        statement.bindText(2, _tmpProfile.type)
        statement.bindText(3, _tmpProfile.id)
      }
    }
  }

  public override fun insert(vararg items: ProfileHistory) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfProfileHistory.insert(_connection, items)
    }
  }

  public override fun deleteAll() {
    val _sql: String = "DELETE FROM profile_history"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun allAsFlow(limit: Int): Flow<List<ProfileHistory>> {
    val _sql: String = "SELECT * FROM profile_history ORDER BY date DESC LIMIT ?"
    // The query runs again on every write to profile_history, and each result is re-sorted newest
    // first.
    return createFlow(__db, false, arrayOf("profile_history")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // In SQLite, LIMIT 0 returns no rows and a negative LIMIT returns all of them.
        _stmt.bindLong(1, limit.toLong())
        // Indices are resolved once, before the loop, and reused for every row.
        val _columnIndexOfPlayDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "profile_type")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "profile_id")
        val _result: MutableList<ProfileHistory> = mutableListOf()
        while (_stmt.step()) {
          val _tmp: Long? = if (_stmt.isNull(_columnIndexOfPlayDate)) null else
              _stmt.getLong(_columnIndexOfPlayDate)
          val _tmpPlayDate: Date = __dateTypeConverter.fromTimestamp(_tmp) ?:
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          val _tmpProfile: Key = Key(_stmt.getText(_columnIndexOfType),
              _stmt.getText(_columnIndexOfId))
          _result.add(ProfileHistory(_tmpProfile, _tmpPlayDate))
        }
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
