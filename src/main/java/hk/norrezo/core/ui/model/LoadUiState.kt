/*
 * Defines loading, error and success as singleton states a UI load can report.
 */
package hk.norrezo.core.ui.model

interface LoadUiState {
    data object Loading : LoadUiState
    data object Error : LoadUiState
    data object Success : LoadUiState
}
