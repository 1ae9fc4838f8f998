/*
 * Reads and writes rows of the content_cache table, turning each ContentCache into 28 bound column
 * values and mapping result rows back by column name. Public methods hand a private body or an
 * adapter to Room's performBlocking, performSuspending or createFlow, which supply the connection:
 * writes run read-write inside a transaction, and the SQL queries run without one. Two insert
 * adapters differ only in conflict policy, and two update adapters change one flag per row matched
 * on content_type and content_id. Three shared converters handle person lists, badges and the
 * date, and each ContentCache mapping throws when the date converts to null.
 */
package hk.norrezo.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performBlocking
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Person
import hk.norrezo.database.converter.DateTypeConverter
import hk.norrezo.database.converter.PersonConverter
import hk.norrezo.database.converter.StringArrayConverter
import hk.norrezo.database.model.ContentCache
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlin.reflect.KClass

/**
 * Takes the RoomDatabase it runs on and builds both insert adapters in the init block. The two
 * update adapters are property initializers further down. Kotlin runs initializers and init blocks
 * in textual order, so those two are created after init. They are only read from method bodies, so
 * every adapter exists before the first query. Apart from the adapters and the converters, the
 * class keeps no state between calls; each call gets its connection from Room.
 */
@Suppress("ktlint", "UNCHECKED_CAST", "REDUNDANT_ELSE_IN_WHEN", "PrivatePropertyName", "LocalVariableName")
public class ContentCacheDao_Impl(
  __db: RoomDatabase,
) : ContentCacheDao {
  /**
   * Passed to every performBlocking, performSuspending and createFlow call. It is assigned from
   * the constructor argument in init rather than at declaration, so it is set before any method
   * can use it.
   */
  private val db: RoomDatabase

  /**
   * One PersonConverter serves the five person columns (artist, composer, lyricist, arranger and
   * producer) in both directions. On write, convert(list) gives the text to bind, and a null
   * result is stored as SQL NULL. On read, a NULL column is passed to convert as null instead of
   * being read with getText.
   */
  private val __personConverter: PersonConverter = PersonConverter()

  /**
   * Turns the badges array into the text stored in column 25 and back on read. A null result on
   * write becomes SQL NULL, and a NULL column reaches convert as null on read.
   */
  private val __stringArrayConverter: StringArrayConverter = StringArrayConverter()

  /**
   * Converts lastUpdate to a Long for the date column and back to a Date on read. Writing accepts
   * a null timestamp and binds NULL. Every ContentCache reader in this class throws
   * IllegalStateException when fromTimestamp yields null, so a row is only readable if its date
   * converts both ways.
   */
  private val __dateTypeConverter: DateTypeConverter = DateTypeConverter()

  /**
   * Used by insert(). Under OR REPLACE, when an item breaks a uniqueness constraint, SQLite
   * deletes the clashing row and writes the new one. Re-inserting an entry with the same key
   * therefore overwrites every column, including offair, need_refresh and rolling_lyrics, with the
   * values in the new object.
   */
  private val __insertOrReplaceAdapterOfContentCache: EntityInsertAdapter<ContentCache>

  /**
   * Used by insertOrIgnore(). Under OR IGNORE, an item whose row would break a constraint is
   * skipped without an error and the stored row stays as it was. The remaining items of the same
   * call are still written.
   */
  private val __insertOrIgnoreAdapterOfContentCache: EntityInsertAdapter<ContentCache>
  /**
   * Both insert adapters carry the same 28-column list and the same bind code; only the conflict
   * clause in createQuery differs. A change to the table's columns must be made in both, keeping
   * each placeholder position and its bind index in step.
   */
  init {
    this.db = __db
    this.__insertOrReplaceAdapterOfContentCache = object : EntityInsertAdapter<ContentCache>() {
      // The column list gives each ? its meaning by position: json is parameter 1, date is 26,
      // content_type 27 and content_id 28. There are 28 columns and 28 placeholders, and bind
      // below must use exactly these indexes.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `content_cache` (`json`,`checksum`,`content_name`,`album_id`,`album_title`,`duration`,`explicit`,`offair`,`need_refresh`,`qualities`,`mapped_pid`,`isrc`,`image_url`,`image_url_large`,`artist`,`composer`,`lyricist`,`arranger`,`producer`,`label`,`copyright`,`lyrics`,`rolling_lyrics`,`support_lyricsnap`,`badges`,`date`,`content_type`,`content_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Fills the prepared statement for one ContentCache; the adapter calls it once per item
      // before stepping. Plain String fields go straight to bindText, and Int and Boolean fields
      // go through bindLong. Values produced by a converter are checked for null first so they can
      // fall back to bindNull.
      protected override fun bind(statement: SQLiteStatement, entity: ContentCache) {
        statement.bindText(1, entity.json)
        statement.bindText(2, entity.checksum)
        statement.bindText(3, entity.name)
        statement.bindText(4, entity.albumId)
        statement.bindText(5, entity.albumTitle)
        // duration is widened from Int to Long for SQLite's integer storage. The readers narrow it
        // back with toInt().
        statement.bindLong(6, entity.duration.toLong())
        // Booleans are stored as 1 or 0. The readers treat any nonzero value as true, so a stored
        // 2 would also read back as true.
        val _tmp: Int = if (entity.explicit) 1 else 0
        statement.bindLong(7, _tmp.toLong())
        val _tmp_1: Int = if (entity.offair) 1 else 0
        statement.bindLong(8, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.needRefresh) 1 else 0
        statement.bindLong(9, _tmp_2.toLong())
        statement.bindText(10, entity.qualities)
        statement.bindText(11, entity.mappedPID)
        statement.bindText(12, entity.isrc)
        statement.bindText(13, entity.imageUrl)
        statement.bindText(14, entity.imageUrlLarge)
        // A null from the converter is stored as SQL NULL rather than as text. The same check
        // follows for composer, lyricist, arranger and producer at indexes 16 to 19.
        val _tmpArtist: String? = __personConverter.convert(entity.artist)
        if (_tmpArtist == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpArtist)
        }
        val _tmpComposer: String? = __personConverter.convert(entity.composer)
        if (_tmpComposer == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpComposer)
        }
        val _tmpLyricist: String? = __personConverter.convert(entity.lyricist)
        if (_tmpLyricist == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpLyricist)
        }
        val _tmpArranger: String? = __personConverter.convert(entity.arranger)
        if (_tmpArranger == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpArranger)
        }
        val _tmpProducer: String? = __personConverter.convert(entity.producer)
        if (_tmpProducer == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpProducer)
        }
        statement.bindText(20, entity.label)
        statement.bindText(21, entity.copyright)
        statement.bindText(22, entity.lyrics)
        statement.bindText(23, entity.rollingLyrics)
        val _tmp_3: Int = if (entity.supportLyricsnap) 1 else 0
        statement.bindLong(24, _tmp_3.toLong())
        // The badges array passes through its own converter; a null result leaves column 25 NULL.
        val _tmpBadges: String? = __stringArrayConverter.convert(entity.badges)
        if (_tmpBadges == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmpBadges)
        }
        // toTimestamp may return null, and the date column is then stored as NULL. Such a row can
        // be written, but every full-row reader here throws when the date converts back to null.
        val _tmp_4: Long? = __dateTypeConverter.toTimestamp(entity.lastUpdate)
        if (_tmp_4 == null) {
          statement.bindNull(26)
        } else {
          statement.bindLong(26, _tmp_4)
        }
        // The Key is split into its two parts, type at index 27 and id at 28. These are the same
        // two columns the update adapters match on in their WHERE clause.
        statement.bindText(27, entity.content.type)
        statement.bindText(28, entity.content.id)
      }
    }
    // Uses the same column list and the same binds as the replace adapter above, paired with
    // INSERT OR IGNORE. An edit to one bind method has to be mirrored in the other, or the two
    // insert paths will store different values for the same object.
    this.__insertOrIgnoreAdapterOfContentCache = object : EntityInsertAdapter<ContentCache>() {
      protected override fun createQuery(): String =
          "INSERT OR IGNORE INTO `content_cache` (`json`,`checksum`,`content_name`,`album_id`,`album_title`,`duration`,`explicit`,`offair`,`need_refresh`,`qualities`,`mapped_pid`,`isrc`,`image_url`,`image_url_large`,`artist`,`composer`,`lyricist`,`arranger`,`producer`,`label`,`copyright`,`lyrics`,`rolling_lyrics`,`support_lyricsnap`,`badges`,`date`,`content_type`,`content_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Index for index the same as the replace adapter's bind: booleans as 1 or 0, converter
      // nulls as NULL, and the key last at 27 and 28.
      protected override fun bind(statement: SQLiteStatement, entity: ContentCache) {
        statement.bindText(1, entity.json)
        statement.bindText(2, entity.checksum)
        statement.bindText(3, entity.name)
        statement.bindText(4, entity.albumId)
        statement.bindText(5, entity.albumTitle)
        statement.bindLong(6, entity.duration.toLong())
        val _tmp: Int = if (entity.explicit) 1 else 0
        statement.bindLong(7, _tmp.toLong())
        val _tmp_1: Int = if (entity.offair) 1 else 0
        statement.bindLong(8, _tmp_1.toLong())
        val _tmp_2: Int = if (entity.needRefresh) 1 else 0
        statement.bindLong(9, _tmp_2.toLong())
        statement.bindText(10, entity.qualities)
        statement.bindText(11, entity.mappedPID)
        statement.bindText(12, entity.isrc)
        statement.bindText(13, entity.imageUrl)
        statement.bindText(14, entity.imageUrlLarge)
        val _tmpArtist: String? = __personConverter.convert(entity.artist)
        if (_tmpArtist == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpArtist)
        }
        val _tmpComposer: String? = __personConverter.convert(entity.composer)
        if (_tmpComposer == null) {
          statement.bindNull(16)
        } else {
          statement.bindText(16, _tmpComposer)
        }
        val _tmpLyricist: String? = __personConverter.convert(entity.lyricist)
        if (_tmpLyricist == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpLyricist)
        }
        val _tmpArranger: String? = __personConverter.convert(entity.arranger)
        if (_tmpArranger == null) {
          statement.bindNull(18)
        } else {
          statement.bindText(18, _tmpArranger)
        }
        val _tmpProducer: String? = __personConverter.convert(entity.producer)
        if (_tmpProducer == null) {
          statement.bindNull(19)
        } else {
          statement.bindText(19, _tmpProducer)
        }
        statement.bindText(20, entity.label)
        statement.bindText(21, entity.copyright)
        statement.bindText(22, entity.lyrics)
        statement.bindText(23, entity.rollingLyrics)
        val _tmp_3: Int = if (entity.supportLyricsnap) 1 else 0
        statement.bindLong(24, _tmp_3.toLong())
        val _tmpBadges: String? = __stringArrayConverter.convert(entity.badges)
        if (_tmpBadges == null) {
          statement.bindNull(25)
        } else {
          statement.bindText(25, _tmpBadges)
        }
        val _tmp_4: Long? = __dateTypeConverter.toTimestamp(entity.lastUpdate)
        if (_tmp_4 == null) {
          statement.bindNull(26)
        } else {
          statement.bindLong(26, _tmp_4)
        }
        statement.bindText(27, entity.content.type)
        statement.bindText(28, entity.content.id)
      }
    }
  }

  /**
   * Runs the replace adapter inside one read-write transaction, so all items of a call commit
   * together. An exception while binding or stepping any item rolls back the items written before
   * it. With no items, the transaction opens and nothing is written. The call blocks the calling
   * thread until the transaction ends.
   */
  public override fun insert(vararg items: ContentCache): Unit = performBlocking(db, false, true) { _connection ->
    insertBody(items, _connection)
  }
  /**
   * Wrapped in a transaction the same way as insert. Items that conflict are dropped one by one
   * while the rest of the array is still written.
   */
  public override fun insertOrIgnore(vararg items: ContentCache): Unit = performBlocking(db, false, true) { _connection ->
    insertOrIgnoreBody(items, _connection)
  }
  /**
   * Clears every row in one write transaction. A byIdFlow being collected re-runs its query after
   * the change and emits null.
   */
  public override fun deleteAll(): Unit = performBlocking(db, false, true) { _connection ->
    deleteAllBody(_connection)
  }
  /**
   * Sets offair on every row whose content_id matches, whatever its content_type. An id with no
   * row changes nothing and raises no error.
   */
  public override fun updateOffair(offair: Boolean, contentId: String): Unit = performBlocking(db, false, true) { _connection ->
    updateOffairBody(offair, contentId, _connection)
  }
  /**
   * This overload takes no id, so its body updates need_refresh on every row of the table.
   */
  public override fun updateNeedRefresh(needRefresh: Boolean): Unit = performBlocking(db, false, true) { _connection ->
    updateNeedRefreshAllBody(needRefresh, _connection)
  }
  /**
   * The id overload touches only rows with that content_id, across all content types.
   */
  public override fun updateNeedRefresh(needRefresh: Boolean, contentId: String): Unit = performBlocking(db, false, true) { _connection ->
    updateNeedRefreshByIdBody(needRefresh, contentId, _connection)
  }
  /**
   * The lambda ignores the connection Room supplies because the body calls the interface default
   * instead of preparing SQL here. Whatever that default writes is done while the transaction
   * opened by this call is active.
   */
  public override fun batchUpdateNeedRefresh(needRefresh: Boolean, vararg contentIds: String): Unit = performBlocking(db, false, true) { _ ->
    batchUpdateNeedRefreshBody(needRefresh, contentIds)
  }
  /**
   * Replaces rolling_lyrics on rows matching contentId inside a write transaction; the other
   * columns keep their values.
   */
  public override fun updateRollingLyrics(rollingLyrics: String, contentId: String): Unit = performBlocking(db, false, true) { _connection ->
    updateRollingLyricsBody(rollingLyrics, contentId, _connection)
  }
  /**
   * Same pattern as batchUpdateNeedRefresh: the interface default runs inside the write
   * transaction opened here, and the supplied connection is not used.
   */
  public override fun batchUpdateOffair(offair: Boolean, vararg contentIds: String): Unit = performBlocking(db, false, true) { _ ->
    batchUpdateOffairBody(offair, contentIds)
  }
  /**
   * Reads the whole table on a read-only connection without a transaction. An empty table gives an
   * empty list.
   */
  public override fun load(): List<ContentCache> = performBlocking(db, true, false) { _connection ->
    queryAllBody(_connection)
  }
  /**
   * Forwards the array to queryByIdsBody, which sizes the IN list to the number of ids.
   */
  public override fun load(ids: Array<String>): List<ContentCache> = performBlocking(db, true, false) { _connection ->
    queryByIdsBody(ids, _connection)
  }
  /**
   * Matches both key parts exactly. Unlike byId, it never returns null: it throws
   * IllegalStateException when no row matches.
   */
  public override fun load(contentType: String, contentId: String): ContentCache = performBlocking(db, true, false) { _connection ->
    queryByTypeAndIdBody(contentType, contentId, _connection)
  }
  /**
   * Passes its SQL text into byIdBody, which binds id as parameter 1. Returns null instead of
   * throwing when no row has that content_id. If several content types share the id, the row
   * returned is whichever one SQLite steps to first, since the query has no ORDER BY.
   */
  public override fun byId(id: String): ContentCache? = performBlocking(db, true, false) { _connection ->
    byIdBody("SELECT * FROM content_cache WHERE content_id == ?", id, _connection)
  }
  /**
   * Returns a Flow whose block createFlow runs when the flow is collected and again after each
   * write to content_cache, emitting the mapped row or null each time. The false argument runs the
   * query without a transaction. The block prepares and closes its own statement on every run, so
   * no statement is kept between emissions.
   */
  public override fun byIdFlow(id: String): Flow<ContentCache?> {
    val _sql: String = "SELECT * FROM content_cache WHERE content_id == ?"
    return createFlow(db, false, arrayOf("content_cache")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // The id is bound afresh on every run. SQLite numbers parameters from 1.
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, id)
        // Columns are looked up by name once per run, before stepping, so the column order of
        // SELECT * does not matter. getColumnIndexOrThrow throws if a name is missing from the
        // result, for example after a column is renamed.
        val _columnIndexOfJson: Int = getColumnIndexOrThrow(_stmt, "json")
        val _columnIndexOfChecksum: Int = getColumnIndexOrThrow(_stmt, "checksum")
        val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "content_name")
        val _columnIndexOfAlbumId: Int = getColumnIndexOrThrow(_stmt, "album_id")
        val _columnIndexOfAlbumTitle: Int = getColumnIndexOrThrow(_stmt, "album_title")
        val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
        val _columnIndexOfExplicit: Int = getColumnIndexOrThrow(_stmt, "explicit")
        val _columnIndexOfOffair: Int = getColumnIndexOrThrow(_stmt, "offair")
        val _columnIndexOfNeedRefresh: Int = getColumnIndexOrThrow(_stmt, "need_refresh")
        val _columnIndexOfQualities: Int = getColumnIndexOrThrow(_stmt, "qualities")
        val _columnIndexOfMappedPID: Int = getColumnIndexOrThrow(_stmt, "mapped_pid")
        val _columnIndexOfIsrc: Int = getColumnIndexOrThrow(_stmt, "isrc")
        val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
        val _columnIndexOfImageUrlLarge: Int = getColumnIndexOrThrow(_stmt, "image_url_large")
        val _columnIndexOfArtist: Int = getColumnIndexOrThrow(_stmt, "artist")
        val _columnIndexOfComposer: Int = getColumnIndexOrThrow(_stmt, "composer")
        val _columnIndexOfLyricist: Int = getColumnIndexOrThrow(_stmt, "lyricist")
        val _columnIndexOfArranger: Int = getColumnIndexOrThrow(_stmt, "arranger")
        val _columnIndexOfProducer: Int = getColumnIndexOrThrow(_stmt, "producer")
        val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
        val _columnIndexOfCopyright: Int = getColumnIndexOrThrow(_stmt, "copyright")
        val _columnIndexOfLyrics: Int = getColumnIndexOrThrow(_stmt, "lyrics")
        val _columnIndexOfRollingLyrics: Int = getColumnIndexOrThrow(_stmt, "rolling_lyrics")
        val _columnIndexOfSupportLyricsnap: Int = getColumnIndexOrThrow(_stmt, "support_lyricsnap")
        val _columnIndexOfBadges: Int = getColumnIndexOrThrow(_stmt, "badges")
        val _columnIndexOfLastUpdate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content_type")
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "content_id")
        // Only the first row is mapped. When step() returns false there is no match and this run
        // emits null.
        val _result: ContentCache?
        if (_stmt.step()) {
          val _tmpJson: String
          _tmpJson = _stmt.getText(_columnIndexOfJson)
          val _tmpChecksum: String
          _tmpChecksum = _stmt.getText(_columnIndexOfChecksum)
          val _tmpName: String
          _tmpName = _stmt.getText(_columnIndexOfName)
          val _tmpAlbumId: String
          _tmpAlbumId = _stmt.getText(_columnIndexOfAlbumId)
          val _tmpAlbumTitle: String
          _tmpAlbumTitle = _stmt.getText(_columnIndexOfAlbumTitle)
          val _tmpDuration: Int
          // The stored 64-bit integer is narrowed with toInt(), which keeps only the low 32 bits.
          // A stored 4294967297 reads back as 1, so values outside the Int range do not survive a
          // round trip.
          _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
          val _tmpExplicit: Boolean
          val _tmp: Int
          _tmp = _stmt.getLong(_columnIndexOfExplicit).toInt()
          // Nonzero reads as true: a stored 1 gives true and 0 gives false.
          _tmpExplicit = _tmp != 0
          val _tmpOffair: Boolean
          val _tmp_1: Int
          _tmp_1 = _stmt.getLong(_columnIndexOfOffair).toInt()
          _tmpOffair = _tmp_1 != 0
          val _tmpNeedRefresh: Boolean
          val _tmp_2: Int
          _tmp_2 = _stmt.getLong(_columnIndexOfNeedRefresh).toInt()
          _tmpNeedRefresh = _tmp_2 != 0
          val _tmpQualities: String
          _tmpQualities = _stmt.getText(_columnIndexOfQualities)
          val _tmpMappedPID: String
          _tmpMappedPID = _stmt.getText(_columnIndexOfMappedPID)
          val _tmpIsrc: String
          _tmpIsrc = _stmt.getText(_columnIndexOfIsrc)
          val _tmpImageUrl: String
          _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
          val _tmpImageUrlLarge: String
          _tmpImageUrlLarge = _stmt.getText(_columnIndexOfImageUrlLarge)
          // A NULL column is passed to the converter as null rather than read with getText.
          // Whatever convert returns is used as the nullable artist field as it is.
          val _tmpArtist: List<Person>?
          val _tmp_3: String?
          if (_stmt.isNull(_columnIndexOfArtist)) {
            _tmp_3 = null
          } else {
            _tmp_3 = _stmt.getText(_columnIndexOfArtist)
          }
          _tmpArtist = __personConverter.convert(_tmp_3)
          val _tmpComposer: List<Person>?
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfComposer)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfComposer)
          }
          _tmpComposer = __personConverter.convert(_tmp_4)
          val _tmpLyricist: List<Person>?
          val _tmp_5: String?
          if (_stmt.isNull(_columnIndexOfLyricist)) {
            _tmp_5 = null
          } else {
            _tmp_5 = _stmt.getText(_columnIndexOfLyricist)
          }
          _tmpLyricist = __personConverter.convert(_tmp_5)
          val _tmpArranger: List<Person>?
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfArranger)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfArranger)
          }
          _tmpArranger = __personConverter.convert(_tmp_6)
          val _tmpProducer: List<Person>?
          val _tmp_7: String?
          if (_stmt.isNull(_columnIndexOfProducer)) {
            _tmp_7 = null
          } else {
            _tmp_7 = _stmt.getText(_columnIndexOfProducer)
          }
          _tmpProducer = __personConverter.convert(_tmp_7)
          val _tmpLabel: String
          _tmpLabel = _stmt.getText(_columnIndexOfLabel)
          val _tmpCopyright: String
          _tmpCopyright = _stmt.getText(_columnIndexOfCopyright)
          val _tmpLyrics: String
          _tmpLyrics = _stmt.getText(_columnIndexOfLyrics)
          val _tmpRollingLyrics: String
          _tmpRollingLyrics = _stmt.getText(_columnIndexOfRollingLyrics)
          val _tmpSupportLyricsnap: Boolean
          val _tmp_8: Int
          _tmp_8 = _stmt.getLong(_columnIndexOfSupportLyricsnap).toInt()
          _tmpSupportLyricsnap = _tmp_8 != 0
          // Badges follow the same path: NULL column, then null input to the converter, then its
          // result becomes the nullable array.
          val _tmpBadges: Array<String>?
          val _tmp_9: String?
          if (_stmt.isNull(_columnIndexOfBadges)) {
            _tmp_9 = null
          } else {
            _tmp_9 = _stmt.getText(_columnIndexOfBadges)
          }
          _tmpBadges = __stringArrayConverter.convert(_tmp_9)
          // The date column is read as a nullable Long and converted. A null Date throws
          // IllegalStateException, which ends the flow with that error instead of emitting a
          // value.
          val _tmpLastUpdate: Date
          val _tmp_11: Long?
          if (_stmt.isNull(_columnIndexOfLastUpdate)) {
            _tmp_11 = null
          } else {
            _tmp_11 = _stmt.getLong(_columnIndexOfLastUpdate)
          }
          val _tmp_12: Date? = __dateTypeConverter.fromTimestamp(_tmp_11)
          if (_tmp_12 == null) {
            error("Expected NON-NULL 'java.util.Date', but it was NULL.")
          } else {
            _tmpLastUpdate = _tmp_12
          }
          // content_type is read first and content_id second, matching Key's argument order as
          // used by the insert binds (type at 27, id at 28).
          val _tmpContent: Key
          val _tmpId: String
          _tmpId = _stmt.getText(_columnIndexOfContent)
          val _tmpId_1: String
          _tmpId_1 = _stmt.getText(_columnIndexOfId)
          _tmpContent = Key(_tmpId, _tmpId_1)
          // The constructor takes named arguments, so the order of its parameters does not have to
          // follow the column order.
          _result = ContentCache(
            content = _tmpContent,
            json = _tmpJson,
            checksum = _tmpChecksum,
            name = _tmpName,
            albumId = _tmpAlbumId,
            albumTitle = _tmpAlbumTitle,
            duration = _tmpDuration,
            explicit = _tmpExplicit,
            offair = _tmpOffair,
            needRefresh = _tmpNeedRefresh,
            qualities = _tmpQualities,
            mappedPID = _tmpMappedPID,
            isrc = _tmpIsrc,
            imageUrl = _tmpImageUrl,
            imageUrlLarge = _tmpImageUrlLarge,
            artist = _tmpArtist,
            composer = _tmpComposer,
            lyricist = _tmpLyricist,
            arranger = _tmpArranger,
            producer = _tmpProducer,
            label = _tmpLabel,
            copyright = _tmpCopyright,
            lyrics = _tmpLyrics,
            rollingLyrics = _tmpRollingLyrics,
            supportLyricsnap = _tmpSupportLyricsnap,
            badges = _tmpBadges,
            lastUpdate = _tmpLastUpdate,
          )
        } else {
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the statement even when the mapping above throws.
        _stmt.close()
      }
    }
  }

  /**
   * Looks a row up by content_id alone, for callers that do not have the type. It runs read-only
   * without a transaction and throws IllegalStateException when no row matches. When several types
   * share the id, it maps only the first row SQLite returns.
   */
  public override fun loadUnknownType(contentId: String): ContentCache = performBlocking(db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM content_cache WHERE content_id == ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, contentId)
      val _columnIndexOfJson: Int = getColumnIndexOrThrow(_stmt, "json")
      val _columnIndexOfChecksum: Int = getColumnIndexOrThrow(_stmt, "checksum")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "content_name")
      val _columnIndexOfAlbumId: Int = getColumnIndexOrThrow(_stmt, "album_id")
      val _columnIndexOfAlbumTitle: Int = getColumnIndexOrThrow(_stmt, "album_title")
      val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
      val _columnIndexOfExplicit: Int = getColumnIndexOrThrow(_stmt, "explicit")
      val _columnIndexOfOffair: Int = getColumnIndexOrThrow(_stmt, "offair")
      val _columnIndexOfNeedRefresh: Int = getColumnIndexOrThrow(_stmt, "need_refresh")
      val _columnIndexOfQualities: Int = getColumnIndexOrThrow(_stmt, "qualities")
      val _columnIndexOfMappedPID: Int = getColumnIndexOrThrow(_stmt, "mapped_pid")
      val _columnIndexOfIsrc: Int = getColumnIndexOrThrow(_stmt, "isrc")
      val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
      val _columnIndexOfImageUrlLarge: Int = getColumnIndexOrThrow(_stmt, "image_url_large")
      val _columnIndexOfArtist: Int = getColumnIndexOrThrow(_stmt, "artist")
      val _columnIndexOfComposer: Int = getColumnIndexOrThrow(_stmt, "composer")
      val _columnIndexOfLyricist: Int = getColumnIndexOrThrow(_stmt, "lyricist")
      val _columnIndexOfArranger: Int = getColumnIndexOrThrow(_stmt, "arranger")
      val _columnIndexOfProducer: Int = getColumnIndexOrThrow(_stmt, "producer")
      val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
      val _columnIndexOfCopyright: Int = getColumnIndexOrThrow(_stmt, "copyright")
      val _columnIndexOfLyrics: Int = getColumnIndexOrThrow(_stmt, "lyrics")
      val _columnIndexOfRollingLyrics: Int = getColumnIndexOrThrow(_stmt, "rolling_lyrics")
      val _columnIndexOfSupportLyricsnap: Int = getColumnIndexOrThrow(_stmt, "support_lyricsnap")
      val _columnIndexOfBadges: Int = getColumnIndexOrThrow(_stmt, "badges")
      val _columnIndexOfLastUpdate: Int = getColumnIndexOrThrow(_stmt, "date")
      val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content_type")
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "content_id")
      val _result: ContentCache
      // One step() at most: any further rows with the same content_id are left unread.
      if (_stmt.step()) {
        val _tmpJson: String
        _tmpJson = _stmt.getText(_columnIndexOfJson)
        val _tmpChecksum: String
        _tmpChecksum = _stmt.getText(_columnIndexOfChecksum)
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpAlbumId: String
        _tmpAlbumId = _stmt.getText(_columnIndexOfAlbumId)
        val _tmpAlbumTitle: String
        _tmpAlbumTitle = _stmt.getText(_columnIndexOfAlbumTitle)
        val _tmpDuration: Int
        _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
        val _tmpExplicit: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfExplicit).toInt()
        _tmpExplicit = _tmp != 0
        val _tmpOffair: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfOffair).toInt()
        _tmpOffair = _tmp_1 != 0
        val _tmpNeedRefresh: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfNeedRefresh).toInt()
        _tmpNeedRefresh = _tmp_2 != 0
        val _tmpQualities: String
        _tmpQualities = _stmt.getText(_columnIndexOfQualities)
        val _tmpMappedPID: String
        _tmpMappedPID = _stmt.getText(_columnIndexOfMappedPID)
        val _tmpIsrc: String
        _tmpIsrc = _stmt.getText(_columnIndexOfIsrc)
        val _tmpImageUrl: String
        _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
        val _tmpImageUrlLarge: String
        _tmpImageUrlLarge = _stmt.getText(_columnIndexOfImageUrlLarge)
        val _tmpArtist: List<Person>?
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfArtist)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_columnIndexOfArtist)
        }
        _tmpArtist = __personConverter.convert(_tmp_3)
        val _tmpComposer: List<Person>?
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfComposer)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfComposer)
        }
        _tmpComposer = __personConverter.convert(_tmp_4)
        val _tmpLyricist: List<Person>?
        val _tmp_5: String?
        if (_stmt.isNull(_columnIndexOfLyricist)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_columnIndexOfLyricist)
        }
        _tmpLyricist = __personConverter.convert(_tmp_5)
        val _tmpArranger: List<Person>?
        val _tmp_6: String?
        if (_stmt.isNull(_columnIndexOfArranger)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getText(_columnIndexOfArranger)
        }
        _tmpArranger = __personConverter.convert(_tmp_6)
        val _tmpProducer: List<Person>?
        val _tmp_7: String?
        if (_stmt.isNull(_columnIndexOfProducer)) {
          _tmp_7 = null
        } else {
          _tmp_7 = _stmt.getText(_columnIndexOfProducer)
        }
        _tmpProducer = __personConverter.convert(_tmp_7)
        val _tmpLabel: String
        _tmpLabel = _stmt.getText(_columnIndexOfLabel)
        val _tmpCopyright: String
        _tmpCopyright = _stmt.getText(_columnIndexOfCopyright)
        val _tmpLyrics: String
        _tmpLyrics = _stmt.getText(_columnIndexOfLyrics)
        val _tmpRollingLyrics: String
        _tmpRollingLyrics = _stmt.getText(_columnIndexOfRollingLyrics)
        val _tmpSupportLyricsnap: Boolean
        val _tmp_8: Int
        _tmp_8 = _stmt.getLong(_columnIndexOfSupportLyricsnap).toInt()
        _tmpSupportLyricsnap = _tmp_8 != 0
        val _tmpBadges: Array<String>?
        val _tmp_9: String?
        if (_stmt.isNull(_columnIndexOfBadges)) {
          _tmp_9 = null
        } else {
          _tmp_9 = _stmt.getText(_columnIndexOfBadges)
        }
        // The badges text from the converter is null-safe here just as on write, so a NULL badges
        // column never causes this read to fail.
        _tmpBadges = __stringArrayConverter.convert(_tmp_9)
        val _tmpLastUpdate: Date
        val _tmp_11: Long?
        if (_stmt.isNull(_columnIndexOfLastUpdate)) {
          _tmp_11 = null
        } else {
          _tmp_11 = _stmt.getLong(_columnIndexOfLastUpdate)
        }
        val _tmp_12: Date? = __dateTypeConverter.fromTimestamp(_tmp_11)
        if (_tmp_12 == null) {
          error("Expected NON-NULL 'java.util.Date', but it was NULL.")
        } else {
          _tmpLastUpdate = _tmp_12
        }
        val _tmpContent: Key
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfContent)
        val _tmpId_1: String
        _tmpId_1 = _stmt.getText(_columnIndexOfId)
        _tmpContent = Key(_tmpId, _tmpId_1)
        _result = ContentCache(
          content = _tmpContent,
          json = _tmpJson,
          checksum = _tmpChecksum,
          name = _tmpName,
          albumId = _tmpAlbumId,
          albumTitle = _tmpAlbumTitle,
          duration = _tmpDuration,
          explicit = _tmpExplicit,
          offair = _tmpOffair,
          needRefresh = _tmpNeedRefresh,
          qualities = _tmpQualities,
          mappedPID = _tmpMappedPID,
          isrc = _tmpIsrc,
          imageUrl = _tmpImageUrl,
          imageUrlLarge = _tmpImageUrlLarge,
          artist = _tmpArtist,
          composer = _tmpComposer,
          lyricist = _tmpLyricist,
          arranger = _tmpArranger,
          producer = _tmpProducer,
          label = _tmpLabel,
          copyright = _tmpCopyright,
          lyrics = _tmpLyrics,
          rollingLyrics = _tmpRollingLyrics,
          supportLyricsnap = _tmpSupportLyricsnap,
          badges = _tmpBadges,
          lastUpdate = _tmpLastUpdate,
        )
      } else {
        // error() throws IllegalStateException with this message. The finally block still closes
        // the statement before the exception leaves the method.
        error("The query result was empty, but expected a single row to return a NON-NULL object of type <hk.norrezo.database.model.ContentCache>.")
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Pages through rows by ascending date. SQLite sorts NULL dates first in ascending order, and
   * such rows throw while being mapped. Example: limit 20 with offset 40 returns rows 41 to 60 of
   * this ordering. Rows with equal dates have no fixed order between them.
   */
  public override fun orderByLastUpdate(limit: Int, offset: Int): List<ContentCache> = performBlocking(db, true, false) { _connection ->
    val _sql: String = "SELECT * FROM content_cache ORDER BY date LIMIT ? OFFSET ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // Both values are bound as integers in parameter order. SQLite treats a negative LIMIT as no
      // limit, and an OFFSET past the row count gives an empty list.
      _stmt.bindLong(_argIndex, limit.toLong())
      _argIndex = 2
      _stmt.bindLong(_argIndex, offset.toLong())
      val _columnIndexOfJson: Int = getColumnIndexOrThrow(_stmt, "json")
      val _columnIndexOfChecksum: Int = getColumnIndexOrThrow(_stmt, "checksum")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "content_name")
      val _columnIndexOfAlbumId: Int = getColumnIndexOrThrow(_stmt, "album_id")
      val _columnIndexOfAlbumTitle: Int = getColumnIndexOrThrow(_stmt, "album_title")
      val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
      val _columnIndexOfExplicit: Int = getColumnIndexOrThrow(_stmt, "explicit")
      val _columnIndexOfOffair: Int = getColumnIndexOrThrow(_stmt, "offair")
      val _columnIndexOfNeedRefresh: Int = getColumnIndexOrThrow(_stmt, "need_refresh")
      val _columnIndexOfQualities: Int = getColumnIndexOrThrow(_stmt, "qualities")
      val _columnIndexOfMappedPID: Int = getColumnIndexOrThrow(_stmt, "mapped_pid")
      val _columnIndexOfIsrc: Int = getColumnIndexOrThrow(_stmt, "isrc")
      val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
      val _columnIndexOfImageUrlLarge: Int = getColumnIndexOrThrow(_stmt, "image_url_large")
      val _columnIndexOfArtist: Int = getColumnIndexOrThrow(_stmt, "artist")
      val _columnIndexOfComposer: Int = getColumnIndexOrThrow(_stmt, "composer")
      val _columnIndexOfLyricist: Int = getColumnIndexOrThrow(_stmt, "lyricist")
      val _columnIndexOfArranger: Int = getColumnIndexOrThrow(_stmt, "arranger")
      val _columnIndexOfProducer: Int = getColumnIndexOrThrow(_stmt, "producer")
      val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
      val _columnIndexOfCopyright: Int = getColumnIndexOrThrow(_stmt, "copyright")
      val _columnIndexOfLyrics: Int = getColumnIndexOrThrow(_stmt, "lyrics")
      val _columnIndexOfRollingLyrics: Int = getColumnIndexOrThrow(_stmt, "rolling_lyrics")
      val _columnIndexOfSupportLyricsnap: Int = getColumnIndexOrThrow(_stmt, "support_lyricsnap")
      val _columnIndexOfBadges: Int = getColumnIndexOrThrow(_stmt, "badges")
      val _columnIndexOfLastUpdate: Int = getColumnIndexOrThrow(_stmt, "date")
      val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content_type")
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "content_id")
      // Rows are appended in the order SQLite returns them, which here is the date order set by
      // the query.
      val _result: MutableList<ContentCache> = mutableListOf()
      while (_stmt.step()) {
        val _item: ContentCache
        val _tmpJson: String
        _tmpJson = _stmt.getText(_columnIndexOfJson)
        val _tmpChecksum: String
        _tmpChecksum = _stmt.getText(_columnIndexOfChecksum)
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpAlbumId: String
        _tmpAlbumId = _stmt.getText(_columnIndexOfAlbumId)
        val _tmpAlbumTitle: String
        _tmpAlbumTitle = _stmt.getText(_columnIndexOfAlbumTitle)
        val _tmpDuration: Int
        _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
        val _tmpExplicit: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfExplicit).toInt()
        _tmpExplicit = _tmp != 0
        val _tmpOffair: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfOffair).toInt()
        _tmpOffair = _tmp_1 != 0
        val _tmpNeedRefresh: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfNeedRefresh).toInt()
        _tmpNeedRefresh = _tmp_2 != 0
        val _tmpQualities: String
        _tmpQualities = _stmt.getText(_columnIndexOfQualities)
        val _tmpMappedPID: String
        _tmpMappedPID = _stmt.getText(_columnIndexOfMappedPID)
        val _tmpIsrc: String
        _tmpIsrc = _stmt.getText(_columnIndexOfIsrc)
        val _tmpImageUrl: String
        _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
        val _tmpImageUrlLarge: String
        _tmpImageUrlLarge = _stmt.getText(_columnIndexOfImageUrlLarge)
        val _tmpArtist: List<Person>?
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfArtist)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_columnIndexOfArtist)
        }
        _tmpArtist = __personConverter.convert(_tmp_3)
        val _tmpComposer: List<Person>?
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfComposer)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfComposer)
        }
        _tmpComposer = __personConverter.convert(_tmp_4)
        val _tmpLyricist: List<Person>?
        val _tmp_5: String?
        if (_stmt.isNull(_columnIndexOfLyricist)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_columnIndexOfLyricist)
        }
        _tmpLyricist = __personConverter.convert(_tmp_5)
        val _tmpArranger: List<Person>?
        val _tmp_6: String?
        if (_stmt.isNull(_columnIndexOfArranger)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getText(_columnIndexOfArranger)
        }
        _tmpArranger = __personConverter.convert(_tmp_6)
        val _tmpProducer: List<Person>?
        val _tmp_7: String?
        if (_stmt.isNull(_columnIndexOfProducer)) {
          _tmp_7 = null
        } else {
          _tmp_7 = _stmt.getText(_columnIndexOfProducer)
        }
        _tmpProducer = __personConverter.convert(_tmp_7)
        val _tmpLabel: String
        _tmpLabel = _stmt.getText(_columnIndexOfLabel)
        val _tmpCopyright: String
        _tmpCopyright = _stmt.getText(_columnIndexOfCopyright)
        val _tmpLyrics: String
        _tmpLyrics = _stmt.getText(_columnIndexOfLyrics)
        val _tmpRollingLyrics: String
        _tmpRollingLyrics = _stmt.getText(_columnIndexOfRollingLyrics)
        val _tmpSupportLyricsnap: Boolean
        val _tmp_8: Int
        _tmp_8 = _stmt.getLong(_columnIndexOfSupportLyricsnap).toInt()
        _tmpSupportLyricsnap = _tmp_8 != 0
        val _tmpBadges: Array<String>?
        val _tmp_9: String?
        if (_stmt.isNull(_columnIndexOfBadges)) {
          _tmp_9 = null
        } else {
          _tmp_9 = _stmt.getText(_columnIndexOfBadges)
        }
        _tmpBadges = __stringArrayConverter.convert(_tmp_9)
        val _tmpLastUpdate: Date
        val _tmp_11: Long?
        if (_stmt.isNull(_columnIndexOfLastUpdate)) {
          _tmp_11 = null
        } else {
          _tmp_11 = _stmt.getLong(_columnIndexOfLastUpdate)
        }
        val _tmp_12: Date? = __dateTypeConverter.fromTimestamp(_tmp_11)
        // A row whose date converts to null aborts the whole page with IllegalStateException; no
        // partial list is returned.
        if (_tmp_12 == null) {
          error("Expected NON-NULL 'java.util.Date', but it was NULL.")
        } else {
          _tmpLastUpdate = _tmp_12
        }
        val _tmpContent: Key
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfContent)
        val _tmpId_1: String
        _tmpId_1 = _stmt.getText(_columnIndexOfId)
        _tmpContent = Key(_tmpId, _tmpId_1)
        _item = ContentCache(
          content = _tmpContent,
          json = _tmpJson,
          checksum = _tmpChecksum,
          name = _tmpName,
          albumId = _tmpAlbumId,
          albumTitle = _tmpAlbumTitle,
          duration = _tmpDuration,
          explicit = _tmpExplicit,
          offair = _tmpOffair,
          needRefresh = _tmpNeedRefresh,
          qualities = _tmpQualities,
          mappedPID = _tmpMappedPID,
          isrc = _tmpIsrc,
          imageUrl = _tmpImageUrl,
          imageUrlLarge = _tmpImageUrlLarge,
          artist = _tmpArtist,
          composer = _tmpComposer,
          lyricist = _tmpLyricist,
          arranger = _tmpArranger,
          producer = _tmpProducer,
          label = _tmpLabel,
          copyright = _tmpCopyright,
          lyrics = _tmpLyrics,
          rollingLyrics = _tmpRollingLyrics,
          supportLyricsnap = _tmpSupportLyricsnap,
          badges = _tmpBadges,
          lastUpdate = _tmpLastUpdate,
        )
        _result.add(_item)
      }
      _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Opens a read-write transaction even though it returns rows, then runs the interface default
   * through bulkBody. Any queries that default makes share that one transaction.
   */
  public override fun bulk(ids: List<String>): List<ContentCache> = performBlocking(db, false, true) { _ ->
    bulkBody(ids)
  }
  /**
   * Hands the whole vararg array to the adapter, which prepares the INSERT once and then binds and
   * steps it for each item on the given connection.
   */
  private fun insertBody(caches: Array<out ContentCache>, _connection: SQLiteConnection): Unit {
    __insertOrReplaceAdapterOfContentCache.insert(_connection, caches)
  }

  /**
   * Same as insertBody but through the OR IGNORE adapter, so conflicting items are skipped rather
   * than replacing rows.
   */
  private fun insertOrIgnoreBody(caches: Array<out ContentCache>, _connection: SQLiteConnection): Unit {
    __insertOrIgnoreAdapterOfContentCache.insert(_connection, caches)
  }

  /**
   * A single step() executes the DELETE. It produces no rows, so the returned Boolean is not used.
   */
  private fun deleteAllBody(_connection: SQLiteConnection): Unit {
    val _sql: String = "DELETE FROM content_cache"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Parameter 1 is the flag and parameter 2 the id, in the order they appear in the SQL text.
   */
  private fun updateOffairBody(
    offair: Boolean,
    contentId: String,
    _connection: SQLiteConnection,
  ): Unit {
    val _sql: String = "UPDATE content_cache SET offair=? WHERE content_id == ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // offair is bound as 1 or 0 to match the encoding the insert adapters use, so isOffair and
      // the row readers see the same value.
      val _tmp: Int = if (offair) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
      _argIndex = 2
      _stmt.bindText(_argIndex, contentId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * No WHERE clause: one step() rewrites need_refresh on every row, and an empty table is left
   * unchanged without error.
   */
  private fun updateNeedRefreshAllBody(needRefresh: Boolean, _connection: SQLiteConnection): Unit {
    val _sql: String = "UPDATE content_cache SET need_refresh=?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      val _tmp: Int = if (needRefresh) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Same shape as updateOffairBody, but it sets need_refresh for rows with the given content_id.
   */
  private fun updateNeedRefreshByIdBody(
    needRefresh: Boolean,
    contentId: String,
    _connection: SQLiteConnection,
  ): Unit {
    val _sql: String = "UPDATE content_cache SET need_refresh=? WHERE content_id == ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      val _tmp: Int = if (needRefresh) 1 else 0
      _stmt.bindLong(_argIndex, _tmp.toLong())
      _argIndex = 2
      _stmt.bindText(_argIndex, contentId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * Replaces rolling_lyrics in full with the given text for every row sharing contentId. The other
   * columns, json and checksum among them, stay as they were.
   */
  private fun updateRollingLyricsBody(
    rollingLyrics: String,
    contentId: String,
    _connection: SQLiteConnection,
  ): Unit {
    val _sql: String = "UPDATE content_cache SET rolling_lyrics=? WHERE content_id == ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, rollingLyrics)
      _argIndex = 2
      _stmt.bindText(_argIndex, contentId)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  // Runs the interface's default implementation inside the transaction.
  private fun batchUpdateOffairBody(
    offair: Boolean,
    contentIds: Array<out String>,
  ): Unit {
    // The spread operator passes the received array on as the vararg parameter of the interface
    // default.
    super.batchUpdateOffair(offair, *contentIds)
  }

  // Runs the interface's default implementation inside the transaction.
  private fun batchUpdateNeedRefreshBody(
    needRefresh: Boolean,
    contentIds: Array<out String>,
  ): Unit {
    super.batchUpdateNeedRefresh(needRefresh, *contentIds)
  }

  /**
   * Maps every row of the table into a list. An empty table gives an empty list, and a single row
   * whose date converts to null makes the whole call throw.
   */
  private fun queryAllBody(_connection: SQLiteConnection): List<ContentCache> {
    val _sql: String = "SELECT * FROM content_cache"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      val _columnIndexOfJson: Int = getColumnIndexOrThrow(_stmt, "json")
      val _columnIndexOfChecksum: Int = getColumnIndexOrThrow(_stmt, "checksum")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "content_name")
      val _columnIndexOfAlbumId: Int = getColumnIndexOrThrow(_stmt, "album_id")
      val _columnIndexOfAlbumTitle: Int = getColumnIndexOrThrow(_stmt, "album_title")
      val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
      val _columnIndexOfExplicit: Int = getColumnIndexOrThrow(_stmt, "explicit")
      val _columnIndexOfOffair: Int = getColumnIndexOrThrow(_stmt, "offair")
      val _columnIndexOfNeedRefresh: Int = getColumnIndexOrThrow(_stmt, "need_refresh")
      val _columnIndexOfQualities: Int = getColumnIndexOrThrow(_stmt, "qualities")
      val _columnIndexOfMappedPID: Int = getColumnIndexOrThrow(_stmt, "mapped_pid")
      val _columnIndexOfIsrc: Int = getColumnIndexOrThrow(_stmt, "isrc")
      val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
      val _columnIndexOfImageUrlLarge: Int = getColumnIndexOrThrow(_stmt, "image_url_large")
      val _columnIndexOfArtist: Int = getColumnIndexOrThrow(_stmt, "artist")
      val _columnIndexOfComposer: Int = getColumnIndexOrThrow(_stmt, "composer")
      val _columnIndexOfLyricist: Int = getColumnIndexOrThrow(_stmt, "lyricist")
      val _columnIndexOfArranger: Int = getColumnIndexOrThrow(_stmt, "arranger")
      val _columnIndexOfProducer: Int = getColumnIndexOrThrow(_stmt, "producer")
      val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
      val _columnIndexOfCopyright: Int = getColumnIndexOrThrow(_stmt, "copyright")
      val _columnIndexOfLyrics: Int = getColumnIndexOrThrow(_stmt, "lyrics")
      val _columnIndexOfRollingLyrics: Int = getColumnIndexOrThrow(_stmt, "rolling_lyrics")
      val _columnIndexOfSupportLyricsnap: Int = getColumnIndexOrThrow(_stmt, "support_lyricsnap")
      val _columnIndexOfBadges: Int = getColumnIndexOrThrow(_stmt, "badges")
      val _columnIndexOfLastUpdate: Int = getColumnIndexOrThrow(_stmt, "date")
      val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content_type")
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "content_id")
      val _result: MutableList<ContentCache> = mutableListOf()
      while (_stmt.step()) {
        val _item: ContentCache
        val _tmpJson: String
        _tmpJson = _stmt.getText(_columnIndexOfJson)
        val _tmpChecksum: String
        _tmpChecksum = _stmt.getText(_columnIndexOfChecksum)
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpAlbumId: String
        _tmpAlbumId = _stmt.getText(_columnIndexOfAlbumId)
        val _tmpAlbumTitle: String
        _tmpAlbumTitle = _stmt.getText(_columnIndexOfAlbumTitle)
        val _tmpDuration: Int
        _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
        val _tmpExplicit: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfExplicit).toInt()
        _tmpExplicit = _tmp != 0
        val _tmpOffair: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfOffair).toInt()
        _tmpOffair = _tmp_1 != 0
        val _tmpNeedRefresh: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfNeedRefresh).toInt()
        _tmpNeedRefresh = _tmp_2 != 0
        val _tmpQualities: String
        _tmpQualities = _stmt.getText(_columnIndexOfQualities)
        val _tmpMappedPID: String
        _tmpMappedPID = _stmt.getText(_columnIndexOfMappedPID)
        val _tmpIsrc: String
        _tmpIsrc = _stmt.getText(_columnIndexOfIsrc)
        val _tmpImageUrl: String
        _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
        val _tmpImageUrlLarge: String
        _tmpImageUrlLarge = _stmt.getText(_columnIndexOfImageUrlLarge)
        val _tmpArtist: List<Person>?
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfArtist)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_columnIndexOfArtist)
        }
        _tmpArtist = __personConverter.convert(_tmp_3)
        val _tmpComposer: List<Person>?
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfComposer)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfComposer)
        }
        _tmpComposer = __personConverter.convert(_tmp_4)
        val _tmpLyricist: List<Person>?
        val _tmp_5: String?
        if (_stmt.isNull(_columnIndexOfLyricist)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_columnIndexOfLyricist)
        }
        _tmpLyricist = __personConverter.convert(_tmp_5)
        val _tmpArranger: List<Person>?
        val _tmp_6: String?
        if (_stmt.isNull(_columnIndexOfArranger)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getText(_columnIndexOfArranger)
        }
        _tmpArranger = __personConverter.convert(_tmp_6)
        val _tmpProducer: List<Person>?
        val _tmp_7: String?
        if (_stmt.isNull(_columnIndexOfProducer)) {
          _tmp_7 = null
        } else {
          _tmp_7 = _stmt.getText(_columnIndexOfProducer)
        }
        _tmpProducer = __personConverter.convert(_tmp_7)
        val _tmpLabel: String
        _tmpLabel = _stmt.getText(_columnIndexOfLabel)
        val _tmpCopyright: String
        _tmpCopyright = _stmt.getText(_columnIndexOfCopyright)
        val _tmpLyrics: String
        _tmpLyrics = _stmt.getText(_columnIndexOfLyrics)
        val _tmpRollingLyrics: String
        _tmpRollingLyrics = _stmt.getText(_columnIndexOfRollingLyrics)
        val _tmpSupportLyricsnap: Boolean
        val _tmp_8: Int
        _tmp_8 = _stmt.getLong(_columnIndexOfSupportLyricsnap).toInt()
        _tmpSupportLyricsnap = _tmp_8 != 0
        val _tmpBadges: Array<String>?
        val _tmp_9: String?
        if (_stmt.isNull(_columnIndexOfBadges)) {
          _tmp_9 = null
        } else {
          _tmp_9 = _stmt.getText(_columnIndexOfBadges)
        }
        _tmpBadges = __stringArrayConverter.convert(_tmp_9)
        val _tmpLastUpdate: Date
        val _tmp_11: Long?
        if (_stmt.isNull(_columnIndexOfLastUpdate)) {
          _tmp_11 = null
        } else {
          _tmp_11 = _stmt.getLong(_columnIndexOfLastUpdate)
        }
        val _tmp_12: Date? = __dateTypeConverter.fromTimestamp(_tmp_11)
        if (_tmp_12 == null) {
          error("Expected NON-NULL 'java.util.Date', but it was NULL.")
        } else {
          _tmpLastUpdate = _tmp_12
        }
        val _tmpContent: Key
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfContent)
        val _tmpId_1: String
        _tmpId_1 = _stmt.getText(_columnIndexOfId)
        _tmpContent = Key(_tmpId, _tmpId_1)
        _item = ContentCache(
          content = _tmpContent,
          json = _tmpJson,
          checksum = _tmpChecksum,
          name = _tmpName,
          albumId = _tmpAlbumId,
          albumTitle = _tmpAlbumTitle,
          duration = _tmpDuration,
          explicit = _tmpExplicit,
          offair = _tmpOffair,
          needRefresh = _tmpNeedRefresh,
          qualities = _tmpQualities,
          mappedPID = _tmpMappedPID,
          isrc = _tmpIsrc,
          imageUrl = _tmpImageUrl,
          imageUrlLarge = _tmpImageUrlLarge,
          artist = _tmpArtist,
          composer = _tmpComposer,
          lyricist = _tmpLyricist,
          arranger = _tmpArranger,
          producer = _tmpProducer,
          label = _tmpLabel,
          copyright = _tmpCopyright,
          lyrics = _tmpLyrics,
          rollingLyrics = _tmpRollingLyrics,
          supportLyricsnap = _tmpSupportLyricsnap,
          badges = _tmpBadges,
          lastUpdate = _tmpLastUpdate,
        )
        _result.add(_item)
      }
      // The list is returned before finally closes the statement; the finally block still runs on
      // this return.
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Builds the IN list at run time because the number of ids varies. Example: three ids produce
   * SELECT * FROM content_cache WHERE content_id IN (?,?,?), with the ids bound at 1, 2 and 3.
   * Duplicate ids do not duplicate rows, ids with no row are simply absent, and the result follows
   * SQLite's order, not the array's.
   */
  private fun queryByIdsBody(ids: Array<out String>, _connection: SQLiteConnection): List<ContentCache> {
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT * FROM content_cache WHERE content_id IN (")
    val _inputSize: Int = ids.size
    // Appends one ? per id, separated by commas. With an empty array it appends none and nothing
    // is bound below. An array longer than SQLite's host-parameter limit makes prepare throw.
    appendPlaceholders(_stringBuilder, _inputSize)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      // _argIndex advances with each id, so the n-th id fills the n-th placeholder.
      for (_item: String in ids) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      val _columnIndexOfJson: Int = getColumnIndexOrThrow(_stmt, "json")
      val _columnIndexOfChecksum: Int = getColumnIndexOrThrow(_stmt, "checksum")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "content_name")
      val _columnIndexOfAlbumId: Int = getColumnIndexOrThrow(_stmt, "album_id")
      val _columnIndexOfAlbumTitle: Int = getColumnIndexOrThrow(_stmt, "album_title")
      val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
      val _columnIndexOfExplicit: Int = getColumnIndexOrThrow(_stmt, "explicit")
      val _columnIndexOfOffair: Int = getColumnIndexOrThrow(_stmt, "offair")
      val _columnIndexOfNeedRefresh: Int = getColumnIndexOrThrow(_stmt, "need_refresh")
      val _columnIndexOfQualities: Int = getColumnIndexOrThrow(_stmt, "qualities")
      val _columnIndexOfMappedPID: Int = getColumnIndexOrThrow(_stmt, "mapped_pid")
      val _columnIndexOfIsrc: Int = getColumnIndexOrThrow(_stmt, "isrc")
      val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
      val _columnIndexOfImageUrlLarge: Int = getColumnIndexOrThrow(_stmt, "image_url_large")
      val _columnIndexOfArtist: Int = getColumnIndexOrThrow(_stmt, "artist")
      val _columnIndexOfComposer: Int = getColumnIndexOrThrow(_stmt, "composer")
      val _columnIndexOfLyricist: Int = getColumnIndexOrThrow(_stmt, "lyricist")
      val _columnIndexOfArranger: Int = getColumnIndexOrThrow(_stmt, "arranger")
      val _columnIndexOfProducer: Int = getColumnIndexOrThrow(_stmt, "producer")
      val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
      val _columnIndexOfCopyright: Int = getColumnIndexOrThrow(_stmt, "copyright")
      val _columnIndexOfLyrics: Int = getColumnIndexOrThrow(_stmt, "lyrics")
      val _columnIndexOfRollingLyrics: Int = getColumnIndexOrThrow(_stmt, "rolling_lyrics")
      val _columnIndexOfSupportLyricsnap: Int = getColumnIndexOrThrow(_stmt, "support_lyricsnap")
      val _columnIndexOfBadges: Int = getColumnIndexOrThrow(_stmt, "badges")
      val _columnIndexOfLastUpdate: Int = getColumnIndexOrThrow(_stmt, "date")
      val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content_type")
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "content_id")
      val _result: MutableList<ContentCache> = mutableListOf()
      while (_stmt.step()) {
        val _item_1: ContentCache
        val _tmpJson: String
        _tmpJson = _stmt.getText(_columnIndexOfJson)
        val _tmpChecksum: String
        _tmpChecksum = _stmt.getText(_columnIndexOfChecksum)
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpAlbumId: String
        _tmpAlbumId = _stmt.getText(_columnIndexOfAlbumId)
        val _tmpAlbumTitle: String
        _tmpAlbumTitle = _stmt.getText(_columnIndexOfAlbumTitle)
        val _tmpDuration: Int
        _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
        val _tmpExplicit: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfExplicit).toInt()
        _tmpExplicit = _tmp != 0
        val _tmpOffair: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfOffair).toInt()
        _tmpOffair = _tmp_1 != 0
        val _tmpNeedRefresh: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfNeedRefresh).toInt()
        _tmpNeedRefresh = _tmp_2 != 0
        val _tmpQualities: String
        _tmpQualities = _stmt.getText(_columnIndexOfQualities)
        val _tmpMappedPID: String
        _tmpMappedPID = _stmt.getText(_columnIndexOfMappedPID)
        val _tmpIsrc: String
        _tmpIsrc = _stmt.getText(_columnIndexOfIsrc)
        val _tmpImageUrl: String
        _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
        val _tmpImageUrlLarge: String
        _tmpImageUrlLarge = _stmt.getText(_columnIndexOfImageUrlLarge)
        val _tmpArtist: List<Person>?
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfArtist)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_columnIndexOfArtist)
        }
        _tmpArtist = __personConverter.convert(_tmp_3)
        val _tmpComposer: List<Person>?
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfComposer)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfComposer)
        }
        _tmpComposer = __personConverter.convert(_tmp_4)
        val _tmpLyricist: List<Person>?
        val _tmp_5: String?
        if (_stmt.isNull(_columnIndexOfLyricist)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_columnIndexOfLyricist)
        }
        _tmpLyricist = __personConverter.convert(_tmp_5)
        val _tmpArranger: List<Person>?
        val _tmp_6: String?
        if (_stmt.isNull(_columnIndexOfArranger)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getText(_columnIndexOfArranger)
        }
        _tmpArranger = __personConverter.convert(_tmp_6)
        val _tmpProducer: List<Person>?
        val _tmp_7: String?
        if (_stmt.isNull(_columnIndexOfProducer)) {
          _tmp_7 = null
        } else {
          _tmp_7 = _stmt.getText(_columnIndexOfProducer)
        }
        _tmpProducer = __personConverter.convert(_tmp_7)
        val _tmpLabel: String
        _tmpLabel = _stmt.getText(_columnIndexOfLabel)
        val _tmpCopyright: String
        _tmpCopyright = _stmt.getText(_columnIndexOfCopyright)
        val _tmpLyrics: String
        _tmpLyrics = _stmt.getText(_columnIndexOfLyrics)
        val _tmpRollingLyrics: String
        _tmpRollingLyrics = _stmt.getText(_columnIndexOfRollingLyrics)
        val _tmpSupportLyricsnap: Boolean
        val _tmp_8: Int
        _tmp_8 = _stmt.getLong(_columnIndexOfSupportLyricsnap).toInt()
        _tmpSupportLyricsnap = _tmp_8 != 0
        val _tmpBadges: Array<String>?
        val _tmp_9: String?
        if (_stmt.isNull(_columnIndexOfBadges)) {
          _tmp_9 = null
        } else {
          _tmp_9 = _stmt.getText(_columnIndexOfBadges)
        }
        _tmpBadges = __stringArrayConverter.convert(_tmp_9)
        val _tmpLastUpdate: Date
        val _tmp_11: Long?
        if (_stmt.isNull(_columnIndexOfLastUpdate)) {
          _tmp_11 = null
        } else {
          _tmp_11 = _stmt.getLong(_columnIndexOfLastUpdate)
        }
        val _tmp_12: Date? = __dateTypeConverter.fromTimestamp(_tmp_11)
        if (_tmp_12 == null) {
          error("Expected NON-NULL 'java.util.Date', but it was NULL.")
        } else {
          _tmpLastUpdate = _tmp_12
        }
        val _tmpContent: Key
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfContent)
        val _tmpId_1: String
        _tmpId_1 = _stmt.getText(_columnIndexOfId)
        _tmpContent = Key(_tmpId, _tmpId_1)
        _item_1 = ContentCache(
          content = _tmpContent,
          json = _tmpJson,
          checksum = _tmpChecksum,
          name = _tmpName,
          albumId = _tmpAlbumId,
          albumTitle = _tmpAlbumTitle,
          duration = _tmpDuration,
          explicit = _tmpExplicit,
          offair = _tmpOffair,
          needRefresh = _tmpNeedRefresh,
          qualities = _tmpQualities,
          mappedPID = _tmpMappedPID,
          isrc = _tmpIsrc,
          imageUrl = _tmpImageUrl,
          imageUrlLarge = _tmpImageUrlLarge,
          artist = _tmpArtist,
          composer = _tmpComposer,
          lyricist = _tmpLyricist,
          arranger = _tmpArranger,
          producer = _tmpProducer,
          label = _tmpLabel,
          copyright = _tmpCopyright,
          lyrics = _tmpLyrics,
          rollingLyrics = _tmpRollingLyrics,
          supportLyricsnap = _tmpSupportLyricsnap,
          badges = _tmpBadges,
          lastUpdate = _tmpLastUpdate,
        )
        _result.add(_item_1)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Takes the SQL text as a parameter, so the caller supplies the query. It binds id to parameter
   * 1, maps at most one row, and returns null when step() finds none.
   */
  private fun byIdBody(
    _sql: String,
    id: String,
    _connection: SQLiteConnection,
  ): ContentCache? {
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, id)
      val _columnIndexOfJson: Int = getColumnIndexOrThrow(_stmt, "json")
      val _columnIndexOfChecksum: Int = getColumnIndexOrThrow(_stmt, "checksum")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "content_name")
      val _columnIndexOfAlbumId: Int = getColumnIndexOrThrow(_stmt, "album_id")
      val _columnIndexOfAlbumTitle: Int = getColumnIndexOrThrow(_stmt, "album_title")
      val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
      val _columnIndexOfExplicit: Int = getColumnIndexOrThrow(_stmt, "explicit")
      val _columnIndexOfOffair: Int = getColumnIndexOrThrow(_stmt, "offair")
      val _columnIndexOfNeedRefresh: Int = getColumnIndexOrThrow(_stmt, "need_refresh")
      val _columnIndexOfQualities: Int = getColumnIndexOrThrow(_stmt, "qualities")
      val _columnIndexOfMappedPID: Int = getColumnIndexOrThrow(_stmt, "mapped_pid")
      val _columnIndexOfIsrc: Int = getColumnIndexOrThrow(_stmt, "isrc")
      val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
      val _columnIndexOfImageUrlLarge: Int = getColumnIndexOrThrow(_stmt, "image_url_large")
      val _columnIndexOfArtist: Int = getColumnIndexOrThrow(_stmt, "artist")
      val _columnIndexOfComposer: Int = getColumnIndexOrThrow(_stmt, "composer")
      val _columnIndexOfLyricist: Int = getColumnIndexOrThrow(_stmt, "lyricist")
      val _columnIndexOfArranger: Int = getColumnIndexOrThrow(_stmt, "arranger")
      val _columnIndexOfProducer: Int = getColumnIndexOrThrow(_stmt, "producer")
      val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
      val _columnIndexOfCopyright: Int = getColumnIndexOrThrow(_stmt, "copyright")
      val _columnIndexOfLyrics: Int = getColumnIndexOrThrow(_stmt, "lyrics")
      val _columnIndexOfRollingLyrics: Int = getColumnIndexOrThrow(_stmt, "rolling_lyrics")
      val _columnIndexOfSupportLyricsnap: Int = getColumnIndexOrThrow(_stmt, "support_lyricsnap")
      val _columnIndexOfBadges: Int = getColumnIndexOrThrow(_stmt, "badges")
      val _columnIndexOfLastUpdate: Int = getColumnIndexOrThrow(_stmt, "date")
      val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content_type")
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "content_id")
      val _result: ContentCache?
      if (_stmt.step()) {
        val _tmpJson: String
        _tmpJson = _stmt.getText(_columnIndexOfJson)
        val _tmpChecksum: String
        _tmpChecksum = _stmt.getText(_columnIndexOfChecksum)
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpAlbumId: String
        _tmpAlbumId = _stmt.getText(_columnIndexOfAlbumId)
        val _tmpAlbumTitle: String
        _tmpAlbumTitle = _stmt.getText(_columnIndexOfAlbumTitle)
        val _tmpDuration: Int
        _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
        val _tmpExplicit: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfExplicit).toInt()
        _tmpExplicit = _tmp != 0
        val _tmpOffair: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfOffair).toInt()
        _tmpOffair = _tmp_1 != 0
        val _tmpNeedRefresh: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfNeedRefresh).toInt()
        _tmpNeedRefresh = _tmp_2 != 0
        val _tmpQualities: String
        _tmpQualities = _stmt.getText(_columnIndexOfQualities)
        val _tmpMappedPID: String
        _tmpMappedPID = _stmt.getText(_columnIndexOfMappedPID)
        val _tmpIsrc: String
        _tmpIsrc = _stmt.getText(_columnIndexOfIsrc)
        val _tmpImageUrl: String
        _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
        val _tmpImageUrlLarge: String
        _tmpImageUrlLarge = _stmt.getText(_columnIndexOfImageUrlLarge)
        val _tmpArtist: List<Person>?
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfArtist)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_columnIndexOfArtist)
        }
        _tmpArtist = __personConverter.convert(_tmp_3)
        val _tmpComposer: List<Person>?
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfComposer)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfComposer)
        }
        _tmpComposer = __personConverter.convert(_tmp_4)
        val _tmpLyricist: List<Person>?
        val _tmp_5: String?
        if (_stmt.isNull(_columnIndexOfLyricist)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_columnIndexOfLyricist)
        }
        _tmpLyricist = __personConverter.convert(_tmp_5)
        val _tmpArranger: List<Person>?
        val _tmp_6: String?
        if (_stmt.isNull(_columnIndexOfArranger)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getText(_columnIndexOfArranger)
        }
        _tmpArranger = __personConverter.convert(_tmp_6)
        val _tmpProducer: List<Person>?
        val _tmp_7: String?
        if (_stmt.isNull(_columnIndexOfProducer)) {
          _tmp_7 = null
        } else {
          _tmp_7 = _stmt.getText(_columnIndexOfProducer)
        }
        _tmpProducer = __personConverter.convert(_tmp_7)
        val _tmpLabel: String
        _tmpLabel = _stmt.getText(_columnIndexOfLabel)
        val _tmpCopyright: String
        _tmpCopyright = _stmt.getText(_columnIndexOfCopyright)
        val _tmpLyrics: String
        _tmpLyrics = _stmt.getText(_columnIndexOfLyrics)
        val _tmpRollingLyrics: String
        _tmpRollingLyrics = _stmt.getText(_columnIndexOfRollingLyrics)
        val _tmpSupportLyricsnap: Boolean
        val _tmp_8: Int
        _tmp_8 = _stmt.getLong(_columnIndexOfSupportLyricsnap).toInt()
        _tmpSupportLyricsnap = _tmp_8 != 0
        val _tmpBadges: Array<String>?
        val _tmp_9: String?
        if (_stmt.isNull(_columnIndexOfBadges)) {
          _tmp_9 = null
        } else {
          _tmp_9 = _stmt.getText(_columnIndexOfBadges)
        }
        _tmpBadges = __stringArrayConverter.convert(_tmp_9)
        val _tmpLastUpdate: Date
        val _tmp_11: Long?
        if (_stmt.isNull(_columnIndexOfLastUpdate)) {
          _tmp_11 = null
        } else {
          _tmp_11 = _stmt.getLong(_columnIndexOfLastUpdate)
        }
        val _tmp_12: Date? = __dateTypeConverter.fromTimestamp(_tmp_11)
        if (_tmp_12 == null) {
          // As in the other readers, a date that converts to null throws here even though the
          // method's own return type allows null.
          error("Expected NON-NULL 'java.util.Date', but it was NULL.")
        } else {
          _tmpLastUpdate = _tmp_12
        }
        val _tmpContent: Key
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfContent)
        val _tmpId_1: String
        _tmpId_1 = _stmt.getText(_columnIndexOfId)
        _tmpContent = Key(_tmpId, _tmpId_1)
        _result = ContentCache(
          content = _tmpContent,
          json = _tmpJson,
          checksum = _tmpChecksum,
          name = _tmpName,
          albumId = _tmpAlbumId,
          albumTitle = _tmpAlbumTitle,
          duration = _tmpDuration,
          explicit = _tmpExplicit,
          offair = _tmpOffair,
          needRefresh = _tmpNeedRefresh,
          qualities = _tmpQualities,
          mappedPID = _tmpMappedPID,
          isrc = _tmpIsrc,
          imageUrl = _tmpImageUrl,
          imageUrlLarge = _tmpImageUrlLarge,
          artist = _tmpArtist,
          composer = _tmpComposer,
          lyricist = _tmpLyricist,
          arranger = _tmpArranger,
          producer = _tmpProducer,
          label = _tmpLabel,
          copyright = _tmpCopyright,
          lyrics = _tmpLyrics,
          rollingLyrics = _tmpRollingLyrics,
          supportLyricsnap = _tmpSupportLyricsnap,
          badges = _tmpBadges,
          lastUpdate = _tmpLastUpdate,
        )
      } else {
        _result = null
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  // Runs the interface's default implementation inside the transaction.
  private fun bulkBody(ids: List<String>): List<ContentCache> =
      super.bulk(ids)

  /**
   * Binds contentType at 1 and contentId at 2, in the order of the WHERE clause. With the two
   * swapped, no row would match and the method would throw.
   */
  private fun queryByTypeAndIdBody(
    contentType: String,
    contentId: String,
    _connection: SQLiteConnection,
  ): ContentCache {
    val _sql: String = "SELECT * FROM content_cache WHERE content_type == ? AND content_id == ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindText(_argIndex, contentType)
      _argIndex = 2
      _stmt.bindText(_argIndex, contentId)
      val _columnIndexOfJson: Int = getColumnIndexOrThrow(_stmt, "json")
      val _columnIndexOfChecksum: Int = getColumnIndexOrThrow(_stmt, "checksum")
      val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "content_name")
      val _columnIndexOfAlbumId: Int = getColumnIndexOrThrow(_stmt, "album_id")
      val _columnIndexOfAlbumTitle: Int = getColumnIndexOrThrow(_stmt, "album_title")
      val _columnIndexOfDuration: Int = getColumnIndexOrThrow(_stmt, "duration")
      val _columnIndexOfExplicit: Int = getColumnIndexOrThrow(_stmt, "explicit")
      val _columnIndexOfOffair: Int = getColumnIndexOrThrow(_stmt, "offair")
      val _columnIndexOfNeedRefresh: Int = getColumnIndexOrThrow(_stmt, "need_refresh")
      val _columnIndexOfQualities: Int = getColumnIndexOrThrow(_stmt, "qualities")
      val _columnIndexOfMappedPID: Int = getColumnIndexOrThrow(_stmt, "mapped_pid")
      val _columnIndexOfIsrc: Int = getColumnIndexOrThrow(_stmt, "isrc")
      val _columnIndexOfImageUrl: Int = getColumnIndexOrThrow(_stmt, "image_url")
      val _columnIndexOfImageUrlLarge: Int = getColumnIndexOrThrow(_stmt, "image_url_large")
      val _columnIndexOfArtist: Int = getColumnIndexOrThrow(_stmt, "artist")
      val _columnIndexOfComposer: Int = getColumnIndexOrThrow(_stmt, "composer")
      val _columnIndexOfLyricist: Int = getColumnIndexOrThrow(_stmt, "lyricist")
      val _columnIndexOfArranger: Int = getColumnIndexOrThrow(_stmt, "arranger")
      val _columnIndexOfProducer: Int = getColumnIndexOrThrow(_stmt, "producer")
      val _columnIndexOfLabel: Int = getColumnIndexOrThrow(_stmt, "label")
      val _columnIndexOfCopyright: Int = getColumnIndexOrThrow(_stmt, "copyright")
      val _columnIndexOfLyrics: Int = getColumnIndexOrThrow(_stmt, "lyrics")
      val _columnIndexOfRollingLyrics: Int = getColumnIndexOrThrow(_stmt, "rolling_lyrics")
      val _columnIndexOfSupportLyricsnap: Int = getColumnIndexOrThrow(_stmt, "support_lyricsnap")
      val _columnIndexOfBadges: Int = getColumnIndexOrThrow(_stmt, "badges")
      val _columnIndexOfLastUpdate: Int = getColumnIndexOrThrow(_stmt, "date")
      val _columnIndexOfContent: Int = getColumnIndexOrThrow(_stmt, "content_type")
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "content_id")
      val _result: ContentCache
      if (_stmt.step()) {
        val _tmpJson: String
        _tmpJson = _stmt.getText(_columnIndexOfJson)
        val _tmpChecksum: String
        _tmpChecksum = _stmt.getText(_columnIndexOfChecksum)
        val _tmpName: String
        _tmpName = _stmt.getText(_columnIndexOfName)
        val _tmpAlbumId: String
        _tmpAlbumId = _stmt.getText(_columnIndexOfAlbumId)
        val _tmpAlbumTitle: String
        _tmpAlbumTitle = _stmt.getText(_columnIndexOfAlbumTitle)
        val _tmpDuration: Int
        _tmpDuration = _stmt.getLong(_columnIndexOfDuration).toInt()
        val _tmpExplicit: Boolean
        val _tmp: Int
        _tmp = _stmt.getLong(_columnIndexOfExplicit).toInt()
        _tmpExplicit = _tmp != 0
        val _tmpOffair: Boolean
        val _tmp_1: Int
        _tmp_1 = _stmt.getLong(_columnIndexOfOffair).toInt()
        _tmpOffair = _tmp_1 != 0
        val _tmpNeedRefresh: Boolean
        val _tmp_2: Int
        _tmp_2 = _stmt.getLong(_columnIndexOfNeedRefresh).toInt()
        _tmpNeedRefresh = _tmp_2 != 0
        val _tmpQualities: String
        _tmpQualities = _stmt.getText(_columnIndexOfQualities)
        val _tmpMappedPID: String
        _tmpMappedPID = _stmt.getText(_columnIndexOfMappedPID)
        val _tmpIsrc: String
        _tmpIsrc = _stmt.getText(_columnIndexOfIsrc)
        val _tmpImageUrl: String
        _tmpImageUrl = _stmt.getText(_columnIndexOfImageUrl)
        val _tmpImageUrlLarge: String
        _tmpImageUrlLarge = _stmt.getText(_columnIndexOfImageUrlLarge)
        val _tmpArtist: List<Person>?
        val _tmp_3: String?
        if (_stmt.isNull(_columnIndexOfArtist)) {
          _tmp_3 = null
        } else {
          _tmp_3 = _stmt.getText(_columnIndexOfArtist)
        }
        _tmpArtist = __personConverter.convert(_tmp_3)
        val _tmpComposer: List<Person>?
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfComposer)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfComposer)
        }
        _tmpComposer = __personConverter.convert(_tmp_4)
        val _tmpLyricist: List<Person>?
        val _tmp_5: String?
        if (_stmt.isNull(_columnIndexOfLyricist)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _stmt.getText(_columnIndexOfLyricist)
        }
        _tmpLyricist = __personConverter.convert(_tmp_5)
        val _tmpArranger: List<Person>?
        val _tmp_6: String?
        if (_stmt.isNull(_columnIndexOfArranger)) {
          _tmp_6 = null
        } else {
          _tmp_6 = _stmt.getText(_columnIndexOfArranger)
        }
        _tmpArranger = __personConverter.convert(_tmp_6)
        val _tmpProducer: List<Person>?
        val _tmp_7: String?
        if (_stmt.isNull(_columnIndexOfProducer)) {
          _tmp_7 = null
        } else {
          _tmp_7 = _stmt.getText(_columnIndexOfProducer)
        }
        _tmpProducer = __personConverter.convert(_tmp_7)
        val _tmpLabel: String
        _tmpLabel = _stmt.getText(_columnIndexOfLabel)
        val _tmpCopyright: String
        _tmpCopyright = _stmt.getText(_columnIndexOfCopyright)
        val _tmpLyrics: String
        _tmpLyrics = _stmt.getText(_columnIndexOfLyrics)
        val _tmpRollingLyrics: String
        _tmpRollingLyrics = _stmt.getText(_columnIndexOfRollingLyrics)
        val _tmpSupportLyricsnap: Boolean
        val _tmp_8: Int
        _tmp_8 = _stmt.getLong(_columnIndexOfSupportLyricsnap).toInt()
        _tmpSupportLyricsnap = _tmp_8 != 0
        val _tmpBadges: Array<String>?
        val _tmp_9: String?
        if (_stmt.isNull(_columnIndexOfBadges)) {
          _tmp_9 = null
        } else {
          _tmp_9 = _stmt.getText(_columnIndexOfBadges)
        }
        _tmpBadges = __stringArrayConverter.convert(_tmp_9)
        val _tmpLastUpdate: Date
        val _tmp_11: Long?
        if (_stmt.isNull(_columnIndexOfLastUpdate)) {
          _tmp_11 = null
        } else {
          _tmp_11 = _stmt.getLong(_columnIndexOfLastUpdate)
        }
        val _tmp_12: Date? = __dateTypeConverter.fromTimestamp(_tmp_11)
        if (_tmp_12 == null) {
          error("Expected NON-NULL 'java.util.Date', but it was NULL.")
        } else {
          _tmpLastUpdate = _tmp_12
        }
        val _tmpContent: Key
        val _tmpId: String
        _tmpId = _stmt.getText(_columnIndexOfContent)
        val _tmpId_1: String
        _tmpId_1 = _stmt.getText(_columnIndexOfId)
        _tmpContent = Key(_tmpId, _tmpId_1)
        _result = ContentCache(
          content = _tmpContent,
          json = _tmpJson,
          checksum = _tmpChecksum,
          name = _tmpName,
          albumId = _tmpAlbumId,
          albumTitle = _tmpAlbumTitle,
          duration = _tmpDuration,
          explicit = _tmpExplicit,
          offair = _tmpOffair,
          needRefresh = _tmpNeedRefresh,
          qualities = _tmpQualities,
          mappedPID = _tmpMappedPID,
          isrc = _tmpIsrc,
          imageUrl = _tmpImageUrl,
          imageUrlLarge = _tmpImageUrlLarge,
          artist = _tmpArtist,
          composer = _tmpComposer,
          lyricist = _tmpLyricist,
          arranger = _tmpArranger,
          producer = _tmpProducer,
          label = _tmpLabel,
          copyright = _tmpCopyright,
          lyrics = _tmpLyrics,
          rollingLyrics = _tmpRollingLyrics,
          supportLyricsnap = _tmpSupportLyricsnap,
          badges = _tmpBadges,
          lastUpdate = _tmpLastUpdate,
        )
      } else {
        // Reached when no row has this type and id pair; the exception carries the expected type's
        // name.
        error("The query result was empty, but expected a single row to return a NON-NULL object of type <hk.norrezo.database.model.ContentCache>.")
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  /**
   * Suspends instead of blocking and runs read-only without a transaction. Only the offair column
   * is selected, so it is read at index 0. An id with no row returns false, the same as a row
   * stored with offair 0.
   */
  public override suspend fun isOffair(id: String): Boolean = performSuspending(db, true, false) {
      _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("SELECT offair FROM content_cache WHERE content_id == ?")
    try {
      _stmt.bindText(1, id)
      // Any nonzero stored value counts as offair, matching how the row readers decode booleans.
      if (_stmt.step()) _stmt.getLong(0).toInt() != 0 else false
    } finally {
      _stmt.close()
    }
  }

  /**
   * Runs in a suspending write transaction. handleMultiple binds and executes the update adapter
   * once per element, and elements whose key matches no row change nothing.
   */
  public override suspend fun update(vararg updateOffair: ContentCache.UpdateOffair): Unit =
      performSuspending(db, false, true) { _connection ->
    __updateAdapterOfUpdateOffairAsContentCache.handleMultiple(_connection, updateOffair)
  }

  /**
   * Same flow as the offair update, using the need_refresh adapter.
   */
  public override suspend fun update(vararg updateRefresh: ContentCache.UpdateRefresh): Unit =
      performSuspending(db, false, true) { _connection ->
    __updateAdapterOfUpdateRefreshAsContentCache.handleMultiple(_connection, updateRefresh)
  }

  /**
   * Partial-entity update. The SET clause writes the key columns back with their own values plus
   * offair, and the WHERE clause matches the same key, so parameters 1 and 2 always equal 4 and 5
   * and only offair actually changes.
   */
  private val __updateAdapterOfUpdateOffairAsContentCache:
      EntityDeleteOrUpdateAdapter<ContentCache.UpdateOffair> = object :
      EntityDeleteOrUpdateAdapter<ContentCache.UpdateOffair>() {
    // Under OR ABORT, a constraint failure undoes this statement's changes and raises an error.
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `content_cache` SET `content_type` = ?,`content_id` = ?,`offair` = ? WHERE `content_type` = ? AND `content_id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: ContentCache.UpdateOffair) {
      statement.bindText(1, entity.content.type)
      statement.bindText(2, entity.content.id)
      // The Boolean is bound as 1L or 0L, the same encoding as the insert adapters.
      statement.bindLong(3, if (entity.offair) 1L else 0L)
      statement.bindText(4, entity.content.type)
      statement.bindText(5, entity.content.id)
    }
  }

  /**
   * Mirrors the offair adapter, with need_refresh as the only column whose value can change.
   */
  private val __updateAdapterOfUpdateRefreshAsContentCache:
      EntityDeleteOrUpdateAdapter<ContentCache.UpdateRefresh> = object :
      EntityDeleteOrUpdateAdapter<ContentCache.UpdateRefresh>() {
    protected override fun createQuery(): String =
        "UPDATE OR ABORT `content_cache` SET `content_type` = ?,`content_id` = ?,`need_refresh` = ? WHERE `content_type` = ? AND `content_id` = ?"

    protected override fun bind(statement: SQLiteStatement, entity: ContentCache.UpdateRefresh) {
      statement.bindText(1, entity.content.type)
      statement.bindText(2, entity.content.id)
      // The key is bound twice, at 1 and 2 for SET and again at 4 and 5 for WHERE, so the row
      // keeps its key.
      statement.bindLong(3, if (entity.needRefresh) 1L else 0L)
      statement.bindText(4, entity.content.type)
      statement.bindText(5, entity.content.id)
    }
  }

  public companion object {
    /**
     * Returns an empty list: all three converters are constructed as fields of this class, so no
     * converter instances have to be supplied from outside.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
