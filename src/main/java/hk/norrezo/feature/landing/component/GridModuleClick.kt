/*
 * A sealed set of grid-module Click events, so a when expression over them can cover each case
 * exhaustively.
 */
package hk.norrezo.feature.landing.component

import hk.norrezo.core.model.Key
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.ui.grid.GridItemUiState

sealed interface GridModuleClick : Click {
    data class TitleClick(
        val key: Key,
    ) : GridModuleClick

    /**
     * Carries the clicked item's state together with an index.
     */
    data class ItemClick(
        val uiState: GridItemUiState,
        val index: Int
    ) : GridModuleClick
}
