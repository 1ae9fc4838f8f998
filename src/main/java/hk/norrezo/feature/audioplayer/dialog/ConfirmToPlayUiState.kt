/*
 * Holds the name that the confirm dialog places before its title.
 */
package hk.norrezo.feature.audioplayer.dialog

data class ConfirmToPlayUiState(
    val name: String,
)
