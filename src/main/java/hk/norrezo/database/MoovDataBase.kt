/*
 * Defines the app's Room SQLite database: the tables, views and type converters Room generates
 * code for, one abstract accessor per DAO, and the upgrade chain from schema version 1 to 26.
 * Callers go through getDataBase, which lazily builds one shared instance from the application
 * context and registers the hand-written migrations. Room merges these with the auto migrations
 * declared on the class. When the file is first opened, Room runs the steps from the stored
 * version up to 26 in order. The hand-written migrations are stateless objects whose SQL creates,
 * recreates or drops tables, indexes and views, so each step assumes the schema left by the step
 * before it.
 */
package hk.norrezo.database

import android.content.Context
import androidx.room.AutoMigration
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import hk.norrezo.database.converter.AdsDataTypeConverter
import hk.norrezo.database.converter.DataBaseActionConverter
import hk.norrezo.database.converter.DateTypeConverter
import hk.norrezo.database.converter.MultiLanguageConverter
import hk.norrezo.database.converter.PersonConverter
import hk.norrezo.database.converter.StringArrayConverter
import hk.norrezo.database.converter.SyncActionTypeConverter
import hk.norrezo.database.dao.AutoDownloadDao
import hk.norrezo.database.dao.BadgeCacheDao
import hk.norrezo.database.dao.BluetoothPreferencesDao
import hk.norrezo.database.dao.BookmarkContentDao
import hk.norrezo.database.dao.BookmarkDao
import hk.norrezo.database.dao.BookmarkProfileDao
import hk.norrezo.database.dao.CollectionPlaylistDao
import hk.norrezo.database.dao.ContentCacheDao
import hk.norrezo.database.dao.DebugLogDao
import hk.norrezo.database.dao.DialogCacheDao
import hk.norrezo.database.dao.DownloadActionDao
import hk.norrezo.database.dao.DownloadDao
import hk.norrezo.database.dao.DownloadPlaylistDao
import hk.norrezo.database.dao.FavouriteAudioDao
import hk.norrezo.database.dao.FavouriteVideoDao
import hk.norrezo.database.dao.LocalSearchDao
import hk.norrezo.database.dao.LyricsArtDao
import hk.norrezo.database.dao.NavArgsDao
import hk.norrezo.database.dao.PendingDeleteDownloadDao
import hk.norrezo.database.dao.PlayLogDao
import hk.norrezo.database.dao.PlayLogsDao
import hk.norrezo.database.dao.PlayQueueItemDao
import hk.norrezo.database.dao.ProductHistoryDao
import hk.norrezo.database.dao.ProfileCacheDao
import hk.norrezo.database.dao.ProfileHistoryDao
import hk.norrezo.database.dao.RatingAverageDao
import hk.norrezo.database.dao.RatingDao
import hk.norrezo.database.dao.RestoreDownloadDao
import hk.norrezo.database.dao.SearchHistoryDao
import hk.norrezo.database.dao.SplashAdsDao
import hk.norrezo.database.dao.SyncActionDao
import hk.norrezo.database.dao.SyncDateDao
import hk.norrezo.database.dao.SyncProfileDao
import hk.norrezo.database.dao.UserPlaylistDao
import hk.norrezo.database.dao.UserPlaylistDetailDao
import hk.norrezo.database.dao.VoteInfoDao
import hk.norrezo.database.model.AutoDownload
import hk.norrezo.database.model.BadgeCache
import hk.norrezo.database.model.BluetoothPreferences
import hk.norrezo.database.model.Bookmark
import hk.norrezo.database.model.BookmarkContent
import hk.norrezo.database.model.BookmarkProfile
import hk.norrezo.database.model.CollectionPlaylist
import hk.norrezo.database.model.ContentCache
import hk.norrezo.database.model.DebugLog
import hk.norrezo.database.model.DialogCache
import hk.norrezo.database.model.Download
import hk.norrezo.database.model.DownloadAction
import hk.norrezo.database.model.DownloadPlaylist
import hk.norrezo.database.model.FavouriteAudio
import hk.norrezo.database.model.FavouriteVideo
import hk.norrezo.database.model.LocalSearch
import hk.norrezo.database.model.LyricsArt
import hk.norrezo.database.model.NavArgs
import hk.norrezo.database.model.PendingDeleteDownload
import hk.norrezo.database.model.PlayLog
import hk.norrezo.database.model.PlayLogs
import hk.norrezo.database.model.PlayQueueItem
import hk.norrezo.database.model.ProductHistory
import hk.norrezo.database.model.ProfileCache
import hk.norrezo.database.model.ProfileHistory
import hk.norrezo.database.model.Rating
import hk.norrezo.database.model.RatingAverage
import hk.norrezo.database.model.RestoreDownload
import hk.norrezo.database.model.SearchHistory
import hk.norrezo.database.model.SplashAds
import hk.norrezo.database.model.SyncAction
import hk.norrezo.database.model.SyncDate
import hk.norrezo.database.model.SyncProfile
import hk.norrezo.database.model.UserPlaylist
import hk.norrezo.database.model.UserPlaylistDetail
import hk.norrezo.database.model.VoteInfo
import hk.norrezo.database.spec.AutoMigrationTo26Spec
import hk.norrezo.database.spec.RatingLabelSpec

