/*
 * Defines the concrete database: it creates the SQLite schema for a local store of cached content
 * and profiles, downloads, favourites, playlists, bookmarks, play logs, ratings and sync state,
 * checks an opened file against that schema, and hands out one DAO object per DAO type.
 * createOpenDelegate returns the object the library drives on open: createAllTables for a file
 * with no schema, the steps from createAutoMigrations for older versions, onValidateSchema after a
 * migration, and onOpen to start change tracking. createInvalidationTracker names every table and,
 * for each of the four views, the tables it reads, so observers of a view hear about writes to its
 * sources. Table names, view SQL and column shapes are repeated in createAllTables, dropAllTables,
 * onValidateSchema, the tracker and clearAllTables, and every copy must change together or the
 * file fails validation. Each DAO is built from this instance only on its first request and reused
 * after that.
 */
package hk.norrezo.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.room.util.TableInfo
import androidx.room.util.ViewInfo
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

import hk.norrezo.database.dao.AutoDownloadDao
import hk.norrezo.database.dao.AutoDownloadDao_Impl
import hk.norrezo.database.dao.BadgeCacheDao
import hk.norrezo.database.dao.BadgeCacheDao_Impl
import hk.norrezo.database.dao.BluetoothPreferencesDao
import hk.norrezo.database.dao.BluetoothPreferencesDao_Impl
import hk.norrezo.database.dao.BookmarkContentDao
import hk.norrezo.database.dao.BookmarkContentDao_Impl
import hk.norrezo.database.dao.BookmarkDao
import hk.norrezo.database.dao.BookmarkDao_Impl
import hk.norrezo.database.dao.BookmarkProfileDao
import hk.norrezo.database.dao.BookmarkProfileDao_Impl
import hk.norrezo.database.dao.CollectionPlaylistDao
import hk.norrezo.database.dao.CollectionPlaylistDao_Impl
import hk.norrezo.database.dao.ContentCacheDao
import hk.norrezo.database.dao.ContentCacheDao_Impl
import hk.norrezo.database.dao.DebugLogDao
import hk.norrezo.database.dao.DebugLogDao_Impl
import hk.norrezo.database.dao.DialogCacheDao
import hk.norrezo.database.dao.DialogCacheDao_Impl
import hk.norrezo.database.dao.DownloadActionDao
import hk.norrezo.database.dao.DownloadActionDao_Impl
import hk.norrezo.database.dao.DownloadDao
import hk.norrezo.database.dao.DownloadDao_Impl
import hk.norrezo.database.dao.DownloadPlaylistDao
import hk.norrezo.database.dao.DownloadPlaylistDao_Impl
import hk.norrezo.database.dao.FavouriteAudioDao
import hk.norrezo.database.dao.FavouriteAudioDao_Impl
import hk.norrezo.database.dao.FavouriteVideoDao
import hk.norrezo.database.dao.FavouriteVideoDao_Impl
import hk.norrezo.database.dao.LocalSearchDao
import hk.norrezo.database.dao.LocalSearchDao_Impl
import hk.norrezo.database.dao.LyricsArtDao
import hk.norrezo.database.dao.LyricsArtDao_Impl
import hk.norrezo.database.dao.NavArgsDao
import hk.norrezo.database.dao.NavArgsDao_Impl
import hk.norrezo.database.dao.PendingDeleteDownloadDao
import hk.norrezo.database.dao.PendingDeleteDownloadDao_Impl
import hk.norrezo.database.dao.PlayLogDao
import hk.norrezo.database.dao.PlayLogDao_Impl
import hk.norrezo.database.dao.PlayLogsDao
import hk.norrezo.database.dao.PlayLogsDao_Impl
import hk.norrezo.database.dao.PlayQueueItemDao
import hk.norrezo.database.dao.PlayQueueItemDao_Impl
import hk.norrezo.database.dao.ProductHistoryDao
import hk.norrezo.database.dao.ProductHistoryDao_Impl
import hk.norrezo.database.dao.ProfileCacheDao
import hk.norrezo.database.dao.ProfileCacheDao_Impl
import hk.norrezo.database.dao.ProfileHistoryDao
import hk.norrezo.database.dao.ProfileHistoryDao_Impl
import hk.norrezo.database.dao.RatingAverageDao
import hk.norrezo.database.dao.RatingAverageDao_Impl
import hk.norrezo.database.dao.RatingDao
import hk.norrezo.database.dao.RatingDao_Impl
import hk.norrezo.database.dao.RestoreDownloadDao
import hk.norrezo.database.dao.RestoreDownloadDao_Impl
import hk.norrezo.database.dao.SearchHistoryDao
import hk.norrezo.database.dao.SearchHistoryDao_Impl
import hk.norrezo.database.dao.SplashAdsDao
import hk.norrezo.database.dao.SplashAdsDao_Impl
import hk.norrezo.database.dao.SyncActionDao
import hk.norrezo.database.dao.SyncActionDao_Impl
import hk.norrezo.database.dao.SyncDateDao
import hk.norrezo.database.dao.SyncDateDao_Impl
import hk.norrezo.database.dao.SyncProfileDao
import hk.norrezo.database.dao.SyncProfileDao_Impl
import hk.norrezo.database.dao.UserPlaylistDao
import hk.norrezo.database.dao.UserPlaylistDao_Impl
import hk.norrezo.database.dao.UserPlaylistDetailDao
import hk.norrezo.database.dao.UserPlaylistDetailDao_Impl
import hk.norrezo.database.dao.VoteInfoDao
import hk.norrezo.database.dao.VoteInfoDao_Impl

import java.util.LinkedHashMap

import kotlin.reflect.KClass

/**
 * Concrete subclass of MoovDataBase. Every override answers something the library asks while
 * creating, migrating, validating, observing or clearing the file, and every DAO accessor returns
 * one shared instance held in a lazy field.
 */
@Suppress("UNCHECKED_CAST", "DEPRECATION")
public class MoovDataBase_Impl : MoovDataBase() {
  /**
   * Each DAO field is a Kotlin lazy holder. Its constructor runs on the first .value read, not
   * when the database object is built, and the default synchronized mode means that threads racing
   * on the first read still receive the same instance. Passing this from inside the lambda works
   * because the lambda only runs after the database object is fully constructed. Every field below
   * follows the same pattern with its own _Impl class.
   */
  private val _productHistoryDao: Lazy<ProductHistoryDao> = lazy {
    ProductHistoryDao_Impl(this)
  }

  private val _profileHistoryDao: Lazy<ProfileHistoryDao> = lazy {
    ProfileHistoryDao_Impl(this)
  }

  private val _profileCacheDao: Lazy<ProfileCacheDao> = lazy {
    ProfileCacheDao_Impl(this)
  }

  private val _contentCacheDao: Lazy<ContentCacheDao> = lazy {
    ContentCacheDao_Impl(this)
  }

  private val _playQueueItemDao: Lazy<PlayQueueItemDao> = lazy {
    PlayQueueItemDao_Impl(this)
  }

  private val _badgeCacheDao: Lazy<BadgeCacheDao> = lazy {
    BadgeCacheDao_Impl(this)
  }

  private val _dialogCacheDao: Lazy<DialogCacheDao> = lazy {
    DialogCacheDao_Impl(this)
  }

  private val _downloadDao: Lazy<DownloadDao> = lazy {
    DownloadDao_Impl(this)
  }

  private val _autoDownloadDao: Lazy<AutoDownloadDao> = lazy {
    AutoDownloadDao_Impl(this)
  }

  private val _favouriteAudioDao: Lazy<FavouriteAudioDao> = lazy {
    FavouriteAudioDao_Impl(this)
  }

  private val _favouriteVideoDao: Lazy<FavouriteVideoDao> = lazy {
    FavouriteVideoDao_Impl(this)
  }

  private val _bookmarkDao: Lazy<BookmarkDao> = lazy {
    BookmarkDao_Impl(this)
  }

  private val _bookmarkContentDao: Lazy<BookmarkContentDao> = lazy {
    BookmarkContentDao_Impl(this)
  }

  /**
   * This DAO's name matches the bookmark_profile view rather than a table; the view's columns come
   * from the bookmark and profile_cache tables, so changes to either table affect what it reads.
   */
  private val _bookmarkProfileDao: Lazy<BookmarkProfileDao> = lazy {
    BookmarkProfileDao_Impl(this)
  }

  private val _userPlaylistDao: Lazy<UserPlaylistDao> = lazy {
    UserPlaylistDao_Impl(this)
  }

  private val _userPlaylistDetailDao: Lazy<UserPlaylistDetailDao> = lazy {
    UserPlaylistDetailDao_Impl(this)
  }

  private val _playLogDao: Lazy<PlayLogDao> = lazy {
    PlayLogDao_Impl(this)
  }

  private val _playLogsDao: Lazy<PlayLogsDao> = lazy {
    PlayLogsDao_Impl(this)
  }

  /**
   * Same naming pattern for the local_search_collection view, which onValidateSchema pairs with
   * the model class LocalSearch; its rows are rebuilt from five tables on every query.
   */
  private val _localSearchDao: Lazy<LocalSearchDao> = lazy {
    LocalSearchDao_Impl(this)
  }

  private val _collectionPlaylistDao: Lazy<CollectionPlaylistDao> = lazy {
    CollectionPlaylistDao_Impl(this)
  }

  private val _syncProfileDao: Lazy<SyncProfileDao> = lazy {
    SyncProfileDao_Impl(this)
  }

  private val _downloadPlaylistDao: Lazy<DownloadPlaylistDao> = lazy {
    DownloadPlaylistDao_Impl(this)
  }

  private val _downloadActionDao: Lazy<DownloadActionDao> = lazy {
    DownloadActionDao_Impl(this)
  }

  private val _restoreDownloadDao: Lazy<RestoreDownloadDao> = lazy {
    RestoreDownloadDao_Impl(this)
  }

  private val _searchHistoryDao: Lazy<SearchHistoryDao> = lazy {
    SearchHistoryDao_Impl(this)
  }

  private val _syncActionDao: Lazy<SyncActionDao> = lazy {
    SyncActionDao_Impl(this)
  }

  private val _syncDateDao: Lazy<SyncDateDao> = lazy {
    SyncDateDao_Impl(this)
  }

  private val _lyricsArtDao: Lazy<LyricsArtDao> = lazy {
    LyricsArtDao_Impl(this)
  }

  private val _navArgsDao: Lazy<NavArgsDao> = lazy {
    NavArgsDao_Impl(this)
  }

  /**
   * Reached through pendingDeleteDownload(), the one accessor whose name lacks the Dao suffix, so
   * searches for pendingDeleteDownloadDao() will not find the caller.
   */
  private val _pendingDeleteDownloadDao: Lazy<PendingDeleteDownloadDao> = lazy {
    PendingDeleteDownloadDao_Impl(this)
  }

  private val _ratingDao: Lazy<RatingDao> = lazy {
    RatingDao_Impl(this)
  }

  private val _ratingAverageDao: Lazy<RatingAverageDao> = lazy {
    RatingAverageDao_Impl(this)
  }

  private val _splashAdsDao: Lazy<SplashAdsDao> = lazy {
    SplashAdsDao_Impl(this)
  }

  private val _debugLogDao: Lazy<DebugLogDao> = lazy {
    DebugLogDao_Impl(this)
  }

  /**
   * One of two DAOs whose getRequiredConverters result is passed through .kotlin in
   * getRequiredTypeConverterClasses, because it yields Java class objects rather than Kotlin class
   * references.
   */
  private val _bluetoothPreferencesDao: Lazy<BluetoothPreferencesDao> = lazy {
    BluetoothPreferencesDao_Impl(this)
  }

