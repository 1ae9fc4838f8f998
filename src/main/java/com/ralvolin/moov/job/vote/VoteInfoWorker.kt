/*
 * Refreshes the stored vote info for every product in the play queue as a one-off background job.
 * It reads the queue item ids from the database, takes the first list the vote repository emits
 * for them, and replaces the vote info table with that list in one transaction.
 */
package com.ralvolin.moov.job.vote

import android.content.Context
import android.util.Log

import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkerParameters

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import hk.norrezo.core.data.vote.VoteRepository
import hk.norrezo.database.MoovDataBase

import kotlinx.coroutines.flow.firstOrNull

@HiltWorker
class VoteInfoWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParameters: WorkerParameters,
    private val voteRepository: VoteRepository,
    private val moovDataBase: MoovDataBase,
) : CoroutineWorker(appContext, workerParameters) {

    override suspend fun doWork(): Result {
        try {
            val ids = moovDataBase.playQueueItemDao().all().map { it.product.id }
            // An empty queue throws here, which skips the query and leaves the existing vote rows
            // untouched.
            require(ids.isNotEmpty())
            val voteInfoList = voteRepository.voteInfoList(ids).firstOrNull()?.also {
                Log.i(TAG, "db=${it.size}")
            }.orEmpty()
            // Delete and insert run as one unit, so a failed insert also rolls back the delete.
            moovDataBase.runInTransaction {
                with(moovDataBase.voteInfoDao()) {
                    deleteAll()
                    insert(*voteInfoList.toTypedArray())
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached after success or any caught exception, so WorkManager never retries this work.
        return Result.success()
    }

    companion object {
        const val TAG = "VoteInfoWorker"
        fun buildRequest(): OneTimeWorkRequest =
            OneTimeWorkRequestBuilder<VoteInfoWorker>()
                .addTag(TAG)
                .build()
    }
}
