/*
 * Fetches summaries for a set of content ids over the network, refreshes the media cache for each
 * returned item and rewrites that item's row in the content table through a content provider. The
 * companion's buildRequest packs the ids into input data under "content_ids" and requires a
 * connected network. doWork reads that same key back, so the two must stay in step. Factory builds
 * the worker from injected providers, fetching each dependency at creation time.
 */
package com.ralvolin.moov.job.common

import android.content.ContentProviderOperation
import android.content.Context
import android.net.Uri
import android.util.Log

import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters

import com.ralvolin.moov.App
import com.ralvolin.moov.job.IWorkerFactory
import com.ralvolin.moov.music.impl.MediaContentProvider
import com.ralvolin.moov.music.impl.toContentCV
import com.ralvolin.moov.network.api.player.ProductSummaryAPI
import com.ralvolin.moov.network.api.profile.model.ProductList

import javax.inject.Inject
import javax.inject.Provider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FetchContentWorker(
    appContext: Context,
    workerParameters: WorkerParameters,
    private val productSummaryAPI: ProductSummaryAPI,
    private val mediaContentProvider: MediaContentProvider
) : CoroutineWorker(appContext, workerParameters) {

    companion object {
        const val TAG = "FetchContentWorker"
        /**
         * The "content_ids" key is the only link to doWork; renaming it here but not there leaves
         * doWork with a null array.
         */
        fun buildRequest(contentIds: Array<String>): OneTimeWorkRequest {
            return OneTimeWorkRequest.Builder(FetchContentWorker::class.java)
                .addTag(TAG)
                .setInputData(
                    Data.Builder()
                        .putStringArray("content_ids", contentIds)
                        .build()
                )
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .build()
        }
    }

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        // The network call and the batch write block the calling thread, hence Dispatchers.IO. A
        // missing id array throws here. A model that is not a ProductList, or null contents,
        // throws below. Nothing in doWork catches, so any such exception leaves doWork.
        val contentIds = inputData.getStringArray("content_ids")!!
        val response = productSummaryAPI.call(contentIds)
        val contents = (response.model as ProductList).contents!!
        // Operations are only collected in the loop and applied in a single applyBatch after it.
        val operations = arrayListOf<ContentProviderOperation>()
        for (content in contents) {
            Log.e(TAG, "work=" + content.title)
            //refresh cache
            mediaContentProvider.cacheContent(content)
            //refresh content
            operations += ContentProviderOperation.newDelete(Uri.parse("content://com.obmemex.moovnext.database.provider/CONTENT"))
                .withSelection("content_id=?", arrayOf(content.refValue))
                .build()
            // Each content adds a delete of rows whose content_id equals its refValue, then an
            // insert. For two contents the batch is delete, insert, delete, insert. Deleting first
            // replaces the existing row instead of adding a second one.
            operations += ContentProviderOperation.newInsert(Uri.parse("content://com.obmemex.moovnext.database.provider/CONTENT"))
                .withValues(content.toContentCV())
                .build()
        }
        // applyBatch sends the whole list to the provider named by this authority, which must
        // match the authority in the URIs above.
        applicationContext.contentResolver.applyBatch("com.obmemex.moovnext.database.provider", operations)
        Result.success()
    }

    class Factory @Inject constructor(
        private val app: Provider<App>,
        private val api: Provider<ProductSummaryAPI>,
        private val mediaContentProvider: Provider<MediaContentProvider>
    ) : IWorkerFactory<FetchContentWorker> {
        /**
         * Each provider is resolved on every create call, so each worker gets whatever instances
         * the injector supplies at that moment.
         */
        override fun create(params: WorkerParameters): FetchContentWorker {
            return FetchContentWorker(
                app.get().applicationContext,
                params,
                api.get(),
                mediaContentProvider.get()
            )
        }
    }
}
