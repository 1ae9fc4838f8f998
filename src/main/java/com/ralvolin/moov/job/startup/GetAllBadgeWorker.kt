/*
 * Downloads the full badge list and stores it in the local badge cache table in one batch insert.
 * A null response skips the insert. Any exception is printed and the job still returns success.
 */
package com.ralvolin.moov.job.startup

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import hk.norrezo.core.api.model.library.getAllBadge
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.model.BadgeCache
import okhttp3.OkHttpClient

@HiltWorker
class GetAllBadgeWorker @AssistedInject constructor(
    @Assisted applicationContext: Context,
    @Assisted workerParameters: WorkerParameters,
    @ApiOkHttpClient val okHttpClient: OkHttpClient,
    private val moovDataBase: MoovDataBase,
) : CoroutineWorker(applicationContext, workerParameters) {

    companion object {
        const val TAG = "GetAllBadgeWorker"
    }

    override suspend fun doWork(): Result {
        try {
            // The run block is entered only when getAllBadge returns non-null, and its receiver
            // supplies badges.
            okHttpClient.getAllBadge()?.run {
                moovDataBase.badgeCacheDao().batchInsert(badges
                    .map {
                        // Each MultiLanguage takes the English value first and the Chinese value
                        // second, for both the image URL and the description.
                        BadgeCache(
                            badgeId = it.badgeId,
                            image = MultiLanguage(it.imageUrlEng, it.imageUrlChi),
                            description = MultiLanguage(it.descEng, it.descChi),
                        )
                    })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Success is returned even when the request or insert threw, so WorkManager does not
        // retry.
        return Result.success()
    }
}
