/*
 * Resolves a requested media item into the onboarding preview queue. The request's media id is
 * parsed, and its id part selects a preview from the repository. Each returned product becomes a
 * media item whose id is the request's id retargeted at that product. The whole lookup runs on the
 * IO dispatcher.
 */
package hk.norrezo.core.media.provider.common

import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.session.MediaSession
import hk.norrezo.core.common.ext.toMediaItem
import hk.norrezo.core.constant.MediaId
import hk.norrezo.core.constant.mediaId
import hk.norrezo.core.data.onboarding.OnboardingRepository
import hk.norrezo.core.media.provider.MediaProvider
import hk.norrezo.core.model.Product
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull

/**
 * Provider for the onboarding preview.
 *
 * Turns the products of the onboarding preview into playable media items.
 */
@UnstableApi
class OnboardingProvider @Inject constructor(
    private val onboardingRepository: OnboardingRepository,
) : MediaProvider {

    override suspend fun getItem(mediaItem: MediaItem): MediaSession.MediaItemsWithStartPosition =
        supervisorScope {
            withContext(Dispatchers.IO) {
                val id = MediaId.Builder(mediaItem.mediaId).build()

                // A null id part fails with IllegalStateException before the repository is
                // queried. If the flow completes without emitting, firstOrNull gives null and
                // orEmpty turns it into an empty queue rather than an error.
                val products: List<Product> = onboardingRepository
                    .preview(checkNotNull(id.id) { "missing id" })
                    .firstOrNull().orEmpty()

                val items = products.mapIndexed { _, product ->
                    // Each item's media id is the parent id targeting the product.
                    product.toMediaItem({ mediaId(id) { target = product.id }.toString() })
                }

                // Playback starts at the first item, with the start position left unset.
                MediaSession.MediaItemsWithStartPosition(items, 0, C.TIME_UNSET)
            }
        }
}
