/*
 * Room entity recording a product's play: the product key, the profile key it was played from, a
 * play date and a sync status. Rows are keyed on product_id alone, and a unique index also covers
 * product type and id. valid decides from the profile key whether a row counts, and toString gives
 * a one-line readable form.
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
    tableName = "play_history",
    indices = [Index(value = ["product_type", "product_id"], unique = true)],
    primaryKeys = ["product_id"],
)
data class ProductHistory(
    @Embedded(prefix = "product_")
    val product: Key,
    @Embedded(prefix = "profile_")
    val profile: Key,
    @ColumnInfo(name = "date")
    val playDate: Date = Calendar.getInstance().time,

    @ColumnInfo(name = "status")
    var status: Int = STATUS_PENDING,
) {
    /**
     * Codes stored in the status column; a new row defaults to STATUS_PENDING.
     */
    companion object {
        const val STATUS_PENDING = 0
        const val STATUS_SYNC = 1
        const val STATUS_IGNORE = 2
    }

    // Only the listed profile types count; "UPL" profiles count unless their id contains "UPL"
    val valid: Boolean
        get() = when (profile.type) {
            "UPL" -> !profile.id.contains("UPL")
            "DOWNLOAD",
            "RANDOM",
            "STAR_AUDIO",
            "STAR_VIDEO",
            "PC",
            "PG",
            "PP",
            "PAB",
            "PAT",
            "PCO",
            "PRU",
            "OUPL",
            "PRUP",
            -> true
            else -> false
        }

    override fun toString(): String {
        val contentType = product.type
        val contentId = product.id
        val profileType = profile.type
        val profileValue = profile.id
        // STATUS_IGNORE has no branch here, so it prints as unknown like any unlisted code.
        val statusName = when (status) {
            STATUS_PENDING -> "pending"
            STATUS_SYNC -> "sync"
            else -> "unknown"
        }
        return "contentType=$contentType, contentId=$contentId, profileType=$profileType, profileValue=$profileValue, $playDate status=$statusName"
    }
}
