/*
 * Upgrades the schema from version 19 to 20 by adding a play_logs table. The migration drops the
 * four views, creates the table, then recreates the same four views from their existing SQL, so
 * only the new table changes. Every statement runs on the one connection in the order written.
 */
package hk.norrezo.database

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

internal class MoovDataBase_AutoMigration_19_20_Impl : Migration(19, 20) {
        public override
        fun migrate(connection: SQLiteConnection) {
            // DROP VIEW has no IF EXISTS, so all four views must exist at version 19, or this call
            // fails.
            connection.execSQL("DROP VIEW bookmark_profile")
            connection.execSQL("DROP VIEW local_search_collection")
            connection.execSQL("DROP VIEW collection_playlist")
            connection.execSQL("DROP VIEW download_playlist")
            // IF NOT EXISTS leaves an existing play_logs table as it is, with whatever columns it
            // already has. AUTOINCREMENT keeps ids rising and never reuses the id of a deleted
            // row.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `play_logs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `product_id` TEXT NOT NULL, `start_time` INTEGER NOT NULL, `duration` INTEGER NOT NULL, `quality` INTEGER NOT NULL, `action_type` TEXT NOT NULL, `device_id` TEXT NOT NULL, `device_name` TEXT NOT NULL, `os_version` TEXT NOT NULL, `app_version` TEXT NOT NULL, `profile_type` TEXT NOT NULL, `profile_id` TEXT NOT NULL, `module_type` TEXT NOT NULL, `module_id` TEXT NOT NULL)")
            // The left join keeps bookmarks that have no profile_cache row and fills the cache
            // columns with NULL. The bookmark key columns get their own aliases because SELECT *
            // also returns profile_type and profile_id from both tables.
            connection.execSQL("CREATE VIEW `bookmark_profile` AS SELECT bookmark.profile_type AS bookmark_profile_type, bookmark.profile_id AS bookmark_profile_id, * FROM bookmark LEFT JOIN profile_cache ON (bookmark.profile_type = profile_cache.profile_type AND bookmark.profile_id = profile_cache.profile_id)")
            connection.execSQL("CREATE VIEW `local_search_collection` AS SELECT content_type, content_id, content_name, artist, album_id, album_title ,offair ,profile_type, profile_id FROM content_cache INNER JOIN (SELECT favourite_audio.content_id AS content_id , 'STARRED_SONGS' AS 'profile_type', '' AS 'profile_id' FROM favourite_audio UNION SELECT user_playlist_detail.content_id AS content_id , 'UPL' AS 'profile_type', user_playlist_detail.playlist_id AS 'profile_id' FROM user_playlist_detail UNION SELECT download.content_id  AS content_id , 'DOWNLOAD_SONG' AS 'profile_type', '' AS 'profile_id' FROM download UNION SELECT bookmark_content.content_id AS content_id, bookmark_content.profile_type AS 'profile_type', bookmark_content.profile_id AS 'profile_id' FROM bookmark_content WHERE content_type = 'ADO') USING (content_id) GROUP BY content_id")
            connection.execSQL("CREATE VIEW `collection_playlist` AS SELECT bookmark.profile_type AS type, bookmark.profile_id AS id, sequence, json, NULL AS name, NULL AS description, NULL AS image_url FROM bookmark LEFT JOIN profile_cache ON (bookmark.profile_type = profile_cache.profile_type AND bookmark.profile_id = profile_cache.profile_id) WHERE bookmark.profile_type='PP' OR bookmark.profile_type='PC' OR bookmark.profile_type='OUPL' UNION SELECT 'UPL' AS type, playlist_id AS id, sequence, NULL AS json, name, description, image_url FROM user_playlist ORDER BY sequence DESC")
            // The favourite_audio part has no GROUP BY, so it always yields exactly one row, with
            // count 0 when that table is empty. The other two parts yield one row per profile_id.
            connection.execSQL("CREATE VIEW `download_playlist` AS SELECT COUNT(1) AS 'count' , 'STARRED_SONGS' AS 'profile_type', '' AS 'profile_id' FROM favourite_audio UNION SELECT COUNT(1) AS 'count' , 'UPL' AS 'profile_type', user_playlist_detail.playlist_id AS 'profile_id' FROM user_playlist_detail GROUP BY profile_id UNION SELECT COUNT(1) AS 'count' , bookmark_content.profile_type AS 'profile_type', bookmark_content.profile_id AS 'profile_id' FROM bookmark_content WHERE content_type = 'ADO' AND (profile_type = 'PP' OR profile_type = 'PAB' OR profile_type = 'PC') GROUP BY profile_id")
        }
    }
