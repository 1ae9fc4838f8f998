/*
 * Pairs a recently-played UI state with a position index as a Click value.
 */
package hk.norrezo.ui.screen.landing.component

import hk.norrezo.core.model.click.Click
import hk.norrezo.ui.screen.landing.model.RecentlyPlayedUiState

data class RecentlyPlayedClick(
    val uiState: RecentlyPlayedUiState,
    val index: Int,
) : Click
