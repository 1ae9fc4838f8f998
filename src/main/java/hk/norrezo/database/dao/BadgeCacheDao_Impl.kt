package hk.norrezo.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement

import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.database.converter.MultiLanguageConverter
import hk.norrezo.database.model.BadgeCache

import javax.annotation.processing.Generated

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
@Generated(value = ["androidx.room.RoomProcessor"])
public class BadgeCacheDao_Impl(
  __db: RoomDatabase,
) : BadgeCacheDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfBadgeCache: EntityInsertAdapter<BadgeCache>

  private val __multiLanguageConverter: MultiLanguageConverter = MultiLanguageConverter()
  init {
    this.__db = __db
    this.__insertAdapterOfBadgeCache = object : EntityInsertAdapter<BadgeCache>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `badge_cache` (`badge_id`,`image_url`,`description`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: BadgeCache) {
        statement.bindText(1, entity.badgeId)
        val _tmp: String? = __multiLanguageConverter.convert(entity.image)
        if (_tmp == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmp)
        }
        val _tmp_1: String? = __multiLanguageConverter.convert(entity.description)
        if (_tmp_1 == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp_1)
        }
      }
    }
  }

  public override fun insert(item: BadgeCache): Long = performBlocking(__db, false, true) {
      _connection ->
    val _result: Long = __insertAdapterOfBadgeCache.insertAndReturnId(_connection, item)
    _result
  }

  // Runs the interface's default implementation inside a write transaction.
  public override fun batchInsert(items: List<BadgeCache>): Unit =
      performBlocking(__db, false, true) { _ ->
    super.batchInsert(items)
  }

  public override fun list(badgeIds: List<String>): List<BadgeCache> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM badge_cache WHERE badge_id IN (")
    val _inputSize: Int = badgeIds.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performBlocking(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        for (_item: String in badgeIds) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfBadgeId: Int = getColumnIndexOrThrow(_stmt, "badge_id")
        val _columnIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image_url")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _result: MutableList<BadgeCache> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: BadgeCache
          val _tmpBadgeId: String
          _tmpBadgeId = _stmt.getText(_columnIndexOfBadgeId)
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfImage)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfImage)
          }
          val _tmpImage: MultiLanguage = __multiLanguageConverter.convert(_tmp)
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfDescription)
          }
          val _tmpDescription: MultiLanguage = __multiLanguageConverter.convert(_tmp_2)
          _item_1 = BadgeCache(_tmpBadgeId,_tmpImage,_tmpDescription)
          _result.add(_item_1)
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
