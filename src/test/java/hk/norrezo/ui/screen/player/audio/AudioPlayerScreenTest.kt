package hk.norrezo.ui.screen.player.audio

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import hk.norrezo.core.model.Key
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.player.Lrc
import hk.norrezo.core.ui.DisplayFeatureProvider
import hk.norrezo.core.ui.LocalDisplayFeatureProvider
import hk.norrezo.core.ui.MoovTheme
import hk.norrezo.ui.screen.player.audio.portrait.PlayerScreen
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState.LyricsUiState
import hk.norrezo.ui.screen.player.audio.AudioPlayerUiState.QueueUiState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The full player's screen (the player item of its portrait layout): what it shows for the player,
 * queue and lyrics scenes and the callbacks its controls report to the view model.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
class AudioPlayerScreenTest {

    @get:Rule
    val compose = createComposeRule()

    private val buttons = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.Button)
    private val clicks = mutableListOf<Click>()
    private val seeks = mutableListOf<Long>()
    private val items = mutableListOf<Int>()

    private fun show(uiState: AudioPlayerUiState) {
        compose.setContent {
            CompositionLocalProvider(LocalDisplayFeatureProvider provides DisplayFeatureProvider()) {
                MoovTheme {
                    PlayerScreen(
                        uiState,
                        onItem = { items += it },
                        onSeekTo = { seeks += it },
                        onSeek = { seeks += it },
                        onClick = { clicks += it },
                    )
                }
            }
        }
        compose.waitForIdle()
    }

    @Test
    fun playPauseAndSeekAreReportedFromThePlayControls() {
        show(
            AudioPlayerUiState(
                playControlUiState = AudioPlayerUiState.PlayControlUiState(playing = true),
                progressBarUiState = AudioPlayerUiState.ProgressBarUiState(durationMs = 4_000),
            )
        )

        // The play/pause button is the largest of the player's buttons (60 dp).
        val nodes = compose.onAllNodes(buttons).fetchSemanticsNodes()
        compose.onAllNodes(buttons)[nodes.indices.maxBy { nodes[it].size.height }].performClick()
        assertEquals(listOf<Click>(AudioPlayerClick.PlayOrPause), clicks)

        // Halfway along the progress bar of a 4 s track.
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))
            .performSemanticsAction(SemanticsActions.SetProgress) { it(0.5f) }
        assertEquals(listOf(2_000L), seeks)
    }

    @Test
    fun theQueueListsItsItemsAndATapReportsTheItemsIndex() {
        show(
            AudioPlayerUiState(
                bodyUiState = AudioPlayerUiState.BodyUiState.Queue,
                queueUiState = QueueUiState(
                    list = listOf(
                        QueueUiState.ItemUiState("0SG001", 0, Key("ADO", "SG001"), text1 = "First Snow", text2 = "Aurora"),
                        QueueUiState.ItemUiState("1SG002", 1, Key("ADO", "SG002"), text1 = "Quiet Orbit", text2 = "Aurora"),
                    ),
                ),
            )
        )

        compose.onNodeWithText("First Snow").assertExists()
        compose.onNodeWithText("Quiet Orbit").performClick()
        assertEquals(listOf(1), items)
    }

    @Test
    fun theLyricsSceneShowsTheSongsLyrics() {
        show(
            AudioPlayerUiState(
                bodyUiState = AudioPlayerUiState.BodyUiState.Lyrics,
                lyricsUiState = LyricsUiState(
                    bodyUiState = LyricsUiState.BodyUiState.RollingLyrics(
                        data = listOf(Lrc(0L, "White on the window"), Lrc(300L, "The first snow is here")),
                    ),
                ),
            )
        )

        compose.onNodeWithText("White on the window").assertExists()
        compose.onNodeWithText("The first snow is here").performClick()
        assertTrue(seeks.contains(300L))
    }
}
