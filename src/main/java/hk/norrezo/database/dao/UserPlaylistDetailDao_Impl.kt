/*
 * Reads and writes rows of the user_playlist_detail table through Room, mapping each row to a
 * UserPlaylistDetail and, for the two "WithCache" reads, pairing it with the matching
 * content_cache row. Every query runs on a connection handed out by performBlocking (synchronous)
 * or createFlow (re-run whenever a listed table changes). The joined reads step one prepared
 * statement twice: the first pass gathers content_id keys into an ArrayMap, the relationship
 * fetcher fills that map from content_cache, and after a reset the second pass builds the results.
 * Inserts all go through the single insert adapter built in init, and the three converters are
 * used only when decoding content_cache rows.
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
import hk.norrezo.core.model.Person
import hk.norrezo.database.converter.DateTypeConverter
import hk.norrezo.database.converter.PersonConverter
import hk.norrezo.database.converter.StringArrayConverter
import hk.norrezo.database.model.ContentCache
import hk.norrezo.database.model.UserPlaylistDetail
import hk.norrezo.database.model.UserPlaylistDetailJoinContentCache
import kotlinx.coroutines.flow.Flow
import java.util.Date
import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST", "LocalVariableName")
class UserPlaylistDetailDao_Impl(
  `__db`: RoomDatabase,
) : UserPlaylistDetailDao {
  /**
   * Database handed in by the constructor; every method here reaches the database only through
   * this instance.
   */
  private val __db: RoomDatabase

  /**
   * Built once in init and reused by every insert call, so the insert SQL and its column binding
   * live only here.
   */
  private val __insertAdapterOfUserPlaylistDetail: EntityInsertAdapter<UserPlaylistDetail>

  /**
   * Turns the artist, composer, lyricist, arranger and producer text columns into lists of Person;
   * it is fed null when the column is SQL NULL.
   */
  private val __personConverter: PersonConverter = PersonConverter()

  /**
   * Decodes the badges column into an Array of String, given null when that column is NULL.
   */
  private val __stringArrayConverter: StringArrayConverter = StringArrayConverter()

  /**
   * Turns the stored date number into a Date; if it yields null the row is rejected.
   */
  private val __dateTypeConverter: DateTypeConverter = DateTypeConverter()
  init {
    this.__db = __db
    this.__insertAdapterOfUserPlaylistDetail = object : EntityInsertAdapter<UserPlaylistDetail>()
          {
      // nullif(?, 0) sends NULL for an id of 0, so SQLite picks a fresh rowid. For example, id 0
      // inserts a new row, while id 5 replaces any existing row 5 because of OR REPLACE.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `user_playlist_detail` (`id`,`playlist_id`,`content_id`,`sequence`) VALUES (nullif(?, 0),?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: UserPlaylistDetail) {
        // The bind order 1 to 4 must match the column order listed in createQuery.
        statement.bindLong(1, entity.id.toLong())
        statement.bindText(2, entity.playlistId)
        statement.bindText(3, entity.contentId)
        statement.bindLong(4, entity.seq.toLong())
      }
    }
  }

  /**
   * The flow emits again whenever content_cache or user_playlist_detail changes, and each query
   * runs in a transaction so both of its reads see the same data.
   */
  public override fun orderBySequenceWithCacheFlow(playlistId: String):
      Flow<List<UserPlaylistDetailJoinContentCache>> {
    val _sql: String = "SELECT * FROM user_playlist_detail WHERE playlist_id=? ORDER BY sequence DESC"
    return createFlow(__db, true, arrayOf("content_cache",
        "user_playlist_detail")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        // getColumnIndexOrThrow below throws if a named column is missing from SELECT *, so a
        // changed table layout fails here rather than reading the wrong column.
        _stmt.bindText(_argIndex, playlistId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPlaylistId: Int = getColumnIndexOrThrow(_stmt, "playlist_id")
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "content_id")
        val _columnIndexOfSeq: Int = getColumnIndexOrThrow(_stmt, "sequence")
        // Keys are content ids; each value starts null and stays null unless a content_cache row
        // with that id is found. Repeated content ids in the playlist collapse to one key.
        val _collectionContentCache: ArrayMap<String, ContentCache?> = ArrayMap<String, ContentCache?>()
        while (_stmt.step()) {
          _collectionContentCache.put(_stmt.getText(_columnIndexOfContentId), null)
        }
        // Rewinds the statement for the second pass; the bound playlistId is kept, so the same
        // rows come back in the same order.
        _stmt.reset()
        __fetchRelationshipcontentCacheAshkMoovDatabaseModelContentCache(_connection, _collectionContentCache)
        val _result: MutableList<UserPlaylistDetailJoinContentCache> = mutableListOf()
        while (_stmt.step()) {
          val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpPlaylistId: String = _stmt.getText(_columnIndexOfPlaylistId)
          val _tmpContentId: String = _stmt.getText(_columnIndexOfContentId)
          val _tmpSeq: Int = _stmt.getLong(_columnIndexOfSeq).toInt()
          val _tmpDetail: UserPlaylistDetail = UserPlaylistDetail(_tmpId, _tmpPlaylistId, _tmpContentId, _tmpSeq)
          // Null when no content_cache row matched this content_id, so the joined item still
          // appears with an empty cache.
          val _tmpCache: ContentCache? = _collectionContentCache.get(_stmt.getText(_columnIndexOfContentId))
          _result.add(UserPlaylistDetailJoinContentCache(_tmpDetail, _tmpCache))
        }
        _result
      }
    }
  }

  /**
   * Blocking twin of orderBySequenceWithCacheFlow. It is read-only and in a transaction, so the
   * detail query and the cache lookup see one snapshot.
   */
  public override fun orderBySequenceWithCache(playlistId: String):
      List<UserPlaylistDetailJoinContentCache> {
    val _sql: String = "SELECT * FROM user_playlist_detail WHERE playlist_id=? ORDER BY sequence DESC"
    // The arguments are the database, read-only true and in-transaction true; the body matches the
    // flow version line for line.
    return performBlocking(__db, true, true) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, playlistId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPlaylistId: Int = getColumnIndexOrThrow(_stmt, "playlist_id")
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "content_id")
        val _columnIndexOfSeq: Int = getColumnIndexOrThrow(_stmt, "sequence")
        val _collectionContentCache: ArrayMap<String, ContentCache?> = ArrayMap<String, ContentCache?>()
        while (_stmt.step()) {
          _collectionContentCache.put(_stmt.getText(_columnIndexOfContentId), null)
        }
        _stmt.reset()
        __fetchRelationshipcontentCacheAshkMoovDatabaseModelContentCache(_connection, _collectionContentCache)
        val _result: MutableList<UserPlaylistDetailJoinContentCache> = mutableListOf()
        while (_stmt.step()) {
          val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpPlaylistId: String = _stmt.getText(_columnIndexOfPlaylistId)
          val _tmpContentId: String = _stmt.getText(_columnIndexOfContentId)
          val _tmpSeq: Int = _stmt.getLong(_columnIndexOfSeq).toInt()
          val _tmpDetail: UserPlaylistDetail = UserPlaylistDetail(_tmpId, _tmpPlaylistId, _tmpContentId, _tmpSeq)
          val _tmpCache: ContentCache? = _collectionContentCache.get(_stmt.getText(_columnIndexOfContentId))
          _result.add(UserPlaylistDetailJoinContentCache(_tmpDetail, _tmpCache))
        }
        _result
      }
    }
  }

  /**
   * Emits one Count per playlist_id that has rows, and re-runs only when user_playlist_detail
   * changes. For example, rows for playlist A, A and B give [Count(A, 2), Count(B, 1)]; a playlist
   * with no rows is absent.
   */
  public override fun countFlow(): Flow<List<UserPlaylistDetail.Count>> {
    val _sql: String = "SELECT playlist_id, COUNT(1) AS count FROM user_playlist_detail GROUP BY playlist_id"
    return createFlow(__db, false, arrayOf("user_playlist_detail")) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        val _result: MutableList<UserPlaylistDetail.Count> = mutableListOf()
        while (_stmt.step()) {
          // The columns are read by position because the SELECT names exactly two of them:
          // playlist_id first, then the count.
          val _tmpPlaylistId: String = _stmt.getText(0)
          val _tmpCount: Int = _stmt.getLong(1).toInt()
          _result.add(UserPlaylistDetail.Count(_tmpPlaylistId, _tmpCount))
        }
        _result
      }
    }
  }

  /**
   * Returns rows newest sequence first, without cache data. It is read-only and not wrapped in a
   * transaction because it runs only one query.
   */
  public override fun load(playlistId: String): List<UserPlaylistDetail> {
    val _sql: String = "SELECT * FROM user_playlist_detail WHERE playlist_id=? ORDER BY sequence DESC"
    return performBlocking(__db, true, false) { _connection ->
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, playlistId)
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfPlaylistId: Int = getColumnIndexOrThrow(_stmt, "playlist_id")
        val _columnIndexOfContentId: Int = getColumnIndexOrThrow(_stmt, "content_id")
        val _columnIndexOfSeq: Int = getColumnIndexOrThrow(_stmt, "sequence")
        val _result: MutableList<UserPlaylistDetail> = mutableListOf()
        while (_stmt.step()) {
          // The stored integer is read as Long and narrowed with toInt, which keeps only the low
          // 32 bits of values outside the Int range.
          val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpPlaylistId: String = _stmt.getText(_columnIndexOfPlaylistId)
          val _tmpContentId: String = _stmt.getText(_columnIndexOfContentId)
          val _tmpSeq: Int = _stmt.getLong(_columnIndexOfSeq).toInt()
          _result.add(UserPlaylistDetail(_tmpId, _tmpPlaylistId, _tmpContentId, _tmpSeq))
        }
        _result
      }
    }
  }

  /**
   * The whole vararg batch is written inside one transaction by the adapter. An empty call writes
   * nothing.
   */
  public override fun insert(vararg items: UserPlaylistDetail) {
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfUserPlaylistDetail.insert(_connection, items)
    }
  }

  /**
   * Deleting an id that does not exist changes no rows and raises no error.
   */
  public override fun deleteById(id: Int) {
    performBlocking(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM user_playlist_detail WHERE id=?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id.toLong())
        _stmt.step()
      }
    }
  }

  /**
   * The work runs in the interface's own deleteByIds, and this override only wraps it in a write
   * transaction so all the deletes commit or fail together.
   */
  public override fun deleteByIds(vararg ids: Int) {
    performBlocking(__db, false, true) { _ ->
      super@UserPlaylistDetailDao_Impl.deleteByIds(*ids)
    }
  }

  /**
   * Changes only the one row with this id. Read order in the methods above follows the new value
   * because they sort by sequence descending.
   */
  public override fun updateSequence(sequence: Int, id: Int) {
    performBlocking(__db, false, true) { _connection ->
      val _sql: String = "UPDATE user_playlist_detail SET sequence=? WHERE id=?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, sequence.toLong())
        _argIndex = 2
        _stmt.bindLong(_argIndex, id.toLong())
        _stmt.step()
      }
    }
  }

  /**
   * Moves every row of oldPlaylistId to newPlaylistId. The == in the WHERE clause is SQLite's
   * equality, the same as =.
   */
  public override fun updatePlaylistId(oldPlaylistId: String, newPlaylistId: String) {
    performBlocking(__db, false, true) { _connection ->
      val _sql: String = "UPDATE user_playlist_detail SET playlist_id=? WHERE playlist_id == ?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, newPlaylistId)
        _argIndex = 2
        _stmt.bindText(_argIndex, oldPlaylistId)
        _stmt.step()
      }
    }
  }

  /**
   * Like deleteByIds, this delegates to the interface's default body and adds only the enclosing
   * write transaction.
   */
  public override fun deleteByPlaylistIds(vararg playlistIds: String) {
    performBlocking(__db, false, true) { _ ->
      super@UserPlaylistDetailDao_Impl.deleteByPlaylistIds(*playlistIds)
    }
  }

  /**
   * productId is matched against the content_id column, and only within the given playlist, so the
   * same content in other playlists is kept.
   */
  public override fun deleteByProductId(playlistId: String, productId: String) {
    performBlocking(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM user_playlist_detail WHERE playlist_id=? AND content_id=?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, playlistId)
        _argIndex = 2
        _stmt.bindText(_argIndex, productId)
        _stmt.step()
      }
    }
  }

  /**
   * Removes every entry of one playlist. Calling it for an unknown playlist deletes nothing.
   */
  public override fun deleteByPlaylistId(playlistId: String) {
    performBlocking(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM user_playlist_detail WHERE playlist_id=?"
      _connection.prepare(_sql).use { _stmt ->
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, playlistId)
        _stmt.step()
      }
    }
  }

  /**
   * There is no WHERE clause, so every playlist's entries are removed.
   */
  public override fun deleteAll() {
    performBlocking(__db, false, true) { _connection ->
      val _sql: String = "DELETE FROM user_playlist_detail"
      _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
      }
    }
  }

  /**
   * Fills the given map in place: for each content_id key it sets the decoded ContentCache, and
   * keys with no matching row keep their null value.
   */
  private fun __fetchRelationshipcontentCacheAshkMoovDatabaseModelContentCache(_connection: SQLiteConnection, _map: ArrayMap<String, ContentCache?>) {
    // Iterates the live key set of the map; keys are only read here, never added or removed, while
    // values are assigned below.
    val _mapIndex: Set<String> = _map.keys
    if (_mapIndex.isEmpty()) {
      return
    }
    // Large key sets are fetched in chunks to stay under SQLite's bound-variable limit
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, false) { _tmpMap ->
        __fetchRelationshipcontentCacheAshkMoovDatabaseModelContentCache(_connection, _tmpMap)
      }
      return
    }
    // Builds an IN list with one placeholder per key, so 3 keys give IN (?,?,?).
    val _sql: String = buildString {
      append("SELECT `json`,`checksum`,`content_name`,`album_id`,`album_title`,`duration`,`explicit`,`offair`,`need_refresh`,`qualities`,`mapped_pid`,`isrc`,`image_url`,`image_url_large`,`artist`,`composer`,`lyricist`,`arranger`,`producer`,`label`,`copyright`,`lyrics`,`rolling_lyrics`,`support_lyricsnap`,`badges`,`date`,`content_type`,`content_id` FROM `content_cache` WHERE `content_id` IN (")
      val _inputSize: Int = _mapIndex.size
      appendPlaceholders(this, _inputSize)
      append(")")
    }
    _connection.prepare(_sql).use { _stmt ->
      var _argIndex: Int = 1
      for (_item: String in _mapIndex) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      val _itemKeyIndex: Int = getColumnIndex(_stmt, "content_id")
      // If the result had no content_id column, the method returns and leaves every value null.
      if (_itemKeyIndex == -1) {
        return
      }
      // Fixed indices 0 to 27 follow the column order written in the SELECT above, so changing
      // that list requires renumbering these.
      val _columnIndexOfJson: Int = 0
      val _columnIndexOfChecksum: Int = 1
      val _columnIndexOfContentName: Int = 2
      val _columnIndexOfAlbumId: Int = 3
      val _columnIndexOfAlbumTitle: Int = 4
      val _columnIndexOfDuration: Int = 5
      val _columnIndexOfExplicit: Int = 6
      val _columnIndexOfOffair: Int = 7
      val _columnIndexOfNeedRefresh: Int = 8
      val _columnIndexOfQualities: Int = 9
      val _columnIndexOfMappedPid: Int = 10
      val _columnIndexOfIsrc: Int = 11
      val _columnIndexOfImageUrl: Int = 12
      val _columnIndexOfImageUrlLarge: Int = 13
      val _columnIndexOfArtist: Int = 14
      val _columnIndexOfComposer: Int = 15
      val _columnIndexOfLyricist: Int = 16
      val _columnIndexOfArranger: Int = 17
      val _columnIndexOfProducer: Int = 18
      val _columnIndexOfLabel: Int = 19
      val _columnIndexOfCopyright: Int = 20
      val _columnIndexOfLyrics: Int = 21
      val _columnIndexOfRollingLyrics: Int = 22
      val _columnIndexOfSupportLyricsnap: Int = 23
      val _columnIndexOfBadges: Int = 24
      val _columnIndexOfDate: Int = 25
      val _columnIndexOfContentType: Int = 26
      val _columnIndexOfContentId: Int = 27
      while (_stmt.step()) {
        val _tmpKey: String
        // The map is keyed only by content_id, so if several content_cache rows share one
        // content_id with different content types, the row stepped last overwrites the earlier
        // ones.
        _tmpKey = _stmt.getText(_itemKeyIndex)
        val _item_1: ContentCache?
        if (_map.containsKey(_tmpKey)) {
          val _tmpJson: String
          _tmpJson = _stmt.getText(_columnIndexOfJson)
          val _tmpChecksum: String
          _tmpChecksum = _stmt.getText(_columnIndexOfChecksum)
          val _tmpContentName: String
          _tmpContentName = _stmt.getText(_columnIndexOfContentName)
          val _tmpAlbumId: String
          _tmpAlbumId = _stmt.getText(_columnIndexOfAlbumId)
          val _tmpAlbumTitle: String
          _tmpAlbumTitle = _stmt.getText(_columnIndexOfAlbumTitle)
          val _tmpDuration: Int
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
          val _tmpExplicit: Boolean
          // Any non-zero stored value becomes true; for example, 2 gives true and 0 gives false.
          _tmpExplicit = (_stmt.getLong(_columnIndexOfExplicit).toInt()) != 0
          val _tmpOffair: Boolean
          _tmpOffair = (_stmt.getLong(_columnIndexOfOffair).toInt()) != 0
          val _tmpNeedRefresh: Boolean
          _tmpNeedRefresh = (_stmt.getLong(_columnIndexOfNeedRefresh).toInt()) != 0
          val _tmpQualities: String
          _tmpQualities = _stmt.getText(_columnIndexOfQualities)
          val _tmpMappedPid: String
          _tmpMappedPid = _stmt.getText(_columnIndexOfMappedPid)
          val _tmpIsrc: String
          _tmpIsrc = _stmt.getText(_columnIndexOfIsrc)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpImageUrlLarge: String
          _tmpImageUrlLarge = _stmt.getText(_columnIndexOfImageUrlLarge)
          val _tmpArtist: List<Person>?
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfArtist)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfArtist)
          }
          _tmpArtist = __personConverter.convert(_tmp)
          val _tmpComposer: List<Person>?
          val _tmp_1: String?
          if (_stmt.isNull(_columnIndexOfComposer)) {
            _tmp_1 = null
          } else {
            _tmp_1 = _stmt.getText(_columnIndexOfComposer)
          }
          _tmpComposer = __personConverter.convert(_tmp_1)
          val _tmpLyricist: List<Person>?
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfLyricist)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfLyricist)
          }
          _tmpLyricist = __personConverter.convert(_tmp_2)
          val _tmpArranger: List<Person>?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfArranger)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfArranger)
          }
          _tmpArranger = __personConverter.convert(_tmp_3)
          val _tmpProducer: List<Person>?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfProducer)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfProducer)
          }
          _tmpProducer = __personConverter.convert(_tmp_4)
          val _tmpLabel: String
          _tmpLabel = _stmt.getText(_columnIndexOfLabel)
          val _tmpCopyright: String
          _tmpCopyright = _stmt.getText(_columnIndexOfCopyright)
          val _tmpLyrics: String
          _tmpLyrics = _stmt.getText(_columnIndexOfLyrics)
          val _tmpRollingLyrics: String
          _tmpRollingLyrics = _stmt.getText(_columnIndexOfRollingLyrics)
          val _tmpSupportLyricsnap: Boolean
          _tmpSupportLyricsnap = (_stmt.getLong(_columnIndexOfSupportLyricsnap).toInt()) != 0
          val _tmpBadges: Array<String>?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfBadges)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfBadges)
          }
          _tmpBadges = __stringArrayConverter.convert(_tmp_5)
          val _tmpDate: Date
          val _tmp_6: Long?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getLong(_columnIndexOfDate)
          }
          // Date is required in ContentCache; if the converter returns null, error() throws
          // IllegalStateException and the whole query fails.
          val _tmp_7: Date? = __dateTypeConverter.fromTimestamp(_tmp_6)
          if (_tmp_7 == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _tmpDate = _tmp_7
          }
          val _tmpContentType: String
          _tmpContentType = _stmt.getText(_columnIndexOfContentType)
          val _tmpContentId: String
          _tmpContentId = _stmt.getText(_columnIndexOfContentId)
          // The content type and content id columns are combined into the Key that ContentCache
          // takes as its first argument.
          val _tmpKey_1: Key = Key(_tmpContentType, _tmpContentId)
          _item_1 = ContentCache(_tmpKey_1, _tmpJson, _tmpChecksum, _tmpContentName, _tmpAlbumId,
              _tmpAlbumTitle, _tmpDuration, _tmpExplicit, _tmpOffair, _tmpNeedRefresh, _tmpQualities,
              _tmpMappedPid, _tmpIsrc, _tmpImageUrl, _tmpImageUrlLarge, _tmpArtist, _tmpComposer,
              _tmpLyricist, _tmpArranger, _tmpProducer, _tmpLabel, _tmpCopyright, _tmpLyrics,
              _tmpRollingLyrics, _tmpSupportLyricsnap, _tmpBadges, _tmpDate)
          // Overwrites the null placeholder that the callers put in during their first pass.
          _map[_tmpKey] = _item_1
        }
      }
    }
  }

  public companion object {
    /**
     * Returns an empty list because this class creates its own converter instances rather than
     * receiving them from the database builder.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
