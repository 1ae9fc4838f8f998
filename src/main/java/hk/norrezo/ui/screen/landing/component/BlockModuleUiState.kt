/*
 * Holds the display state for a block module on the landing screen, and the secondary constructor
 * builds it from a LandingGroup.BlockGroup by copying the title and mapping each list entry to a
 * key-and-thumbnail item.
 */
package hk.norrezo.ui.screen.landing.component

import hk.norrezo.core.model.Key
import hk.norrezo.core.model.landing.LandingGroup

data class BlockModuleUiState(
    val key: Key? = null,
    val title: String,
    val headerUiState: ModuleHeaderUiState,
    val items: List<ItemUiState>,
) {
    /**
     * A null group target leaves key null and disables the header's more action.
     */
    constructor(group: LandingGroup.BlockGroup) : this(
        key = group.target,
        title = group.title,
        headerUiState = ModuleHeaderUiState.OneRow(
            title = group.title,
            enabledMore = group.target != null
        ),
        items = group.list.map {
            ItemUiState(
                key = it.key,
                thumbnail = it.image
            )
        },
    )

    data class ItemUiState(
        val key: Key,
        val thumbnail: String? = null,
    )
}
