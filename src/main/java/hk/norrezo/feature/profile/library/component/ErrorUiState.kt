/*
 * Lists the error states a screen can show: none, content not available, or offline.
 */
package hk.norrezo.feature.profile.library.component

internal sealed class ErrorUiState {
  data object None : ErrorUiState()
  data object ContentNotAvailable : ErrorUiState()
  data object Offline : ErrorUiState()
}
