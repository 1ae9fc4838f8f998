/*
 * Moves the schema from version 23 to 24 by adding a media_id column to play_queue. The four views
 * are dropped first and recreated afterwards with the same definitions used in the earlier steps,
 * so the column change happens while no view is defined.
 */
package hk.norrezo.database

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

/**
 * Room runs this migration when a database at version 23 is opened by code that expects version
 * 24.
 */
internal class MoovDataBase_AutoMigration_23_24_Impl : Migration(23, 24) {
        public override
        fun migrate(connection: SQLiteConnection) {
            connection.execSQL("DROP VIEW bookmark_profile")
            connection.execSQL("DROP VIEW local_search_collection")
            connection.execSQL("DROP VIEW collection_playlist")
            connection.execSQL("DROP VIEW download_playlist")
            // Because the column is NOT NULL and needs a default, existing queue rows get an
            // empty-string media_id. Code that reads the queue should expect that value for
            // entries stored before version 24.
            connection.execSQL("ALTER TABLE `play_queue` ADD COLUMN `media_id` TEXT NOT NULL DEFAULT ''")
            connection.execSQL("CREATE VIEW `bookmark_profile` AS SELECT bookmark.profile_type AS bookmark_profile_type, bookmark.profile_id AS bookmark_profile_id, * FROM bookmark LEFT JOIN profile_cache ON (bookmark.profile_type = profile_cache.profile_type AND bookmark.profile_id = profile_cache.profile_id)")
            connection.execSQL("CREATE VIEW `local_search_collection` AS SELECT content_type, content_id, content_name, artist, album_id, album_title ,offair ,profile_type, profile_id FROM content_cache INNER JOIN (SELECT favourite_audio.content_id AS content_id , 'STARRED_SONGS' AS 'profile_type', '' AS 'profile_id' FROM favourite_audio UNION SELECT user_playlist_detail.content_id AS content_id , 'UPL' AS 'profile_type', user_playlist_detail.playlist_id AS 'profile_id' FROM user_playlist_detail UNION SELECT download.content_id  AS content_id , 'DOWNLOAD_SONG' AS 'profile_type', '' AS 'profile_id' FROM download UNION SELECT bookmark_content.content_id AS content_id, bookmark_content.profile_type AS 'profile_type', bookmark_content.profile_id AS 'profile_id' FROM bookmark_content WHERE content_type = 'ADO') USING (content_id) GROUP BY content_id")
            connection.execSQL("CREATE VIEW `collection_playlist` AS SELECT bookmark.profile_type AS type, bookmark.profile_id AS id, sequence, json, NULL AS name, NULL AS description, NULL AS image_url FROM bookmark LEFT JOIN profile_cache ON (bookmark.profile_type = profile_cache.profile_type AND bookmark.profile_id = profile_cache.profile_id) WHERE bookmark.profile_type='PP' OR bookmark.profile_type='PC' OR bookmark.profile_type='OUPL' UNION SELECT 'UPL' AS type, playlist_id AS id, sequence, NULL AS json, name, description, image_url FROM user_playlist ORDER BY sequence DESC")
            // The third part counts audio bookmarks of types PP, PAB and PC, grouped by profile_id
            // alone. For example, a profile with three such bookmarks gives one row with count 3.
            connection.execSQL("CREATE VIEW `download_playlist` AS SELECT COUNT(1) AS 'count' , 'STARRED_SONGS' AS 'profile_type', '' AS 'profile_id' FROM favourite_audio UNION SELECT COUNT(1) AS 'count' , 'UPL' AS 'profile_type', user_playlist_detail.playlist_id AS 'profile_id' FROM user_playlist_detail GROUP BY profile_id UNION SELECT COUNT(1) AS 'count' , bookmark_content.profile_type AS 'profile_type', bookmark_content.profile_id AS 'profile_id' FROM bookmark_content WHERE content_type = 'ADO' AND (profile_type = 'PP' OR profile_type = 'PAB' OR profile_type = 'PC') GROUP BY profile_id")
        }
    }
