/*
 * Wraps the ids in MoovCache.playQueue as fallback metadata with source ADO into a playlist named
 * local search result. When the queue is null, null is passed to put.
 */
package com.ralvolin.moov.audio.provider

import com.ralvolin.moov.audio.IMusicProvider
import com.ralvolin.moov.audio.model.Playlist
import com.ralvolin.moov.audio.utils.toFallbackMediaMetadata
import hk.norrezo.loader.cache.MoovCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocalSearchProvider : IMusicProvider.Impl<Playlist> {

    override suspend fun fetch(mediaId: String): Playlist = withContext(Dispatchers.Default) {
        val metadata = MoovCache.playQueue?.map { id -> id.toFallbackMediaMetadata(source = "ADO") }

        val name = "local search result"
        Playlist(mediaId, name).apply {
            put(metadata)
        }
    }
}
