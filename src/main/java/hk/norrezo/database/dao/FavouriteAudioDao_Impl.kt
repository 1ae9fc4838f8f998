/*
 * Implements FavouriteAudioDao on Room's SQLite connection API. Each public method passes a SQL
 * string to performBlocking, createFlow or the invalidation tracker's LiveData, which hands a
 * connection to a private companion helper; the helper prepares, binds, steps and closes one
 * statement. Writes go through the two entity adapters built in init, and reads map rows to
 * FavouriteAudio, ids, counts or a Boolean. The join reads make two passes over the favourite
 * rows: the first collects content ids into an ArrayMap, __fetchRelationshipContentCache_ fills
 * that map from content_cache, and the second pass pairs each favourite with its cache entry.
 */
package hk.norrezo.database.dao

import androidx.collection.ArrayMap
import androidx.lifecycle.LiveData
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Person
import hk.norrezo.database.converter.DateTypeConverter
import hk.norrezo.database.converter.PersonConverter
import hk.norrezo.database.converter.StringArrayConverter
import hk.norrezo.database.model.ContentCache
import hk.norrezo.database.model.FavouriteAudio
import hk.norrezo.database.model.FavouriteAudioJoinContentCache
import java.util.Date
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Every method runs against the given RoomDatabase's connections and invalidation tracker. The
 * three converters are instances this object owns, and they are used only while decoding
 * content_cache rows in __fetchRelationshipContentCache_.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName", "unused")
