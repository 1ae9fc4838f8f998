package com.ralvolin.moov.audio

import android.media.MediaFormat
import android.net.Uri
import android.os.Looper
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.datasource.DataSpec
import java.time.Duration
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList

/**
 * What the playback tests share: streams served by an OkHttp interceptor (no network), a resolver
 * that points items at them, and Robolectric's MediaCodec standing in for the AAC decoder.
 */
object PlaybackTestSupport {

    /** Runs the main looper (the player's thread) until the condition holds. */
    fun runUntil(timeoutMs: Long = 10_000, describe: () -> String = { "" }, condition: () -> Boolean) {
        // The deadline uses the wall clock, because idling moves Robolectric's clock forward on
        // every pass.
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            // describe is evaluated only on timeout, so it can read player state that is expensive
            // or changing.
            check(System.currentTimeMillis() < end) { "timed out ${describe()}" }
            // Robolectric's clock only moves when told; the player's own thread schedules by it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            // A short real sleep lets threads outside the main looper, such as the loaders reading
            // from the interceptor, make progress between idles.
            Thread.sleep(2)
        }
    }

    /**
     * Adds a decoder for AAC at 44.1 kHz stereo so ExoPlayer's codec lookup finds one. The same
     * name ties the codec-list entry to the shadow decoder, and it must run before the player is
     * built.
     */
    fun registerAacDecoder() {
        val name = "test.aac.decoder"
        ShadowMediaCodecList.addCodec(
            MediaCodecInfoBuilder.newBuilder()
                .setName(name)
                .setIsEncoder(false)
                .setCapabilities(
                    MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(MediaFormat.createAudioFormat(MimeTypes.AUDIO_AAC, 44_100, 2))
                        .build()
                )
                .build()
        )
        // Passes the frames through as if they were decoded PCM.
        ShadowMediaCodec.addDecoder(
            name,
            ShadowMediaCodec.CodecConfig(4_096, 4_096) { input, output -> output.put(input) }
        )
    }

    /**
     * Every request is answered by TestStreams, so no request leaves the process.
     */
    fun streams(): OkHttpClient = OkHttpClient.Builder().addInterceptor(TestStreams()).build()

    /**
     * Items play from `https://media.test/<id>/index.m3u8`; an id listed in refusals is refused at
     * checkout with that exception.
     */
    class TestResolver(private val refusals: Map<String, CheckoutException> = emptyMap()) : IResolver {
        // Items get the moov scheme so the real https address is chosen in resolveDataSpec, at
        // load time, where refusals are thrown.
        override suspend fun resolveMediaItem(mediaItem: MediaItem): MediaItem =
            mediaItem.buildUpon()
                .setUri("moov://play?id=${mediaItem.mediaId}")
                .setMimeType(MimeTypes.APPLICATION_M3U8)
                .build()

        override suspend fun resolveDataSpec(dataSpec: DataSpec, listener: RequestParamsListener): DataSpec {
            val uri = dataSpec.uri
            // Segment and playlist requests already carry https URIs and pass through unchanged.
            if (uri.scheme != "moov") return dataSpec
            // Every moov URI made by resolveMediaItem carries an id query parameter.
            val id = uri.getQueryParameter("id")!!
            refusals[id]?.let { throw it }
            return dataSpec.buildUpon()
                .setUri(Uri.parse("https://media.test/$id/index.m3u8"))
                .build()
        }
    }

    /**
     * With no offline copies, every directory is the empty string and no device id is given.
     */
    object NoStorage : IStorageProvider {
        override val isSDCard = false
        override val deviceId: String? = null
        override fun getDeviceDir(mediaId: String, quality: String) = ""
        override fun getSDCardDir(mediaId: String, quality: String) = ""
        override fun getCompatDir(mediaId: String) = ""
    }

    /** Each item: a two-segment AAC playlist of 2 s per segment. */
    private class TestStreams : Interceptor {
        /**
         * Serves by path suffix: any index.m3u8 gets PLAYLIST, any .aac gets two seconds of
         * frames, and anything else gets a 404 with an empty body.
         */
        override fun intercept(chain: Interceptor.Chain): Response {
            val request = chain.request()
            val path = request.url.encodedPath
            val body = when {
                path.endsWith("index.m3u8") -> PLAYLIST.toByteArray().toResponseBody("application/vnd.apple.mpegurl".toMediaType())
                path.endsWith(".aac") -> adts(seconds = 2).toResponseBody("audio/aac".toMediaType())
                else -> null
            }
            return Response.Builder()
                .request(request)
                .protocol(Protocol.HTTP_1_1)
                .code(if (body != null) 200 else 404)
                .message(if (body != null) "OK" else "Not Found")
                .body(body ?: ByteArray(0).toResponseBody(null))
                .build()
        }

        companion object {
            /**
             * trimIndent drops the final line break, so one is added back after ENDLIST.
             */
            val PLAYLIST = """
                #EXTM3U
                #EXT-X-VERSION:3
                #EXT-X-TARGETDURATION:2
                #EXT-X-MEDIA-SEQUENCE:0
                #EXTINF:2.0,
                seg0.aac
                #EXTINF:2.0,
                seg1.aac
                #EXT-X-ENDLIST
            """.trimIndent() + "\n"

            /** ADTS frames (AAC LC, 44.1 kHz, stereo) of 1024 samples each. */
            fun adts(seconds: Int): ByteArray {
                // The payload bytes stay zero, and the decoder shadow copies them through
                // unchanged.
                val payload = 64
                val frameLength = 7 + payload
                // Integer division truncates: 2 * 44100 / 1024 = 86 frames, just under 2 s, giving
                // 86 * 71 = 6106 bytes.
                val frames = seconds * 44_100 / 1_024
                val out = ByteArray(frames * frameLength)
                for (i in 0 until frames) {
                    val o = i * frameLength
                    out[o] = 0xFF.toByte()
                    out[o + 1] = 0xF1.toByte()
                    out[o + 2] = 0x50
                    // The 13-bit frame length is split across three bytes: its top 2 bits here,
                    // the next 8 in byte 4, and the low 3 at the top of byte 5. For 71 that is 0,
                    // 8 and 7.
                    out[o + 3] = (0x80 or (frameLength shr 11)).toByte()
                    out[o + 4] = ((frameLength shr 3) and 0xFF).toByte()
                    out[o + 5] = (((frameLength and 7) shl 5) or 0x1F).toByte()
                    out[o + 6] = 0xFC.toByte()
                }
                return out
            }
        }
    }
}
