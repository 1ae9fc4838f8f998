/*
 * Pairs each DownloadAction with the Download sharing its content_id, or null when none matches.
 */
package hk.norrezo.database.model

import androidx.room.Embedded
import androidx.room.Relation

data class DownloadActionJoinDownload(
    @Embedded val downloadAction: DownloadAction,
    @Relation(parentColumn = "content_id", entityColumn = "content_id")
    val download: Download?
)
