/*
 * Runs as a background job that fetches the user's profile history from the network without using
 * the HTTP cache, and converts each entry. It makes sure profiles of certain types are fetched
 * through the profile repository, then stores the whole converted list in one insert.
 */
package com.ralvolin.moov.job.history

import android.content.Context

import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.ralvolin.moov.network.api.history.ProfileHistoryList

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import hk.norrezo.core.data.history.HistoryRepository
import hk.norrezo.core.data.profile.ProfileRepository
import hk.norrezo.database.model.convert

import okhttp3.CacheControl

@HiltWorker
class ProfileHistoryWorker @AssistedInject constructor(
    @Assisted applicationContext: Context,
    @Assisted workerParameters: WorkerParameters,
    private val historyRepository: HistoryRepository,
    private val profileRepository: ProfileRepository
) : CoroutineWorker(applicationContext, workerParameters) {

    companion object {
        const val TAG = "ProfileHistoryWorker"
    }

    override suspend fun doWork(): Result {
        try {
            historyRepository.profileAPI.call(
                control = CacheControl.FORCE_NETWORK
            ).let { response ->
                response.model as ProfileHistoryList
            }.let { list ->
                list.list.map { it.convert() }
            }.also { items ->
                items.forEach { item ->
                    when (item.profile.type.uppercase()) {
                        "PC", "PG", "PP", "PAB", "PAT", "PCO", "PRU", "OUPL", "PRUP" -> {
                            // The type is upper-cased first, so the match ignores case, and
                            // profiles of any other type are skipped. These fetches run one after
                            // another, before the insert.
                            profileRepository.fetchIfNoCache(item.profile)
                        }
                        else -> {
                        }
                    }
                }
            }.also { item ->
                historyRepository.profileHistoryDao.insert(item)
            }

            return Result.success()
        } catch (e: Exception) {
            // Any exception, including one from a profile fetch, fails the job before the insert,
            // so no history is stored, and the error is not logged.
            return Result.failure()
        }
    }

}
