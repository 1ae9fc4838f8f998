package hk.norrezo.feature.onboarding

import hk.norrezo.core.ui.grid.GridItemUiState

/**
 * Ui State for the Select Artist screen.
 */
data class SelectArtistUiState(
    val list: List<GridItemUiState.Artist> = emptyList(),
)
