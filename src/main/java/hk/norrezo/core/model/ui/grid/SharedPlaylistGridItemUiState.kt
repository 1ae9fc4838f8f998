/*
 * Grid tile state for another user's playlist, built from a Profile.OtherUserPlaylist with its
 * author shown as the subtitle.
 */
package hk.norrezo.core.model.ui.grid

import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Profile

data class SharedPlaylistGridItemUiState(
    val id: String,
    val thumbnail: String?,
    override val title: MultiLanguage,
    val subtitle: String
) : IGridItemUiState {

    override val key: Key
        get() = Key("OUPL", id)

    /**
     * A null author becomes an empty string, so subtitle is never null.
     */
    constructor(playlist: Profile.OtherUserPlaylist) : this(
        id = playlist.id,
        thumbnail = playlist.thumbnail,
        title = playlist.title,
        subtitle = playlist.author.orEmpty()
    )
}
