/*
 * Implements DialogCacheDao by mapping DialogCache to and from fifteen columns. Its five
 * MultiLanguage fields pass through one MultiLanguageConverter as nullable text, and each of its
 * four Key fields is split into a type column and an id column. insert writes rows with INSERT OR
 * REPLACE inside a transaction. findByTag builds a Flow that re-runs its query whenever
 * dialog_cache changes, so an insert under the same tag causes a new emission.
 */
package hk.norrezo.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.database.converter.MultiLanguageConverter
import hk.norrezo.database.model.DialogCache
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

class DialogCacheDao_Impl(
  __db: RoomDatabase,
) : DialogCacheDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfDialogCache: EntityInsertAdapter<DialogCache>

  /**
   * One converter instance serves both the insert adapter and findByTag, in both directions.
   */
  private val __multiLanguageConverter: MultiLanguageConverter = MultiLanguageConverter()
  init {
    this.__db = __db
    this.__insertAdapterOfDialogCache = object : EntityInsertAdapter<DialogCache>() {
      // The placeholder order fixes the indexes used in bind: the texts take 3 to 7, then each
      // key's type and id take 8 to 15.
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `dialog_cache` (`dialog_id`,`tag`,`image_url`,`left_text`,`middle_text`,`right_text`,`bottom_text`,`left_key_type`,`left_key_id`,`middle_key_type`,`middle_key_id`,`right_key_type`,`right_key_id`,`bottom_key_type`,`bottom_key_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: DialogCache) {
        statement.bindText(1, entity.dialogId)
        statement.bindText(2, entity.tag)
        // A null result from the converter is stored as SQL NULL rather than failing the insert,
        // and the four text columns that follow work the same way.
        val _tmp: String? = __multiLanguageConverter.convert(entity.image)
        if (_tmp == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmp)
        }
        val _tmp_1: String? = __multiLanguageConverter.convert(entity.leftText)
        if (_tmp_1 == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmp_1)
        }
        val _tmp_2: String? = __multiLanguageConverter.convert(entity.middleText)
        if (_tmp_2 == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmp_2)
        }
        val _tmp_3: String? = __multiLanguageConverter.convert(entity.rightText)
        if (_tmp_3 == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmp_3)
        }
        val _tmp_4: String? = __multiLanguageConverter.convert(entity.bottomText)
        if (_tmp_4 == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmp_4)
        }
        // Keys are non-null and are written as plain text with no converter; for example, the left
        // key fills left_key_type at 8 and left_key_id at 9.
        val _tmpLeftKey: Key = entity.leftKey
        statement.bindText(8, _tmpLeftKey.type)
        statement.bindText(9, _tmpLeftKey.id)
        val _tmpMiddleKey: Key = entity.middleKey
        statement.bindText(10, _tmpMiddleKey.type)
        statement.bindText(11, _tmpMiddleKey.id)
        val _tmpRightKey: Key = entity.rightKey
        statement.bindText(12, _tmpRightKey.type)
        statement.bindText(13, _tmpRightKey.id)
        val _tmpBottomKey: Key = entity.bottomKey
        statement.bindText(14, _tmpBottomKey.type)
        statement.bindText(15, _tmpBottomKey.id)
      }
    }
  }

  /**
   * Runs as a write in one transaction, so a failure rolls back the whole array.
   */
  public override suspend fun insert(item: Array<DialogCache>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfDialogCache.insert(_connection, item)
  }

  public override fun findByTag(tag: String): Flow<DialogCache> {
    val _sql: String = "SELECT * FROM dialog_cache WHERE tag == ?"
    // The false argument keeps the query outside a transaction, and the table list makes the Flow
    // re-query after every change to dialog_cache.
    return createFlow(__db, false, arrayOf("dialog_cache")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Binding happens inside try, so the statement is closed even if binding or reading fails.
        _stmt.bindText(1, tag)
        val _cursorIndexOfDialogId: Int = getColumnIndexOrThrow(_stmt, "dialog_id")
        val _cursorIndexOfTag: Int = getColumnIndexOrThrow(_stmt, "tag")
        val _cursorIndexOfImage: Int = getColumnIndexOrThrow(_stmt, "image_url")
        val _cursorIndexOfLeftText: Int = getColumnIndexOrThrow(_stmt, "left_text")
        val _cursorIndexOfMiddleText: Int = getColumnIndexOrThrow(_stmt, "middle_text")
        val _cursorIndexOfRightText: Int = getColumnIndexOrThrow(_stmt, "right_text")
        val _cursorIndexOfBottomText: Int = getColumnIndexOrThrow(_stmt, "bottom_text")
        val _cursorIndexOfLeftKeyType: Int = getColumnIndexOrThrow(_stmt, "left_key_type")
        val _cursorIndexOfLeftKeyId: Int = getColumnIndexOrThrow(_stmt, "left_key_id")
        val _cursorIndexOfMiddleKeyType: Int = getColumnIndexOrThrow(_stmt, "middle_key_type")
        val _cursorIndexOfMiddleKeyId: Int = getColumnIndexOrThrow(_stmt, "middle_key_id")
        val _cursorIndexOfRightKeyType: Int = getColumnIndexOrThrow(_stmt, "right_key_type")
        val _cursorIndexOfRightKeyId: Int = getColumnIndexOrThrow(_stmt, "right_key_id")
        val _cursorIndexOfBottomKeyType: Int = getColumnIndexOrThrow(_stmt, "bottom_key_type")
        val _cursorIndexOfBottomKeyId: Int = getColumnIndexOrThrow(_stmt, "bottom_key_id")
        // Only the first matching row is read. With no row the block throws, which ends the Flow
        // with an error rather than emitting null.
        if (!_stmt.step()) {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type 'hk.norrezo.database.model.DialogCache'.")
        }
        val _tmpDialogId: String = _stmt.getText(_cursorIndexOfDialogId)
        val _tmpTag: String = _stmt.getText(_cursorIndexOfTag)
        val _tmp: String? = if (_stmt.isNull(_cursorIndexOfImage)) null else _stmt.getText(_cursorIndexOfImage)
        // The converter returns a non-null MultiLanguage even when the column is NULL, so the
        // entity always gets a value.
        val _tmpImage: MultiLanguage = __multiLanguageConverter.convert(_tmp)
        val _tmp_1: String? = if (_stmt.isNull(_cursorIndexOfLeftText)) null else _stmt.getText(_cursorIndexOfLeftText)
        val _tmpLeftText: MultiLanguage = __multiLanguageConverter.convert(_tmp_1)
        val _tmp_2: String? = if (_stmt.isNull(_cursorIndexOfMiddleText)) null else _stmt.getText(_cursorIndexOfMiddleText)
        val _tmpMiddleText: MultiLanguage = __multiLanguageConverter.convert(_tmp_2)
        val _tmp_3: String? = if (_stmt.isNull(_cursorIndexOfRightText)) null else _stmt.getText(_cursorIndexOfRightText)
        val _tmpRightText: MultiLanguage = __multiLanguageConverter.convert(_tmp_3)
        val _tmp_4: String? = if (_stmt.isNull(_cursorIndexOfBottomText)) null else _stmt.getText(_cursorIndexOfBottomText)
        val _tmpBottomText: MultiLanguage = __multiLanguageConverter.convert(_tmp_4)
        val _tmpLeftKey: Key = Key(_stmt.getText(_cursorIndexOfLeftKeyType), _stmt.getText(_cursorIndexOfLeftKeyId))
        val _tmpMiddleKey: Key = Key(_stmt.getText(_cursorIndexOfMiddleKeyType), _stmt.getText(_cursorIndexOfMiddleKeyId))
        val _tmpRightKey: Key = Key(_stmt.getText(_cursorIndexOfRightKeyType), _stmt.getText(_cursorIndexOfRightKeyId))
        val _tmpBottomKey: Key = Key(_stmt.getText(_cursorIndexOfBottomKeyType), _stmt.getText(_cursorIndexOfBottomKeyId))
        // The constructor takes each key before its text (image, leftKey, leftText and so on),
        // unlike the column order, so reordering either side must keep these arguments matched.
        DialogCache(_tmpDialogId, _tmpTag, _tmpImage, _tmpLeftKey, _tmpLeftText, _tmpMiddleKey, _tmpMiddleText, _tmpRightKey, _tmpRightText, _tmpBottomKey, _tmpBottomText)
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * The list is empty; the converter is constructed in this class instead.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
