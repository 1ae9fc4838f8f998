/*
 * Moves user-playlist sync data through a content provider on a background coroutine. loadPending
 * collects the ids of user playlists with a pending UPDATE sync action and passes them to a
 * callback on the main thread. syncUserPlaylistId swaps an old playlist id for a new one: it drops
 * the old id's sync actions, renames the playlist and its items in one batch, then copies matching
 * product history to the new key. Both return at once, so results arrive only through the callback
 * or later reads.
 */
package com.ralvolin.moov.sync

import android.content.ContentProviderOperation
import android.content.Context
import android.content.ContextWrapper
import android.database.Cursor
import android.net.Uri
import hk.norrezo.core.model.Key
import com.ralvolin.moov.database.model.ProductHistory
import com.ralvolin.moov.database.repo.HistoryRepository
import com.ralvolin.moov.utils.L
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rx.functions.Action1

class SyncUserPlaylistHelper(context: Context, private val historyRepository: HistoryRepository) : ContextWrapper(context.applicationContext) {

    companion object {
        const val TAG = "SyncUserPlaylistHelper"
    }

    /**
     * The callback gets an empty list when the query fails or yields no cursor, since errors are
     * only printed; a null callback still runs the query.
     */
    fun loadPending(action1: Action1<List<String>>?) {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                val pendingSyncUserPlaylistIds = arrayListOf<String>()
                var cursor: Cursor? = null
                try {
                    cursor = contentResolver.query(
                            Uri.parse("content://com.obmemex.moovnext.database.provider/QUERY"),
                            null,
                            "SELECT refId FROM sync_action WHERE refType='UPL' AND action_type='UPDATE'", null, null)
                    // Column 0 is refId, the only column the raw SELECT asks for.
                    while (cursor != null && cursor.moveToNext()) {
                        val playlistId = cursor.getString(0)
                        L.e(TAG, "add $playlistId")
                        pendingSyncUserPlaylistIds.add(playlistId)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    cursor?.close()
                }
                // Runs after the cursor is closed, so the callback fires on the UI thread.
                withContext(Dispatchers.Main) {
                    action1?.call(pendingSyncUserPlaylistIds)
                }
            }
        }
    }

    /**
     * A null or empty id on either side ends the work with only a log line and changes nothing.
     */
    fun syncUserPlaylistId(old: String?, new: String?) {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                if (old.isNullOrEmpty()) {
                    L.e(TAG, "playlist id empty")
                    return@withContext
                }

                if (new.isNullOrEmpty()) {
                    L.e(TAG, "playlist id empty")
                    return@withContext
                }

                val createPlaylistTasks = arrayListOf<ContentProviderOperation>()

                createPlaylistTasks.add(ContentProviderOperation.newDelete(Uri.parse("content://com.obmemex.moovnext.database.provider/SYNC_ACTION"))
                        .withSelection("refType=? AND refId=?", arrayOf("UPL", old))
                        .build())
                createPlaylistTasks.add(ContentProviderOperation.newUpdate(Uri.parse("content://com.obmemex.moovnext.database.provider/MY_PLAYLIST"))
                        .withValue("playlistId", new)
                        .withSelection("playlistId=?", arrayOf(old))
                        .build())
                createPlaylistTasks.add(ContentProviderOperation.newUpdate(Uri.parse("content://com.obmemex.moovnext.database.provider/MY_PLAYLIST_ITEM"))
                        .withValue("playlistId", new)
                        .withSelection("playlistId=?", arrayOf(old))
                        .build())

                // All three operations go in one applyBatch call; a failure is only printed, and
                // the history step below still runs.
                try {
                    contentResolver.applyBatch("com.obmemex.moovnext.database.provider", createPlaylistTasks)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val oldProfile = Key("UPL", old)
                val newProfile = Key("UPL", new)

                // Loads every history row and inserts a copy under the new key for each row whose
                // profile equals Key("UPL", old); this loop deletes no rows.
                for (productHistory in historyRepository.productHistoryDao.loadSync()) {
                    if (productHistory.profile == oldProfile) {
                        historyRepository.insert(ProductHistory(productHistory.product, newProfile, productHistory.playDate, productHistory.status))
                    }
                }
            }
        }
    }
}
