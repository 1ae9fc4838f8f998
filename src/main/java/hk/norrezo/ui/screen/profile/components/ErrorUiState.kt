/*
 * Three singleton states; Error adds text only for Offline and ContentNotAvailable.
 */
package hk.norrezo.ui.screen.profile.components

sealed class ErrorUiState {
    data object None : ErrorUiState()
    data object ContentNotAvailable : ErrorUiState()
    data object Offline : ErrorUiState()
}
