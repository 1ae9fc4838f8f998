/*
 * Stores per-key timestamps in private shared preferences and reports whether a key was last
 * stamped more than a day ago. apply writes the current time under a key; isOneDayAgo reads it
 * back, where -1 means never written, and checks that it is strictly before this moment minus one
 * calendar day.
 */
package hk.norrezo.core.common.base

import android.content.Context
import android.content.SharedPreferences
import java.util.Calendar
import java.util.Date

class DateTimeCounter(context: Context) {

    private val sharedPreferences: SharedPreferences by lazy {
        context.getSharedPreferences("date_time_counter", Context.MODE_PRIVATE)
    }

    private fun fromTimeInMillis(millis: Long?): Date? {
        return try {
            requireNotNull(millis)
            // A missing key reads as -1, so this check turns it into null.
            require(millis != -1L)
            val calendar = Calendar.getInstance().apply {
                timeInMillis = millis
            }
            calendar.time
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun lastUpdateTimeMillis(key: String): Long {
        return sharedPreferences.getLong(key, -1L)
    }

    private fun yesterday(): Date {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, -1)
        return calendar.time
    }

    fun apply(key: String) {
        sharedPreferences.edit().putLong(key, System.currentTimeMillis()).apply()
    }

    fun isOneDayAgo(key: String): Boolean {
        return try {
            val date = fromTimeInMillis(lastUpdateTimeMillis(key))
            requireNotNull(date)
            return date.before(yesterday())
        } catch (e: Exception) {
            // An unset or unreadable stamp counts as more than a day old.
            true
        }
    }

}
