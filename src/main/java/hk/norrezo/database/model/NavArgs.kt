package hk.norrezo.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only a product id is stored, so a row carries a content reference, not the content itself.
 */
@Entity(tableName = "nav_args")
data class NavArgs(
    @ColumnInfo(name = "product_id")
    val productId: String
) {
    /**
     * Kept outside the constructor so new rows start at 0 and Room assigns the key.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
