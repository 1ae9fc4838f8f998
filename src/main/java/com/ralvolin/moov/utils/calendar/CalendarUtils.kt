/*
 * Builds Calendar objects set to a given year, zero-based month and day while keeping the current
 * time of day, from raw values or from a CalenderSetting.
 */
package com.ralvolin.moov.utils.calendar

import java.util.Calendar

object CalendarUtils {
    fun getCalendar(selectedYear: Int, selectedMonth: Int, selectedDay: Int): Calendar =
        Calendar.getInstance().apply {
            set(Calendar.YEAR, selectedYear)
            set(Calendar.MONTH, selectedMonth)
            set(Calendar.DAY_OF_MONTH, selectedDay)
        }

    fun getCalendar(setting: CalenderSetting): Calendar =
        getCalendar(setting.year, setting.month, setting.day)

    fun getFamilyPlanCalendar(): Calendar {
        return getCalendar(FamilyPlanCalenderSetting())
    }
}
