/*
 * Picks which tutorial the audio player shows, at most one at a time.
 */
package hk.norrezo.ui.screen.player.audio

internal fun tutorialUiStateLambda(
    showAudioPlayerTutorial: Boolean,
    hasRatingOption: Boolean,
    showRatingTutorial: Boolean
): AudioPlayerUiState.TutorialUiState {
    return when {
        // This is checked first, so it wins even when the rating tutorial is also due.
        showAudioPlayerTutorial -> {
            AudioPlayerUiState.TutorialUiState.AudioPlayer
        }
        hasRatingOption && showRatingTutorial -> {
            AudioPlayerUiState.TutorialUiState.Rating
        }
        else -> AudioPlayerUiState.TutorialUiState.None
    }
}
