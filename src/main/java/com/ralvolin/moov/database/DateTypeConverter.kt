/*
 * Lets Room store Date fields as epoch milliseconds in a Long column and read them back, passing
 * null through unchanged both ways.
 */
package com.ralvolin.moov.database

import androidx.room.TypeConverter
import java.util.Date

class DateTypeConverter {
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return if (value == null) null else Date(value)
    }

    @TypeConverter
    fun toTimestamp(date: Date?): Long? {
        return if (date == null) null else date.time
    }
}
