/*
 * Resolves a MediaItem or a DataSpec into a replacement through suspending calls. The DataSpec
 * form passes updates to the given listener.
 */
package com.ralvolin.moov.audio

import androidx.annotation.OptIn
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DataSpec

interface IResolver {
    suspend fun resolveMediaItem(mediaItem: MediaItem): MediaItem
    @OptIn(UnstableApi::class)
    suspend fun resolveDataSpec(dataSpec: DataSpec, listener: RequestParamsListener): DataSpec
}
