/*
 * Album-screen click events form a sealed hierarchy, so a when over AlbumClick can be exhaustive;
 * More groups the overflow-menu options.
 */
package hk.norrezo.feature.profile.library.album

import hk.norrezo.core.model.click.Click

sealed interface AlbumClick : Click {

    data object Favourite : AlbumClick
    data object Download : AlbumClick
    data object Shuffle : AlbumClick
    data object Artist : AlbumClick

    sealed interface More : AlbumClick {
        data object AddToPlaylist : More
        data object Share : More
        data object ShareIG : More
        data object UnDownload : More
    }
}
