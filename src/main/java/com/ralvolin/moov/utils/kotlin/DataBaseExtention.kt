/*
 * Adds a Context extension that runs raw SQL through a content provider and emits one wrapped item
 * per row.
 */
package com.ralvolin.moov.utils.kotlin

import android.content.Context
import android.database.Cursor
import android.net.Uri

import com.ralvolin.moov.core.utils.DataBase

import rx.Observable

fun <T> Context.rawQuery(sql: String, selectionArgs: Array<String>?, cursorWrapper: DataBase.CursorWrapper<T>) : Observable<T> =
        Observable.create<T> {subscriber ->
            if(!subscriber.isUnsubscribed) {
                var cursor: Cursor? = null
                try {
                    val contentResolver = contentResolver
                    // The SQL travels in the selection argument of a fixed provider URI.
                    cursor = contentResolver.query(Uri.parse("content://com.obmemex.moovnext.database.provider/QUERY"), null, sql, selectionArgs, null)
                    // A null cursor skips the loop, so the stream completes empty.
                    while (cursor != null && cursor.moveToNext()) {
                        subscriber.onNext(cursorWrapper.wrap(cursor))
                    }
                    subscriber.onCompleted()
                } catch (e: Exception) {
                    e.printStackTrace()
                    subscriber.onError(e)
                } finally {
                    // Runs after onCompleted or onError, so the cursor is closed either way.
                    cursor?.close()
                }
            }
        }
