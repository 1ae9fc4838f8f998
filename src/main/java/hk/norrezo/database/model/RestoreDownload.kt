/*
 * Defines the Room row that records one piece of content's download preferences (quality, studio
 * master and up-sample flags) so the download can be restored later.
 */
package hk.norrezo.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import java.util.Date

@Entity(
    tableName = "restore_download",
    primaryKeys = ["content_id"],
    indices = [Index(
        value = ["content_id"],
        unique = true
    )]
)
/**
 * contentId alone is the key, so each content keeps at most one set of preferences; date defaults
 * to the time the object is built.
 */
data class RestoreDownload(
    @ColumnInfo(name = "quality") val preferQuality: String,
    @ColumnInfo(name = "prefer_studio_master") val preferStudioMaster: Boolean,
    @ColumnInfo(name = "prefer_up_sample") val preferUpSample: Boolean,
    @ColumnInfo(name = "content_id") val contentId: String,
    @ColumnInfo(name = "date") val date: Date = Date(),
    @ColumnInfo(name = "remark") val remark: String = "",
)
