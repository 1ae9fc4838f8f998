/*
 * Sealed set of album click events, each a singleton passed upward as a Click.
 */
package hk.norrezo.ui.screen.profile.album

import hk.norrezo.core.model.click.Click

sealed interface AlbumClick : Click {
    data object Download : AlbumClick
    data object Artist : AlbumClick
    data object Shuffle : AlbumClick
    data object Favourite : AlbumClick

    /**
     * A nested sealed level lets one when branch match all four at once.
     */
    sealed interface More : AlbumClick {
        data object Share : More
        data object ShareIG : More
        data object AddToPlaylist : More
        data object UnDownload : More
    }
}
