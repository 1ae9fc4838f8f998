package hk.norrezo.ui.screen.player.audio

import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import hk.norrezo.core.model.player.Lrc
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState.LyricsUiState
import hk.norrezo.ui.screen.player.audio.component.lyrics.Lyrics
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Rolling lyrics show each line, and a tap on a line passes that line's time to onSeekTo.
 */
@RunWith(RobolectricTestRunner::class)
class LyricsTest {

    @get:Rule
    val compose = createComposeRule()

    @Test
    fun rollingLyricsAreShownAndATappedLineSeeksToItsTime() {
        val seeks = mutableListOf<Long>()
        compose.setContent {
            Lyrics(
                fontStyle = LyricsUiState().fontStyle,
                bodyUiState = LyricsUiState.BodyUiState.RollingLyrics(
                    index = 0,
                    data = listOf(Lrc(0L, "First line"), Lrc(12_500L, "Second line")),
                ),
                onSeekTo = { seeks += it },
            )
        }

        compose.onNodeWithText("First line").assertExists()
        compose.onNodeWithText("Second line").performClick()

        // Only the tapped second line's time reaches onSeekTo; showing the lyrics seeks nothing.
        assertEquals(listOf(12_500L), seeks)
    }
}
