/*
 * Room table pending_delete_download, holding one row per content_id as the primary key, with a
 * date that defaults to when the object was built.
 */
package hk.norrezo.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import java.util.Calendar
import java.util.Date

@Entity(primaryKeys = ["content_id"], tableName = "pending_delete_download")
data class PendingDeleteDownload(
    @ColumnInfo(name = "content_id")
    val contentId: String,
    @ColumnInfo(name = "date") val date: Date = Calendar.getInstance().time,
)
