package hk.norrezo.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Calendar
import java.util.Date

/**
 * 歌詞圖片：Lyrics Art
 */
@Entity(tableName = "lyrics_art")
data class LyricsArt(
    @PrimaryKey(autoGenerate = true) var id: Int = 0,
    @ColumnInfo(name = "refId") val refId: String,
    @ColumnInfo(name = "title") val title: String?,
    @ColumnInfo(name = "subTitle") val subTitle: String?,
    @ColumnInfo(name = "imagePath") val imagePath: String, // image path

    // 日期
    @ColumnInfo(name = "create_date") val createDate: Date = Calendar.getInstance().time,
    @ColumnInfo(name = "update_date") val updateDate: Date = Calendar.getInstance().time
)
