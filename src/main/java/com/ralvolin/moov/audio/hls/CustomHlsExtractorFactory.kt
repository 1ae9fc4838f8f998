/*
 * Picks an HLS chunk extractor for each segment from its URI scheme. Six listed schemes get a
 * CustomHlsMediaChunkExtractor built from a flag, the format and the timestamp adjuster. Any other
 * scheme is handed unchanged to media3's default factory.
 */
package com.ralvolin.moov.audio.hls

import android.net.Uri
import androidx.media3.common.Format
import androidx.media3.common.util.TimestampAdjuster
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.analytics.PlayerId
import androidx.media3.exoplayer.hls.DefaultHlsExtractorFactory
import androidx.media3.exoplayer.hls.HlsExtractorFactory
import androidx.media3.exoplayer.hls.HlsMediaChunkExtractor
import androidx.media3.extractor.ExtractorInput

@UnstableApi
class CustomHlsExtractorFactory : HlsExtractorFactory {
    /**
     * One default factory is created per instance and reused for every delegated call.
     */
    private val defaultHlsExtractorFactory = DefaultHlsExtractorFactory()

    companion object {
        const val TAG = "CustomHlsExtractorFactory"
    }

    override fun createExtractor(
        uri: Uri,
        format: Format,
        muxedCaptionFormats: List<Format>?,
        timestampAdjuster: TimestampAdjuster,
        responseHeaders: Map<String, List<String>>,
        sniffingExtractorInput: ExtractorInput,
        playerId: PlayerId
    ): HlsMediaChunkExtractor {
        // Intercept based on URI scheme.
        val isSingleByteEncoding = when (uri.scheme) {
            "local_16bit", "http_16bit" -> true
            "local_16bit_v2", "http_16bit_v2", "local_24bit", "http_24bit" -> false
            else -> {
                return defaultHlsExtractorFactory.createExtractor(
                    uri,
                    format,
                    muxedCaptionFormats,
                    timestampAdjuster,
                    responseHeaders,
                    sniffingExtractorInput,
                    playerId
                )!!
            }
        }

        // Unlike the default path, the sniffing input, response headers and caption formats are
        // not passed here.
        val customHlsMediaChunkExtractor = CustomHlsMediaChunkExtractor(
            isSingleByteEncoding,
            format,
            timestampAdjuster
        )

        return customHlsMediaChunkExtractor
    }
}
