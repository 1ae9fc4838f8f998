/*
 * Works through a download queue inside a background job. It resets failed items, then on each
 * pass refreshes the counts, checks the limit and the network, takes the next Download, checks it
 * out, fetches its metadata, downloads the playlist and marks the item downloaded. Most per-item
 * errors mark only that item as failed, but session, user and concurrency errors end the run and
 * decide its WorkManager result. State is shared through the worker's downloadInfo and
 * downloadQueueInfo, which are copied forward and mirrored into Crashlytics custom keys, while the
 * foreground notification moves through the "init", "prepare" and "finish" stages.
 */
package com.ralvolin.moov.job.download

import android.util.Log
import androidx.work.ListenableWorker
import com.google.firebase.Firebase
import com.google.firebase.crashlytics.KeyValueBuilder
import com.google.firebase.crashlytics.crashlytics
import com.google.firebase.crashlytics.setCustomKeys
import hk.norrezo.core.api.model.CheckoutResponse
import hk.norrezo.core.constant.AudioQuality
import hk.norrezo.database.model.Download

internal class DownloadWorkerDoWork(private val worker: DownloadWorker) {

    companion object {
        /**
         * Writes the current downloadInfo under "last_download", so each later call replaces the
         * previous value in the Crashlytics keys.
         */
        fun logLastDownload(worker: DownloadWorker, builder: KeyValueBuilder) {
            builder.key("last_download", "${worker.downloadInfo.id}/${worker.downloadInfo.toString()}")
        }

        /**
         * Writes the same "last_download" key as logLastDownload; it is called after the metadata
         * step, so the value then includes the product and artist names.
         */
        fun logLastDownloadState(worker: DownloadWorker, builder: KeyValueBuilder) {
            builder.key("last_download", "${worker.downloadInfo.id}/${worker.downloadInfo.toString()}")
        }

        /**
         * Adds the checkout id and result code under "last_checkout" next to the refreshed
         * "last_download" value.
         */
        fun logCheckoutAndDownload(checkoutResponse: CheckoutResponse, worker: DownloadWorker, builder: KeyValueBuilder) {
            builder.key("last_checkout", "${checkoutResponse.id}/${checkoutResponse.resultCode}")
            builder.key("last_download", "${worker.downloadInfo.id}/${worker.downloadInfo.toString()}")
        }
    }

    suspend fun doWork(): ListenableWorker.Result {
        try {
            worker.setForeground(worker.createForegroundInfo("init"))
            // Called once, before the first item is taken from the queue.
            worker.downloadManager.resetFailed()
            // The loop ends when the job is stopped or when nextDownloadItem returns null.
            while (!worker.isStopped) {
                val downloaded = worker.downloadManager.downloaded()
                val total = worker.downloadManager.total()
                Firebase.crashlytics.setCustomKeys {
                    key("downloaded_count", downloaded)
                    key("download_queue_count", total)
                }
                // Passes downloaded and total by position to the first two parameters of copy.
                worker.downloadQueueInfo = worker.downloadQueueInfo.copy(downloaded, total)
                // These checks sit outside the inner try, so any exception they throw skips the
                // per-item handling and goes straight to the outer catch.
                worker.requireNotOverLimit(downloaded)
                worker.requireNetworkStatus()
                val download = (worker.downloadManager.nextDownloadItem() ?: break) as Download
                try {
                    processItem(download)
                } catch (e: Exception) {
                    Firebase.crashlytics.recordException(e)
                    e.printStackTrace()
                    // The three rethrown types end the whole run. Any other exception, such as a
                    // failed checkout or a missing folder, marks only this item as failed and the
                    // loop moves on.
                    when (e) {
                        is DownloadWorker.SessionExpiryException,
                        is DownloadWorker.InvalidUserException,
                        is DownloadWorker.ConcurrentException -> {
                            throw e
                        }
                        else -> {
                            worker.downloadManager.fail(download)
                        }
                    }
                }
            }

            worker.setForeground(worker.createForegroundInfo("finish"))
            return ListenableWorker.Result.success()
        } catch (e: Exception) {
            e.printStackTrace()
            // ConcurrentException has no branch of its own, so it falls to else and gives retry.
            // That also means it is recorded a second time, after the inner catch recorded it.
            return when (e) {
                is DownloadWorker.NoPendingItemException -> {
                    ListenableWorker.Result.success()
                }
                is DownloadWorker.SessionExpiryException -> {
                    ListenableWorker.Result.failure()
                }
                is DownloadWorker.InvalidUserException -> {
                    ListenableWorker.Result.failure()
                }
                is DownloadWorker.DownloadLimitException -> {
                    ListenableWorker.Result.failure()
                }
                is DownloadWorker.InvalidNetworkStatusException -> {
                    ListenableWorker.Result.failure()
                }
                else -> {
                    Firebase.crashlytics.recordException(e)
                    ListenableWorker.Result.retry()
                }
            }
        }
    }

