/*
 * Moves the schema from version 20 to 21. It adds an isrc column to content_cache and creates the
 * rating and rating_average tables, each keyed by user and isrc. The four views are dropped before
 * the table changes and recreated afterwards from unchanged SQL, so each view definition must
 * still match the tables it reads.
 */
package hk.norrezo.database

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class MoovDataBase_AutoMigration_20_21_Impl : Migration(20, 21) {
        public override
        fun migrate(connection: SQLiteConnection) {
            connection.execSQL("DROP VIEW bookmark_profile")
            connection.execSQL("DROP VIEW local_search_collection")
            connection.execSQL("DROP VIEW collection_playlist")
            connection.execSQL("DROP VIEW download_playlist")
            // A NOT NULL column needs a default, so every existing content_cache row gets an
            // empty-string isrc. Code can't use null to tell rows stored before version 21 apart
            // from others.
            connection.execSQL("ALTER TABLE `content_cache` ADD COLUMN `isrc` TEXT NOT NULL DEFAULT ''")
            // The composite primary key allows one rating per user and isrc pair. A second plain
            // insert for the same pair fails with a constraint error.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `rating` (`user_id` TEXT NOT NULL, `isrc` TEXT NOT NULL, `rating` REAL NOT NULL, `create_date` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `isrc`))")
            // This unique index covers the same two columns as the primary key, so it enforces the
            // same one-row-per-pair rule.
            connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_rating_user_id_isrc` ON `rating` (`user_id`, `isrc`)")
            connection.execSQL("CREATE TABLE IF NOT EXISTS `rating_average` (`user_id` TEXT NOT NULL, `isrc` TEXT NOT NULL, `average_rating` REAL NOT NULL, `label` TEXT NOT NULL, `create_date` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `isrc`))")
            connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_rating_average_user_id_isrc` ON `rating_average` (`user_id`, `isrc`)")
            connection.execSQL("CREATE VIEW `bookmark_profile` AS SELECT bookmark.profile_type AS bookmark_profile_type, bookmark.profile_id AS bookmark_profile_id, * FROM bookmark LEFT JOIN profile_cache ON (bookmark.profile_type = profile_cache.profile_type AND bookmark.profile_id = profile_cache.profile_id)")
            // The inner join keeps only songs that are in content_cache and also in at least one
            // source: favourites, user playlists, downloads or audio bookmarks. UNION removes
            // identical rows. GROUP BY content_id then leaves one row per song, and SQLite takes
            // profile_type and profile_id from one of the matching rows.
            connection.execSQL("CREATE VIEW `local_search_collection` AS SELECT content_type, content_id, content_name, artist, album_id, album_title ,offair ,profile_type, profile_id FROM content_cache INNER JOIN (SELECT favourite_audio.content_id AS content_id , 'STARRED_SONGS' AS 'profile_type', '' AS 'profile_id' FROM favourite_audio UNION SELECT user_playlist_detail.content_id AS content_id , 'UPL' AS 'profile_type', user_playlist_detail.playlist_id AS 'profile_id' FROM user_playlist_detail UNION SELECT download.content_id  AS content_id , 'DOWNLOAD_SONG' AS 'profile_type', '' AS 'profile_id' FROM download UNION SELECT bookmark_content.content_id AS content_id, bookmark_content.profile_type AS 'profile_type', bookmark_content.profile_id AS 'profile_id' FROM bookmark_content WHERE content_type = 'ADO') USING (content_id) GROUP BY content_id")
            connection.execSQL("CREATE VIEW `collection_playlist` AS SELECT bookmark.profile_type AS type, bookmark.profile_id AS id, sequence, json, NULL AS name, NULL AS description, NULL AS image_url FROM bookmark LEFT JOIN profile_cache ON (bookmark.profile_type = profile_cache.profile_type AND bookmark.profile_id = profile_cache.profile_id) WHERE bookmark.profile_type='PP' OR bookmark.profile_type='PC' OR bookmark.profile_type='OUPL' UNION SELECT 'UPL' AS type, playlist_id AS id, sequence, NULL AS json, name, description, image_url FROM user_playlist ORDER BY sequence DESC")
            connection.execSQL("CREATE VIEW `download_playlist` AS SELECT COUNT(1) AS 'count' , 'STARRED_SONGS' AS 'profile_type', '' AS 'profile_id' FROM favourite_audio UNION SELECT COUNT(1) AS 'count' , 'UPL' AS 'profile_type', user_playlist_detail.playlist_id AS 'profile_id' FROM user_playlist_detail GROUP BY profile_id UNION SELECT COUNT(1) AS 'count' , bookmark_content.profile_type AS 'profile_type', bookmark_content.profile_id AS 'profile_id' FROM bookmark_content WHERE content_type = 'ADO' AND (profile_type = 'PP' OR profile_type = 'PAB' OR profile_type = 'PC') GROUP BY profile_id")
        }
    }
