/*
 * Models block module clicks, on its title by key or on an item with its index, as Click events.
 */
package hk.norrezo.feature.landing.component

import hk.norrezo.core.model.Key
import hk.norrezo.core.model.click.Click

sealed interface BlockModuleClick : Click {
    data class TitleClick(
        val key: Key,
    ) : BlockModuleClick

    data class ItemClick(
        val uiState: BlockModuleUiState.ItemUiState,
        val index: Int,
    ) : BlockModuleClick
}
