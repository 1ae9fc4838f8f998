/*
 * Stores favourited video items, keyed by content_id, each with a sequence value.
 */
package hk.norrezo.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

/**
 * The primary key lets each content_id appear at most once.
 */
@Entity(
    tableName = "favourite_video",
    primaryKeys = ["content_id"],
    indices = [Index("content_id", unique = true)]
)
data class FavouriteVideo(
    @ColumnInfo(name = "content_id")
    val id: String,
    @ColumnInfo(name = "sequence")
    val seq: Int,
)
