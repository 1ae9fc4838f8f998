/*
 * Room table of debug log lines, each with a tag, a message and a creation time.
 */
package hk.norrezo.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Calendar
import java.util.Date

@Entity(
  tableName = "debug_log",
)
/**
 * An id of 0 lets Room assign the next number on insert; createDate defaults to the time the
 * object is built.
 */
data class DebugLog(
  @PrimaryKey(autoGenerate = true)
  var id: Int = 0,
  @ColumnInfo(name = "tag")
  val tag: String,
  @ColumnInfo(name = "message")
  val message: String,
  @ColumnInfo(name = "create_date")
  val createDate: Date = Calendar.getInstance().time
)
