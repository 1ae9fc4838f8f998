/*
 * Records download progress on the worker, reports it with the checkout quality, and then
 * refreshes the foreground notification.
 */
package com.ralvolin.moov.job.download

import hk.norrezo.core.constant.AudioQuality
import hk.norrezo.database.model.Download

internal suspend fun DownloadWorker.onProgressChange(progress: Int, total: Int, nextItem: Download, checkoutQuality: AudioQuality) {
    // Copies downloadInfo with the new progress and total, keeping its other fields.
    this.downloadInfo = downloadInfo.copy(
        progress = progress,
        maxProgress = total,
    )
    downloadProgressUpdate(nextItem.content.id, progress, total, checkoutQuality)
    val foregroundInfo = createForegroundInfo("in-progress")
    setForeground(foregroundInfo)
}
