/*
 * Pairs an id with an auto_play flag as a narrow Room column set.
 */
package hk.norrezo.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity
data class UpdateAutoPlay(
    @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "auto_play") val autoPlay: Boolean,
)
