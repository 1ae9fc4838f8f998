/*
 * Tells whether a media item has a download in any state except not downloaded.
 */
package hk.norrezo.feature.audioplayer.portrait.component

import androidx.media3.common.MediaItem
import hk.norrezo.core.constant.DownloadStatus
import hk.norrezo.core.model.DownloadDescription

fun download(
    item: MediaItem,
    downloads: HashMap<String, DownloadDescription>
): Boolean {
    // A missing entry or status counts as false.
    return downloads[item.mediaId]?.status.let { status ->
        status != null && status != DownloadStatus.NOT_DOWNLOAD
    }
}
