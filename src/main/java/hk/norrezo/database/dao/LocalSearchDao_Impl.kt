/*
 * Implements LocalSearchDao over a RoomDatabase by preparing SQLite statements directly and
 * mapping each row into LocalSearch or ContentCache objects by hand. Both public queries return
 * Flows built with createFlow, which reruns the query whenever one of the listed tables changes.
 * The join query makes two passes over one statement. The first pass collects the content_id of
 * every matching row into an ArrayMap. The private relationship fetcher then fills that map from
 * content_cache. The statement is rewound, and the second pass pairs each LocalSearch with its
 * cached entry. The three converter instances are shared by every mapping of list, array and date
 * columns.
 */
package hk.norrezo.database.dao

import androidx.collection.ArrayMap
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Person
import hk.norrezo.database.converter.DateTypeConverter
import hk.norrezo.database.converter.PersonConverter
import hk.norrezo.database.converter.StringArrayConverter
import hk.norrezo.database.model.ContentCache
import hk.norrezo.database.model.LocalSearch
import hk.norrezo.database.model.LocalSearchJoinContentCache
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

public class LocalSearchDao_Impl(
  __db: RoomDatabase,
) : LocalSearchDao {
  /**
   * Database that every query runs against through createFlow; assigned once in init and never
   * replaced.
   */
  private val __db: RoomDatabase

  /**
   * Turns nullable text columns into List<Person>; the same instance serves artist, composer,
   * lyricist, arranger and producer.
   */
  private val __personConverter: PersonConverter = PersonConverter()

  /**
   * Turns the nullable badges column into a non-null Array<String>, so a NULL column still yields
   * an array.
   */
  private val __stringArrayConverter: StringArrayConverter = StringArrayConverter()

  /**
   * Converts stored Long values to Date; a null result for the date column makes the fetcher
   * throw.
   */
  private val __dateTypeConverter: DateTypeConverter = DateTypeConverter()

  init {
    this.__db = __db
  }

  /**
   * Fills _map in place: every key is a content_id, and on return each value is the ContentCache
   * whose content_id matches, or stays null when no row matches. Rows whose content_id is not
   * already a key are ignored, so the caller must put every wanted key in first, with a null
   * value.
   */
  private fun __fetchRelationshipcontentCacheAshkMoovDatabaseModelContentCache(
    _connection: SQLiteConnection,
    _map: ArrayMap<String, ContentCache?>,
  ) {
    val _mapKeySet: MutableSet<String> = _map.keys
    // With no keys, returning here avoids building an IN () clause that has no placeholders.
    if (_mapKeySet.isEmpty()) {
      return
    }
    // SQLite bind parameter limit: fetch in chunks
    if (_map.size > 999) {
      recursiveFetchArrayMap(
        _map,
        false,
      ) { _tmpMap ->
        __fetchRelationshipcontentCacheAshkMoovDatabaseModelContentCache(
          _connection, _tmpMap)
      }
      return
    }
    // Builds "... WHERE content_id IN (?,?,…)" with one placeholder per key. The column order in
    // this SELECT fixes the numeric indexes 0 to 27 that are read below, so the two must change
    // together.
    val _sql: String = buildString {
      append("SELECT `json`,`checksum`,`content_name`,`album_id`,`album_title`,`duration`,`explicit`,`offair`,`need_refresh`,`qualities`,`mapped_pid`,`isrc`,`image_url`,`image_url_large`,`artist`,`composer`,`lyricist`,`arranger`,`producer`,`label`,`copyright`,`lyrics`,`rolling_lyrics`,`support_lyricsnap`,`badges`,`date`,`content_type`,`content_id` FROM `content_cache` WHERE `content_id` IN (")
      val _inputSize: Int = _mapKeySet.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    // SQLite bind indexes start at 1, so the first key goes to parameter 1.
    var _argIndex: Int = 1
    for (_item: String in _mapKeySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      // content_id is looked up by name. If it is missing (-1), no row could be matched to a key,
      // so the method returns with every value still null. The finally block still closes the
      // statement.
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "content_id")
      if (_itemKeyIndex == -1) {
        return
      }
      while (_stmt.step()) {
        val _tmpKey: String
        _tmpKey = _stmt.getText(_itemKeyIndex)
        // If several rows share a content_id, each put replaces the one before it, so the last row
        // stepped is the one kept.
        if (_map.containsKey(_tmpKey)) {
          val _tmpJson: String
          _tmpJson = _stmt.getText(0)
          val _tmpChecksum: String
          _tmpChecksum = _stmt.getText(1)
          val _tmpName: String?
          _tmpName = _stmt.getText(2)
          val _tmpAlbumId: String
          _tmpAlbumId = _stmt.getText(3)
          val _tmpAlbumTitle: String
          _tmpAlbumTitle = _stmt.getText(4)
          val _tmpDuration: Int
          // duration is read as a Long and narrowed to Int.
          _tmpDuration = _stmt.getLong(5).toInt()
          val _tmpExplicit: Boolean
          // SQLite has no boolean type: 0 reads as false and any other integer reads as true. The
          // same rule applies to offair, need_refresh and support_lyricsnap.
          _tmpExplicit = _stmt.getLong(6).toInt() != 0
          val _tmpIsOffAir: Boolean
          _tmpIsOffAir = _stmt.getLong(7).toInt() != 0
          val _tmpNeedRefresh: Boolean
          _tmpNeedRefresh = _stmt.getLong(8).toInt() != 0
          val _tmpQualities: String
          _tmpQualities = _stmt.getText(9)
          val _tmpMappedPID: String
          _tmpMappedPID = _stmt.getText(10)
          val _tmpISRC: String
          _tmpISRC = _stmt.getText(11)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(12)
          val _tmpImageUrlLarge: String
          _tmpImageUrlLarge = _stmt.getText(13)
          val _tmp: String?
          if (_stmt.isNull(14)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(14)
          }
          val _tmpArtist: List<Person>?
          _tmpArtist = __personConverter.convert(_tmp)
          val _tmp_1: String?
          if (_stmt.isNull(15)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(15)
          }
          val _tmpComposer: List<Person>?
          _tmpComposer = __personConverter.convert(_tmp_1)
          val _tmp_2: String?
          if (_stmt.isNull(16)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(16)
          }
          val _tmpLyricist: List<Person>?
          _tmpLyricist = __personConverter.convert(_tmp_2)
          val _tmp_3: String?
          if (_stmt.isNull(17)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(17)
          }
          val _tmpArranger: List<Person>?
          _tmpArranger = __personConverter.convert(_tmp_3)
          val _tmp_4: String?
          if (_stmt.isNull(18)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(18)
          }
          val _tmpProducer: List<Person>?
          _tmpProducer = __personConverter.convert(_tmp_4)
          val _tmpLabel: String?
          _tmpLabel = _stmt.getText(19)
          val _tmpCopyright: String?
          _tmpCopyright = _stmt.getText(20)
          val _tmpLyrics: String?
          _tmpLyrics = _stmt.getText(21)
          val _tmpRollingLyrics: String?
          _tmpRollingLyrics = _stmt.getText(22)
          val _tmpSupportLyricSnap: Boolean
          _tmpSupportLyricSnap = _stmt.getLong(23).toInt() != 0
          val _tmp_5: String?
          if (_stmt.isNull(24)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(24)
          }
          val _tmpBadges: Array<String>
          // The declared type is non-null, so badges yields an array even when column 24 is NULL.
          _tmpBadges = __stringArrayConverter.convert(_tmp_5)
          val _tmp_6: Long?
          if (_stmt.isNull(25)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(25)
          }
          val _tmpDate: Date?
          _tmpDate = __dateTypeConverter.fromTimestamp(_tmp_6)
          // date is required. A NULL column, or a null conversion result, throws
          // IllegalStateException through error() and aborts the whole fetch, closing the
          // statement in finally.
          if (_tmpDate == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          }
          val _tmp_7: String
          // Columns 26 and 27 are content_type and content_id, which together form the Key that
          // identifies the ContentCache.
          _tmp_7 = _stmt.getText(26)
          val _tmp_8: String
          _tmp_8 = _stmt.getText(27)
          val _tmpContentId: Key
          _tmpContentId = Key(_tmp_7, _tmp_8)
          val _item_1: ContentCache?
          _item_1 =
              ContentCache(_tmpContentId,_tmpJson,_tmpChecksum,_tmpName,_tmpAlbumId,_tmpAlbumTitle,_tmpDuration,_tmpExplicit,_tmpIsOffAir,_tmpNeedRefresh,_tmpQualities,_tmpMappedPID,_tmpISRC,_tmpImageUrl,_tmpImageUrlLarge,_tmpArtist,_tmpComposer,_tmpLyricist,_tmpArranger,_tmpProducer,_tmpLabel,_tmpCopyright,_tmpLyrics,_tmpRollingLyrics,_tmpSupportLyricSnap,_tmpBadges,_tmpDate)
          // Replaces the null placeholder that the caller stored under this content_id.
          _map.put(_tmpKey, _item_1)
        }
      }
    } finally {
      // Runs even when mapping throws or the column lookup returns early, so the statement is
      // always released.
      _stmt.close()
    }
  }

  /**
   * Emits up to limit randomly ordered rows whose content_type is 'ADO'. Because of ORDER BY
   * RANDOM(), every re-emission after a table change can return a different set of rows in a
   * different order. The query runs outside a transaction and watches only
   * local_search_collection.
   */
  public override fun audio(limit: Int): Flow<List<LocalSearch>> {
    val _sql: String = "SELECT * FROM local_search_collection WHERE content_type = 'ADO' ORDER BY RANDOM() LIMIT ?"
    return createFlow(__db, false, arrayOf("local_search_collection"), ) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // SQLite treats a negative LIMIT as no limit, while 0 yields an empty list.
        _stmt.bindLong(_argIndex, limit.toLong())
        // Columns are found by name because the query uses SELECT *. A renamed or missing column
        // throws here instead of misreading a position.
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "content_type")
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "content_id")
        val _columnIndexOfContentName: Int = getColumnIndexOrThrow(_stmt, "content_name")
        val _columnIndexOfArtist: Int = getColumnIndexOrThrow(_stmt, "artist")
        val _columnIndexOfAlbumId: Int = getColumnIndexOrThrow(_stmt, "album_id")
        val _columnIndexOfAlbumTitle: Int = getColumnIndexOrThrow(_stmt, "album_title")
        val _columnIndexOfOffAir: Int = getColumnIndexOrThrow(_stmt, "offair")
        val _columnIndexOfProfileType: Int = getColumnIndexOrThrow(_stmt, "profile_type")
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profile_id")
        // When no row matches, the Flow emits an empty list rather than nothing.
        val _result: MutableList<LocalSearch> = mutableListOf()
        while (_stmt.step()) {
          val _item: LocalSearch
          val _tmpContentType: String
          _tmpContentType = _stmt.getText(_columnIndexOfContentType)
          val _tmpContentId: String
          _tmpContentId = _stmt.getText(_columnIndexOfContentId)
          val _tmpContentName: String?
          _tmpContentName = _stmt.getText(_columnIndexOfContentName)
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfArtist)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfArtist)
          }
          val _tmpArtist: List<Person>?
          _tmpArtist = __personConverter.convert(_tmp)
          val _tmpAlbumId: String
          _tmpAlbumId = _stmt.getText(_columnIndexOfAlbumId)
          val _tmpAlbumTitle: String
          _tmpAlbumTitle = _stmt.getText(_columnIndexOfAlbumTitle)
          val _tmpIsOffAir: Boolean
          _tmpIsOffAir = _stmt.getLong(_columnIndexOfOffAir).toInt() != 0
          val _tmpProfileType: String
          _tmpProfileType = _stmt.getText(_columnIndexOfProfileType)
          val _tmpProfileId: String
          _tmpProfileId = _stmt.getText(_columnIndexOfProfileId)
          _item =
              LocalSearch(_tmpContentType,_tmpContentId,_tmpContentName,_tmpArtist,_tmpAlbumId,_tmpAlbumTitle,_tmpIsOffAir,_tmpProfileType,_tmpProfileId)
          _result.add(_item)
        }
        // The last expression of the block is the value the Flow emits.
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The caller's query is used as a raw LIKE pattern against content_name or the stored artist
   * text, so wildcards must already be present. For example, "%love%" matches any name containing
   * "love". Each LocalSearch is paired with the ContentCache whose content_id matches, or with
   * null when none exists.
   */
  public override fun queryWithContentCacheFlow(query: String, limit: Int):
      Flow<List<LocalSearchJoinContentCache>> {
    val _sql: String = "SELECT * FROM local_search_collection WHERE (content_name LIKE ? OR artist LIKE ?) AND content_type = 'ADO' LIMIT ?"
    // Runs in a transaction and watches both tables, so a change to either the search rows or the
    // cache triggers a new emission.
    return createFlow(__db, true, arrayOf("content_cache","local_search_collection"), ) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        // The same query string is bound to both LIKE placeholders.
        _stmt.bindText(_argIndex, query)
        _argIndex = 2
        _stmt.bindText(_argIndex, query)
        _argIndex = 3
        _stmt.bindLong(_argIndex, limit.toLong())
        val _columnIndexOfContentType: Int = getColumnIndexOrThrow(_stmt, "content_type")
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "content_id")
        val _columnIndexOfContentName: Int = getColumnIndexOrThrow(_stmt, "content_name")
        val _columnIndexOfArtist: Int = getColumnIndexOrThrow(_stmt, "artist")
        val _columnIndexOfAlbumId: Int = getColumnIndexOrThrow(_stmt, "album_id")
        val _columnIndexOfAlbumTitle: Int = getColumnIndexOrThrow(_stmt, "album_title")
        val _columnIndexOfOffAir: Int = getColumnIndexOrThrow(_stmt, "offair")
        val _columnIndexOfProfileType: Int = getColumnIndexOrThrow(_stmt, "profile_type")
        val _columnIndexOfProfileId: Int = getColumnIndexOrThrow(_stmt, "profile_id")
        // First pass: every content_id is stored with a null value. Duplicate ids collapse into a
        // single key, so each id is fetched only once.
        val _collectionContentCache: ArrayMap<String, ContentCache?> = ArrayMap()
        while (_stmt.step()) {
          val _tmpKey: String
          _tmpKey = _stmt.getText(_columnIndexOfContentId)
          _collectionContentCache.put(_tmpKey, null)
        }
        // reset rewinds the prepared statement while keeping its bindings, so the second loop
        // steps through the same rows again.
        _stmt.reset()
        // Must run between the two passes, because it fills the map that the second pass reads
        // from.
        __fetchRelationshipcontentCacheAshkMoovDatabaseModelContentCache(_connection,
            _collectionContentCache)
        val _result: MutableList<LocalSearchJoinContentCache> = mutableListOf()
        while (_stmt.step()) {
          val _item: LocalSearchJoinContentCache
          val _tmpLocalSearch: LocalSearch
          val _tmpContentType: String
          _tmpContentType = _stmt.getText(_columnIndexOfContentType)
          val _tmpContentId: String
          _tmpContentId = _stmt.getText(_columnIndexOfContentId)
          val _tmpContentName: String?
          _tmpContentName = _stmt.getText(_columnIndexOfContentName)
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfArtist)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfArtist)
          }
          val _tmpArtist: List<Person>?
          _tmpArtist = __personConverter.convert(_tmp)
          val _tmpAlbumId: String
          _tmpAlbumId = _stmt.getText(_columnIndexOfAlbumId)
          val _tmpAlbumTitle: String
          _tmpAlbumTitle = _stmt.getText(_columnIndexOfAlbumTitle)
          val _tmpIsOffAir: Boolean
          _tmpIsOffAir = _stmt.getLong(_columnIndexOfOffAir).toInt() != 0
          val _tmpProfileType: String
          _tmpProfileType = _stmt.getText(_columnIndexOfProfileType)
          val _tmpProfileId: String
          _tmpProfileId = _stmt.getText(_columnIndexOfProfileId)
          _tmpLocalSearch =
              LocalSearch(_tmpContentType,_tmpContentId,_tmpContentName,_tmpArtist,_tmpAlbumId,_tmpAlbumTitle,_tmpIsOffAir,_tmpProfileType,_tmpProfileId)
          val _tmpContentCacheKey: String
          // content_id is read again as the map key. Rows with no cached entry get null because
          // get returns null for them.
          _tmpContentCacheKey = _stmt.getText(_columnIndexOfContentId)
          val _tmpContentCacheCollection: ContentCache?
          _tmpContentCacheCollection = _collectionContentCache.get(_tmpContentCacheKey)
          _item = LocalSearchJoinContentCache(_tmpLocalSearch, _tmpContentCacheCollection)
          _result.add(_item)
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public companion object {
    /**
     * Reports no converter classes; every converter used here is created as a field above.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
