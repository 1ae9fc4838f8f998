/*
 * Runs as a one-time background job that downloads the signed-in user's product history and stores
 * it in the local database. buildRequest creates the tagged request to enqueue. doWork sends the
 * user ID to the history API and inserts each returned entry, converted with convert(true).
 */
package com.ralvolin.moov.job.history

import android.content.Context
import android.util.Log

import androidx.collection.SimpleArrayMap
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkRequest
import androidx.work.WorkerParameters

import com.ralvolin.moov.network.api.history.ProductHistoryList

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import hk.norrezo.core.data.history.HistoryRepository
import hk.norrezo.database.model.convert

@HiltWorker
class ProductHistoryWorker @AssistedInject constructor(
    @Assisted applicationContext: Context,
    @Assisted workerParameters: WorkerParameters,
    private val historyRepository: HistoryRepository
) : CoroutineWorker(applicationContext, workerParameters) {

    companion object {
        const val TAG = "ProductHistoryWorker"

        fun buildRequest(): WorkRequest {
            return OneTimeWorkRequest.Builder(ProductHistoryWorker::class.java)
                .addTag(TAG)
                .build()
        }
    }

    override suspend fun doWork(): Result {
        try {
            SimpleArrayMap<String, String>().apply {
                put("uid", historyRepository.sessionManager.userId())
            }.let {
                historyRepository.productAPI.call(it)
            }.also { response ->
                if (response.response.cacheResponse != null) {
                    Log.i(TAG, "cache response")
                } else {
                    (response.model as ProductHistoryList).list.forEach { item ->
                        historyRepository.productHistoryDao.insert(item.convert(true))
                    }
                }
            }
            return Result.success()
        } catch (e: Exception) {
            e.printStackTrace()
            // Any error, including a model that is not a ProductHistoryList, ends the job as
            // failed rather than retried.
            return Result.failure()
        }
    }
}
