/*
 * Room table of keys, one row per Key, whose embedded type and id are stored as ref_type and
 * ref_id.
 */
package hk.norrezo.database.model

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import hk.norrezo.core.model.Key

@Entity(
    tableName = "auto_download",
    primaryKeys = ["ref_type", "ref_id"],
    indices = [Index(value = ["ref_type", "ref_id"], unique = true)]
)
data class AutoDownload(
    @Embedded(prefix = "ref_")
    val key: Key
)
