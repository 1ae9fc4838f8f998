package hk.norrezo.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import hk.norrezo.database.converter.DateTypeConverter
import hk.norrezo.database.model.DeleteSyncDate
import hk.norrezo.database.model.SyncDate
import hk.norrezo.database.model.UpdateSyncDateLocal
import hk.norrezo.database.model.UpdateSyncDateServer
import java.util.Date
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "LocalVariableName", "unused")
public class SyncDateDao_Impl(
  __db: RoomDatabase,
) : SyncDateDao {
  private val __db: RoomDatabase

  private val __dateTypeConverter: DateTypeConverter = DateTypeConverter()

  private val __insertAdapterOfSyncDate: EntityInsertAdapter<SyncDate>

  private val __deleteAdapterOfDeleteSyncDateAsSyncDate: EntityDeleteOrUpdateAdapter<DeleteSyncDate>

  private val __updateAdapterOfUpdateSyncDateServerAsSyncDate:
      EntityDeleteOrUpdateAdapter<UpdateSyncDateServer>

  private val __updateAdapterOfUpdateSyncDateLocalAsSyncDate:
      EntityDeleteOrUpdateAdapter<UpdateSyncDateLocal>

  init {
    this.__db = __db
    this.__insertAdapterOfSyncDate = object : EntityInsertAdapter<SyncDate>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `sync_date` (`type`,`local`,`server`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SyncDate) {
        statement.bindText(1, entity.type)
        bindDate(statement, 2, entity.local)
        bindDate(statement, 3, entity.server)
      }
    }
    this.__deleteAdapterOfDeleteSyncDateAsSyncDate = object :
        EntityDeleteOrUpdateAdapter<DeleteSyncDate>() {
      protected override fun createQuery(): String = "DELETE FROM `sync_date` WHERE `type` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DeleteSyncDate) {
        statement.bindText(1, entity.type)
      }
    }
    this.__updateAdapterOfUpdateSyncDateServerAsSyncDate = object :
        EntityDeleteOrUpdateAdapter<UpdateSyncDateServer>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `sync_date` SET `type` = ?,`server` = ? WHERE `type` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UpdateSyncDateServer) {
        statement.bindText(1, entity.type)
        bindDate(statement, 2, entity.server)
        statement.bindText(3, entity.type)
      }
    }
    this.__updateAdapterOfUpdateSyncDateLocalAsSyncDate = object :
        EntityDeleteOrUpdateAdapter<UpdateSyncDateLocal>() {
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `sync_date` SET `type` = ?,`local` = ? WHERE `type` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UpdateSyncDateLocal) {
        statement.bindText(1, entity.type)
        bindDate(statement, 2, entity.local)
        statement.bindText(3, entity.type)
      }
    }
  }

  private fun bindDate(statement: SQLiteStatement, index: Int, date: Date) {
    val _tmp: Long? = __dateTypeConverter.toTimestamp(date)
    if (_tmp == null) {
      statement.bindNull(index)
    } else {
      statement.bindLong(index, _tmp)
    }
  }

  public override fun insert(vararg items: SyncDate) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfSyncDate.insert(_connection, items)
    }
  }

  public override fun delete(vararg syncDates: DeleteSyncDate): Int = performBlocking(__db, false, true) {
      _connection ->
    var _result: Int = 0
    _result += __deleteAdapterOfDeleteSyncDateAsSyncDate.handleMultiple(_connection, syncDates)
    _result
  }

  public override fun update(serverDate: UpdateSyncDateServer): Int = performBlocking(__db, false, true) {
      _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfUpdateSyncDateServerAsSyncDate.handle(_connection, serverDate)
    _result
  }

  public override fun update(localDate: UpdateSyncDateLocal): Int = performBlocking(__db, false, true) {
      _connection ->
    var _result: Int = 0
    _result += __updateAdapterOfUpdateSyncDateLocalAsSyncDate.handle(_connection, localDate)
    _result
  }

  public override fun allFlow(): Flow<List<SyncDate>> {
    val _sql: String = "SELECT * FROM sync_date"
    return createFlow(__db, false, arrayOf("sync_date")) { _connection ->
      queryAll(_connection, _sql)
    }
  }

  public override fun all(): List<SyncDate> {
    val _sql: String = "SELECT * FROM sync_date"
    return performBlocking(__db, true, false) { _connection ->
      queryAll(_connection, _sql)
    }
  }

  public override fun deleteAll() {
    val _sql: String = "DELETE FROM sync_date"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  private fun queryAll(_connection: SQLiteConnection, _sql: String): List<SyncDate> {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _columnIndexOfLocal: Int = getColumnIndexOrThrow(_stmt, "local")
      val _columnIndexOfServer: Int = getColumnIndexOrThrow(_stmt, "server")
      val _result: MutableList<SyncDate> = mutableListOf()
      while (_stmt.step()) {
        val _tmpType: String = _stmt.getText(_columnIndexOfType)
        val _tmp: Long? = if (_stmt.isNull(_columnIndexOfLocal)) null else
            _stmt.getLong(_columnIndexOfLocal)
        val _tmpLocal: Date = __dateTypeConverter.fromTimestamp(_tmp) ?:
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
        val _tmp_1: Long? = if (_stmt.isNull(_columnIndexOfServer)) null else
            _stmt.getLong(_columnIndexOfServer)
        val _tmpServer: Date = __dateTypeConverter.fromTimestamp(_tmp_1) ?:
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
        _result.add(SyncDate(_tmpType, _tmpLocal, _tmpServer))
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
