/*
 * Moves the Room schema from version 25 to 26 by dropping the user_playlist_cache table,
 * rebuilding four views, then handing the connection to AutoMigrationTo26Spec. The views are
 * dropped before the table and recreated after it with the same definitions. The spec's
 * onPostMigrate runs last, once the schema already has its version 26 shape.
 */
package hk.norrezo.database

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection

import hk.norrezo.database.spec.AutoMigrationTo26Spec

internal class MoovDataBase_AutoMigration_25_26_Impl : Migration(25, 26) {
    /**
     * Each migration object holds one spec instance, used only for the post-migration step at the
     * end of migrate.
     */
    private val callback: AutoMigrationSpec = AutoMigrationTo26Spec()

    public override fun migrate(connection: SQLiteConnection) {
        connection.execSQL("DROP VIEW bookmark_profile")
        connection.execSQL("DROP VIEW local_search_collection")
        connection.execSQL("DROP VIEW collection_playlist")
        connection.execSQL("DROP VIEW download_playlist")
        // There is no IF EXISTS, so the table must be present at version 25; dropping it discards
        // all its rows.
        connection.execSQL("DROP TABLE `user_playlist_cache`")
        // LEFT JOIN keeps every bookmark, with null profile_cache columns when no cache row
        // matches. The aliased columns are listed because * returns profile_type and profile_id
        // from both tables.
        connection.execSQL("CREATE VIEW `bookmark_profile` AS SELECT bookmark.profile_type AS bookmark_profile_type, bookmark.profile_id AS bookmark_profile_id, * FROM bookmark LEFT JOIN profile_cache ON (bookmark.profile_type = profile_cache.profile_type AND bookmark.profile_id = profile_cache.profile_id)")
        connection.execSQL("CREATE VIEW `local_search_collection` AS SELECT content_type, content_id, content_name, artist, album_id, album_title ,offair ,profile_type, profile_id FROM content_cache INNER JOIN (SELECT favourite_audio.content_id AS content_id , 'STARRED_SONGS' AS 'profile_type', '' AS 'profile_id' FROM favourite_audio UNION SELECT user_playlist_detail.content_id AS content_id , 'UPL' AS 'profile_type', user_playlist_detail.playlist_id AS 'profile_id' FROM user_playlist_detail UNION SELECT download.content_id  AS content_id , 'DOWNLOAD_SONG' AS 'profile_type', '' AS 'profile_id' FROM download UNION SELECT bookmark_content.content_id AS content_id, bookmark_content.profile_type AS 'profile_type', bookmark_content.profile_id AS 'profile_id' FROM bookmark_content WHERE content_type = 'ADO') USING (content_id) GROUP BY content_id")
        // The NULL columns pad each branch to the same seven columns for the UNION, and rows from
        // both branches are sorted by sequence, highest first.
        connection.execSQL("CREATE VIEW `collection_playlist` AS SELECT bookmark.profile_type AS type, bookmark.profile_id AS id, sequence, json, NULL AS name, NULL AS description, NULL AS image_url FROM bookmark LEFT JOIN profile_cache ON (bookmark.profile_type = profile_cache.profile_type AND bookmark.profile_id = profile_cache.profile_id) WHERE bookmark.profile_type='PP' OR bookmark.profile_type='PC' OR bookmark.profile_type='OUPL' UNION SELECT 'UPL' AS type, playlist_id AS id, sequence, NULL AS json, name, description, image_url FROM user_playlist ORDER BY sequence DESC")
        connection.execSQL("CREATE VIEW `download_playlist` AS SELECT COUNT(1) AS 'count' , 'STARRED_SONGS' AS 'profile_type', '' AS 'profile_id' FROM favourite_audio UNION SELECT COUNT(1) AS 'count' , 'UPL' AS 'profile_type', user_playlist_detail.playlist_id AS 'profile_id' FROM user_playlist_detail GROUP BY profile_id UNION SELECT COUNT(1) AS 'count' , bookmark_content.profile_type AS 'profile_type', bookmark_content.profile_id AS 'profile_id' FROM bookmark_content WHERE content_type = 'ADO' AND (profile_type = 'PP' OR profile_type = 'PAB' OR profile_type = 'PC') GROUP BY profile_id")
        callback.onPostMigrate(connection)
    }
}
