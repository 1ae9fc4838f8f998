/*
 * Gives the first of January of a year that is derived from the current date, for use by
 * CalendarUtils.getFamilyPlanCalendar.
 */
package com.ralvolin.moov.utils.calendar

import java.util.Calendar

class FamilyPlanCalenderSetting : CalenderSetting() {

    /**
     * This is captured once on first access, so the year stays fixed for the life of this
     * instance. Setting each field to its own value leaves it unchanged.
     */
    private val calender: Calendar by lazy {
        Calendar.getInstance().apply {
            set(Calendar.YEAR, get(Calendar.YEAR))
            set(Calendar.MONTH, get(Calendar.MONTH))
            set(Calendar.DAY_OF_MONTH, get(Calendar.DAY_OF_MONTH))
        }
    }

    // Fourteen years before the current year
    override val year: Int
        get() = calender.get(Calendar.YEAR) - 14

    override val month: Int
        get() = Calendar.JANUARY

    override val day: Int
        get() = 1
}
