/*
 * Turns a search media ID into a playback queue. The parsed query is sent to the search
 * repository. The first list of song IDs it emits is resolved through the product repository. Each
 * product becomes a MediaItem whose ID keeps the parsed fields but targets that product, and
 * playback always starts at index 0.
 */
package hk.norrezo.core.media.provider.search

import android.os.Bundle
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.session.MediaSession.MediaItemsWithStartPosition
import hk.norrezo.core.common.ext.toMediaItem
import hk.norrezo.core.constant.MediaId
import hk.norrezo.core.constant.mediaId
import hk.norrezo.core.data.profile.ProductRepository
import hk.norrezo.core.data.search.SearchRepository
import hk.norrezo.core.media.provider.MediaProvider
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

@UnstableApi
class SearchProvider @Inject constructor(
    private val searchRepository: SearchRepository,
    private val productRepository: ProductRepository,
) : MediaProvider {

    override suspend fun getItem(mediaItem: MediaItem): MediaItemsWithStartPosition = supervisorScope {
        withContext(Dispatchers.IO) {
            val id = MediaId.Builder(mediaItem.mediaId).build()

            val config = Bundle().apply {
                putString("query", id.query)
            }
            // Only the first emission is taken, so null here means the search flow completed
            // without emitting.
            val songIds = searchRepository.search(config).firstOrNull()

            // A missing result and an empty result both throw IllegalArgumentException, so callers
            // get an error instead of an empty queue.
            if (songIds.isNullOrEmpty()) {
                throw IllegalArgumentException("Failed requirement.")
            }
            // songIds is smart-cast to non-null after the check above, and requireNotNull throws
            // if the product flow emits nothing.
            val songs = requireNotNull(songIds.let {
                productRepository.items(it).firstOrNull()
            })
            MediaItemsWithStartPosition(
                songs.map { product ->
                    product.toMediaItem(mediaIdProvider = {
                        mediaId(id) {
                            target = product.id
                        }.toString()
                    })
                },
                0,
                C.TIME_UNSET
            )
        }
    }
}
