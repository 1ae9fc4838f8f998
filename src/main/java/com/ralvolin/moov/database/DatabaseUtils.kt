/*
 * Runs raw SQL through a fixed content provider query URI to read one value, and adds Cursor
 * helpers that read a column by name.
 */
package com.ralvolin.moov.database

import android.content.Context
import android.database.Cursor
import android.net.Uri

fun Context.loadCount(sql: String, selectionArgs: Array<String>?): Int {
    var count = 0
    var cursor: Cursor? = null
    try {
        cursor = contentResolver.query(Uri.parse("content://com.obmemex.moovnext.database.provider/QUERY"), null, sql, selectionArgs, null)
        // With several rows the loop keeps the last row's first column; with no rows or on any
        // exception, count stays 0.
        while (cursor!!.moveToNext()) {
            count = cursor.getInt(0)
        }

    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        cursor?.close()
    }
    return count
}

fun Context.loadString(sql: String, selectionArgs: Array<String>?): String? {
    // Starts as an empty string, so a query with no rows or one that fails returns "" rather than
    // null.
    var string = ""
    var cursor: Cursor? = null
    try {
        cursor = contentResolver.query(Uri.parse("content://com.obmemex.moovnext.database.provider/QUERY"), null, sql, selectionArgs, null)
        while (cursor!!.moveToNext()) {
            string = cursor.getString(0)
        }

    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        cursor?.close()
    }
    return string
}

fun Cursor.int_(columnName: String): Int {
    var result = 0
    try {
        // For a missing column, getColumnIndex gives -1 and getInt throws, so the catch returns 0.
        result = getInt(index(columnName))
    } catch (e: Exception) {
        // missing column or unreadable value: keep 0
    }
    return result
}

fun Cursor.string(columnName: String): String? {
    // Unlike int_, this has no catch, so a missing column makes getString throw.
    return getString(index(columnName))
}

fun Cursor.index(columnName: String): Int {
    return getColumnIndex(columnName)
}
