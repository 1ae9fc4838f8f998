/*
 * Room row for a pending play queue entry, keyed by Key's id and type, which are flattened into
 * product_-prefixed columns; order sets read order.
 */
package hk.norrezo.database.model

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import hk.norrezo.core.model.Key

@Entity(
    tableName = "pending_play_queue",
    primaryKeys = ["product_id", "product_type"],
)
data class PendingPlayQueueItem(
    @Embedded(prefix = "product_") val product: Key,
    @ColumnInfo(name = "order") val order: Int,
    @ColumnInfo(name = "remove") val isRemoved: Boolean,
)
