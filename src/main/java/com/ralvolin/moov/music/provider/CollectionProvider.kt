/*
 * Builds a shuffled "Random Play" playlist from locally known ids: in offline mode the ids come
 * from downloads listed with status 2, otherwise from the local search audio list. The products
 * for those ids are then loaded from the repository's first emission and converted to media
 * metadata with their positions.
 */
package com.ralvolin.moov.music.provider

import com.ralvolin.moov.audio.IMusicProvider
import com.ralvolin.moov.audio.model.Playlist
import com.ralvolin.moov.audio.utils.toMediaMetadata
import com.ralvolin.moov.network.NetworkManager
import hk.norrezo.core.data.profile.ProductRepository
import hk.norrezo.database.MoovDataBase
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.supervisorScope
import kotlinx.coroutines.withContext

class CollectionProvider @Inject constructor(
    private val networkManager: NetworkManager,
    private val moovDataBase: MoovDataBase,
    private val productRepository: ProductRepository,
) : IMusicProvider.Impl<Playlist> {

    override suspend fun fetch(mediaId: String): Playlist = supervisorScope {
        withContext(Dispatchers.Default) {
            val ids = if (networkManager.isOfflineMode()) {
                moovDataBase.downloadDao().listWithStatus(2).map { it.content.id }
            } else {
                moovDataBase.localSearchDao().audio(100).map { it.contentId }
            }.shuffled()

            val mediaItems = productRepository.items(ids).firstOrNull()
                ?.mapIndexed { index, product -> product.toMediaMetadata(index, ids.size) }
                ?.let { ArrayList(it) }
            Playlist(mediaId, "Random Play").also { playlist ->
                playlist.put(mediaItems)
            }
        }
    }
}
