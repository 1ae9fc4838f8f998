/*
 * Startup background job that fetches popup definitions through getPopup, using the app version
 * and OS details from ClientInfo, and caches them locally. Each returned Popup and its four
 * buttons are flattened into a DialogCache row, and the rows are written in one batch through the
 * database's dialog cache DAO. Hilt supplies the HTTP client, database and client info, while
 * WorkManager supplies the context and parameters.
 */
package com.ralvolin.moov.job.startup

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import hk.norrezo.core.api.mobile.GetPopupResponse
import hk.norrezo.core.api.mobile.getPopup
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.model.ClientInfo
import hk.norrezo.database.MoovDataBase
import hk.norrezo.database.model.DialogCache
import okhttp3.OkHttpClient

@HiltWorker
class GetPopupWorker @AssistedInject constructor(
    @Assisted
    applicationContext: Context,
    @Assisted
    workerParameters: WorkerParameters,
    @ApiOkHttpClient
    val okHttpClient: OkHttpClient,
    private val moovDataBase: MoovDataBase,
    private val clientInfo: ClientInfo,
) : CoroutineWorker(applicationContext, workerParameters) {

    companion object {
        const val TAG = "GetPopupWorker"
    }

    override suspend fun doWork(): Result {
        try {
            // A null response is turned into an exception so it takes the same catch path as a
            // network failure.
            val response: GetPopupResponse =
                getPopup(okHttpClient, clientInfo.version, clientInfo.os, clientInfo.osVersion)
                    ?: throw IllegalArgumentException("api error")

            val dialogCacheDao = moovDataBase.dialogCacheDao()
            // Buttons that the parser replaced with empty fallbacks are stored with empty keys and
            // texts rather than omitted.
            val dialogCaches = response.list.map { popup ->
                DialogCache(
                    key = popup.key.id,
                    tag = popup.tag,
                    image = popup.image,
                    leftButtonKey = popup.leftButton.key,
                    leftButtonText = popup.leftButton.text,
                    middleButtonKey = popup.middleButton.key,
                    middleButtonText = popup.middleButton.text,
                    rightButtonKey = popup.rightButton.key,
                    rightButtonText = popup.rightButton.text,
                    bottomButtonKey = popup.bottomButton.key,
                    bottomButtonText = popup.bottomButton.text,
                )
            }
            dialogCacheDao.batchInsert(dialogCaches)
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
        // Success is returned even after a caught exception, so WorkManager does not retry this
        // run.
        return Result.success()
    }
}
