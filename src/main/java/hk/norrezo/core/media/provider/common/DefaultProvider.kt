/*
 * Builds a queue from a comma-separated list of product ids carried in the request's media id. It
 * loads those products once and drops off-air ones. In offline mode it also drops any product
 * whose id is not in the downloaded set. Each remaining product is wrapped as a MediaItem whose id
 * points at that product, and the start position is looked up from the requested target among the
 * kept items.
 */
package hk.norrezo.core.media.provider.common

import android.os.Bundle
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.session.MediaSession.MediaItemsWithStartPosition
import hk.norrezo.core.common.base.INetworkManager
import hk.norrezo.core.common.ext.toMediaItem
import hk.norrezo.core.constant.mediaId
import hk.norrezo.core.data.collection.DownloadRepository
import hk.norrezo.core.data.profile.ProductRepository
import hk.norrezo.core.media.provider.MediaProvider
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

@UnstableApi
class DefaultProvider @Inject constructor(
    private val networkManager: INetworkManager,
    private val productRepository: ProductRepository,
    private val downloadRepository: DownloadRepository
) : MediaProvider {
    private fun downloadOnly(): Boolean {
        return networkManager.offlineMode()
    }

    /**
     * Collected into a HashSet so each membership check during filtering is a hash lookup instead
     * of a list scan.
     */
    private suspend fun downloadSet(): HashSet<String> {
        return withContext(Dispatchers.IO) {
            downloadRepository.downloadOnly().toHashSet()
        }
    }

    // region Query Methods
    override suspend fun getItem(mediaItem: MediaItem): MediaItemsWithStartPosition = supervisorScope {
        withContext(Dispatchers.Default) {
            val mediaId = mediaItem.toMediaId()
            // The request must carry an id; a null id throws NullPointerException here.
            val id = mediaId.id!!
            // Duplicates are removed before loading; for example, "a,b,a" requests a and b once
            // each.
            val idList = id.split(",").distinct()
            // Only the first emission is used; if the flow completes without emitting,
            // requireNotNull throws IllegalArgumentException.
            val videos = requireNotNull(productRepository.items(idList).firstOrNull())
            val isDownloadOnly = downloadOnly()
            val downloads = downloadSet()
            // Off-air products are always removed; when offline, a product must also be in the
            // download set, so offline with downloads {a} keeps only a.
            val filtered = videos.filter { video ->
                !video.isOffair && (!isDownloadOnly || video.id in downloads)
            }
            val mediaItems = filtered.map { product ->
                product.toMediaItem(
                    mediaIdProvider = {
                        mediaId(mediaId) {
                            target = product.id
                        }.toString()
                    },
                    bundle = Bundle().apply {
                        // Source fields are set only when both the album and its key exist, while
                        // the from-profile fields copy the request's own source type and id when
                        // present.
                        product.album?.let {
                            it.key?.let { key ->
                                putString("source_type", key.type)
                                putString("source_id", key.id)
                            }
                        }
                        mediaId.sourceType?.let { putString("from_profile_type", it) }
                        mediaId.sourceId?.let { putString("from_profile_id", it) }
                    }
                )
            }
            MediaItemsWithStartPosition(
                mediaItems,
                mediaItems.findIndex(mediaId.target),
                C.TIME_UNSET
            )
        }
    }
    // endregion
}
