/*
 * Carries a type and just the local timestamp, matching the same-named columns of sync_date.
 */
package hk.norrezo.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import java.util.Calendar
import java.util.Date

@Entity
data class UpdateSyncDateLocal(
    @ColumnInfo(name = "type") val type: String,
    @ColumnInfo(name = "local") val local: Date = Calendar.getInstance().time,
)
