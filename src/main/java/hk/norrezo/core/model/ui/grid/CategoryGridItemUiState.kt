/*
 * Holds one category tile's display data, built directly or from a Profile.Category, with its Key
 * and click through IGridItemUiState.
 */
package hk.norrezo.core.model.ui.grid

import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Profile
import hk.norrezo.core.model.click.GridItemClick

data class CategoryGridItemUiState(
    val type: String,
    val id: String,
    val thumbnail: String?,
    override val title: MultiLanguage,
) : IGridItemUiState {

    constructor(category: Profile.Category) : this(
        type = category.type,
        id = category.id,
        thumbnail = category.thumbnail,
        title = category.title
    )

    /**
     * Unlike the other grid tiles here, the key type is taken from the data rather than fixed.
     */
    override val key: Key
        get() = Key(
            type = type,
            id = id
        )

    override fun itemClick(): GridItemClick {
        return super.itemClick()
    }

}
