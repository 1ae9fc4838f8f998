/*
 * Builds the overlay button state from player flags and the current media item: a display title, a
 * visibility flag and whether an item is loaded.
 */
package hk.norrezo.feature.onboarding

import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import hk.norrezo.feature.onboarding.overlay.button.OverlayButtonUiState

internal fun overlayButtonState(
    showPlayer: Boolean,
    playState: Int,
    mediaItem: MediaItem
): OverlayButtonUiState {
    // Yields "Title - Artist"; an empty item or a missing title or artist gives an empty string.
    val title = try {
        require(mediaItem != MediaItem.EMPTY)
        requireNotNull(mediaItem.mediaMetadata.title)
        requireNotNull(mediaItem.mediaMetadata.artist)
        "${mediaItem.mediaMetadata.title} - ${mediaItem.mediaMetadata.artist}"
    } catch (e: Exception) {
        ""
    }
    // Visible only while the player is enabled and the player is ready or buffering.
    val visibility =
        showPlayer && (playState == Player.STATE_READY || playState == Player.STATE_BUFFERING)
    return OverlayButtonUiState(
        title,
        visibility,
        mediaItem != MediaItem.EMPTY
    )
}