/**
 * Room builds the version 26 schema from these entity and view classes, and after any migration it
 * checks that the on-disk tables match them, refusing to open on a mismatch. exportSchema must
 * stay true because each AutoMigration is generated by comparing the exported schema files of its
 * two versions. The hand-written migrations cover 1 to 14 and 15 to 17, and the auto steps below
 * cover 14 to 15 and 17 to 26, so every single step has exactly one source. Raising version needs
 * a migration for the new step, or Room finds no path to open an older file.
 */
@Database(
    entities = [ProductHistory::class, ProfileHistory::class, ProfileCache::class, ContentCache::class, PlayQueueItem::class, BadgeCache::class, DialogCache::class, Download::class, AutoDownload::class, FavouriteAudio::class, FavouriteVideo::class, Bookmark::class, BookmarkContent::class, UserPlaylist::class, UserPlaylistDetail::class, PlayLog::class, PlayLogs::class, SyncProfile::class, RestoreDownload::class, DownloadAction::class, SearchHistory::class, SyncAction::class, SyncDate::class, LyricsArt::class, VoteInfo::class, NavArgs::class, PendingDeleteDownload::class, BluetoothPreferences::class, Rating::class, RatingAverage::class, SplashAds::class, DebugLog::class],
    views = [BookmarkProfile::class, LocalSearch::class, CollectionPlaylist::class, DownloadPlaylist::class],
    version = 26,
    exportSchema = true,
    autoMigrations = [
        AutoMigration(from = 14, to = 15),
        AutoMigration(from = 17, to = 18),
        AutoMigration(from = 18, to = 19),
        AutoMigration(from = 19, to = 20),
        AutoMigration(from = 20, to = 21),
        AutoMigration(from = 21, to = 22, spec = RatingLabelSpec::class),
        AutoMigration(from = 22, to = 23),
        AutoMigration(from = 23, to = 24),
        AutoMigration(from = 24, to = 25),
        AutoMigration(from = 25, to = 26, spec = AutoMigrationTo26Spec::class)
    ]
)
/**
 * Converters declared on the database apply to every entity, view and DAO in it. They map field
 * types that SQLite cannot store directly to column values. Removing one breaks code generation
 * for any field that relies on it.
 */
@TypeConverters(
    DateTypeConverter::class,
    StringArrayConverter::class,
    MultiLanguageConverter::class,
    PersonConverter::class,
    DataBaseActionConverter::class,
    SyncActionTypeConverter::class,
    AdsDataTypeConverter::class
)
/**
 * Abstract so Room's annotation processor can generate the concrete subclass that implements every
 * DAO accessor. Instances come only from getDataBase, so the whole app shares one open database.
 */
abstract class MoovDataBase : RoomDatabase() {

    // Each accessor is implemented by the generated subclass. Room checks the DAO queries at
    // compile time, so they may name only tables and views declared in the annotation above.
    abstract fun productHistoryDao(): ProductHistoryDao
    abstract fun profileHistoryDao(): ProfileHistoryDao
    abstract fun playQueueItemDao(): PlayQueueItemDao
    abstract fun contentCacheDao(): ContentCacheDao
    abstract fun profileCacheDao(): ProfileCacheDao
    abstract fun badgeCacheDao(): BadgeCacheDao
    abstract fun dialogCacheDao(): DialogCacheDao
    abstract fun downloadDao(): DownloadDao
    abstract fun autoDownloadDao(): AutoDownloadDao
    abstract fun favouriteAudioDao(): FavouriteAudioDao
    abstract fun favouriteVideoDao(): FavouriteVideoDao
    abstract fun bookmarkDao(): BookmarkDao
    abstract fun bookmarkProfileDao(): BookmarkProfileDao
    abstract fun userPlaylistDao(): UserPlaylistDao
    abstract fun userPlaylistDetailDao(): UserPlaylistDetailDao
    abstract fun playLogDao(): PlayLogDao
    abstract fun playLogsDao(): PlayLogsDao
    abstract fun syncProfileDao(): SyncProfileDao
    abstract fun restoreDownloadDao(): RestoreDownloadDao
    abstract fun downloadActionDao(): DownloadActionDao
    abstract fun searchHistoryDao(): SearchHistoryDao
    abstract fun syncActionDao(): SyncActionDao
    abstract fun syncDateDao(): SyncDateDao
    abstract fun bookmarkContentDao(): BookmarkContentDao
    abstract fun localSearchDao(): LocalSearchDao
    abstract fun collectionPlaylistDao(): CollectionPlaylistDao
    abstract fun downloadPlaylistDao(): DownloadPlaylistDao
    abstract fun lyricsArtDao(): LyricsArtDao
    abstract fun navArgsDao(): NavArgsDao
    abstract fun pendingDeleteDownload(): PendingDeleteDownloadDao
    abstract fun ratingDao(): RatingDao
    abstract fun ratingAverageDao(): RatingAverageDao
    abstract fun splashAdsDao(): SplashAdsDao
    abstract fun debugLogDao(): DebugLogDao
    abstract fun bluetoothPreferencesDao(): BluetoothPreferencesDao
    abstract fun voteInfoDao(): VoteInfoDao

