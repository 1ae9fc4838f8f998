/*
 * Room entity caching a profile's JSON text under its profile type and id, which form both the
 * primary key and a unique index; checksum and lastUpdate take defaults when omitted, the date
 * being construction time.
 */
package hk.norrezo.database.model

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import hk.norrezo.core.model.Key
import java.util.Calendar
import java.util.Date

@Entity(
    tableName = "profile_cache",
    indices = [Index(value = ["profile_type", "profile_id"], unique = true)],
    primaryKeys = ["profile_type", "profile_id"],
)
data class ProfileCache(
    @Embedded(prefix = "profile_")
    val profile: Key,

    @ColumnInfo(name = "json")
    val json: String,

    @ColumnInfo(name = "checksum")
    val checksum: String = "",

    @ColumnInfo(name = "date")
    val lastUpdate: Date = Calendar.getInstance().time,
)
