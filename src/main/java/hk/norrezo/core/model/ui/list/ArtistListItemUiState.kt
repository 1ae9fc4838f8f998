/*
 * Holds one artist row's list data, copied from a Profile.Artist, with a click and a key both
 * built from the artist id.
 */
package hk.norrezo.core.model.ui.list

import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Profile
import hk.norrezo.core.model.click.ListItemClick

data class ArtistListItemUiState(
    val id: String,
    val thumbnail: String? = null,
    val title: MultiLanguage,
) : IListItemUiState {
    constructor(artists: Profile.Artist) : this(
        id = artists.id,
        thumbnail = artists.thumbnail,
        title = artists.title,
    )

    fun click(): ListItemClick.Artist {
        return ListItemClick.Artist(id)
    }

    /**
     * The key pairs the fixed "PAT" prefix with the id, while the album row uses "PAB" instead.
     */
    override val key: Key
        get() = Key("PAT", id)
}
