/*
 * Reads starred-song reference ids from the collections provider, highest sequence first, and
 * inflates them into content items.
 */
package com.ralvolin.moov.fragment.collections

import android.database.Cursor
import android.net.Uri

import com.ralvolin.moov.adapter.model.ContentVM

suspend fun CollectionViewModel.StarSongLiveData.fetchFromDatabase(): List<ContentVM> {
    var cursor: Cursor? = null
    val data = ArrayList<String>()
    try {
        cursor = collectionViewModel.context.contentResolver.query(Uri.parse("content://com.obmemex.moovnext.database.provider/QUERY"), null, "SELECT _id, refId, sequence FROM my_collections_star_song ORDER BY sequence DESC", null, null)
        while (cursor!!.moveToNext()) {
            // column 1 is refId
            data.add(cursor.getString(1))
        }
    } catch (e: Exception) {
        // A failure, including a null cursor, is only printed, and any ids read before it are
        // still inflated.
        e.printStackTrace()
    } finally {
        cursor?.close()
    }
    return inflateContents(data)
}
