/*
 * Uploads pending product play histories in one request and records the server's answer by
 * rewriting their status. doWork loads pending entries in play-date order and re-keys those with
 * profile type LND or UNKNOWN from the product fetched over apiOkHttpClient. It drops UPL entries
 * whose profile id starts with UPL, and any entry whose handling throws, then posts the rest
 * through the API taken from HistoryRepository. Code 0 marks the uploaded entries status 1 and
 * succeeds, code 21 marks them status 2 and fails, and any other code fails without changing their
 * status.
 */
package com.ralvolin.moov.job.history

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.ralvolin.moov.network.api.history.UploadHistoryAPI
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import hk.norrezo.core.api.model.product
import hk.norrezo.core.common.base.httpclient.ApiOkHttpClient
import hk.norrezo.core.data.history.HistoryRepository
import hk.norrezo.core.data.history.ProductHistoryRepository
import hk.norrezo.core.data.history.ProfileHistoryRepository
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.Product
import hk.norrezo.database.model.ProductHistory
import hk.norrezo.database.model.toJsonObject
import hk.norrezo.database.model.toProfileHistory
import okhttp3.OkHttpClient

@HiltWorker
class UploadHistoryWorker @AssistedInject constructor(
    @Assisted
    applicationContext: Context,
    @Assisted
    workerParameters: WorkerParameters,
    @ApiOkHttpClient
    val apiOkHttpClient: OkHttpClient,
    historyRepository: HistoryRepository,
    private val profileHistoryRepository: ProfileHistoryRepository,
    private val productHistoryRepository: ProductHistoryRepository,
) : CoroutineWorker(applicationContext, workerParameters) {

    private val api: UploadHistoryAPI = historyRepository.uploadAPI

    override suspend fun doWork(): Result {
        try {
            val histories = productHistoryRepository
                .allByStatusPending()
                .sortedBy {
                    it.playDate
                }.mapNotNull {
                    // A per-entry try means a failed product lookup or save drops only that entry
                    // instead of aborting the whole batch.
                    return@mapNotNull try {
                        if (it.profile.type in listOf("LND", "UNKNOWN")) {
                            // Resolve the profile key from the product's album
                            val product = apiOkHttpClient.product(it.product.id)!!.product
                            // The when covers Audio and Video, so the new key's type follows the
                            // product's media kind.
                            val productType = when (product) {
                                is Product.Audio -> "PAB"
                                is Product.Video -> "PCO"
                            }
                            val albumId = product.albumId
                            // The rebuilt entry keeps the original product and playDate and takes
                            // the original's place in the upload list.
                            return@mapNotNull ProductHistory(
                                it.product,
                                Key(productType, albumId),
                                it.playDate
                            ).apply {
                                // The profile history is saved only when valid, but the product
                                // history is saved either way.
                                if (valid) {
                                    profileHistoryRepository.save(toProfileHistory())
                                }
                                productHistoryRepository.save(this)
                            }
                        } else if (it.profile.type == "UPL" && it.profile.id.startsWith("UPL")) {
                            // Dropped entries are not uploaded and keep their pending status.
                            return@mapNotNull null
                        }
                        it
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                }

            val response = api.call(null, histories.toJsonObject().toString())

            return when (response.model.resultCode) {
                "0" -> {
                    productHistoryRepository.saveAll(
                        histories.map {
                            it.copy(status = 1)
                        }
                    )
                    Result.success()
                }
                "21" -> {
                    productHistoryRepository.saveAll(
                        histories.map {
                            it.copy(status = 2)
                        }
                    )
                    // The outer catch turns this into Result.failure, after the status 2 change
                    // has already been saved.
                    throw IllegalArgumentException("user upload time is 24 hours differ from server time, upload ignored")
                }
                else -> {
                    throw IllegalArgumentException("generic system error")
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return Result.failure()
        }
    }

    companion object {
        const val TAG = "UploadHistoryWorker"
    }
}
