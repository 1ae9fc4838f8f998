package hk.norrezo.feature.profile.library.special

import hk.norrezo.feature.profile.library.component.BackgroundUiState
import hk.norrezo.feature.profile.library.component.ErrorUiState
import hk.norrezo.feature.profile.library.component.row.ModuleUiState

/**
 * Screen state for a special profile; base defaults let Loading and Error expose an empty title
 * and no background.
 */
sealed class SpecialUiState {
    /**
     * The title of the screen.
     */
    open val title: String = ""

    /**
     * Information about the background, eg. background image.
     *
     * Null when screen is not ready to render.
     */
    open val backgroundUiState: BackgroundUiState? = null

    /**
     * Used both before the first emission and while the repository reports loading.
     */
    data object Loading : SpecialUiState()

    /**
     * Render error to the UI.
     */
    data class Error(
        val errorUiState: ErrorUiState,
    ) : SpecialUiState()

    /**
     * A sub-state of the UiState
     */
    data class Success(
        /**
         * The title of the screen.
         */
        override val title: String,

        /**
         * Information about the background, eg. background image.
         */
        override val backgroundUiState: BackgroundUiState,

        /**
         * --------------------
         * Content Area
         */
        val moduleUiStates: List<ModuleUiState>? = null,
    ) : SpecialUiState()
}
