/*
 * Builds a shuffled radio queue for one profile. getItem parses the media id and loads random
 * products from the first emission of the radio repository. It drops off-air products, tags each
 * remaining one with fixed "PAT" source extras and shuffles the result. Playback starts at index 0
 * with an unset position, and the work runs on the IO dispatcher inside a supervisor scope.
 */
package com.ralvolin.moov.music.library

import android.os.Bundle
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.session.MediaSession
import com.ralvolin.moov.audio.ext.toMediaItem
import com.ralvolin.moov.music.MoovLibrary
import hk.norrezo.core.api.model.library.RandomProductsResponse
import hk.norrezo.core.constant.MediaId
import hk.norrezo.core.data.profile.RadioRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

@UnstableApi
class RadioProvider @Inject constructor(
    private val radioRepository: RadioRepository,
) : MoovLibrary.Provider {

    private suspend fun mediaItems(profileId: String): List<MediaItem> {
        // The cast throws ClassCastException if the first emission's data is not a
        // RandomProductsResponse.
        return (radioRepository.flow(profileId).first().data as RandomProductsResponse).products
            .filterNot { it.isOffair } // skip offair track
            .map { product ->
                val extras = Bundle().apply {
                    // The source type is fixed to "PAT" for every item, whatever the incoming
                    // media id says.
                    putString("source_type", "PAT")
                    putString("source_id", profileId)
                    putString("from_profile_type", "PAT")
                    putString("from_profile_id", profileId)
                }
                product.toMediaItem(extras)
            }
    }

    override suspend fun getItem(mediaItem: MediaItem): MediaSession.MediaItemsWithStartPosition {
        return supervisorScope {
            withContext(Dispatchers.IO) {
                val mediaId = MediaId.Builder(mediaItem.mediaId).build()

                val mediaItems = mediaItems(
                    profileId = mediaId.id ?: error("missing id"),
                )
                    .shuffled() // always shuffle

                // The order is random and no target is looked up, so the queue always starts at
                // its first item.
                MediaSession.MediaItemsWithStartPosition(
                    mediaItems,
                    0,
                    C.TIME_UNSET
                )
            }
        }
    }
}
