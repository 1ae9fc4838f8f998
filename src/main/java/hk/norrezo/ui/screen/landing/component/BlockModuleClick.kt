/*
 * Defines the two events BlockModule sends, both carried through its single Click callback.
 */
package hk.norrezo.ui.screen.landing.component

import hk.norrezo.core.model.Key
import hk.norrezo.core.model.click.Click

sealed interface BlockModuleClick : Click {
    data class TitleClick(
        val key: Key
    ) : BlockModuleClick

    data class ItemClick(
        val uiState: BlockModuleUiState.ItemUiState,
        val index: Int
    ) : BlockModuleClick
}
