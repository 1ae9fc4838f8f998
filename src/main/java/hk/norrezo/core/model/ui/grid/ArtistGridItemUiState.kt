/*
 * Holds one artist tile's id, thumbnail and title, copied from a Profile.Artist or given directly,
 * and supplies its Key and click through IGridItemUiState.
 */
package hk.norrezo.core.model.ui.grid

import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Profile
import hk.norrezo.core.model.click.GridItemClick

data class ArtistGridItemUiState(
    val id: String,
    val thumbnail: String?,
    override val title: MultiLanguage,
) : IGridItemUiState {

    constructor(artists: Profile.Artist) : this(
        id = artists.id,
        thumbnail = artists.thumbnail,
        title = artists.title
    )

    /**
     * A new Key is built on each read from the fixed type and the id.
     */
    override val key: Key
        get() = Key(
            type = "PAT",
            id = id
        )

    override fun itemClick(): GridItemClick {
        return super.itemClick()
    }

}
