/*
 * Stores DataBaseAction in an Int column as 0, 1 or 2.
 */
package hk.norrezo.database.converter

import androidx.room.TypeConverter

class DataBaseActionConverter {
    @TypeConverter
    fun convert(value: Int?): DataBaseAction {
        // Null and any other int, such as the -1 that NONE is written as, read back as NONE.
        return when (value) {
            0 -> DataBaseAction.INSERT
            1 -> DataBaseAction.UPDATE
            2 -> DataBaseAction.DELETE
            else -> DataBaseAction.NONE
        }
    }

    @TypeConverter
    fun convert(value: DataBaseAction): Int? = when (value) {
        DataBaseAction.INSERT -> 0
        DataBaseAction.UPDATE -> 1
        DataBaseAction.DELETE -> 2
        DataBaseAction.NONE -> -1
    }
}