    // Holds the shared instance and every hand-written migration. The migration objects keep no
    // state, so the same objects serve any build.
    companion object {

        /**
         * Volatile makes a write from one thread visible to the unlocked first check in
         * getDataBase on other threads, and the double-checked locking there depends on that.
         */
        @Volatile
        private var INSTANCE: MoovDataBase? = null

        /**
         * File name inside the app's database directory. Changing it makes Room create a new empty
         * database at version 26 and leaves the existing file and its data unused.
         */
        private const val DB_NAME = "moov.db"

        /**
         * Version 1 to 2: adds the first play queue table. The column names order and group are
         * SQL keywords, so they must stay in backticks here and in any later statement that names
         * them.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    """
                    CREATE TABLE IF NOT EXISTS `play_queue` (
                        `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
                        `product_type` TEXT NOT NULL,
                        `product_id` TEXT NOT NULL,
                        `order` INTEGER NOT NULL,
                        `group` TEXT NOT NULL
                    )
                    """.trimIndent()
                )
            }
        }

        /**
         * Version 2 to 3: the composite primary key allows at most one pending row per product id
         * and type pair. remove is an INTEGER because SQLite has no boolean type. Both play queue
         * tables are dropped again in MIGRATION_11_12.
         */
        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL(
                    """
                    CREATE TABLE IF NOT EXISTS `pending_play_queue` (
                        `order` INTEGER NOT NULL,
                        `remove` INTEGER NOT NULL,
                        `product_type` TEXT NOT NULL,
                        `product_id` TEXT NOT NULL,
                        PRIMARY KEY(`product_id`, `product_type`)
                    )
                    """.trimIndent()
                )
            }
        }

        /**
         * Version 3 to 4: creates the content, badge, download, dialog, favourite, bookmark, user
         * playlist and play log tables, with unique indexes on their primary keys, plus two views.
         * Android runs the whole upgrade inside one transaction, so a failing statement here rolls
         * back every step of that upgrade.
         */
        private val MIGRATION_3_4 = object : Migration(3, 4) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // create content_cache table
                db.execSQL("""CREATE TABLE IF NOT EXISTS `content_cache` (`json` TEXT NOT NULL, `checksum` TEXT NOT NULL, `content_name` TEXT NOT NULL, `album_id` TEXT NOT NULL, `album_title` TEXT NOT NULL, `duration` INTEGER NOT NULL, `explicit` INTEGER NOT NULL, `offair` INTEGER NOT NULL, `need_refresh` INTEGER NOT NULL, `qualities` TEXT NOT NULL, `mapped_pid` TEXT NOT NULL, `image_url` TEXT NOT NULL, `image_url_large` TEXT NOT NULL, `artist` TEXT NOT NULL, `composer` TEXT NOT NULL, `lyricist` TEXT NOT NULL, `arranger` TEXT NOT NULL, `producer` TEXT NOT NULL, `label` TEXT NOT NULL, `copyright` TEXT NOT NULL, `lyrics` TEXT NOT NULL, `rolling_lyrics` TEXT NOT NULL, `support_lyricsnap` INTEGER NOT NULL, `badges` TEXT NOT NULL, `date` INTEGER NOT NULL, `content_type` TEXT NOT NULL, `content_id` TEXT NOT NULL, PRIMARY KEY(`content_type`, `content_id`))""")
                db.execSQL("""CREATE UNIQUE INDEX `index_content_cache_content_type_content_id` ON `content_cache` (`content_type`, `content_id`)""")

                // create badge_cache table
                db.execSQL("""CREATE TABLE IF NOT EXISTS `badge_cache` (`badge_id` TEXT NOT NULL, `image_url` TEXT NOT NULL, `description` TEXT NOT NULL, PRIMARY KEY(`badge_id`))""")
                db.execSQL("""CREATE UNIQUE INDEX IF NOT EXISTS `index_badge_cache_badge_id` ON `badge_cache` (`badge_id`)""")

                // create download table
                db.execSQL("""CREATE TABLE IF NOT EXISTS `download` (`user_id` TEXT NOT NULL, `prefer_quality` INTEGER NOT NULL, `prefer_studio_master` INTEGER NOT NULL, `prefer_up_sample` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, `status` INTEGER NOT NULL, `failed_times` INTEGER NOT NULL, `quality` INTEGER, `is_studio_mater` INTEGER, `is_up_sample` INTEGER, `bit_depth` INTEGER, `sample_rate` REAL, `bit_rate` REAL, `file_format` TEXT, `desc` TEXT, `file_size` INTEGER, `updated_at` INTEGER, `completed_at` INTEGER, `remark` TEXT, `content_type` TEXT NOT NULL, `content_id` TEXT NOT NULL, PRIMARY KEY(`content_type`, `content_id`))""")
                // The nullable download columns, such as quality, file_size and completed_at, have
                // no default, so a row inserted without them holds NULL there. The primary key is
                // the content_type and content_id pair.
                db.execSQL("""CREATE UNIQUE INDEX IF NOT EXISTS `index_download_content_type_content_id` ON `download` (`content_type`, `content_id`)""")

                // create auto_download table
                db.execSQL("""CREATE TABLE IF NOT EXISTS `auto_download` (`ref_type` TEXT NOT NULL, `ref_id` TEXT NOT NULL, PRIMARY KEY(`ref_type`, `ref_id`))""")
                db.execSQL("""CREATE UNIQUE INDEX IF NOT EXISTS `index_auto_download_ref_type_ref_id` ON `auto_download` (`ref_type`, `ref_id`)""")

                // create dialog_cache table
                db.execSQL("""CREATE TABLE IF NOT EXISTS `dialog_cache` (`dialog_id` TEXT NOT NULL, `tag` TEXT NOT NULL, `image_url` TEXT NOT NULL, `left_text` TEXT NOT NULL, `middle_text` TEXT NOT NULL, `right_text` TEXT NOT NULL, `bottom_text` TEXT NOT NULL, `left_key_type` TEXT NOT NULL, `left_key_id` TEXT NOT NULL, `middle_key_type` TEXT NOT NULL, `middle_key_id` TEXT NOT NULL, `right_key_type` TEXT NOT NULL, `right_key_id` TEXT NOT NULL, `bottom_key_type` TEXT NOT NULL, `bottom_key_id` TEXT NOT NULL, PRIMARY KEY(`dialog_id`))""")
                db.execSQL("""CREATE UNIQUE INDEX IF NOT EXISTS `index_dialog_cache_dialog_id` ON `dialog_cache` (`dialog_id`)""")

                // create favourite_audio table
                db.execSQL("""CREATE TABLE IF NOT EXISTS `favourite_audio` (`content_id` TEXT NOT NULL, `sequence` INTEGER NOT NULL, PRIMARY KEY(`content_id`))""")
                // favourite_audio and favourite_video each hold one row per content_id. The view
                // created next LEFT JOINs favourite_audio to content_cache on content_id alone, so
                // a favourite whose content is not cached still appears, with NULL cache columns.
                // That view is dropped in MIGRATION_15_16.
                db.execSQL("""CREATE UNIQUE INDEX IF NOT EXISTS `index_favourite_audio_content_id` ON `favourite_audio` (`content_id`)""")

                // create favourite_video table
                db.execSQL("""CREATE TABLE IF NOT EXISTS `favourite_video` (`content_id` TEXT NOT NULL, `sequence` INTEGER NOT NULL, PRIMARY KEY(`content_id`))""")
                db.execSQL("""CREATE UNIQUE INDEX IF NOT EXISTS `index_favourite_video_content_id` ON `favourite_video` (`content_id`)""")

                // create favourite_audio_content view
                db.execSQL("""CREATE VIEW `favourite_audio_content` AS SELECT 'ADO' as favourite_audio_type, favourite_audio.content_id AS favourite_audio_id, * FROM favourite_audio LEFT JOIN content_cache ON favourite_audio.content_id = content_cache.content_id""")

                // create bookmark table
                db.execSQL("""CREATE TABLE IF NOT EXISTS `bookmark` (`sequence` INTEGER NOT NULL, `profile_type` TEXT NOT NULL, `profile_id` TEXT NOT NULL, PRIMARY KEY(`profile_type`, `profile_id`))""")
                // bookmark is keyed on profile_type and profile_id. The bookmark_profile view that
                // follows LEFT JOINs it to profile_cache on both columns, so profile_cache must
                // exist whenever the view is read.
                db.execSQL("""CREATE UNIQUE INDEX IF NOT EXISTS `index_bookmark_profile_type_profile_id` ON `bookmark` (`profile_type`, `profile_id`)""")

                // create bookmark_profile view
                db.execSQL("""CREATE VIEW `bookmark_profile` AS SELECT bookmark.profile_type AS bookmark_profile_type, bookmark.profile_id AS bookmark_profile_id, * FROM bookmark LEFT JOIN profile_cache ON (bookmark.profile_type = profile_cache.profile_type AND bookmark.profile_id = profile_cache.profile_id)""")

                // create user_playlist table
                db.execSQL("""CREATE TABLE IF NOT EXISTS `user_playlist` (`playlist_id` TEXT NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `image_url` TEXT NOT NULL, `share_id` TEXT NOT NULL, `is_share` INTEGER NOT NULL, `is_block` INTEGER NOT NULL, `date` INTEGER NOT NULL, `sequence` INTEGER NOT NULL, PRIMARY KEY(`playlist_id`))""")
                // The user_playlist_detail table created next is keyed by an autoincrement id
                // rather than a unique pair, so the same playlist_id and content_id pair can
                // appear in it more than once.
                db.execSQL("""CREATE UNIQUE INDEX IF NOT EXISTS `index_user_playlist_playlist_id` ON `user_playlist` (`playlist_id`)""")

                // create user_playlist_detail table
                db.execSQL("""CREATE TABLE IF NOT EXISTS `user_playlist_detail` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlist_id` TEXT NOT NULL, `content_id` TEXT NOT NULL, `sequence` INTEGER NOT NULL)""")

                // create play_log table
                db.execSQL("""CREATE TABLE IF NOT EXISTS `play_log` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `start_time` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `quality` INTEGER NOT NULL, `source` TEXT NOT NULL, `membership_type` INTEGER NOT NULL, `login_by` TEXT NOT NULL, `network` TEXT NOT NULL, `mobile_network_type` TEXT NOT NULL, `bit_depth` TEXT NOT NULL, `sample_rate` TEXT NOT NULL, `is_studio_mater` INTEGER NOT NULL, `is_up_sample` INTEGER NOT NULL, `content_type` TEXT NOT NULL, `content_id` TEXT NOT NULL, `profile_type` TEXT NOT NULL, `profile_id` TEXT NOT NULL, `module_type` TEXT NOT NULL, `module_id` TEXT NOT NULL)""")
            }
        }

        /**
         * Version 4 to 5: adds a view that merges user playlists (type UPL, priority 0, empty
         * json) with bookmarks joined to cached profiles. A CASE ranks the bookmarks: OUPL gives
         * 1, PAB gives 2 and any other type gives 3, so a PAB bookmark comes out with priority 2.
         * The WHERE clause excludes PCO and PAT, and it applies only to the bookmark half. The
         * view is dropped again at the end of MIGRATION_5_6.
         */
        private val MIGRATION_4_5 = object : Migration(4, 5) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // create auto_download_profile view
                db.execSQL("""CREATE VIEW `auto_download_profile` AS SELECT 'UPL' AS type, playlist_id AS id, sequence AS seq, '' AS json, name AS title, image_url AS image, 0 AS priority FROM user_playlist UNION SELECT bookmark.profile_type AS type, bookmark.profile_id AS id, bookmark.sequence AS seq, profile_cache.json AS json, '' AS title, '' AS image, (CASE WHEN bookmark.profile_type = 'OUPL' THEN 1 WHEN bookmark.profile_type = 'PAB' THEN 2 ELSE 3 END) AS priority FROM bookmark LEFT JOIN profile_cache ON (bookmark.profile_type = profile_cache.profile_type AND bookmark.profile_id = profile_cache.profile_id) WHERE type<>'PCO' AND type<>'PAT'""")
            }
        }

        /**
         * Version 5 to 6: adds bookmark_content and sync_profile, plus read-only views over
         * content_cache. collection_playlist unions PP, PC and OUPL bookmarks (NULL name,
         * description and image) with user playlists tagged UPL (NULL json), and sorts both halves
         * together by sequence, descending. The last statement drops auto_download_profile, so
         * databases upgraded through this step never keep it.
         */
        private val MIGRATION_5_6 = object : Migration(5, 6) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // create bookmark_content table
                db.execSQL("""CREATE TABLE IF NOT EXISTS `bookmark_content` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `profile_type` TEXT NOT NULL, `profile_id` TEXT NOT NULL, `content_type` TEXT NOT NULL, `content_id` TEXT NOT NULL)""")

                // create sync_profile table
                db.execSQL("""CREATE TABLE IF NOT EXISTS `sync_profile` (`old_json` TEXT NOT NULL, `new_json` TEXT NOT NULL, `profile_type` TEXT NOT NULL, `profile_id` TEXT NOT NULL, PRIMARY KEY(`profile_type`, `profile_id`))""")
                // local_search_collection unions content ids from favourites, user playlist
                // details, downloads and ADO bookmark content, each tagged with a profile_type.
                // The INNER JOIN keeps only ids present in content_cache, and GROUP BY content_id
                // collapses a song found in several sources to one row. For example, a song both
                // favourited and downloaded yields one row, and the query does not fix which
                // profile_type SQLite reports for it.
                db.execSQL("""CREATE UNIQUE INDEX IF NOT EXISTS `index_sync_profile_profile_type_profile_id` ON `sync_profile` (`profile_type`, `profile_id`)""")

                // create local_search_collection view
                db.execSQL("""CREATE VIEW `local_search_collection` AS SELECT content_type , content_id , content_name , artist , album_id , album_title , offair , profile_type FROM content_cache INNER JOIN (SELECT favourite_audio.content_id AS content_id , 'STARRED_SONGS' AS 'profile_type' FROM favourite_audio UNION SELECT user_playlist_detail.content_id AS content_id , 'UPL' AS 'profile_type' FROM user_playlist_detail UNION SELECT download.content_id  AS content_id , 'DOWNLOAD_SONG' AS 'profile_type' FROM download UNION SELECT bookmark_content.content_id AS content_id, bookmark_content.profile_type AS 'profile_type' FROM bookmark_content WHERE content_type = 'ADO') USING (content_id) GROUP BY content_id""")

                // create collection_audio view
                db.execSQL("""CREATE VIEW `collection_audio` AS SELECT favourite_audio.content_id AS content_id, sequence, content_name, artist, explicit, album_title, offair, qualities, image_url, duration FROM favourite_audio LEFT JOIN content_cache ON favourite_audio.content_id = content_cache.content_id""")

                // create collection_video view
                db.execSQL("""CREATE VIEW `collection_video` AS SELECT favourite_video.content_id AS content_id, sequence, content_name, artist, explicit, album_title, offair, image_url, duration FROM favourite_video LEFT JOIN content_cache ON favourite_video.content_id = content_cache.content_id""")

                // create collection_download view
                db.execSQL("""CREATE VIEW `collection_download` AS SELECT download.content_id AS content_id, status, quality, prefer_quality, content_name, artist, explicit, album_title, offair, qualities, image_url, duration FROM download LEFT JOIN content_cache ON download.content_id = content_cache.content_id ORDER BY download.rowId DESC""")

                // create collection_playlist view
                db.execSQL("""CREATE VIEW `collection_playlist` AS SELECT bookmark.profile_type AS type, bookmark.profile_id AS id, sequence, json, NULL AS name, NULL AS description, NULL AS image_url FROM bookmark LEFT JOIN profile_cache ON (bookmark.profile_type = profile_cache.profile_type AND bookmark.profile_id = profile_cache.profile_id) WHERE bookmark.profile_type='PP' OR bookmark.profile_type='PC' OR bookmark.profile_type='OUPL' UNION SELECT 'UPL' AS type, playlist_id AS id, sequence, NULL AS json, name, description, image_url FROM user_playlist ORDER BY sequence DESC""")

                // create collection_user_playlist_detail view
                db.execSQL("""CREATE VIEW `collection_user_playlist_detail` AS SELECT user_playlist_detail.playlist_id AS playlist_id, content_type, user_playlist_detail.content_id AS content_id, sequence, user_playlist_detail.id AS database_id, content_name, artist, explicit, album_title, offair, qualities, image_url, duration FROM user_playlist_detail LEFT JOIN content_cache ON user_playlist_detail.content_id = content_cache.content_id""")

                // drop view
                db.execSQL("""DROP VIEW `auto_download_profile`""")
            }
        }

        /**
         * Version 6 to 7: SQLite has no way to alter a view, so local_search_collection is dropped
         * and recreated with a profile_id column: empty for starred songs and downloads, the
         * playlist id for UPL rows. download_playlist counts entries per source: all favourites
         * under STARRED_SONGS, user_playlist_detail rows per playlist under UPL, and ADO
         * bookmark_content rows per profile_id for PP, PAB and PC. Three favourites and playlist
         * p1 with two entries give (3, STARRED_SONGS, '') and (2, UPL, p1). The starred row
         * appears even with no favourites, as count 0, because an aggregate without GROUP BY
         * always returns one row.
         */
        private val MIGRATION_6_7 = object : Migration(6, 7) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // drop view
                db.execSQL("""DROP VIEW `local_search_collection`""")
                // create local_search_collection view
                db.execSQL("""CREATE VIEW `local_search_collection` AS SELECT content_type, content_id, content_name, artist, album_id, album_title ,offair ,profile_type, profile_id FROM content_cache INNER JOIN (SELECT favourite_audio.content_id AS content_id , 'STARRED_SONGS' AS 'profile_type', '' AS 'profile_id' FROM favourite_audio UNION SELECT user_playlist_detail.content_id AS content_id , 'UPL' AS 'profile_type', user_playlist_detail.playlist_id AS 'profile_id' FROM user_playlist_detail UNION SELECT download.content_id  AS content_id , 'DOWNLOAD_SONG' AS 'profile_type', '' AS 'profile_id' FROM download UNION SELECT bookmark_content.content_id AS content_id, bookmark_content.profile_type AS 'profile_type', bookmark_content.profile_id AS 'profile_id' FROM bookmark_content WHERE content_type = 'ADO') USING (content_id) GROUP BY content_id""")
                // create download_playlist view
                db.execSQL("""CREATE VIEW `download_playlist` AS SELECT COUNT(1) AS 'count' , 'STARRED_SONGS' AS 'profile_type', '' AS 'profile_id' FROM favourite_audio UNION SELECT COUNT(1) AS 'count' , 'UPL' AS 'profile_type', user_playlist_detail.playlist_id AS 'profile_id' FROM user_playlist_detail GROUP BY profile_id UNION SELECT COUNT(1) AS 'count' , bookmark_content.profile_type AS 'profile_type', bookmark_content.profile_id AS 'profile_id' FROM bookmark_content WHERE content_type = 'ADO' AND (profile_type = 'PP' OR profile_type = 'PAB' OR profile_type = 'PC') GROUP BY profile_id""")

                // drop view
                db.execSQL("""DROP VIEW `collection_download`""")

                // create download_action table
                db.execSQL("""CREATE TABLE IF NOT EXISTS `download_action` (`content_id` TEXT NOT NULL, `date` INTEGER NOT NULL, `action` INTEGER NOT NULL, PRIMARY KEY(`content_id`))""")
                // download_action is keyed on content_id alone, so a content item holds at most
                // one action row whatever its content type.
                db.execSQL("""CREATE UNIQUE INDEX IF NOT EXISTS `index_download_action_content_id` ON `download_action` (`content_id`)""")

                // create restore_download table
                db.execSQL("""CREATE TABLE IF NOT EXISTS `restore_download` (`quality` TEXT NOT NULL, `prefer_studio_master` INTEGER NOT NULL, `prefer_up_sample` INTEGER NOT NULL, `content_id` TEXT NOT NULL, `date` INTEGER NOT NULL, `remark` TEXT NOT NULL, PRIMARY KEY(`content_id`))""")
                // restore_download is also keyed on content_id alone. It stores quality as TEXT,
                // while download stores quality and prefer_quality as INTEGER, so values moved
                // between the two tables need converting.
                db.execSQL("""CREATE UNIQUE INDEX IF NOT EXISTS `index_restore_download_content_id` ON `restore_download` (`content_id`)""")

                // The new column is a nullable INTEGER with no default, so every download row that
                // existed before the upgrade reads NULL for allowAutoDelete.
                db.execSQL("ALTER TABLE download ADD COLUMN allowAutoDelete INTEGER ")

            }
        }

        /**
         * Version 7 to 8: search_history uses an autoincrement id as its key but has a unique
         * index on keyword. Storing a keyword that is already present violates that index, and the
         * insert statement decides how the conflict resolves.
         */
        private val MIGRATION_7_8 = object : Migration(7, 8) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // create table search_history
                db.execSQL("""CREATE TABLE IF NOT EXISTS `search_history` (`keyword` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)""")
                db.execSQL("""CREATE UNIQUE INDEX IF NOT EXISTS `index_search_history_keyword` ON `search_history` (`keyword`)""")

            }
        }

        /**
         * Version 8 to 9: drops the audio and video collection views from MIGRATION_5_6 and keeps
         * the favourite tables they read. DROP VIEW without IF EXISTS throws if a view is absent,
         * so this step relies on the earlier steps having created both.
         */
        private val MIGRATION_8_9 = object : Migration(8, 9) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // drop View
                db.execSQL("""DROP VIEW `collection_audio`""")
                db.execSQL("DROP VIEW `collection_video`")

            }
        }


        /**
         * Version 9 to 10: sync_action holds at most one row per type and id pair, with a date and
         * an action code. sync_date holds one row per type, with separate local and server values.
         */
        private val MIGRATION_9_10 = object : Migration(9, 10) {
            override fun migrate(db: SupportSQLiteDatabase) {
                //create sync action  table
                db.execSQL("""CREATE TABLE IF NOT EXISTS `sync_action` (`date` INTEGER NOT NULL, `action` INTEGER NOT NULL, `type` TEXT NOT NULL, `id` TEXT NOT NULL, PRIMARY KEY(`type`, `id`))""")
                db.execSQL("""CREATE UNIQUE INDEX IF NOT EXISTS `index_sync_action_type_id` ON `sync_action` (`type`, `id`)""")

                //create sync date
                db.execSQL("""CREATE TABLE IF NOT EXISTS `sync_date` (`type` TEXT NOT NULL, `local` INTEGER NOT NULL, `server` INTEGER NOT NULL, PRIMARY KEY(`type`))""")
                db.execSQL("""CREATE UNIQUE INDEX IF NOT EXISTS `index_sync_date_type` ON `sync_date` (`type`)""")
            }
        }

        /**
         * Version 10 to 11: lyrics_art is keyed only by an autoincrement id, so several rows may
         * share one refId. title and subTitle are its only nullable columns.
         */
        private val MIGRATION_10_11 = object : Migration(10, 11) {
            override fun migrate(db: SupportSQLiteDatabase) {
                //create lyrics art table
                db.execSQL("""CREATE TABLE IF NOT EXISTS `lyrics_art` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `refId` TEXT NOT NULL, `title` TEXT, `subTitle` TEXT, `imagePath` TEXT NOT NULL, `create_date` INTEGER NOT NULL, `update_date` INTEGER NOT NULL)""")

            }
        }

        /**
         * Version 11 to 12: drops both play queue tables, discarding any queued rows. DROP TABLE
         * has no IF EXISTS here, so it expects the tables created in MIGRATION_1_2 and
         * MIGRATION_2_3.
         */
        private val MIGRATION_11_12 = object : Migration(11, 12) {
            override fun migrate(db: SupportSQLiteDatabase) {
                //drop play queue table
                db.execSQL("""DROP TABLE `play_queue`""")
                db.execSQL("""DROP TABLE `pending_play_queue`""")

            }
        }

        /**
         * Version 12 to 13: recreates play_queue with an index and a shuffled_index per row in
         * place of order and group, still keyed by an autoincrement id, and it starts empty. index
         * is an SQL keyword and needs its backticks.
         */
        private val MIGRATION_12_13 = object : Migration(12, 13) {
            override fun migrate(db: SupportSQLiteDatabase) {
                //create play queue table
                db.execSQL("""CREATE TABLE IF NOT EXISTS `play_queue` (`index` INTEGER NOT NULL, `shuffled_index` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `product_type` TEXT NOT NULL, `product_id` TEXT NOT NULL)""")

            }
        }

        /**
         * Version 13 to 14: vote_info is keyed by an autoincrement id, so one product_id can have
         * several rows. date is TEXT while create_date and update_date are INTEGER. The next step,
         * 14 to 15, is an auto migration, so it has no object here.
         */
        private val MIGRATION_13_14 = object : Migration(13, 14) {
            override fun migrate(db: SupportSQLiteDatabase) {
                //create VoteInfo table
                db.execSQL("""CREATE TABLE IF NOT EXISTS `vote_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `product_id` TEXT NOT NULL, `ranking` INTEGER NOT NULL, `previous_ranking` INTEGER NOT NULL, `best_ranking` INTEGER NOT NULL, `votable` INTEGER NOT NULL, `date` TEXT NOT NULL, `date_count` INTEGER NOT NULL, `total_date_count` INTEGER NOT NULL, `user_count` INTEGER NOT NULL, `surplus_votes` INTEGER NOT NULL, `total_votes` INTEGER NOT NULL, `create_date` INTEGER NOT NULL, `update_date` INTEGER NOT NULL)""")

            }
        }

        /**
         * Version 15 to 16: drops the favourite_audio_content view from MIGRATION_3_4 and leaves
         * favourite_audio and content_cache unchanged.
         */
        private val MIGRATION_15_16 = object : Migration(15, 16) {
            override fun migrate(db: SupportSQLiteDatabase) {
                //drop favourite audio content view
                db.execSQL("DROP VIEW `favourite_audio_content`")
            }
        }

        /**
         * Version 16 to 17: drops collection_user_playlist_detail from MIGRATION_5_6. From here,
         * every step up to 26 is an auto migration declared on the class.
         */
        private val MIGRATION_16_17 = object : Migration(16, 17) {
            override fun migrate(db: SupportSQLiteDatabase) {
                //drop collection user playlist detail view
                db.execSQL("DROP VIEW `collection_user_playlist_detail`")

            }
        }

        /**
         * Returns the process-wide database and builds it on the first call. Only the application
         * context is kept, so passing an Activity does not keep it alive. build() does not open
         * the file. Room opens it and runs any needed migrations on the first real database
         * access, so a migration failure surfaces there rather than in this method.
         */
        fun getDataBase(context: Context): MoovDataBase? {
            // The unlocked first check keeps the common path, where the instance is already built,
            // free of synchronization.
            if (INSTANCE == null) {
                synchronized(MoovDataBase::class.java) {
                    // The second check, inside the lock, stops two threads that both saw null from
                    // each building a separate instance over the same file.
                    if (INSTANCE == null) {
                        // Room picks the migration chain by each migration's from and to versions,
                        // so the order of these calls does not matter. With no destructive
                        // fallback configured, a file at a version with no complete path makes
                        // Room throw rather than wipe the data.
                        INSTANCE = Room.databaseBuilder(
                            context.applicationContext,
                            MoovDataBase::class.java, DB_NAME
                        )
                            .addMigrations(MIGRATION_1_2)
                            .addMigrations(MIGRATION_2_3)
                            .addMigrations(MIGRATION_3_4)
                            .addMigrations(MIGRATION_4_5)
                            .addMigrations(MIGRATION_5_6)
                            .addMigrations(MIGRATION_6_7)
                            .addMigrations(MIGRATION_7_8)
                            .addMigrations(MIGRATION_8_9)
                            .addMigrations(MIGRATION_9_10)
                            .addMigrations(MIGRATION_10_11)
                            .addMigrations(MIGRATION_11_12)
                            .addMigrations(MIGRATION_12_13)
                            .addMigrations(MIGRATION_13_14)
                            .addMigrations(MIGRATION_15_16)
                            .addMigrations(MIGRATION_16_17)
                            .build()
                    }
                }
            }
            // Reads the volatile field again. Only the assignment above writes it, so every call
            // after the first returns the same instance.
            return INSTANCE
        }
    }
}
