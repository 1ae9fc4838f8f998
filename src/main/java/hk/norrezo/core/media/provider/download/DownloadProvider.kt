/*
 * Builds a playback queue from the download repository for a selected media item. It reads one
 * snapshot of all downloads. When the parsed id asks for it, or the network manager reports
 * offline mode, it keeps only finished downloads. Each entry becomes a media item tagged with
 * fixed download extras. The list is then shuffled or sorted by the id's sort key before the start
 * index is found by target.
 */
package hk.norrezo.core.media.provider.download

import android.os.Bundle
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.session.MediaSession
import hk.norrezo.core.common.base.INetworkManager
import hk.norrezo.core.common.ext.toMediaItem
import hk.norrezo.core.constant.DownloadStatus
import hk.norrezo.core.constant.MediaId
import hk.norrezo.core.constant.mediaId
import hk.norrezo.core.data.collection.DownloadRepository
import hk.norrezo.core.media.provider.MediaProvider
import hk.norrezo.core.media.utils.ListComparator
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

@UnstableApi
class DownloadProvider @Inject constructor(
    private val networkManager: INetworkManager,
    private val repository: DownloadRepository
) : MediaProvider {

    /**
     * Offline mode is read on each call, so toggling it affects the next queue built.
     */
    private fun downloadOnly() = networkManager.offlineMode()

    override suspend fun getItem(mediaItem: MediaItem): MediaSession.MediaItemsWithStartPosition {
        return supervisorScope {
            withContext(Dispatchers.IO) {
                val mediaId = MediaId.Builder(mediaItem.mediaId).build()
                // If the flow completes without emitting, the queue is empty.
                val downloads = repository.all().firstOrNull() ?: emptyList()
                // Entries without a download description have a null status and are dropped. For
                // example, with offline mode on, a queued download is excluded even if the id's
                // downloadOnly is false.
                val filteredDownloads =
                    if (mediaId.downloadOnly || downloadOnly()) downloads.filter { it.downloadDescription?.status == DownloadStatus.DOWNLOADED }
                    else downloads
                val list = filteredDownloads.map { audio ->
                    audio.toMediaItem(
                        mediaIdProvider = { mediaId(mediaId) { target = audio.id }.toString() },
                        bundle = Bundle().apply {
                            // All three extras hold the same fixed value, so every item in this
                            // queue reports the same source.
                            putString("source_type", "download")
                            putString("source_id", "download")
                            putString("from_profile_type", "download")
                        }
                    )
                }.run {
                    // Shuffle takes precedence, and sortBy is ignored whenever shuffle is set.
                    if (mediaId.shuffle) {
                        shuffled()
                    } else {
                        sortedWith(ListComparator(mediaId.sortBy))
                    }
                }
                // The start index is computed on the final shuffled or sorted list, so it matches
                // the order the session plays.
                MediaSession.MediaItemsWithStartPosition(
                    list,
                    list.findIndex(mediaId.target),
                    C.TIME_UNSET
                )
            }
        }
    }
}