public class FavouriteAudioDao_Impl(
  __db: RoomDatabase,
) : FavouriteAudioDao {
  /**
   * Shared by every public method; it supplies connections, transactions and the change tracking
   * behind the Flow and LiveData results.
   */
  private val __db: RoomDatabase

  private val __personConverter: PersonConverter = PersonConverter()

  private val __stringArrayConverter: StringArrayConverter = StringArrayConverter()

  private val __dateTypeConverter: DateTypeConverter = DateTypeConverter()

  /**
   * Binds content_id to placeholder 1 and sequence to placeholder 2, matching the column order in
   * its INSERT statement.
   */
  private val __insertAdapterOfFavouriteAudio: EntityInsertAdapter<FavouriteAudio>

  /**
   * Binds the id twice, once as the new content_id and once as the WHERE key, so an update can
   * change only sequence; an item whose content_id has no row matches nothing and is skipped
   * without error.
   */
  private val __updateAdapterOfFavouriteAudio: EntityDeleteOrUpdateAdapter<FavouriteAudio>

  init {
    this.__db = __db
    // OR REPLACE means a row that clashes on a unique key is deleted and the new one written, so
    // inserting an existing favourite again replaces its sequence instead of failing.
    this.__insertAdapterOfFavouriteAudio = object : EntityInsertAdapter<FavouriteAudio>() {
      protected override fun createQuery(): String = "INSERT OR REPLACE INTO `favourite_audio` (`content_id`,`sequence`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FavouriteAudio) {
        statement.bindText(1, entity.id)
        // Sequence is stored as a SQLite integer, so the Int is widened to Long for binding.
        statement.bindLong(2, entity.seq.toLong())
      }
    }
    this.__updateAdapterOfFavouriteAudio = object : EntityDeleteOrUpdateAdapter<FavouriteAudio>() {
      protected override fun createQuery(): String = "UPDATE `favourite_audio` SET `content_id` = ?,`sequence` = ? WHERE `content_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FavouriteAudio) {
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.seq.toLong())
        // Placeholder 3 is the WHERE content_id, the same value as placeholder 1.
        statement.bindText(3, entity.id)
      }
    }
  }

  /**
   * Runs as a write (read-only false) inside a transaction (true), so all items are committed
   * together, and an exception part-way rolls back the ones already inserted.
   */
  public override fun insert(vararg items: FavouriteAudio) {
    performBlocking(__db, false, true) { _connection ->
      FavouriteAudioDao_Impl.insertImpl(this@FavouriteAudioDao_Impl, items, _connection)
    }
  }

  /**
   * The interface's own body runs inside one write transaction, so whatever statements it issues
   * commit or roll back as a unit.
   */
  public override fun replaceAll(vararg items: FavouriteAudio) {
    performBlocking(__db, false, true) { _ ->
      super@FavouriteAudioDao_Impl.replaceAll(*items)
    }
  }

  /**
   * Like insert, every item's UPDATE shares one transaction.
   */
  public override fun update(vararg items: FavouriteAudio) {
    performBlocking(__db, false, true) { _connection ->
      FavouriteAudioDao_Impl.updateImpl(this@FavouriteAudioDao_Impl, items, _connection)
    }
  }

  /**
   * Read-only and outside a transaction, since it is a single SELECT. Highest sequence comes
   * first: rows with sequence 3, 7 and 5 and limit 2 give 7 then 5. Limit 0 returns an empty list,
   * and in SQLite a negative LIMIT removes the cap.
   */
  public override fun all(limit: Int): List<FavouriteAudio> = performBlocking(__db, true, false) {
      _connection ->
    FavouriteAudioDao_Impl.queryAllImpl("SELECT * FROM favourite_audio ORDER BY sequence DESC LIMIT ?",
        limit, _connection)
  }

  /**
   * Same SQL and row mapping as all(limit); only the helper it calls differs.
   */
  public override fun orderBySequence(limit: Int): List<FavouriteAudio> =
      performBlocking(__db, true, false) { _connection ->
    FavouriteAudioDao_Impl.queryOrderBySequenceImpl("SELECT * FROM favourite_audio ORDER BY sequence DESC LIMIT ?",
        limit, _connection)
  }

  /**
   * The query reruns whenever favourite_audio is marked changed while the LiveData is observed,
   * without a transaction because it is one SELECT.
   */
  public override fun orderBySequenceLiveData(limit: Int): LiveData<List<FavouriteAudio>> {
    val _tables: Array<String> = arrayOf("favourite_audio")
    return __db.invalidationTracker.createLiveData(_tables, false) {
        _connection ->
      FavouriteAudioDao_Impl.queryOrderBySequenceLiveDataImpl("SELECT * FROM favourite_audio ORDER BY sequence DESC LIMIT ?",
          limit, _connection)
    }
  }

  /**
   * Emits the top rows by sequence and emits again after any write to favourite_audio. Writes to
   * other tables do not trigger it.
   */
  public override fun allFlow(limit: Int): Flow<List<FavouriteAudio>> {
    val _tables: Array<String> = arrayOf("favourite_audio")
    return createFlow(__db, false, _tables) { _connection ->
      FavouriteAudioDao_Impl.queryAllFlowImpl("SELECT * FROM favourite_audio ORDER BY sequence DESC LIMIT ?",
          limit, _connection)
    }
  }

  /**
   * Only content_id is selected, so the helper reads column 0 directly.
   */
  public override fun allIds(limit: Int): List<String> = performBlocking(__db, true, false) {
      _connection ->
    FavouriteAudioDao_Impl.queryAllIdsImpl("SELECT content_id FROM favourite_audio ORDER BY sequence DESC LIMIT ?",
        limit, _connection)
  }

  /**
   * Read inside a transaction (third argument true) because two queries are issued, one on
   * favourite_audio and one on content_cache, and both must see the same database state. No LIMIT
   * is applied, so every favourite is returned.
   */
  public override fun allWithContentCache(): List<FavouriteAudioJoinContentCache> =
      performBlocking(__db, true, true) { _connection ->
    FavouriteAudioDao_Impl.queryAllWithContentCacheOrderedImpl(this@FavouriteAudioDao_Impl,
        "SELECT * FROM favourite_audio  ORDER BY sequence DESC", _connection)
  }

  /**
   * One page in descending sequence order: limit 20 with offset 40 yields the 41st through 60th
   * rows.
   */
  public override fun allWithContentCache(limit: Int, offset: Int):
      List<FavouriteAudioJoinContentCache> = performBlocking(__db, true, true) { _connection ->
    FavouriteAudioDao_Impl.queryAllWithContentCachePagedImpl(this@FavouriteAudioDao_Impl,
        "SELECT * FROM favourite_audio ORDER BY sequence DESC LIMIT ? OFFSET ?", limit, offset,
        _connection)
  }

  public override fun allWithContentCacheFlow(limit: Int, offset: Int):
      Flow<List<FavouriteAudioJoinContentCache>> {
    // Both tables are watched, so a change to cached content re-emits the page even when
    // favourite_audio is untouched. The block runs in a transaction for the same two-query reason
    // as allWithContentCache.
    val _tables: Array<String> = arrayOf("content_cache", "favourite_audio")
    return createFlow(__db, true, _tables) { _connection ->
      FavouriteAudioDao_Impl.queryAllWithContentCacheFlowImpl(this@FavouriteAudioDao_Impl,
          "SELECT * FROM favourite_audio ORDER BY sequence DESC LIMIT ? OFFSET ?", limit, offset,
          _connection)
    }
  }

  /**
   * Returns every row in a random order that differs between calls. No LIMIT is applied, and it is
   * read-only with no transaction.
   */
  public override fun random(): List<FavouriteAudio> = performBlocking(__db, true, false) {
      _connection ->
    FavouriteAudioDao_Impl.queryRandomImpl("SELECT * FROM favourite_audio ORDER BY RANDOM()",
        _connection)
  }

  /**
   * Number of rows in favourite_audio.
   */
  public override fun count(): Int = performBlocking(__db, true, false) { _connection ->
    FavouriteAudioDao_Impl.queryCountAllImpl("SELECT COUNT(1) FROM favourite_audio", _connection)
  }

  /**
   * Counts rows whose content_id equals id. The result is 0 when the id is not a favourite.
   */
  public override fun count(id: String): Int = performBlocking(__db, true, false) { _connection ->
    FavouriteAudioDao_Impl.queryCountByContentIdImpl("SELECT COUNT(1) FROM favourite_audio WHERE content_id=?",
        id, _connection)
  }

  /**
   * Re-emits the total count after each change to favourite_audio.
   */
  public override fun countFlow(): Flow<Int> {
    val _tables: Array<String> = arrayOf("favourite_audio")
    return createFlow(__db, false, _tables) { _connection ->
      FavouriteAudioDao_Impl.queryCountFlowImpl("SELECT COUNT(1) FROM favourite_audio", _connection)
    }
  }

  /**
   * Re-emits the count for one content_id after any change to favourite_audio, even when the
   * change concerns other ids.
   */
  public override fun countFlow(id: String): Flow<Int> {
    val _tables: Array<String> = arrayOf("favourite_audio")
    return createFlow(__db, false, _tables) { _connection ->
      FavouriteAudioDao_Impl.queryCountFlowByContentIdImpl("SELECT COUNT(1) FROM favourite_audio WHERE content_id=?",
          id, _connection)
    }
  }

  /**
   * Returns one more than the largest stored sequence, a value that sorts ahead of every existing
   * row in the DESC queries; with sequences 4 and 9 it returns 10. On an empty table MAX is NULL,
   * so the whole expression is NULL.
   */
  public override fun latestSequence(): Int = performBlocking(__db, true, false) { _connection ->
    FavouriteAudioDao_Impl.queryLatestSequenceImpl("SELECT (MAX(sequence) + 1) FROM favourite_audio",
        _connection)
  }

  /**
   * Removes every favourite inside a write transaction.
   */
  public override fun deleteAll() {
    performBlocking(__db, false, true) { _connection ->
      FavouriteAudioDao_Impl.queryDeleteAllImpl("DELETE FROM favourite_audio", _connection)
    }
  }

  /**
   * The interface's own body runs inside one write transaction, so its reads and writes see and
   * commit a consistent state.
   */
  public override fun insertLatest(item: FavouriteAudio) {
    performBlocking(__db, false, true) { _ ->
      super@FavouriteAudioDao_Impl.insertLatest(item)
    }
  }

  /**
   * Deletes by content_id. An id with no row changes nothing.
   */
  public override fun deleteById(id: String) {
    performBlocking(__db, false, true) { _connection ->
      FavouriteAudioDao_Impl.deleteByIdImpl("DELETE FROM favourite_audio WHERE content_id=?", id,
          _connection)
    }
  }

  /**
   * The interface's own body runs inside one write transaction, so all deletions it makes commit
   * together.
   */
  public override fun deleteByIds(vararg ids: String) {
    performBlocking(__db, false, true) { _ ->
      super@FavouriteAudioDao_Impl.deleteByIds(*ids)
    }
  }

  /**
   * True when content_id has at least one favourite row; recomputed whenever favourite_audio
   * changes while observed.
   */
  public override fun liveData(id: String): LiveData<Boolean> {
    val _tables: Array<String> = arrayOf("favourite_audio")
    return __db.invalidationTracker.createLiveData(_tables, false) { _connection ->
      FavouriteAudioDao_Impl.queryLiveDataByContentIdImpl("SELECT (COUNT(1) > 0) FROM favourite_audio WHERE content_id=?",
          id, _connection)
    }
  }

  /**
   * On entry the map's keys are the content ids to look up, each mapped to null. On return each
   * key that exists in content_cache maps to its decoded ContentCache, and the rest stay null.
   */
  private fun __fetchRelationshipContentCache_(_connection: SQLiteConnection,
      _map: ArrayMap<String, ContentCache?>) {
    val _mapKeySet: Set<String> = _map.keys
    // With no keys the IN list would be empty, so no query is run.
    if (_mapKeySet.isEmpty()) {
      return
    }
    // Keeps the bound parameters of each IN query under 999, the SQLite host-parameter limit. Room
    // splits the map into batches, and each batch is fetched by this same method; 1500 keys become
    // batches of 999 and 501, whose results are written back into _map.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipContentCache_(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    // Columns are listed in a fixed order so the positional reads 0 through 27 below match them.
    // content_id, the key column, comes last, at index 27.
    _stringBuilder.append("SELECT `json`,`checksum`,`content_name`,`album_id`,`album_title`,`duration`,`explicit`,`offair`,`need_refresh`,`qualities`,`mapped_pid`,`isrc`,`image_url`,`image_url_large`,`artist`,`composer`,`lyricist`,`arranger`,`producer`,`label`,`copyright`,`lyrics`,`rolling_lyrics`,`support_lyricsnap`,`badges`,`date`,`content_type`,`content_id` FROM `content_cache` WHERE `content_id` IN (")
    val _inputSize: Int = _mapKeySet.size
    // Appends one placeholder per key, comma separated; three keys give "?,?,?".
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // Keys are bound in key-set order starting at index 1. Only membership in the IN list matters,
    // not position.
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // If the content_id column cannot be located, the method returns without filling anything.
      // Every value stays null, and the finally block still closes the statement.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "content_id")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _key: String
        _key = _stmt.getText(_itemKeyIndex)
        // Only keys that were requested are filled, so a row outside the map is ignored.
        if (_map.containsKey(_key)) {
          val _tmpJson: String
          _tmpJson = _stmt.getText(0)
          val _tmpChecksum: String?
          _tmpChecksum = _stmt.getText(1)
          val _tmpName: String?
          _tmpName = _stmt.getText(2)
          val _tmpAlbumId: String?
          _tmpAlbumId = _stmt.getText(3)
          val _tmpAlbumTitle: String?
          _tmpAlbumTitle = _stmt.getText(4)
          val _tmpDuration: Int
          // Integer columns come back as Long and are narrowed to Int.
          _tmpDuration = _stmt.getLong(5).toInt()
          val _tmpExplicit: Boolean
          // SQLite stores booleans as integers; any nonzero value reads as true.
          _tmpExplicit = _stmt.getLong(6).toInt() != 0
          val _tmpOffAir: Boolean
          _tmpOffAir = _stmt.getLong(7).toInt() != 0
          val _tmpNeedsRefresh: Boolean
          _tmpNeedsRefresh = _stmt.getLong(8).toInt() != 0
          val _tmpQualities: String?
          _tmpQualities = _stmt.getText(9)
          val _tmpPid: String?
          _tmpPid = _stmt.getText(10)
          val _tmpIsrc: String?
          _tmpIsrc = _stmt.getText(11)
          val _tmpImageUrl: String?
          _tmpImageUrl = _stmt.getText(12)
          val _tmpImageUrlLarge: String?
          _tmpImageUrlLarge = _stmt.getText(13)
          val _tmpArtistStr: String?
          if (_stmt.isNull(14)) {
            _tmpArtistStr = null
          } else {
            _tmpArtistStr = _stmt.getText(14)
          }
          val _tmpArtist: List<Person>
          _tmpArtist = __personConverter.convert(_tmpArtistStr)
          val _tmpComposerStr: String?
          if (_stmt.isNull(15)) {
            _tmpComposerStr = null
          } else {
            _tmpComposerStr = _stmt.getText(15)
          }
          val _tmpComposer: List<Person>
          _tmpComposer = __personConverter.convert(_tmpComposerStr)
          val _tmpLyricistStr: String?
          if (_stmt.isNull(16)) {
            _tmpLyricistStr = null
          } else {
            _tmpLyricistStr = _stmt.getText(16)
          }
          val _tmpLyricist: List<Person>
          _tmpLyricist = __personConverter.convert(_tmpLyricistStr)
          val _tmpArrangerStr: String?
          if (_stmt.isNull(17)) {
            _tmpArrangerStr = null
          } else {
            _tmpArrangerStr = _stmt.getText(17)
          }
          val _tmpArranger: List<Person>
          _tmpArranger = __personConverter.convert(_tmpArrangerStr)
          val _tmpProducerStr: String?
          if (_stmt.isNull(18)) {
            _tmpProducerStr = null
          } else {
            _tmpProducerStr = _stmt.getText(18)
          }
          val _tmpProducer: List<Person>
          _tmpProducer = __personConverter.convert(_tmpProducerStr)
          val _tmpLabel: String?
          _tmpLabel = _stmt.getText(19)
          val _tmpCopyright: String?
          _tmpCopyright = _stmt.getText(20)
          val _tmpLyrics: String?
          _tmpLyrics = _stmt.getText(21)
          val _tmpRollingLyrics: String?
          _tmpRollingLyrics = _stmt.getText(22)
          val _tmpSupportLyricsnap: Boolean
          _tmpSupportLyricsnap = _stmt.getLong(23).toInt() != 0
          val _tmpBadgesStr: String?
          if (_stmt.isNull(24)) {
            _tmpBadgesStr = null
          } else {
            _tmpBadgesStr = _stmt.getText(24)
          }
          val _tmpBadges: Array<String>
          // Badges go through the same null check and are turned into an array by
          // StringArrayConverter.
          _tmpBadges = __stringArrayConverter.convert(_tmpBadgesStr)
          val _tmp: Long?
          if (_stmt.isNull(25)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(25)
          }
          val _tmpDate: Date
          // If the converter yields null for this row, checkNotNull throws IllegalStateException,
          // and the whole read fails instead of returning a partial result.
          _tmpDate = checkNotNull(__dateTypeConverter.fromTimestamp(_tmp)) {
            "Expected NON-NULL 'java.util.Date', but it was NULL."
          }
          val _tmpContentType: String
          _tmpContentType = _stmt.getText(26)
          val _tmpId: String
          _tmpId = _stmt.getText(27)
          val _tmpKeyContentCache: Key
          // The ContentCache key combines content_type with content_id.
          _tmpKeyContentCache = Key(_tmpContentType, _tmpId)
          val _value: ContentCache = ContentCache(_tmpKeyContentCache, _tmpJson, _tmpChecksum,
              _tmpName, _tmpAlbumId, _tmpAlbumTitle, _tmpDuration, _tmpExplicit, _tmpOffAir,
              _tmpNeedsRefresh, _tmpQualities, _tmpPid, _tmpIsrc, _tmpImageUrl, _tmpImageUrlLarge,
              _tmpArtist, _tmpComposer, _tmpLyricist, _tmpArranger, _tmpProducer, _tmpLabel,
              _tmpCopyright, _tmpLyrics, _tmpRollingLyrics, _tmpSupportLyricsnap, _tmpBadges,
              _tmpDate)
          // Replaces the key's null placeholder, which the join helpers later read with get.
          _map.put(_key, _value)
        }
      }
    } finally {
      // The statement is closed on every path, including the early return and any exception.
      _stmt.close()
    }
  }

  public companion object {
    /**
     * All three converters are created by this class itself, so none has to be supplied to the
     * database from outside.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()

    private fun insertImpl(
      __dao: FavouriteAudioDao_Impl,
      items: Array<out FavouriteAudio>,
      _connection: SQLiteConnection,
    ) {
      // The adapter runs its INSERT OR REPLACE once for each item in the array, on the caller's
      // transaction connection.
      __dao.__insertAdapterOfFavouriteAudio.insert(_connection, items)
    }

    private fun updateImpl(
      __dao: FavouriteAudioDao_Impl,
      items: Array<out FavouriteAudio>,
      _connection: SQLiteConnection,
    ) {
      // Runs the UPDATE once per item; the count of affected rows the adapter returns is not used
      // here.
      __dao.__updateAdapterOfFavouriteAudio.handleMultiple(_connection, items)
    }

    private fun queryAllImpl(
      _sql: String,
      limit: Int,
      _connection: SQLiteConnection,
    ): List<FavouriteAudio> {
      // The statement is prepared once per call and closed in finally, whether the read succeeds
      // or throws.
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, limit.toLong())
        // Columns are found by name because the query uses SELECT *. A missing column throws
        // instead of returning -1.
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "content_id")
        val _columnIndexOfSequence: Int = getColumnIndexOrThrow(_stmt, "sequence")
        val _result: MutableList<FavouriteAudio> = mutableListOf()
        while (_stmt.step()) {
          val _item: FavouriteAudio
          val _tmpContentId: String
          _tmpContentId = _stmt.getText(_columnIndexOfContentId)
          val _tmpSequence: Int
          // The stored Long is narrowed to Int, so a value outside Int range would wrap.
          _tmpSequence = _stmt.getLong(_columnIndexOfSequence).toInt()
          _item = FavouriteAudio(_tmpContentId, _tmpSequence)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Same steps as queryAllImpl: bind the limit, locate both columns by name and build one
     * FavouriteAudio per row.
     */
    private fun queryOrderBySequenceImpl(
      _sql: String,
      limit: Int,
      _connection: SQLiteConnection,
    ): List<FavouriteAudio> {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "content_id")
        val _columnIndexOfSequence: Int = getColumnIndexOrThrow(_stmt, "sequence")
        val _result: MutableList<FavouriteAudio> = mutableListOf()
        while (_stmt.step()) {
          val _item: FavouriteAudio
          val _tmpContentId: String
          _tmpContentId = _stmt.getText(_columnIndexOfContentId)
          val _tmpSequence: Int
          _tmpSequence = _stmt.getLong(_columnIndexOfSequence).toInt()
          _item = FavouriteAudio(_tmpContentId, _tmpSequence)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Same row mapping as queryAllImpl; the LiveData calls it again each time the table changes.
     */
    private fun queryOrderBySequenceLiveDataImpl(
      _sql: String,
      limit: Int,
      _connection: SQLiteConnection,
    ): List<FavouriteAudio> {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "content_id")
        val _columnIndexOfSequence: Int = getColumnIndexOrThrow(_stmt, "sequence")
        val _result: MutableList<FavouriteAudio> = mutableListOf()
        while (_stmt.step()) {
          val _item: FavouriteAudio
          val _tmpContentId: String
          _tmpContentId = _stmt.getText(_columnIndexOfContentId)
          val _tmpSequence: Int
          _tmpSequence = _stmt.getLong(_columnIndexOfSequence).toInt()
          _item = FavouriteAudio(_tmpContentId, _tmpSequence)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Same row mapping as queryAllImpl; each Flow emission comes from a fresh call.
     */
    private fun queryAllFlowImpl(
      _sql: String,
      limit: Int,
      _connection: SQLiteConnection,
    ): List<FavouriteAudio> {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "content_id")
        val _columnIndexOfSequence: Int = getColumnIndexOrThrow(_stmt, "sequence")
        val _result: MutableList<FavouriteAudio> = mutableListOf()
        while (_stmt.step()) {
          val _item: FavouriteAudio
          val _tmpContentId: String
          _tmpContentId = _stmt.getText(_columnIndexOfContentId)
          val _tmpSequence: Int
          _tmpSequence = _stmt.getLong(_columnIndexOfSequence).toInt()
          _item = FavouriteAudio(_tmpContentId, _tmpSequence)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Returns content ids in descending sequence order, up to limit.
     */
    private fun queryAllIdsImpl(
      _sql: String,
      limit: Int,
      _connection: SQLiteConnection,
    ): List<String> {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, limit.toLong())
        val _result: MutableList<String> = mutableListOf()
        while (_stmt.step()) {
          val _item: String
          _item = _stmt.getText(0)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * First pass gathers the keys, the relationship fetch fills them, then a second pass over the
     * same statement builds the joined results. No parameters are bound.
     */
    private fun queryAllWithContentCacheOrderedImpl(
      __dao: FavouriteAudioDao_Impl,
      _sql: String,
      _connection: SQLiteConnection,
    ): List<FavouriteAudioJoinContentCache> {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "content_id")
        val _columnIndexOfSequence: Int = getColumnIndexOrThrow(_stmt, "sequence")
        // An ArrayMap holds each content id once, so duplicate ids yield one IN placeholder and
        // one lookup.
        val _collectionContentCache: ArrayMap<String, ContentCache?> = ArrayMap()
        while (_stmt.step()) {
          val _key: String
          _key = _stmt.getText(_columnIndexOfContentId)
          // The null marks the key as wanted; __fetchRelationshipContentCache_ fills it later.
          _collectionContentCache.put(_key, null)
        }
        // Rewinds the statement to its first row so the second loop reads the same rows again.
        _stmt.reset()
        // Must run after the first pass has filled the keys and before the second pass reads
        // values out of the map.
        __dao.__fetchRelationshipContentCache_(_connection, _collectionContentCache)
        val _result: MutableList<FavouriteAudioJoinContentCache> = mutableListOf()
        while (_stmt.step()) {
          val _item: FavouriteAudioJoinContentCache
          val _tmpAudio: FavouriteAudio
          val _tmpContentId: String
          _tmpContentId = _stmt.getText(_columnIndexOfContentId)
          val _tmpSequence: Int
          _tmpSequence = _stmt.getLong(_columnIndexOfSequence).toInt()
          _tmpAudio = FavouriteAudio(_tmpContentId, _tmpSequence)
          val _tmpContentCache: ContentCache?
          val _key_1: String
          // The content id is read again to look up the cache entry for this row.
          _key_1 = _stmt.getText(_columnIndexOfContentId)
          _tmpContentCache = _collectionContentCache.get(_key_1)
          // The cache part is null when content_cache has no row for this content id.
          _item = FavouriteAudioJoinContentCache(_tmpAudio, _tmpContentCache)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun queryAllWithContentCachePagedImpl(
      __dao: FavouriteAudioDao_Impl,
      _sql: String,
      limit: Int,
      offset: Int,
      _connection: SQLiteConnection,
    ): List<FavouriteAudioJoinContentCache> {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // Limit is bound at index 1 and offset at index 2, matching the order of the two
        // placeholders in the SQL.
        _stmt.bindLong(_argIndex, limit.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, offset.toLong())
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "content_id")
        val _columnIndexOfSequence: Int = getColumnIndexOrThrow(_stmt, "sequence")
        val _collectionContentCache: ArrayMap<String, ContentCache?> = ArrayMap()
        while (_stmt.step()) {
          val _key: String
          _key = _stmt.getText(_columnIndexOfContentId)
          _collectionContentCache.put(_key, null)
        }
        // Reset rewinds the cursor but keeps the bound limit and offset, so the second loop walks
        // the same page. Both passes run in the caller's transaction, so the page does not shift
        // between them.
        _stmt.reset()
        __dao.__fetchRelationshipContentCache_(_connection, _collectionContentCache)
        val _result: MutableList<FavouriteAudioJoinContentCache> = mutableListOf()
        while (_stmt.step()) {
          val _item: FavouriteAudioJoinContentCache
          val _tmpAudio: FavouriteAudio
          val _tmpContentId: String
          _tmpContentId = _stmt.getText(_columnIndexOfContentId)
          val _tmpSequence: Int
          _tmpSequence = _stmt.getLong(_columnIndexOfSequence).toInt()
          _tmpAudio = FavouriteAudio(_tmpContentId, _tmpSequence)
          val _tmpContentCache: ContentCache?
          val _key_1: String
          _key_1 = _stmt.getText(_columnIndexOfContentId)
          _tmpContentCache = _collectionContentCache.get(_key_1)
          _item = FavouriteAudioJoinContentCache(_tmpAudio, _tmpContentCache)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Same two-pass join as the paged helper, rerun on every emission of allWithContentCacheFlow.
     */
    private fun queryAllWithContentCacheFlowImpl(
      __dao: FavouriteAudioDao_Impl,
      _sql: String,
      limit: Int,
      offset: Int,
      _connection: SQLiteConnection,
    ): List<FavouriteAudioJoinContentCache> {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, limit.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, offset.toLong())
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "content_id")
        val _columnIndexOfSequence: Int = getColumnIndexOrThrow(_stmt, "sequence")
        val _collectionContentCache: ArrayMap<String, ContentCache?> = ArrayMap()
        while (_stmt.step()) {
          val _key: String
          _key = _stmt.getText(_columnIndexOfContentId)
          _collectionContentCache.put(_key, null)
        }
        _stmt.reset()
        __dao.__fetchRelationshipContentCache_(_connection, _collectionContentCache)
        val _result: MutableList<FavouriteAudioJoinContentCache> = mutableListOf()
        while (_stmt.step()) {
          val _item: FavouriteAudioJoinContentCache
          val _tmpAudio: FavouriteAudio
          val _tmpContentId: String
          _tmpContentId = _stmt.getText(_columnIndexOfContentId)
          val _tmpSequence: Int
          _tmpSequence = _stmt.getLong(_columnIndexOfSequence).toInt()
          _tmpAudio = FavouriteAudio(_tmpContentId, _tmpSequence)
          val _tmpContentCache: ContentCache?
          val _key_1: String
          _key_1 = _stmt.getText(_columnIndexOfContentId)
          _tmpContentCache = _collectionContentCache.get(_key_1)
          _item = FavouriteAudioJoinContentCache(_tmpAudio, _tmpContentCache)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * One FavouriteAudio per row, in the random order the query returns.
     */
    private fun queryRandomImpl(_sql: String, _connection: SQLiteConnection): List<FavouriteAudio> {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "content_id")
        val _columnIndexOfSequence: Int = getColumnIndexOrThrow(_stmt, "sequence")
        val _result: MutableList<FavouriteAudio> = mutableListOf()
        while (_stmt.step()) {
          val _item: FavouriteAudio
          val _tmpContentId: String
          _tmpContentId = _stmt.getText(_columnIndexOfContentId)
          val _tmpSequence: Int
          _tmpSequence = _stmt.getLong(_columnIndexOfSequence).toInt()
          _item = FavouriteAudio(_tmpContentId, _tmpSequence)
          _result.add(_item)
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun queryCountAllImpl(_sql: String, _connection: SQLiteConnection): Int {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        // COUNT returns exactly one row, so the 0 branch is taken only if the step yields nothing.
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * The id is bound as text at index 1, and the single COUNT value becomes the result.
     */
    private fun queryCountByContentIdImpl(
      _sql: String,
      id: String,
      _connection: SQLiteConnection,
    ): Int {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Same steps as queryCountAllImpl, called again for each Flow emission.
     */
    private fun queryCountFlowImpl(_sql: String, _connection: SQLiteConnection): Int {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Same steps as queryCountByContentIdImpl, called again for each Flow emission.
     */
    private fun queryCountFlowByContentIdImpl(
      _sql: String,
      id: String,
      _connection: SQLiteConnection,
    ): Int {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    /**
     * Reads the single value of the MAX(sequence) + 1 expression; the 0 branch covers only a step
     * that returns no row.
     */
    private fun queryLatestSequenceImpl(_sql: String, _connection: SQLiteConnection): Int {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: Int
        if (_stmt.step()) {
          val _tmp: Int
          _tmp = _stmt.getLong(0).toInt()
          _result = _tmp
        } else {
          _result = 0
        }
        return _result
      } finally {
        _stmt.close()
      }
    }

    private fun queryDeleteAllImpl(_sql: String, _connection: SQLiteConnection) {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A DELETE returns no rows, so one step runs it to completion.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun deleteByIdImpl(
      _sql: String,
      id: String,
      _connection: SQLiteConnection,
    ) {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // One step executes the DELETE for the bound id.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }

    private fun queryLiveDataByContentIdImpl(
      _sql: String,
      id: String,
      _connection: SQLiteConnection,
    ): Boolean? {
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        val _result: Boolean?
        if (_stmt.step()) {
          val _tmp: Int?
          if (_stmt.isNull(0)) {
            _tmp = null
          } else {
            _tmp = _stmt.getLong(0).toInt()
          }
          // Converts the integer flag: 0 becomes false, any other value true, and null stays null.
          _result = _tmp?.let { it != 0 }
        } else {
          _result = null
        }
        return _result
      } finally {
        _stmt.close()
      }
    }
  }
}
