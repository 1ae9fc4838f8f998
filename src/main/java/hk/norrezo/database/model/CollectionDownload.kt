/*
 * Reads each download row joined with its cached content details through a Room view and maps it
 * into CollectionDownload. The LEFT JOIN keeps downloads that have no content_cache row, so all
 * content columns may come back null, which is why those fields are nullable with null defaults.
 */
package hk.norrezo.database.model

import androidx.room.ColumnInfo
import androidx.room.DatabaseView
import hk.norrezo.core.model.Person
import java.util.Date

/**
 * content_id exists in both tables, so the download copy is selected and aliased; the timestamps
 * are renamed to create_date and complete_date to match the column names below.
 */
@DatabaseView(
    viewName = "collection_download",
    value = "SELECT download.content_id AS content_id, status, quality, prefer_quality, content_name, artist, explicit, album_title, offair, qualities, image_url, duration, download.created_at AS create_date, download.completed_at AS complete_date FROM download LEFT JOIN content_cache ON download.content_id = content_cache.content_id"
)
data class CollectionDownload(

    @ColumnInfo(name = "content_id")
    val contentId: String,

    @ColumnInfo(name = "status")
    val status: Int,

    @ColumnInfo(name = "quality")
    val downloadQuality: Int? = null,

    @ColumnInfo(name = "prefer_quality")
    val preferDownloadQuality: Int,

    // Optional

    @ColumnInfo(name = "content_name")
    val title: String? = null,

    @ColumnInfo(name = "artist")
    val artist: List<Person>? = null,

    @ColumnInfo(name = "explicit")
    val explicit: Boolean? = null,

    @ColumnInfo(name = "album_title")
    val albumTitle: String? = null,

    @ColumnInfo(name = "offair")
    val offair: Boolean? = null,

    @ColumnInfo(name = "qualities")
    val qualities: String? = null,

    @ColumnInfo(name = "image_url")
    val imageUrl: String? = null,

    @ColumnInfo(name = "duration")
    val duration: Int? = null,

    @ColumnInfo(name = "create_date")
    val createdDate: Date? = null,

    @ColumnInfo(name = "complete_date")
    val completeDate: Date? = null
) {
    /**
     * Uses the recorded quality when present, else the preferred one: quality null with
     * prefer_quality 2 gives 2, while quality 1 gives 1.
     */
    val currentDownloadQuality: Int
        get() = downloadQuality ?: preferDownloadQuality
}
