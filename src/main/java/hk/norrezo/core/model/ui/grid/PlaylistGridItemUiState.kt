/*
 * Builds a grid tile state from a playlist profile by copying its id, thumbnail, title and
 * subtitle, and derives a navigation key.
 */
package hk.norrezo.core.model.ui.grid

import hk.norrezo.core.model.Key
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Profile

data class PlaylistGridItemUiState(
    val id: String,
    val thumbnail: String?,
    override val title: MultiLanguage,
    val subtitle: MultiLanguage,
) : IGridItemUiState {

    constructor(playlist: Profile.Playlist): this(
        id = playlist.id,
        thumbnail = playlist.thumbnail,
        title = playlist.title,
        subtitle = playlist.subtitle
    )

    /**
     * The key is recomputed on each read from a fixed prefix and the id, so it always tracks the
     * id.
     */
    override val key: Key
        get() = Key("PP", id)
}
