/*
 * Closed set of dialog states: a confirmation dialog, or no dialog.
 */
package hk.norrezo.feature.collection.model

sealed interface DialogUiState {
    data object Confirm : DialogUiState
    data object None: DialogUiState
}