  private val _voteInfoDao: Lazy<VoteInfoDao> = lazy {
    VoteInfoDao_Impl(this)
  }

  /**
   * Builds the single delegate the library uses for all schema work on a file. The first argument,
   * 26, is the schema version this class describes and equals the end of the last step in
   * createAutoMigrations (25 to 26). The two hash strings identify this schema; the first is also
   * written into room_master_table by createAllTables, and the library compares the stored value
   * with them when the file opens, so a schema edit shipped without a new version and new hashes
   * is detected.
   */
  public override fun createOpenDelegate(): RoomOpenDelegate {
    val _openDelegate: RoomOpenDelegate = object : RoomOpenDelegate(26, "afb5d0b928abba6a7f2536c85c2ea4fe", "f7da22d74e21e49fc643848de05d1680") {
      // Runs on a file that has no schema yet, and again after dropAllTables when the file is
      // rebuilt. Tables and indexes use IF NOT EXISTS, but the four CREATE VIEW statements do not,
      // so calling this while the views already exist makes execSQL throw. Views come after every
      // table they read, and the identity row is written last, so the hash is recorded only after
      // every earlier statement has succeeded.
      public override fun createAllTables(connection: SQLiteConnection) {
        // Primary key is product_id alone, so there is at most one row per product id whatever its
        // product_type: inserting (x, 7) and then (y, 7) collides on the key. The unique index on
        // (product_type, product_id) therefore never rejects a row the key accepts, but it must
        // exist because onValidateSchema expects it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `play_history` (`date` INTEGER NOT NULL, `status` INTEGER NOT NULL, `product_type` TEXT NOT NULL, `product_id` TEXT NOT NULL, `profile_type` TEXT NOT NULL, `profile_id` TEXT NOT NULL, PRIMARY KEY(`product_id`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_play_history_product_type_product_id` ON `play_history` (`product_type`, `product_id`)")
        // Composite key (profile_type, profile_id): the same id under two different types is two
        // distinct rows. The unique index that follows covers exactly the key columns, and is kept
        // because validation expects it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `profile_history` (`date` INTEGER NOT NULL, `profile_type` TEXT NOT NULL, `profile_id` TEXT NOT NULL, PRIMARY KEY(`profile_type`, `profile_id`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_profile_history_profile_type_profile_id` ON `profile_history` (`profile_type`, `profile_id`)")
        // Holds a json text and its checksum per profile, keyed by (profile_type, profile_id). The
        // bookmark_profile and collection_playlist views join bookmark to this table on both key
        // columns, so that pair is the only link between a bookmark and its cached profile; a
        // bookmark whose profile has no row here still appears in those views, with NULL in every
        // column that comes from this table.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `profile_cache` (`json` TEXT NOT NULL, `checksum` TEXT NOT NULL, `date` INTEGER NOT NULL, `profile_type` TEXT NOT NULL, `profile_id` TEXT NOT NULL, PRIMARY KEY(`profile_type`, `profile_id`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_profile_cache_profile_type_profile_id` ON `profile_cache` (`profile_type`, `profile_id`)")
        // Widest table; every column is NOT NULL, and isrc is the only one with a default, so an
        // insert that omits isrc stores an empty string while omitting any other column fails.
        // Keyed by (content_type, content_id). The local_search_collection view joins here on
        // content_id alone, so one content_id stored under two content types matches twice before
        // that view's grouping reduces it to one row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `content_cache` (`json` TEXT NOT NULL, `checksum` TEXT NOT NULL, `content_name` TEXT NOT NULL, `album_id` TEXT NOT NULL, `album_title` TEXT NOT NULL, `duration` INTEGER NOT NULL, `explicit` INTEGER NOT NULL, `offair` INTEGER NOT NULL, `need_refresh` INTEGER NOT NULL, `qualities` TEXT NOT NULL, `mapped_pid` TEXT NOT NULL, `isrc` TEXT NOT NULL DEFAULT '', `image_url` TEXT NOT NULL, `image_url_large` TEXT NOT NULL, `artist` TEXT NOT NULL, `composer` TEXT NOT NULL, `lyricist` TEXT NOT NULL, `arranger` TEXT NOT NULL, `producer` TEXT NOT NULL, `label` TEXT NOT NULL, `copyright` TEXT NOT NULL, `lyrics` TEXT NOT NULL, `rolling_lyrics` TEXT NOT NULL, `support_lyricsnap` INTEGER NOT NULL, `badges` TEXT NOT NULL, `date` INTEGER NOT NULL, `content_type` TEXT NOT NULL, `content_id` TEXT NOT NULL, PRIMARY KEY(`content_type`, `content_id`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_content_cache_content_type_content_id` ON `content_cache` (`content_type`, `content_id`)")
        // media_id defaults to an empty string when omitted. The column `index` is an SQL keyword
        // and works only when quoted, as it is here. id is AUTOINCREMENT, so SQLite hands out
        // ever-growing ids and does not reuse one freed by a delete. No uniqueness is declared on
        // product_type or product_id, so one product can appear in many rows, each with its own
        // index and shuffled_index values.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `play_queue` (`media_id` TEXT NOT NULL DEFAULT '', `index` INTEGER NOT NULL, `shuffled_index` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `product_type` TEXT NOT NULL, `product_id` TEXT NOT NULL)")
        // Keyed by badge_id alone; the unique index on the same column adds no further constraint.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `badge_cache` (`badge_id` TEXT NOT NULL, `image_url` TEXT NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`badge_id`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_badge_cache_badge_id` ON `badge_cache` (`badge_id`)")
        // Four slots (left, middle, right, bottom), each with a text, a key type and a key id,
        // plus a tag and image_url. Every column is NOT NULL, so a slot a dialog does not use
        // still has to be given a non-null value on insert.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `dialog_cache` (`dialog_id` TEXT NOT NULL, `tag` TEXT NOT NULL, `image_url` TEXT NOT NULL, `left_text` TEXT NOT NULL, `middle_text` TEXT NOT NULL, `right_text` TEXT NOT NULL, `bottom_text` TEXT NOT NULL, `left_key_type` TEXT NOT NULL, `left_key_id` TEXT NOT NULL, `middle_key_type` TEXT NOT NULL, `middle_key_id` TEXT NOT NULL, `right_key_type` TEXT NOT NULL, `right_key_id` TEXT NOT NULL, `bottom_key_type` TEXT NOT NULL, `bottom_key_id` TEXT NOT NULL, PRIMARY KEY(`dialog_id`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_dialog_cache_dialog_id` ON `dialog_cache` (`dialog_id`)")
        // The columns from user_id to failed_times are NOT NULL; quality through allowAutoDelete
        // are nullable and may stay NULL on a row. allowAutoDelete is the one camelCase column
        // name in this table and must be spelled that way in queries. Keyed by (content_type,
        // content_id); local_search_collection reads download.content_id for its DOWNLOAD_SONG
        // rows.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `download` (`user_id` TEXT NOT NULL, `prefer_quality` INTEGER NOT NULL, `prefer_studio_master` INTEGER NOT NULL, `prefer_up_sample` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `status` INTEGER NOT NULL, `failed_times` INTEGER NOT NULL, `quality` INTEGER, `is_studio_mater` INTEGER, `is_up_sample` INTEGER, `bit_depth` INTEGER, `sample_rate` REAL, `bit_rate` REAL, `file_format` TEXT, `desc` TEXT, `file_size` INTEGER, `updated_at` INTEGER, `completed_at` INTEGER, `remark` TEXT, `allowAutoDelete` INTEGER, `content_type` TEXT NOT NULL, `content_id` TEXT NOT NULL, PRIMARY KEY(`content_type`, `content_id`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_download_content_type_content_id` ON `download` (`content_type`, `content_id`)")
        // Only the key columns (ref_type, ref_id) exist, so the presence of a row is the whole
        // record; inserting the same pair twice collides with the key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `auto_download` (`ref_type` TEXT NOT NULL, `ref_id` TEXT NOT NULL, PRIMARY KEY(`ref_type`, `ref_id`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_auto_download_ref_type_ref_id` ON `auto_download` (`ref_type`, `ref_id`)")
        // One row per content_id with a sequence number. Both local_search_collection and
        // download_playlist read this table, so writes here invalidate both views.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `favourite_audio` (`content_id` TEXT NOT NULL, `sequence` INTEGER NOT NULL, PRIMARY KEY(`content_id`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_favourite_audio_content_id` ON `favourite_audio` (`content_id`)")
        // Same shape as favourite_audio, but no view reads it, so only observers of this table
        // itself are notified of its changes.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `favourite_video` (`content_id` TEXT NOT NULL, `sequence` INTEGER NOT NULL, PRIMARY KEY(`content_id`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_favourite_video_content_id` ON `favourite_video` (`content_id`)")
        // Keyed by (profile_type, profile_id) with a sequence number. bookmark_profile joins every
        // bookmark row to profile_cache; collection_playlist keeps only rows whose profile_type is
        // PP, PC or OUPL and sorts them by this sequence.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `bookmark` (`sequence` INTEGER NOT NULL, `profile_type` TEXT NOT NULL, `profile_id` TEXT NOT NULL, PRIMARY KEY(`profile_type`, `profile_id`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_bookmark_profile_type_profile_id` ON `bookmark` (`profile_type`, `profile_id`)")
        // AUTOINCREMENT id is the only key; nothing makes (profile_type, profile_id, content_type,
        // content_id) unique, so the same content can be stored twice under one profile. Both
        // views that read this table keep only rows with content_type ADO.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `bookmark_content` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `profile_type` TEXT NOT NULL, `profile_id` TEXT NOT NULL, `content_type` TEXT NOT NULL, `content_id` TEXT NOT NULL)")
        // Keyed by playlist_id; is_share and is_block are stored as integers. collection_playlist
        // reads name, description, image_url and sequence from here and labels every row with the
        // type UPL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `user_playlist` (`playlist_id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `image_url` TEXT NOT NULL, `share_id` TEXT NOT NULL, `is_share` INTEGER NOT NULL, `is_block` INTEGER NOT NULL, `date` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, PRIMARY KEY(`playlist_id`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_user_playlist_playlist_id` ON `user_playlist` (`playlist_id`)")
        // AUTOINCREMENT id is the only key, so a content_id may appear several times in one
        // playlist. download_playlist counts rows per playlist_id, so duplicates raise the count:
        // rows (p, a), (p, a), (p, b) give p a count of 3.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `user_playlist_detail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlist_id` TEXT NOT NULL, `content_id` TEXT NOT NULL, `sequence` INTEGER NOT NULL)")
        // Each row is one play record with an AUTOINCREMENT id. bit_depth and sample_rate are TEXT
        // here, while the download table stores them as INTEGER and REAL, so values copied between
        // the two tables change type.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `play_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `start_time` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `quality` INTEGER NOT NULL, `source` TEXT NOT NULL, `membership_type` INTEGER NOT NULL, `login_by` TEXT NOT NULL, `network` TEXT NOT NULL, `mobile_network_type` TEXT NOT NULL, `bit_depth` TEXT NOT NULL, `sample_rate` TEXT NOT NULL, `is_studio_mater` INTEGER NOT NULL, `is_up_sample` INTEGER NOT NULL, `content_type` TEXT NOT NULL, `content_id` TEXT NOT NULL, `profile_type` TEXT NOT NULL, `profile_id` TEXT NOT NULL, `module_type` TEXT NOT NULL, `module_id` TEXT NOT NULL)")
        // A separate log table with its own columns, including action_type and device fields;
        // nothing in this schema links its rows to play_log.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `play_logs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `product_id` TEXT NOT NULL, `start_time` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `quality` INTEGER NOT NULL, `action_type` TEXT NOT NULL, `device_id` TEXT NOT NULL, `device_name` TEXT NOT NULL, `os_version` TEXT NOT NULL, `app_version` TEXT NOT NULL, `profile_type` TEXT NOT NULL, `profile_id` TEXT NOT NULL, `module_type` TEXT NOT NULL, `module_id` TEXT NOT NULL)")
        // Keeps an old_json and a new_json text per profile, keyed by (profile_type, profile_id),
        // one row per profile.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `sync_profile` (`old_json` TEXT NOT NULL, `new_json` TEXT NOT NULL, `profile_type` TEXT NOT NULL, `profile_id` TEXT NOT NULL, PRIMARY KEY(`profile_type`, `profile_id`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_sync_profile_profile_type_profile_id` ON `sync_profile` (`profile_type`, `profile_id`)")
        // Keyed by content_id. quality is TEXT here, while download keeps its prefer_quality as
        // INTEGER.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `restore_download` (`quality` TEXT NOT NULL, `prefer_studio_master` INTEGER NOT NULL, `prefer_up_sample` INTEGER NOT NULL, `content_id` TEXT NOT NULL, `date` INTEGER NOT NULL, `remark` TEXT NOT NULL, PRIMARY KEY(`content_id`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_restore_download_content_id` ON `restore_download` (`content_id`)")
        // One row per content_id, holding a date and an integer action; writing a second row for
        // the same content_id collides with the key.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `download_action` (`content_id` TEXT NOT NULL, `date` INTEGER NOT NULL, `action` INTEGER NOT NULL, PRIMARY KEY(`content_id`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_download_action_content_id` ON `download_action` (`content_id`)")
        // The AUTOINCREMENT id is the key, and the unique index makes keyword unique as well, so a
        // keyword already stored cannot be inserted again as a new row.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`keyword` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_search_history_keyword` ON `search_history` (`keyword`)")
        // Keyed by (type, id); here id is TEXT and part of a composite key, unlike the integer id
        // columns of the log tables.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `sync_action` (`date` INTEGER NOT NULL, `action` INTEGER NOT NULL, `type` TEXT NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`type`, `id`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_sync_action_type_id` ON `sync_action` (`type`, `id`)")
        // One row per type, holding two integers, local and server.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `sync_date` (`type` TEXT NOT NULL, `local` INTEGER NOT NULL, `server` INTEGER NOT NULL, PRIMARY KEY(`type`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_sync_date_type` ON `sync_date` (`type`)")
        // AUTOINCREMENT id; refId, subTitle and imagePath are camelCase names and must be spelled
        // that way in queries. title and subTitle are the only nullable columns; no index exists
        // on refId.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `lyrics_art` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `refId` TEXT NOT NULL, `title` TEXT, `subTitle` TEXT, `imagePath` TEXT NOT NULL, `create_date` INTEGER NOT NULL, `update_date` INTEGER NOT NULL)")
        // AUTOINCREMENT id and no index, so several rows may share a product_id. date is TEXT,
        // while create_date and update_date are INTEGER.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `vote_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `product_id` TEXT NOT NULL, `ranking` INTEGER NOT NULL, `previous_ranking` INTEGER NOT NULL, `best_ranking` INTEGER NOT NULL, `votable` INTEGER NOT NULL, `date` TEXT NOT NULL, `date_count` INTEGER NOT NULL, `total_date_count` INTEGER NOT NULL, `user_count` INTEGER NOT NULL, `surplus_votes` INTEGER NOT NULL, `total_votes` INTEGER NOT NULL, `create_date` INTEGER NOT NULL, `update_date` INTEGER NOT NULL)")
        // Only a product_id and an AUTOINCREMENT id, with no index; repeated product ids get
        // separate rows.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `nav_args` (`product_id` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
        // Keyed by content_id but, unlike download_action, has no extra unique index;
        // onValidateSchema accordingly expects an empty index set for it.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `pending_delete_download` (`content_id` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`content_id`))")
        // id is a TEXT primary key here, not an integer; auto_play is stored as an integer.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `bluetooth_preferences` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `auto_play` INTEGER NOT NULL, `create_date` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_bluetooth_preferences_id` ON `bluetooth_preferences` (`id`)")
        // Keyed by (user_id, isrc), so one rating per user and isrc; rating is REAL.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `rating` (`user_id` TEXT NOT NULL, `isrc` TEXT NOT NULL, `rating` REAL NOT NULL, `create_date` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `isrc`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_rating_user_id_isrc` ON `rating` (`user_id`, `isrc`)")
        // Same key as rating. total_rating defaults to 0, so a row inserted without it stores 0,
        // and the validation for this table expects that default as part of the column.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `rating_average` (`user_id` TEXT NOT NULL, `isrc` TEXT NOT NULL, `average_rating` REAL NOT NULL, `total_rating` INTEGER NOT NULL DEFAULT 0, `create_date` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `isrc`))")
        connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_rating_average_user_id_isrc` ON `rating_average` (`user_id`, `isrc`)")
        // Keyed by ad_id; data is the only nullable column. read and date are quoted here because
        // they are used as column names.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `splash_ads` (`ad_id` TEXT NOT NULL, `data` TEXT, `read` INTEGER NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`ad_id`))")
        // AUTOINCREMENT id with no index, so rows are appended and their ids keep growing.
        connection.execSQL("CREATE TABLE IF NOT EXISTS `debug_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `tag` TEXT NOT NULL, `message` TEXT NOT NULL, `create_date` INTEGER NOT NULL)")
        // The * brings every column of both bookmark and profile_cache, so profile_type and
        // profile_id appear twice. Because of the LEFT JOIN, the profile_cache copies are NULL for
        // a bookmark with no cached profile; the two aliased columns taken from bookmark always
        // carry the bookmark's key.
        connection.execSQL("CREATE VIEW `bookmark_profile` AS SELECT bookmark.profile_type AS bookmark_profile_type, bookmark.profile_id AS bookmark_profile_id, * FROM bookmark LEFT JOIN profile_cache ON (bookmark.profile_type = profile_cache.profile_type AND bookmark.profile_id = profile_cache.profile_id)")
        // Starts from one (content_id, profile_type, profile_id) row per source: favourites
        // labelled STARRED_SONGS, user playlist entries labelled UPL with their playlist id,
        // downloads labelled DOWNLOAD_SONG, and ADO bookmark content keeping its own profile. It
        // inner-joins these with content_cache, so content with no cached row disappears. GROUP BY
        // content_id then leaves one row per id: a song both in favourites and in playlist p
        // yields a single row carrying one of the two labels, picked by SQLite.
        connection.execSQL("CREATE VIEW `local_search_collection` AS SELECT content_type, content_id, content_name, artist, album_id, album_title ,offair ,profile_type, profile_id FROM content_cache INNER JOIN (SELECT favourite_audio.content_id AS content_id , 'STARRED_SONGS' AS 'profile_type', '' AS 'profile_id' FROM favourite_audio UNION SELECT user_playlist_detail.content_id AS content_id , 'UPL' AS 'profile_type', user_playlist_detail.playlist_id AS 'profile_id' FROM user_playlist_detail UNION SELECT download.content_id  AS content_id , 'DOWNLOAD_SONG' AS 'profile_type', '' AS 'profile_id' FROM download UNION SELECT bookmark_content.content_id AS content_id, bookmark_content.profile_type AS 'profile_type', bookmark_content.profile_id AS 'profile_id' FROM bookmark_content WHERE content_type = 'ADO') USING (content_id) GROUP BY content_id")
        // The first branch keeps bookmarks of type PP, PC or OUPL with their cached json (NULL
        // when profile_cache has no row) and NULL name, description and image_url. The second
        // branch adds every user playlist as type UPL with NULL json. ORDER BY applies to the
        // combined rows, so a playlist with sequence 7 comes before a bookmark with sequence 5.
        connection.execSQL("CREATE VIEW `collection_playlist` AS SELECT bookmark.profile_type AS type, bookmark.profile_id AS id, sequence, json, NULL AS name, NULL AS description, NULL AS image_url FROM bookmark LEFT JOIN profile_cache ON (bookmark.profile_type = profile_cache.profile_type AND bookmark.profile_id = profile_cache.profile_id) WHERE bookmark.profile_type='PP' OR bookmark.profile_type='PC' OR bookmark.profile_type='OUPL' UNION SELECT 'UPL' AS type, playlist_id AS id, sequence, NULL AS json, name, description, image_url FROM user_playlist ORDER BY sequence DESC")
        // The favourites branch has no GROUP BY, so it always yields exactly one row, with a count
        // of 0 when favourite_audio is empty. The UPL branch yields one row per playlist_id,
        // through its alias profile_id, and a playlist with no entries yields none. The last
        // branch counts ADO content per profile_id among PP, PAB and PC profiles.
        connection.execSQL("CREATE VIEW `download_playlist` AS SELECT COUNT(1) AS 'count' , 'STARRED_SONGS' AS 'profile_type', '' AS 'profile_id' FROM favourite_audio UNION SELECT COUNT(1) AS 'count' , 'UPL' AS 'profile_type', user_playlist_detail.playlist_id AS 'profile_id' FROM user_playlist_detail GROUP BY profile_id UNION SELECT COUNT(1) AS 'count' , bookmark_content.profile_type AS 'profile_type', bookmark_content.profile_id AS 'profile_id' FROM bookmark_content WHERE content_type = 'ADO' AND (profile_type = 'PP' OR profile_type = 'PAB' OR profile_type = 'PC') GROUP BY profile_id")
        // Bookkeeping table for the library, not one of the app's tables: it does not appear in
        // dropAllTables, in the tracker's table list or in clearAllTables.
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on id 42 keeps exactly one identity row; rerunning createAllTables
        // overwrites the row instead of adding another. The hash text is the same as the first
        // hash given to RoomOpenDelegate.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'afb5d0b928abba6a7f2536c85c2ea4fe')")
      }

      // Removes every table created in createAllTables and then the four views, using IF EXISTS so
      // it also runs on a file where some of them never existed. room_master_table stays; the next
      // createAllTables replaces its row.
      public override fun dropAllTables(connection: SQLiteConnection) {
        connection.execSQL("DROP TABLE IF EXISTS `play_history`")
        connection.execSQL("DROP TABLE IF EXISTS `profile_history`")
        connection.execSQL("DROP TABLE IF EXISTS `profile_cache`")
        connection.execSQL("DROP TABLE IF EXISTS `content_cache`")
        connection.execSQL("DROP TABLE IF EXISTS `play_queue`")
        connection.execSQL("DROP TABLE IF EXISTS `badge_cache`")
        connection.execSQL("DROP TABLE IF EXISTS `dialog_cache`")
        connection.execSQL("DROP TABLE IF EXISTS `download`")
        connection.execSQL("DROP TABLE IF EXISTS `auto_download`")
        connection.execSQL("DROP TABLE IF EXISTS `favourite_audio`")
        connection.execSQL("DROP TABLE IF EXISTS `favourite_video`")
        connection.execSQL("DROP TABLE IF EXISTS `bookmark`")
        connection.execSQL("DROP TABLE IF EXISTS `bookmark_content`")
        connection.execSQL("DROP TABLE IF EXISTS `user_playlist`")
        connection.execSQL("DROP TABLE IF EXISTS `user_playlist_detail`")
        connection.execSQL("DROP TABLE IF EXISTS `play_log`")
        connection.execSQL("DROP TABLE IF EXISTS `play_logs`")
        connection.execSQL("DROP TABLE IF EXISTS `sync_profile`")
        connection.execSQL("DROP TABLE IF EXISTS `restore_download`")
        connection.execSQL("DROP TABLE IF EXISTS `download_action`")
        connection.execSQL("DROP TABLE IF EXISTS `search_history`")
        connection.execSQL("DROP TABLE IF EXISTS `sync_action`")
        connection.execSQL("DROP TABLE IF EXISTS `sync_date`")
        connection.execSQL("DROP TABLE IF EXISTS `lyrics_art`")
        connection.execSQL("DROP TABLE IF EXISTS `vote_info`")
        connection.execSQL("DROP TABLE IF EXISTS `nav_args`")
        connection.execSQL("DROP TABLE IF EXISTS `pending_delete_download`")
        connection.execSQL("DROP TABLE IF EXISTS `bluetooth_preferences`")
        connection.execSQL("DROP TABLE IF EXISTS `rating`")
        connection.execSQL("DROP TABLE IF EXISTS `rating_average`")
        connection.execSQL("DROP TABLE IF EXISTS `splash_ads`")
        connection.execSQL("DROP TABLE IF EXISTS `debug_log`")
        connection.execSQL("DROP VIEW IF EXISTS `bookmark_profile`")
        connection.execSQL("DROP VIEW IF EXISTS `local_search_collection`")
        connection.execSQL("DROP VIEW IF EXISTS `collection_playlist`")
        connection.execSQL("DROP VIEW IF EXISTS `download_playlist`")
      }

      // Runs after createAllTables on a file that had no schema; nothing else is needed, since the
      // identity row is already written.
      public override fun onCreate(connection: SQLiteConnection) {
      }

      // Sets up change tracking on every open, so writes made through the DAOs notify observers of
      // the tables and views listed in createInvalidationTracker.
      public override fun onOpen(connection: SQLiteConnection) {
        internalInitInvalidationTracker(connection)
      }

      // Runs before migration steps and removes the library's FTS content-sync triggers from the
      // file; the shadow-table map in createInvalidationTracker is empty.
      public override fun onPreMigrate(connection: SQLiteConnection) {
        dropFtsSyncTriggers(connection)
      }

      // No post-migration work; the schema check happens in onValidateSchema.
      public override fun onPostMigrate(connection: SQLiteConnection) {
      }

      // Compares each expected table, then each view, with what the file actually contains, and
      // returns at the first mismatch with a message showing both, leaving later objects
      // unchecked. Only when every table and view matches does it return a valid result, letting
      // the open continue. Each check must mirror the matching statement in createAllTables, so
      // any change there needs the same change here.
      public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
        // Column arguments are name, type, not-null flag, position in the primary key (0 when not
        // part of it), default value and origin. Here only product_id has position 1, matching
        // PRIMARY KEY(product_id); a change to nullability or key membership makes the comparison
        // fail.
        val _columnsPlayHistory: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPlayHistory.put("date", TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayHistory.put("status", TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayHistory.put("product_type", TableInfo.Column("product_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayHistory.put("product_id", TableInfo.Column("product_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayHistory.put("profile_type", TableInfo.Column("profile_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayHistory.put("profile_id", TableInfo.Column("profile_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // Index arguments are name, unique flag, columns and sort orders, one order per column;
        // the expected set holds the one unique index on (product_type, product_id), both
        // ascending.
        val _indicesPlayHistory: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesPlayHistory.add(TableInfo.Index("index_play_history_product_type_product_id", true, listOf("product_type", "product_id"), listOf("ASC", "ASC")))
        // The empty set means no foreign keys are expected, so a file where this table has any
        // would not match.
        val _infoPlayHistory: TableInfo = TableInfo("play_history", _columnsPlayHistory, emptySet(), _indicesPlayHistory)
        // Reads the live definition of the table from the file; a missing table reads back with no
        // columns and so fails the comparison.
        val _existingPlayHistory: TableInfo = TableInfo.read(connection, "play_history")
        // Columns, foreign keys and indices all take part in the comparison, so one differing
        // column flag is enough to reject the file.
        if (!_infoPlayHistory.equals(_existingPlayHistory)) {
          // trimIndent leaves the text as the table name with its model class, then a line
          // containing Expected:, followed by the expected definition, then Found: and the
          // definition read from the file.
          return RoomOpenDelegate.ValidationResult(false, """
              play_history(hk.norrezo.database.model.ProductHistory).
               Expected:
              """.trimIndent() + "\n" + _infoPlayHistory + "\n" + " Found:\n" + _existingPlayHistory)
        }
        // profile_type has key position 1 and profile_id position 2, the order in PRIMARY
        // KEY(profile_type, profile_id); declaring the key columns in the other order would fail
        // this check.
        val _columnsProfileHistory: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsProfileHistory.put("date", TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProfileHistory.put("profile_type", TableInfo.Column("profile_type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProfileHistory.put("profile_id", TableInfo.Column("profile_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _indicesProfileHistory: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesProfileHistory.add(TableInfo.Index("index_profile_history_profile_type_profile_id", true, listOf("profile_type", "profile_id"), listOf("ASC", "ASC")))
        val _infoProfileHistory: TableInfo = TableInfo("profile_history", _columnsProfileHistory, emptySet(), _indicesProfileHistory)
        val _existingProfileHistory: TableInfo = TableInfo.read(connection, "profile_history")
        if (!_infoProfileHistory.equals(_existingProfileHistory)) {
          return RoomOpenDelegate.ValidationResult(false, """
              profile_history(hk.norrezo.database.model.ProfileHistory).
               Expected:
              """.trimIndent() + "\n" + _infoProfileHistory + "\n" + " Found:\n" + _existingProfileHistory)
        }
        // The key positions follow the same composite order as profile_history; json and checksum
        // are required TEXT, date a required INTEGER.
        val _columnsProfileCache: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsProfileCache.put("json", TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProfileCache.put("checksum", TableInfo.Column("checksum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProfileCache.put("date", TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProfileCache.put("profile_type", TableInfo.Column("profile_type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsProfileCache.put("profile_id", TableInfo.Column("profile_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _indicesProfileCache: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesProfileCache.add(TableInfo.Index("index_profile_cache_profile_type_profile_id", true, listOf("profile_type", "profile_id"), listOf("ASC", "ASC")))
        val _infoProfileCache: TableInfo = TableInfo("profile_cache", _columnsProfileCache, emptySet(), _indicesProfileCache)
        val _existingProfileCache: TableInfo = TableInfo.read(connection, "profile_cache")
        if (!_infoProfileCache.equals(_existingProfileCache)) {
          return RoomOpenDelegate.ValidationResult(false, """
              profile_cache(hk.norrezo.database.model.ProfileCache).
               Expected:
              """.trimIndent() + "\n" + _infoProfileCache + "\n" + " Found:\n" + _existingProfileCache)
        }
        // Only isrc carries a default, written as the SQL text '' with its quotes, because the
        // default is compared as the text of the SQL expression. Key positions 1 and 2 go to
        // content_type and content_id, which are declared last in the table.
        val _columnsContentCache: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsContentCache.put("json", TableInfo.Column("json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCache.put("checksum", TableInfo.Column("checksum", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCache.put("content_name", TableInfo.Column("content_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCache.put("album_id", TableInfo.Column("album_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCache.put("album_title", TableInfo.Column("album_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCache.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCache.put("explicit", TableInfo.Column("explicit", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCache.put("offair", TableInfo.Column("offair", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCache.put("need_refresh", TableInfo.Column("need_refresh", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCache.put("qualities", TableInfo.Column("qualities", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCache.put("mapped_pid", TableInfo.Column("mapped_pid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCache.put("isrc", TableInfo.Column("isrc", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCache.put("image_url", TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCache.put("image_url_large", TableInfo.Column("image_url_large", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCache.put("artist", TableInfo.Column("artist", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCache.put("composer", TableInfo.Column("composer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCache.put("lyricist", TableInfo.Column("lyricist", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCache.put("arranger", TableInfo.Column("arranger", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCache.put("producer", TableInfo.Column("producer", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCache.put("label", TableInfo.Column("label", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCache.put("copyright", TableInfo.Column("copyright", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCache.put("lyrics", TableInfo.Column("lyrics", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCache.put("rolling_lyrics", TableInfo.Column("rolling_lyrics", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCache.put("support_lyricsnap", TableInfo.Column("support_lyricsnap", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCache.put("badges", TableInfo.Column("badges", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCache.put("date", TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCache.put("content_type", TableInfo.Column("content_type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsContentCache.put("content_id", TableInfo.Column("content_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _indicesContentCache: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesContentCache.add(TableInfo.Index("index_content_cache_content_type_content_id", true, listOf("content_type", "content_id"), listOf("ASC", "ASC")))
        val _infoContentCache: TableInfo = TableInfo("content_cache", _columnsContentCache, emptySet(), _indicesContentCache)
        val _existingContentCache: TableInfo = TableInfo.read(connection, "content_cache")
        if (!_infoContentCache.equals(_existingContentCache)) {
          return RoomOpenDelegate.ValidationResult(false, """
              content_cache(hk.norrezo.database.model.ContentCache).
               Expected:
              """.trimIndent() + "\n" + _infoContentCache + "\n" + " Found:\n" + _existingContentCache)
        }
        // The expected index set stays empty, so an index present in the file for this table makes
        // validation fail. media_id carries the same '' default as in createAllTables, and id is
        // the only key column.
        val _columnsPlayQueue: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPlayQueue.put("media_id", TableInfo.Column("media_id", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayQueue.put("index", TableInfo.Column("index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayQueue.put("shuffled_index", TableInfo.Column("shuffled_index", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayQueue.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayQueue.put("product_type", TableInfo.Column("product_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayQueue.put("product_id", TableInfo.Column("product_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _indicesPlayQueue: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPlayQueue: TableInfo = TableInfo("play_queue", _columnsPlayQueue, emptySet(), _indicesPlayQueue)
        val _existingPlayQueue: TableInfo = TableInfo.read(connection, "play_queue")
        if (!_infoPlayQueue.equals(_existingPlayQueue)) {
          return RoomOpenDelegate.ValidationResult(false, """
              play_queue(hk.norrezo.database.model.PlayQueueItem).
               Expected:
              """.trimIndent() + "\n" + _infoPlayQueue + "\n" + " Found:\n" + _existingPlayQueue)
        }
        // badge_id is both the primary key and the only indexed column; image_url and description
        // are required.
        val _columnsBadgeCache: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsBadgeCache.put("badge_id", TableInfo.Column("badge_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBadgeCache.put("image_url", TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBadgeCache.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _indicesBadgeCache: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesBadgeCache.add(TableInfo.Index("index_badge_cache_badge_id", true, listOf("badge_id"), listOf("ASC")))
        val _infoBadgeCache: TableInfo = TableInfo("badge_cache", _columnsBadgeCache, emptySet(), _indicesBadgeCache)
        val _existingBadgeCache: TableInfo = TableInfo.read(connection, "badge_cache")
        if (!_infoBadgeCache.equals(_existingBadgeCache)) {
          return RoomOpenDelegate.ValidationResult(false, """
              badge_cache(hk.norrezo.database.model.BadgeCache).
               Expected:
              """.trimIndent() + "\n" + _infoBadgeCache + "\n" + " Found:\n" + _existingBadgeCache)
        }
        // dialog_id is the only key column; all fourteen other columns are required TEXT, so a
        // nullable column in the file would not match.
        val _columnsDialogCache: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDialogCache.put("dialog_id", TableInfo.Column("dialog_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialogCache.put("tag", TableInfo.Column("tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialogCache.put("image_url", TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialogCache.put("left_text", TableInfo.Column("left_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialogCache.put("middle_text", TableInfo.Column("middle_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialogCache.put("right_text", TableInfo.Column("right_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialogCache.put("bottom_text", TableInfo.Column("bottom_text", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialogCache.put("left_key_type", TableInfo.Column("left_key_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialogCache.put("left_key_id", TableInfo.Column("left_key_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialogCache.put("middle_key_type", TableInfo.Column("middle_key_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialogCache.put("middle_key_id", TableInfo.Column("middle_key_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialogCache.put("right_key_type", TableInfo.Column("right_key_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialogCache.put("right_key_id", TableInfo.Column("right_key_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialogCache.put("bottom_key_type", TableInfo.Column("bottom_key_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDialogCache.put("bottom_key_id", TableInfo.Column("bottom_key_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _indicesDialogCache: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDialogCache.add(TableInfo.Index("index_dialog_cache_dialog_id", true, listOf("dialog_id"), listOf("ASC")))
        val _infoDialogCache: TableInfo = TableInfo("dialog_cache", _columnsDialogCache, emptySet(), _indicesDialogCache)
        val _existingDialogCache: TableInfo = TableInfo.read(connection, "dialog_cache")
        if (!_infoDialogCache.equals(_existingDialogCache)) {
          return RoomOpenDelegate.ValidationResult(false, """
              dialog_cache(hk.norrezo.database.model.DialogCache).
               Expected:
              """.trimIndent() + "\n" + _infoDialogCache + "\n" + " Found:\n" + _existingDialogCache)
        }
        // The not-null flag is false for quality through allowAutoDelete, matching their missing
        // NOT NULL in createAllTables; making any of them required, or optional, needs the same
        // change in both places.
        val _columnsDownload: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDownload.put("user_id", TableInfo.Column("user_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownload.put("prefer_quality", TableInfo.Column("prefer_quality", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownload.put("prefer_studio_master", TableInfo.Column("prefer_studio_master", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownload.put("prefer_up_sample", TableInfo.Column("prefer_up_sample", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownload.put("created_at", TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownload.put("status", TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownload.put("failed_times", TableInfo.Column("failed_times", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownload.put("quality", TableInfo.Column("quality", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownload.put("is_studio_mater", TableInfo.Column("is_studio_mater", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownload.put("is_up_sample", TableInfo.Column("is_up_sample", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownload.put("bit_depth", TableInfo.Column("bit_depth", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownload.put("sample_rate", TableInfo.Column("sample_rate", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownload.put("bit_rate", TableInfo.Column("bit_rate", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownload.put("file_format", TableInfo.Column("file_format", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownload.put("desc", TableInfo.Column("desc", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownload.put("file_size", TableInfo.Column("file_size", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownload.put("updated_at", TableInfo.Column("updated_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownload.put("completed_at", TableInfo.Column("completed_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownload.put("remark", TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownload.put("allowAutoDelete", TableInfo.Column("allowAutoDelete", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownload.put("content_type", TableInfo.Column("content_type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownload.put("content_id", TableInfo.Column("content_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _indicesDownload: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDownload.add(TableInfo.Index("index_download_content_type_content_id", true, listOf("content_type", "content_id"), listOf("ASC", "ASC")))
        val _infoDownload: TableInfo = TableInfo("download", _columnsDownload, emptySet(), _indicesDownload)
        val _existingDownload: TableInfo = TableInfo.read(connection, "download")
        if (!_infoDownload.equals(_existingDownload)) {
          return RoomOpenDelegate.ValidationResult(false, """
              download(hk.norrezo.database.model.Download).
               Expected:
              """.trimIndent() + "\n" + _infoDownload + "\n" + " Found:\n" + _existingDownload)
        }
        // Both columns are key columns, with positions 1 and 2, and the table has no other data.
        val _columnsAutoDownload: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsAutoDownload.put("ref_type", TableInfo.Column("ref_type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsAutoDownload.put("ref_id", TableInfo.Column("ref_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _indicesAutoDownload: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesAutoDownload.add(TableInfo.Index("index_auto_download_ref_type_ref_id", true, listOf("ref_type", "ref_id"), listOf("ASC", "ASC")))
        val _infoAutoDownload: TableInfo = TableInfo("auto_download", _columnsAutoDownload, emptySet(), _indicesAutoDownload)
        val _existingAutoDownload: TableInfo = TableInfo.read(connection, "auto_download")
        if (!_infoAutoDownload.equals(_existingAutoDownload)) {
          return RoomOpenDelegate.ValidationResult(false, """
              auto_download(hk.norrezo.database.model.AutoDownload).
               Expected:
              """.trimIndent() + "\n" + _infoAutoDownload + "\n" + " Found:\n" + _existingAutoDownload)
        }
        // content_id is the whole key with position 1; sequence is a required integer outside the
        // key.
        val _columnsFavouriteAudio: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsFavouriteAudio.put("content_id", TableInfo.Column("content_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavouriteAudio.put("sequence", TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _indicesFavouriteAudio: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesFavouriteAudio.add(TableInfo.Index("index_favourite_audio_content_id", true, listOf("content_id"), listOf("ASC")))
        val _infoFavouriteAudio: TableInfo = TableInfo("favourite_audio", _columnsFavouriteAudio, emptySet(), _indicesFavouriteAudio)
        val _existingFavouriteAudio: TableInfo = TableInfo.read(connection, "favourite_audio")
        if (!_infoFavouriteAudio.equals(_existingFavouriteAudio)) {
          return RoomOpenDelegate.ValidationResult(false, """
              favourite_audio(hk.norrezo.database.model.FavouriteAudio).
               Expected:
              """.trimIndent() + "\n" + _infoFavouriteAudio + "\n" + " Found:\n" + _existingFavouriteAudio)
        }
        // Mirrors favourite_audio column for column, with its own index name.
        val _columnsFavouriteVideo: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsFavouriteVideo.put("content_id", TableInfo.Column("content_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsFavouriteVideo.put("sequence", TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _indicesFavouriteVideo: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesFavouriteVideo.add(TableInfo.Index("index_favourite_video_content_id", true, listOf("content_id"), listOf("ASC")))
        val _infoFavouriteVideo: TableInfo = TableInfo("favourite_video", _columnsFavouriteVideo, emptySet(), _indicesFavouriteVideo)
        val _existingFavouriteVideo: TableInfo = TableInfo.read(connection, "favourite_video")
        if (!_infoFavouriteVideo.equals(_existingFavouriteVideo)) {
          return RoomOpenDelegate.ValidationResult(false, """
              favourite_video(hk.norrezo.database.model.FavouriteVideo).
               Expected:
              """.trimIndent() + "\n" + _infoFavouriteVideo + "\n" + " Found:\n" + _existingFavouriteVideo)
        }
        // The key is the profile pair; sequence is the only column outside it.
        val _columnsBookmark: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsBookmark.put("sequence", TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBookmark.put("profile_type", TableInfo.Column("profile_type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBookmark.put("profile_id", TableInfo.Column("profile_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _indicesBookmark: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesBookmark.add(TableInfo.Index("index_bookmark_profile_type_profile_id", true, listOf("profile_type", "profile_id"), listOf("ASC", "ASC")))
        val _infoBookmark: TableInfo = TableInfo("bookmark", _columnsBookmark, emptySet(), _indicesBookmark)
        val _existingBookmark: TableInfo = TableInfo.read(connection, "bookmark")
        if (!_infoBookmark.equals(_existingBookmark)) {
          return RoomOpenDelegate.ValidationResult(false, """
              bookmark(hk.norrezo.database.model.Bookmark).
               Expected:
              """.trimIndent() + "\n" + _infoBookmark + "\n" + " Found:\n" + _existingBookmark)
        }
        // Only id is a key column, and no index is expected, matching the absence of any
        // uniqueness on the profile and content columns.
        val _columnsBookmarkContent: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsBookmarkContent.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBookmarkContent.put("profile_type", TableInfo.Column("profile_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBookmarkContent.put("profile_id", TableInfo.Column("profile_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBookmarkContent.put("content_type", TableInfo.Column("content_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBookmarkContent.put("content_id", TableInfo.Column("content_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _indicesBookmarkContent: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoBookmarkContent: TableInfo = TableInfo("bookmark_content", _columnsBookmarkContent, emptySet(), _indicesBookmarkContent)
        val _existingBookmarkContent: TableInfo = TableInfo.read(connection, "bookmark_content")
        if (!_infoBookmarkContent.equals(_existingBookmarkContent)) {
          return RoomOpenDelegate.ValidationResult(false, """
              bookmark_content(hk.norrezo.database.model.BookmarkContent).
               Expected:
              """.trimIndent() + "\n" + _infoBookmarkContent + "\n" + " Found:\n" + _existingBookmarkContent)
        }
        // playlist_id has key position 1 and its own unique index; the two flags is_share and
        // is_block are required integers.
        val _columnsUserPlaylist: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsUserPlaylist.put("playlist_id", TableInfo.Column("playlist_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserPlaylist.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserPlaylist.put("description", TableInfo.Column("description", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserPlaylist.put("image_url", TableInfo.Column("image_url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserPlaylist.put("share_id", TableInfo.Column("share_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserPlaylist.put("is_share", TableInfo.Column("is_share", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserPlaylist.put("is_block", TableInfo.Column("is_block", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserPlaylist.put("date", TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserPlaylist.put("sequence", TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _indicesUserPlaylist: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesUserPlaylist.add(TableInfo.Index("index_user_playlist_playlist_id", true, listOf("playlist_id"), listOf("ASC")))
        val _infoUserPlaylist: TableInfo = TableInfo("user_playlist", _columnsUserPlaylist, emptySet(), _indicesUserPlaylist)
        val _existingUserPlaylist: TableInfo = TableInfo.read(connection, "user_playlist")
        if (!_infoUserPlaylist.equals(_existingUserPlaylist)) {
          return RoomOpenDelegate.ValidationResult(false, """
              user_playlist(hk.norrezo.database.model.UserPlaylist).
               Expected:
              """.trimIndent() + "\n" + _infoUserPlaylist + "\n" + " Found:\n" + _existingUserPlaylist)
        }
        // No index is expected, so several entries for the same playlist and content are allowed
        // by the schema.
        val _columnsUserPlaylistDetail: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsUserPlaylistDetail.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserPlaylistDetail.put("playlist_id", TableInfo.Column("playlist_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserPlaylistDetail.put("content_id", TableInfo.Column("content_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsUserPlaylistDetail.put("sequence", TableInfo.Column("sequence", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _indicesUserPlaylistDetail: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoUserPlaylistDetail: TableInfo = TableInfo("user_playlist_detail", _columnsUserPlaylistDetail, emptySet(), _indicesUserPlaylistDetail)
        val _existingUserPlaylistDetail: TableInfo = TableInfo.read(connection, "user_playlist_detail")
        if (!_infoUserPlaylistDetail.equals(_existingUserPlaylistDetail)) {
          return RoomOpenDelegate.ValidationResult(false, """
              user_playlist_detail(hk.norrezo.database.model.UserPlaylistDetail).
               Expected:
              """.trimIndent() + "\n" + _infoUserPlaylistDetail + "\n" + " Found:\n" + _existingUserPlaylistDetail)
        }
        // Only id is a key column; all eighteen other columns are required, including bit_depth
        // and sample_rate typed TEXT.
        val _columnsPlayLog: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPlayLog.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayLog.put("start_time", TableInfo.Column("start_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayLog.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayLog.put("quality", TableInfo.Column("quality", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayLog.put("source", TableInfo.Column("source", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayLog.put("membership_type", TableInfo.Column("membership_type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayLog.put("login_by", TableInfo.Column("login_by", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayLog.put("network", TableInfo.Column("network", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayLog.put("mobile_network_type", TableInfo.Column("mobile_network_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayLog.put("bit_depth", TableInfo.Column("bit_depth", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayLog.put("sample_rate", TableInfo.Column("sample_rate", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayLog.put("is_studio_mater", TableInfo.Column("is_studio_mater", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayLog.put("is_up_sample", TableInfo.Column("is_up_sample", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayLog.put("content_type", TableInfo.Column("content_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayLog.put("content_id", TableInfo.Column("content_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayLog.put("profile_type", TableInfo.Column("profile_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayLog.put("profile_id", TableInfo.Column("profile_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayLog.put("module_type", TableInfo.Column("module_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayLog.put("module_id", TableInfo.Column("module_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _indicesPlayLog: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPlayLog: TableInfo = TableInfo("play_log", _columnsPlayLog, emptySet(), _indicesPlayLog)
        val _existingPlayLog: TableInfo = TableInfo.read(connection, "play_log")
        if (!_infoPlayLog.equals(_existingPlayLog)) {
          return RoomOpenDelegate.ValidationResult(false, """
              play_log(hk.norrezo.database.model.PlayLog).
               Expected:
              """.trimIndent() + "\n" + _infoPlayLog + "\n" + " Found:\n" + _existingPlayLog)
        }
        // Same layout rules as play_log: only id is a key column, no index is expected, every
        // column is required.
        val _columnsPlayLogs: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPlayLogs.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayLogs.put("product_id", TableInfo.Column("product_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayLogs.put("start_time", TableInfo.Column("start_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayLogs.put("duration", TableInfo.Column("duration", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayLogs.put("quality", TableInfo.Column("quality", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayLogs.put("action_type", TableInfo.Column("action_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayLogs.put("device_id", TableInfo.Column("device_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayLogs.put("device_name", TableInfo.Column("device_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayLogs.put("os_version", TableInfo.Column("os_version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayLogs.put("app_version", TableInfo.Column("app_version", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayLogs.put("profile_type", TableInfo.Column("profile_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayLogs.put("profile_id", TableInfo.Column("profile_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayLogs.put("module_type", TableInfo.Column("module_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPlayLogs.put("module_id", TableInfo.Column("module_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _indicesPlayLogs: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPlayLogs: TableInfo = TableInfo("play_logs", _columnsPlayLogs, emptySet(), _indicesPlayLogs)
        val _existingPlayLogs: TableInfo = TableInfo.read(connection, "play_logs")
        if (!_infoPlayLogs.equals(_existingPlayLogs)) {
          return RoomOpenDelegate.ValidationResult(false, """
              play_logs(hk.norrezo.database.model.PlayLogs).
               Expected:
              """.trimIndent() + "\n" + _infoPlayLogs + "\n" + " Found:\n" + _existingPlayLogs)
        }
        // Both json columns are required TEXT; the key uses the same profile pair as the other
        // profile tables.
        val _columnsSyncProfile: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSyncProfile.put("old_json", TableInfo.Column("old_json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncProfile.put("new_json", TableInfo.Column("new_json", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncProfile.put("profile_type", TableInfo.Column("profile_type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncProfile.put("profile_id", TableInfo.Column("profile_id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _indicesSyncProfile: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesSyncProfile.add(TableInfo.Index("index_sync_profile_profile_type_profile_id", true, listOf("profile_type", "profile_id"), listOf("ASC", "ASC")))
        val _infoSyncProfile: TableInfo = TableInfo("sync_profile", _columnsSyncProfile, emptySet(), _indicesSyncProfile)
        val _existingSyncProfile: TableInfo = TableInfo.read(connection, "sync_profile")
        if (!_infoSyncProfile.equals(_existingSyncProfile)) {
          return RoomOpenDelegate.ValidationResult(false, """
              sync_profile(hk.norrezo.database.model.SyncProfile).
               Expected:
              """.trimIndent() + "\n" + _infoSyncProfile + "\n" + " Found:\n" + _existingSyncProfile)
        }
        // quality is expected as TEXT here, so changing it to INTEGER to match the download table
        // would need a schema step and a new version.
        val _columnsRestoreDownload: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRestoreDownload.put("quality", TableInfo.Column("quality", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRestoreDownload.put("prefer_studio_master", TableInfo.Column("prefer_studio_master", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRestoreDownload.put("prefer_up_sample", TableInfo.Column("prefer_up_sample", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRestoreDownload.put("content_id", TableInfo.Column("content_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRestoreDownload.put("date", TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRestoreDownload.put("remark", TableInfo.Column("remark", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _indicesRestoreDownload: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesRestoreDownload.add(TableInfo.Index("index_restore_download_content_id", true, listOf("content_id"), listOf("ASC")))
        val _infoRestoreDownload: TableInfo = TableInfo("restore_download", _columnsRestoreDownload, emptySet(), _indicesRestoreDownload)
        val _existingRestoreDownload: TableInfo = TableInfo.read(connection, "restore_download")
        if (!_infoRestoreDownload.equals(_existingRestoreDownload)) {
          return RoomOpenDelegate.ValidationResult(false, """
              restore_download(hk.norrezo.database.model.RestoreDownload).
               Expected:
              """.trimIndent() + "\n" + _infoRestoreDownload + "\n" + " Found:\n" + _existingRestoreDownload)
        }
        // content_id is both the key and the single-column unique index; date and action are
        // required integers.
        val _columnsDownloadAction: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDownloadAction.put("content_id", TableInfo.Column("content_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadAction.put("date", TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDownloadAction.put("action", TableInfo.Column("action", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _indicesDownloadAction: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesDownloadAction.add(TableInfo.Index("index_download_action_content_id", true, listOf("content_id"), listOf("ASC")))
        val _infoDownloadAction: TableInfo = TableInfo("download_action", _columnsDownloadAction, emptySet(), _indicesDownloadAction)
        val _existingDownloadAction: TableInfo = TableInfo.read(connection, "download_action")
        if (!_infoDownloadAction.equals(_existingDownloadAction)) {
          return RoomOpenDelegate.ValidationResult(false, """
              download_action(hk.norrezo.database.model.DownloadAction).
               Expected:
              """.trimIndent() + "\n" + _infoDownloadAction + "\n" + " Found:\n" + _existingDownloadAction)
        }
        // id has key position 1 even though it is declared after keyword; position counts order
        // inside the primary key, not the order of columns.
        val _columnsSearchHistory: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSearchHistory.put("keyword", TableInfo.Column("keyword", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSearchHistory.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _indicesSearchHistory: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesSearchHistory.add(TableInfo.Index("index_search_history_keyword", true, listOf("keyword"), listOf("ASC")))
        val _infoSearchHistory: TableInfo = TableInfo("search_history", _columnsSearchHistory, emptySet(), _indicesSearchHistory)
        val _existingSearchHistory: TableInfo = TableInfo.read(connection, "search_history")
        if (!_infoSearchHistory.equals(_existingSearchHistory)) {
          return RoomOpenDelegate.ValidationResult(false, """
              search_history(hk.norrezo.database.model.SearchHistory).
               Expected:
              """.trimIndent() + "\n" + _infoSearchHistory + "\n" + " Found:\n" + _existingSearchHistory)
        }
        // Key positions 1 and 2 go to type and id, matching PRIMARY KEY(type, id).
        val _columnsSyncAction: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSyncAction.put("date", TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncAction.put("action", TableInfo.Column("action", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncAction.put("type", TableInfo.Column("type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncAction.put("id", TableInfo.Column("id", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        val _indicesSyncAction: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesSyncAction.add(TableInfo.Index("index_sync_action_type_id", true, listOf("type", "id"), listOf("ASC", "ASC")))
        val _infoSyncAction: TableInfo = TableInfo("sync_action", _columnsSyncAction, emptySet(), _indicesSyncAction)
        val _existingSyncAction: TableInfo = TableInfo.read(connection, "sync_action")
        if (!_infoSyncAction.equals(_existingSyncAction)) {
          return RoomOpenDelegate.ValidationResult(false, """
              sync_action(hk.norrezo.database.model.SyncAction).
               Expected:
              """.trimIndent() + "\n" + _infoSyncAction + "\n" + " Found:\n" + _existingSyncAction)
        }
        // type is the only key column and is also uniquely indexed; local and server are required
        // integers.
        val _columnsSyncDate: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSyncDate.put("type", TableInfo.Column("type", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncDate.put("local", TableInfo.Column("local", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSyncDate.put("server", TableInfo.Column("server", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _indicesSyncDate: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesSyncDate.add(TableInfo.Index("index_sync_date_type", true, listOf("type"), listOf("ASC")))
        val _infoSyncDate: TableInfo = TableInfo("sync_date", _columnsSyncDate, emptySet(), _indicesSyncDate)
        val _existingSyncDate: TableInfo = TableInfo.read(connection, "sync_date")
        if (!_infoSyncDate.equals(_existingSyncDate)) {
          return RoomOpenDelegate.ValidationResult(false, """
              sync_date(hk.norrezo.database.model.SyncDate).
               Expected:
              """.trimIndent() + "\n" + _infoSyncDate + "\n" + " Found:\n" + _existingSyncDate)
        }
        // title and subTitle are the only columns expected as nullable; the camelCase names are
        // compared exactly as written.
        val _columnsLyricsArt: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsLyricsArt.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLyricsArt.put("refId", TableInfo.Column("refId", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLyricsArt.put("title", TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLyricsArt.put("subTitle", TableInfo.Column("subTitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLyricsArt.put("imagePath", TableInfo.Column("imagePath", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLyricsArt.put("create_date", TableInfo.Column("create_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsLyricsArt.put("update_date", TableInfo.Column("update_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _indicesLyricsArt: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoLyricsArt: TableInfo = TableInfo("lyrics_art", _columnsLyricsArt, emptySet(), _indicesLyricsArt)
        val _existingLyricsArt: TableInfo = TableInfo.read(connection, "lyrics_art")
        if (!_infoLyricsArt.equals(_existingLyricsArt)) {
          return RoomOpenDelegate.ValidationResult(false, """
              lyrics_art(hk.norrezo.database.model.LyricsArt).
               Expected:
              """.trimIndent() + "\n" + _infoLyricsArt + "\n" + " Found:\n" + _existingLyricsArt)
        }
        // Only id is a key column, no index is expected, and date is expected as TEXT while the
        // other date columns are INTEGER.
        val _columnsVoteInfo: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsVoteInfo.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVoteInfo.put("product_id", TableInfo.Column("product_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVoteInfo.put("ranking", TableInfo.Column("ranking", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVoteInfo.put("previous_ranking", TableInfo.Column("previous_ranking", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVoteInfo.put("best_ranking", TableInfo.Column("best_ranking", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVoteInfo.put("votable", TableInfo.Column("votable", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVoteInfo.put("date", TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVoteInfo.put("date_count", TableInfo.Column("date_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVoteInfo.put("total_date_count", TableInfo.Column("total_date_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVoteInfo.put("user_count", TableInfo.Column("user_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVoteInfo.put("surplus_votes", TableInfo.Column("surplus_votes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVoteInfo.put("total_votes", TableInfo.Column("total_votes", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVoteInfo.put("create_date", TableInfo.Column("create_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsVoteInfo.put("update_date", TableInfo.Column("update_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _indicesVoteInfo: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoVoteInfo: TableInfo = TableInfo("vote_info", _columnsVoteInfo, emptySet(), _indicesVoteInfo)
        val _existingVoteInfo: TableInfo = TableInfo.read(connection, "vote_info")
        if (!_infoVoteInfo.equals(_existingVoteInfo)) {
          return RoomOpenDelegate.ValidationResult(false, """
              vote_info(hk.norrezo.database.model.VoteInfo).
               Expected:
              """.trimIndent() + "\n" + _infoVoteInfo + "\n" + " Found:\n" + _existingVoteInfo)
        }
        // Two columns, no index; id is the key column although declared second.
        val _columnsNavArgs: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsNavArgs.put("product_id", TableInfo.Column("product_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsNavArgs.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        val _indicesNavArgs: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoNavArgs: TableInfo = TableInfo("nav_args", _columnsNavArgs, emptySet(), _indicesNavArgs)
        val _existingNavArgs: TableInfo = TableInfo.read(connection, "nav_args")
        if (!_infoNavArgs.equals(_existingNavArgs)) {
          return RoomOpenDelegate.ValidationResult(false, """
              nav_args(hk.norrezo.database.model.NavArgs).
               Expected:
              """.trimIndent() + "\n" + _infoNavArgs + "\n" + " Found:\n" + _existingNavArgs)
        }
        // content_id is the key, but the index set stays empty, unlike download_action with its
        // one unique index.
        val _columnsPendingDeleteDownload: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsPendingDeleteDownload.put("content_id", TableInfo.Column("content_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsPendingDeleteDownload.put("date", TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _indicesPendingDeleteDownload: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoPendingDeleteDownload: TableInfo = TableInfo("pending_delete_download", _columnsPendingDeleteDownload, emptySet(), _indicesPendingDeleteDownload)
        val _existingPendingDeleteDownload: TableInfo = TableInfo.read(connection, "pending_delete_download")
        if (!_infoPendingDeleteDownload.equals(_existingPendingDeleteDownload)) {
          return RoomOpenDelegate.ValidationResult(false, """
              pending_delete_download(hk.norrezo.database.model.PendingDeleteDownload).
               Expected:
              """.trimIndent() + "\n" + _infoPendingDeleteDownload + "\n" + " Found:\n" + _existingPendingDeleteDownload)
        }
        // id is expected as a TEXT key column and is also uniquely indexed.
        val _columnsBluetoothPreferences: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsBluetoothPreferences.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBluetoothPreferences.put("name", TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBluetoothPreferences.put("auto_play", TableInfo.Column("auto_play", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsBluetoothPreferences.put("create_date", TableInfo.Column("create_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _indicesBluetoothPreferences: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesBluetoothPreferences.add(TableInfo.Index("index_bluetooth_preferences_id", true, listOf("id"), listOf("ASC")))
        val _infoBluetoothPreferences: TableInfo = TableInfo("bluetooth_preferences", _columnsBluetoothPreferences, emptySet(), _indicesBluetoothPreferences)
        val _existingBluetoothPreferences: TableInfo = TableInfo.read(connection, "bluetooth_preferences")
        if (!_infoBluetoothPreferences.equals(_existingBluetoothPreferences)) {
          return RoomOpenDelegate.ValidationResult(false, """
              bluetooth_preferences(hk.norrezo.database.model.BluetoothPreferences).
               Expected:
              """.trimIndent() + "\n" + _infoBluetoothPreferences + "\n" + " Found:\n" + _existingBluetoothPreferences)
        }
        // Key positions 1 and 2 go to user_id and isrc; rating is expected with REAL type.
        val _columnsRating: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRating.put("user_id", TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRating.put("isrc", TableInfo.Column("isrc", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRating.put("rating", TableInfo.Column("rating", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRating.put("create_date", TableInfo.Column("create_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _indicesRating: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesRating.add(TableInfo.Index("index_rating_user_id_isrc", true, listOf("user_id", "isrc"), listOf("ASC", "ASC")))
        val _infoRating: TableInfo = TableInfo("rating", _columnsRating, emptySet(), _indicesRating)
        val _existingRating: TableInfo = TableInfo.read(connection, "rating")
        if (!_infoRating.equals(_existingRating)) {
          return RoomOpenDelegate.ValidationResult(false, """
              rating(hk.norrezo.database.model.Rating).
               Expected:
              """.trimIndent() + "\n" + _infoRating + "\n" + " Found:\n" + _existingRating)
        }
        // total_rating's expected default is the text 0, copied from DEFAULT 0 in createAllTables;
        // the other columns have no default.
        val _columnsRatingAverage: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsRatingAverage.put("user_id", TableInfo.Column("user_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRatingAverage.put("isrc", TableInfo.Column("isrc", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRatingAverage.put("average_rating", TableInfo.Column("average_rating", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRatingAverage.put("total_rating", TableInfo.Column("total_rating", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY))
        _columnsRatingAverage.put("create_date", TableInfo.Column("create_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _indicesRatingAverage: MutableSet<TableInfo.Index> = mutableSetOf()
        _indicesRatingAverage.add(TableInfo.Index("index_rating_average_user_id_isrc", true, listOf("user_id", "isrc"), listOf("ASC", "ASC")))
        val _infoRatingAverage: TableInfo = TableInfo("rating_average", _columnsRatingAverage, emptySet(), _indicesRatingAverage)
        val _existingRatingAverage: TableInfo = TableInfo.read(connection, "rating_average")
        if (!_infoRatingAverage.equals(_existingRatingAverage)) {
          return RoomOpenDelegate.ValidationResult(false, """
              rating_average(hk.norrezo.database.model.RatingAverage).
               Expected:
              """.trimIndent() + "\n" + _infoRatingAverage + "\n" + " Found:\n" + _existingRatingAverage)
        }
        // data is the only column expected as nullable, and no index is expected.
        val _columnsSplashAds: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsSplashAds.put("ad_id", TableInfo.Column("ad_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSplashAds.put("data", TableInfo.Column("data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSplashAds.put("read", TableInfo.Column("read", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsSplashAds.put("date", TableInfo.Column("date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _indicesSplashAds: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoSplashAds: TableInfo = TableInfo("splash_ads", _columnsSplashAds, emptySet(), _indicesSplashAds)
        val _existingSplashAds: TableInfo = TableInfo.read(connection, "splash_ads")
        if (!_infoSplashAds.equals(_existingSplashAds)) {
          return RoomOpenDelegate.ValidationResult(false, """
              splash_ads(hk.norrezo.database.model.SplashAds).
               Expected:
              """.trimIndent() + "\n" + _infoSplashAds + "\n" + " Found:\n" + _existingSplashAds)
        }
        // A log table with an integer key column id and no index; tag, message and create_date are
        // required.
        val _columnsDebugLog: MutableMap<String, TableInfo.Column> = mutableMapOf()
        _columnsDebugLog.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDebugLog.put("tag", TableInfo.Column("tag", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDebugLog.put("message", TableInfo.Column("message", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsDebugLog.put("create_date", TableInfo.Column("create_date", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        val _indicesDebugLog: MutableSet<TableInfo.Index> = mutableSetOf()
        val _infoDebugLog: TableInfo = TableInfo("debug_log", _columnsDebugLog, emptySet(), _indicesDebugLog)
        val _existingDebugLog: TableInfo = TableInfo.read(connection, "debug_log")
        if (!_infoDebugLog.equals(_existingDebugLog)) {
          return RoomOpenDelegate.ValidationResult(false, """
              debug_log(hk.norrezo.database.model.DebugLog).
               Expected:
              """.trimIndent() + "\n" + _infoDebugLog + "\n" + " Found:\n" + _existingDebugLog)
        }
        // Views are checked by their SQL text alone: the expected object holds the exact CREATE
        // VIEW statement used in createAllTables, and the file's stored statement must equal it
        // character for character. A missing view reads back without SQL and fails as well.
        val _existingBookmarkProfile: ViewInfo = ViewInfo.read(connection, "bookmark_profile")
        val _infoBookmarkProfile: ViewInfo = ViewInfo("bookmark_profile", "CREATE VIEW `bookmark_profile` AS SELECT bookmark.profile_type AS bookmark_profile_type, bookmark.profile_id AS bookmark_profile_id, * FROM bookmark LEFT JOIN profile_cache ON (bookmark.profile_type = profile_cache.profile_type AND bookmark.profile_id = profile_cache.profile_id)")
        if (!_infoBookmarkProfile.equals(_existingBookmarkProfile)) {
          return RoomOpenDelegate.ValidationResult(false, """
              bookmark_profile(hk.norrezo.database.model.BookmarkProfile).
               Expected:
              """.trimIndent() + "\n" + _infoBookmarkProfile + "\n" + " Found:\n" + _existingBookmarkProfile)
        }
        // The statement has two spaces before AS in the download branch and spaces before commas;
        // these must match the text in createAllTables exactly, because any whitespace difference
        // fails the check.
        val _existingLocalSearchCollection: ViewInfo = ViewInfo.read(connection, "local_search_collection")
        val _infoLocalSearchCollection: ViewInfo = ViewInfo("local_search_collection", "CREATE VIEW `local_search_collection` AS SELECT content_type, content_id, content_name, artist, album_id, album_title ,offair ,profile_type, profile_id FROM content_cache INNER JOIN (SELECT favourite_audio.content_id AS content_id , 'STARRED_SONGS' AS 'profile_type', '' AS 'profile_id' FROM favourite_audio UNION SELECT user_playlist_detail.content_id AS content_id , 'UPL' AS 'profile_type', user_playlist_detail.playlist_id AS 'profile_id' FROM user_playlist_detail UNION SELECT download.content_id  AS content_id , 'DOWNLOAD_SONG' AS 'profile_type', '' AS 'profile_id' FROM download UNION SELECT bookmark_content.content_id AS content_id, bookmark_content.profile_type AS 'profile_type', bookmark_content.profile_id AS 'profile_id' FROM bookmark_content WHERE content_type = 'ADO') USING (content_id) GROUP BY content_id")
        if (!_infoLocalSearchCollection.equals(_existingLocalSearchCollection)) {
          return RoomOpenDelegate.ValidationResult(false, """
              local_search_collection(hk.norrezo.database.model.LocalSearch).
               Expected:
              """.trimIndent() + "\n" + _infoLocalSearchCollection + "\n" + " Found:\n" + _existingLocalSearchCollection)
        }
        // Same text comparison; changing the list of bookmark types or the sort order in the view
        // means editing this string, the one in createAllTables and, if source tables change, the
        // tracker's view map.
        val _existingCollectionPlaylist: ViewInfo = ViewInfo.read(connection, "collection_playlist")
        val _infoCollectionPlaylist: ViewInfo = ViewInfo("collection_playlist", "CREATE VIEW `collection_playlist` AS SELECT bookmark.profile_type AS type, bookmark.profile_id AS id, sequence, json, NULL AS name, NULL AS description, NULL AS image_url FROM bookmark LEFT JOIN profile_cache ON (bookmark.profile_type = profile_cache.profile_type AND bookmark.profile_id = profile_cache.profile_id) WHERE bookmark.profile_type='PP' OR bookmark.profile_type='PC' OR bookmark.profile_type='OUPL' UNION SELECT 'UPL' AS type, playlist_id AS id, sequence, NULL AS json, name, description, image_url FROM user_playlist ORDER BY sequence DESC")
        if (!_infoCollectionPlaylist.equals(_existingCollectionPlaylist)) {
          return RoomOpenDelegate.ValidationResult(false, """
              collection_playlist(hk.norrezo.database.model.CollectionPlaylist).
               Expected:
              """.trimIndent() + "\n" + _infoCollectionPlaylist + "\n" + " Found:\n" + _existingCollectionPlaylist)
        }
        // Text comparison again; the three counted sources listed here must match both the view
        // statement in createAllTables and the view's entry in the tracker's view map.
        val _existingDownloadPlaylist: ViewInfo = ViewInfo.read(connection, "download_playlist")
        val _infoDownloadPlaylist: ViewInfo = ViewInfo("download_playlist", "CREATE VIEW `download_playlist` AS SELECT COUNT(1) AS 'count' , 'STARRED_SONGS' AS 'profile_type', '' AS 'profile_id' FROM favourite_audio UNION SELECT COUNT(1) AS 'count' , 'UPL' AS 'profile_type', user_playlist_detail.playlist_id AS 'profile_id' FROM user_playlist_detail GROUP BY profile_id UNION SELECT COUNT(1) AS 'count' , bookmark_content.profile_type AS 'profile_type', bookmark_content.profile_id AS 'profile_id' FROM bookmark_content WHERE content_type = 'ADO' AND (profile_type = 'PP' OR profile_type = 'PAB' OR profile_type = 'PC') GROUP BY profile_id")
        if (!_infoDownloadPlaylist.equals(_existingDownloadPlaylist)) {
          return RoomOpenDelegate.ValidationResult(false, """
              download_playlist(hk.norrezo.database.model.DownloadPlaylist).
               Expected:
              """.trimIndent() + "\n" + _infoDownloadPlaylist + "\n" + " Found:\n" + _existingDownloadPlaylist)
        }
        // Reached only when every table and view above matched.
        return RoomOpenDelegate.ValidationResult(true, null)
      }
    }
    return _openDelegate
  }

  /**
   * Builds the tracker that tells observers when tables change. Writes are tracked per table, and
   * each view is mapped to the tables it reads, so an observer of a view is notified when any of
   * those tables changes: an insert into favourite_audio invalidates both local_search_collection
   * and download_playlist.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    // Left empty: no table here is declared with a shadow table.
    val _shadowTablesMap: MutableMap<String, String> = mutableMapOf()
    val _viewTables: MutableMap<String, Set<String>> = mutableMapOf()
    // Matches the two tables named in the bookmark_profile statement.
    _viewTables.put("bookmark_profile", setOf("bookmark", "profile_cache"))
    // Matches the five sources of local_search_collection; if the view starts reading another
    // table, add it here or observers miss its changes.
    _viewTables.put("local_search_collection", setOf("content_cache", "favourite_audio", "user_playlist_detail", "download", "bookmark_content"))
    // Both branches of collection_playlist are covered: bookmark and profile_cache for the first,
    // user_playlist for the second.
    _viewTables.put("collection_playlist", setOf("bookmark", "profile_cache", "user_playlist"))
    // The three counted tables of download_playlist; download is not read by this view, so it is
    // not listed.
    _viewTables.put("download_playlist", setOf("favourite_audio", "user_playlist_detail", "bookmark_content"))
    // Lists the same tables, in the same order, as createAllTables; room_master_table and the
    // views are left out.
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "play_history", "profile_history", "profile_cache", "content_cache", "play_queue", "badge_cache", "dialog_cache", "download", "auto_download", "favourite_audio", "favourite_video", "bookmark", "bookmark_content", "user_playlist", "user_playlist_detail", "play_log", "play_logs", "sync_profile", "restore_download", "download_action", "search_history", "sync_action", "sync_date", "lyrics_art", "vote_info", "nav_args", "pending_delete_download", "bluetooth_preferences", "rating", "rating_average", "splash_ads", "debug_log")
  }

  /**
   * Deletes the rows of every app table while keeping the schema and the identity row; views are
   * not listed because they store no rows. The false argument tells the library there are no
   * foreign keys to take into account, which matches the empty foreign-key sets in
   * onValidateSchema.
   */
  public override fun clearAllTables() {
    super.performClear(false, "play_history", "profile_history", "profile_cache", "content_cache",
        "play_queue", "badge_cache", "dialog_cache", "download", "auto_download",
        "favourite_audio", "favourite_video", "bookmark", "bookmark_content", "user_playlist",
        "user_playlist_detail", "play_log", "play_logs", "sync_profile", "restore_download",
        "download_action", "search_history", "sync_action", "sync_date", "lyrics_art", "vote_info",
        "nav_args", "pending_delete_download", "bluetooth_preferences", "rating", "rating_average",
        "splash_ads", "debug_log")
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports, so the library
   * can check that the converters required by each DAO are available. LinkedHashMap keeps the
   * entries in insertion order.
   */
  public override fun getRequiredTypeConverterClasses(): Map<KClass<*>, List<KClass<*>>> {
    val _typeConvertersMap: MutableMap<KClass<*>, List<KClass<*>>> = LinkedHashMap()
    _typeConvertersMap.put(ProductHistoryDao::class, ProductHistoryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ProfileHistoryDao::class, ProfileHistoryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ProfileCacheDao::class, ProfileCacheDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ContentCacheDao::class, ContentCacheDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PlayQueueItemDao::class, PlayQueueItemDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BadgeCacheDao::class, BadgeCacheDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DialogCacheDao::class, DialogCacheDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DownloadDao::class, DownloadDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(AutoDownloadDao::class, AutoDownloadDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FavouriteAudioDao::class, FavouriteAudioDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(FavouriteVideoDao::class, FavouriteVideoDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BookmarkDao::class, BookmarkDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BookmarkContentDao::class, BookmarkContentDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(BookmarkProfileDao::class, BookmarkProfileDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserPlaylistDao::class, UserPlaylistDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(UserPlaylistDetailDao::class, UserPlaylistDetailDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PlayLogDao::class, PlayLogDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PlayLogsDao::class, PlayLogsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LocalSearchDao::class, LocalSearchDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(CollectionPlaylistDao::class,
        CollectionPlaylistDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SyncProfileDao::class, SyncProfileDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DownloadPlaylistDao::class,
        DownloadPlaylistDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DownloadActionDao::class, DownloadActionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RestoreDownloadDao::class,
        RestoreDownloadDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SearchHistoryDao::class, SearchHistoryDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SyncActionDao::class, SyncActionDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SyncDateDao::class, SyncDateDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(LyricsArtDao::class, LyricsArtDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(NavArgsDao::class, NavArgsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(PendingDeleteDownloadDao::class,
        PendingDeleteDownloadDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RatingDao::class, RatingDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(RatingAverageDao::class, RatingAverageDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(SplashAdsDao::class, SplashAdsDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(DebugLogDao::class, DebugLogDao_Impl.getRequiredConverters())
    // getRequiredConverters here yields Java class objects, so .kotlin turns each one into a
    // Kotlin class reference to fit the map's value type; the same holds for VoteInfoDao below.
    _typeConvertersMap.put(BluetoothPreferencesDao::class,
        BluetoothPreferencesDao_Impl.getRequiredConverters().map { it.kotlin })
    _typeConvertersMap.put(VoteInfoDao::class, VoteInfoDao_Impl.getRequiredConverters().map { it.kotlin })
    return _typeConvertersMap
  }

  /**
   * Returns an empty set: none of the automatic steps in createAutoMigrations needs a spec class.
   */
  public override fun getRequiredAutoMigrationSpecClasses(): Set<KClass<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<KClass<out AutoMigrationSpec>> = mutableSetOf()
    return _autoMigrationSpecsSet
  }

  /**
   * Returns every automatic step; the library chains them by their start and end versions. The
   * autoMigrationSpecs argument goes unused because no step needs a spec. A file at version 14
   * moves to 15 through the first entry, but no entry here starts at 15 or 16, so those versions
   * need other migrations given to the builder to reach 17; from 17 the entries chain one version
   * at a time up to 26.
   */
  public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    _autoMigrations.add(MoovDataBase_AutoMigration_14_15_Impl())
    _autoMigrations.add(MoovDataBase_AutoMigration_17_18_Impl())
    _autoMigrations.add(MoovDataBase_AutoMigration_18_19_Impl())
    _autoMigrations.add(MoovDataBase_AutoMigration_19_20_Impl())
    _autoMigrations.add(MoovDataBase_AutoMigration_20_21_Impl())
    _autoMigrations.add(MoovDataBase_AutoMigration_21_22_Impl())
    _autoMigrations.add(MoovDataBase_AutoMigration_22_23_Impl())
    _autoMigrations.add(MoovDataBase_AutoMigration_23_24_Impl())
    _autoMigrations.add(MoovDataBase_AutoMigration_24_25_Impl())
    _autoMigrations.add(MoovDataBase_AutoMigration_25_26_Impl())
    return _autoMigrations
  }

  /**
   * Reading .value builds ProductHistoryDao_Impl on the first call and returns that same object on
   * every later call. Every accessor below follows this rule, so every caller of a given accessor
   * shares one DAO instance.
   */
  public override fun productHistoryDao(): ProductHistoryDao = _productHistoryDao.value

  public override fun profileHistoryDao(): ProfileHistoryDao = _profileHistoryDao.value

  public override fun profileCacheDao(): ProfileCacheDao = _profileCacheDao.value

  public override fun contentCacheDao(): ContentCacheDao = _contentCacheDao.value

  public override fun playQueueItemDao(): PlayQueueItemDao = _playQueueItemDao.value

  public override fun badgeCacheDao(): BadgeCacheDao = _badgeCacheDao.value

  public override fun dialogCacheDao(): DialogCacheDao = _dialogCacheDao.value

  public override fun downloadDao(): DownloadDao = _downloadDao.value

  public override fun autoDownloadDao(): AutoDownloadDao = _autoDownloadDao.value

  public override fun favouriteAudioDao(): FavouriteAudioDao = _favouriteAudioDao.value

  public override fun favouriteVideoDao(): FavouriteVideoDao = _favouriteVideoDao.value

  public override fun bookmarkDao(): BookmarkDao = _bookmarkDao.value

  public override fun bookmarkContentDao(): BookmarkContentDao = _bookmarkContentDao.value

  public override fun bookmarkProfileDao(): BookmarkProfileDao = _bookmarkProfileDao.value

  public override fun userPlaylistDao(): UserPlaylistDao = _userPlaylistDao.value

  public override fun userPlaylistDetailDao(): UserPlaylistDetailDao = _userPlaylistDetailDao.value

  public override fun playLogDao(): PlayLogDao = _playLogDao.value

  public override fun playLogsDao(): PlayLogsDao = _playLogsDao.value

  public override fun localSearchDao(): LocalSearchDao = _localSearchDao.value

  public override fun collectionPlaylistDao(): CollectionPlaylistDao = _collectionPlaylistDao.value

  public override fun syncProfileDao(): SyncProfileDao = _syncProfileDao.value

  public override fun downloadPlaylistDao(): DownloadPlaylistDao = _downloadPlaylistDao.value

  public override fun downloadActionDao(): DownloadActionDao = _downloadActionDao.value

  public override fun restoreDownloadDao(): RestoreDownloadDao = _restoreDownloadDao.value

  public override fun searchHistoryDao(): SearchHistoryDao = _searchHistoryDao.value

  public override fun syncActionDao(): SyncActionDao = _syncActionDao.value

  public override fun syncDateDao(): SyncDateDao = _syncDateDao.value

  public override fun lyricsArtDao(): LyricsArtDao = _lyricsArtDao.value

  public override fun navArgsDao(): NavArgsDao = _navArgsDao.value

  /**
   * Returns the PendingDeleteDownloadDao; the method name, without the Dao suffix, is the one
   * callers must use.
   */
  public override fun pendingDeleteDownload(): PendingDeleteDownloadDao = _pendingDeleteDownloadDao.value

  public override fun ratingDao(): RatingDao = _ratingDao.value

  public override fun ratingAverageDao(): RatingAverageDao = _ratingAverageDao.value

  public override fun splashAdsDao(): SplashAdsDao = _splashAdsDao.value

  public override fun debugLogDao(): DebugLogDao = _debugLogDao.value

  public override fun bluetoothPreferencesDao(): BluetoothPreferencesDao =
      _bluetoothPreferencesDao.value

  public override fun voteInfoDao(): VoteInfoDao = _voteInfoDao.value
}
