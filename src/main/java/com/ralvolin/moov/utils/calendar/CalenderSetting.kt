/*
 * Supplies a year, zero-based month and day for CalendarUtils.getCalendar.
 */
package com.ralvolin.moov.utils.calendar

abstract class CalenderSetting {
    abstract val year: Int
    abstract val month: Int
    abstract val day: Int
}
