/*
 * Builds a one-item playlist for the product named by a media id URI's contentId parameter,
 * loading it from the repository's first emission and titling the playlist after the first
 * converted item.
 */
package com.ralvolin.moov.music.provider

import android.net.Uri
import com.ralvolin.moov.audio.IMusicProvider
import com.ralvolin.moov.audio.model.Playlist
import com.ralvolin.moov.audio.utils.toMediaMetadata
import hk.norrezo.core.data.profile.ProductRepository
import hk.norrezo.feature.audioplayer.ext.title
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

class MediaContentProvider @Inject constructor(
    private val productRepository: ProductRepository,
) : IMusicProvider.Impl<Playlist> {

    override suspend fun fetch(mediaId: String): Playlist = withContext(Dispatchers.Default) {
        // A missing contentId fails with IllegalArgumentException before any repository call.
        val contentId = Uri.parse(mediaId).getQueryParameter("contentId")
            ?: throw IllegalArgumentException("empty contentId")

        val mediaItems = productRepository.items(listOf(contentId)).firstOrNull()
            ?.mapIndexed { index, product -> product.toMediaMetadata(index, 1) }
            ?.let { ArrayList(it) }

        // If nothing is emitted or no items come back, the title falls back to an empty string.
        Playlist(
            id = mediaId,
            title = mediaItems?.firstOrNull()?.title() ?: "",
        ).also { it.put(mediaItems) }
    }
}
