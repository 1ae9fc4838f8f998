/*
 * Room entity that keeps one row per type string, holding separate local and server timestamps.
 */
package hk.norrezo.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import java.util.Calendar
import java.util.Date

@Entity(
    tableName = "sync_date",
    indices = [Index("type", unique = true)],
    primaryKeys = ["type"],
)
data class SyncDate(
    @ColumnInfo(name = "type") val type: String,
    @ColumnInfo(name = "local") val local: Date = Calendar.getInstance().time,
    @ColumnInfo(name = "server") val server: Date = Calendar.getInstance().time,
)
