/*
 * Queries a playlist's items on the IO dispatcher through the content resolver and turns each row
 * into a ContentVM. It then posts the list to the contents live data. Rows arrive with the highest
 * sequence first. If the query throws, the error is logged and only the rows read so far are
 * posted, which may be an empty list.
 */
package com.ralvolin.moov.fragment.profile.userplaylist

import android.database.Cursor
import android.net.Uri
import com.ralvolin.moov.adapter.model.ContentVM
import com.ralvolin.moov.arch.contentResolver
import com.ralvolin.moov.audio.utils.MediaIDHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadContents(
    viewModel: UserPlaylistViewModel,
    contents: UserPlaylistViewModel.ContentsLiveData,
    id: String
) = withContext(Dispatchers.IO) {

    val cs = ArrayList<ContentVM>()

    var cursor: Cursor? = null
    try {
        cursor = viewModel.contentResolver().query(
            Uri.parse("content://com.obmemex.moovnext.database.provider/QUERY"),
            null,
            "SELECT _id, refId, sequence, content_type FROM my_playlist_item LEFT JOIN content ON refId=content_id WHERE playlistId=? ORDER BY sequence DESC",
            arrayOf(id),
            null)
        // columns: 0 = _id, 1 = refId, 2 = sequence, 3 = content_type
        while (cursor != null && cursor.moveToNext()) {
            // Any content_type other than VDO is treated as audio with view type 1, including a
            // null from an unmatched LEFT JOIN.
            val isVideo = cursor.getString(3) == "VDO"
            val contentId = cursor.getString(1)
            val contentVM = ContentVM(
                if (isVideo) 2 else 1,
                if (isVideo) "VDO" else "ADO",
                contentId, cursor.getInt(2),
                MediaIDHelper.createMediaIDFromProfile("UPL", id, contentId))
            contentVM.databaseId = cursor.getInt(0)
            cs.add(contentVM)
        }
    } catch (ignore: Exception) {
        ignore.printStackTrace()
    } finally {
        cursor?.close()
    }

    contents.postValue(cs)
}
