/*
 * Builds Media3 media sources, choosing a plain progressive source for https URIs and an HLS
 * source otherwise. Each item is first passed through the resolver, which blocks the calling
 * thread until it returns. The HLS path pairs HTTP and local-storage data sources with a callback
 * that resolves every DataSpec before loading. DRM and load-error settings are accepted but not
 * applied.
 */
package com.ralvolin.moov.audio.hls.source

import android.content.Context
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.util.UnstableApi
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import com.ralvolin.moov.audio.IResolver
import com.ralvolin.moov.audio.RequestParamsListener
import com.ralvolin.moov.audio.hls.CustomHlsExtractorFactory
import com.ralvolin.moov.audio.IStorageProvider
import kotlinx.coroutines.runBlocking
import okhttp3.Call

@UnstableApi
class MoovMediaSourceFactory(
    private val context: Context,
    private val callFactory: Call.Factory,
    private val mediaResolver: IResolver,
    private val storageProvider: IStorageProvider,
    private val listener: RequestParamsListener,
) : MediaSource.Factory {

    companion object {
        const val TAG = "MoovMediaSourceFactory"
    }

    /**
     * Blocks the calling thread on the suspending resolver so a synchronous data-source callback
     * can use its result; the listener is passed through with each spec.
     */
    private fun resolveDataSpec(dataSpec: DataSpec) = runBlocking {
        mediaResolver.resolveDataSpec(dataSpec, listener)
    }

    private fun resolveMediaItem(mediaItem: MediaItem) = runBlocking {
        mediaResolver.resolveMediaItem(mediaItem)
    }

    override fun createMediaSource(mediaItem: MediaItem): MediaSource {
        val resolvedMediaItem = resolveMediaItem(mediaItem)
        // The scheme comes from the original item, so a missing configuration or URI falls to the
        // HLS branch.
        when (mediaItem.localConfiguration?.uri?.scheme) {
            "https" -> {
                return ProgressiveMediaSource.Factory(
                    DefaultDataSource.Factory(context)
                ).createMediaSource(mediaItem)
            }

            else -> {
                // MoovDataSource receives both HTTP and local factories plus the resolve callback,
                // so each request is resolved when it loads.
                return HlsMediaSource.Factory(
                    MoovDataSource.Factory(
                        MoovHttpDataSource.Factory(context, callFactory),
                        MoovLocalDataSource.Factory(storageProvider),
                        { resolveDataSpec(it) },
                    ),
                ).setExtractorFactory(
                    CustomHlsExtractorFactory()
                ).createMediaSource(resolvedMediaItem)
            }
        }
    }

    override fun getSupportedTypes() = intArrayOf(C.CONTENT_TYPE_HLS, C.CONTENT_TYPE_OTHER)

    /**
     * Ignores the provider and returns this so chained builder calls still work.
     */
    override fun setDrmSessionManagerProvider(
        drmSessionManagerProvider: DrmSessionManagerProvider
    ): MediaSource.Factory {
        return this
    }

    /**
     * Same as above: the policy is dropped and the factory returned unchanged.
     */
    override fun setLoadErrorHandlingPolicy(
        loadErrorHandlingPolicy: LoadErrorHandlingPolicy
    ): MediaSource.Factory {
        return this
    }

}
