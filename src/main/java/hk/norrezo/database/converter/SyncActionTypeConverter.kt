/*
 * Stores SyncActionType in an Int column as 0, 1 or 2 and reads it back.
 */
package hk.norrezo.database.converter

import androidx.room.TypeConverter

class SyncActionTypeConverter {
    @TypeConverter
    fun convert(value: Int?): SyncActionType = when (value) {
        0 -> SyncActionType.ADD
        1 -> SyncActionType.REMOVE
        2 -> SyncActionType.REORDER
        else -> error("invalid value")
    }

    @TypeConverter
    fun convert(value: SyncActionType): Int = when (value) {
        SyncActionType.ADD -> 0
        SyncActionType.REMOVE -> 1
        SyncActionType.REORDER -> 2
    }
}
