/*
 * Pairs a recently played UI state with an index as a Click.
 */
package hk.norrezo.feature.landing.component

import hk.norrezo.core.model.click.Click
import hk.norrezo.feature.landing.model.RecentlyPlayedUiState

data class RecentlyPlayedClick(
    val uiState: RecentlyPlayedUiState,
    val index: Int
) : Click
