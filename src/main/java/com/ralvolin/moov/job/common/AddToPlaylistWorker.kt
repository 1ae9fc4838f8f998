/*
 * Adds a batch of content IDs to a stored playlist in the background and reports the outcome
 * through WorkManager result data. buildRequest packs the playlist ID, name and content IDs.
 * doWork checks a size cap, inserts the items and stamps the playlist's action date in one
 * content-provider batch, then records a sync action and hands audio items to the download
 * manager. The nested Factory lets the injected worker factory build the worker with its
 * dependencies.
 */
package com.ralvolin.moov.job.common

import android.content.ContentProviderOperation
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import com.ralvolin.moov.App
import com.ralvolin.moov.R
import com.ralvolin.moov.database.loadCount
import com.ralvolin.moov.fragment.download.manager.DownloadManager
import com.ralvolin.moov.job.IWorkerFactory
import com.ralvolin.moov.music.impl.MediaContentProvider
import com.ralvolin.moov.utils.kotlin.toast
import com.obmemex.moovnext.database.SyncActionTable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddToPlaylistWorker(appContext: Context, workerParameters: WorkerParameters,
                          private val contentProvider: MediaContentProvider,
                          private val downloadManager: DownloadManager)
    : CoroutineWorker(appContext, workerParameters) {

    companion object {
        const val TAG = "PlaylistWorker"
        /**
         * This is the maximum number of items a playlist may hold after the add, checked against
         * existing rows plus the incoming IDs.
         */
        const val PLAYLIST_SIZE_LIMIT = 300
        /**
         * These are the error codes placed under the "error" key of the failure output data.
         */
        const val ERROR_OVER_LIMIT = 1
        const val ERROR_UNKNOWN = 0

        fun buildRequest(playlistId: String, playlistName: String, contentIds: Array<String>): OneTimeWorkRequest {
            val data = Data.Builder()
                    .putString("playlist_id", playlistId)
                    .putString("playlist_name", playlistName)
                    .putStringArray("content_ids", contentIds)
                    .build()
            // No constraints are set, so the work can run as soon as WorkManager schedules it.
            val constraints = Constraints.Builder().build()

            return OneTimeWorkRequest.Builder(AddToPlaylistWorker::class.java)
                    .addTag(TAG)
                    .setInputData(data)
                    .setConstraints(constraints)
                    .build()
        }
    }

    override suspend fun doWork(): ListenableWorker.Result {
        return withContext(Dispatchers.IO) {
            try {
                // A missing input key throws NullPointerException here, which ends in the
                // ERROR_UNKNOWN failure below.
                val playlistId = inputData.getString("playlist_id")!!
                val playlistName = inputData.getString("playlist_name")!!
                val songIds = inputData.getStringArray("content_ids")!!
                // Counts this playlist's existing rows, with the playlist ID bound as a query
                // parameter.
                val currentSize = loadCount(applicationContext, "SELECT COUNT(1) FROM my_playlist_item WHERE playlistId=?", arrayOf(playlistId))
                Log.e(TAG, "current size=$currentSize, input id size=${songIds.size}")

                // For example, 290 existing rows plus 11 IDs gives 301, which is over 300, so
                // nothing is written and the result is ERROR_OVER_LIMIT. 289 plus 11 is exactly
                // 300 and passes.
                if (currentSize + songIds.size > PLAYLIST_SIZE_LIMIT) {
                    throw IllegalArgumentException("over playlist size")
                }

                val operations = ArrayList<ContentProviderOperation>()
                val playableSongIds = ArrayList<String>()
                // Every ID gets an insert, duplicates included. Only IDs whose cached content
                // exists and is audio are collected for auto download.
                songIds.forEach {
                    operations.add(ContentProviderOperation.newInsert(Uri.parse("content://com.obmemex.moovnext.database.provider/MY_PLAYLIST_ITEM"))
                        .withValues(ContentValues().apply {
                                put("playlistId", playlistId)
                                put("refId", it)
                                // Each new row gets sequence 0 rather than a position after the
                                // existing items.
                                put("sequence", 0) })
                        .build())

                    val content = contentProvider.cachedContent(it)
                    if (content != null) {
                        if (content.isAudio()) {
                            playableSongIds.add(it)
                        }
                    }
                }

                // The action date is the current local time as a 14-digit string running from year
                // to second.
                val timestamp = SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(Date())
                operations.add(ContentProviderOperation.newUpdate(Uri.parse("content://com.obmemex.moovnext.database.provider/MY_PLAYLIST"))
                        .withSelection("playlistId=?", arrayOf(playlistId))
                        .withValue("actionDate", timestamp)
                        .build())

                // Inserts and the playlist update go in one applyBatch call, made only after the
                // size check passes.
                applicationContext.contentResolver.applyBatch("com.obmemex.moovnext.database.provider", operations)
                // The sync action is recorded only after the batch returns without throwing.
                SyncActionTable.insert(0, playlistId, "UPL")

                // auto download
                downloadManager.downloadContentIfAutoDownloadOn(
                        playableSongIds,
                        "UPL",
                        playlistId).toBlocking().first()

                // Before this point, the download step's observable is awaited with
                // toBlocking().first() on the IO thread. The success toast takes the playlist name
                // as its format argument.
                applicationContext.toast(R.string.my_playlist_success, playlistName)
                return@withContext ListenableWorker.Result.success(Data.EMPTY)

            } catch (e: Exception) {
                e.printStackTrace()
                // Any IllegalArgumentException, including one thrown by a callee, maps to
                // ERROR_OVER_LIMIT, and every other exception maps to ERROR_UNKNOWN. Both cases
                // return failure, not retry.
                return@withContext when (e) {
                    is IllegalArgumentException -> ListenableWorker.Result.failure(Data.Builder().putInt("error", ERROR_OVER_LIMIT).build())
                    else -> ListenableWorker.Result.failure(Data.Builder().putInt("error", ERROR_UNKNOWN).build())
                }
            }
        }


    }

    /**
     * The Factory holds providers rather than instances, so each create call fetches the App,
     * content provider and download manager at that moment.
     */
    class Factory @Inject constructor(
            private val app: Provider<App>,
            private val contentProvider: Provider<MediaContentProvider>,
            private val downloadManager: Provider<DownloadManager>)
        : IWorkerFactory<AddToPlaylistWorker> {

        override fun create(params: WorkerParameters): AddToPlaylistWorker {
            return AddToPlaylistWorker(app.get().applicationContext, params,
                    contentProvider.get(), downloadManager.get())
        }

    }
}
