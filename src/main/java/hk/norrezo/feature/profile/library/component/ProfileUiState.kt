/*
 * Holds the profile library screen's state as one immutable value. It starts as loading with an
 * offline error, a default toolbar and no dialog, while the nullable sections stay null until they
 * are supplied.
 */
package hk.norrezo.feature.profile.library.component

import hk.norrezo.core.ui.model.LoadUiState
import hk.norrezo.feature.profile.library.component.header.HeaderUiState
import hk.norrezo.feature.profile.library.component.row.ModuleUiState

data class ProfileUiState(
    val loadUiState: LoadUiState = LoadUiState.Loading,

    val errorUiState: ErrorUiState = ErrorUiState.Offline,

    val backgroundUiState: BackgroundUiState? = null,

    val toolbarUiState: ToolbarUiState = ToolbarUiState(),

    val headerUiState: HeaderUiState? = null,

    val functionBarUiState: FunctionBarUiState? = null,
    /**
     * List of [ModuleUiState] that are being displayed in the UI.
     */
    val moduleUiStates: List<ModuleUiState>? = null,

    val dialogUiState: DialogUiState = DialogUiState.None,
) {
    /**
     * Null while headerUiState is null, otherwise the header's title.
     */
    val title get() = headerUiState?.title

    /**
     * The dialog to show, either Upsell24bit or None, which is the default.
     */
    sealed interface DialogUiState {
        object Upsell24bit : DialogUiState

        object None : DialogUiState
    }
}
