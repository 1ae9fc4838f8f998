/*
 * Builds the playback queue for favourite audio from the local database, and falls back to product
 * lookups for favourites that have no cached content. getItem decodes the requested media id into
 * shuffle, sort, download-only and target options. It then calls mediaItems for the base list,
 * orders it, optionally keeps only ids returned by downloadHashSet, and finds the start index. All
 * of this runs on the IO dispatcher.
 */
package com.ralvolin.moov.music.library

import android.os.Bundle
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.session.MediaSession
import com.ralvolin.moov.audio.ext.toMediaItem
import com.ralvolin.moov.music.MoovLibrary
import hk.norrezo.core.constant.MediaId
import hk.norrezo.core.data.profile.ProductRepository
import hk.norrezo.database.MoovDataBase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull

@UnstableApi
class FavouriteAudioProvider @Inject constructor(
    private val moovDataBase: MoovDataBase,
    private val productRepository: ProductRepository,
) : MoovLibrary.Provider {

    /**
     * Returns the content ids of download records with status 2 as a set, so each queue item can
     * be checked without rescanning the list.
     */
    internal fun downloadHashSet(): HashSet<String> {
        return moovDataBase
            .downloadDao()
            .listWithStatus(2)
            .map { it.content.id }
            .toHashSet()
    }

    internal suspend fun mediaItems(): List<MediaItem> {
        // Reads only the first emission of the favourites flow and throws if there is none;
        // favourites whose cached content is off air are dropped here.
        val favouriteAudioList = moovDataBase.favouriteAudioDao()
            .allWithContentCacheFlow()
            .firstOrNull()
            ?.filterNot { it.content?.offair ?: false }
            ?: throw IllegalArgumentException("Required value was null.")
        // entries without cached content are resolved through the product repository
        val ids = favouriteAudioList
            .filter { it.content == null }
            .map { it.favouriteAudio.id }
        val products = productRepository.items(ids)
            .firstOrNull()
            ?.filterNot { it.isOffair }
            ?.associateBy { it.id } ?: emptyMap()
        return favouriteAudioList.mapNotNull { favouriteAudioJoinContentCache ->
            try {
                val sourceExtras = Bundle().apply {
                    putString("source_type", "STAR_AUDIO")
                    putString("source_id", "STAR_AUDIO")
                    putString("from_profile_type", "star")
                }
                favouriteAudioJoinContentCache.content?.toMediaItem(sourceExtras)
                    ?: run {
                        val product =
                            products.getOrElse(favouriteAudioJoinContentCache.favouriteAudio.id) { throw IllegalArgumentException("Required value was null.") }
                        product.toMediaItem(sourceExtras)
                    }
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
    }

    override suspend fun getItem(mediaItem: MediaItem): MediaSession.MediaItemsWithStartPosition = supervisorScope {
        withContext(Dispatchers.IO) {
            val mediaId = MediaId.Builder(mediaItem.mediaId).build()
            val list = mediaItems()
            var items = if (mediaId.shuffle) {
                list.shuffled()
            } else {
                list.sortedWith(ListComparator(mediaId.sortBy))
            }
            // Filtering happens after ordering, so a download-only queue keeps the chosen sort or
            // shuffle.
            if (mediaId.downloadOnly) {
                val downloaded = downloadHashSet()
                items = items.filter { downloaded.contains(it.mediaId) }
            }
            // The start index is looked up in the final filtered list, so it matches the positions
            // the session receives.
            val index = findIndex(items, mediaId.target)
            MediaSession.MediaItemsWithStartPosition(items, index, C.TIME_UNSET)
        }
    }
}
