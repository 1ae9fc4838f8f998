package hk.norrezo.ui.screen.player.audio.model

import hk.norrezo.core.model.download.DownloadDescription

/**
 * True when a download description exists for [downloadId] and its status is not 0.
 */
internal fun isDownloadActive(
    downloadId: String,
    downloads: java.util.HashMap<String, DownloadDescription>,
): Boolean {
    // A missing id and a status of 0 both count as inactive.
    val status = downloads[downloadId]?.status ?: return false
    return status != 0
}
