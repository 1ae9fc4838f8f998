/*
 * Reads starred-video ids through a content provider query and inflates them into content entries.
 */
package com.ralvolin.moov.fragment.collections

import android.database.Cursor
import android.net.Uri
import com.ralvolin.moov.adapter.model.ContentVM

private suspend fun CollectionViewModel.StarVideoLiveData.fetchFromDatabaseBody(viewModel: CollectionViewModel): List<ContentVM> {
    val contentIds = mutableListOf<String>()
    var cursor: Cursor? = null
    try {
        // The SQL text goes in the selection argument of a QUERY uri; rows come highest sequence
        // first.
        cursor = viewModel.context.contentResolver.query(
            Uri.parse("content://com.obmemex.moovnext.database.provider/QUERY"),
            null,
            "SELECT _id, refId, sequence FROM my_collections_star_video ORDER BY sequence DESC",
            null,
            null
        )
        // Column 1 is refId.
        while (cursor!!.moveToNext()) {
            contentIds.add(cursor.getString(1))
        }
    } catch (e: Exception) {
        // On failure, the ids read so far, possibly none, are still inflated below.
        e.printStackTrace()
    } finally {
        cursor?.close()
    }
    return inflateContents(contentIds)
}
