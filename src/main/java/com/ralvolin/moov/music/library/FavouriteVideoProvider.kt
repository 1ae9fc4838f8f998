/*
 * Builds the playback queue for favourite videos. getItem parses the requested media ID, loads the
 * favourites on the IO dispatcher, then shuffles them or sorts them with ListComparator, and
 * returns them with a start index and an unset start position. mediaItems takes each favourite's
 * cached content, or else a product fetched from ProductRepository, and drops off-air entries from
 * both sources. Entries that neither source can resolve are logged and skipped.
 */
package com.ralvolin.moov.music.library

import android.os.Bundle
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.session.MediaSession.MediaItemsWithStartPosition
import com.ralvolin.moov.audio.ext.toMediaItem
import com.ralvolin.moov.music.MoovLibrary
import hk.norrezo.core.constant.MediaId
import hk.norrezo.core.data.profile.ProductRepository
import hk.norrezo.database.MoovDataBase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

@UnstableApi
class FavouriteVideoProvider @Inject constructor(
    private val moovDataBase: MoovDataBase,
    private val productRepository: ProductRepository,
) : MoovLibrary.Provider {

    override suspend fun getItem(mediaItem: MediaItem): MediaItemsWithStartPosition {
        return supervisorScope {
            withContext(Dispatchers.IO) {
                val mediaId = MediaId.Builder(mediaItem.mediaId).build()
                val items = mediaItems()
                // Shuffle wins over sortBy; when shuffle is set, the sort key is ignored.
                val sorted = if (mediaId.shuffle) items.shuffled() else items.sortedWith(ListComparator(mediaId.sortBy))
                val index = findIndex(sorted, mediaId.target)
                MediaItemsWithStartPosition(
                    /* mediaItems = */ sorted,
                    /* startIndex = */ index,
                    /* startPositionMs = */ C.TIME_UNSET
                )
            }
        }
    }

    private suspend fun mediaItems(): List<MediaItem> {
        // Only the flow's first emission is read, so later database changes don't alter this
        // queue; a null emission throws instead of giving an empty list.
        val cacheList = moovDataBase.favouriteVideoDao().allWithContentCacheFlow().firstOrNull()
            ?.filterNot { it.content?.offair ?: false }
            ?: throw IllegalArgumentException("Required value was null.")
        // Entries without a cached content are resolved through the product repository
        val ids = cacheList
            .filter { it.content == null }
            .map { it.favouriteVideo.id }
        // Only ids without cached content are looked up; a null result becomes an empty map, so
        // those entries fail below and are skipped.
        val products = productRepository.items(ids).firstOrNull()
            ?.filterNot { it.isOffair }
            ?.associateBy { it.id }
            ?: emptyMap()
        return cacheList.mapNotNull {
            // The try is per entry, so one unresolvable favourite is dropped without aborting the
            // rest of the list.
            try {
                val extras = Bundle().apply {
                    putString("source_type", "STAR_VIDEO")
                    putString("source_id", "STAR_VIDEO")
                }
                it.content?.toMediaItem(extras)
                    ?: products[it.favouriteVideo.id]?.toMediaItem(extras)
                    ?: throw IllegalArgumentException("Required value was null.")
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }
}