    private suspend fun processItem(download: Download) {
        // The requested quality is logged before checkout, so a failing checkout still leaves this
        // item's id in the crash keys.
        worker.downloadInfo = worker.downloadInfo.copy(id = download.content.id, quality = AudioQuality.fromInt(download.preferQuality).string)
        Firebase.crashlytics.setCustomKeys { logLastDownload(worker, this) }

        // A null checkout becomes IllegalArgumentException, which the inner catch in doWork turns
        // into fail(download).
        val checkoutResponse = worker.checkout(download) ?: throw IllegalArgumentException("checkout fail {${download.content.id}}")

        // The quality is replaced with the one returned by checkout.
        worker.downloadInfo = worker.downloadInfo.copy(id = download.content.id, quality = checkoutResponse.quality)
        Firebase.crashlytics.setCustomKeys { logCheckoutAndDownload(checkoutResponse, worker, this) }

        // This parsed quality picks the download path below and is the value stored in the saved
        // record.
        val preferQuality = AudioQuality.parse(checkoutResponse.quality)
        // Only 0 continues. Codes 5, 24105 and 43 lead to failure through SessionExpiryException;
        // 30 and 11 skip the item without failing it; 10 leads to failure; 26101 leads to retry;
        // any other code marks the item failed through GenericException.
        when (checkoutResponse.resultCode) {
            0 -> {
                // proceed to download
            }
            5, 24105, 43 -> {
                throw DownloadWorker.SessionExpiryException()
            }
            30 -> {
                Log.e("DownloadWorker", "exclusive content")
                worker.downloadManager.updateStatusToNotDownload(download.content.id)
                worker.downloadWorkerUseCase("backup")
                worker.setForeground(worker.createForegroundInfo("prepare"))
                return
            }
            11 -> {
                Log.e("DownloadWorker", "offair content")
                worker.downloadManager.updateStatusToNotDownload(download.content.id)
                worker.downloadWorkerUseCase("backup")
                worker.setForeground(worker.createForegroundInfo("prepare"))
                return
            }
            10 -> {
                throw DownloadWorker.InvalidUserException()
            }
            26101 -> {
                throw DownloadWorker.ConcurrentException()
            }
            else -> {
                throw DownloadWorker.GenericException()
            }
        }

        val songDetail = worker.metadata(download)
        worker.downloadInfo = worker.downloadInfo.copy(productName = songDetail.title, artistName = songDetail.artistName, quality = checkoutResponse.quality)
        Firebase.crashlytics.setCustomKeys { logLastDownloadState(worker, this) }

        worker.setForeground(worker.createForegroundInfo("prepare"))

        // A null folder throws, so the item is marked failed before any bytes are fetched.
        val folder = worker.downloadPath(checkoutResponse) ?: throw IllegalArgumentException("download folder not found")

        val progressCallback = onProgressChange(worker, download, preferQuality)
        // download song
        if (preferQuality == AudioQuality.LL || preferQuality == AudioQuality.HR) {
            // LL and HR use the MTG playlist parser, which needs the checkout contentKey. Every
            // other quality uses the HLS parser and passes its quality string to downloadHLS.
            val bytes = worker.downloadByteArray(checkoutResponse.url)
            val m3u8 = worker.parseMTGm3u8(bytes, checkoutResponse.contentKey)
            worker.downloadMTG(m3u8, folder, download.content.id, progressCallback)
        } else {
            val bytes = worker.downloadByteArray(checkoutResponse.url)
            val m3u8 = worker.parseHLSm3u8(bytes)
            worker.downloadHLS(m3u8, folder, download.content.id, preferQuality.string, progressCallback)
        }
        // The processed count goes up only after a download has finished without throwing, and
        // before the status update is saved.
        worker.downloadQueueInfo = worker.downloadQueueInfo.copy(processed = worker.downloadQueueInfo.processed+1)

        // Saves a copy of the item with status 2 and the format details from checkout in place of
        // the original record.
        worker.downloadManager.updateStatusToDownloaded(
            download.copy(
                status = 2,
                quality = preferQuality.value,
                isStudioMaster = checkoutResponse.isStudioMaster,
                isUpSample = checkoutResponse.isUpSample,
                bitDepth = checkoutResponse.bitDepth,
                sampleRate = checkoutResponse.sampleRate,
                bitRate = checkoutResponse.bitRate,
                fileFormat = checkoutResponse.fileFormat,
                desc = checkoutResponse.description,
                fileSize = checkoutResponse.fileSize,
            )
        )
        // Runs the same backup call and resets the notification to "prepare", as the skip branches
        // for codes 30 and 11 do.
        worker.downloadWorkerUseCase("backup")
        worker.setForeground(worker.createForegroundInfo("prepare"))
    }

    // Progress callback passed to downloadHLS and downloadMTG for the given item.
    private fun onProgressChange(worker: DownloadWorker, download: Download, quality: AudioQuality): suspend (Int, Int) -> Unit =
        { progress, total -> worker.onProgressChange(progress, total, download, quality) }
}
