/*
 * Builds a shuffled play queue without looking at the requested item. Offline, it takes content
 * ids from downloads with status 2; online, it takes them from local search audio history. It
 * loads the products for those ids, drops off-air ones, tags each item with a RANDOM source and
 * starts the queue at the first item.
 */
package com.ralvolin.moov.music.library

import android.os.Bundle
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.session.MediaSession
import com.ralvolin.moov.audio.ext.toMediaItem
import com.ralvolin.moov.music.MoovLibrary
import com.ralvolin.moov.network.NetworkManager
import hk.norrezo.core.data.profile.ProductRepository
import hk.norrezo.database.MoovDataBase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

@UnstableApi
class CollectionProvider @Inject constructor(
    private val networkManager: NetworkManager,
    private val moovDataBase: MoovDataBase,
    private val productRepository: ProductRepository,
) : MoovLibrary.Provider {
    /**
     * The mediaItem argument is not read; every call returns a new random queue.
     */
    override suspend fun getItem(mediaItem: MediaItem): MediaSession.MediaItemsWithStartPosition = supervisorScope {
        withContext(Dispatchers.IO) {
            val ids = mutableListOf<String>()
            // Offline mode is read once here, so a change during the query does not switch the
            // source.
            if (networkManager.offlineMode.value) {
                // status 2: downloads to pick from when offline
                val downloads = moovDataBase
                    .downloadDao()
                    .listWithStatus(2)

                ids += downloads.map { it.content.id }
            } else {
                val history = moovDataBase
                    .localSearchDao()
                    .audio(100)

                ids += history.map { it.contentId }
            }

            // Shuffling the ids is the only randomizing step; only the first emission of the flow
            // is used.
            val items = productRepository
                .items(ids.shuffled())
                .firstOrNull()

            // requireNotNull throws IllegalArgumentException if the flow completes without
            // emitting. Off-air items are removed after shuffling, so the queue can be shorter
            // than the id list.
            val mediaItems = requireNotNull(items)
                .filter { !it.isOffair }
                .map {
                    val extras = Bundle().apply {
                        putString("source_type", "RANDOM")
                        putString("source_id", "RANDOM")
                    }
                    it.toMediaItem(extras)
                }

            // Start index 0 is the first item left after filtering; C.TIME_UNSET leaves the start
            // position to the player.
            MediaSession.MediaItemsWithStartPosition(mediaItems, 0, C.TIME_UNSET)
        }
    }
}
