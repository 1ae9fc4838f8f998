/*
 * Room data access for the nav_args table: an insert, a bulk replace, a delete of every row, and
 * two Flow queries that emit again whenever the tables they name change. withCache reads nav_args
 * twice over one statement. The first pass collects each product_id as a map key. A helper then
 * fills those keys with the matching content_cache rows, found by content_id. The second pass
 * pairs each NavArgs with the entry it looks up, or with null. Writes run through performBlocking
 * in a write transaction, and the converters turn stored text and timestamps back into person,
 * badge and Date values.
 */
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
import hk.norrezo.database.model.NavArgs
import hk.norrezo.database.model.NavArgsJoinContentCache

import java.util.Date

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.Flow

@Suppress("ktlint", "KDocMissingDocumentation", "detekt")
public class NavArgsDao_Impl(
    private val __db: RoomDatabase,
) : NavArgsDao {
  private val __personConverter: PersonConverter = PersonConverter()

  private val __stringArrayConverter: StringArrayConverter = StringArrayConverter()

  private val __dateTypeConverter: DateTypeConverter = DateTypeConverter()

  private val __insertAdapterOfNavArgs: EntityInsertAdapter<NavArgs>

  init {
    // INSERT OR ABORT makes a conflicting row fail the insert with an exception. nullif turns an
    // id of 0 into NULL, so a NavArgs whose id was never set is not stored with the key 0.
    this.__insertAdapterOfNavArgs = object : EntityInsertAdapter<NavArgs>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `nav_args` (`product_id`,`id`) VALUES (?,nullif(?, 0))"

      protected override fun bind(statement: SQLiteStatement, entity: NavArgs) {
        statement.bindText(1, entity.productId)
        statement.bindLong(2, entity.id.toLong())
      }
    }
  }

  /**
   * Runs on the calling thread inside a write transaction.
   */
  public override fun insert(item: NavArgs) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfNavArgs.insert(_connection, item)
    }
  }

  /**
   * The inherited replace body runs inside one write transaction, so whatever deletes and inserts
   * it makes commit or roll back together.
   */
  public override fun replace(items: List<NavArgs>) {
    performBlocking(__db, false, true) { _ ->
      super@NavArgsDao_Impl.replace(items)
    }
  }

  public override fun flow(): Flow<List<NavArgs>> {
    val _sql: String = "SELECT * FROM nav_args ORDER BY id ASC"
    // Runs outside a transaction and is queried again whenever nav_args changes; rows come in
    // ascending id order.
    return createFlow(__db, false, arrayOf("nav_args")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        buildList {
          val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "product_id")
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
          while (_stmt.step()) {
            val _tmpProductId: String
            _tmpProductId = _stmt.getText(_columnIndexOfProductId)
            val _item: NavArgs = NavArgs(
              productId = _tmpProductId,
            )
            // id is not a constructor argument, so it is set after construction, with the stored
            // Long narrowed to Int.
            _item.id = _stmt.getLong(_columnIndexOfId).toInt()
            add(_item)
          }
        }
      }
    }
  }

  public override fun withCache(): Flow<List<NavArgsJoinContentCache>> {
    val _sql: String = "SELECT * FROM nav_args ORDER BY id ASC"
    // Runs in a transaction so both passes see the same data. content_cache is listed as well, so
    // a change to cached content also triggers a new emission.
    return createFlow(__db, true, arrayOf("content_cache", "nav_args")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _columnIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "product_id")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        // The keys are product_id values with null placeholders. Repeated product_ids collapse
        // into one key, so each one is looked up only once.
        val _map: ArrayMap<String, ContentCache?> = ArrayMap()
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfProductId)
          _map.put(_tmpKey, null)
        }
        // Rewinds the statement so the second loop walks the same rows again from the start.
        _stmt.reset()
        __fetchRelationshipcontentCacheAshkMoovDatabaseModelContentCache(_connection, _map)
        buildList {
          while (_stmt.step()) {
            val _tmpProductId: String
            _tmpProductId = _stmt.getText(_columnIndexOfProductId)
            val _item: NavArgs = NavArgs(
              productId = _tmpProductId,
            )
            _item.id = _stmt.getLong(_columnIndexOfId).toInt()
            val _tmpContentCache: ContentCache?
            val _tmpKey_1: String
            _tmpKey_1 = _stmt.getText(_columnIndexOfProductId)
            // Null when no content_cache row had a content_id equal to this product_id, or when
            // the fetch found no content_id column.
            _tmpContentCache = _map.get(_tmpKey_1)
            add(NavArgsJoinContentCache(_item, _tmpContentCache))
          }
        }
      }
    }
  }

  public override fun deleteAll() {
    val _sql: String = "DELETE FROM nav_args"
    return performBlocking(__db, false, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
      }
    }
  }

  /**
   * Replaces each null value in _map with the content_cache row whose content_id equals the key;
   * keys with no matching row keep null.
   */
  private fun __fetchRelationshipcontentCacheAshkMoovDatabaseModelContentCache(
      _connection: SQLiteConnection,
      _map: ArrayMap<String, ContentCache?>,
  ) {
    val __mapKeySet: Set<String> = _map.keys
    // With no keys there is nothing to bind, so the query is skipped.
    if (__mapKeySet.isEmpty()) {
      return
    }
    // Too many keys for one query: fetch in batches
    if (_map.size > 999) {
      // recursiveFetchArrayMap calls this method again on smaller maps of at most 999 keys,
      // keeping each query within SQLite's default limit on bound parameters.
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipcontentCacheAshkMoovDatabaseModelContentCache(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `json`,`checksum`,`content_name`,`album_id`,`album_title`,`duration`,`explicit`,`offair`,`need_refresh`,`qualities`,`mapped_pid`,`isrc`,`image_url`,`image_url_large`,`artist`,`composer`,`lyricist`,`arranger`,`producer`,`label`,`copyright`,`lyrics`,`rolling_lyrics`,`support_lyricsnap`,`badges`,`date`,`content_type`,`content_id` FROM `content_cache` WHERE `content_id` IN (")
    val _inputSize: Int = __mapKeySet.size
    // Writes one comma-separated ? per key; for example, 3 keys give IN (?,?,?).
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // SQLite parameter indexes start at 1. Keys are bound in the key set's own iteration order,
    // matching the placeholders one for one.
    var _argIndex: Int = 1
    for (_item: String in __mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "content_id")
      // Without a content_id column no row can be matched, so every entry stays null; finally
      // still closes the statement.
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String = _stmt.getText(_itemKeyIndex)
        // Skips rows for content ids that were not requested.
        if (_map.containsKey(_tmpKey)) {
          // Columns are read by position, so indexes 0 to 27 must follow the order of the SELECT
          // list above.
          val _tmpJson: String = _stmt.getText(0)
          val _tmpChecksum: String = _stmt.getText(1)
          val _tmpContentName: String = _stmt.getText(2)
          val _tmpAlbumId: String = _stmt.getText(3)
          val _tmpAlbumTitle: String = _stmt.getText(4)
          val _tmpDuration: Int = _stmt.getLong(5).toInt()
          // Booleans are held in integer columns, and any nonzero value reads as true.
          val _tmpExplicit: Boolean = _stmt.getLong(6).toInt() != 0
          val _tmpOffair: Boolean = _stmt.getLong(7).toInt() != 0
          val _tmpNeedRefresh: Boolean = _stmt.getLong(8).toInt() != 0
          val _tmpQualities: String = _stmt.getText(9)
          val _tmpMappedPid: String = _stmt.getText(10)
          val _tmpIsrc: String = _stmt.getText(11)
          val _tmpImageUrl: String = _stmt.getText(12)
          val _tmpImageUrlLarge: String = _stmt.getText(13)
          // Only these person columns and badges at index 24 are checked for NULL; a NULL reaches
          // the converter as null.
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
          // A NULL date, or one the converter maps to null, throws IllegalStateException and
          // aborts the whole fetch.
          val _tmpDate: Date = __dateTypeConverter.fromTimestamp(_tmp_6) ?:
              error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          val _tmpContentType: String = _stmt.getText(26)
          val _tmpContentId: String = _stmt.getText(27)
          // The entity id is a Key built from the content_type and content_id columns.
          val _tmpId: Key = Key(_tmpContentType, _tmpContentId)
          _map.put(_tmpKey, ContentCache(_tmpId, _tmpJson, _tmpChecksum, _tmpContentName,
              _tmpAlbumId, _tmpAlbumTitle, _tmpDuration, _tmpExplicit, _tmpOffair,
              _tmpNeedRefresh, _tmpQualities, _tmpMappedPid, _tmpIsrc, _tmpImageUrl,
              _tmpImageUrlLarge, _tmpArtist, _tmpComposer, _tmpLyricist, _tmpArranger,
              _tmpProducer, _tmpLabel, _tmpCopyright, _tmpLyrics, _tmpRollingLyrics,
              _tmpSupportLyricsnap, _tmpBadges, _tmpDate))
        }
      }
    } finally {
      // Closes the statement on every exit, including the early return and thrown errors.
      _stmt.close()
    }
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
