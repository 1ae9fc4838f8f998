/*
 * A closed set of taps on the playlist screen. The nested More interface groups four further
 * actions so a handler can match them together.
 */
package hk.norrezo.ui.screen.profile.playlist

import hk.norrezo.core.model.click.Click

internal sealed interface PlaylistClick : Click {
    data object Shuffle : PlaylistClick
    data object Download : PlaylistClick
    data object Favourite : PlaylistClick
    data object Search : PlaylistClick

    sealed interface More : PlaylistClick {
        data object UnDownload : More
        data object Share : More
        data object ShareIG : More
        data object AddToPlaylist : More
    }
}
