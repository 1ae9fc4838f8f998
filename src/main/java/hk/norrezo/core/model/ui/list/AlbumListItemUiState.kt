/*
 * Holds one album row's list data, copied from a Profile.Album, and turns a tap into an album
 * click that carries the same id.
 */
package hk.norrezo.core.model.ui.list

import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Profile
import hk.norrezo.core.model.click.ListItemClick

data class AlbumListItemUiState(
    val id: String,
    val thumbnail: String? = null,
    val title: MultiLanguage,
    val subtitle: MultiLanguage,
    val qualities: String,
) : IListItemUiState {
    /**
     * A null subtitle becomes an empty MultiLanguage and null qualities an empty string, so only
     * thumbnail can stay null.
     */
    constructor(album: Profile.Album) : this(
        id = album.id,
        thumbnail = album.thumbnail,
        title = album.title,
        subtitle = album.subtitle ?: MultiLanguage(),
        qualities = album.qualities ?: "",
    )

    fun click(): ListItemClick.Album {
        return ListItemClick.Album(id)
    }

    override val key: Key
        get() = Key("PAB", id)
}
