/*
 * Copies content metadata from the in-memory MoovCache into the database's content cache table in
 * the background. Callers build requests whose input data is a string array of content ids. doWork
 * looks up each id's memory entry and the existing database rows, and keeps the memory entry
 * unless it is blank while a row already exists. It inserts all kept entries in one DAO call, and
 * failures for single ids are only counted in the log.
 */
package com.ralvolin.moov.job.common

import android.content.Context
import android.util.Log
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkerParameters
import com.ralvolin.moov.utils.L
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.model.ContentCache
import hk.norrezo.database.model.convert
import hk.norrezo.loader.cache.MoovCache
import kotlin.math.ceil
import kotlin.math.min
import kotlin.text.isBlank

@HiltWorker
class InsertContentMemoryCacheWorker
@AssistedInject
constructor(
    @Assisted applicationContext: Context,
    @Assisted workerParameters: WorkerParameters,
    private val moovDataBase: MoovDataBase
) : CoroutineWorker(applicationContext, workerParameters) {

    companion object {
        private const val TAG = "InsertContent"
        private const val CONTENT_IDS = "CONTENT_IDS"
        private fun List<String>.toInputData() = Data.Builder()
            .putStringArray(CONTENT_IDS, toTypedArray())
            .build()

        fun buildRequest(contentIds: List<String>): OneTimeWorkRequest = OneTimeWorkRequest.Builder(InsertContentMemoryCacheWorker::class.java)
            .setInputData(contentIds.toInputData())
            .addTag(TAG)
            .build()

        /**
         * Splits ids into requests of at most 500 each. For example, 1201 ids give ceil(2.402) = 3
         * requests covering indices 0–499, 500–999 and 1000–1200, and an empty list gives none.
         * toList copies each subList, so no request holds a view of the caller's list.
         */
        fun buildRequests(contentIds: List<String>): List<OneTimeWorkRequest> {
            L.e(TAG, "total=${contentIds.size}")
            return mutableListOf<OneTimeWorkRequest>()
                .apply {
                    repeat(ceil(contentIds.size / 500.toDouble()).toInt()) { index ->
                        add(
                            contentIds.subList(index * 500, min((index + 1) * 500, contentIds.size)).toList().let {
                                buildRequest(it)
                            }
                        )
                    }
                }
        }
    }

    override suspend fun doWork(): Result {
        try {
            // A missing input array is treated as an empty id list, which leads to an insert of
            // nothing and a log line with zero totals.
            val ids = inputData.getStringArray(CONTENT_IDS)?.toList().orEmpty()
            val contentCacheDao = moovDataBase.contentCacheDao()
            val caches = ids.mapNotNull { id ->
                MoovCache.getMetadata(id)?.convert()
            }
            val dbCaches = moovDataBase.contentCacheDao().bulk(ids)

            ids.map { id ->
                try {
                    // A repeated id gets one result per occurrence, each taking the first matching
                    // cache entry.
                    val cache = caches.firstOrNull { it.content.id == id }
                    val dbCache = dbCaches.firstOrNull { it.content.id == id }

                    // Skip a blank entry when the database already holds this content
                    val valueCache = when {
                        cache == null -> null
                        dbCache != null && cache.json.isBlank() -> null
                        else -> cache
                    }

                    // An id with no usable entry becomes a failure result instead of aborting the
                    // rest, because the exception is caught for each id.
                    val result = valueCache ?: throw UnsupportedOperationException()
                    InsertContentResult(id, result, null)
                } catch (e: Exception) {
                    InsertContentResult(id, null, e)
                }
            }.run {
                val successes = filter { it.cache != null }
                val fails = filter { it.cache == null }
                successes.map { it.cache!! }.apply {
                    contentCacheDao.insert(*toTypedArray())
                }
                Log.i(TAG, "total=${size} succeeded=${successes.size}, failed=${fails.size}")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Success is returned even when the body threw, so WorkManager never retries this work.
        return Result.success()
    }

    data class InsertContentResult(
        val id: String,
        val cache: ContentCache?,
        val error: Exception?
    )
}
