/*
 * Records a search keyword in a content provider on an IO thread, keeping each keyword unique and
 * trimming the list toward 50 rows.
 */
package com.ralvolin.moov.search.util

import android.content.ContentResolver
import android.content.ContentValues
import android.net.Uri

import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

object HistoryUtil {

    /**
     * Save Latest 50 keywords
     */
    fun saveHistory(contentResolver: ContentResolver, searchUri: Uri, keyword: String?) {
        if (keyword == null || keyword.isEmpty()) return
        Observable.fromCallable {
            val value = ContentValues()
            value.put("keyword", keyword)
            value.put("type", "ALL")
            // Deleting any earlier copy first means a repeated keyword appears only once, as a new
            // row.
            contentResolver.delete(searchUri, "keyword=? AND type=?", arrayOf(keyword, "ALL"))
            contentResolver.insert(searchUri, value)

            val cursor = contentResolver.query(searchUri, arrayOf("_id"), "type=?", arrayOf("ALL"), null)
            cursor?.apply {
                // Only one row is removed per save, the last one in the provider's default order,
                // so 51 rows drop to 50.
                if (count > 50) {
                    moveToLast()
                    contentResolver.delete(searchUri, "_id=?", arrayOf(cursor.getInt(0).toString()))
                }
                cursor.close()
            }

            true
        }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe()
    }
}
