/*
 * Builds a shuffled play queue from every product in the collection repository that is not
 * off-air. Each item is tagged as coming from a random source, and playback starts at the first
 * item. In offline mode the repository is asked for downloaded products only.
 */
package hk.norrezo.core.media.provider.collection

import android.os.Bundle

import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.session.MediaSession

import hk.norrezo.core.common.base.INetworkManager
import hk.norrezo.core.common.ext.toMediaItem
import hk.norrezo.core.constant.mediaId
import hk.norrezo.core.data.collection.CollectionRepository
import hk.norrezo.core.media.provider.MediaProvider

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

@UnstableApi
class CollectionProvider @Inject constructor(
    private val networkManager: INetworkManager,
    private val repository: CollectionRepository
) : MediaProvider {
    /**
     * Read again on every getItem call, so a change to offline mode applies to the next request.
     */
    private fun downloadOnly() = networkManager.offlineMode()

    override suspend fun getItem(mediaItem: MediaItem): MediaSession.MediaItemsWithStartPosition {
        return supervisorScope {
            withContext(Dispatchers.IO) {
                val id = mediaItem.toMediaId()
                // Only the first value the flow emits is used. An empty flow or a null value
                // becomes an empty list, which gives an empty queue rather than an error.
                val products = repository.products(downloadOnly())
                    .firstOrNull().orEmpty()
                    .filterNot { it.isOffair }

                // Start index 0 and C.TIME_UNSET mean playback begins at the first shuffled item
                // with no set start position, so findIndex is not used here.
                MediaSession.MediaItemsWithStartPosition(
                    products.shuffled().map { product ->
                        val extras = Bundle().apply {
                            putString("source_type", "RANDOM")
                            putString("source_id", "RANDOM")
                        }

                        // Each item's mediaId is built from the request's parsed id with target
                        // set to that product's id.
                        product.toMediaItem(
                            { mediaId(id) { target = product.id }.toString() },
                            extras
                        )
                    },
                    0,
                    C.TIME_UNSET
                )
            }
        }
    }
}
