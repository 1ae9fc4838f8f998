/*
 * Immutable UI state for a profile list screen; defaults start it Loading with title, description
 * and thumbnail null.
 */
package hk.norrezo.ui.screen.category.profile

import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.ui.model.LoadUiState

data class ProfileListUiState(
    val loadUiState: LoadUiState = LoadUiState.Loading,
    val title: MultiLanguage? = null,
    val description: MultiLanguage? = null,
    val thumbnail: String? = null,
)
