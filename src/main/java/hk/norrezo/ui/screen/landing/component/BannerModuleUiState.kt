/*
 * Banner module item list; the secondary constructor builds it from a BannerGroup, copying each
 * entry's key and its image as thumbnail.
 */
package hk.norrezo.ui.screen.landing.component

import hk.norrezo.core.model.Key
import hk.norrezo.core.model.landing.LandingGroup

data class BannerModuleUiState(
    val list: List<ItemUiState>,
) {

    constructor(group: LandingGroup.BannerGroup) : this(
        group.list.map { ItemUiState(key = it.key, thumbnail = it.image) }
    )

    data class ItemUiState(
        val key: Key? = null,
        val thumbnail: String,
    )
}
