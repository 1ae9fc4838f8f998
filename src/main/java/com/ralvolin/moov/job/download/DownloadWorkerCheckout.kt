/*
 * Asks the API client for a checkout of a stored download, passing its content id, its quality
 * preferences and a fixed download usage tag.
 */
package com.ralvolin.moov.job.download

import hk.norrezo.core.api.model.CheckoutResponse
import hk.norrezo.core.api.model.checkout
import hk.norrezo.core.constant.AudioQuality
import hk.norrezo.database.model.Download

internal suspend fun DownloadWorker.fetchCheckout(download: Download): CheckoutResponse? {
    // The stored integer quality preference is converted through AudioQuality into its string form
    // first.
    return apiOkHttpClient.checkout(
        sessionManager,
        clientInfo,
        download.content.id,
        AudioQuality.fromInt(download.preferQuality).string,
        "download",
        download.preferUpSample,
        download.preferStudioMaster,
    )
}
