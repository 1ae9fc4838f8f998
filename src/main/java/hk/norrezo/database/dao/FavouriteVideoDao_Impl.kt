package hk.norrezo.database.dao

import androidx.collection.ArrayMap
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
import hk.norrezo.database.converter.DateTypeConverter
import hk.norrezo.database.converter.PersonConverter
import hk.norrezo.database.converter.StringArrayConverter
import hk.norrezo.database.model.ContentCache
import hk.norrezo.database.model.FavouriteVideo
import hk.norrezo.database.model.FavouriteVideoJoinContentCache
import java.util.Date
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Favourite videos keyed by content_id, listed with the highest sequence first. Reads run
 * read-only, and each write runs in one transaction.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName", "unused")
public class FavouriteVideoDao_Impl(
  __db: RoomDatabase,
) : FavouriteVideoDao {
  private val __db: RoomDatabase

  private val __personConverter: PersonConverter = PersonConverter()

  private val __stringArrayConverter: StringArrayConverter = StringArrayConverter()

  private val __dateTypeConverter: DateTypeConverter = DateTypeConverter()

  private val __insertAdapterOfFavouriteVideo: EntityInsertAdapter<FavouriteVideo>

  private val __updateAdapterOfFavouriteVideo: EntityDeleteOrUpdateAdapter<FavouriteVideo>

  init {
    this.__db = __db
    this.__insertAdapterOfFavouriteVideo = object : EntityInsertAdapter<FavouriteVideo>() {
      // On a uniqueness conflict the old row is replaced, so inserting an existing favourite
      // overwrites it instead of failing.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `favourite_video` (`content_id`,`sequence`) VALUES (?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: FavouriteVideo) {
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.seq.toLong())
      }
    }
    this.__updateAdapterOfFavouriteVideo = object : EntityDeleteOrUpdateAdapter<FavouriteVideo>() {
      // content_id is bound in both SET and WHERE, so only the sequence can change. An id with no
      // row updates nothing.
      protected override fun createQuery(): String =
          "UPDATE OR ABORT `favourite_video` SET `content_id` = ?,`sequence` = ? WHERE `content_id` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: FavouriteVideo) {
        statement.bindText(1, entity.id)
        statement.bindLong(2, entity.seq.toLong())
        statement.bindText(3, entity.id)
      }
    }
  }

  public override fun insert(vararg items: FavouriteVideo) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfFavouriteVideo.insert(_connection, items)
    }
  }

  public override fun update(vararg items: FavouriteVideo) {
    performBlocking(__db, false, true) { _connection ->
      __updateAdapterOfFavouriteVideo.handleMultiple(_connection, items)
    }
  }

  public override fun deleteByIds(vararg ids: String) {
    performBlocking(__db, false, true) { _ ->
      super@FavouriteVideoDao_Impl.deleteByIds(*ids)
    }
  }

  /**
   * The default replaceAll body runs in one transaction, so its statements commit together or not
   * at all.
   */
  public override fun replaceAll(vararg items: FavouriteVideo) {
    performBlocking(__db, false, true) { _ ->
      super@FavouriteVideoDao_Impl.replaceAll(*items)
    }
  }

  public override fun insertLatest(item: FavouriteVideo) {
    performBlocking(__db, false, true) { _ ->
      super@FavouriteVideoDao_Impl.insertLatest(item)
    }
  }

  /**
   * Highest sequence first. In SQLite a negative limit means no limit.
   */
  public override fun all(limit: Int): List<FavouriteVideo> = performBlocking(__db, true, false) {
      _connection ->
    queryVideos(_connection, "SELECT * FROM favourite_video ORDER BY sequence DESC LIMIT ?", limit)
  }

  public override fun allIds(limit: Int): List<String> = performBlocking(__db, true, false) {
      _connection ->
    val _stmt: SQLiteStatement =
        _connection.prepare("SELECT content_id FROM favourite_video ORDER BY sequence DESC LIMIT ?")
    try {
      _stmt.bindLong(1, limit.toLong())
      val _result: MutableList<String> = mutableListOf()
      while (_stmt.step()) {
        _result.add(_stmt.getText(0))
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public override fun allWithContentCacheFlow(limit: Int, offset: Int):
      Flow<List<FavouriteVideoJoinContentCache>> {
    // Paging by row count: a limit of 20 with an offset of 40 returns the third page of 20.
    val _sql: String = "SELECT * FROM favourite_video ORDER BY sequence DESC LIMIT ? OFFSET ?"
    // Runs in a transaction so both passes over favourite_video and the content_cache lookup see
    // the same data. Watching both tables re-emits when a cached entry changes, not only when
    // favourites change.
    return createFlow(__db, true, arrayOf("content_cache", "favourite_video")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindLong(1, limit.toLong())
        _stmt.bindLong(2, offset.toLong())
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "content_id")
        val _columnIndexOfSeq: Int = getColumnIndexOrThrow(_stmt, "sequence")
        // The first pass collects each content id with a null placeholder. Ids with no cache row
        // keep null in the joined result.
        val _map: ArrayMap<String, ContentCache?> = ArrayMap()
        while (_stmt.step()) {
          _map.put(_stmt.getText(_columnIndexOfId), null)
        }
        // Rewinds the statement for the second pass. The bound limit and offset stay in place.
        _stmt.reset()
        __fetchRelationshipcontentCacheAshkMoovDatabaseModelContentCache(_connection, _map)
        val _result: MutableList<FavouriteVideoJoinContentCache> = mutableListOf()
        while (_stmt.step()) {
          val _tmpId: String = _stmt.getText(_columnIndexOfId)
          val _item: FavouriteVideo = FavouriteVideo(_tmpId,
              _stmt.getLong(_columnIndexOfSeq).toInt())
          _result.add(FavouriteVideoJoinContentCache(_item, _map.get(_tmpId)))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override fun orderBySequence(limit: Int): List<FavouriteVideo> = performBlocking(__db,
      true, false) { _connection ->
    queryVideos(_connection, "SELECT * FROM favourite_video ORDER BY sequence DESC LIMIT ?", limit)
  }

  public override fun allFlow(limit: Int): Flow<List<FavouriteVideo>> = createFlow(__db, false,
      arrayOf("favourite_video")) { _connection ->
    queryVideos(_connection, "SELECT * FROM favourite_video ORDER BY sequence DESC LIMIT ?", limit)
  }

  public override fun deleteAll() {
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM favourite_video")
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * A null id means the query has no parameter to bind.
   */
  public override fun count(): Int = performBlocking(__db, true, false) { _connection ->
    queryInt(_connection, "SELECT COUNT(1) FROM favourite_video", null)
  }

  public override fun count(id: String): Int = performBlocking(__db, true, false) { _connection ->
    queryInt(_connection, "SELECT COUNT(1) FROM favourite_video WHERE content_id=?", id)
  }

  public override fun countFlow(): Flow<Int> = createFlow(__db, false, arrayOf("favourite_video")) {
      _connection ->
    queryInt(_connection, "SELECT COUNT(1) FROM favourite_video", null)
  }

  public override fun countFlow(id: String): Flow<Int> = createFlow(__db, false,
      arrayOf("favourite_video")) { _connection ->
    queryInt(_connection, "SELECT COUNT(1) FROM favourite_video WHERE content_id=?", id)
  }

  public override fun deleteById(id: String) {
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement =
          _connection.prepare("DELETE FROM favourite_video WHERE content_id = ?")
      try {
        _stmt.bindText(1, id)
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Next sequence: a maximum of 9 gives 10, and an empty table gives 0.
   */
  public override fun latestSequence(): Int = performBlocking(__db, true, false) { _connection ->
    queryInt(_connection, "SELECT (MAX(sequence) + 1) FROM favourite_video", null)
  }

  /**
   * A single-column result; a NULL (e.g. MAX over no rows) or no row reads as 0.
   */
  private fun queryInt(_connection: SQLiteConnection, _sql: String, id: String?): Int {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      if (id != null) {
        _stmt.bindText(1, id)
      }
      return if (_stmt.step()) _stmt.getLong(0).toInt() else 0
    } finally {
      _stmt.close()
    }
  }

  private fun queryVideos(_connection: SQLiteConnection, _sql: String, limit: Int):
      List<FavouriteVideo> {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.bindLong(1, limit.toLong())
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "content_id")
      val _columnIndexOfSeq: Int = getColumnIndexOrThrow(_stmt, "sequence")
      val _result: MutableList<FavouriteVideo> = mutableListOf()
      while (_stmt.step()) {
        _result.add(FavouriteVideo(_stmt.getText(_columnIndexOfId),
            _stmt.getLong(_columnIndexOfSeq).toInt()))
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Fills each map value in place with the content_cache row whose content_id equals the key. Keys
   * without a row stay null, and an empty map issues no query.
   */
  private fun __fetchRelationshipcontentCacheAshkMoovDatabaseModelContentCache(
      _connection: SQLiteConnection,
      _map: ArrayMap<String, ContentCache?>,
  ) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
    // More than 999 keys are split into batches, each fetched through this same function. This
    // keeps every IN list within SQLite's default limit of 999 bound parameters.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipcontentCacheAshkMoovDatabaseModelContentCache(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `json`,`checksum`,`content_name`,`album_id`,`album_title`,`duration`,`explicit`,`offair`,`need_refresh`,`qualities`,`mapped_pid`,`isrc`,`image_url`,`image_url_large`,`artist`,`composer`,`lyricist`,`arranger`,`producer`,`label`,`copyright`,`lyrics`,`rolling_lyrics`,`support_lyricsnap`,`badges`,`date`,`content_type`,`content_id` FROM `content_cache` WHERE `content_id` IN (")
    val _inputSize: Int = __mapKeySet.size
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // If the key column is absent, every placeholder stays null.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "content_id")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        // Skips rows whose id is not among the requested keys.
        if (_map.containsKey(_tmpKey)) {
          // Values are read by position, matching the order of the SELECT list above. Changing
          // that list means changing these indices.
          val _tmpJson: String = _stmt.getText(0)
          val _tmpChecksum: String = _stmt.getText(1)
          val _tmpContentName: String = _stmt.getText(2)
          val _tmpAlbumId: String = _stmt.getText(3)
          val _tmpAlbumTitle: String = _stmt.getText(4)
          val _tmpDuration: Int = _stmt.getLong(5).toInt()
          val _tmpExplicit: Boolean = _stmt.getLong(6).toInt() != 0
          val _tmpOffair: Boolean = _stmt.getLong(7).toInt() != 0
          val _tmpNeedRefresh: Boolean = _stmt.getLong(8).toInt() != 0
          val _tmpQualities: String = _stmt.getText(9)
          val _tmpMappedPid: String = _stmt.getText(10)
          val _tmpIsrc: String = _stmt.getText(11)
          val _tmpImageUrl: String = _stmt.getText(12)
          val _tmpImageUrlLarge: String = _stmt.getText(13)
          // A NULL person column reaches the converter as null.
          val _tmp: String? = if (_stmt.isNull(14)) null else _stmt.getText(14)
          val _tmpArtist = __personConverter.convert(_tmp)
          val _tmp_1: String? = if (_stmt.isNull(15)) null else _stmt.getText(15)
          val _tmpComposer = __personConverter.convert(_tmp_1)
          val _tmp_2: String? = if (_stmt.isNull(16)) null else _stmt.getText(16)
          val _tmpLyricist = __personConverter.convert(_tmp_2)
          val _tmp_3: String? = if (_stmt.isNull(17)) null else _stmt.getText(17)
          val _tmpArranger = __personConverter.convert(_tmp_3)
          val _tmp_4: String? = if (_stmt.isNull(18)) null else _stmt.getText(18)
          val _tmpProducer = __personConverter.convert(_tmp_4)
          val _tmpLabel: String = _stmt.getText(19)
          val _tmpCopyright: String = _stmt.getText(20)
          val _tmpLyrics: String = _stmt.getText(21)
          val _tmpRollingLyrics: String = _stmt.getText(22)
          val _tmpSupportLyricsnap: Boolean = _stmt.getLong(23).toInt() != 0
          val _tmp_5: String? = if (_stmt.isNull(24)) null else _stmt.getText(24)
          val _tmpBadges = __stringArrayConverter.convert(_tmp_5)
          // A NULL date, or a converter returning null, throws IllegalStateException and fails the
          // whole query.
          val _tmp_6: Long? = if (_stmt.isNull(25)) null else _stmt.getLong(25)
          val _tmpDate: Date = __dateTypeConverter.fromTimestamp(_tmp_6) ?:
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          val _tmpContentType: String = _stmt.getText(26)
          val _tmpContentId: String = _stmt.getText(27)
          val _tmpId: Key = Key(_tmpContentType, _tmpContentId)
          // Replaces the null placeholder. If several rows share a content_id, the last one read
          // wins.
          _map.put(_tmpKey, ContentCache(_tmpId, _tmpJson, _tmpChecksum, _tmpContentName,
              _tmpAlbumId, _tmpAlbumTitle, _tmpDuration, _tmpExplicit, _tmpOffair,
              _tmpNeedRefresh, _tmpQualities, _tmpMappedPid, _tmpIsrc, _tmpImageUrl,
              _tmpImageUrlLarge, _tmpArtist, _tmpComposer, _tmpLyricist, _tmpArranger,
              _tmpProducer, _tmpLabel, _tmpCopyright, _tmpLyrics, _tmpRollingLyrics,
              _tmpSupportLyricsnap, _tmpBadges, _tmpDate))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
