/*
 * Builds a queue of top-rated products for a requested media item. The request's media id is
 * parsed, and its query part is passed to the rating repository. The first list the repository
 * emits becomes media items, each with an id retargeted at its product. The request's target picks
 * which item playback starts from.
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
import hk.norrezo.core.data.rating.RatingRepository
import hk.norrezo.core.media.provider.MediaProvider
import hk.norrezo.core.model.Product
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

/**
 * Provider for top-rated content.
 */
@UnstableApi
class RatingProvider @Inject constructor(
    private val ratingRepository: RatingRepository,
) : MediaProvider {

    override suspend fun getItem(mediaItem: MediaItem): MediaSession.MediaItemsWithStartPosition =
        supervisorScope {
            withContext(Dispatchers.IO) {
                val id = MediaId.Builder(mediaItem.mediaId).build()

                // first() suspends until one list is emitted, and throws NoSuchElementException if
                // the flow completes empty.
                val products: List<Product> = ratingRepository
                    .topRating(id.query)
                    .first()

                val items = products.mapIndexed { _, product ->
                    val extras = Bundle().apply {
                        // Source extras are added only when the product has an album with a key;
                        // otherwise the item gets an empty bundle.
                        product.album?.key?.let {
                            putString("source_type", it.type)
                            putString("source_id", it.id)
                        }
                    }

                    // Each item's media id is the parent id targeting the product.
                    product.toMediaItem({ mediaId(id) { target = product.id }.toString() }, extras)
                }
                val index = items.findIndex(id.target)

                MediaSession.MediaItemsWithStartPosition(items, index, C.TIME_UNSET)
            }
        }
}
