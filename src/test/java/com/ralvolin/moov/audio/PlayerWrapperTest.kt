package com.ralvolin.moov.audio

import androidx.media3.cast.DefaultMediaItemConverter
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.test.core.app.ApplicationProvider
import com.ralvolin.moov.audio.PlaybackTestSupport.NoStorage
import com.ralvolin.moov.audio.PlaybackTestSupport.TestResolver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A queue played through PlayerWrapper's own ExoPlayer and HLS data sources.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerWrapperTest {

    private lateinit var player: PlayerWrapper
    private val errors = mutableListOf<PlaybackException>()

    @Before
    fun setUp() {
        PlaybackTestSupport.registerAacDecoder()
        player = PlayerWrapper(
            context = ApplicationProvider.getApplicationContext(),
            callFactory = PlaybackTestSupport.streams(),
            storageProvider = NoStorage,
            mediaResolver = TestResolver(),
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

    private fun runUntil(condition: () -> Boolean) = PlaybackTestSupport.runUntil(
        describe = { "state=${player.playbackState} errors=$errors" },
        condition = { check(errors.isEmpty()) { "player error: ${errors.first()}" }; condition() },
    )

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
    }

    @Test
    fun shuffleTurnsOnWhileTheQueueIsEmpty() {
        player.shuffleModeEnabled = true
        assertTrue(player.shuffleModeEnabled)
    }
}
