package hk.norrezo.database

import androidx.room.migration.Migration
import androidx.sqlite.execSQL
import androidx.sqlite.SQLiteConnection
import javax.`annotation`.processing.Generated

@Generated(value = ["androidx.room.RoomProcessor"])
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
public class MoovDataBase_AutoMigration_14_15_Impl : Migration {
  public constructor() : super(14, 15)

  public override fun migrate(connection: SQLiteConnection) {
    connection.execSQL("DROP VIEW favourite_audio_content")
    connection.execSQL("DROP VIEW bookmark_profile")
    connection.execSQL("DROP VIEW local_search_collection")
    connection.execSQL("DROP VIEW collection_playlist")
    connection.execSQL("DROP VIEW collection_user_playlist_detail")
    connection.execSQL("DROP VIEW download_playlist")
    connection.execSQL(
        "CREATE TABLE IF NOT EXISTS `nav_args` (`product_id` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)")
    connection.execSQL(
        "CREATE VIEW `favourite_audio_content` AS SELECT 'ADO' as favourite_audio_type, favourite_audio.content_id AS favourite_audio_id, * FROM favourite_audio LEFT JOIN content_cache ON favourite_audio.content_id = content_cache.content_id")
    connection.execSQL(
        "CREATE VIEW `bookmark_profile` AS SELECT bookmark.profile_type AS bookmark_profile_type, bookmark.profile_id AS bookmark_profile_id, * FROM bookmark LEFT JOIN profile_cache ON (bookmark.profile_type = profile_cache.profile_type AND bookmark.profile_id = profile_cache.profile_id)")
    connection.execSQL(
        "CREATE VIEW `local_search_collection` AS SELECT content_type, content_id, content_name, artist, album_id, album_title ,offair ,profile_type, profile_id FROM content_cache INNER JOIN (SELECT favourite_audio.content_id AS content_id , 'STARRED_SONGS' AS 'profile_type', '' AS 'profile_id' FROM favourite_audio UNION SELECT user_playlist_detail.content_id AS content_id , 'UPL' AS 'profile_type', user_playlist_detail.playlist_id AS 'profile_id' FROM user_playlist_detail UNION SELECT download.content_id  AS content_id , 'DOWNLOAD_SONG' AS 'profile_type', '' AS 'profile_id' FROM download UNION SELECT bookmark_content.content_id AS content_id, bookmark_content.profile_type AS 'profile_type', bookmark_content.profile_id AS 'profile_id' FROM bookmark_content WHERE content_type = 'ADO') USING (content_id) GROUP BY content_id")
    connection.execSQL(
        "CREATE VIEW `collection_playlist` AS SELECT bookmark.profile_type AS type, bookmark.profile_id AS id, sequence, json, NULL AS name, NULL AS description, NULL AS image_url FROM bookmark LEFT JOIN profile_cache ON (bookmark.profile_type = profile_cache.profile_type AND bookmark.profile_id = profile_cache.profile_id) WHERE bookmark.profile_type='PP' OR bookmark.profile_type='PC' OR bookmark.profile_type='OUPL' UNION SELECT 'UPL' AS type, playlist_id AS id, sequence, NULL AS json, name, description, image_url FROM user_playlist ORDER BY sequence DESC")
    connection.execSQL(
        "CREATE VIEW `collection_user_playlist_detail` AS SELECT user_playlist_detail.playlist_id AS playlist_id, content_type, user_playlist_detail.content_id AS content_id, sequence, user_playlist_detail.id AS database_id, content_name, artist, explicit, album_title, offair, qualities, image_url, duration FROM user_playlist_detail LEFT JOIN content_cache ON user_playlist_detail.content_id = content_cache.content_id")
    connection.execSQL(
        "CREATE VIEW `download_playlist` AS SELECT COUNT(1) AS 'count' , 'STARRED_SONGS' AS 'profile_type', '' AS 'profile_id' FROM favourite_audio UNION SELECT COUNT(1) AS 'count' , 'UPL' AS 'profile_type', user_playlist_detail.playlist_id AS 'profile_id' FROM user_playlist_detail GROUP BY profile_id UNION SELECT COUNT(1) AS 'count' , bookmark_content.profile_type AS 'profile_type', bookmark_content.profile_id AS 'profile_id' FROM bookmark_content WHERE content_type = 'ADO' AND (profile_type = 'PP' OR profile_type = 'PAB' OR profile_type = 'PC') GROUP BY profile_id")
  }
}
