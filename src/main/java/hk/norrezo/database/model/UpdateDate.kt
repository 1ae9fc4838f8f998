/*
 * Pairs an id with a create_date that defaults to the moment the object is constructed.
 */
package hk.norrezo.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import java.util.Calendar
import java.util.Date

@Entity
data class UpdateDate(
    @ColumnInfo(name = "id") val id: String,
    @ColumnInfo(name = "create_date") val createDate: Date = Calendar.getInstance().time,
)
