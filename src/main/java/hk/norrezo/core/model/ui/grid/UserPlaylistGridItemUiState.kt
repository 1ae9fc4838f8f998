/*
 * Grid tile state for a user's own playlist, copied field by field from a Profile.UserPlaylist,
 * with no subtitle.
 */
package hk.norrezo.core.model.ui.grid

import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Profile

data class UserPlaylistGridItemUiState(
    val id: String,
    val thumbnail: String?,
    override val title: MultiLanguage,
) : IGridItemUiState {
    /**
     * The "UPL" prefix differs from the "OUPL" and "VDO" prefixes used by the other tiles.
     */
    override val key: Key
        get() = Key("UPL", id)

    constructor(userPlaylist: Profile.UserPlaylist) : this(
        id = userPlaylist.id,
        thumbnail = userPlaylist.thumbnail,
        title = userPlaylist.title
    )
}
