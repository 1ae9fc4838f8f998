/*
 * Holds a grid module's optional key, title, header state and list of items as immutable data.
 */
package hk.norrezo.feature.landing.component

import hk.norrezo.core.model.Key
import hk.norrezo.core.ui.grid.GridItemUiState

data class GridModuleUiState(
    val key: Key? = null,
    val title: String,
    val headerUiState: ModuleHeaderUiState,
    val items: List<GridItemUiState>,
)
