/*
 * Reads the playlist's title, description and thumbnail on the IO dispatcher and posts them as a
 * Header to the header live data.
 */
package com.ralvolin.moov.fragment.profile.userplaylist

import android.database.Cursor
import android.net.Uri
import com.ralvolin.moov.arch.contentResolver
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun loadHeader(
    viewModel: UserPlaylistViewModel,
    header: UserPlaylistViewModel.HeaderLiveData,
    id: String
) = withContext(Dispatchers.IO) {

    var cursor: Cursor? = null
    try {
        cursor = viewModel.contentResolver().query(
            Uri.parse("content://com.obmemex.moovnext.database.provider/QUERY"),
            null,
            "SELECT title, desc, thumbnail FROM my_playlist WHERE playlistId=?",
            arrayOf(id),
            null,
            null)
        // A null cursor or zero rows throws into the catch below, so nothing is posted and the
        // header keeps its earlier value.
        if (cursor == null) throw IllegalArgumentException("no result")
        if (cursor.count == 0) throw IllegalArgumentException("no result")
        while (cursor.moveToNext()) {
            // A null title becomes N/A and other nulls become empty strings. If several rows
            // match, each one is posted and the latest one wins.
            header.postValue(UserPlaylistViewModel.Header(
                cursor.getString(0) ?: "N/A",
                cursor.getString(1) ?: "",
                cursor.getString(2) ?: ""))
        }
    } catch (ignore: Exception) {
        ignore.printStackTrace()
    } finally {
        cursor?.close()
    }
}
