/*
 * Bundles the therapy screen's state into one immutable value whose defaults are welcome set to
 * true and every other field null.
 */
package hk.norrezo.ui.screen.profile.therapy

import hk.norrezo.ui.screen.profile.components.therapy.ArtistListItemUiState
import hk.norrezo.ui.screen.profile.components.therapy.ButtonListItemUiState
import hk.norrezo.ui.screen.profile.components.therapy.GridListItemUiState
import hk.norrezo.ui.screen.profile.components.therapy.HeaderListItemUiState

/**
 * The generated equals compares all six fields, so two states that match field by field count as
 * equal.
 */
data class TherapyUiState(
    val welcome: Boolean = true,
    val background: String? = null,
    val headerListItemUiState: HeaderListItemUiState? = null,
    val buttonListItemUiState: ButtonListItemUiState? = null,
    val artistListItemUiState: ArtistListItemUiState? = null,
    val gridListItemUiState: GridListItemUiState? = null,
)
