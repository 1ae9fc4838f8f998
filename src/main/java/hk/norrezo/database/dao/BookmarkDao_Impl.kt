package hk.norrezo.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import hk.norrezo.core.model.Key
import hk.norrezo.database.model.Bookmark
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Bookmark rows keyed by profile type and id, with a sequence for ordering. Reads run read-only
 * outside a transaction. Every write runs in its own transaction, so a multi-item call commits or
 * rolls back as one.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName", "unused")
public class BookmarkDao_Impl(
  __db: RoomDatabase,
) : BookmarkDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfBookmark: EntityInsertAdapter<Bookmark>

  private val __updateAdapterOfBookmark: EntityDeleteOrUpdateAdapter<Bookmark>

  init {
    this.__db = __db
    this.__insertAdapterOfBookmark = object : EntityInsertAdapter<Bookmark>() {
      // On a uniqueness conflict the existing row is replaced instead of the insert failing, so
      // inserting an existing bookmark overwrites it.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `bookmark` (`sequence`,`profile_type`,`profile_id`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Bookmark) {
        statement.bindLong(1, entity.seq.toLong())
        val _tmpProfile: Key = entity.profile
        statement.bindText(2, _tmpProfile.type)
        statement.bindText(3, _tmpProfile.id)
      }
    }
    this.__updateAdapterOfBookmark = object : EntityDeleteOrUpdateAdapter<Bookmark>() {
      // The key is bound in both SET and WHERE, so update can change the sequence but never move a
      // bookmark to another key. Items with no matching row change nothing.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `bookmark` SET `sequence` = ?,`profile_type` = ?,`profile_id` = ? WHERE `profile_type` = ? AND `profile_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: Bookmark) {
        statement.bindLong(1, entity.seq.toLong())
        val _tmpProfile: Key = entity.profile
        statement.bindText(2, _tmpProfile.type)
        statement.bindText(3, _tmpProfile.id)
        statement.bindText(4, _tmpProfile.type)
        statement.bindText(5, _tmpProfile.id)
      }
    }
  }

  public override fun insert(vararg items: Bookmark) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfBookmark.insert(_connection, items)
    }
  }

  public override fun update(vararg items: Bookmark) {
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfBookmark.handleMultiple(_connection, items)
    }
  }

  /**
   * Runs BookmarkDao's own delete body inside one write transaction, so all keys are removed
   * together or not at all.
   */
  public override fun delete(vararg keys: Key) {
    performBlocking(__db, false, true) { _ ->
      super@BookmarkDao_Impl.delete(*keys)
    }
  }

  public override fun insertLatest(item: Bookmark) {
    performBlocking(__db, false, true) { _ ->
      super@BookmarkDao_Impl.insertLatest(item)
    }
  }

  public override fun count(): Int = performBlocking(__db, true, false) { _connection ->
    queryInt(_connection, "SELECT COUNT(1) FROM bookmark")
  }

  public override fun count(type: String): Int = performBlocking(__db, true, false) { _connection ->
    queryInt(_connection, "SELECT COUNT(1) FROM bookmark WHERE profile_type = ?", type)
  }

  /**
   * Re-runs the count whenever any bookmark row changes, including rows of other types, so an
   * unchanged value may be emitted again.
   */
  public override fun countFlow(type: String): Flow<Int> = createFlow(__db, false,
      arrayOf("bookmark")) { _connection ->
    queryInt(_connection, "SELECT COUNT(1) FROM bookmark WHERE profile_type = ?", type)
  }

  public override fun count(type: String, id: String): Int = performBlocking(__db, true, false) {
      _connection ->
    queryInt(_connection, "SELECT COUNT(1) FROM bookmark WHERE profile_type = ? AND profile_id=?",
        type, id)
  }

  /**
   * Ascending sequence, so the lowest sequence comes first.
   */
  public override fun list(type: String): List<Bookmark> = performBlocking(__db, true, false) {
      _connection ->
    queryBookmarks(_connection, "SELECT * FROM bookmark WHERE profile_type = ? ORDER BY sequence",
        type)
  }

  public override fun find(type: String, id: String): Bookmark? = performBlocking(__db, true,
      false) { _connection ->
    queryBookmarks(_connection,
        "SELECT * FROM bookmark WHERE profile_type = ? AND profile_id=?", type, id).firstOrNull()
  }

  public override fun delete(type: String, id: String) {
    performBlocking(__db, false, true) { _connection ->
      execute(_connection, "DELETE FROM bookmark WHERE profile_type = ? AND profile_id=?", type,
          id)
    }
  }

  /**
   * No ORDER BY, so rows come back in whatever order SQLite returns them.
   */
  public override fun list(): List<Bookmark> = performBlocking(__db, true, false) { _connection ->
    queryBookmarks(_connection, "SELECT * FROM bookmark")
  }

  /**
   * The query yields 1 or 0, so this is true only when at least one matching row exists.
   */
  public override fun keyFlow(type: String, id: String): Flow<Boolean> = createFlow(__db, false,
      arrayOf("bookmark")) { _connection ->
    queryInt(_connection,
        "SELECT (COUNT(1) > 0) FROM bookmark WHERE profile_type = ? AND profile_id=?", type,
        id) != 0
  }

  public override fun deleteByType(type: String) {
    performBlocking(__db, false, true) { _connection ->
      execute(_connection, "DELETE FROM bookmark WHERE profile_type = ?", type)
    }
  }

  /**
   * Next free sequence for the type: stored sequences 2 and 5 give 6. With no rows of that type
   * MAX is NULL, and the result reads as 0.
   */
  public override fun latestSequence(type: String): Int = performBlocking(__db, true, false) {
      _connection ->
    queryInt(_connection, "SELECT (MAX(sequence) + 1) FROM bookmark WHERE profile_type=?", type)
  }

  /**
   * One sequence is shared by the three listed types. For example, a 'PP' row at 4 and a 'PC' row
   * at 9 give 10 for the next row of any of them.
   */
  public override fun latestPlaylistSequence(): Int = performBlocking(__db, true, false) {
      _connection ->
    queryInt(_connection,
        "SELECT (MAX(sequence) + 1) FROM bookmark WHERE profile_type='PP' OR profile_type='PC' OR profile_type='OUPL'")
  }

  public override fun deleteAll() {
    performBlocking(__db, false, true) { _connection ->
      execute(_connection, "DELETE FROM bookmark")
    }
  }

  /**
   * Binds every argument as text at positions 1..n in order and steps once. The statement is
   * closed even if stepping throws.
   */
  private fun execute(_connection: SQLiteConnection, _sql: String, vararg args: String) {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      args.forEachIndexed { _index, _arg -> _stmt.bindText(_index + 1, _arg) }
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * A single-column result; a NULL (e.g. MAX over no rows) or no row reads as 0.
   */
  private fun queryInt(_connection: SQLiteConnection, _sql: String, vararg args: String): Int {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      args.forEachIndexed { _index, _arg -> _stmt.bindText(_index + 1, _arg) }
      return if (_stmt.step()) _stmt.getLong(0).toInt() else 0
    } finally {
      _stmt.close()
    }
  }

  private fun queryBookmarks(_connection: SQLiteConnection, _sql: String, vararg args: String):
      List<Bookmark> {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      args.forEachIndexed { _index, _arg -> _stmt.bindText(_index + 1, _arg) }
      // Columns are found by name because SELECT * follows the table's column order. A missing
      // column throws.
      val _columnIndexOfSeq: Int = getColumnIndexOrThrow(_stmt, "sequence")
      val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "profile_type")
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "profile_id")
      val _result: MutableList<Bookmark> = mutableListOf()
      while (_stmt.step()) {
        val _tmpProfile: Key = Key(_stmt.getText(_columnIndexOfType),
            _stmt.getText(_columnIndexOfId))
        _result.add(Bookmark(_tmpProfile, _stmt.getLong(_columnIndexOfSeq).toInt()))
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
