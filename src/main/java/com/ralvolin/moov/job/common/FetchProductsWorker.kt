/*
 * Fills the local content cache with products for the ids in the job's input data, asking the API
 * only for ids not yet cached. Missing ids are joined into one comma-separated query, and the
 * returned models are converted and inserted in one DAO call.
 */
package com.ralvolin.moov.job.common

import android.content.Context
import android.util.Log

import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import hk.norrezo.core.api.model.products
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.data.ext.toCache
import hk.norrezo.database.MoovDataBase

import okhttp3.OkHttpClient

@HiltWorker
internal class FetchProductsWorker @AssistedInject constructor(
    @Assisted applicationContext: Context,
    @Assisted workerParameters: WorkerParameters,
    @ApiOkHttpClient val okHttpClient: OkHttpClient,
    private val dataBase: MoovDataBase,
) : CoroutineWorker(applicationContext, workerParameters) {

    override suspend fun doWork(): Result {
        return try {
            val ids = inputData.getStringArray("ids") ?: emptyArray()

            val cached = dataBase.contentCacheDao()
                .bulk(ids.toList())
                .map { it.content.id }
                .toSet()
            // For example, ids [a, b, c] with b already cached give requestIds [a, c] and the
            // query "a,c".
            val requestIds = ids.filterNot { cached.contains(it) }
            val queries = requestIds.joinToString(",")

            if (queries.isNotEmpty()) {
                okHttpClient.products(queries)?.list?.let { models ->
                    dataBase.contentCacheDao().insert(*models.map { it.toCache() }.toTypedArray())

                    // cached.size counts ids that were already in the cache, not the models just
                    // inserted.
                    Log.i(TAG, "renew=${cached.size}")
                }
            }
            Result.success()
        } catch (e: Exception) {
            e.printStackTrace()
            // Failures also report success, so WorkManager never retries this job.
            Result.success()
        }
    }

    companion object {
        const val TAG = "FetchProductsWorker"
    }
}
