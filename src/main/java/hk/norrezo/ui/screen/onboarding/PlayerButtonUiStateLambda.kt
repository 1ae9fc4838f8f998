/*
 * Turns the current media item and play flag into the player-button state, and hides the button
 * for the empty item.
 */
package hk.norrezo.ui.screen.onboarding

import androidx.media3.common.MediaItem
import com.ralvolin.moov.audio.utils.subtitle
import com.ralvolin.moov.audio.utils.title

internal class PlayerButtonUiStateLambda()
    : suspend (MediaItem, Boolean) -> OnboardingUiState.PlayerButtonUiState {

    override suspend fun invoke(item: MediaItem, isPlaying : Boolean): OnboardingUiState.PlayerButtonUiState {
        return if (item == MediaItem.EMPTY) {
            OnboardingUiState.PlayerButtonUiState.None
        } else {
            // A non-empty item always yields Playing; if the title or artist metadata is null, the
            // failure is caught and the text falls back to an empty string.
            runCatching {
                require(item != MediaItem.EMPTY)
                val metadata = item.mediaMetadata
                requireNotNull(metadata.title)
                requireNotNull(metadata.artist)
                "${item.title()} - ${item.subtitle()}"
            }.getOrDefault(
                ""
            ).run {
                OnboardingUiState.PlayerButtonUiState.Playing(
                    text = this,
                    playing = isPlaying
                )
            }
        }
    }


}
