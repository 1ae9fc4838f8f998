/*
 * Converts dates to and from yyyyMMddHHmmss strings in the default time zone; milliseconds are
 * dropped, so a round trip keeps only whole seconds.
 */
@file:JvmName("UserPlaylistKt")

package hk.norrezo.database.model

import android.annotation.SuppressLint
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

@SuppressLint("SimpleDateFormat")
fun String?.fromDateString(): Date {
    // Null or unparsable input falls back to the current time instead of throwing.
    return try {
        val dateFormat: DateFormat = SimpleDateFormat("yyyyMMddHHmmss")
        dateFormat.parse(this!!)!!
    } catch (e: Exception) {
        e.printStackTrace()
        return Calendar.getInstance().time
    }
}

@SuppressLint("SimpleDateFormat")
fun Date.toDateString(): String {
    return try {
        val dateFormat = SimpleDateFormat("yyyyMMddHHmmss")
        dateFormat.format(this)
    } catch (e: Exception) {
        e.printStackTrace()
        return ""
    }
}
