package hk.norrezo.database.dao

import androidx.collection.ArrayMap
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
import hk.norrezo.database.model.PlayQueueItem
import hk.norrezo.database.model.PlayQueueItemJoinContentCache
import java.util.Date
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow

/**
 * Play queue rows carrying a linear position (index) and a shuffled position (shuffled_index).
 * Reads run read-only, and each write runs in one transaction.
 */
@Suppress("UNCHECKED_CAST", "LocalVariableName", "unused")
public class PlayQueueItemDao_Impl(
  __db: RoomDatabase,
) : PlayQueueItemDao {
  private val __db: RoomDatabase

  private val __personConverter: PersonConverter = PersonConverter()

  private val __stringArrayConverter: StringArrayConverter = StringArrayConverter()

  private val __dateTypeConverter: DateTypeConverter = DateTypeConverter()

  private val __insertAdapterOfPlayQueueItem: EntityInsertAdapter<PlayQueueItem>

  init {
    this.__db = __db
    this.__insertAdapterOfPlayQueueItem = object : EntityInsertAdapter<PlayQueueItem>() {
      // With OR ABORT, a constraint conflict fails the insert with an exception instead of
      // replacing a row. An id of 0 is bound as NULL via nullif, and other ids are stored as
      // given.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `play_queue` (`media_id`,`index`,`shuffled_index`,`id`,`product_type`,`product_id`) VALUES (?,?,?,nullif(?, 0),?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PlayQueueItem) {
        statement.bindText(1, entity.mediaId)
        statement.bindLong(2, entity.index.toLong())
        statement.bindLong(3, entity.shuffledIndex.toLong())
        statement.bindLong(4, entity.id.toLong())
        val _tmpProduct: Key = entity.product
        statement.bindText(5, _tmpProduct.type)
        statement.bindText(6, _tmpProduct.id)
      }
    }
  }

  public override fun insert(item: PlayQueueItem) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfPlayQueueItem.insert(_connection, item)
    }
  }

  /**
   * The default batchInsert body runs in one transaction, so the batch is stored entirely or not
   * at all.
   */
  public override fun batchInsert(items: List<PlayQueueItem>) {
    performBlocking(__db, false, true) { _ ->
      super@PlayQueueItemDao_Impl.batchInsert(items)
    }
  }

  public override fun all(): List<PlayQueueItem> = performBlocking(__db, true, false) {
      _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT * FROM play_queue ORDER BY `index` ASC")
    try {
      val _result: MutableList<PlayQueueItem> = mutableListOf()
      while (_stmt.step()) {
        _result.add(readItem(_stmt))
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  public override fun deleteAll() {
    performBlocking(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM play_queue")
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Runs in a transaction so both passes and the cache lookup share one view of the data. Watching
   * content_cache too re-emits when cached content changes.
   */
  public override fun allWithCache(): Flow<List<PlayQueueItemJoinContentCache>> = createFlow(__db,
      true, arrayOf("content_cache", "play_queue")) { _connection ->
    queryWithCache(_connection, "SELECT * FROM play_queue ORDER BY `index` ASC")
  }

  /**
   * Same rows and join as allWithCache, ordered by shuffled position instead.
   */
  public override fun shuffledWithCache(): Flow<List<PlayQueueItemJoinContentCache>> =
      createFlow(__db, true, arrayOf("content_cache", "play_queue")) { _connection ->
    queryWithCache(_connection, "SELECT * FROM play_queue ORDER BY `shuffled_index` ASC")
  }

  /**
   * Two passes over one statement: the first gathers product ids, the second builds the items. The
   * cache is matched on product_id only, not product_type. Items sharing a product id get the same
   * cache entry, and items with no cache row get null.
   */
  private fun queryWithCache(_connection: SQLiteConnection, _sql: String):
      List<PlayQueueItemJoinContentCache> {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "product_id")
      val _map: ArrayMap<String, ContentCache?> = ArrayMap()
      while (_stmt.step()) {
        _map.put(_stmt.getText(_columnIndexOfProductId), null)
      }
      // Rewinds to the first row for the second pass.
      _stmt.reset()
      __fetchRelationshipcontentCacheAshkMoovDatabaseModelContentCache(_connection, _map)
      val _result: MutableList<PlayQueueItemJoinContentCache> = mutableListOf()
      while (_stmt.step()) {
        val _item: PlayQueueItem = readItem(_stmt)
        _result.add(PlayQueueItemJoinContentCache(_item,
            _map.get(_stmt.getText(_columnIndexOfProductId))))
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Reads the statement's current row, which must come from SELECT * on play_queue. A missing
   * column throws.
   */
  private fun readItem(_stmt: SQLiteStatement): PlayQueueItem {
    val _columnIndexOfMediaId: Int = getColumnIndexOrThrow(_stmt, "media_id")
    val _columnIndexOfIndex: Int = getColumnIndexOrThrow(_stmt, "index")
    val _columnIndexOfShuffledIndex: Int = getColumnIndexOrThrow(_stmt, "shuffled_index")
    val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
    val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "product_type")
    val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "product_id")
    val _tmpProduct: Key = Key(_stmt.getText(_columnIndexOfType),
        _stmt.getText(_columnIndexOfProductId))
    val _item: PlayQueueItem = PlayQueueItem(_tmpProduct, _stmt.getText(_columnIndexOfMediaId),
        _stmt.getLong(_columnIndexOfIndex).toInt(),
        _stmt.getLong(_columnIndexOfShuffledIndex).toInt())
    // id is not a constructor argument, so it is assigned after construction.
    _item.id = _stmt.getLong(_columnIndexOfId).toInt()
    return _item
  }

  /**
   * Fills each map value with the matching content_cache row. An empty map returns without a
   * query. Above 999 keys the work is split into batches to stay within SQLite's default
   * bound-parameter limit.
   */
  private fun __fetchRelationshipcontentCacheAshkMoovDatabaseModelContentCache(
      _connection: SQLiteConnection,
      _map: ArrayMap<String, ContentCache?>,
  ) {
    val __mapKeySet: Set<String> = _map.keys
    if (__mapKeySet.isEmpty()) {
      return
    }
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
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "content_id")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        if (_map.containsKey(_tmpKey)) {
          // Positional reads follow the SELECT list above, so reordering that list needs matching
          // index changes.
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
          val _tmp_6: Long? = if (_stmt.isNull(25)) null else _stmt.getLong(25)
          // A NULL date throws IllegalStateException, failing the whole emission.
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
