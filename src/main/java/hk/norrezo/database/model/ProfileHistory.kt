/*
 * Room entity holding one play date per profile, keyed by profile type and id;
 * ProductHistory.toProfileHistory builds these rows from product history.
 */
package hk.norrezo.database.model

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import hk.norrezo.core.model.Key
import java.util.Date

@Entity(
    tableName = "profile_history",
    indices = [Index(value = ["profile_type", "profile_id"], unique = true)],
    primaryKeys = ["profile_type", "profile_id"],
)
data class ProfileHistory(
    @Embedded(prefix = "profile_")
    val profile: Key,
    @ColumnInfo(name = "date")
    val playDate: Date,
)
