/*
 * Defines the Room table of past search keywords, where each keyword is unique.
 */
package hk.norrezo.database.model

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "search_history",

    indices = [Index(
        value = ["keyword"],
        unique = true
    )]
)
data class SearchHistory(
    val keyword: String,

    ) {

    /**
     * With an id of 0, Room assigns a new key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0
}
