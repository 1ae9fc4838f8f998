/*
 * Holds display data for one playlist row, copied from a Profile.Playlist or given directly, with
 * its list key and click event.
 */
package hk.norrezo.core.model.ui.list

import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Profile
import hk.norrezo.core.model.click.ListItemClick

data class PlaylistListItemUiState(
    val id: String,
    val thumbnail: String? = null,
    val title: MultiLanguage,
    val subtitle: MultiLanguage,
    val description: MultiLanguage
) : IListItemUiState {

    constructor(
        playlist: Profile.Playlist
    ) : this(
        id = playlist.id,
        thumbnail = playlist.thumbnail,
        title = playlist.title,
        subtitle = playlist.subtitle,
        description = playlist.description
    )

    /**
     * Built on each read from the "PP" tag and the id; the other playlist row types use other
     * tags.
     */
    override val key: Key get() = Key("PP", id)

    fun click() = ListItemClick.Playlist(id)
}
