package hk.norrezo.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import hk.norrezo.core.model.Key
import hk.norrezo.database.converter.DateTypeConverter
import hk.norrezo.database.model.ProfileCache
import java.util.Date
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "LocalVariableName", "unused")
public class ProfileCacheDao_Impl(
  __db: RoomDatabase,
) : ProfileCacheDao {
  private val __db: RoomDatabase

  private val __dateTypeConverter: DateTypeConverter = DateTypeConverter()

  private val __insertAdapterOfProfileCache: EntityInsertAdapter<ProfileCache>

  init {
    this.__db = __db
    // Column order json, checksum, date, type, id must match bind indices 1 to 5.
    this.__insertAdapterOfProfileCache = object : EntityInsertAdapter<ProfileCache>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `profile_cache` (`json`,`checksum`,`date`,`profile_type`,`profile_id`) VALUES (?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ProfileCache) {
        statement.bindText(1, entity.json)
        statement.bindText(2, entity.checksum)
        // A null lastUpdate is stored as NULL. readProfileCache then fails on that row, because
        // ProfileCache needs a non-null date.
        val _tmp: Long? = __dateTypeConverter.toTimestamp(entity.lastUpdate)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmp)
        }
        val _tmpProfile: Key = entity.profile
        statement.bindText(4, _tmpProfile.type)
        statement.bindText(5, _tmpProfile.id)
      }
    }
  }

  /**
   * All items go in one write transaction, and a row with the same key is replaced.
   */
  public override fun insert(vararg items: ProfileCache) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfProfileCache.insert(_connection, items)
    }
  }

  public override fun key(type: String, id: String): ProfileCache? {
    val _sql: String = "SELECT * FROM profile_cache WHERE profile_type = ? AND profile_id = ?"
    // A blocking, read-only call with no transaction. It returns null when no row has this type
    // and id.
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, type)
        _stmt.bindText(2, id)
        if (_stmt.step()) readProfileCache(_stmt) else null
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun keyFlow(type: String, id: String): Flow<ProfileCache?> {
    val _sql: String = "SELECT * FROM profile_cache WHERE profile_type = ? AND profile_id = ?"
    // Emits again on any write to profile_cache, even one for another key, so the same value can
    // repeat.
    return createFlow(__db, false, arrayOf("profile_cache")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, type)
        _stmt.bindText(2, id)
        if (_stmt.step()) readProfileCache(_stmt) else null
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun selectByIds(type: String, ids: List<String>): List<ProfileCache> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM profile_cache WHERE profile_type = ")
    _stringBuilder.append("?")
    _stringBuilder.append(" AND profile_id IN (")
    val _inputSize: Int = ids.size
    // For three ids the SQL ends "IN (?,?,?)", with type bound at 1 and the ids at 2, 3 and 4. An
    // empty list gives "IN ()", which matches nothing.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, type)
        // Ids start at 2 because index 1 holds type.
        _argIndex = 2
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _result: MutableList<ProfileCache> = mutableListOf()
        while (_stmt.step()) {
          _result.add(readProfileCache(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Reads the current row only. The caller must have stepped the statement and owns closing it.
   * Column indices are looked up again for every row.
   */
  private fun readProfileCache(_stmt: SQLiteStatement): ProfileCache {
    val _columnIndexOfJson: Int = getColumnIndexOrThrow(_stmt, "json")
    val _columnIndexOfChecksum: Int = getColumnIndexOrThrow(_stmt, "checksum")
    val _columnIndexOfLastUpdate: Int = getColumnIndexOrThrow(_stmt, "date")
    val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "profile_type")
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "profile_id")
    val _tmpJson: String = _stmt.getText(_columnIndexOfJson)
    val _tmpChecksum: String = _stmt.getText(_columnIndexOfChecksum)
    val _tmp: Long? = if (_stmt.isNull(_columnIndexOfLastUpdate)) null else
        _stmt.getLong(_columnIndexOfLastUpdate)
    val _tmpLastUpdate: Date = __dateTypeConverter.fromTimestamp(_tmp) ?:
        error("Expected NON-NULL 'java.util.Date', but it was NULL.")
    val _tmpProfile: Key = Key(_stmt.getText(_columnIndexOfType), _stmt.getText(_columnIndexOfId))
    // The constructor takes profile, json, checksum, date, which is not the column order.
    return ProfileCache(_tmpProfile, _tmpJson, _tmpChecksum, _tmpLastUpdate)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
