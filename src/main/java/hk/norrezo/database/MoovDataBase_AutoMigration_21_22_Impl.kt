/*
 * Moves the schema from version 21 to 22 by reshaping rating_average so that it gains a
 * total_rating count and loses its label column. The table is rebuilt under a temporary name,
 * filled from the old table, renamed back, and its unique index is recreated. The four views are
 * dropped before this work and recreated after it. Only then does RatingLabelSpec get its
 * onPostMigrate call, on the same connection.
 */
package hk.norrezo.database

import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import hk.norrezo.database.spec.RatingLabelSpec

internal class MoovDataBase_AutoMigration_21_22_Impl : Migration(21, 22) {
        private
        /**
         * Created with the migration object and used only at the end of migrate, after every
         * schema statement has run.
         */
        val callback: AutoMigrationSpec = RatingLabelSpec()
        public override
        fun migrate(connection: SQLiteConnection) {
            connection.execSQL("DROP VIEW bookmark_profile")
            connection.execSQL("DROP VIEW local_search_collection")
            connection.execSQL("DROP VIEW collection_playlist")
            connection.execSQL("DROP VIEW download_playlist")
            // The column added here is not copied into the rebuilt table below, so it only lasts
            // until the old rating_average is dropped.
            connection.execSQL("ALTER TABLE `rating_average` ADD COLUMN `total_rating` INTEGER NOT NULL DEFAULT 0")
            // The new table has the target layout: total_rating with default 0 and no label
            // column.
            connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_rating_average` (`user_id` TEXT NOT NULL, `isrc` TEXT NOT NULL, `average_rating` REAL NOT NULL, `total_rating` INTEGER NOT NULL DEFAULT 0, `create_date` INTEGER NOT NULL, PRIMARY KEY(`user_id`, `isrc`))")
            // Only four columns are copied, so each carried row gets total_rating 0 and loses its
            // label. For example, (u1, X, 4.5, 'L', t) becomes (u1, X, 4.5, 0, t).
            connection.execSQL("INSERT INTO `_new_rating_average` (`user_id`,`isrc`,`average_rating`,`create_date`) SELECT `user_id`,`isrc`,`average_rating`,`create_date` FROM `rating_average`")
            // Dropping the old table also drops its index, which is why the index is created again
            // after the rename.
            connection.execSQL("DROP TABLE `rating_average`")
            connection.execSQL("ALTER TABLE `_new_rating_average` RENAME TO `rating_average`")
            connection.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_rating_average_user_id_isrc` ON `rating_average` (`user_id`, `isrc`)")
            connection.execSQL("CREATE VIEW `bookmark_profile` AS SELECT bookmark.profile_type AS bookmark_profile_type, bookmark.profile_id AS bookmark_profile_id, * FROM bookmark LEFT JOIN profile_cache ON (bookmark.profile_type = profile_cache.profile_type AND bookmark.profile_id = profile_cache.profile_id)")
            connection.execSQL("CREATE VIEW `local_search_collection` AS SELECT content_type, content_id, content_name, artist, album_id, album_title ,offair ,profile_type, profile_id FROM content_cache INNER JOIN (SELECT favourite_audio.content_id AS content_id , 'STARRED_SONGS' AS 'profile_type', '' AS 'profile_id' FROM favourite_audio UNION SELECT user_playlist_detail.content_id AS content_id , 'UPL' AS 'profile_type', user_playlist_detail.playlist_id AS 'profile_id' FROM user_playlist_detail UNION SELECT download.content_id  AS content_id , 'DOWNLOAD_SONG' AS 'profile_type', '' AS 'profile_id' FROM download UNION SELECT bookmark_content.content_id AS content_id, bookmark_content.profile_type AS 'profile_type', bookmark_content.profile_id AS 'profile_id' FROM bookmark_content WHERE content_type = 'ADO') USING (content_id) GROUP BY content_id")
            connection.execSQL("CREATE VIEW `collection_playlist` AS SELECT bookmark.profile_type AS type, bookmark.profile_id AS id, sequence, json, NULL AS name, NULL AS description, NULL AS image_url FROM bookmark LEFT JOIN profile_cache ON (bookmark.profile_type = profile_cache.profile_type AND bookmark.profile_id = profile_cache.profile_id) WHERE bookmark.profile_type='PP' OR bookmark.profile_type='PC' OR bookmark.profile_type='OUPL' UNION SELECT 'UPL' AS type, playlist_id AS id, sequence, NULL AS json, name, description, image_url FROM user_playlist ORDER BY sequence DESC")
            connection.execSQL("CREATE VIEW `download_playlist` AS SELECT COUNT(1) AS 'count' , 'STARRED_SONGS' AS 'profile_type', '' AS 'profile_id' FROM favourite_audio UNION SELECT COUNT(1) AS 'count' , 'UPL' AS 'profile_type', user_playlist_detail.playlist_id AS 'profile_id' FROM user_playlist_detail GROUP BY profile_id UNION SELECT COUNT(1) AS 'count' , bookmark_content.profile_type AS 'profile_type', bookmark_content.profile_id AS 'profile_id' FROM bookmark_content WHERE content_type = 'ADO' AND (profile_type = 'PP' OR profile_type = 'PAB' OR profile_type = 'PC') GROUP BY profile_id")
            // Runs after the views exist again, so whatever this callback does sees the finished
            // version 22 schema.
            callback.onPostMigrate(connection)
        }
    }
