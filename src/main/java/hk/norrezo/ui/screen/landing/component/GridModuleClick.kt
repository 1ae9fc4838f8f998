package hk.norrezo.ui.screen.landing.component

import hk.norrezo.core.model.Key
import hk.norrezo.core.model.click.Click
import hk.norrezo.core.model.ui.grid.IGridItemUiState

/**
 * Click events raised by a grid module, so a handler can tell an item click from a title click.
 */
sealed interface GridModuleClick : Click {
    /**
     * An event type when the grid item was clicked.
     */
    data class ItemClick(
        val uiState: IGridItemUiState,
        val index: Int,
    ) : GridModuleClick

    /**
     * An event type when the module title was clicked.
     */
    data class TitleClick(
        val key: Key,
    ) : GridModuleClick
}
