/*
 * Builds a playlist of the user's stored audio items for a media session, driven by the media ID
 * carried by the requested item. getItem reads one repository snapshot on the IO dispatcher. It
 * keeps only downloaded items when the ID asks for it or the network manager reports offline mode.
 * Each item becomes a MediaItem whose ID is the request ID retargeted at that audio. The list is
 * then shuffled or sorted and returned with a start index found from the ID's target.
 */
package hk.norrezo.core.media.provider.collection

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
import hk.norrezo.core.data.collection.AudioRepository
import hk.norrezo.core.media.provider.MediaProvider
import hk.norrezo.core.media.utils.ListComparator
import hk.norrezo.core.model.Product
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

/**
 * Media provider for favourite/collected audio items.
 */
@UnstableApi
class FavouriteAudioProvider @Inject constructor(
    private val networkManager: INetworkManager,
    private val repository: AudioRepository,
) : MediaProvider {

    override suspend fun getItem(mediaItem: MediaItem) = supervisorScope {
        withContext(Dispatchers.IO) {
            val id = mediaItem.toMediaId()
            // firstOrNull takes only the first emission, so later repository changes do not reach
            // this playlist; a null result becomes an empty list.
            val allItems = repository.all().firstOrNull().orEmpty()
            val items = allItems.let { list ->
                // Only items whose download status is 2 when playing downloads only
                if (id.downloadOnly || downloadOnly()) list.filter { it.downloadDescription?.status == DownloadStatus.DOWNLOADED } else list
            }.map { audio ->
                val supplier = { buildAudioMediaId(id, audio) }
                // The media ID is passed as a lambda, built from the request ID with its target
                // set to this audio's id.
                audio.toMediaItem(supplier, Bundle().apply {
                    putString("source_type", "STAR_AUDIO")
                    putString("source_id", "STAR_AUDIO")
                    putString("from_profile_type", "star")
                })
            }.let { list ->
                if (id.shuffle) list.shuffled() else list.sortedWith(ListComparator(id.sortBy))
            }
            // The index is looked up after shuffling or sorting, so it matches the target's final
            // position.
            val index = items.findIndex(id.target)
            // C.TIME_UNSET starts the chosen item at its default position rather than a fixed
            // offset.
            MediaSession.MediaItemsWithStartPosition(items, index, C.TIME_UNSET)
        }
    }

    /**
     * Offline mode forces the downloaded-only filter even when the media ID does not request it.
     */
    private fun downloadOnly() = networkManager.offlineMode()

    private fun buildAudioMediaId(id: MediaId, audio: Product.Audio) =
        mediaId(id) { applyAudioTarget(audio) }.toString()

    private fun MediaId.Builder.applyAudioTarget(audio: Product.Audio) {
        target = audio.id
    }
}
