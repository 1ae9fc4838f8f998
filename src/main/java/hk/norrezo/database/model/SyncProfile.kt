package hk.norrezo.database.model

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import hk.norrezo.core.model.Key

@Entity(
    tableName = "sync_profile",
    indices = [Index("profile_type", "profile_id", unique = true)],
    primaryKeys = ["profile_type", "profile_id"],
)
data class SyncProfile(
    @Embedded(prefix = "profile_") val profile: Key,
    @ColumnInfo(name = "old_json") val oldJson: String,
    @ColumnInfo(name = "new_json") val newJson: String,
) {
    /**
     * Compares the full JSON strings, so any edit to the content reads as a change.
     */
    fun hasChange(): Boolean = oldJson != newJson
}
