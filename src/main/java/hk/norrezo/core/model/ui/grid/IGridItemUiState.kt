/*
 * Defines the shared shape of grid tiles and maps each supported profile kind to its tile state.
 * Each tile supplies a key and a title, and the default click event is built from those two
 * values.
 */
package hk.norrezo.core.model.ui.grid

import hk.norrezo.core.model.IKey
import hk.norrezo.core.model.MultiLanguage
import hk.norrezo.core.model.Profile
import hk.norrezo.core.model.click.GridItemClick

sealed interface IGridItemUiState : IKey {
    val title: MultiLanguage

    /**
     * Only the zh_HK text of the title travels with the click, together with the tile's key.
     */
    fun itemClick(): GridItemClick {
        return GridItemClick.GoTo(key, title.zh_HK)
    }
}

/**
 * Profile subtypes without a branch reach error(), which throws IllegalStateException instead of
 * returning a tile.
 */
fun Profile.toGridItemUiState(): IGridItemUiState {
    return when (this) {
        is Profile.Album -> AlbumGridItemUiState(this)
        is Profile.Artist -> ArtistGridItemUiState(this)
        is Profile.Category -> CategoryGridItemUiState(this)
        is Profile.Concert -> ConcertGridItemUiState(this)
        is Profile.Run -> RunDetailGridItemUiState(this)
        is Profile.Playlist -> PlaylistGridItemUiState(this)
        is Profile.Chart -> ChartGridItemUiState(this)
        is Profile.OtherUserPlaylist -> SharedPlaylistGridItemUiState(this)
        is Profile.UserPlaylist -> UserPlaylistGridItemUiState(this)
        else -> error("un-support type")
    }
}
