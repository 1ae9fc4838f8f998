/*
 * Holds display data for one album tile in a grid, built directly or from a Profile.Album, and
 * supplies its Key and click through IGridItemUiState.
 */
package hk.norrezo.core.model.ui.grid

import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Profile
import hk.norrezo.core.model.click.GridItemClick

data class AlbumGridItemUiState(
    val id: String,
    val thumbnail: String?,
    override val title: MultiLanguage,
    val subtitle: MultiLanguage,
    val qualities: String?,
    val isExplicit: Boolean
) : IGridItemUiState {

    /**
     * A null subtitle or qualities falls back to an empty value, and isExplicit is always false on
     * this path.
     */
    constructor(album: Profile.Album) : this(
        id = album.id,
        thumbnail = album.thumbnail,
        title = album.title,
        subtitle = album.subtitle ?: MultiLanguage(),
        qualities = album.qualities ?: "",
        isExplicit = false
    )

    override val key: Key
        get() = Key(
            type = "PAB",
            id = id
        )

    override fun itemClick(): GridItemClick {
        return super.itemClick()
    }

}
