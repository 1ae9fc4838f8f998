/*
 * Builds the playback queue for a user playlist. It reads the playlist's products once from the
 * repository and keeps either only videos or only audio, depending on the kind of the requested
 * target. In offline mode, or when the request asks for downloads only, the audio is narrowed to
 * downloaded items. Each kept product becomes a MediaItem whose media id copies the request's and
 * adds that product's id and original playlist position. The list is then shuffled or sorted, and
 * the start position is found by identity of the item at the requested index.
 */
package hk.norrezo.core.media.provider.collection

import android.os.Bundle
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.session.MediaSession.MediaItemsWithStartPosition
import hk.norrezo.core.common.base.INetworkManager
import hk.norrezo.core.common.ext.toMediaItem
import hk.norrezo.core.constant.DownloadStatus
import hk.norrezo.core.constant.mediaId
import hk.norrezo.core.data.collection.UserPlaylistDetailRepository
import hk.norrezo.core.media.provider.MediaProvider
import hk.norrezo.core.media.utils.ListComparator
import hk.norrezo.core.model.Product
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

@UnstableApi
class UserPlaylistProvider @Inject constructor(
    private val networkManager: INetworkManager,
    private val repository: UserPlaylistDetailRepository,
) : MediaProvider {
    /**
     * True when the network manager reports offline mode; together with the request's own
     * download-only flag, it restricts audio to downloaded items.
     */
    private fun downloadOnly(): Boolean {
        return networkManager.offlineMode()
    }

    // region Query Methods
    override suspend fun getItem(mediaItem: MediaItem): MediaItemsWithStartPosition = supervisorScope {
        withContext(Dispatchers.IO) {
            val mediaId = mediaItem.toMediaId()
            val id = mediaId.id ?: throw IllegalStateException("missing id")
            // Only the first emission of the repository flow is used, and a flow that ends without
            // emitting gives an empty list. Each product is paired with its playlist position so
            // it can still be matched against the requested index after filtering and reordering;
            // for example, the third entry keeps index 2.
            val songList = repository.all(id).firstOrNull().orEmpty().mapIndexed { index, i -> i to index }
            val target = songList.firstOrNull { it.first.id == mediaId.target }
            // A missing or non-video target falls to the audio branch, so videos and audio never
            // share one queue.
            val songs = if (target?.first is Product.Video) {
                songList.filter { it.first is Product.Video }
            } else {
                songList.filter { it.first is Product.Audio }.run {
                    if (mediaId.downloadOnly || downloadOnly()) {
                        // keep only audio whose download status is 2
                        filter { (p:Product) -> p is Product.Audio && p.downloadDescription?.status == DownloadStatus.DOWNLOADED }
                    } else {
                        this
                    }
                }
            }
            val mediaItems = songs.map { pair ->
                val (product, _) = pair
                product.toMediaItem(
                    mediaIdProvider = {
                        mediaId(mediaId) {
                            // The item's id names both its product and its original playlist slot,
                            // not the slot it lands in after sorting.
                            this.target = pair.first.id
                            index = pair.second
                        }.toString()
                    },
                    bundle = Bundle().apply {
                        // The source fields and the from-profile fields both name this playlist.
                        putString("source_type", "UPL")
                        putString("source_id", id)
                        putString("from_profile_type", "UPL")
                        putString("from_profile_id", id)
                    }
                )
            }
            // The start index is looked up in the sorted or shuffled list,
            // and is -1 when no song kept its requested index.
            val ordered = if (mediaId.shuffle) mediaItems.shuffled() else mediaItems.sortedWith(ListComparator(mediaId.sortBy))
            // songs and mediaItems are parallel lists, so the position found in songs picks the
            // matching item; it is null when no song has the requested index.
            val selected = mediaItems.getOrNull(songs.indexOfFirst { it.second == mediaId.index })
            MediaItemsWithStartPosition(
                ordered,
                ordered.indexOfFirst { it === selected },
                C.TIME_UNSET
            )
        }
    }
    // endregion
}
