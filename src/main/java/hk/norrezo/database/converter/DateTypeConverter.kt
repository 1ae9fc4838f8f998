/*
 * Stores a Date as its epoch milliseconds in a Long column; null maps to null both ways.
 */
package hk.norrezo.database.converter

import androidx.room.TypeConverter

import java.util.Date

class DateTypeConverter {
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun toTimestamp(date: Date?): Long? {
        return date?.time
    }
}
