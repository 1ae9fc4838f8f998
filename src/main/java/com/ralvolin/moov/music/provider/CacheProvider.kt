/*
 * Turns a media id URI whose ids parameter lists comma-separated product ids into an untitled
 * playlist, taking the repository's first emission and converting each product to media metadata.
 */
package com.ralvolin.moov.music.provider

import android.net.Uri
import com.ralvolin.moov.audio.IMusicProvider
import com.ralvolin.moov.audio.model.Playlist
import com.ralvolin.moov.audio.utils.toMediaMetadata
import hk.norrezo.core.data.profile.ProductRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

class CacheProvider @Inject constructor(
    private val productRepository: ProductRepository,
) : IMusicProvider.Impl<Playlist> {

    // Comma-separated ids from the "ids" query parameter
    private fun Uri.ids(): List<String>? = getQueryParameter("ids")?.split(",")

    override suspend fun fetch(mediaId: String): Playlist = withContext(Dispatchers.Default) {
        val ids = Uri.parse(mediaId).ids()
        // Total is the parsed id count, so ids=a,b,c gives 3 whatever the repository returns;
        // without an ids parameter the assertion below throws.
        val size = ids?.size ?: 0
        val mediaItems = productRepository.items(ids!!).firstOrNull()
            ?.mapIndexed { index, product -> product.toMediaMetadata(index, size) }
            ?.let { ArrayList(it) }
        Playlist(mediaId, "").also { playlist ->
            playlist.put(mediaItems)
        }
    }
}
