/*
 * Holds the id, optional thumbnail and title of a Profile.OtherUserPlaylist for a list row, with
 * its list key and click event.
 */
package hk.norrezo.core.model.ui.list

import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Profile
import hk.norrezo.core.model.click.ListItemClick

data class SharedPlaylistListItemUiState(
    val id: String,
    val thumbnail: String? = null,
    val title: MultiLanguage
) : IListItemUiState {

    constructor(
        playlist: Profile.OtherUserPlaylist
    ) : this(
        id = playlist.id,
        thumbnail = playlist.thumbnail,
        title = playlist.title,
    )

    override val key: Key get() = Key("OUPL", id)

    /**
     * Clicking yields a SharedPlaylist click that carries only the id.
     */
    fun click() = ListItemClick.SharedPlaylist(id)
}
