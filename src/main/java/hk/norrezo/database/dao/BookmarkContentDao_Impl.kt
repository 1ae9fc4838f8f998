package hk.norrezo.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import hk.norrezo.core.model.Key
import hk.norrezo.database.model.BookmarkContent
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName", "unused")
public class BookmarkContentDao_Impl(
  __db: RoomDatabase,
) : BookmarkContentDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfBookmarkContent: EntityInsertAdapter<BookmarkContent>

  init {
    this.__db = __db
    this.__insertAdapterOfBookmarkContent = object : EntityInsertAdapter<BookmarkContent>() {
      // nullif turns an id of 0 into NULL, so SQLite assigns a new id. Any other id replaces the
      // row holding it. For example, id 0 adds a row, and id 7 overwrites row 7.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `bookmark_content` (`id`,`profile_type`,`profile_id`,`content_type`,`content_id`) VALUES (nullif(?, 0),?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: BookmarkContent) {
        statement.bindLong(1, entity.id.toLong())
        // Each Key is stored as two text columns, type then id, for both the profile and the
        // content.
        val _tmpProfile: Key = entity.profile
        statement.bindText(2, _tmpProfile.type)
        statement.bindText(3, _tmpProfile.id)
        val _tmpContent: Key = entity.content
        statement.bindText(4, _tmpContent.type)
        statement.bindText(5, _tmpContent.id)
      }
    }
  }

  public override fun insert(vararg items: BookmarkContent) {
    // This is a write inside one transaction, so all given items are stored together or not at
    // all.
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfBookmarkContent.insert(_connection, items)
    }
  }

  public override fun update(profile: Key, items: List<BookmarkContent>) {
    // The interface's own update runs inside a single transaction here, so its steps commit
    // together.
    performBlocking(__db, false, true) { _ ->
      super@BookmarkContentDao_Impl.update(profile, items)
    }
  }

  /**
   * This removes one profile's rows and returns how many went, 0 if there were none.
   */
  public override fun delete(type: String, id: String): Int {
    val _sql: String = "DELETE FROM bookmark_content WHERE profile_type=? AND profile_id=?"
    return performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, type)
        _stmt.bindText(2, id)
        _stmt.step()
        getTotalChangedRows(_connection)
      } finally {
        // The statement is closed even when step throws.
        _stmt.close()
      }
    }
  }

  /**
   * This removes the rows of every profile.
   */
  public override fun deleteAll() {
    val _sql: String = "DELETE FROM bookmark_content"
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * No type converters are needed, since Key is bound as two plain text columns.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
