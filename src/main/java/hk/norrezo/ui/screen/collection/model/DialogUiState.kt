/*
 * Marks whether the collection screen shows no dialog or a confirmation dialog.
 */
package hk.norrezo.ui.screen.collection.model

sealed interface DialogUiState {
    data object None : DialogUiState

    data object Confirm : DialogUiState
}
