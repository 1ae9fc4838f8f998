/*
 * Limits how often a recurring prompt appears, tracked per preference key. markAsRead stores the
 * current time, and isExpiredWithDay reports whether the given number of calendar days has passed
 * since then.
 */
package hk.norrezo.dialog

import android.content.Context

import java.util.Calendar

fun isExpiredWithDay(context: Context, key: String, day: Int): Boolean {
    val pref = context.getSharedPreferences("com.obmemex.moovnext.setting", Context.MODE_PRIVATE)
    val lastPromptingTime = pref.getLong(key, -1L)
    val currentTime = System.currentTimeMillis()
    val lastPromptingTimeCalendar = Calendar.getInstance()
    lastPromptingTimeCalendar.timeInMillis = lastPromptingTime
    lastPromptingTimeCalendar.add(Calendar.DAY_OF_MONTH, day)
    val nextPromptingTime = lastPromptingTimeCalendar.timeInMillis
    // A missing key reads as -1 and counts as expired. Otherwise, a stamp from Monday noon with
    // day 7 expires only strictly after the next Monday noon.
    return lastPromptingTime == -1L || currentTime > nextPromptingTime
}

fun markAsRead(context: Context, key: String) {
    val pref = context.getSharedPreferences("com.obmemex.moovnext.setting", Context.MODE_PRIVATE)
    val edit = pref.edit()
    edit.putLong(key, System.currentTimeMillis())
    edit.apply()
}
