/*
 * Room table of per-device settings keyed by id, holding a name, an auto-play flag and a creation
 * date.
 */
package hk.norrezo.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import java.util.Calendar
import java.util.Date

@Entity(
    tableName = "bluetooth_preferences",
    primaryKeys = ["id"],
    indices = [Index(value = ["id"], unique = true)]
)
data class BluetoothPreferences(
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "name")
    val name: String,
    @ColumnInfo(name = "auto_play")
    val autoPlay: Boolean,
    @ColumnInfo(name = "create_date")
    val createDate: Date = Calendar.getInstance().time
)
