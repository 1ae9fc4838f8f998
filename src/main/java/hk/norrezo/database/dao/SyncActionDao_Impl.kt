/*
 * Writes and reads sync_action rows, mapping each SyncAction's date, action and two-part key to
 * the date, action, type and id columns. The constructor builds three adapters that bind entities
 * into an INSERT OR REPLACE and two DELETE statements. The write methods run these adapters on a
 * writable connection inside a transaction. The list queries run read-only, look up columns by
 * name and rebuild each row into a SyncAction, throwing if any stored date is NULL. Dates pass
 * through DateTypeConverter as longs, and actions pass through SyncActionTypeConverter as
 * integers.
 */
package hk.norrezo.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import hk.norrezo.core.model.Key
import hk.norrezo.database.converter.DateTypeConverter
import hk.norrezo.database.converter.SyncActionType
import hk.norrezo.database.converter.SyncActionTypeConverter
import hk.norrezo.database.model.DeleteSyncAction
import hk.norrezo.database.model.SyncAction
import java.util.Date
import kotlin.reflect.KClass

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "DEPRECATION")
class SyncActionDao_Impl(
  __db: RoomDatabase,
) : SyncActionDao {
  private val __db: RoomDatabase

  /**
   * Turns SyncAction dates into the long kept in date and back; the readers throw if a stored date
   * is NULL.
   */
  private val dateTypeConverter: DateTypeConverter = DateTypeConverter()

  /**
   * Maps SyncActionType to the integer kept in action and back, for both writes and reads.
   */
  private val syncActionTypeConverter: SyncActionTypeConverter = SyncActionTypeConverter()

  private val __insertAdapterOfSyncAction: EntityInsertAdapter<SyncAction>

  private val __deleteAdapterOfDeleteSyncActionAsSyncAction:
      EntityDeleteOrUpdateAdapter<DeleteSyncAction>

  private val __deleteAdapterOfSyncAction: EntityDeleteOrUpdateAdapter<SyncAction>
  init {
    this.__db = __db
    this.__insertAdapterOfSyncAction = object : EntityInsertAdapter<SyncAction>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `sync_action` (`date`,`action`,`type`,`id`) VALUES (?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: SyncAction) {
        val _tmpConverted: Long? = dateTypeConverter.toTimestamp(entity.date)
        // A date the converter maps to null is stored as NULL, which both list queries later
        // reject.
        if (_tmpConverted == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpConverted)
        }
        // The action is kept as the converter's integer, widened to a long for binding.
        val _tmpConverted_1: Int = syncActionTypeConverter.convert(entity.action)
        statement.bindLong(2, _tmpConverted_1.toLong())
        // Binds the key's type and id at indexes 3 and 4
        statement.bindText(3, entity.key.type)
        statement.bindText(4, entity.key.id)
      }
    }
    this.__deleteAdapterOfDeleteSyncActionAsSyncAction = object :
        EntityDeleteOrUpdateAdapter<DeleteSyncAction>() {
      // Matches every row with this type and action regardless of id, so one DeleteSyncAction can
      // remove many rows.
      protected override fun createQuery(): String = "DELETE FROM `sync_action` WHERE `type` = ? AND `action` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: DeleteSyncAction) {
        statement.bindText(1, entity.type)
        val _tmpConverted: Int = syncActionTypeConverter.convert(entity.action)
        statement.bindLong(2, _tmpConverted.toLong())
      }
    }
    this.__deleteAdapterOfSyncAction = object : EntityDeleteOrUpdateAdapter<SyncAction>() {
      // Matches on the key alone, so the passed action's date and action need not equal the stored
      // values.
      protected override fun createQuery(): String = "DELETE FROM `sync_action` WHERE `type` = ? AND `id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: SyncAction) {
        statement.bindText(1, entity.key.type)
        statement.bindText(2, entity.key.id)
      }
    }
  }

  /**
   * Every item is inserted within one transaction; if any insert throws, none of the batch is
   * kept.
   */
  public override fun insert(vararg items: SyncAction): Unit = performBlocking(__db, false, true) {
      _connection ->
    __insertAdapterOfSyncAction.insert(_connection, items)
  }

  public override fun delete(vararg items: SyncAction): Int = performBlocking(__db, false, true) {
      _connection ->
    var _result: Int = 0
    // handleMultiple returns the total number of rows removed across all items; for example, two
    // items of which only one matches give 1.
    _result += __deleteAdapterOfSyncAction.handleMultiple(_connection, items)
    _result
  }

  public override fun delete(vararg syncActions: DeleteSyncAction): Int =
      performBlocking(__db, false, true) { _connection ->
    var _result: Int = 0
    // For example, one item whose type and action match three rows gives 3.
    _result += __deleteAdapterOfDeleteSyncActionAsSyncAction.handleMultiple(_connection, syncActions)
    _result
  }

  public override fun deleteAll(): Unit = performBlocking(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM sync_action")
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override fun all(): List<SyncAction> {
    val _sql: String = "SELECT * FROM sync_action"
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Columns are found by name because the query is SELECT *; a missing column throws before
        // any row is read.
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfAction: Int = getColumnIndexOrThrow(_stmt, "action")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _result: MutableList<SyncAction> = mutableListOf()
        // Each step moves to the next row until none are left; an empty table gives an empty list.
        while (_stmt.step()) {
          val _item: SyncAction
          val _tmpKey: Key
          val _tmpDate: Date
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfDate)
          }
          val _tmp_1: Date? = dateTypeConverter.fromTimestamp(_tmp)
          // One row with a NULL date aborts the whole list with this error.
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _tmpDate = _tmp_1
          }
          val _tmpAction: SyncActionType
          val _tmp_2: Int
          // The stored integer is read as a long and narrowed to Int before it is converted back
          // to SyncActionType.
          _tmp_2 = _stmt.getLong(_columnIndexOfAction).toInt()
          _tmpAction = syncActionTypeConverter.convert(_tmp_2)
          val _tmpKey_type: String
          _tmpKey_type = _stmt.getText(_columnIndexOfType)
          val _tmpKey_id: String
          _tmpKey_id = _stmt.getText(_columnIndexOfId)
          // type and id are read as text and joined back into the Key that the insert adapter
          // split into two columns.
          _tmpKey = Key(type = _tmpKey_type, id = _tmpKey_id)
          _item = SyncAction(
            date = _tmpDate,
            action = _tmpAction,
            key = _tmpKey,
          )
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun all(type: String): List<SyncAction> {
    // Rows come back in ascending order of the stored date value.
    val _sql: String = "SELECT * FROM sync_action WHERE type=? ORDER BY date"
    // Read-only and outside a transaction, like all().
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, type)
        _argIndex = 1
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfAction: Int = getColumnIndexOrThrow(_stmt, "action")
        val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _result: MutableList<SyncAction> = mutableListOf()
        while (_stmt.step()) {
          val _item: SyncAction
          val _tmpKey: Key
          val _tmpDate: Date
          val _tmp: Long?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(_columnIndexOfDate)
          }
          val _tmp_1: Date? = dateTypeConverter.fromTimestamp(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _tmpDate = _tmp_1
          }
          val _tmpAction: SyncActionType
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfAction).toInt()
          _tmpAction = syncActionTypeConverter.convert(_tmp_2)
          val _tmpKey_type: String
          _tmpKey_type = _stmt.getText(_columnIndexOfType)
          val _tmpKey_id: String
          _tmpKey_id = _stmt.getText(_columnIndexOfId)
          _tmpKey = Key(type = _tmpKey_type, id = _tmpKey_id)
          _item = SyncAction(
            date = _tmpDate,
            action = _tmpAction,
            key = _tmpKey,
          )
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
