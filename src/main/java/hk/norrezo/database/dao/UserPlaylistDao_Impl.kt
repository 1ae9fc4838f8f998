/*
 * Maps rows of the user_playlist table to UserPlaylist objects and back, implementing
 * UserPlaylistDao on top of a RoomDatabase. Writes go through performBlocking with a write
 * transaction open. They use either two entity adapters built once in init, one for
 * insert-or-replace and one for update by id, or hand-bound UPDATE and DELETE statements. Blocking
 * reads run read-only and outside a transaction, while the Flow-returning methods wrap the same
 * queries in createFlow, which reruns them whenever user_playlist is invalidated. One
 * DateTypeConverter instance is shared by every date bind and read to turn a Date into a nullable
 * timestamp and back.
 */
package hk.norrezo.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import hk.norrezo.database.converter.DateTypeConverter
import hk.norrezo.database.model.UserPlaylist
import java.util.Date
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Each public method prepares its SQL on the connection handed to it by performBlocking or
 * createFlow and closes the statement with use, so no statement outlives one call; the connection
 * itself is owned by __db.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class UserPlaylistDao_Impl(
  __db: RoomDatabase,
) : UserPlaylistDao {
  /**
   * The database whose connections and invalidation tracking back every method; all reads and
   * writes are routed through it.
   */
  private val __db: RoomDatabase

  /**
   * Reused by insert for every call; it owns the INSERT OR REPLACE text and the order in which
   * entity fields are bound.
   */
  private val __insertAdapterOfUserPlaylist: EntityInsertAdapter<UserPlaylist>

  /**
   * Reused by the single-entity update; it matches the row to change by playlist_id.
   */
  private val __updateAdapterOfUserPlaylist: EntityDeleteOrUpdateAdapter<UserPlaylist>

  /**
   * Shared by every date bind and read below; because it is constructed here rather than supplied
   * by the database, getRequiredConverters can return an empty list.
   */
  private val __dateTypeConverter: DateTypeConverter = DateTypeConverter()

  /**
   * Both adapters are created once per DAO instance and hold only SQL text and binding logic, so
   * every call reuses them.
   */
  init {
    this.__db = __db
    this.__insertAdapterOfUserPlaylist = object : EntityInsertAdapter<UserPlaylist>() {
      // With OR REPLACE, a row that collides on a unique key is deleted and the new one inserted
      // in its place, so inserting an existing playlist_id overwrites all nine columns, sequence
      // included, instead of failing.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `user_playlist` (`playlist_id`,`name`,`description`,`image_url`,`share_id`,`is_share`,`is_block`,`date`,`sequence`) VALUES (?,?,?,?,?,?,?,?,?)"

      // Placeholders are filled in the column order of the INSERT, from 1 for playlist_id to 9 for
      // sequence; reordering the column list without these calls, or the reverse, writes values
      // into the wrong columns.
      protected override fun bind(statement: SQLiteStatement, entity: UserPlaylist) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.description)
        statement.bindText(4, entity.imageUrl)
        statement.bindText(5, entity.shareId)
        // SQLite has no boolean type, so flags are stored as 1 or 0; the readers below treat any
        // non-zero value as true.
        val _tmp: Int = if (entity.isShare) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        val _tmp_1: Int = if (entity.isBlock) 1 else 0
        statement.bindLong(7, _tmp_1.toLong())
        // A null timestamp from the converter is written as SQL NULL, but every reader in this
        // class raises an error on a NULL date, so such a row can be stored yet not read back.
        val _tmp_2: Long? = __dateTypeConverter.toTimestamp(entity.lastUpdate)
        if (_tmp_2 == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmp_2)
        }
        statement.bindLong(9, entity.seq.toLong())
      }
    }
    this.__updateAdapterOfUserPlaylist = object : EntityDeleteOrUpdateAdapter<UserPlaylist>() {
      // OR ABORT makes a constraint violation undo just this statement and throw; the exception
      // then ends update's transaction without committing.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `user_playlist` SET `playlist_id` = ?,`name` = ?,`description` = ?,`image_url` = ?,`share_id` = ?,`is_share` = ?,`is_block` = ?,`date` = ?,`sequence` = ? WHERE `playlist_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: UserPlaylist) {
        statement.bindText(1, entity.id)
        statement.bindText(2, entity.name)
        statement.bindText(3, entity.description)
        statement.bindText(4, entity.imageUrl)
        statement.bindText(5, entity.shareId)
        val _tmp: Int = if (entity.isShare) 1 else 0
        statement.bindLong(6, _tmp.toLong())
        val _tmp_1: Int = if (entity.isBlock) 1 else 0
        statement.bindLong(7, _tmp_1.toLong())
        val _tmp_2: Long? = __dateTypeConverter.toTimestamp(entity.lastUpdate)
        if (_tmp_2 == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmp_2)
        }
        statement.bindLong(9, entity.seq.toLong())
        // Parameter 1 sets playlist_id to the entity's own id and parameter 10 selects the row by
        // that same id, so this update never changes a playlist's key; an id with no row updates
        // nothing and raises no error.
        statement.bindText(10, entity.id)
      }
    }
  }

  /**
   * All items are written in one transaction, so if any row fails none of them are kept; calling
   * with no items inserts nothing.
   */
  public override fun insert(vararg items: UserPlaylist): Unit = performBlocking(__db, false, true) {
      _connection ->
    __insertAdapterOfUserPlaylist.insert(_connection, items)
  }

  /**
   * Rewrites every column of the row whose playlist_id equals item.id; the affected-row count from
   * handle is discarded, so the caller cannot tell whether any row matched.
   */
  public override fun update(`item`: UserPlaylist): Unit = performBlocking(__db, false, true) {
      _connection ->
    __updateAdapterOfUserPlaylist.handle(_connection, `item`)
  }

  /**
   * The interface's own default body does the work; wrapping it here makes it run with a write
   * transaction open, and the connection argument is ignored.
   */
  public override fun deleteByPlaylistIds(vararg playlistIds: String): Unit =
      performBlocking(__db, false, true) { _ ->
    super.deleteByPlaylistIds(*playlistIds)
  }

  /**
   * A single step runs the DELETE; use closes the statement even if step throws.
   */
  public override fun deleteAll(): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM user_playlist"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.step()
    }
  }

  /**
   * With stored sequences 2, 7 and 4, MAX gives 7 and 8 is returned. On an empty table MAX is NULL
   * and NULL + 1 stays NULL; the aggregate still yields one row, and SQLite reads a NULL column as
   * integer 0, so the result is 0.
   */
  public override fun latestSequence(): Int {
    val _sql: String = "SELECT (MAX(sequence) + 1) FROM user_playlist"
    return performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _result: Int
        // An aggregate always yields a row, so this step succeeds; the else branch covers a query
        // that returns no row at all.
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        _result
      }
    }
  }

  /**
   * Like deleteByPlaylistIds, this defers to the interface's default body while a write
   * transaction is open.
   */
  public override fun updatePlaylistId(oldPlaylistId: String, newPlaylistId: String): Unit =
      performBlocking(__db, false, true) { _ ->
    super.updatePlaylistId(oldPlaylistId, newPlaylistId)
  }

  /**
   * Changes only the date column; name, share flags and sequence stay as they are. SQLite treats
   * == as =, and an id with no row changes nothing.
   */
  public override fun updateDate(date: Date, playlistId: String): Unit = performBlocking(__db, false, true) {
      _connection ->
    val _sql: String = "UPDATE user_playlist SET date=? WHERE playlist_id == ?"
    _connection.prepare(_sql).use { _stmt ->
      val _tmp: Long? = __dateTypeConverter.toTimestamp(date)
      if (_tmp == null) {
        _stmt.bindNull(1)
      } else {
        _stmt.bindLong(1, _tmp)
      }
      _stmt.bindText(2, playlistId)
      _stmt.step()
    }
  }

  /**
   * Sets one row's sequence; all and allFlow order by this column, so the new value moves the
   * playlist in their results. An unknown id is a silent no-op.
   */
  public override fun updateSequence(sequence: Int, playlistId: String): Unit = performBlocking(__db, false, true) {
      _connection ->
    val _sql: String = "UPDATE user_playlist SET sequence=? WHERE playlist_id=?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindLong(1, sequence.toLong())
      _stmt.bindText(2, playlistId)
      _stmt.step()
    }
  }

  /**
   * createFlow watches the whole user_playlist table, so this query reruns and emits after any
   * write to it, even one that does not touch this playlist. While no row has this id, the flow
   * emits null.
   */
  public override fun byIdFlow(playlistId: String): Flow<UserPlaylist?> {
    // If several rows share the id, ORDER BY date DESC LIMIT 1 keeps the one with the latest
    // timestamp.
    val _sql: String = "SELECT * FROM user_playlist WHERE playlist_id=? ORDER BY date DESC LIMIT 1"
    return createFlow(__db, false, arrayOf("user_playlist")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, playlistId)
        // Columns are looked up by name rather than position, so SELECT * stays correct if the
        // table's column order changes; a missing column throws before any row is read.
        val _columnIndexOfPlaylistId: Int = getColumnIndexOrThrow(_stmt, "playlist_id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
        val _columnIndexOfShareId: Int = getColumnIndexOrThrow(_stmt, "share_id")
        val _columnIndexOfIsShare: Int = getColumnIndexOrThrow(_stmt, "is_share")
        val _columnIndexOfIsBlock: Int = getColumnIndexOrThrow(_stmt, "is_block")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfSequence: Int = getColumnIndexOrThrow(_stmt, "sequence")
        val _result: UserPlaylist?
        if (_stmt.step()) {
          val _tmpPlaylistId: String
          _tmpPlaylistId = _stmt.getText(_columnIndexOfPlaylistId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpShareId: String
          _tmpShareId = _stmt.getText(_columnIndexOfShareId)
          val _tmpIsShare: Boolean
          // Any non-zero integer counts as true, so a stored 2 reads as true just like 1.
          _tmpIsShare = _stmt.getLong(_columnIndexOfIsShare).toInt() != 0
          val _tmpIsBlock: Boolean
          _tmpIsBlock = _stmt.getLong(_columnIndexOfIsBlock).toInt() != 0
          val _tmpDate: Long?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmpDate = null
          } else {
            _tmpDate = _stmt.getLong(_columnIndexOfDate)
          }
          // A NULL date reaches the converter as null; if it returns null, error throws
          // IllegalStateException, which a Flow delivers as its error rather than as a null
          // emission.
          val _tmpDate_1: Date? = __dateTypeConverter.fromTimestamp(_tmpDate)
          if (_tmpDate_1 == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _tmpDate_1
          }
          val _tmpSequence: Int
          _tmpSequence = _stmt.getLong(_columnIndexOfSequence).toInt()
          _result =
              UserPlaylist(_tmpPlaylistId,_tmpName,_tmpDescription,_tmpImageUrl,_tmpShareId,_tmpIsShare,_tmpIsBlock,_tmpDate_1,_tmpSequence)
        } else {
          // With no matching row the flow emits null instead of throwing, unlike load.
          _result = null
        }
        _result
      }
    }
  }

  /**
   * Runs the same query as byIdFlow once, on the calling thread, read-only and outside a
   * transaction, and needs the row to exist.
   */
  public override fun load(playlistId: String): UserPlaylist {
    val _sql: String = "SELECT * FROM user_playlist WHERE playlist_id=? ORDER BY date DESC LIMIT 1"
    return performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, playlistId)
        val _columnIndexOfPlaylistId: Int = getColumnIndexOrThrow(_stmt, "playlist_id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
        val _columnIndexOfShareId: Int = getColumnIndexOrThrow(_stmt, "share_id")
        val _columnIndexOfIsShare: Int = getColumnIndexOrThrow(_stmt, "is_share")
        val _columnIndexOfIsBlock: Int = getColumnIndexOrThrow(_stmt, "is_block")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfSequence: Int = getColumnIndexOrThrow(_stmt, "sequence")
        val _result: UserPlaylist
        if (_stmt.step()) {
          val _tmpPlaylistId: String
          _tmpPlaylistId = _stmt.getText(_columnIndexOfPlaylistId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpShareId: String
          _tmpShareId = _stmt.getText(_columnIndexOfShareId)
          val _tmpIsShare: Boolean
          _tmpIsShare = _stmt.getLong(_columnIndexOfIsShare).toInt() != 0
          val _tmpIsBlock: Boolean
          _tmpIsBlock = _stmt.getLong(_columnIndexOfIsBlock).toInt() != 0
          val _tmpDate: Long?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmpDate = null
          } else {
            _tmpDate = _stmt.getLong(_columnIndexOfDate)
          }
          val _tmpDate_1: Date? = __dateTypeConverter.fromTimestamp(_tmpDate)
          if (_tmpDate_1 == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _tmpDate_1
          }
          val _tmpSequence: Int
          _tmpSequence = _stmt.getLong(_columnIndexOfSequence).toInt()
          _result =
              UserPlaylist(_tmpPlaylistId,_tmpName,_tmpDescription,_tmpImageUrl,_tmpShareId,_tmpIsShare,_tmpIsBlock,_tmpDate_1,_tmpSequence)
        } else {
          // load promises a non-null result, so a missing playlist_id throws IllegalStateException
          // here; count(playlistId) or byIdFlow give a way to check without throwing.
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <hk.norrezo.database.model.UserPlaylist>.")
        }
        _result
      }
    }
  }

  /**
   * Looks a row up by SQLite's implicit rowId instead of playlist_id, and emits null when none
   * matches. Because INSERT OR REPLACE deletes a colliding row before inserting, a replaced
   * playlist can end up under a different rowId than the one being observed.
   */
  public override fun byRowIdFlow(rowId: Int): Flow<UserPlaylist?> {
    // A rowId matches at most one row, so the ORDER BY and LIMIT do not change which row is
    // returned.
    val _sql: String = "SELECT * FROM user_playlist WHERE rowId=? ORDER BY date DESC LIMIT 1"
    return createFlow(__db, false, arrayOf("user_playlist")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindLong(1, rowId.toLong())
        val _columnIndexOfPlaylistId: Int = getColumnIndexOrThrow(_stmt, "playlist_id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
        val _columnIndexOfShareId: Int = getColumnIndexOrThrow(_stmt, "share_id")
        val _columnIndexOfIsShare: Int = getColumnIndexOrThrow(_stmt, "is_share")
        val _columnIndexOfIsBlock: Int = getColumnIndexOrThrow(_stmt, "is_block")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfSequence: Int = getColumnIndexOrThrow(_stmt, "sequence")
        val _result: UserPlaylist?
        if (_stmt.step()) {
          val _tmpPlaylistId: String
          _tmpPlaylistId = _stmt.getText(_columnIndexOfPlaylistId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpShareId: String
          _tmpShareId = _stmt.getText(_columnIndexOfShareId)
          val _tmpIsShare: Boolean
          _tmpIsShare = _stmt.getLong(_columnIndexOfIsShare).toInt() != 0
          val _tmpIsBlock: Boolean
          _tmpIsBlock = _stmt.getLong(_columnIndexOfIsBlock).toInt() != 0
          val _tmpDate: Long?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmpDate = null
          } else {
            _tmpDate = _stmt.getLong(_columnIndexOfDate)
          }
          val _tmpDate_1: Date? = __dateTypeConverter.fromTimestamp(_tmpDate)
          if (_tmpDate_1 == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _tmpDate_1
          }
          val _tmpSequence: Int
          _tmpSequence = _stmt.getLong(_columnIndexOfSequence).toInt()
          _result =
              UserPlaylist(_tmpPlaylistId,_tmpName,_tmpDescription,_tmpImageUrl,_tmpShareId,_tmpIsShare,_tmpIsBlock,_tmpDate_1,_tmpSequence)
        } else {
          _result = null
        }
        _result
      }
    }
  }

  /**
   * Returns the implicit rowId of the row with this playlist_id, read from column 0 and narrowed
   * to Int; when no row matches, the result is 0.
   */
  public override fun rowId(playlistId: String): Int {
    val _sql: String = "SELECT rowId FROM user_playlist WHERE playlist_id=?"
    return performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, playlistId)
        val _result: Int
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        _result
      }
    }
  }

  /**
   * Loads every playlist at once, highest sequence first, so stored sequences 1, 3 and 2 come back
   * as 3, 2, 1. Rows with equal sequence have no defined order among themselves, and an empty
   * table gives an empty list.
   */
  public override fun all(): List<UserPlaylist> {
    val _sql: String = "SELECT * FROM user_playlist ORDER BY sequence DESC"
    return performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfPlaylistId: Int = getColumnIndexOrThrow(_stmt, "playlist_id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
        val _columnIndexOfShareId: Int = getColumnIndexOrThrow(_stmt, "share_id")
        val _columnIndexOfIsShare: Int = getColumnIndexOrThrow(_stmt, "is_share")
        val _columnIndexOfIsBlock: Int = getColumnIndexOrThrow(_stmt, "is_block")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfSequence: Int = getColumnIndexOrThrow(_stmt, "sequence")
        // Rows are mapped one at a time as step advances the cursor; a NULL date in any row aborts
        // the whole call and discards the rows already read.
        val _result: MutableList<UserPlaylist> = mutableListOf()
        while (_stmt.step()) {
          val _item: UserPlaylist
          val _tmpPlaylistId: String
          _tmpPlaylistId = _stmt.getText(_columnIndexOfPlaylistId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpShareId: String
          _tmpShareId = _stmt.getText(_columnIndexOfShareId)
          val _tmpIsShare: Boolean
          _tmpIsShare = _stmt.getLong(_columnIndexOfIsShare).toInt() != 0
          val _tmpIsBlock: Boolean
          _tmpIsBlock = _stmt.getLong(_columnIndexOfIsBlock).toInt() != 0
          val _tmpDate: Long?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmpDate = null
          } else {
            _tmpDate = _stmt.getLong(_columnIndexOfDate)
          }
          val _tmpDate_1: Date? = __dateTypeConverter.fromTimestamp(_tmpDate)
          if (_tmpDate_1 == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _tmpDate_1
          }
          val _tmpSequence: Int
          _tmpSequence = _stmt.getLong(_columnIndexOfSequence).toInt()
          _item =
              UserPlaylist(_tmpPlaylistId,_tmpName,_tmpDescription,_tmpImageUrl,_tmpShareId,_tmpIsShare,_tmpIsBlock,_tmpDate_1,_tmpSequence)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Same query and ordering as all, rerun and emitted as a fresh list each time user_playlist is
   * invalidated.
   */
  public override fun allFlow(): Flow<List<UserPlaylist>> {
    val _sql: String = "SELECT * FROM user_playlist ORDER BY sequence DESC"
    return createFlow(__db, false, arrayOf("user_playlist")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfPlaylistId: Int = getColumnIndexOrThrow(_stmt, "playlist_id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
        val _columnIndexOfShareId: Int = getColumnIndexOrThrow(_stmt, "share_id")
        val _columnIndexOfIsShare: Int = getColumnIndexOrThrow(_stmt, "is_share")
        val _columnIndexOfIsBlock: Int = getColumnIndexOrThrow(_stmt, "is_block")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfSequence: Int = getColumnIndexOrThrow(_stmt, "sequence")
        val _result: MutableList<UserPlaylist> = mutableListOf()
        while (_stmt.step()) {
          val _item: UserPlaylist
          val _tmpPlaylistId: String
          _tmpPlaylistId = _stmt.getText(_columnIndexOfPlaylistId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpShareId: String
          _tmpShareId = _stmt.getText(_columnIndexOfShareId)
          val _tmpIsShare: Boolean
          _tmpIsShare = _stmt.getLong(_columnIndexOfIsShare).toInt() != 0
          val _tmpIsBlock: Boolean
          _tmpIsBlock = _stmt.getLong(_columnIndexOfIsBlock).toInt() != 0
          val _tmpDate: Long?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmpDate = null
          } else {
            _tmpDate = _stmt.getLong(_columnIndexOfDate)
          }
          val _tmpDate_1: Date? = __dateTypeConverter.fromTimestamp(_tmpDate)
          if (_tmpDate_1 == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _tmpDate_1
          }
          val _tmpSequence: Int
          _tmpSequence = _stmt.getLong(_columnIndexOfSequence).toInt()
          _item =
              UserPlaylist(_tmpPlaylistId,_tmpName,_tmpDescription,_tmpImageUrl,_tmpShareId,_tmpIsShare,_tmpIsBlock,_tmpDate_1,_tmpSequence)
          _result.add(_item)
        }
        _result
      }
    }
  }

  /**
   * Emits the row count again after each write to user_playlist, even when the count has not
   * changed.
   */
  public override fun countFlow(): Flow<Int> {
    val _sql: String = "SELECT COUNT(1) FROM user_playlist"
    return createFlow(__db, false, arrayOf("user_playlist")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _result: Int
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        _result
      }
    }
  }

  /**
   * Blocking one-off form of countFlow; COUNT always returns one row, so an empty table gives 0
   * through the step branch, not the else.
   */
  public override fun count(): Int {
    val _sql: String = "SELECT COUNT(1) FROM user_playlist"
    return performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _result: Int
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        _result
      }
    }
  }

  /**
   * Counts the rows with this playlist_id; a result of 0 means load would throw for the same id.
   */
  public override fun count(playlistId: String): Int {
    val _sql: String = "SELECT COUNT(1) FROM user_playlist WHERE playlist_id=?"
    return performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.bindText(1, playlistId)
        val _result: Int
        if (_stmt.step()) {
          _result = _stmt.getLong(0).toInt()
        } else {
          _result = 0
        }
        _result
      }
    }
  }

  /**
   * The IN list needs one placeholder per id, so the SQL is built on each call: for ids a, b and c
   * the text ends in IN (?,?,?). No ORDER BY is given, so the result order need not follow ids,
   * and a duplicated id does not return its row twice.
   */
  public override fun selectByIds(ids: List<String>): List<UserPlaylist> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM user_playlist WHERE playlist_id IN (")
    val _inputSize: Int = ids.size
    // For an empty list no placeholders are added, giving IN (), which SQLite accepts and treats
    // as matching nothing, so an empty list is returned.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    return performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        for (_item: String in ids) {
          _stmt.bindText(_argIndex, _item)
          _argIndex++
        }
        val _columnIndexOfPlaylistId: Int = getColumnIndexOrThrow(_stmt, "playlist_id")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
        val _columnIndexOfShareId: Int = getColumnIndexOrThrow(_stmt, "share_id")
        val _columnIndexOfIsShare: Int = getColumnIndexOrThrow(_stmt, "is_share")
        val _columnIndexOfIsBlock: Int = getColumnIndexOrThrow(_stmt, "is_block")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfSequence: Int = getColumnIndexOrThrow(_stmt, "sequence")
        val _result: MutableList<UserPlaylist> = mutableListOf()
        while (_stmt.step()) {
          val _item_1: UserPlaylist
          val _tmpPlaylistId: String
          _tmpPlaylistId = _stmt.getText(_columnIndexOfPlaylistId)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpDescription: String
          _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpShareId: String
          _tmpShareId = _stmt.getText(_columnIndexOfShareId)
          val _tmpIsShare: Boolean
          _tmpIsShare = _stmt.getLong(_columnIndexOfIsShare).toInt() != 0
          val _tmpIsBlock: Boolean
          _tmpIsBlock = _stmt.getLong(_columnIndexOfIsBlock).toInt() != 0
          val _tmpDate: Long?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmpDate = null
          } else {
            _tmpDate = _stmt.getLong(_columnIndexOfDate)
          }
          val _tmpDate_1: Date? = __dateTypeConverter.fromTimestamp(_tmpDate)
          if (_tmpDate_1 == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _tmpDate_1
          }
          val _tmpSequence: Int
          _tmpSequence = _stmt.getLong(_columnIndexOfSequence).toInt()
          _item_1 =
              UserPlaylist(_tmpPlaylistId,_tmpName,_tmpDescription,_tmpImageUrl,_tmpShareId,_tmpIsShare,_tmpIsBlock,_tmpDate_1,_tmpSequence)
          _result.add(_item_1)
        }
        _result
      }
    }
  }

  /**
   * Changes only the three sharing columns; date is left alone, so the row chosen by load and
   * byIdFlow when ids repeat is unaffected.
   */
  public override fun updateShare(
    shareId: String,
    isShare: Boolean,
    isBlock: Boolean,
    playlistId: String,
  ): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String =
        "UPDATE user_playlist SET share_id=?, is_share=?, is_block=? WHERE playlist_id=?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindText(1, shareId)
      val _tmp: Int = if (isShare) 1 else 0
      _stmt.bindLong(2, _tmp.toLong())
      val _tmp_1: Int = if (isBlock) 1 else 0
      _stmt.bindLong(3, _tmp_1.toLong())
      _stmt.bindText(4, playlistId)
      _stmt.step()
    }
  }

  /**
   * Rewrites all columns except playlist_id and sequence, so a playlist keeps its place in the
   * sequence-ordered lists; unlike update(item), it never touches the key.
   */
  public override fun update(
    name: String,
    description: String,
    imageUrl: String,
    shareId: String,
    isShare: Boolean,
    isBlock: Boolean,
    lastUpdate: Date,
    playlistId: String,
  ): Unit = performBlocking(__db, false, true) { _connection ->
    val _sql: String =
        "UPDATE user_playlist SET name=?, description=?, image_url=?, share_id=?, is_share=?, is_block=?, date=? WHERE playlist_id=?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindText(1, name)
      _stmt.bindText(2, description)
      _stmt.bindText(3, imageUrl)
      _stmt.bindText(4, shareId)
      val _tmp: Int = if (isShare) 1 else 0
      _stmt.bindLong(5, _tmp.toLong())
      val _tmp_1: Int = if (isBlock) 1 else 0
      _stmt.bindLong(6, _tmp_1.toLong())
      // As in the entity adapters, a null timestamp from the converter is bound as SQL NULL.
      val _tmp_2: Long? = __dateTypeConverter.toTimestamp(lastUpdate)
      if (_tmp_2 == null) {
        _stmt.bindNull(7)
      } else {
        _stmt.bindLong(7, _tmp_2)
      }
      _stmt.bindText(8, playlistId)
      _stmt.step()
    }
  }

  /**
   * Removes the row with this id inside a write transaction; an unknown id deletes nothing and
   * raises no error.
   */
  public override fun deleteByPlaylistId(playlistId: String): Unit = performBlocking(__db, false, true) {
      _connection ->
    val _sql: String = "DELETE FROM user_playlist WHERE playlist_id=?"
    _connection.prepare(_sql).use { _stmt ->
      _stmt.bindText(1, playlistId)
      _stmt.step()
    }
  }

  public companion object {
    /**
     * Lists the converters the database must supply from outside; it is empty because
     * DateTypeConverter is created directly in this class.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
