/*
 * Refreshes every locally bookmarked profile of one type through the repository on the IO
 * dispatcher. Then, unless a subclass turns shouldExtractProducts() off, it enqueues one follow-up
 * WorkManager request per bookmark. Subclasses supply the bookmark type through type().
 */
package com.ralvolin.moov.job.collection

import android.content.Context
import android.util.Log

import androidx.work.CoroutineWorker
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import hk.norrezo.core.data.profile.ProfileRepository
import hk.norrezo.database.MoovDataBase

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class UpdateProfileWorker(
    applicationContext: Context,
    workerParameters: WorkerParameters,
    private val dataBase: MoovDataBase,
    private val profileRepository: ProfileRepository,
) : CoroutineWorker(applicationContext, workerParameters) {
    /**
     * Key passed to the bookmark DAO query; each concrete worker returns its own fixed value.
     */
    abstract fun type(): String

    open fun shouldExtractProducts(): Boolean = true

    override suspend fun doWork(): Result {
        return withContext(Dispatchers.IO) {
            try {
                val type = type()
                val bookmarks = dataBase.bookmarkDao().list(type)
                if (bookmarks.isNotEmpty()) {
                    Log.i(TAG, "profiles($type) count = ${bookmarks.size}")
                } else {
                    // This is thrown inside the try, so an empty bookmark list is caught below and
                    // ends in Result.retry() rather than success.
                    throw IllegalArgumentException("no bookmarked item")
                }
                bookmarks.forEach {
                    Log.i(TAG, "fetch profile($type) > ${it.profile.id}")
                    profileRepository.fetch(it.profile)
                }

                if (shouldExtractProducts()) {
                    val requests = bookmarks.map {
                        UpdateBookmarkContentWorker.buildRequest(it.profile)
                    }
                    WorkManager.getInstance(applicationContext).enqueue(requests)
                }

                Result.success()
            } catch (e: Exception) {
                e.printStackTrace()
                // Any exception returns retry, including one partway through the fetch loop, so
                // the next run fetches every profile again from the first.
                Result.retry()
            }
        }
    }

    companion object {
        const val TAG = "UpdateProfileWorker"
    }
}
