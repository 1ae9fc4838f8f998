/*
 * Builds a playback queue from the recently played history for a selected media item. It reads one
 * snapshot of the recent products and keeps only products of the same kind as the selected one.
 * Each kept product becomes a media item whose id comes from the selected id with its target
 * replaced. The queue may be shuffled, and the start index is then looked up by the selected
 * target.
 */
package hk.norrezo.core.media.provider.common

import android.os.Bundle
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.session.MediaSession
import hk.norrezo.core.common.ext.toMediaItem
import hk.norrezo.core.constant.MediaId
import hk.norrezo.core.constant.mediaId
import hk.norrezo.core.data.history.RecentPlayedRepository
import hk.norrezo.core.media.provider.MediaProvider
import hk.norrezo.core.model.Product
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

@UnstableApi
class RecentProvider @Inject constructor(
    private val recentPlayedRepository: RecentPlayedRepository
) : MediaProvider {

    override suspend fun getItem(mediaItem: MediaItem): MediaSession.MediaItemsWithStartPosition {
        return supervisorScope {
            withContext(Dispatchers.IO) {
                val mediaId = MediaId.Builder(mediaItem.mediaId).build()
                // first() takes a single snapshot of the flow, so later history changes do not
                // affect this queue.
                val products = recentPlayedRepository.recentProduct().first()
                // If the target is not in the history, first is null and the else branch below
                // keeps audio products.
                val first = products.firstOrNull { it.id == mediaId.target }

                // Play only items of the same kind as the selected one
                val filtered = if (first is Product.Video) {
                    products.filterIsInstance<Product.Video>()
                } else {
                    products.filterIsInstance<Product.Audio>()
                }

                val mediaItems = filtered.map { product ->
                    val supplier = { mediaId(mediaId) { target = product.id }.toString() }
                    product.toMediaItem(supplier, Bundle().apply {
                        // Source extras are written only when the product has an album key;
                        // otherwise the bundle stays empty.
                        product.album?.key?.let {
                            putString(
                                "source_type",
                                it.type
                            ); putString("source_id", it.id)
                        }
                    })
                }

                // The start index is looked up after shuffling, so it matches the selected item's
                // position in the final order.
                val list = if (mediaId.shuffle) mediaItems.shuffled() else mediaItems
                MediaSession.MediaItemsWithStartPosition(
                    list,
                    list.findIndex(mediaId.target),
                    C.TIME_UNSET
                )
            }
        }
    }
}
