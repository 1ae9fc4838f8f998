/*
 * Stores at most one action per content id in download_action, with a timestamp.
 */
package hk.norrezo.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import hk.norrezo.database.converter.DataBaseAction
import java.util.Calendar
import java.util.Date

@Entity(
    tableName = "download_action",
    primaryKeys = ["content_id"],
    indices = [Index(value = ["content_id"], unique = true)]
)
/**
 * If no date is passed, it is read from the clock each time one is built.
 */
data class DownloadAction(
    @ColumnInfo(name = "content_id") val contentId: String,
    @ColumnInfo(name = "date") val date: Date = Calendar.getInstance().time,
    @ColumnInfo(name = "action") val action: DataBaseAction
)
