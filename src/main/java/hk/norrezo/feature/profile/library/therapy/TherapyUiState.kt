/*
 * Holds the immutable state the therapy screen draws from; a default instance has welcome set to
 * true, no background and every list item section null.
 */
package hk.norrezo.feature.profile.library.therapy

import hk.norrezo.feature.profile.library.component.therapy.ArtistListItemUiState
import hk.norrezo.feature.profile.library.component.therapy.ButtonListItemUiState
import hk.norrezo.feature.profile.library.component.therapy.GridListItemUiState
import hk.norrezo.feature.profile.library.component.therapy.HeaderListItemUiState

/**
 * As a data class, updates are made with copy, which changes only the named fields.
 */
data class TherapyUiState(
    val welcome: Boolean = true,
    val background: String? = null,
    val headerListItemUiState: HeaderListItemUiState? = null,
    val buttonListItemUiState: ButtonListItemUiState? = null,
    val artistListItemUiState: ArtistListItemUiState? = null,
    val gridListItemUiState: GridListItemUiState? = null,
)
