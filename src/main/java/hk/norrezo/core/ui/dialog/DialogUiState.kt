package hk.norrezo.core.ui.dialog

/**
 * Represents the state of a confirmation dialog.
 *
 * Implementations:
 * - [None] for dialog not showing.
 * - or [Confirm] for dialog showing.
 */
sealed interface DialogUiState {
    /** Showing the confirmation dialog */
    data object Confirm : DialogUiState
    /** Not showing dialog */
    data object None : DialogUiState
}
