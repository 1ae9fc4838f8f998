/*
 * Turns a request's media id into a play queue. It parses the id with MediaId.Builder, treats its
 * id part as a comma-separated list of content ids, loads those products and drops off-air ones.
 * It tags each item with its album as source and the request's profile as origin, then picks the
 * start index with findIndex.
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
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

@UnstableApi
class DefaultProvider @Inject constructor(
    private val productRepository: ProductRepository,
) : MoovLibrary.Provider {
    override suspend fun getItem(mediaItem: MediaItem): MediaSession.MediaItemsWithStartPosition = supervisorScope {
        withContext(Dispatchers.Default) {
            val mediaId = MediaId.Builder(mediaItem.mediaId).build()
            // The !! throws NullPointerException when the parsed id has no id part. For example,
            // "a,b,c" gives ids ["a", "b", "c"].
            val ids = mediaId.id!!.split(",")
            val items = productRepository
                .items(ids)
                .firstOrNull()

            // requireNotNull throws when the product flow completes without emitting.
            val mediaItems = requireNotNull(items)
                .filter { !it.isOffair }
                .map {
                    val extras = Bundle().apply {
                        // Each of the three extras pairs is written only when its value is
                        // non-null, so an item can carry none of them.
                        it.album?.key?.let { key ->
                            putString("source_type", key.type)
                            putString("source_id", key.id)
                        }
                        mediaId.sourceType?.let { sourceType ->
                            putString("from_profile_type", sourceType)
                        }
                        mediaId.sourceId?.let { sourceId ->
                            putString("from_profile_id", sourceId)
                        }
                    }
                    it.toMediaItem(extras)
                }

            // The index is looked up in the filtered list, so removed off-air items do not count
            // toward the position.
            val startIndex = findIndex(mediaItems, mediaId.target)
            MediaSession.MediaItemsWithStartPosition(mediaItems, startIndex, C.TIME_UNSET)
        }
    }
}
