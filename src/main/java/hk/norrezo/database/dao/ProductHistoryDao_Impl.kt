package hk.norrezo.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import hk.norrezo.core.model.Key
import hk.norrezo.database.converter.DateTypeConverter
import hk.norrezo.database.model.ProductHistory
import java.util.Date
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

@Suppress("UNCHECKED_CAST", "LocalVariableName", "unused")
public class ProductHistoryDao_Impl(
  __db: RoomDatabase,
) : ProductHistoryDao {
  private val __db: RoomDatabase

  private val __dateTypeConverter: DateTypeConverter = DateTypeConverter()

  private val __insertAdapterOfProductHistory: EntityInsertAdapter<ProductHistory>

  init {
    this.__db = __db
    // INSERT OR REPLACE deletes any row that conflicts on a unique key and inserts the new one.
    // The column order here must match the bind indices 1 to 6 below.
    this.__insertAdapterOfProductHistory = object : EntityInsertAdapter<ProductHistory>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `play_history` (`date`,`status`,`product_type`,`product_id`,`profile_type`,`profile_id`) VALUES (?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: ProductHistory) {
        // A null timestamp is stored as NULL. readAll rejects such a row, because a ProductHistory
        // needs a non-null date.
        val _tmp: Long? = __dateTypeConverter.toTimestamp(entity.playDate)
        if (_tmp == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmp)
        }
        statement.bindLong(2, entity.status.toLong())
        val _tmpProduct: Key = entity.product
        statement.bindText(3, _tmpProduct.type)
        statement.bindText(4, _tmpProduct.id)
        val _tmpProfile: Key = entity.profile
        statement.bindText(5, _tmpProfile.type)
        statement.bindText(6, _tmpProfile.id)
      }
    }
  }

  /**
   * Runs as a write inside one transaction, so either every item is stored or none are.
   */
  public override suspend fun insert(vararg item: ProductHistory): Unit = performSuspending(__db,
      false, true) { _connection ->
    __insertAdapterOfProductHistory.insert(_connection, item)
  }

  public override fun deleteAll() {
    val _sql: String = "DELETE FROM play_history"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun list(): Flow<List<ProductHistory>> {
    val _sql: String = "SELECT * FROM play_history"
    // The query runs again each time play_history is written, so every insert or deleteAll makes
    // the Flow emit a fresh list.
    return createFlow(__db, false, arrayOf("play_history")) { _connection ->
      readAll(_connection.prepare(_sql))
    }
  }

  public override suspend fun loadSync(): List<ProductHistory> {
    // Returns only rows with status 0, at most 300 per call. There is no ORDER BY, so SQLite
    // decides which 300 rows come back.
    val _sql: String = "SELECT * FROM play_history WHERE status = 0 LIMIT 300"
    return performSuspending(__db, true, false) { _connection ->
      readAll(_connection.prepare(_sql))
    }
  }

  /**
   * Columns are found by name, so the column order of SELECT * does not matter, and a missing
   * column throws. The statement is closed on every path, including errors.
   */
  private fun readAll(_stmt: SQLiteStatement): List<ProductHistory> {
    try {
      val _columnIndexOfPlayDate: Int = getColumnIndexOrThrow(_stmt, "date")
      val _columnIndexOfStatus: Int = getColumnIndexOrThrow(_stmt, "status")
      val _columnIndexOfProductType: Int = getColumnIndexOrThrow(_stmt, "product_type")
      val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "product_id")
      val _columnIndexOfProfileType: Int = getColumnIndexOrThrow(_stmt, "profile_type")
      val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profile_id")
      val _result: MutableList<ProductHistory> = mutableListOf()
      while (_stmt.step()) {
        val _tmp: Long? = if (_stmt.isNull(_columnIndexOfPlayDate)) null else
            _stmt.getLong(_columnIndexOfPlayDate)
        val _tmpPlayDate: Date = __dateTypeConverter.fromTimestamp(_tmp) ?:
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
        // status is read as a 64-bit INTEGER and narrowed to Int.
        val _tmpStatus: Int = _stmt.getLong(_columnIndexOfStatus).toInt()
        val _tmpProduct: Key = Key(_stmt.getText(_columnIndexOfProductType),
            _stmt.getText(_columnIndexOfProductId))
        val _tmpProfile: Key = Key(_stmt.getText(_columnIndexOfProfileType),
            _stmt.getText(_columnIndexOfProfileId))
        // The constructor takes product, profile, date, status, which is not the column order.
        _result.add(ProductHistory(_tmpProduct, _tmpProfile, _tmpPlayDate, _tmpStatus))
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
