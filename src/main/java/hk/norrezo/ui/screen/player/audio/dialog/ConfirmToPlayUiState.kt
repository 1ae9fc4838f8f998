/*
 * Holds the device name that the confirm dialog shows in its title.
 */
package hk.norrezo.ui.screen.player.audio.dialog

data class ConfirmToPlayUiState(
    val name: String,
)
