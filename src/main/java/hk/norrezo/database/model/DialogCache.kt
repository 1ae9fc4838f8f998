/*
 * Defines the Room table row that caches one dialog by its id, holding a tag, an image and four
 * key/text pairs for the left, middle, right and bottom positions. Each Key's fields become
 * columns of this row, while each MultiLanguage value fills a single column.
 */
package hk.norrezo.database.model

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.Index
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage

/**
 * dialog_id is the primary key, so inserting a second row with the same id is a conflict.
 */
@Entity(
    tableName = "dialog_cache",
    primaryKeys = arrayOf("dialog_id"),
    indices = arrayOf(Index("dialog_id", unique = true))
)
/**
 * The prefixes keep the four embedded Keys' columns apart: one Key field becomes left_key_<field>,
 * middle_key_<field>, and so on, since unprefixed copies would give duplicate column names.
 */
data class DialogCache(
    @ColumnInfo(name = "dialog_id")
    val dialogId: String,
    @ColumnInfo(name = "tag")
    val tag: String,
    @ColumnInfo(name = "image_url")
    val image: MultiLanguage,
    @Embedded(prefix = "left_key_")
    val leftKey: Key,
    @ColumnInfo(name = "left_text")
    val leftText: MultiLanguage,
    @Embedded(prefix = "middle_key_")
    val middleKey: Key,
    @ColumnInfo(name = "middle_text")
    val middleText: MultiLanguage,
    @Embedded(prefix = "right_key_")
    val rightKey: Key,
    @ColumnInfo(name = "right_text")
    val rightText: MultiLanguage,
    @Embedded(prefix = "bottom_key_")
    val bottomKey: Key,
    @ColumnInfo(name = "bottom_text")
    val bottomText: MultiLanguage,
)
