/*
 * Holds the profile screen's state: loaded content with optional title, background and module
 * rows, a loading state, or an error.
 */
package hk.norrezo.ui.screen.profile.components

import hk.norrezo.ui.screen.profile.components.row.ModuleUiState

/**
 * Profile UI State
 */
sealed class ProfileUiState {
	/**
	 * Only Success overrides title, so Loading and Error always report null.
	 */
	open val title: String? = null

	data class Success(
		override val title: String? = null,
		val backgroundUiState: BackgroundUiState? = null,
		val moduleUiStates: List<ModuleUiState>? = null,
	) : ProfileUiState()

	data object Loading : ProfileUiState()

	data class Error(
		val errorUiState: ErrorUiState = ErrorUiState.ContentNotAvailable,
	) : ProfileUiState()
}
