package com.ralvolin.moov.audio

import android.media.MediaFormat
import android.net.Uri
import android.os.Looper
import java.time.Duration
import androidx.media3.cast.DefaultMediaItemConverter
import androidx.media3.common.MediaItem
import androidx.media3.common.MimeTypes
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.datasource.DataSpec
import androidx.test.core.app.ApplicationProvider
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList

/**
 * A queue played through PlayerWrapper's own ExoPlayer and HLS data sources. The streams come from
 * an OkHttp interceptor (no network); Robolectric's MediaCodec stands in for the AAC decoder.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerWrapperTest {

    private lateinit var player: PlayerWrapper
    private val errors = mutableListOf<PlaybackException>()

    @Before
    fun setUp() {
        registerAacDecoder()
        player = PlayerWrapper(
            context = ApplicationProvider.getApplicationContext(),
            callFactory = OkHttpClient.Builder().addInterceptor(TestStreams()).build(),
            storageProvider = NoStorage,
            mediaResolver = TestResolver,
            mediaItemConvertor = DefaultMediaItemConverter(),
            onDebug = {},
        )
        player.addListener(object : Player.Listener {
            override fun onPlayerError(error: PlaybackException) {
                errors += error
            }
        })
    }

    @After
    fun tearDown() {
        player.release()
    }

    @Test
    fun queuePlaysPausesSkipsAndSeeks() {
        player.setMediaItems(listOf("A", "B", "C").map { MediaItem.Builder().setMediaId(it).build() })
        player.prepare()
        player.play()
        runUntil { player.isPlaying }
        assertEquals("A", player.currentMediaItem?.mediaId)

        player.pause()
        runUntil { !player.isPlaying }
        assertFalse(player.playWhenReady)

        player.seekToNext()
        runUntil { player.playbackState == Player.STATE_READY }
        assertEquals("B", player.currentMediaItem?.mediaId)

        player.seekTo(1_500)
        runUntil { player.playbackState == Player.STATE_READY }
        assertTrue(player.currentPosition in 1_000..2_000)

        player.play()
        runUntil { player.isPlaying }
        assertEquals(1, player.currentMediaItemIndex)
        assertTrue(errors.isEmpty())
    }

    /** Runs the main looper (the player's thread) until the condition holds. */
    private fun runUntil(timeoutMs: Long = 10_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(errors.isEmpty()) { "player error: ${errors.first()}" }
            check(System.currentTimeMillis() < end) { "timed out, state=${player.playbackState}" }
            // Robolectric's clock only moves when told; the player's own thread schedules by it.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            Thread.sleep(2)
        }
    }

    private fun registerAacDecoder() {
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

    /** Items play from `https://media.test/<id>/index.m3u8`. */
    private object TestResolver : IResolver {
        override suspend fun resolveMediaItem(mediaItem: MediaItem): MediaItem =
            mediaItem.buildUpon()
                .setUri("moov://play?id=${mediaItem.mediaId}")
                .setMimeType(MimeTypes.APPLICATION_M3U8)
                .build()

        override suspend fun resolveDataSpec(dataSpec: DataSpec, listener: RequestParamsListener): DataSpec {
            val uri = dataSpec.uri
            if (uri.scheme != "moov") return dataSpec
            return dataSpec.buildUpon()
                .setUri(Uri.parse("https://media.test/${uri.getQueryParameter("id")}/index.m3u8"))
                .build()
        }
    }

    private object NoStorage : IStorageProvider {
        override val isSDCard = false
        override val deviceId: String? = null
        override fun getDeviceDir(mediaId: String, quality: String) = ""
        override fun getSDCardDir(mediaId: String, quality: String) = ""
        override fun getCompatDir(mediaId: String) = ""
    }

    /** Each item: a two-segment AAC playlist of 2 s per segment. */
    private class TestStreams : Interceptor {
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
                val payload = 64
                val frameLength = 7 + payload
                val frames = seconds * 44_100 / 1_024
                val out = ByteArray(frames * frameLength)
                for (i in 0 until frames) {
                    val o = i * frameLength
                    out[o] = 0xFF.toByte()
                    out[o + 1] = 0xF1.toByte()
                    out[o + 2] = 0x50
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
