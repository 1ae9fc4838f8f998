/*
 * Room entity that holds one sync action per item, with the time it was made and its kind; its
 * primary key is the type and id columns taken from the embedded Key.
 */
package hk.norrezo.database.model

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import hk.norrezo.core.model.Key
import hk.norrezo.database.converter.SyncActionType
import java.util.Calendar
import java.util.Date

@Entity(
    tableName = "sync_action",
    indices = [Index("type", "id", unique = true)],
    primaryKeys = ["type", "id"],
)
data class SyncAction(
    @Embedded val key: Key,
    @ColumnInfo(name = "date") val date: Date = Calendar.getInstance().time,
    @ColumnInfo(name = "action") val action: SyncActionType,
)
