/*
 * Room entity for play_queue rows: a product key in product_ columns, a media id, and the item's
 * plain and shuffled positions.
 */
package hk.norrezo.database.model

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import hk.norrezo.core.model.Key

@Entity(tableName = "play_queue")
data class PlayQueueItem(
    @Embedded(prefix = "product_")
    val product: Key,
    @field:ColumnInfo(name = "media_id", defaultValue = "")
    val mediaId: String,
    @field:ColumnInfo(name = "index")
    val index: Int,
    @field:ColumnInfo(name = "shuffled_index")
    val shuffledIndex: Int,
) {
    /**
     * Stays 0 until insert, when Room assigns a generated id.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
