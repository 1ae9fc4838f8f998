/*
 * Click events for the playlist screen as a sealed hierarchy under Click, so a when over them can
 * be exhaustive, with share, add and undownload actions grouped under More.
 */
package hk.norrezo.feature.profile.library.playlist

import hk.norrezo.core.model.click.Click

sealed interface PlaylistClick : Click {
    data object Download : PlaylistClick
    data object Favourite : PlaylistClick
    data object Search : PlaylistClick
    data object Shuffle : PlaylistClick

    sealed interface More : PlaylistClick {
        data object Share : More
        data object ShareIG : More
        data object AddToPlaylist : More
        data object UnDownload : More
    }
}
