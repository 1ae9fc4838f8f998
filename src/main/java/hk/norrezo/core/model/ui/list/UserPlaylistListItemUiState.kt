/*
 * Holds the id, optional thumbnail and title of a Profile.UserPlaylist for a list row, with its
 * key and click event.
 */
package hk.norrezo.core.model.ui.list

import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Profile
import hk.norrezo.core.model.click.ListItemClick

data class UserPlaylistListItemUiState(
    val id: String,
    val thumbnail: String? = null,
    val title: MultiLanguage
) : IListItemUiState {

    constructor(
        playlist: Profile.UserPlaylist
    ) : this(
        id = playlist.id,
        thumbnail = playlist.thumbnail,
        title = playlist.title,
    )

    /**
     * Built on each read with the "UPL" tag, unlike the "PP" and "OUPL" tags of the sibling rows.
     */
    override val key: Key get() = Key("UPL", id)

    fun click() = ListItemClick.UserPlaylist(id)
}
