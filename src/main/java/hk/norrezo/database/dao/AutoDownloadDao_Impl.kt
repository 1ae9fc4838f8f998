package hk.norrezo.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import hk.norrezo.core.model.Key
import hk.norrezo.database.model.AutoDownload

import javax.annotation.processing.Generated

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "LocalVariableName")
@Generated(value = ["androidx.room.RoomProcessor"])
public class AutoDownloadDao_Impl(
  __db: RoomDatabase,
) : AutoDownloadDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfAutoDownload: EntityInsertAdapter<AutoDownload>

  private val __deleteAdapterOfAutoDownload: EntityDeleteOrUpdateAdapter<AutoDownload>
  init {
    this.__db = __db
    this.__insertAdapterOfAutoDownload = object : EntityInsertAdapter<AutoDownload>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `auto_download` (`ref_type`,`ref_id`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AutoDownload) {
        val _stmtValue1: String = entity.key.type
        statement.bindText(1, _stmtValue1)
        val _stmtValue2: String = entity.key.id
        statement.bindText(2, _stmtValue2)
      }
    }
    this.__deleteAdapterOfAutoDownload = object : EntityDeleteOrUpdateAdapter<AutoDownload>() {
      protected override fun createQuery(): String =
          "DELETE FROM `auto_download` WHERE `ref_type` = ? AND `ref_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: AutoDownload) {
        val _stmtValue1: String = entity.key.type
        statement.bindText(1, _stmtValue1)
        val _stmtValue2: String = entity.key.id
        statement.bindText(2, _stmtValue2)
      }
    }
  }

  public override fun insertOrReplace(autoDownload: AutoDownload): Unit = performBlocking(__db,
      false, true) { _connection ->
    __insertAdapterOfAutoDownload.insert(_connection, autoDownload)
  }

  public override fun deleteAll(): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM auto_download"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override fun delete(autoDownload: AutoDownload): Unit = performBlocking(__db, false, true)
      { _connection ->
    __deleteAdapterOfAutoDownload.handle(_connection, autoDownload)
  }

  // Runs the interface's default implementation inside a write transaction.
  public override fun batchInsertOrReplace(list: List<AutoDownload>): Unit =
      performBlocking(__db, false, true) { _ ->
    super.batchInsertOrReplace(list)
  }

  // Runs the interface's default implementation inside a write transaction.
  public override fun batchGet(keys: List<Key>): List<AutoDownload?> =
      performBlocking(__db, false, true) { _ ->
    super.batchGet(keys)
  }

  public override fun keyFlow(type: String, id: String): Flow<AutoDownload?> {
    val _sql: String = "SELECT * FROM auto_download WHERE ref_type == ? AND ref_id == ?"
    return createFlow(__db, false, arrayOf("auto_download")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, type)
        _argIndex = 2
        _stmt.bindText(_argIndex, id)
        val _columnIndexOfRefType: Int = getColumnIndexOrThrow(_stmt, "ref_type")
        val _columnIndexOfRefId: Int = getColumnIndexOrThrow(_stmt, "ref_id")
        val _result: AutoDownload?
        if (_stmt.step()) {
          val _tmpKey: Key
          val _tmpRef_type: String
          _tmpRef_type = _stmt.getText(_columnIndexOfRefType)
          val _tmpRef_id: String
          _tmpRef_id = _stmt.getText(_columnIndexOfRefId)
          _tmpKey = Key(_tmpRef_type, _tmpRef_id)
          _result = AutoDownload(_tmpKey)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun key(refType: String, refValue: String): AutoDownload? {
    val _sql: String = "SELECT * FROM auto_download WHERE ref_type == ? AND ref_id == ?"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, refType)
        _argIndex = 2
        _stmt.bindText(_argIndex, refValue)
        val _columnIndexOfRefType: Int = getColumnIndexOrThrow(_stmt, "ref_type")
        val _columnIndexOfRefId: Int = getColumnIndexOrThrow(_stmt, "ref_id")
        val _result: AutoDownload?
        if (_stmt.step()) {
          val _tmpKey: Key
          val _tmpRef_type: String
          _tmpRef_type = _stmt.getText(_columnIndexOfRefType)
          val _tmpRef_id: String
          _tmpRef_id = _stmt.getText(_columnIndexOfRefId)
          _tmpKey = Key(_tmpRef_type, _tmpRef_id)
          _result = AutoDownload(_tmpKey)
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun allFlow(): Flow<List<AutoDownload>> {
    val _sql: String = "SELECT * FROM auto_download"
    return createFlow(__db, false, arrayOf("auto_download")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfRefType: Int = getColumnIndexOrThrow(_stmt, "ref_type")
        val _columnIndexOfRefId: Int = getColumnIndexOrThrow(_stmt, "ref_id")
        val _result: MutableList<AutoDownload> = mutableListOf()
        while (_stmt.step()) {
          val _item: AutoDownload
          val _tmpKey: Key
          val _tmpRef_type: String
          _tmpRef_type = _stmt.getText(_columnIndexOfRefType)
          val _tmpRef_id: String
          _tmpRef_id = _stmt.getText(_columnIndexOfRefId)
          _tmpKey = Key(_tmpRef_type, _tmpRef_id)
          _item = AutoDownload(_tmpKey)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun all(): List<AutoDownload> {
    val _sql: String = "SELECT * FROM auto_download"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfRefType: Int = getColumnIndexOrThrow(_stmt, "ref_type")
        val _columnIndexOfRefId: Int = getColumnIndexOrThrow(_stmt, "ref_id")
        val _result: MutableList<AutoDownload> = mutableListOf()
        while (_stmt.step()) {
          val _item: AutoDownload
          val _tmpKey: Key
          val _tmpRef_type: String
          _tmpRef_type = _stmt.getText(_columnIndexOfRefType)
          val _tmpRef_id: String
          _tmpRef_id = _stmt.getText(_columnIndexOfRefId)
          _tmpKey = Key(_tmpRef_type, _tmpRef_id)
          _item = AutoDownload(_tmpKey)
          _result.add(_item)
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
