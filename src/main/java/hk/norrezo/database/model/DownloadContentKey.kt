/*
 * Wraps one content identifier mapped to the content_id column.
 */
package hk.norrezo.database.model

import androidx.room.ColumnInfo

data class DownloadContentKey(
    @ColumnInfo(name = "content_id")
    val id: String,
)
