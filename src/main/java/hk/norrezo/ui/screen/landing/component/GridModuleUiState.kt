/*
 * Builds the grid module's display state, either directly or from a LandingGroup.GridGroup, whose
 * target becomes the click key and whose items are each converted with toGridItemUiState.
 */
package hk.norrezo.ui.screen.landing.component

import hk.norrezo.core.model.Key
import hk.norrezo.core.model.landing.LandingGroup
import hk.norrezo.core.model.ui.grid.IGridItemUiState
import hk.norrezo.core.model.ui.grid.toGridItemUiState

data class GridModuleUiState(
    val key: Key? = null,
    val title: String,
    val headerUiState: ModuleHeaderUiState,
    val items: List<IGridItemUiState>,
) {
    constructor(group: LandingGroup.GridGroup) : this(
        key = group.target,
        title = group.title,
        headerUiState = ModuleHeaderUiState.OneRow(
            title = group.title,
            enabledMore = group.target != null,
        ),
        items = group.list.map { it.toGridItemUiState() },
    )
}
