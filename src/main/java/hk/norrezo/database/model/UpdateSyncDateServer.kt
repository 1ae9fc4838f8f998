/*
 * Carries a type and just the server timestamp, matching the same-named columns of sync_date.
 */
package hk.norrezo.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import java.util.Calendar
import java.util.Date

@Entity
data class UpdateSyncDateServer(
    @ColumnInfo(name = "type") val type: String,
    @ColumnInfo(name = "server") val server: Date = Calendar.getInstance().time,
)
