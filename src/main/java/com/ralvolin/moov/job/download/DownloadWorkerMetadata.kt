/*
 * Loads the product detail of a download's content from the repository flow.
 */
package com.ralvolin.moov.job.download

import hk.norrezo.core.model.ProductDetail
import hk.norrezo.database.model.Download

import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.takeWhile

internal suspend fun DownloadWorker.fetchMetadata(download: Download): ProductDetail {
    return productRepository
        .itemDetail(download.content.id, false)
        .takeWhile { it != null }
        .firstOrNull()!!
}
