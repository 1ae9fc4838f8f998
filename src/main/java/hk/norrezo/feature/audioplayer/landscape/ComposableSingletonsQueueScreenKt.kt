/*
 * Holds one shared composable lambda that renders QueueScreen with fixed track metadata, default
 * play-control and progress-bar state, and a queue of three sample items. The instance is created
 * once when the object initialises, with its integer key and false flag passed straight to
 * composableLambdaInstance.
 */
package hk.norrezo.feature.audioplayer.landscape

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import hk.norrezo.core.model.Key
import hk.norrezo.feature.audioplayer.AudioPlayerUiState

/**
 * The property is declared as a var, so the shared content can be reassigned, and each reader gets
 * whichever instance is current at that moment.
 */
object ComposableSingletonsQueueScreenKt {
    // Shared, non-capturing content showing the queue screen with fixed sample state.
    internal var sampleQueueScreen: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1273020816,
        false,
        @Composable {
            // The three queue items are identical, sharing Key("TEST") and the same name and
            // artist, so they can be told apart only by their position in the list.
            QueueScreen(
                mediaMetadataUiState = AudioPlayerUiState.MediaMetadataUiState.Success(
                    name = "(足本完整版)MOOV LIVE DEAR JANE x C ALLSTAR",
                    artist = "C AllStar",
                ),
                playControl = AudioPlayerUiState.PlayControlUiState(),
                progressBar = AudioPlayerUiState.ProgressBarUiState(),
                queue = AudioPlayerUiState.QueueUiState(
                    items = listOf(
                        AudioPlayerUiState.QueueUiState.ItemUiState(
                            key = Key("TEST"),
                            name = "(足本完整版)MOOV LIVE DEAR JANE x C ALLSTAR",
                            artist = "C AllStar",
                        ),
                        AudioPlayerUiState.QueueUiState.ItemUiState(
                            key = Key("TEST"),
                            name = "(足本完整版)MOOV LIVE DEAR JANE x C ALLSTAR",
                            artist = "C AllStar",
                        ),
                        AudioPlayerUiState.QueueUiState.ItemUiState(
                            key = Key("TEST"),
                            name = "(足本完整版)MOOV LIVE DEAR JANE x C ALLSTAR",
                            artist = "C AllStar",
                        ),
                    )
                )
            )
        }) as Function2<Composer, Int, Unit>
}
